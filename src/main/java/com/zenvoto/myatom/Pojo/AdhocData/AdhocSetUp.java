/*
 * Gson data holder for an ad hoc setup's id and type, both Strings; toString quotes each value.
 */
package com.zenvoto.myatom.Pojo.AdhocData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Setup id and type name, under adhocBooking.adhocSetUp.
 */
public class AdhocSetUp {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A null field prints as 'null' inside the quotes, for example id='null'.
     */
    @Override
    public String toString() {
        return "AdhocSetUp{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
