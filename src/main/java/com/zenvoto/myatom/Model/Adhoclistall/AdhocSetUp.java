/*
 * Holds one ad hoc setup record as Gson maps it from JSON. Each field's @SerializedName gives its
 * JSON key, and @Expose lets the field through when Gson is built to require that annotation.
 * Scalar settings sit beside four lists of nested records. Fields are reached only through plain
 * getter and setter pairs, so there is no validation or derived state, and whatever the JSON or a
 * caller supplies is kept as is.
 */
package com.zenvoto.myatom.Model.Adhoclistall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdhocSetUp {

    /**
     * Boxed Integer, so a missing or null JSON id leaves it null, and unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Starts null and stays null when the key is absent, so callers must null-check before
     * iterating; a JSON empty array gives an empty list instead.
     */
    @SerializedName("project")
    @Expose
    private List<Project> project = null;
    @SerializedName("type")
    @Expose
    private List<Type> type = null;
    @SerializedName("approval")
    @Expose
    private String approval;
    /**
     * Cut-off values stay raw strings, and no parsing or range check happens here.
     */
    @SerializedName("requestCutOff")
    @Expose
    private String requestCutOff;
    @SerializedName("cancelCutOff")
    @Expose
    private String cancelCutOff;
    @SerializedName("scheduleCancelMode")
    @Expose
    private String scheduleCancelMode;
    /**
     * Both limits are boxed and are null when the JSON omits them, which is not the same as a
     * limit of zero.
     */
    @SerializedName("maxRequestPerDay")
    @Expose
    private Integer maxRequestPerDay;
    @SerializedName("maxRequestWithOutApproval")
    @Expose
    private Integer maxRequestWithOutApproval;
    @SerializedName("pickdrop")
    @Expose
    private String pickdrop;
    @SerializedName("requester")
    @Expose
    private List<Requester> requester = null;
    @SerializedName("approver")
    @Expose
    private List<Approver> approver = null;
    @SerializedName("status")
    @Expose
    private String status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<Project> getProject() {
        return project;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getProject; the other list setters behave the same way.
     */
    public void setProject(List<Project> project) {
        this.project = project;
    }

    public List<Type> getType() {
        return type;
    }

    public void setType(List<Type> type) {
        this.type = type;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public String getRequestCutOff() {
        return requestCutOff;
    }

    public void setRequestCutOff(String requestCutOff) {
        this.requestCutOff = requestCutOff;
    }

    public String getCancelCutOff() {
        return cancelCutOff;
    }

    public void setCancelCutOff(String cancelCutOff) {
        this.cancelCutOff = cancelCutOff;
    }

    public String getScheduleCancelMode() {
        return scheduleCancelMode;
    }

    public void setScheduleCancelMode(String scheduleCancelMode) {
        this.scheduleCancelMode = scheduleCancelMode;
    }

    public Integer getMaxRequestPerDay() {
        return maxRequestPerDay;
    }

    public void setMaxRequestPerDay(Integer maxRequestPerDay) {
        this.maxRequestPerDay = maxRequestPerDay;
    }

    public Integer getMaxRequestWithOutApproval() {
        return maxRequestWithOutApproval;
    }

    public void setMaxRequestWithOutApproval(Integer maxRequestWithOutApproval) {
        this.maxRequestWithOutApproval = maxRequestWithOutApproval;
    }

    public String getPickdrop() {
        return pickdrop;
    }

    public void setPickdrop(String pickdrop) {
        this.pickdrop = pickdrop;
    }

    public List<Requester> getRequester() {
        return requester;
    }

    public void setRequester(List<Requester> requester) {
        this.requester = requester;
    }

    public List<Approver> getApprover() {
        return approver;
    }

    public void setApprover(List<Approver> approver) {
        this.approver = approver;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
