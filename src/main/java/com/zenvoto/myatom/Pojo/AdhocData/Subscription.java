/*
 * Wraps a single subscription id bound to the key subscriptionId. It is nested as an object rather
 * than a bare string, so the JSON reads {"subscriptionId": ...}.
 */
package com.zenvoto.myatom.Pojo.AdhocData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subscription of an ad hoc booking, under adhocBooking.subscription.
 */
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

    @Override
    public String toString() {
        // Renders as Subscription{subscriptionId='null'} until the field is set.
        return "Subscription{" +
                "subscriptionId='" + subscriptionId + '\'' +
                '}';
    }
}
