/*
 * Builds a feedback request from a nested TripUsers object, imported from the Feedback package,
 * plus feedback text, a rating and updated_status. Gson turns each set field into the key of the
 * same name, and with default settings null fields are left out.
 */
package com.zenvoto.myatom.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvoto.myatom.Pojo.Feedback.TripUsers;

/** Request body of POST feedback; feedBack is Base64 text, rating "0".."5". */
public class FeedbackInput {

    @SerializedName("tripUsers")
    @Expose
    private TripUsers tripUsers;
    @SerializedName("feedBack")
    @Expose
    private String feedBack;
    /**
     * Sent as text; an int rating of 4 becomes "4" through String.valueOf.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * Same key that FeedbackPojo reads from the reply, so a caller can compare the status sent
     * with the one received.
     */
    @SerializedName("updated_status")
    @Expose
    private String updated_status;

    public TripUsers getTripUsers() {
        return tripUsers;
    }

    public void setTripUsers(TripUsers tripUsers) {
        this.tripUsers = tripUsers;
    }

    public String getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getUpdated_status() {
        return updated_status;
    }

    public void setUpdated_status(String updated_status) {
        this.updated_status = updated_status;
    }
}
