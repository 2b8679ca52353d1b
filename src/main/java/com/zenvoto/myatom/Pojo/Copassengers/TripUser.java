/*
 * Pairs a trip user id, kept as a String, with a nested UserInfoDetails object. With no Gson
 * annotations, a field-based mapper uses the field names id and userInfoDetails as keys.
 */
package com.zenvoto.myatom.Pojo.Copassengers;

public class TripUser {

    private UserInfoDetails userInfoDetails;

    private String id;

    public UserInfoDetails getUserInfoDetails ()
    {
        return userInfoDetails;
    }

    public void setUserInfoDetails (UserInfoDetails userInfoDetails)
    {
        this.userInfoDetails = userInfoDetails;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [id = "+id+", userInfoDetails = "+userInfoDetails+"]";
    }
}
