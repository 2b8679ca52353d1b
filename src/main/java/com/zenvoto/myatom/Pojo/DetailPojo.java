/*
 * Groups the details of one trip as fifteen String fields: scheduled and actual times, date and
 * time, driver and vehicle, pickup data, trip status, log type and tripPassword. Every accessor
 * stores or returns the value as given, so times and dates stay in whatever text format the source
 * used, and nothing here compares or parses them. toString lists all fields in a fixed order that
 * differs from the declaration order.
 */
package com.zenvoto.myatom.Pojo;

public class DetailPojo {
    /**
     * Most fields begin with a capital letter and a few do not. Setters for the capitalised ones
     * assign without this., which works only because each lower-case parameter name differs from
     * its field.
     */
    private String ScheduledArrivalTime;
   private String Date;
    /**
     * Here the parameter shares the field's name, so the setter needs this.tripId; dropping it
     * would assign the parameter to itself and leave the field unchanged.
     */
    private String tripId;
   private String DriverName;
    /**
     * The punch-in and punch-out times are set independently, and nothing checks that one precedes
     * the other or that either is present.
     */
    private String ActualPunchInTime;
    private String TripStatus;
    private String VehicleNo;
    private String LogType;
private   String   ActualPunchOutTime;

/**
 * Time is held apart from Date, and neither is combined with the other here.
 */
private String Time;
    private   String   PickUpAddress;

    private   String   ScheduledPickUpTime;

    private   String   driverContactNumber;
    private   String   PickUpTypePoint;
    private String tripPassword;

    public String getScheduledArrivalTime() {
        return ScheduledArrivalTime;
    }

    /**
     * Renaming this parameter to ScheduledArrivalTime would make the assignment target the
     * parameter itself, so the field would silently stay null.
     */
    public void setScheduledArrivalTime(String scheduledArrivalTime) {
        ScheduledArrivalTime = scheduledArrivalTime;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }



    public String getPickUpAddress() {
        return PickUpAddress;
    }

    public void setPickUpAddress(String pickUpAddress) {
        PickUpAddress = pickUpAddress;
    }

    public String getScheduledPickUpTime() {
        return ScheduledPickUpTime;
    }

    public void setScheduledPickUpTime(String scheduledPickUpTime) {
        ScheduledPickUpTime = scheduledPickUpTime;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getActualPunchInTime() {
        return ActualPunchInTime;
    }

    public void setActualPunchInTime(String actualPunchInTime) {
        ActualPunchInTime = actualPunchInTime;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public String getLogType() {
        return LogType;
    }

    public void setLogType(String logType) {
        LogType = logType;
    }

    public String getActualPunchOutTime() {
        return ActualPunchOutTime;
    }

    public void setActualPunchOutTime(String actualPunchOutTime) {
        ActualPunchOutTime = actualPunchOutTime;
    }
    public String getDriverContactNumber() {
        return driverContactNumber;
    }

    public void setDriverContactNumber(String driverContactNumber) {
        this.driverContactNumber = driverContactNumber;
    }



    public String getTripStatus() {
        return TripStatus;
    }

    public void setTripStatus(String tripStatus) {
        TripStatus = tripStatus;
    }

    public String getPickUpTypePoint() {
        return PickUpTypePoint;
    }

    public void setPickUpTypePoint(String pickUpTypePoint) {
        PickUpTypePoint = pickUpTypePoint;
    }

    public String getTripPassword() {
        return tripPassword;
    }

    public void setTripPassword(String tripPassword) {
        this.tripPassword = tripPassword;
    }

    @Override
    public String toString() {
        // Fields print in a fixed order that starts with driverContactNumber, so tools reading
        // these lines should match fields by name rather than by position. A null String prints as
        // 'null' inside quotes, which looks the same as the literal text null.
        return "DetailPojo{" +
                "driverContactNumber='" + driverContactNumber + '\'' +
                ", ScheduledArrivalTime='" + ScheduledArrivalTime + '\'' +
                ", Time='" + Time + '\'' +
                ", PickUpAddress='" + PickUpAddress + '\'' +
                ", ScheduledPickUpTime='" + ScheduledPickUpTime + '\'' +
                ", Date='" + Date + '\'' +
                ", tripId='" + tripId + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", ActualPunchInTime='" + ActualPunchInTime + '\'' +
                ", TripStatus='" + TripStatus + '\'' +
                ", VehicleNo='" + VehicleNo + '\'' +
                ", LogType='" + LogType + '\'' +
                ", tripPassword='" + tripPassword + '\'' +
                ", ActualPunchOutTime='" + ActualPunchOutTime + '\'' +
                ", PickUpTypePoint='" + PickUpTypePoint + '\'' +
                '}';
    }
}
