/*
 * Holds only the booking user's id under the JSON key id, so it nests as an object with one
 * member.
 */
package com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingInputPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The user making a special booking. */
public class BookedBy {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
