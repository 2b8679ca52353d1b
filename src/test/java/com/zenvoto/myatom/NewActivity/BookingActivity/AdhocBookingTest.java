/*
 * Exercises the ad-hoc booking flow reached from the booking menu: which menu tiles are usable,
 * creating a booking and hitting the limit, refusals, and listing, cancelling and editing
 * bookings. It also covers the race between an edit and its shift reload, and an older booking
 * screen. adhoc() signs in and opens the screen. form() picks a date and waits for the static
 * pick-up/drop placeholder. book() fills the spinners by position and presses book. row() finds a
 * list row by date and direction. PENDING is the travel date of the pending IN booking stored
 * under id 5001, as the list and cancel tests show. Stored records are read back from the server's
 * "adhocBookings" array by id.
 */
package com.zenvoto.myatom.NewActivity.BookingActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvoto.myatom.Pojo.AdhocData.AdhocTimePojo;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Iterator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.StubServer.fmt;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

@RunWith(RobolectricTestRunner.class)
public class AdhocBookingTest extends ServerTest {

    /**
     * A date three days ahead, in the server's own format, so it matches both list rows and server
     * messages.
     */
    private static final String PENDING = fmt(LocalDate.now().plusDays(3));

    private Adhoc_Booking_new adhoc() {
        BookingHome menu = openBookingMenu("asha", "asha@123");
        menu.findViewById(R.id.ll_adhoc_booking).performClick();
        return follow(menu, Adhoc_Booking_new.class);
    }

    private static void pick(Activity a, LocalDate d) {
        a.findViewById(R.id.et_select_date).performClick();
        DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // LocalDate months run 1 to 12 but the picker's run 0 to 11; for example, April gives
        // getMonthValue 4 and is set as 3.
        dp.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        // Sends the positive click straight to the dialog's handler without looking up its button
        // view.
        dp.onClick(dp, DialogInterface.BUTTON_POSITIVE);
    }

    private static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks a date that passes both checks and waits until the form reports its pick-up/drop placeholder. */
    private static Spinner form(Adhoc_Booking_new a, LocalDate d) {
        // The static field outlives any one screen. It is cleared here so that a value left from
        // an earlier pick cannot satisfy the wait before this date's checks finish.
        Adhoc_Booking_new.pickupdropval = null;
        pick(a, d);
        waitFor(() -> "SELECT".equals(Adhoc_Booking_new.pickupdropval));
        return a.findViewById(R.id.spnr_pickup_drop);
    }

    /** Chooses pick-up/drop, waits for the ad-hoc types and setup id, chooses type and time by position, books. */
    private static void book(Adhoc_Booking_new a, Spinner pd, int pickDrop, int type, int time) {
        Spinner types = a.findViewById(R.id.spnr_adhoc_type);
        // Passing false selects without animation.
        pd.setSelection(pickDrop, false);
        // The type list and adhocid fill asynchronously after the pick-up/drop choice. Waiting
        // makes the next selections land on a loaded list.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() > 0 && a.adhocid != null);
        types.setSelection(type, false);
        ((Spinner) a.findViewById(R.id.spnr_time)).setSelection(time, false);
        // Runs the selection listeners before the click reads the form.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_book_now).performClick();
    }

    /** Scrolls the list to the row whose travel date and pick/drop match and returns it. */
    private static View row(Adhoc_Booking_new a, String date, String pickDrop) {
        RecyclerView rv = a.findViewById(R.id.rv_listadhoc);
        View[] found = new View[1];
        waitFor(() -> {
            for (int p = 0; rv.getAdapter() != null && p < rv.getAdapter().getItemCount(); p++) {
                // A RecyclerView binds only the rows near the scroll position, so each row is
                // scrolled into view before its holder is looked up;
                // findViewHolderForAdapterPosition returns null for unbound rows.
                rv.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(p);
                if (h != null && text(h.itemView, R.id.tv_traveldate).equals("Travel Date : " + date)
                        && text(h.itemView, R.id.tv_pickupdrop).equals("PickDrop : " + pickDrop))
                    return (found[0] = h.itemView) != null;
            }
            // False makes waitFor retry, for example while the list is still loading.
            return false;
        });
        return found[0];
    }

