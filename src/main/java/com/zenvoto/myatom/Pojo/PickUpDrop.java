/*
 * Wraps a single landmark String with a getter and setter and no validation.
 */
package com.zenvoto.myatom.Pojo;

public class PickUpDrop {
   private String landmark;

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }
}
