/*
 * Links a boxed subscription id to the SubscribedUser it belongs to. Gson fills both from matching
 * JSON keys and leaves either null when its key is absent.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscription {

    @SerializedName("subscriptionId")
    @Expose
    private Integer subscriptionId;
    @SerializedName("subscribedUser")
    @Expose
    private SubscribedUser subscribedUser;

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public SubscribedUser getSubscribedUser() {
        return subscribedUser;
    }

    public void setSubscribedUser(SubscribedUser subscribedUser) {
        this.subscribedUser = subscribedUser;
    }

    @Override
    public String toString() {
        // The subscribedUser part prints as class name and hash code, since SubscribedUser has no
        // toString override.
        return "Subscription{" +
                "subscriptionId=" + subscriptionId +
                ", subscribedUser=" + subscribedUser +
                '}';
    }
}
