/*
 * Gson reads a late-night booking's nested shift object and status string into these fields. Code
 * that checks whether a slot is already taken compares against them.
 */
package com.zenvoto.myatom.Model.LatenightShift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A late-night booking of the user for a date: its shift and status.
 */
public class Latenightshiftcompare {

    @SerializedName("shift")
    @Expose
    private Shift shift;
    @SerializedName("status")
    @Expose
    private String status;

    public Shift getShift() {
        return shift;
    }

    public void setShift(Shift shift) {
        this.shift = shift;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Embeds the shift's own toString. A missing shift prints as shift=null, and a missing status
     * prints as status='null'.
     */
    @Override
    public String toString() {
        return "Latenightshiftcompare{" +
                "shift=" + shift +
                ", status='" + status + '\'' +
                '}';
    }
}
