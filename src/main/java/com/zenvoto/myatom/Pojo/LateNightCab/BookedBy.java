/*
 * Pairs an id with a nested user-details object for whoever booked a late-night cab, and stores
 * and returns both as given.
 */
package com.zenvoto.myatom.Pojo.LateNightCab;

public class BookedBy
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
        // Nested details print through their own toString, or as "null" when unset.
        return "ClassPojo [id = "+id+", userInfoDetails = "+ userInfoDetails +"]";
    }
}
