/*
 * Carries only the booking user's id, under adhocBooking.bookedBy. With id 5, Gson writes
 * {"id":5}.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Id of the booking user, under adhocBooking.bookedBy of a submit.
 */
public class BookedBy {

    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Prints BookedBy{id=5} for id 5, or BookedBy{id=null} when unset.
     */
    @Override
    public String toString() {
        return "BookedBy{" +
                "id=" + id +
                '}';
    }
}
