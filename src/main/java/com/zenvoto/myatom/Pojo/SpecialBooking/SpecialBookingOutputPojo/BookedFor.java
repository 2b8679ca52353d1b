/*
 * Holds the user a booking is made for, with the same sixteen fields and getter and setter pairs
 * as BookedBy, except that userInfoDetails is a nested UserInfoDetails object rather than text.
 * Every other field is a String stored and returned unchanged, and all fields start null until a
 * setter runs. SpecialBookingOutput keeps one instance as bookedFor, and its toString includes
 * this class's toString, which in turn includes the nested object's.
 */
package com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingOutputPojo;

public class BookedFor
{
    private String accountNonExpired;

    private String accountNonLocked;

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
     * This is the only field here that is not a String; its setter keeps the reference it is given
     * without copying it.
     */
    private UserInfoDetails userInfoDetails;

    /**
     * userName and username are separate fields with separate accessors, and nothing keeps them in
     * step.
     */
    private String userName;

    private String username;

    /**
     * Getters return fields exactly as held, so null comes back for anything never set.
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

    /**
     * Returns the stored nested object itself, which is null until setUserInfoDetails is called.
     */
    public UserInfoDetails getUserInfoDetails ()
    {
        return userInfoDetails;
    }

    /**
     * Accepts null, in which case toString prints null for this field.
     */
    public void setUserInfoDetails (UserInfoDetails userInfoDetails)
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
     * Concatenation converts each value with String.valueOf, so userInfoDetails adds its own
     * toString output, or the word null when unset.
     */
    @Override
    public String toString()
    {
        // Fields appear here in a different order from their declarations, and a new field must be
        // appended here to show up.
        return "ClassPojo [resetCredentialsStatus = "+resetCredentialsStatus+", credentialsExpiryDate = "+credentialsExpiryDate+", credentialsNonExpired = "+credentialsNonExpired+", lastLoginDate = "+lastLoginDate+", userName = "+userName+", enabled = "+enabled+", authorities = "+authorities+", password = "+password+", pwdChangedDate = "+pwdChangedDate+", accountNonExpired = "+accountNonExpired+", id = "+id+", lastLogoutDate = "+lastLogoutDate+", userInfoDetails = "+userInfoDetails+", status = "+status+", accountNonLocked = "+accountNonLocked+", username = "+username+"]";
    }
}
