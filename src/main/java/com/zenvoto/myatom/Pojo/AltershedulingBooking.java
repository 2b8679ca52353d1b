package com.zenvoto.myatom.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A booking id built locally on the alter-schedule screen; it is not sent. */
public class AltershedulingBooking {

    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }
}
