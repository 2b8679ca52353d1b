/*
 * Holds one vehicle position record as twelve plain String fields covering client, trip, vehicle,
 * coordinates, speed and several statuses. Each field has a matching getter and setter. No value
 * is parsed, checked or derived, so latitude, longitude and speed stay text that callers must
 * convert themselves. toString joins every field into one line for logging.
 */
package com.zenvoto.myatom.Pojo;

public class AdminPositionOutPut {
    private String clientCode;

    /**
     * Kept as text, so a value such as "12.97" must be parsed by the caller; null or a non-numeric
     * string is stored and returned unchanged.
     */
    private String latitude;

    private String tripId;

    private String vehicleId;

    /**
     * The spelling vehicheNo is shared by the field, its getter and setter, and the toString
     * label, so a rename has to change all of them together.
     */
    private String vehicheNo;

    private String type;

    private String vehicleColorCode;

    /**
     * Stored as a String with no unit fixed here; any numeric comparison needs a parse that can
     * fail on empty or malformed text.
     */
    private String speed;

    private String tripStatus;

    private String longitude;

    private String vehicleStatus;

    private String status;

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicheNo() {
        return vehicheNo;
    }

    public void setVehicheNo(String vehicheNo) {
        this.vehicheNo = vehicheNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVehicleColorCode() {
        return vehicleColorCode;
    }

    public void setVehicleColorCode(String vehicleColorCode) {
        this.vehicleColorCode = vehicleColorCode;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Output begins with the label ClassPojo, not the class name, so log searches must use
        // that text; a null field prints as the bare word null.
        return "ClassPojo [clientCode = " + clientCode + ", latitude = " + latitude + ", tripId = " + tripId + ", vehicleId = " + vehicleId + ", vehicheNo = " + vehicheNo + ", type = " + type + ", vehicleColorCode = " + vehicleColorCode + ", speed = " + speed + ", tripStatus = " + tripStatus + ", longitude = " + longitude + ", vehicleStatus = " + vehicleStatus + ", status = " + status + "]";
    }
}
