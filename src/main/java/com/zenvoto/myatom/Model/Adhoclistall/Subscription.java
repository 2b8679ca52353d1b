/*
 * Wraps a single boxed subscription id read by Gson, which stays null when the key is missing; the
 * class has no toString of its own.
 */
package com.zenvoto.myatom.Model.Adhoclistall;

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
