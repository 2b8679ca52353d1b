/*
 * Models one scheduling booking as Gson reads it: a booking id, a date range and day, a weekend
 * flag, login and logout shift times held both as untyped lists and as single objects, a
 * subscription, the creating and updating users with timestamps, a site and a status. Each field
 * carries a SerializedName equal to its own name, so the JSON keys stay fixed even if a field is
 * renamed. The class only stores and returns values, and no accessor checks ranges or keeps the
 * from and to dates in order.
 */
package com.zenvoto.myatom.Pojo.Altershedulingpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Booking {
    /**
     * Boxed Integer rather than int, so a booking whose JSON omits bookingId or sends null leaves
     * this field null, and unboxing it in a caller then throws NullPointerException.
     */
    @SerializedName("bookingId")
    @Expose
    private Integer bookingId;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("day")
    @Expose
    private String day;
    /**
     * Two accessor pairs, getIsWeekend/setIsWeekend and getWeekend/setWeekend, share this one
     * field, so a change through either pair is seen by both. As a boxed Boolean it stays null
     * when the key is absent.
     */
    @SerializedName("isWeekend")
    @Expose
    private Boolean isWeekend;
    /**
     * Declared as a List of Object, so Gson fills the elements with its generic types: JSON
     * objects become maps, numbers become Double and strings stay String, and callers must cast
     * accordingly. The field stays null until the JSON supplies the array.
     */
    @SerializedName("loginShiftTimeArray")
    @Expose
    private List<Object> loginShiftTimeArray = null;
    @SerializedName("logoutShiftTimeArray")
    @Expose
    private List<Object> logoutShiftTimeArray = null;
    /**
     * The single login shift time is a typed object kept beside the untyped array above. The class
     * does not relate the two, so each must be read on its own.
     */
    @SerializedName("loginShiftTime")
    @Expose
    private LoginShiftTime loginShiftTime;
    @SerializedName("logoutShiftTime")
    @Expose
    private LogoutShiftTime logoutShiftTime;
    @SerializedName("subscription")
    @Expose
    private Subscription subscription;
    @SerializedName("createdByUser")
    @Expose
    private CreatedByUser createdByUser;
    @SerializedName("updatedByUser")
    @Expose
    private UpdatedByUser updatedByUser;
    @SerializedName("lastUpdatedDateTime")
    @Expose
    private String lastUpdatedDateTime;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("site")
    @Expose
    private Site site;
    @SerializedName("status")
    @Expose
    private String status;

    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public Boolean getIsWeekend() {
        return isWeekend;
    }

    public void setIsWeekend(Boolean isWeekend) {
        this.isWeekend = isWeekend;
    }

    public List<Object> getLoginShiftTimeArray() {
        return loginShiftTimeArray;
    }

    public void setLoginShiftTimeArray(List<Object> loginShiftTimeArray) {
        this.loginShiftTimeArray = loginShiftTimeArray;
    }

    public List<Object> getLogoutShiftTimeArray() {
        return logoutShiftTimeArray;
    }

    public void setLogoutShiftTimeArray(List<Object> logoutShiftTimeArray) {
        this.logoutShiftTimeArray = logoutShiftTimeArray;
    }

    public LoginShiftTime getLoginShiftTime() {
        return loginShiftTime;
    }

    public void setLoginShiftTime(LoginShiftTime loginShiftTime) {
        this.loginShiftTime = loginShiftTime;
    }

    public LogoutShiftTime getLogoutShiftTime() {
        return logoutShiftTime;
    }

    public void setLogoutShiftTime(LogoutShiftTime logoutShiftTime) {
        this.logoutShiftTime = logoutShiftTime;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public CreatedByUser getCreatedByUser() {
        return createdByUser;
    }

    public void setCreatedByUser(CreatedByUser createdByUser) {
        this.createdByUser = createdByUser;
    }

    public UpdatedByUser getUpdatedByUser() {
        return updatedByUser;
    }

    public void setUpdatedByUser(UpdatedByUser updatedByUser) {
        this.updatedByUser = updatedByUser;
    }

    public String getLastUpdatedDateTime() {
        return lastUpdatedDateTime;
    }

    public void setLastUpdatedDateTime(String lastUpdatedDateTime) {
        this.lastUpdatedDateTime = lastUpdatedDateTime;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Boolean getWeekend() {
        return isWeekend;
    }

    public void setWeekend(Boolean weekend) {
        isWeekend = weekend;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * String fields are wrapped in single quotes and the others are not, so an unset status prints
     * as status='null' while an unset bookingId prints as bookingId=null. Lists print through
     * their own toString, for example [a, b].
     */
    @Override
    public String toString() {
        return "Booking{" +
                "bookingId=" + bookingId +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", day='" + day + '\'' +
                ", isWeekend=" + isWeekend +
                ", loginShiftTimeArray=" + loginShiftTimeArray +
                ", logoutShiftTimeArray=" + logoutShiftTimeArray +
                ", loginShiftTime=" + loginShiftTime +
                ", logoutShiftTime=" + logoutShiftTime +
                ", subscription=" + subscription +
                ", createdByUser=" + createdByUser +
                ", updatedByUser=" + updatedByUser +
                ", lastUpdatedDateTime='" + lastUpdatedDateTime + '\'' +
                ", createdDateTime='" + createdDateTime + '\'' +
                ", site=" + site +
                ", status='" + status + '\'' +
                '}';
    }
}
