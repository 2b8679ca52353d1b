/*
 * Gson maps one type object, with its id and adhocType keys, onto these fields. This is the
 * list-side twin of the submit-side Type, which carries only adhocType.
 */
package com.zenvoto.myatom.Model.Adhoclistall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ad hoc type of a setup (element of adhocSetUp.type).
 */
public class Type {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("adhocType")
    @Expose
    private String adhocType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAdhocType() {
        return adhocType;
    }

    public void setAdhocType(String adhocType) {
        this.adhocType = adhocType;
    }
}
