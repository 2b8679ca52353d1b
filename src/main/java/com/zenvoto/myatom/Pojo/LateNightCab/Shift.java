/*
 * Wraps the single shift-time id of a request, stored as text and printed in the shared "ClassPojo
 * [...]" form.
 */
package com.zenvoto.myatom.Pojo.LateNightCab;

public class Shift {
    private String shiftTimeId;

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    public void setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
    }

    @Override
    public String toString() {
        return "ClassPojo [shiftTimeId = " + shiftTimeId + "]";
    }
}
