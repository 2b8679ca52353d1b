/*
 * Holds one past feedback entry: its text, rating and creation time, each bound from the key of
 * the same name.
 */
package com.zenvoto.myatom.Pojo.Feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One past feedback of feedback/getbyuserid; feedBack is Base64 text, rating a number as text. */
public class Feedbackget {

    /**
     * The text must be Base64-decoded before display and may be null if the key is absent.
     */
    @SerializedName("feedBack")
    @Expose
    private String feedBack;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * Kept as raw text; nothing here parses it into a date, so the caller picks the format.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;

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

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
