/*
 * Gson maps the project under userProject[].projects onto projectId and projectName. This class
 * matches Projects_ in the submit package field for field.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Project of an assignment, under userProject[].projects.
 */
public class Projects {

    @SerializedName("projectId")
    @Expose
    private Integer projectId;
    @SerializedName("projectName")
    @Expose
    private String projectName;

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
