/*
 * One holiday of a site, as Gson reads it from the getholidaylist reply. holidayDate stays the
 * server's string; nothing here parses or checks its format.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One holiday of a site (reply of getholidaylist).
 */
public class Holidaylist {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Comparing or sorting these dates needs parsing against the server's format, because string
     * order and date order agree only for formats such as year-month-day.
     */
    @SerializedName("holidayDate")
    @Expose
    private String holidayDate;
    @SerializedName("holidayName")
    @Expose
    private String holidayName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getHolidayDate() {
        return holidayDate;
    }

    public void setHolidayDate(String holidayDate) {
        this.holidayDate = holidayDate;
    }

    public String getHolidayName() {
        return holidayName;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }
}
