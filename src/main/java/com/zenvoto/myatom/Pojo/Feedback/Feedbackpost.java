/*
 * Carries a nested TripUsers object plus feedback text and a rating under the same keys as
 * FeedbackInput. It has no updated_status, so a body built from it lacks that key.
 */
package com.zenvoto.myatom.Pojo.Feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Alternative body of POST feedback (no caller yet). */
public class Feedbackpost {

    @SerializedName("tripUsers")
    @Expose
    private TripUsers tripUsers;
    @SerializedName("feedBack")
    @Expose
    private String feedBack;
    /**
     * Text, so nothing in this class checks the value's range.
     */
    @SerializedName("rating")
    @Expose
    private String rating;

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
}
