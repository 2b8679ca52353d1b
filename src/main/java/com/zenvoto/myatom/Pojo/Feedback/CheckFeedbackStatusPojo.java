/*
 * Carries the feedback status of one trip for one user: log type, status, trip date and code,
 * feedback id, trip user id, user id and trip id, all as Strings. The field names mix snake case
 * and capitals while the accessors use another casing. A mapper that reads fields directly, as
 * Gson does by default, therefore uses keys such as FeedbackStatus and Trip_date exactly as
 * declared, not the getter names.
 */
package com.zenvoto.myatom.Pojo.Feedback;

public class CheckFeedbackStatusPojo {

    private String log_type;

    /**
     * Renaming this or any other field to match its getter changes its JSON key under field-based
     * mapping, and data sent under the old key would no longer be read.
     */
    private String FeedbackStatus;

    private String Trip_date;

    private String trip_code;

    private String feedback_id;

    private String TripUserId;

    private String userId;

    private String TripID;

    public String getLog_type ()
    {
        return log_type;
    }

    public void setLog_type (String log_type)
    {
        this.log_type = log_type;
    }

    public String getFeedbackStatus ()
    {
        return FeedbackStatus;
    }

    public void setFeedbackStatus (String FeedbackStatus)
    {
        this.FeedbackStatus = FeedbackStatus;
    }

    public String getTrip_date ()
    {
        return Trip_date;
    }

    public void setTrip_date (String Trip_date)
    {
        this.Trip_date = Trip_date;
    }

    public String getTrip_code ()
    {
        return trip_code;
    }

    public void setTrip_code (String trip_code)
    {
        this.trip_code = trip_code;
    }

    public String getFeedback_id ()
    {
        return feedback_id;
    }

    public void setFeedback_id (String feedback_id)
    {
        this.feedback_id = feedback_id;
    }

    public String getTripUserId ()
    {
        return TripUserId;
    }

    public void setTripUserId (String TripUserId)
    {
        this.TripUserId = TripUserId;
    }

    public String getUserId ()
    {
        return userId;
    }

    public void setUserId (String userId)
    {
        this.userId = userId;
    }

    public String getTripID ()
    {
        return TripID;
    }

    public void setTripID (String TripID)
    {
        this.TripID = TripID;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [log_type = "+log_type+", FeedbackStatus = "+FeedbackStatus+", Trip_date = "+Trip_date+", trip_code = "+trip_code+", feedback_id = "+feedback_id+", TripUserId = "+TripUserId+", userId = "+userId+", TripID = "+TripID+"]";
    }
}
