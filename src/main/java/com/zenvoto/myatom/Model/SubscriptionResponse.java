/*
 * Gson data holder for the user's subscription: an Integer id, a status string and two
 * java.util.Date fields that Gson parses during deserialization.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Subscription of the user (reply of issubscribed); dates arrive as dd/MM/yyyy.
 */
public class SubscriptionResponse {

    @SerializedName("subscriptionId")
    @Expose
    private Integer subscriptionId;
    /**
     * Gson turns these strings into Date using the format of the Gson instance, such as
     * setDateFormat("dd/MM/yyyy") in the schedule screen; a string that does not match makes
     * parsing fail.
     */
    @SerializedName("effectiveFromDate")
    @Expose
    private Date effectiveFromDate;
    /**
     * Null when the key is absent or the value is JSON null.
     */
    @SerializedName("unsubscriptionEffectiveDate")
    @Expose
    private Date unsubscriptionEffectiveDate;
    @SerializedName("status")
    @Expose
    private String status;

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public Date getEffectiveFromDate() {
        return effectiveFromDate;
    }

    public void setEffectiveFromDate(Date effectiveFromDate) {
        this.effectiveFromDate = effectiveFromDate;
    }

    public Date getUnsubscriptionEffectiveDate() {
        return unsubscriptionEffectiveDate;
    }

    public void setUnsubscriptionEffectiveDate(Date unsubscriptionEffectiveDate) {
        this.unsubscriptionEffectiveDate = unsubscriptionEffectiveDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
