/*
 * Gson data holder for an ad hoc setup's String id and its type name, read from the keys id and
 * adhocType.
 */
package com.zenvoto.myatom.Pojo.AdhocData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ad hoc setup for a site and pick-up/drop (reply of getAdhocTypeold).
 */
public class AdhocTypePojo {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The JSON key is adhocType here, whereas AdhocSetUp uses type.
     */
    @SerializedName("adhocType")
    @Expose
    private String adhocType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdhocType() {
        return adhocType;
    }

    public void setAdhocType(String adhocType) {
        this.adhocType = adhocType;
    }
}
