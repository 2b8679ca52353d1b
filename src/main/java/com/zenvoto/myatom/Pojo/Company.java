/*
 * Wraps a single companyAddress String behind a getter and setter that do no checks.
 */
package com.zenvoto.myatom.Pojo;

public class Company {
  private String  companyAddress;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }
}
