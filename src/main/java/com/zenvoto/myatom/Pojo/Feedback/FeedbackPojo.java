/*
 * Reads the single key updated_status. The field keeps the underscore of the JSON key, so the
 * accessors are named getUpdated_status and setUpdated_status.
 */
package com.zenvoto.myatom.Pojo.Feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of POST feedback, echoing the status sent. */
public class FeedbackPojo {

    @SerializedName("updated_status")
    @Expose
    private String updated_status;

    public String getUpdated_status() {
        return updated_status;
    }

    public void setUpdated_status(String updated_status) {
        this.updated_status = updated_status;
    }
}
