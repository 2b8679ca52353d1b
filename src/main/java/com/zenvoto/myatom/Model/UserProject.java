/*
 * Gson data holder that links an assignment id to the nested Projects object read from the
 * projects key.
 */
package com.zenvoto.myatom.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One project assignment, element of userInfoDetails.userProject.
 */
public class UserProject {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Null when the projects key is missing.
     */
    @SerializedName("projects")
    @Expose
    private Projects projects;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Projects getProjects() {
        return projects;
    }

    public void setProjects(Projects projects) {
        this.projects = projects;
    }
}
