/*
 * Drives the late-night cab and special booking screens through the app's own booking menu. It
 * checks what the screens list, which toasts and alerts they raise, and which records reach the
 * server's arrays. Each test reaches its screen through open(), which signs in, taps a menu tile
 * and waits until loading ends. book() clears the last toast before pressing the book button, so
 * later reads and waits see only that press. Dialog buttons and spinner choices go through ok()
 * and select(), which both run the main looper afterwards so the screen's listeners have fired
 * before the next check.
 */
package com.zenvoto.myatom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvoto.myatom.NewActivity.BookingActivity.BookingHome;
import com.zenvoto.myatom.NewActivity.BookingActivity.LateNight_CabBooking_activity;
import com.zenvoto.myatom.NewActivity.BookingActivity.Special_booking_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Late-night and special booking, opened from the booking menu, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LateNightSpecialBookingTest extends ServerTest {

    @Test
    public void lateNightCabIsRefusedPastItsCutoffThenBookedAndPreselected() {
        LateNight_CabBooking_activity screen = open(R.id.ll_late_night_cab_booking, LateNight_CabBooking_activity.class);
        Spinner times = screen.findViewById(R.id.spnr_time);
        // Labels are read as the adapter renders them, in list order, so position 0 is 21:00 and
        // position 3 is 02:00.
        assertEquals("[21:00, 22:30, 00:30, 02:00]", labels(times).toString());

        // Nothing has been selected yet, so this first press books position 0.
        book(screen);   // 21:00 closes a day ahead
        waitForToast("Request ad-hoc cutoff exceeded.");
        select(times, 3);   // 02:00 closes at midnight
        book(screen);
        waitForAlert("Late Night Booking created successfully.");
        // Confirming the success alert is what closes the screen, as the next check shows.
        ok((AlertDialog) ShadowDialog.getLatestDialog());
        assertTrue(screen.isFinishing());
        JsonArray stored = server.array("lateNightBookings");
        // The newest booking is the last element of the stored array.
        JsonObject b = stored.get(stored.size() - 1).getAsJsonObject();
        // Late-night travel dates are stored zero-padded as dd/MM/yyyy and dated today.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // User, site, shift time, direction and date are joined into one string so a mismatch
        // shows every field at once.
        assertEquals("101 1 654 OUT " + today, b.get("userId").getAsString() + " " + b.get("siteId").getAsString()
                + " " + b.get("shiftTimeId").getAsString() + " " + b.get("pickDrop").getAsString() + " " + b.get("travelDate").getAsString());

        // A fresh screen is built directly, without the menu. Waiting for its load lets the
        // preselected time come from the stored booking rather than the spinner's default.
        screen = Robolectric.buildActivity(LateNight_CabBooking_activity.class).setup().get();
        times = screen.findViewById(R.id.spnr_time);
        waitForLoad(screen);
        assertEquals(3, times.getSelectedItemPosition());
        // A second booking for the same day is refused, even though the time is unchanged.
        book(screen);
        waitForToast("A late-night cab is already booked for " + today);
    }

    @Test
    public void lateNightWithoutAShiftAsksForATime() {
        // With the shift list removed before the screen opens, the time spinner offers nothing, so
        // validation stops at the time check.
        server.data().remove("lateNightShifts");   // the site offers no late-night shift
        LateNight_CabBooking_activity screen = open(R.id.ll_late_night_cab_booking, LateNight_CabBooking_activity.class);
        book(screen);
        // Read without waiting, because this check gives its toast during the click itself.
        assertEquals("Please Select Time.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void specialBookingChecksTheFormRefusesAPastTimeAndIsStored() {
        Special_booking_activity screen = open(R.id.ll_special_booking, Special_booking_activity.class);
        Spinner sites = screen.findViewById(R.id.spnr_site), types = screen.findViewById(R.id.spnr_booking_type);
        assertEquals("[Whitefield Tech Park, Electronic City Campus]", labels(sites).toString());
        assertEquals("[Client Visit, Airport, Medical]", labels(types).toString());

        // Each press checks one more field, in order: date, then pick-up/drop, then reason.
        book(screen);
        assertEquals("Please Select Date.", ShadowToast.getTextOfLatestToast());
        DatePickerDialog picker = pick(screen, 1);   // tomorrow offers the whole day, whatever the time now
        // Choosing a date reveals the rest of the form.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_booking_layout).getVisibility());
        List<String> slots = labels(screen.findViewById(R.id.spnr_reporting_time));
        // 96 slots at 15-minute steps cover a whole day (96 × 15 min = 24 h), running from 00:00
        // to 23:45.
        assertEquals("96 00:00 00:15 23:45", slots.size() + " " + slots.get(0) + " " + slots.get(1) + " " + slots.get(slots.size() - 1));
        // The second site and the second type appear in the stored record as site id 2 and
        // "Airport".
        select(sites, 1);
        select(types, 1);
        book(screen);
        assertEquals("Please Select Pickup/Drop.", ShadowToast.getTextOfLatestToast());
        select(screen.findViewById(R.id.spnr_pickup_drop), 2);   // OUT
        book(screen);
        assertEquals("Please Enter Reason.", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_reason)).setText("Client dinner");

        Calendar c = Calendar.getInstance();   // the picked day has gone by
        c.add(Calendar.DAY_OF_MONTH, -1);
        // Calls the picker's date-set listener directly with yesterday's date, so the screen
        // receives a past day without going through the dialog's buttons.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        book(screen);
        waitForToast("Please check travel time!");
        // The refusal arrives asynchronously, hence the wait above, and nothing is stored.
        assertEquals(0, server.array("specialBookings").size());

        // Returns to tomorrow; the reason and spinner choices made earlier stay in place.
        pick(screen, 1);
        book(screen);
        waitForAlert("Special Booking created successfully.");
        ok((AlertDialog) ShadowDialog.getLatestDialog());
        assertTrue(screen.isFinishing());
        JsonObject b = server.array("specialBookings").get(0).getAsJsonObject();
        // The reporting slot is whatever the spinner holds by default, read back rather than
        // assumed.
        String reporting = ((Spinner) screen.findViewById(R.id.spnr_reporting_time)).getSelectedItem().toString();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Special bookings store non-padded d/M/yyyy dates, unlike the late-night format, and
        // record the OUT choice as "Drop".
        assertEquals("2 Airport Drop " + new SimpleDateFormat("d/M/yyyy").format(tomorrow.getTime()) + " " + reporting + " Client dinner 101",
                b.getAsJsonObject("site").get("siteId").getAsString() + " " + b.get("bookingType").getAsString() + " "
                        + b.get("pickDrop").getAsString() + " " + b.get("travelDate").getAsString() + " "
                        + b.get("reportingTime").getAsString() + " " + b.get("reason").getAsString() + " " + b.get("userId").getAsString());
    }

    /** Signs asha in, opens the booking menu from home, taps a tile and opens the screen it starts, loaded. */
    private <T extends Activity> T open(int tile, Class<T> screen) {
        BookingHome booking = openBookingMenu("asha", "asha@123");
        booking.findViewById(tile).performClick();
        // follow is inherited; the result is the activity the tile click started.
        T opened = follow(booking, screen);
        waitForLoad(opened);
        return opened;
    }

    /** Until the screen's last progress dialog is gone (each call hides its dialog before the next shows its own). */
    private static void waitForLoad(Activity screen) {
        // Looks only at the newest dialog, whoever owns it.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void book(Activity screen) {
        // Clearing first means a toast left by an earlier press with the same text cannot satisfy
        // waitForToast or the direct reads.
        ShadowToast.reset();
        screen.findViewById(R.id.btn_book_now).performClick();
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void waitForAlert(String message) {
        // Polls until the newest dialog is showing and its standard message view holds the text;
        // the null check passes over dialogs that lack that view.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView m = d.findViewById(android.R.id.message);
            return d.isShowing() && m != null && message.equals(m.getText().toString());
        });
    }

    /** Picks the day that many days from today and confirms it. */
    private static DatePickerDialog pick(Activity screen, int days) {
        screen.findViewById(R.id.et_select_date).performClick();
        // Clicking the date field opens the picker, which then is the newest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Calendar months are 0-based, as updateDate expects, so no adjustment is needed.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        ok(picker);
        // The picker is returned so a caller can fire its listener again with a date of its own.
        return picker;
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();   // the dialog runs its listener from a message
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        ShadowLooper.idleMainLooper();   // the spinner reports the selection on its next layout
    }

    private static List<String> labels(Spinner spinner) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++)
            out.add(((TextView) spinner.getAdapter().getView(i, null, spinner)).getText().toString());
        return out;
    }
}
