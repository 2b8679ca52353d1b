/*
 * Gson data holder for the user's profile: scalar fields kept as Strings, nested Site, Role,
 * HomePoint and PickUpDrop objects, and a list of UserProject entries. Gson fills each field from
 * the key named in its SerializedName, and any key missing from the reply leaves that field null.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Profile of the signed-in user, under userInfo.userInfoDetails.
 */
public class UserInfoDetails {

    /**
     * The Integer id of this record; employeeId below is a separate String.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("employeeId")
    @Expose
    private String employeeId;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    /**
     * gender and weeklyOffDays are plain text as sent; nothing here checks or splits them.
     */
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("weeklyOffDays")
    @Expose
    private String weeklyOffDays;
    /**
     * Nested objects are built by Gson from their own classes in this package, and each one is
     * null if its key is absent.
     */
    @SerializedName("site")
    @Expose
    private Site site;
    @SerializedName("role")
    @Expose
    private Role role;
    @SerializedName("homePoint")
    @Expose
    private HomePoint homePoint;
    @SerializedName("pickUpDrop")
    @Expose
    private PickUpDrop pickUpDrop;
    /**
     * Starts null, and Gson replaces it with a list only when userProject is present, so
     * getUserProject() can return null; check before iterating.
     */
    @SerializedName("userProject")
    @Expose
    private List<UserProject> userProject = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getWeeklyOffDays() {
        return weeklyOffDays;
    }

    public void setWeeklyOffDays(String weeklyOffDays) {
        this.weeklyOffDays = weeklyOffDays;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public HomePoint getHomePoint() {
        return homePoint;
    }

    public void setHomePoint(HomePoint homePoint) {
        this.homePoint = homePoint;
    }

    public PickUpDrop getPickUpDrop() {
        return pickUpDrop;
    }

    public void setPickUpDrop(PickUpDrop pickUpDrop) {
        this.pickUpDrop = pickUpDrop;
    }

    /**
     * Returns the stored list itself, so changes to it change this object.
     */
    public List<UserProject> getUserProject() {
        return userProject;
    }

    public void setUserProject(List<UserProject> userProject) {
        this.userProject = userProject;
    }
}
