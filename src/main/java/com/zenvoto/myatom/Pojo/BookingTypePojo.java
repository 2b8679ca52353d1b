/*
 * Holds a booking type's id, name and status, all as text bound to the keys id, bookingType and
 * status.
 */
package com.zenvoto.myatom.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One special-booking type of specialbooking/bookingtype. */
public class BookingTypePojo {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("bookingType")
    @Expose
    private String bookingType;
    /**
     * Status stays raw text with no parsing or checks here, so callers compare it as a string with
     * equals.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
