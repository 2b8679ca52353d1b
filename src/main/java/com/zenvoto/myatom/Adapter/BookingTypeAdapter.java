/*
 * Lists special booking types in a spinner; LabelArrayAdapter asks getLabel for the text of both
 * the closed field and each drop-down row.
 */
package com.zenvoto.myatom.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenvoto.myatom.Pojo.BookingTypePojo;

import java.util.List;

/**
 * Spinner of special booking types; shows the booking type.
 */
public class BookingTypeAdapter extends LabelArrayAdapter<BookingTypePojo> {

    public BookingTypeAdapter(@NonNull Context context, int resource, @NonNull List<BookingTypePojo> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String getLabel(BookingTypePojo item) {
        // A null booking type shows as an empty row, because the base class replaces a null label
        // with "".
        return item.getBookingType();
    }
}
