/*
 * Lists ad hoc shift slots in a spinner; LabelArrayAdapter calls getLabel for both the closed
 * field and each drop-down row.
 */
package com.zenvoto.myatom.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenvoto.myatom.Pojo.AdhocData.AdhocTimePojo;

import java.util.List;

/**
 * Spinner of ad hoc shift slots; shows the shift time.
 */
public class AdhocTimeAdapter extends LabelArrayAdapter<AdhocTimePojo> {

    public AdhocTimeAdapter(@NonNull Context context, int resource, @NonNull List<AdhocTimePojo> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String getLabel(AdhocTimePojo item) {
        // A null shift time shows as an empty row, because the base class turns a null label into
        // "".
        return item.getShiftTime();
    }
}
