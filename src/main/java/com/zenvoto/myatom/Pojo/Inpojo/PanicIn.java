/*
 * Builds the panic request body from four flat text fields and two nested objects, tripId and
 * userId. Gson writes them as, for example,
 * {"imei":"...","latitude":"12.97","longitude":"77.59","status":"...","tripId":{"tripId":"55"},"userId":{"id":"9"}}.
 */
package com.zenvoto.myatom.Pojo.Inpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Request body of employeedevice/addemployeepanicmobile; coordinates are text. */
public class PanicIn {

    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * Coordinates go as text; String.valueOf(12.97) gives "12.97".
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key and the nested TripId's own key are both tripId, so the id sits two levels
     * deep.
     */
    @SerializedName("tripId")
    @Expose
    private TripId tripId;
    @SerializedName("userId")
    @Expose
    private UserId userId;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TripId getTripId() {
        return tripId;
    }

    public void setTripId(TripId tripId) {
        this.tripId = tripId;
    }

    public UserId getUserId() {
        return userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }
}
