/*
 * Holds one user record as sixteen String fields, each read and written through its own getter and
 * setter with no checks, copying or conversion. Flags, dates and ids are all kept as text exactly
 * as set, and every field starts null until its setter runs. SpecialBookingOutput keeps one
 * instance as its bookedBy value and includes this class's toString output in its own.
 */
package com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingOutputPojo;

public class BookedBy
{
    /**
     * Flag fields such as this one are Strings, so callers compare text rather than test a
     * boolean, and null means the value was never set.
     */
    private String accountNonExpired;

    private String accountNonLocked;

    /**
     * authorities is a single String, not a collection, so any set of roles arrives as one text
     * value.
     */
    private String authorities;

    private String credentialsExpiryDate;

    private String credentialsNonExpired;

    private String enabled;

    private String id;

    private String lastLoginDate;

    private String lastLogoutDate;

    private String password;

    private String pwdChangedDate;

    private String resetCredentialsStatus;

    private String status;

    /**
     * userInfoDetails is plain text in this class, whereas BookedFor types the same field as a
     * UserInfoDetails object.
     */
    private String userInfoDetails;

    /**
     * userName and username, next, are two independent fields with their own accessors; setting
     * one leaves the other unchanged, and toString prints both.
     */
    private String userName;

    private String username;

    /**
     * Accessors are not in the order the fields are declared; each getter returns its field as
     * stored, null included.
     */
    public String getResetCredentialsStatus ()
    {
        return resetCredentialsStatus;
    }

    public void setResetCredentialsStatus (String resetCredentialsStatus)
    {
        this.resetCredentialsStatus = resetCredentialsStatus;
    }

    public String getCredentialsExpiryDate ()
    {
        return credentialsExpiryDate;
    }

    public void setCredentialsExpiryDate (String credentialsExpiryDate)
    {
        this.credentialsExpiryDate = credentialsExpiryDate;
    }

    public String getCredentialsNonExpired ()
    {
        return credentialsNonExpired;
    }

    public void setCredentialsNonExpired (String credentialsNonExpired)
    {
        this.credentialsNonExpired = credentialsNonExpired;
    }

    public String getLastLoginDate ()
    {
        return lastLoginDate;
    }

    public void setLastLoginDate (String lastLoginDate)
    {
        this.lastLoginDate = lastLoginDate;
    }

    public String getUserName ()
    {
        return userName;
    }

    public void setUserName (String userName)
    {
        this.userName = userName;
    }

    public String getEnabled ()
    {
        return enabled;
    }

    public void setEnabled (String enabled)
    {
        this.enabled = enabled;
    }

    public String getAuthorities ()
    {
        return authorities;
    }

    public void setAuthorities (String authorities)
    {
        this.authorities = authorities;
    }

    public String getPassword ()
    {
        return password;
    }

    public void setPassword (String password)
    {
        this.password = password;
    }

    public String getPwdChangedDate ()
    {
        return pwdChangedDate;
    }

    public void setPwdChangedDate (String pwdChangedDate)
    {
        this.pwdChangedDate = pwdChangedDate;
    }

    public String getAccountNonExpired ()
    {
        return accountNonExpired;
    }

    public void setAccountNonExpired (String accountNonExpired)
    {
        this.accountNonExpired = accountNonExpired;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getLastLogoutDate ()
    {
        return lastLogoutDate;
    }

    public void setLastLogoutDate (String lastLogoutDate)
    {
        this.lastLogoutDate = lastLogoutDate;
    }

    public String getUserInfoDetails ()
    {
        return userInfoDetails;
    }

    public void setUserInfoDetails (String userInfoDetails)
    {
        this.userInfoDetails = userInfoDetails;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public String getAccountNonLocked ()
    {
        return accountNonLocked;
    }

    public void setAccountNonLocked (String accountNonLocked)
    {
        this.accountNonLocked = accountNonLocked;
    }

    public String getUsername ()
    {
        return username;
    }

    public void setUsername (String username)
    {
        this.username = username;
    }

    /**
     * Builds one line by string concatenation, so a null field prints as the word null instead of
     * throwing.
     */
    @Override
    public String toString()
    {
        // The ClassPojo label is a fixed literal shared with the other classes in this package,
        // and a new field appears in the output only once it is also appended to this expression.
        return "ClassPojo [resetCredentialsStatus = "+resetCredentialsStatus+", credentialsExpiryDate = "+credentialsExpiryDate+", credentialsNonExpired = "+credentialsNonExpired+", lastLoginDate = "+lastLoginDate+", userName = "+userName+", enabled = "+enabled+", authorities = "+authorities+", password = "+password+", pwdChangedDate = "+pwdChangedDate+", accountNonExpired = "+accountNonExpired+", id = "+id+", lastLogoutDate = "+lastLogoutDate+", userInfoDetails = "+userInfoDetails+", status = "+status+", accountNonLocked = "+accountNonLocked+", username = "+username+"]";
    }
}
