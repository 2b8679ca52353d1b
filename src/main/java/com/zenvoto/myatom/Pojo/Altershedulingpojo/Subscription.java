/*
 * Wraps only the subscription id under the key subscriptionId; as a boxed Integer it is null when
 * the JSON omits the key.
 */
package com.zenvoto.myatom.Pojo.Altershedulingpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscription {
    @SerializedName("subscriptionId")
    @Expose
    private Integer subscriptionId;

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
