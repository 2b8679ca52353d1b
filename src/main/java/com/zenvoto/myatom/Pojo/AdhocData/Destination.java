/*
 * Holds a place as Gson maps it from the JSON keys address, latitude and longitude. All three are
 * kept as text, so callers parse the coordinates themselves, and toString renders every field for
 * logging.
 */
package com.zenvoto.myatom.Pojo.AdhocData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Drop place of an ad hoc booking, under adhocBooking.destination.
 */
public class Destination {

    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Gson's String adapter also accepts a JSON number here, so 12.97 arrives as "12.97".
     * Double.parseDouble on a missing, null value throws NullPointerException.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "Destination{" +
                "address='" + address + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
