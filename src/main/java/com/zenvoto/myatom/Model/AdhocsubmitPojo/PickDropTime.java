/*
 * Carries only the shift time id, as a String rather than the Integer used in the Adhoclistall
 * version; toString wraps it in quotes, so a null id prints as 'null'.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickDropTime {

    @SerializedName("shiftTimeId")
    @Expose
    private String shiftTimeId;

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    public void setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
    }

    @Override
    public String toString() {
        return "PickDropTime{" +
                "shiftTimeId='" + shiftTimeId + '\'' +
                '}';
    }
}
