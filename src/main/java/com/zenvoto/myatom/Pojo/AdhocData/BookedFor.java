/*
 * Carries one user id that Gson binds to the JSON key id, with a getter, a setter and a log
 * string.
 */
package com.zenvoto.myatom.Pojo.AdhocData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User the booking is for, under adhocBooking.bookedFor.
 */
public class BookedFor {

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
        // A null id prints as id='null', because string concatenation turns null into that text.
        return "BookedFor{" +
                "id='" + id + '\'' +
                '}';
    }
}
