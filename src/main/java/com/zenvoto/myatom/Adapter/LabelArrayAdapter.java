/*
 * Subclasses supply only getLabel. getView, which draws the closed spinner, and getDropDownView,
 * which draws each open-list row, both pass the row that ArrayAdapter built through label. label
 * then overwrites the toString text that ArrayAdapter wrote. The row layout must be a TextView or
 * contain android.R.id.text1 for the label to appear.
 */
package com.zenvoto.myatom.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter that shows a readable label for each item instead of its toString().
 */
public abstract class LabelArrayAdapter<T> extends ArrayAdapter<T> {

    public LabelArrayAdapter(@NonNull Context context, int resource, @NonNull List<T> objects) {
        super(context, resource, objects);
    }

    /** The text shown for the item; null shows as an empty line. */
    protected abstract String getLabel(T item);

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Finds the text view either as the row itself or as its android.R.id.text1 child. If neither
     * exists, the row is returned as ArrayAdapter left it.
     */
    private View label(View view, int position) {
        TextView text = view instanceof TextView
                ? (TextView) view
                : (TextView) view.findViewById(android.R.id.text1);
        if (text != null) {
            T item = getItem(position);
            // A null item and a null label both end as "". For example, a shift whose time is null
            // shows a blank row, and a recycled row never keeps an earlier item's text.
            String label = item == null ? null : getLabel(item);
            text.setText(label == null ? "" : label);
        }
        return view;
    }
}
