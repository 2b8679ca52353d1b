/*
 * Mirrors one shift-timing record from JSON. @SerializedName ties each field to its JSON key, and
 * @Expose marks every field for inclusion when Gson is set to skip unexposed fields. Beyond that,
 * the class only stores and returns values.
 */
package com.zenvoto.myatom.Pojo.Scheduling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimingPojo {

    @SerializedName("shiftTimeId")
    @Expose
    private String shiftTimeId;
    /**
     * Log type and shift type are free text, and no allowed values are enforced.
     */
    @SerializedName("logType")
    @Expose
    private String logType;
    @SerializedName("shiftTime")
    @Expose
    private String shiftTime;
    @SerializedName("shiftType")
    @Expose
    private String shiftType;
    /**
     * Starts as null and stays null if the JSON has no "site" key, so check it before iterating.
     */
    @SerializedName("site")
    @Expose
    private List<TimingSitePojo> site = null;
    /**
     * Projects are untyped Objects, so Gson fills them with its generic structures, such as maps
     * or strings, rather than a project class.
     */
    @SerializedName("projects")
    @Expose
    private List<Object> projects = null;
    @SerializedName("status")
    @Expose
    private String status;

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    public void setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

    public String getShiftType() {
        return shiftType;
    }

    public void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }

    public List<TimingSitePojo> getSite() {
        return site;
    }

    public void setSite(List<TimingSitePojo> site) {
        this.site = site;
    }

    public List<Object> getProjects() {
        return projects;
    }

    public void setProjects(List<Object> projects) {
        this.projects = projects;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Text fields print inside single quotes, while lists print through List.toString without
        // quotes.
        return "TimingPojo{" +
                "shiftTimeId='" + shiftTimeId + '\'' +
                ", logType='" + logType + '\'' +
                ", shiftTime='" + shiftTime + '\'' +
                ", shiftType='" + shiftType + '\'' +
                ", site=" + site +
                ", projects=" + projects +
                ", status='" + status + '\'' +
                '}';
    }
}
