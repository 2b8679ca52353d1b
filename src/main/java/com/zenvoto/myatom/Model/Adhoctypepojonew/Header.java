package com.zenvoto.myatom.Model.Adhoctypepojonew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One column header of the ad hoc type reply (element of Headers).
 */
public class Header {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Header{" +
                "name='" + name + '\'' +
                '}';
    }
}
