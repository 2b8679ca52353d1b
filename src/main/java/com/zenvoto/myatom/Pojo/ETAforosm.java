/*
 * Holds a source point and a destination point as four boxed Double values (srcLat, srcLng,
 * destLat and destLng), with getters, setters and toString.
 */
package com.zenvoto.myatom.Pojo;

public class ETAforosm {
   /**
    * The fields are boxed Double rather than double, so an unset value is null, and unboxing it
    * into arithmetic throws NullPointerException; check each value first.
    */
   private Double destLng;
    private Double destLat;
  private  Double srcLng;
 private    Double  srcLat;

    public Double getDestLng() {
        return destLng;
    }

    public void setDestLng(Double destLng) {
        this.destLng = destLng;
    }

    public Double getDestLat() {
        return destLat;
    }

    public void setDestLat(Double destLat) {
        this.destLat = destLat;
    }

    public Double getSrcLng() {
        return srcLng;
    }

    public void setSrcLng(Double srcLng) {
        this.srcLng = srcLng;
    }

    public Double getSrcLat() {
        return srcLat;
    }

    public void setSrcLat(Double srcLat) {
        this.srcLat = srcLat;
    }

    @Override
    public String toString() {
        return "ETAforosm{" +
                "destLng=" + destLng +
                ", destLat=" + destLat +
                ", srcLng=" + srcLng +
                ", srcLat=" + srcLat +
                '}';
    }
}