    private Adhoc_Booking_new list() {
        Adhoc_Booking_new a = adhoc();
        // This click switches the screen to its list of the user's bookings.
        a.findViewById(R.id.list_adhoc).performClick();
        return a;
    }

    private String status(String id) {
        return str(stored(id), "status");
    }

    private JsonObject stored(String id) {
        return server.find("adhocBookings", "id", id);
    }

    @Test
    public void bookingMenuFollowsPermissionsGenderAndSubscription() {
        BookingHome asha = openBookingMenu("asha", "asha@123");
        // For the first account, all three tiles are enabled and fully opaque, and late-night is
        // visible.
        for (int id : new int[]{R.id.ll_adhoc_booking, R.id.ll_special_booking, R.id.ll_late_night_cab_booking}) {
            assertTrue(asha.findViewById(id).isEnabled());
            assertEquals(1f, asha.findViewById(id).getAlpha(), 0f);
        }
        assertEquals(View.VISIBLE, asha.findViewById(R.id.ll_late_night_cab_booking).getVisibility());
        asha.findViewById(R.id.ll_adhoc_booking).performClick();
        assertEquals(Adhoc_Booking_new.class.getName(), shadowOf(asha).getNextStartedActivity().getComponent().getClassName());

        BookingHome ravi = openBookingMenu("ravi", "ravi@123");
        // For the second account, the same tiles are disabled at half opacity, and late-night is
        // hidden.
        for (int id : new int[]{R.id.ll_adhoc_booking, R.id.ll_special_booking, R.id.ll_late_night_cab_booking}) {
            assertFalse(ravi.findViewById(id).isEnabled());
            assertEquals(0.5f, ravi.findViewById(id).getAlpha(), 0f);
        }
        assertEquals(View.GONE, ravi.findViewById(R.id.ll_late_night_cab_booking).getVisibility());

        // The subscription of user 101 is changed in the server's data before the next sign-in.
        obj(server.find("users", "id", "101"), "subscription").addProperty("status", "unsubscribed");
        BookingHome lapsed = openBookingMenu("asha", "asha@123");
        // Only these two tiles are clicked; each gives the subscription toast and starts nothing.
        for (int id : new int[]{R.id.ll_adhoc_booking, R.id.ll_late_night_cab_booking}) {
            ShadowToast.reset();
            lapsed.findViewById(id).performClick();
            assertEquals("Subcribe to use this feature", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(lapsed).getNextStartedActivity());
    }

    @Test
    public void booksAnAdhocCabThenRefusesAnotherWhileTheLimitIsReached() {
        Adhoc_Booking_new a = adhoc();
        LocalDate day = LocalDate.now().plusDays(2);
        Spinner pd = form(a, day);
        assertEquals("Whitefield Tech Park", ((Spinner) a.findViewById(R.id.spnr_site)).getSelectedItem());
        // Pressed before a pick-up/drop choice, so validation stops there.
        a.findViewById(R.id.btn_book_now).performClick();
        assertEquals("Please Select Pickup/Drop.", ShadowToast.getTextOfLatestToast());

        // Position 2 of pick-up/drop is stored as OUT; type and time both take position 1.
        book(a, pd, 2, 1, 1);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Adhoc Booking created successfully.".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // The new booking is looked up under id 5004.
        JsonObject b = stored("5004");
        assertEquals(fmt(day) + " OUT Late Work 812 Pending",
                String.join(" ", str(b, "travelDate"), str(b, "pickDrop"), str(b, "reason"), str(b, "shiftTimeId"), str(b, "status")));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());

        Adhoc_Booking_new again = Robolectric.buildActivity(Adhoc_Booking_new.class).setup().get();
        // A fresh screen picks the next day, and the limit refusal appears instead of the form.
        pick(again, day.plusDays(1));
        toast("You Cant add,Please Edit Booking");
        assertEquals(View.GONE, again.findViewById(R.id.ll_booking_layout).getVisibility());
        again.findViewById(R.id.list_adhoc).performClick();
        View mine = row(again, fmt(day), "OUT");
        assertEquals("Shift : 20:00 | Status : Pending", text(mine, R.id.tv_shifttime) + " | " + text(mine, R.id.tv_status));
    }

