/*
 * Links a boxed id to one nested Projects_ record; Gson reads them from the JSON keys id and
 * projects and leaves either null when its key is missing.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProject_ {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("projects")
    @Expose
    private Projects_ projects;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Projects_ getProjects() {
        return projects;
    }

    public void setProjects(Projects_ projects) {
        this.projects = projects;
    }

}
