/*
 * Holds only the type name for a submit. Gson writes it as {"adhocType": ...} under
 * adhocSetUp.type, so no type id is sent.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ad hoc type name, under adhocSetUp.type of a submit.
 */
public class Type {

    @SerializedName("adhocType")
    @Expose
    private String adhocType;

    public String getAdhocType() {
        return adhocType;
    }

    public void setAdhocType(String adhocType) {
        this.adhocType = adhocType;
    }

    /**
     * Prints Type{adhocType='X'} for name X. AdhocSetUp's toString embeds this text.
     */
    @Override
    public String toString() {
        return "Type{" +
                "adhocType='" + adhocType + '\'' +
                '}';
    }
}
