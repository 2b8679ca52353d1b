/*
 * Describes one passenger's place in a trip: references to the booking, subscription, trip user
 * and trip details, plus routing order, transport type, landmark, pick-up or drop time, boarding
 * and arrival times and coordinates, several statuses, a no-show reason, distance, rating and
 * comments. Every field is a String, including the coordinates, distance, rating and order, so
 * callers parse them before doing arithmetic or comparisons. The class stores and returns values
 * without checks, and with no Gson annotations a field-based mapper uses each field name unchanged
 * as its JSON key.
 */
package com.zenvoto.myatom.Pojo.Feedback;

public class TripUsers {

    /**
     * Held as a String, not an object. If read with Gson, a JSON string, number or boolean under
     * this key arrives as its text, but a nested JSON object here makes parsing throw. The same
     * holds for subscription, tripUser and tripDetails.
     */
    private String booking;

    /**
     * Coordinates are text, so a value such as 12.97 must be parsed, for example with
     * Double.parseDouble, before use. That parse throws NumberFormatException on an empty string
     * and NullPointerException on null.
     */
    private String booardedLatitude;

    private String subscription;

    /**
     * If this value is compared as text, "10" sorts before "2", so parse it to a number before
     * ordering by it.
     */
    private String routedOrder;

    private String arrivalLongitude;

    private String transportType;

    /**
     * The status fields currentStatus, userTripStatus, status and showStatus are stored
     * independently. Setting one never updates another, so each must be set on its own.
     */
    private String currentStatus;

    private String id;

    private String pickupDropTime;

    private String arrivalDateTime;

    private String landmark;

    private String tripUser;

    private String tripDetails;

    private String booardedLongitude;

    private String comments;

    private String userTripStatus;

    private String boardedDateTime;

    private String deviation;

    private String tripUserPassword;

    private String noShowReason;

    private String userDropCorrect;

    /**
     * Distance and rating come as text like the coordinates; parsing an empty string fails, so
     * check for null and empty before converting.
     */
    private String empTripDistance;

    private String tripRating;

    private String arrivalLatitude;

    private String status;

    private String showStatus;

    public String getBooking ()
    {
        return booking;
    }

    public void setBooking (String booking)
    {
        this.booking = booking;
    }

    public String getBooardedLatitude ()
    {
        return booardedLatitude;
    }

    public void setBooardedLatitude (String booardedLatitude)
    {
        this.booardedLatitude = booardedLatitude;
    }

    public String getSubscription ()
    {
        return subscription;
    }

    public void setSubscription (String subscription)
    {
        this.subscription = subscription;
    }

    public String getRoutedOrder ()
    {
        return routedOrder;
    }

    public void setRoutedOrder (String routedOrder)
    {
        this.routedOrder = routedOrder;
    }

    public String getArrivalLongitude ()
    {
        return arrivalLongitude;
    }

    public void setArrivalLongitude (String arrivalLongitude)
    {
        this.arrivalLongitude = arrivalLongitude;
    }

    public String getTransportType ()
    {
        return transportType;
    }

    public void setTransportType (String transportType)
    {
        this.transportType = transportType;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getPickupDropTime ()
    {
        return pickupDropTime;
    }

    public void setPickupDropTime (String pickupDropTime)
    {
        this.pickupDropTime = pickupDropTime;
    }

    public String getArrivalDateTime ()
    {
        return arrivalDateTime;
    }

    public void setArrivalDateTime (String arrivalDateTime)
    {
        this.arrivalDateTime = arrivalDateTime;
    }

    public String getLandmark ()
    {
        return landmark;
    }

    public void setLandmark (String landmark)
    {
        this.landmark = landmark;
    }

    public String getTripUser ()
    {
        return tripUser;
    }

    public void setTripUser (String tripUser)
    {
        this.tripUser = tripUser;
    }

    public String getTripDetails ()
    {
        return tripDetails;
    }

    public void setTripDetails (String tripDetails)
    {
        this.tripDetails = tripDetails;
    }

    public String getBooardedLongitude ()
    {
        return booardedLongitude;
    }

    public void setBooardedLongitude (String booardedLongitude)
    {
        this.booardedLongitude = booardedLongitude;
    }

    public String getComments ()
    {
        return comments;
    }

    public void setComments (String comments)
    {
        this.comments = comments;
    }

    public String getUserTripStatus ()
    {
        return userTripStatus;
    }

    public void setUserTripStatus (String userTripStatus)
    {
        this.userTripStatus = userTripStatus;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public String getBoardedDateTime() {
        return boardedDateTime;
    }

    public void setBoardedDateTime(String boardedDateTime) {
        this.boardedDateTime = boardedDateTime;
    }

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public String getTripUserPassword() {
        return tripUserPassword;
    }

    public void setTripUserPassword(String tripUserPassword) {
        this.tripUserPassword = tripUserPassword;
    }

    public String getNoShowReason() {
        return noShowReason;
    }

    public void setNoShowReason(String noShowReason) {
        this.noShowReason = noShowReason;
    }

    public String getUserDropCorrect() {
        return userDropCorrect;
    }

    public void setUserDropCorrect(String userDropCorrect) {
        this.userDropCorrect = userDropCorrect;
    }

    public String getEmpTripDistance() {
        return empTripDistance;
    }

    public void setEmpTripDistance(String empTripDistance) {
        this.empTripDistance = empTripDistance;
    }

    public String getTripRating() {
        return tripRating;
    }

    public void setTripRating(String tripRating) {
        this.tripRating = tripRating;
    }

    public String getArrivalLatitude() {
        return arrivalLatitude;
    }

    public void setArrivalLatitude(String arrivalLatitude) {
        this.arrivalLatitude = arrivalLatitude;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Concatenates every field without quoting, so an unset field prints as null. The order does
     * not follow the declarations: currentStatus and showStatus come after userTripStatus. The
     * label reads ClassPojo rather than the class name.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [booking = "+booking+", booardedLatitude = "+booardedLatitude+", subscription = "+subscription+", routedOrder = "+routedOrder+", arrivalLongitude = "+arrivalLongitude+", transportType = "+transportType+", id = "+id+", pickupDropTime = "+pickupDropTime+", arrivalDateTime = "+arrivalDateTime+", landmark = "+landmark+", tripUser = "+tripUser+", tripDetails = "+tripDetails+", booardedLongitude = "+booardedLongitude+", comments = "+comments+", userTripStatus = "+userTripStatus+", currentStatus = "+currentStatus+", showStatus = "+showStatus+", boardedDateTime = "+boardedDateTime+", deviation = "+deviation+", tripUserPassword = "+tripUserPassword+", noShowReason = "+noShowReason+", userDropCorrect = "+userDropCorrect+", empTripDistance = "+empTripDistance+", tripRating = "+tripRating+", arrivalLatitude = "+arrivalLatitude+", status = "+status+"]";
    }
}
