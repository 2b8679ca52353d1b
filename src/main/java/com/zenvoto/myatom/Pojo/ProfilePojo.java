/*
 * Pairs a primitive int id, which reads 0 until set, with a UserInfoDetails reference.
 */
package com.zenvoto.myatom.Pojo;

public class ProfilePojo {
    private int id;
    private UserInfoDetails userInfoDetails;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public UserInfoDetails getUserInfoDetails() {
        return userInfoDetails;
    }

    public void setUserInfoDetails(UserInfoDetails userInfoDetails) {
        this.userInfoDetails = userInfoDetails;
    }

    @Override
    public String toString() {
        // Printing userInfoDetails calls its toString, which prints spocUser, another ProfilePojo,
        // so the chain ends only at a null reference.
        return "ProfilePojo{" +
                "id=" + id +
                ", userInfoDetails=" + userInfoDetails +
                '}';
    }
}
