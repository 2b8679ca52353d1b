/*
 * Holds the id and nested user details of the person a special booking is made for, stored and
 * returned as given.
 */
package com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingInputPojo;

public class BookedFor
{
    private String id;

    private UserInfoDetails userInfoDetails;

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public UserInfoDetails getUserInfoDetails ()
    {
        return userInfoDetails;
    }

    public void setUserInfoDetails (UserInfoDetails userInfoDetails)
    {
        this.userInfoDetails = userInfoDetails;
    }

    @Override
    public String toString()
    {
        // Prints "ClassPojo", so log lines do not show the type name.
        return "ClassPojo [id = "+id+", userInfoDetails = "+ userInfoDetails +"]";
    }
}
