/*
 * Describes one scheduled booking: site, date range, weekend flag, status, subscription, login and
 * logout shift times, and who created and last updated it and when. Every field is a plain holder,
 * so setters store what they get and getters return it, with no validation, parsing or derived
 * values. Related types come from the Scheduling package because nothing is imported.
 */
package com.zenvoto.myatom.Pojo.Scheduling;

public class Bookings {
    private Site site;

    /**
     * Timestamps and dates here are plain strings, and this class never checks that fromDate comes
     * before toDate.
     */
    private String lastUpdatedDateTime;

    private UpdatedByUser updatedByUser;

    private String bookingId;

    /**
     * The weekend flag is a string, not a boolean, so compare it as text against whatever values
     * the source sends.
     */
    private String isWeekend;

    private String status;

    private String toDate;

    private CreatedByUser createdByUser;

    /**
     * This single logout shift time sits beside logoutShiftTimeArray, and nothing here keeps the
     * single value and the array in step.
     */
    private LogoutShiftTime logoutShiftTime;

    private String fromDate;

    private Subscription subscription;

    private String createdDateTime;

    /**
     * Login shift times are held as an array, which stays null until it is set.
     */
    private LoginShiftTimeArray[] loginShiftTimeArray;

    private LogoutShiftTimeArray[] logoutShiftTimeArray;

    /**
     * This single login shift time is kept apart from loginShiftTimeArray, with no link between
     * the two.
     */
    private LoginShiftTime loginShiftTime;

    /**
     * The day is plain text and is not derived from fromDate.
     */
    private String day;

    public Site getSite ()
    {
        return site;
    }

    public void setSite (Site site)
    {
        this.site = site;
    }

    public String getLastUpdatedDateTime ()
    {
        return lastUpdatedDateTime;
    }

    public void setLastUpdatedDateTime (String lastUpdatedDateTime)
    {
        this.lastUpdatedDateTime = lastUpdatedDateTime;
    }

    public UpdatedByUser getUpdatedByUser ()
    {
        return updatedByUser;
    }

    public void setUpdatedByUser (UpdatedByUser updatedByUser)
    {
        this.updatedByUser = updatedByUser;
    }

    public String getBookingId ()
    {
        return bookingId;
    }

    public void setBookingId (String bookingId)
    {
        this.bookingId = bookingId;
    }

    public String getIsWeekend ()
    {
        return isWeekend;
    }

    public void setIsWeekend (String isWeekend)
    {
        this.isWeekend = isWeekend;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public String getToDate ()
    {
        return toDate;
    }

    public void setToDate (String toDate)
    {
        this.toDate = toDate;
    }

    public CreatedByUser getCreatedByUser ()
    {
        return createdByUser;
    }

    public void setCreatedByUser (CreatedByUser createdByUser)
    {
        this.createdByUser = createdByUser;
    }

    public LogoutShiftTime getLogoutShiftTime ()
    {
        return logoutShiftTime;
    }

    public void setLogoutShiftTime (LogoutShiftTime logoutShiftTime)
    {
        this.logoutShiftTime = logoutShiftTime;
    }

    public String getFromDate ()
    {
        return fromDate;
    }

    public void setFromDate (String fromDate)
    {
        this.fromDate = fromDate;
    }

    public Subscription getSubscription ()
    {
        return subscription;
    }

    public void setSubscription (Subscription subscription)
    {
        this.subscription = subscription;
    }

    public String getCreatedDateTime ()
    {
        return createdDateTime;
    }

    public void setCreatedDateTime (String createdDateTime)
    {
        this.createdDateTime = createdDateTime;
    }

    /**
     * Returns the stored array itself, so changes to its elements are seen by this booking.
     */
    public LoginShiftTimeArray[] getLoginShiftTimeArray ()
    {
        return loginShiftTimeArray;
    }

    /**
     * Keeps the caller's array reference, so later edits by the caller show up here too.
     */
    public void setLoginShiftTimeArray (LoginShiftTimeArray[] loginShiftTimeArray)
    {
        this.loginShiftTimeArray = loginShiftTimeArray;
    }

    public LogoutShiftTimeArray[] getLogoutShiftTimeArray ()
    {
        return logoutShiftTimeArray;
    }

    public void setLogoutShiftTimeArray (LogoutShiftTimeArray[] logoutShiftTimeArray)
    {
        this.logoutShiftTimeArray = logoutShiftTimeArray;
    }

    public LoginShiftTime getLoginShiftTime ()
    {
        return loginShiftTime;
    }

    public void setLoginShiftTime (LoginShiftTime loginShiftTime)
    {
        this.loginShiftTime = loginShiftTime;
    }

    public String getDay ()
    {
        return day;
    }

    public void setDay (String day)
    {
        this.day = day;
    }

    @Override
    public String toString()
    {
        // Gives a single-line dump for logging, where nested objects use their own toString and
        // unset fields print as "null".
        return "ClassPojo [site = "+site+", lastUpdatedDateTime = "+lastUpdatedDateTime+", updatedByUser = "+updatedByUser+", bookingId = "+bookingId+", isWeekend = "+isWeekend+", status = "+status+", toDate = "+toDate+", createdByUser = "+createdByUser+", logoutShiftTime = "+logoutShiftTime+", fromDate = "+fromDate+", subscription = "+subscription+", createdDateTime = "+createdDateTime+", loginShiftTimeArray = "+loginShiftTimeArray+", logoutShiftTimeArray = "+logoutShiftTimeArray+", loginShiftTime = "+loginShiftTime+", day = "+day+"]";
    }
}
