package com.zenvoto.myatom.Pojo.Scheduling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Wrapper of a user's bookings, read and posted as a list element. */
public class SchedulingPojo {

    @SerializedName("bookings")
    @Expose
    private List<Bookings> bookings;

    public List<Bookings> getBookings() {
        return bookings;
    }

    public void setBookings(List<Bookings> bookings) {
        this.bookings = bookings;
    }
}
