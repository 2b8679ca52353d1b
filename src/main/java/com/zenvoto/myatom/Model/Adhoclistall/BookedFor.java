package com.zenvoto.myatom.Model.Adhoclistall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User an ad hoc booking is for (key bookedFor).
 */
public class BookedFor {

    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