    @Test
    public void refusesADayWithoutScheduleAndShowsTheServersReason() {
        Adhoc_Booking_new a = adhoc();
        // The day after tomorrow has no schedule, so the form stays hidden.
        pick(a, LocalDate.now().plusDays(1));
        toast("No active bookings found ! Please schedule.");
        assertEquals(View.GONE, a.findViewById(R.id.ll_booking_layout).getVisibility());

        // The PENDING day already has an IN booking, so the server refuses, and its reason is
        // shown word for word.
        book(a, form(a, LocalDate.now().plusDays(3)), 1, 0, 0);
        toast("You already have an ad-hoc IN booking on " + PENDING + ".");
        assertNull(stored("5004"));
    }

    @Test
    public void listsMyAdhocBookings() {
        Adhoc_Booking_new a = list();
        View pending = row(a, PENDING, "IN");
        assertEquals("Reason : Client Visit", text(pending, R.id.tv_reason));
        assertEquals("Shift : 09:30", text(pending, R.id.tv_shifttime));
        assertEquals("Site Name : Whitefield Tech Park", text(pending, R.id.tv_shiftname));
        assertEquals("Status : Pending", text(pending, R.id.tv_status));
        // Pending rows offer the cancel button and the edit icon; the cancelled row below hides
        // both.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.btn_getstatus).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.iv_editadhoc).getVisibility());
        View cancelled = row(a, fmt(LocalDate.now().minusDays(4)), "OUT");
        assertEquals("Status : Cancelled", text(cancelled, R.id.tv_status));
        assertEquals(View.GONE, cancelled.findViewById(R.id.btn_getstatus).getVisibility());
        assertEquals(View.GONE, cancelled.findViewById(R.id.iv_editadhoc).getVisibility());
        assertEquals("Status : Approved", text(row(a, fmt(LocalDate.now().minusDays(18)), "OUT"), R.id.tv_status));
        assertEquals(View.VISIBLE, row(a, PENDING, "IN").findViewById(R.id.btn_getstatus).getVisibility());
    }

    @Test
    public void cancelsAPendingBookingBeforeItsCutoff() {
        Adhoc_Booking_new a = list();
        // In this list, btn_getstatus cancels. Yesterday's OUT booking is past its cutoff and
        // keeps its status.
        row(a, fmt(LocalDate.now().minusDays(1)), "OUT").findViewById(R.id.btn_getstatus).performClick();
        toast("Cutoff time exceeded..");
        assertEquals("Pending", status("5002"));

        row(a, PENDING, "IN").findViewById(R.id.btn_getstatus).performClick();
        // The row refreshes in place, so it is found again before each check.
        waitFor(() -> text(row(a, PENDING, "IN"), R.id.tv_status).equals("Status : Cancelled"));
        assertEquals(View.GONE, row(a, PENDING, "IN").findViewById(R.id.btn_getstatus).getVisibility());
        assertEquals("Cancelled", status("5001"));
    }

