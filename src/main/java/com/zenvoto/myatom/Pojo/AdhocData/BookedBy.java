/*
 * Gson data holder for the booking user's id, kept as a String; toString prints it quoted, with
 * null shown as id='null'.
 */
package com.zenvoto.myatom.Pojo.AdhocData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Booking user, under adhocBooking.bookedBy.
 */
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

    @Override
    public String toString() {
        return "BookedBy{" +
                "id='" + id + '\'' +
                '}';
    }
}
