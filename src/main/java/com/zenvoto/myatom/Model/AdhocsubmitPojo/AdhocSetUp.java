/*
 * Serialized by Gson as the adhocSetUp object of a submit: id under "id" and the nested Type under
 * "type". A null field is left out of the JSON unless the Gson instance is built with
 * serializeNulls.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Setup id and the chosen type, under adhocBooking.adhocSetUp of a submit.
 */
public class AdhocSetUp {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private Type type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Nests Type's own toString. With id 3 and adhocType "X", the result is AdhocSetUp{id=3,
     * type=Type{adhocType='X'}}.
     */
    @Override
    public String toString() {
        return "AdhocSetUp{" +
                "id=" + id +
                ", type=" + type +
                '}';
    }
}
