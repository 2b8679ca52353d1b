/*
 * Gson fills data from the "data" array of a list page. The field starts null, so a reply without
 * that key leaves getData() returning null, while an empty array gives an empty list.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Booking rows of a list page.
 */
public class DataList {

    @SerializedName("data")
    @Expose
    private List<AdhocBooking> data = null;

    public List<AdhocBooking> getData() {
        return data;
    }

    public void setData(List<AdhocBooking> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DataList{" +
                "data=" + data +
                '}';
    }
}
