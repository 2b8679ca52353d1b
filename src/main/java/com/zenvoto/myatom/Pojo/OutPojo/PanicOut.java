/*
 * Reads only the status key of the reply; Gson ignores any other keys in the body.
 */
package com.zenvoto.myatom.Pojo.OutPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of employeedevice/addemployeepanicmobile. */
public class PanicOut {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
