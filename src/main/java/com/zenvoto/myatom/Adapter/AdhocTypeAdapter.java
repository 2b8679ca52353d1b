/*
 * Lists ad hoc types in a spinner; LabelArrayAdapter calls getLabel for the selected field and for
 * every drop-down row.
 */
package com.zenvoto.myatom.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenvoto.myatom.Model.Adhoctypepojonew.AdhocType;

import java.util.List;

/**
 * Spinner of ad hoc types; shows the type name.
 */
public class AdhocTypeAdapter extends LabelArrayAdapter<AdhocType> {

    public AdhocTypeAdapter(@NonNull Context context, int resource, @NonNull List<AdhocType> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String getLabel(AdhocType item) {
        // A type with a null name shows as an empty row rather than as toString output.
        return item.getAdhocType();
    }
}
