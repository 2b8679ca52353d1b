/*
 * Gathers one user's profile data. It holds String fields for address, contact numbers,
 * displayName, email, employeeId, gender and weeklyOffDays, plus a nested PickUpDrop, a Site, a
 * ProfilePojo named spocUser and a List of UserProjectList. Getters return the stored references
 * directly, so a caller that changes the returned list or nested object changes this instance too.
 * toString builds one line that includes each nested object's own toString output.
 */
package com.zenvoto.myatom.Pojo;

import java.util.List;

public class UserInfoDetails {
    private String address;
    private String contactNumber;
    private String displayName;
    private String emailAddress;
    private String emergencyContactNumber;
    private String employeeId;
    private String gender;
    private PickUpDrop pickUpDrop;
    private Site site;
    /**
     * spocUser is a ProfilePojo, which itself holds a UserInfoDetails, so the two types can nest
     * to any depth, and toString follows that nesting.
     */
    private ProfilePojo spocUser;
    /**
     * This field stays null until setUserProject is called, so callers must check it before
     * iterating.
     */
    private List<UserProjectList> userProject;
    /**
     * The value is one String whose format is not fixed or checked here.
     */
    private String weeklyOffDays;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public ProfilePojo getSpocUser() {
        return spocUser;
    }

    public void setSpocUser(ProfilePojo spocUser) {
        this.spocUser = spocUser;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public PickUpDrop getPickUpDrop() {
        return pickUpDrop;
    }

    public void setPickUpDrop(PickUpDrop pickUpDrop) {
        this.pickUpDrop = pickUpDrop;
    }

    public List<UserProjectList> getUserProject() {
        return userProject;
    }

    /**
     * Stores the caller's list itself, so later additions or removals through that list show up in
     * this object.
     */
    public void setUserProject(List<UserProjectList> userProject) {
        this.userProject = userProject;
    }

    public String getEmergencyContactNumber() {
        return emergencyContactNumber;
    }

    public void setEmergencyContactNumber(String emergencyContactNumber) {
        this.emergencyContactNumber = emergencyContactNumber;
    }

    public String getWeeklyOffDays() {
        return weeklyOffDays;
    }

    public void setWeeklyOffDays(String weeklyOffDays) {
        this.weeklyOffDays = weeklyOffDays;
    }

    @Override
    public String toString() {
        // Fields print in an order that differs from the declaration order. site, spocUser,
        // pickUpDrop and userProject print through their own toString, or as null. A spocUser
        // whose details lead back to this same object would recurse until the stack overflows, so
        // call this only when the graph has no cycle.
        return "UserInfoDetails{" +
                "gender='" + gender + '\'' +
                ", weeklyOffDays='" +weeklyOffDays + '\'' +
                ", employeeId='" + employeeId + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", address='" + address + '\'' +
                ", contactNumber='" + contactNumber + '\'' +
                ", site=" + site +
                ", emergencyContactNumber='" +emergencyContactNumber+ '\'' +
                ", spocUser=" + spocUser +
                ", displayName='" + displayName + '\'' +
                ", pickUpDrop=" + pickUpDrop +
                ", userProject=" + userProject +
                '}';
    }
}
