/*
 * Wraps one user id as the JSON object {"userId": ...}. The id is carried as text even when it is
 * numeric.
 */
package com.zenvoto.myatom.Pojo.BookingIDmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Request body of employeedevice/getbookingsbyusers (no caller yet). */
public class UserdetailsBooking {

    @SerializedName("userId")
    @Expose
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
