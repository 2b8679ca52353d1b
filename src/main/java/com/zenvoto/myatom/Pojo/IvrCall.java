/*
 * Models one IvrCall record with eight values that Gson maps to and from JSON, each key named
 * through @SerializedName with the same spelling as its field. tripId and routedOrder are boxed
 * Integers, so a key missing from the JSON leaves them null rather than 0; the other six are
 * Strings. toString prints all eight values.
 */
package com.zenvoto.myatom.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IvrCall {
    @SerializedName("tripId")
    @Expose
    private Integer tripId;
    @SerializedName("employeeId")
    @Expose
    private String employeeId;
    @SerializedName("routedOrder")
    @Expose
    private Integer routedOrder;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("callingFrom")
    @Expose
    private String callingFrom;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Gson matches keys case-sensitively, so JSON that spells this key in any other casing leaves
     * the field null.
     */
    @SerializedName("virtualno")
    @Expose
    private String virtualno;
    @SerializedName("pin")
    @Expose
    private String pin;

    public Integer getTripId() {
        return tripId;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getRoutedOrder() {
        return routedOrder;
    }

    public void setRoutedOrder(Integer routedOrder) {
        this.routedOrder = routedOrder;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCallingFrom() {
        return callingFrom;
    }

    public void setCallingFrom(String callingFrom) {
        this.callingFrom = callingFrom;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVirtualno() {
        return virtualno;
    }

    public void setVirtualno(String virtualno) {
        this.virtualno = virtualno;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    @Override
    public String toString() {
        // Integer values print without quotes and Strings inside single quotes, so a missing
        // tripId shows as null and a missing String as 'null'.
        return "IvrCall{" +
                "tripId=" + tripId +
                ", employeeId='" + employeeId + '\'' +
                ", routedOrder=" + routedOrder +
                ", contactNumber='" + contactNumber + '\'' +
                ", callingFrom='" + callingFrom + '\'' +
                ", status='" + status + '\'' +
                ", virtualno='" + virtualno + '\'' +
                ", pin='" + pin + '\'' +
                '}';
    }
}
