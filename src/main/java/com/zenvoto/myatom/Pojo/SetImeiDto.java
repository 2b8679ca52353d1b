/*
 * Carries the sign-in name, password, device IMEI and position. Gson sends them under JSON keys
 * named the same as the fields.
 */
package com.zenvoto.myatom.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Device registration body of employeedevice/setimei and checklogin; coordinates stay null without GPS. */
public class SetImeiDto {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * Boxed Double rather than double, so an unset coordinate stays null instead of defaulting to
     * 0.0, which is a real point on the equator. With Gson's default settings, a null field is
     * left out of the JSON rather than sent as null.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
