/*
 * Holds one Projects reference with a getter and setter; the reference stays null until it is set.
 */
package com.zenvoto.myatom.Pojo;

public class UserProjectList {
    private Projects projects;

    public Projects getProjects() {
        return projects;
    }

    public void setProjects(Projects projects) {
        this.projects = projects;
    }
}
