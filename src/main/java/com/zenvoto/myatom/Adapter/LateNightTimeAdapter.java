/*
 * Fills a spinner with late-night shift slots, and labels each one with its shift time through the
 * getLabel hook that LabelArrayAdapter calls.
 */
package com.zenvoto.myatom.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenvoto.myatom.Pojo.LateNightCab.LatenightShiftNew;

import java.util.List;

/**
 * Spinner of late-night shift slots; shows the shift time.
 */
public class LateNightTimeAdapter extends LabelArrayAdapter<LatenightShiftNew> {

    public LateNightTimeAdapter(@NonNull Context context, int resource, @NonNull List<LatenightShiftNew> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String getLabel(LatenightShiftNew item) {
        // The row text is the shift time string as it stands, with no formatting here.
        return item.getShiftTime();
    }
}
