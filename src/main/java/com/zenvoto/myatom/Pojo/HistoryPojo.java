/*
 * Describes one past trip entry as fifteen String fields: driver and vehicle, date and time, log
 * type, scheduled and actual times, and pickup and drop addresses with four companion Lat/Lon/Long
 * values. Each setter stores its argument unchanged and each getter returns it, so coordinates and
 * times remain text for the caller to parse. toString lists every field in the order the fields
 * are declared.
 */
package com.zenvoto.myatom.Pojo;

public class HistoryPojo {
   /**
    * Capitalised field names let the setters assign without this.; a parameter renamed to match
    * its field exactly would assign to itself and leave the field null.
    */
   private  String DriverName;
    private  String VehicleNo;
   /**
    * Date and Time are kept as separate strings with no shared format or combined value.
    */
   private String Date;
   private String Time;
   private String LogType;
   private String ScheduledPickUpTime;
   private String ScheduledArrivalTime;
   /**
    * The actual punch times are independent of the scheduled ones, and no ordering or presence
    * check ties them together.
    */
   private String ActualPunchInTime;
   private String ActualPunchOutTime;
   /**
    * These address strings are not linked to the Lat/Lon/Long fields, so setting one never updates
    * the others.
    */
   private String PickUpAddress;
   private String DropAddress;
   /**
    * The pickup pair uses the prefix Lon and the drop pair uses Long, so the accessors are
    * getLonpickupAddress and getLongdropAddress; code that builds these names by pattern must
    * handle both spellings.
    */
   private String LatpickupAddress;
   private  String  LonpickupAddress;
    private String LatdropAddress;
    private String LongdropAddress;

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }


    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getLogType() {
        return LogType;
    }

    public void setLogType(String logType) {
        LogType = logType;
    }

    public String getScheduledPickUpTime() {
        return ScheduledPickUpTime;
    }

    public void setScheduledPickUpTime(String scheduledPickUpTime) {
        ScheduledPickUpTime = scheduledPickUpTime;
    }

    public String getScheduledArrivalTime() {
        return ScheduledArrivalTime;
    }

    public void setScheduledArrivalTime(String scheduledArrivalTime) {
        ScheduledArrivalTime = scheduledArrivalTime;
    }

    public String getActualPunchInTime() {
        return ActualPunchInTime;
    }

    public void setActualPunchInTime(String actualPunchInTime) {
        ActualPunchInTime = actualPunchInTime;
    }

    public String getActualPunchOutTime() {
        return ActualPunchOutTime;
    }

    public void setActualPunchOutTime(String actualPunchOutTime) {
        ActualPunchOutTime = actualPunchOutTime;
    }

    public String getPickUpAddress() {
        return PickUpAddress;
    }

    public void setPickUpAddress(String pickUpAddress) {
        PickUpAddress = pickUpAddress;
    }

    public String getDropAddress() {
        return DropAddress;
    }

    public void setDropAddress(String dropAddress) {
        DropAddress = dropAddress;
    }

    public String getLatpickupAddress() {
        return LatpickupAddress;
    }

    public void setLatpickupAddress(String latpickupAddress) {
        LatpickupAddress = latpickupAddress;
    }

    public String getLonpickupAddress() {
        return LonpickupAddress;
    }

    public void setLonpickupAddress(String lonpickupAddress) {
        LonpickupAddress = lonpickupAddress;
    }

    public String getLatdropAddress() {
        return LatdropAddress;
    }

    public void setLatdropAddress(String latdropAddress) {
        LatdropAddress = latdropAddress;
    }

    public String getLongdropAddress() {
        return LongdropAddress;
    }

    public void setLongdropAddress(String longdropAddress) {
        LongdropAddress = longdropAddress;
    }

    @Override
    public String toString() {
        // Each value prints inside single quotes, so a null field appears as 'null', which is the
        // same as the text null.
        return "HistoryPojo{" +
                "DriverName='" + DriverName + '\'' +
                ", VehicleNo='" + VehicleNo + '\'' +
                ", Date='" + Date + '\'' +
                ", Time='" + Time + '\'' +
                ", LogType='" + LogType + '\'' +
                ", ScheduledPickUpTime='" + ScheduledPickUpTime + '\'' +
                ", ScheduledArrivalTime='" + ScheduledArrivalTime + '\'' +
                ", ActualPunchInTime='" + ActualPunchInTime + '\'' +
                ", ActualPunchOutTime='" + ActualPunchOutTime + '\'' +
                ", PickUpAddress='" + PickUpAddress + '\'' +
                ", DropAddress='" + DropAddress + '\'' +
                ", LatpickupAddress='" + LatpickupAddress + '\'' +
                ", LonpickupAddress='" + LonpickupAddress + '\'' +
                ", LatdropAddress='" + LatdropAddress + '\'' +
                ", LongdropAddress='" + LongdropAddress + '\'' +
                '}';
    }
}
