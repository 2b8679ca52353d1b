/*
 * Carries a single subscription id, which Gson binds to the JSON key subscriptionId. A response
 * without that key leaves the id null.
 */
package com.zenvoto.myatom.Pojo.Scheduling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The subscription a booking belongs to. */
public class Subscription {

    @SerializedName("subscriptionId")
    @Expose
    private String subscriptionId;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
