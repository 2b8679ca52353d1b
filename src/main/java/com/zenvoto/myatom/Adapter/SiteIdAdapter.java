/*
 * Lists sites in a spinner; LabelArrayAdapter calls getLabel for the closed field and for every
 * drop-down row.
 */
package com.zenvoto.myatom.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenvoto.myatom.Pojo.AdhocData.SiteIdPojo;

import java.util.List;

/**
 * Spinner of sites; shows the site name.
 */
public class SiteIdAdapter extends LabelArrayAdapter<SiteIdPojo> {

    public SiteIdAdapter(@NonNull Context context, int resource, @NonNull List<SiteIdPojo> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String getLabel(SiteIdPojo item) {
        // A null site name shows as an empty row, because the base class turns a null label into
        // "".
        return item.getSiteName();
    }
}
