/*
 * One offered ad hoc type that Gson reads from the adhocTypes array. AdhocTypeAdapter shows its
 * adhocType in a spinner.
 */
package com.zenvoto.myatom.Model.Adhoctypepojonew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ad hoc type offered for a site and user (element of adhocTypes).
 */
public class AdhocType {

    @SerializedName("id")
    @Expose
    private String id;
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

    /**
     * Quotes both values because both are Strings. For example: AdhocType{id='1', adhocType='X'}.
     */
    @Override
    public String toString() {
        return "AdhocType{" +
                "id='" + id + '\'' +
                ", adhocType='" + adhocType + '\'' +
                '}';
    }
}