    @Test
    public void changesTheTimeOfAPendingBooking() {
        Adhoc_Booking_new a = list();
        row(a, PENDING, "IN").findViewById(R.id.iv_editadhoc).performClick();
        Spinner site = a.findViewById(R.id.spnr_site);
        // The edit reloads the site list; idling 3 s then lets the delayed edit dialog appear.
        waitFor(() -> site.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Client Visit", ((TextView) d.findViewById(R.id.tv_adhoctype)).getText().toString());
        Spinner times = d.findViewById(R.id.sp_timedropdown);
        // The dialog offers two times, and choosing the second stores shift time 802, shown as
        // 11:00.
        assertEquals(2, times.getCount());
        times.setSelection(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        d.findViewById(R.id.btn_bookadhov).performClick();
        toast("Edited Successsfully..");
        waitFor(() -> text(row(a, PENDING, "IN"), R.id.tv_shifttime).equals("Shift : 11:00"));
        assertEquals("802", str(stored("5001"), "shiftTimeId"));
    }

    @Test
    public void booksTheShiftOfTheChosenDirectionAndAsksForATimeWhenItHasNone() {
        JsonArray times = server.array("adhocShiftTimes"), out = new JsonArray();
        // Removal goes through the iterator, so the array can change while it is walked without a
        // ConcurrentModificationException.
        for (Iterator<JsonElement> it = times.iterator(); it.hasNext(); ) {   // no OUT shift for now
            JsonElement t = it.next();
            if (str(t.getAsJsonObject(), "logType").equals("OUT")) {
                out.add(t);
                it.remove();
            }
        }
        // Clears the static time left from earlier screens, so the OUT choice finds no time.
        Adhoc_Booking_new.adhoctimeval = null;
        Adhoc_Booking_new a = adhoc();
        LocalDate day = LocalDate.now().plusDays(2);
        book(a, form(a, day), 2, 0, 0);
        // Validation answers during the click, so no wait is needed.
        assertEquals("Please Select Time.", ShadowToast.getTextOfLatestToast());

        times.addAll(out);
        JsonObject in = new JsonObject();   // an IN shift at the time of the OUT shift 811
        in.addProperty("shiftTimeId", 803);
        in.addProperty("siteId", 1);
        in.addProperty("logType", "IN");
        in.addProperty("shiftTime", "18:30");
        in.addProperty("shiftType", "Adhoc");
        times.add(in);
        // With an IN shift also at 18:30, booking OUT must still store the OUT shift 811 rather
        // than 803.
        book(a, form(a, day), 2, 1, 0);   // Drop at 18:30
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Adhoc Booking created successfully.".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertEquals("811", str(stored("5004"), "shiftTimeId"));
    }

    @Test
    public void editWaitsForTheReloadedShiftsInsteadOfOfferingEarlierOnes() throws InterruptedException {
        Adhoc_Booking_new a = list();
        // A first edit loads the shifts once, so earlier ones exist when the second edit starts.
        row(a, PENDING, "IN").findViewById(R.id.iv_editadhoc).performClick();
        waitFor(() -> ((Spinner) a.findViewById(R.id.spnr_site)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.btn_cancel).performClick();

        View pending = row(a, PENDING, "IN");
        synchronized (server) {   // the cutoff check waits at the server until the click has settled
            pending.findViewById(R.id.iv_editadhoc).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Polls for up to 10 s, while the main looper stays idle, until the server thread posts
        // its answer.
        for (long end = System.currentTimeMillis() + 10000; shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end; )
            Thread.sleep(10);   // until its answer is queued
        synchronized (server) {   // the day's shifts cannot reload while the server is held
            ShadowToast.reset();
            shadowOf(Looper.getMainLooper()).idle();   // the answer: the reload is sent and the dialog put off 3 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // With the reload still blocked, the screen gives a retry toast and does not show the
            // edit dialog with the earlier shifts.
            assertEquals("Please try again..", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void olderScreenOffersTheTimesOfTheChosenPickUpOrDrop() {
        // Only its sign-in side effect is needed.
        adhoc();   // signed in, with the profile stored
        Adhoc_booking_activity old = Robolectric.buildActivity(Adhoc_booking_activity.class).setup().get();
        pick(old, LocalDate.now().plusDays(2));
        // Both the day's booking list and the time lookup must finish before the direction
        // changes.
        waitFor(() -> old.adhocList != null && !old.shiftTimeBoolean);   // the day's booking and the time list after it
        Spinner pd = old.findViewById(R.id.spnr_pickup_drop), times = old.findViewById(R.id.spnr_time);
        pd.setSelection(1);   // IN
        // After choosing IN, the time list must hold the IN shifts, three of them, starting at
        // 09:00.
        waitFor(() -> times.getCount() == 3 && "09:00".equals(((AdhocTimePojo) times.getItemAtPosition(0)).getShiftTime()));
    }
}
