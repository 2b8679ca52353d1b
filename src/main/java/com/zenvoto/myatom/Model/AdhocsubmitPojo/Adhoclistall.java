/*
 * Pairs a headers list, which starts empty, with one DataList reached through getDataList and
 * setDataList; neither field carries Gson annotations, and toString prints both.
 */
package com.zenvoto.myatom.Model.AdhocsubmitPojo;

import java.util.ArrayList;

public class Adhoclistall {

    ArrayList<Object> headers = new ArrayList<>();
    DataList DataListObject;

    public DataList getDataList() {
        return DataListObject;
    }

    public void setDataList(DataList dataList) {
        this.DataListObject = dataList;
    }

    @Override
    public String toString() {
        return "Adhoclistall{" +
                "headers=" + headers +
                ", DataListObject=" + DataListObject +
                '}';
    }
}
