/*
 * Holds a response with two lists, adhocTypes and Headers, which Gson fills from JSON by those key
 * names through @SerializedName; toString prints both lists for logging.
 */
package com.zenvoto.myatom.Model.Adhoctypepojonew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Adhoctypefinal {

    /**
     * Both lists start null and stay null when the JSON lacks the key, so callers must check for
     * null before iterating.
     */
    @SerializedName("adhocTypes")
    @Expose
    private List<AdhocType> adhocTypes = null;
    /**
     * The JSON key is capitalised "Headers" while the field name is lowercase.
     */
    @SerializedName("Headers")
    @Expose
    private List<Header> headers = null;

    /**
     * 
     * @return
     *     The adhocTypes
     */
    public List<AdhocType> getAdhocTypes() {
        return adhocTypes;
    }

    /**
     * 
     * @param adhocTypes
     *     The adhocTypes
     */
    public void setAdhocTypes(List<AdhocType> adhocTypes) {
        this.adhocTypes = adhocTypes;
    }

    /**
     * 
     * @return
     *     The headers
     */
    public List<Header> getHeaders() {
        return headers;
    }

    /**
     * 
     * @param headers
     *     The Headers
     */
    public void setHeaders(List<Header> headers) {
        this.headers = headers;
    }

    @Override
    public String toString() {
        return "Adhoctypefinal{" +
                "adhocTypes=" + adhocTypes +
                ", headers=" + headers +
                '}';
    }
}
