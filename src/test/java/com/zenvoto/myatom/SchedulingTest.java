/*
 * Drives the scheduling screens under Robolectric: the menu's three tiles, creating a schedule,
 * altering one day from the calendar, and booking from the weekly roster. The shared server
 * answers every screen, and a test may edit its seeded JSON records before a screen loads them.
 * openMenu signs in, waits for the subscription answer and opens the menu; open then clicks a tile
 * and returns the screen that tile starts. Most checks wait on list rows and spinner contents and
 * idle the main looper, because spinners report selections and rows take their site's shifts only
 * after layout. The adapter-level tests leave the server out and build AlterScheduleAdapter from
 * rows and timings generated from the ALTER_SHIFTS table.
 */
package com.zenvoto.myatom;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zenvoto.myatom.Activities.Views.UserHome;
import com.zenvoto.myatom.NewActivity.Sheduling.AlterSchedule_Activity;
import com.zenvoto.myatom.NewActivity.Sheduling.RoasterSchedule_Activity;
import com.zenvoto.myatom.NewActivity.Sheduling.Schedule_Activity;
import com.zenvoto.myatom.NewActivity.Sheduling.ShedulingHome;
import com.zenvoto.myatom.NewAdapter.ScheduleAdapter;
import com.zenvoto.myatom.NewAdapter.AlterScheduleAdapter;
import com.zenvoto.myatom.Pojo.AdhocData.SiteIdPojo;
import com.zenvoto.myatom.Pojo.Scheduling.Bookings;
import com.zenvoto.myatom.Pojo.Scheduling.TimingPojo;
import com.zenvoto.myatom.NewAdapter.RoasterScheduleAdapter;
import com.zenvoto.myatom.constants.CommenSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The runner shadows views, toasts and dialogs so their state can be read back; server, openHome,
 * follow and waitFor come from ServerTest.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulingTest extends ServerTest {

    @Test
    public void unsubscribedUserIsRefusedEveryScheduling() {
        // The unsubscribed user still reaches the menu, because openMenu also accepts the "Not
        // Subscribed!" toast in place of the subscription flag.
        ShedulingHome menu = openMenu("ravi", "ravi@123");
        // The create and alter tiles refuse with the same toast text, so each click is checked
        // before the next click replaces the latest toast.
        menu.findViewById(R.id.ll_schedule).performClick();
        assertEquals("Subcribe to use this feature", ShadowToast.getTextOfLatestToast());
        menu.findViewById(R.id.ll_alter_schedule).performClick();
        assertEquals("Subcribe to use this feature", ShadowToast.getTextOfLatestToast());
        menu.findViewById(R.id.ll_roaster_schedule).performClick();   // ravi's site has its roster closed
        // The roster tile refuses with its own message rather than the tiles' shared one.
        assertEquals("User is not subscribed or subscription in pending state!", ShadowToast.getTextOfLatestToast());
        // If any of the three clicks had started a screen, its intent would be waiting here; null
        // shows that none did.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void rosterBooksTheTickedRow() {
        RoasterSchedule_Activity roster = open(openMenu("asha", "asha@123"), R.id.ll_roaster_schedule, RoasterSchedule_Activity.class);
        // rosterRow waits until the first row's site has filled its login choices, then checks
        // that the booked 09:00 is selected.
        View row = rosterRow(roster, "09:00");
        // The first roster row is the booking two days ahead, shown in StubServer's date format.
        assertEquals(StubServer.fmt(LocalDate.now().plusDays(2)), ((TextView) row.findViewById(R.id.tv_roaster_date)).getText().toString());
        ((Spinner) row.findViewById(R.id.spr_roaster_login)).setSelection(2);
        // The spinner was set to position 2 just above, which is 10:00: the "login.." hint comes
        // first, then 09:00, then 10:00. Ticking the row puts it into what Book Now sends.
        row.findViewById(R.id.ch_roaster_row).performClick();
        roster.findViewById(R.id.btn_roasterbook_now).performClick();
        assertDialog("Booking Created Successfully.");
        // A fresh roster loads again from the server, so a first row showing 10:00 proves the
        // booking was stored and not only shown.
        rosterRow(Robolectric.setupActivity(RoasterSchedule_Activity.class), "10:00");
    }

    @Test
    public void alterScheduleChangesTheTappedDay() {
        AlterSchedule_Activity alter = open(openMenu("asha", "asha@123"), R.id.ll_alter_schedule, AlterSchedule_Activity.class);
        final CompactCalendarView calendar = alter.findViewById(R.id.compactcalendar_view);
        // Calendar events for today mark that the screen's bookings have loaded; a tap made before
        // this would find no booking to alter.
        waitFor(() -> !calendar.getEvents(new Date()).isEmpty());
        final RecyclerView list = alter.findViewById(R.id.alter_recycler_view);
        // tapTodayFor returns the first row of the list built for today, once that row shows the
        // booked 09:00 login.
        View row = tapTodayFor(calendar, list, "09:00");
        alter.findViewById(R.id.btn_alter_submit).performClick();
        // A submit with no row ticked is refused with a toast, and nothing is sent.
        assertEquals("Please Select Atleast One CheckBox.", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.ch_alter_scheduled_row).performClick();
        Spinner login = row.findViewById(R.id.spr_alter_login);
        // The login choices are the "LogIn" hint, Holiday, then the site's shifts in order, so
        // position 3 is 10:00.
        assertEquals("LogIn Holiday 09:00 10:00", login.getItemAtPosition(0) + " " + login.getItemAtPosition(1) + " " + login.getItemAtPosition(2) + " " + login.getItemAtPosition(3));
        login.setSelection(3);
        // Lets the spinner report its new selection to the row before the submit reads the row.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        alter.findViewById(R.id.btn_alter_submit).performClick();
        assertDialog("Alter Scheduling done successfully.");
        // The list rebuilt from the server now shows 10:00, so the change was stored.
        tapTodayFor(calendar, list, "10:00");
    }

    @Test
    public void createScheduleBooksANewDay() {
        Schedule_Activity create = open(openMenu("asha", "asha@123"), R.id.ll_schedule, Schedule_Activity.class);
        final RecyclerView list = create.findViewById(R.id.recycler_view);
        // More than two child views means the rows for the coming days have been laid out.
        waitFor(() -> list.getChildCount() > 2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View row = list.getChildAt(0);
        // The first create row is for tomorrow.
        assertEquals(StubServer.fmt(LocalDate.now().plusDays(1)), ((TextView) row.findViewById(R.id.tv_scheduled_date)).getText().toString());
        final Spinner login = row.findViewById(R.id.spr_login);
        row.findViewById(R.id.ch_scheduled_row).performClick();
        ((Spinner) row.findViewById(R.id.spr_site)).setSelection(1);
        // Choosing a site rebuilds the row's login choices. The "Login" hint at position 0 shows
        // the rebuild has happened; a selection made before it would be undone by the rebuild.
        waitFor(() -> "Login".equals(login.getItemAtPosition(0)));
        // Position 3, after the hint and Holiday, is the site's second shift: 10:00 in here, and
        // 19:00 out on the next line.
        login.setSelection(3);
        ((Spinner) row.findViewById(R.id.spr_logout)).setSelection(3);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        create.findViewById(R.id.btn_schedule_submit).performClick();
        assertDialog("Booking Created Successfully.");
        View again = rosterRow(Robolectric.setupActivity(RoasterSchedule_Activity.class), "10:00");   // the roster lists the coming week
        assertEquals(StubServer.fmt(LocalDate.now().plusDays(1)), ((TextView) again.findViewById(R.id.tv_roaster_date)).getText().toString());
        // The booking made for tomorrow shows up in the roster with the logout that was chosen.
        assertEquals("19:00", ((Spinner) again.findViewById(R.id.spr_roaster_logout)).getSelectedItem());
    }

    @Test
    public void createScheduleHeaderBoxesUntickAllAndPickHolidayOnWeeklyOffs() {
        Schedule_Activity create = open(openMenu("asha", "asha@123"), R.id.ll_schedule, Schedule_Activity.class);
        RecyclerView list = createList(create);
        CheckBox all = create.findViewById(R.id.ch_scheduled_all);
        // The "all" box ticks every row on one click and unticks them all on the next.
        all.performClick();
        assertTrue(createRow(list, 0).ch_scheduled_row.isChecked());
        all.performClick();
        assertFalse(createRow(list, 0).ch_scheduled_row.isChecked());
        // With every row unticked, the submit finds nothing to send.
        create.findViewById(R.id.btn_schedule_submit).performClick();
        assertEquals("Please Select Atleast One CheckBox.", ShadowToast.getTextOfLatestToast());
        create.findViewById(R.id.ch_scheduled_weekly).performClick();   // asha's weekly offs are Sun and Sat
        int offs = 0;
        // Seven positions cover a full week, so each weekday appears once and exactly two day
        // names start with S.
        for (int p = 0; p < 7; p++) {
            // createRow scrolls each position into view first, because not all seven rows need to
            // be laid out at once.
            ScheduleAdapter.MyViewHolder row = createRow(list, p);
            if (row.tv_scheduled_day.getText().toString().startsWith("S")) {
                offs++;
                assertEquals("Holiday", row.spr_login.getSelectedItem());
                assertEquals("Holiday", row.spr_logout.getSelectedItem());
            }
        }
        // The count guards against the loop passing without checking any weekly-off row.
        assertEquals(2, offs);
    }

    @Test
    public void createScheduleSiteChangeRebuildsOnlyItsRowWithHoliday() {
        Schedule_Activity create = open(openMenu("asha", "asha@123"), R.id.ll_schedule, Schedule_Activity.class);
        RecyclerView list = createList(create);
        ScheduleAdapter.MyViewHolder first = createRow(list, 0);
        first.spr_site.setSelection(2);   // Electronic City Campus: in 09:00, 11:00; out 18:00, 20:00
        // Waits for the site change to rebuild the row's login choices before reading them.
        waitFor(() -> "Login".equals(first.spr_login.getItemAtPosition(0)));
        // Holiday comes right after the hint in both lists, so a weekly off can be picked whatever
        // the site.
        assertEquals("Holiday", first.spr_login.getItemAtPosition(1));
        assertEquals("Holiday", first.spr_logout.getItemAtPosition(1));
        assertEquals("19:00", createRow(list, 2).spr_logout.getSelectedItem());   // asha's booking at Whitefield on day +3
    }

    @Test
    public void createScheduleRecycledRowRecordsNoTickOfItsOldRow() {
        Schedule_Activity create = open(openMenu("asha", "asha@123"), R.id.ll_schedule, Schedule_Activity.class);
        RecyclerView list = createList(create);
        ScheduleAdapter adapter = (ScheduleAdapter) list.getAdapter();
        // A holder created and bound directly, outside the list's own layout, lets the test move
        // one view between positions the way recycling would.
        ScheduleAdapter.MyViewHolder recycled = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(recycled, 1);
        // The tick is made through the list's own holder for row 2, not through the extra holder.
        createRow(list, 2).ch_scheduled_row.performClick();
        adapter.bindViewHolder(recycled, 2);   // the holder that showed row 1 now shows the ticked row 2
        // send collects only ticked rows. Binding the extra holder to row 2 must not record a tick
        // for row 1, so exactly one booking is expected, dated today + 3 because position p shows
        // today + p + 1.
        assertEquals(1, adapter.send().size());
        assertEquals(StubServer.fmt(LocalDate.now().plusDays(3)), adapter.send().get(0).getFromDate());
    }

    /** The create-schedule list once its rows are shown. */
    private static RecyclerView createList(Schedule_Activity create) {
        final RecyclerView list = create.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 2);
        return list;
    }

    /** The create-schedule list's row at position p, scrolled into view and bound. */
    private static ScheduleAdapter.MyViewHolder createRow(RecyclerView list, int p) {
        list.scrollToPosition(p);
        // scrollToPosition only asks for the row; the holder exists after the next layout, so the
        // test waits for it.
        waitFor(() -> list.findViewHolderForAdapterPosition(p) != null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);   // spinners report their selections after layout
        return (ScheduleAdapter.MyViewHolder) list.findViewHolderForAdapterPosition(p);
    }

    @Test
    public void alterRowsKeepTheirOwnTicksAndTimes() {
        // A plain Activity gives the adapter a context to inflate rows with, with no scheduling
        // screen and no server call.
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The rows are Monday at site 1 (09:00, 18:00), Saturday at site 2 (11:00, 20:00), Tuesday
        // at site 1 with 11:00, which only site 2 offers, and today at site 1 with the 23:59 pair.
        List<Bookings> rows = Arrays.asList(alterRow("01/06/2099", "Mon", "1", "09:00", "18:00"), alterRow("06/06/2099", "Sat", "2", "11:00", "20:00"),
                alterRow("02/06/2099", "Tue", "1", "11:00", "18:00"), alterRow(StubServer.fmt(LocalDate.now()), "Wed", "1", "23:59", "23:59"));
        AlterScheduleAdapter adapter = alterAdapter(activity, rows);
        // Two holders created directly let each view be bound to different rows in turn.
        AlterScheduleAdapter.AlterScheduleViewHolder held = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        AlterScheduleAdapter.AlterScheduleViewHolder other = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(held, 0);
        held.ch_alter_scheduled_row.performClick();
        adapter.onBindViewHolder(other, 1);
        assertEquals("11:00", other.spr_alter_login.getSelectedItem());   // row 1 shows its own site's times
        assertEquals("20:00", other.spr_alter_logout.getSelectedItem());
        rebind(adapter, held, 1);   // the ticked row's view is recycled for an unticked row
        // The tick belongs to row 0, so the same view showing row 1 must come up unticked.
        assertFalse(held.ch_alter_scheduled_row.isChecked());
        rebind(adapter, other, 0);   // and the unticked row's view for the ticked one
        // send returns only row 0, which means ticks are kept per booking, not per view.
        assertEquals(Collections.singletonList(rows.get(0)), adapter.send());
        rebind(adapter, held, 2);   // its site does not offer its 11:00 login
        rebind(adapter, held, 2);
        // The spinner falls back to Holiday, while the booking still holds its 11:00 shift, so
        // showing the row does not change what it records.
        assertEquals("Holiday", held.spr_alter_login.getSelectedItem());
        assertEquals("11:00", rows.get(2).getLoginShiftTime().getShiftTime());
        rebind(adapter, held, 3);   // today, shifts still to come at 23:59, unticked
        // An unticked row for today, whose shifts are still to come, has its login choice locked.
        assertFalse(held.spr_alter_login.isEnabled());
        adapter.selectWeekly();
        rebind(adapter, held, 1);   // weekly mode locks Saturday's box
        rebind(adapter, held, 0);
        // Going from the locked Saturday back to Monday must enable the box again, so the lock
        // does not stick to the view.
        assertTrue(held.ch_alter_scheduled_row.isEnabled());
    }

    @Test
    public void alterLoginCopyKeepsEachRowsTimes() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AlterScheduleAdapter adapter = alterAdapter(activity, Arrays.asList(alterRow("01/06/2099", "Mon", "1", "09:00", "18:00"), alterRow("02/06/2099", "Tue", "2", "11:00", "20:00")));
        // Unlike the test above, a real RecyclerView lays out the rows, so selectLogin acts on
        // bound holders.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        list.setAdapter(adapter);
        ShadowLooper.idleMainLooper();
        adapter.selectLogin();   // every row rebuilds its login choices from the list kept for it
        ShadowLooper.idleMainLooper();
        Spinner login = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.spr_alter_login);
        // Row 1 is at site 2, which offers 09:00 and 11:00 in. With the hint and Holiday before
        // them that makes four items, with 11:00 at position 3, and not row 0's site 1 list.
        assertEquals(4, login.getCount());
        assertEquals("11:00", login.getItemAtPosition(3));
    }

    @Test
    public void alterScheduleSurvivesLateTimingsAndOtherLocations() {
        JsonObject today = server.find("scheduleBookings", "id", "4001");   // today asha works at the Chennai office
        // Site 3 is not one of the sites listed for this user; ids 13 and 23 are the 11:00 in and
        // 20:00 out shifts in ALTER_SHIFTS.
        today.addProperty("siteId", 3);
        today.addProperty("login", "13");
        today.addProperty("logout", "23");
        // The edits above come before the screen opens, so the bookings it loads already carry
        // them.
        AlterSchedule_Activity alter = open(openMenu("asha", "asha@123"), R.id.ll_alter_schedule, AlterSchedule_Activity.class);
        final CompactCalendarView calendar = alter.findViewById(R.id.compactcalendar_view);
        waitFor(() -> !calendar.getEvents(new Date()).isEmpty());
        synchronized (server) {   // the stand-in answers only while this thread waits on it
            tapToday(calendar);
            // Object.wait releases the server's monitor for up to 20 ms on each check, so requests
            // get through only in those gaps. Returning false keeps the wait going until the
            // progress dialog says it is preparing the view.
            waitFor(() -> {
                if ("Preparing Alter View...".equals(String.valueOf(shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage()))) return true;
                server.wait(20);
                return false;
            });
            // The 3 s of looper time pass while the monitor is held, so no timing answer can
            // arrive before the screen's wait runs out.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);   // the timings have not answered within the screen's 3 s
        }
        tapTodayFor(calendar, alter.findViewById(R.id.alter_recycler_view), "11:00");   // Chennai is outside asha's location
        server.find("sites", "siteId", "1").getAsJsonObject("location").addProperty("locationId", 11);   // asha's location since holds no site
        // The same move for site 2, so none of the user's sites remains at that location.
        server.find("sites", "siteId", "2").getAsJsonObject("location").addProperty("locationId", 11);
        // This tap finds no service: the screen must toast and close its progress dialog, not
        // leave the dialog up.
        tapToday(calendar);
        waitFor(() -> ShadowToast.showedToast("Service not found"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void alterScheduleReportsARefusedChange() {
        AlterSchedule_Activity alter = open(openMenu("asha", "asha@123"), R.id.ll_alter_schedule, AlterSchedule_Activity.class);
        final CompactCalendarView calendar = alter.findViewById(R.id.compactcalendar_view);
        waitFor(() -> !calendar.getEvents(new Date()).isEmpty());
        View row = tapTodayFor(calendar, alter.findViewById(R.id.alter_recycler_view), "09:00");
        row.findViewById(R.id.ch_alter_scheduled_row).performClick();
        ((Spinner) row.findViewById(R.id.spr_alter_login)).setSelection(3);
        // Lets the spinner report 10:00 to the row before the server data changes.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        server.find("scheduleShifts", "shiftTimeId", "12").getAsJsonArray("siteIds").remove(new JsonPrimitive(1));   // the site stops offering 10:00
        // The submit comes after the edit, so the server checks the booking against the shortened
        // site list and refuses it.
        alter.findViewById(R.id.btn_alter_submit).performClick();
        waitFor(() -> ShadowToast.showedToast("Booking Failed"));
    }

    @Test
    public void emptyRosterIgnoresTheBoxesAndBookNow() {
        server.data().remove("scheduleBookings");   // nothing booked in the coming week
        RoasterSchedule_Activity roster = open(openMenu("asha", "asha@123"), R.id.ll_roaster_schedule, RoasterSchedule_Activity.class);
        // Waits for the loading dialog to close, so the clicks reach a list that has finished
        // loading empty.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        for (int id : new int[]{R.id.ch_roaster_all, R.id.ch_roaster_site, R.id.ch_roaster_login, R.id.ch_roaster_logout, R.id.btn_roasterbook_now})
            roster.findViewById(id).performClick();
        // Neither the header boxes nor Book Now may open a dialog when there are no rows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rosterRowsOfferTheirOwnSitesShifts() {
        JsonObject second = server.find("scheduleBookings", "id", "4003");   // the second day is at Electronic City
        // Shifts 13 and 23 are site 2's 11:00 in and 20:00 out, per ALTER_SHIFTS.
        second.addProperty("siteId", "2");
        second.addProperty("login", "13");
        second.addProperty("logout", "23");
        RoasterSchedule_Activity roster = open(openMenu("asha", "asha@123"), R.id.ll_roaster_schedule, RoasterSchedule_Activity.class);
        View first = rosterRow(roster, "09:00");
        // The second child is the edited day.
        View next = ((RecyclerView) roster.findViewById(R.id.recycler_view)).getChildAt(1);
        // The first row keeps site 1's choices: after the hint come 09:00 then 10:00 in, and 18:00
        // then 19:00 out.
        assertEquals("10:00", ((Spinner) first.findViewById(R.id.spr_roaster_login)).getItemAtPosition(2));
        assertEquals("19:00", ((Spinner) first.findViewById(R.id.spr_roaster_logout)).getItemAtPosition(2));
        // Each row selects from its own site's shifts, not from the first row's.
        assertEquals("11:00", ((Spinner) next.findViewById(R.id.spr_roaster_login)).getSelectedItem());
        assertEquals("20:00", ((Spinner) next.findViewById(R.id.spr_roaster_logout)).getSelectedItem());
    }

    @Test
    public void rosterRowWithoutLoginShiftShowsHints() {
        server.find("scheduleBookings", "id", "4003").addProperty("login", "");   // the second day has no login cab
        RoasterSchedule_Activity roster = open(openMenu("asha", "asha@123"), R.id.ll_roaster_schedule, RoasterSchedule_Activity.class);
        ((Spinner) rosterRow(roster, "09:00").findViewById(R.id.spr_roaster_login)).setSelection(2);
        final RecyclerView list = roster.findViewById(R.id.recycler_view);
        View second = list.getChildAt(1);
        // With no login shift, the row shows the "Site" hint and not a site name.
        assertEquals("Site", ((Spinner) second.findViewById(R.id.spr_roaster_site)).getSelectedItem());
        assertEquals(1, ((Spinner) second.findViewById(R.id.spr_roaster_login)).getCount());   // no site, so no shift to offer
        assertEquals(1, ((Spinner) second.findViewById(R.id.spr_roaster_logout)).getCount());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        roster.findViewById(R.id.ch_roaster_login).performClick();   // every row takes the first row's login
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("10:00", ((Spinner) list.getChildAt(0).findViewById(R.id.spr_roaster_login)).getSelectedItem());
        // The second row has only its hint, so the first row's 10:00 cannot be selected there and
        // "login.." stays.
        assertEquals("login..", ((Spinner) list.getChildAt(1).findViewById(R.id.spr_roaster_login)).getSelectedItem());
    }

    @Test
    public void rosterSendsEachTickedBookingOnce() {
        RoasterSchedule_Activity roster = open(openMenu("asha", "asha@123"), R.id.ll_roaster_schedule, RoasterSchedule_Activity.class);
        CheckBox tick = rosterRow(roster, "09:00").findViewById(R.id.ch_roaster_row);
        final RecyclerView list = roster.findViewById(R.id.recycler_view);
        RoasterScheduleAdapter adapter = (RoasterScheduleAdapter) list.getAdapter();
        tick.performClick();
        tick.performClick();
        assertEquals(0, adapter.send2().size());   // ticked, then unticked
        tick.performClick();
        tick.performClick();
        tick.performClick();   // ticked twice more
        roster.findViewById(R.id.ch_roaster_login).performClick();   // the rows bind again
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Three clicks leave the box ticked, and the booking must be held once, not once for each
        // tick.
        assertEquals(1, adapter.send2().size());
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.ch_roaster_row)).isChecked());   // the tick survives the rebind
        // Ticks every row, including the one already ticked by hand.
        roster.findViewById(R.id.ch_roaster_all).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        roster.findViewById(R.id.ch_roaster_login).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // send2 holds one booking for each shown row, with no duplicate for the row that was
        // ticked before "all".
        assertEquals(list.getChildCount(), adapter.send2().size());
        roster.findViewById(R.id.ch_roaster_all).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The second click on "all" unticks everything, including the row ticked by hand.
        assertEquals(0, adapter.send2().size());
    }

    @Test
    @Config(qualifiers = "h320dp")   // room for two rows, so scrolling reuses their views for later days
    public void rosterScrollLeavesAnUntickedDayOut() {
        for (int d : new int[]{1, 4, 5, 6, 7}) {   // a booking every day of the coming week
            // deepCopy gives each added booking its own object; adding one shared JsonObject five
            // times would leave all of them with the last id and date.
            JsonObject b = server.find("scheduleBookings", "id", "4002").deepCopy();
            // Ids 4101, 4104 and so on do not clash with the seeded ids.
            b.addProperty("id", "410" + d);
            b.addProperty("date", "TODAY+" + d);
            server.array("scheduleBookings").add(b);
        }
        RoasterSchedule_Activity roster = open(openMenu("asha", "asha@123"), R.id.ll_roaster_schedule, RoasterSchedule_Activity.class);
        rosterRow(roster, "09:00");
        final RecyclerView list = roster.findViewById(R.id.recycler_view);
        roster.findViewById(R.id.ch_roaster_all).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.ch_roaster_row)).performClick();   // every day but the first
        list.scrollBy(0, 10000);   // to the last day
        // Lets the rows scrolled into view bind before send2 is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<Bookings> sent = ((RoasterScheduleAdapter) list.getAdapter()).send2();
        // Seven days are ticked and the first is then unticked, which leaves 6. Reusing the first
        // day's view for a later day, or scrolling that day off screen, must not change the count.
        assertEquals(6, sent.size());
        for (Bookings b : sent) {
            // The day left out is tomorrow, the first row.
            assertNotEquals(StubServer.fmt(LocalDate.now().plusDays(1)), b.getFromDate());
        }
    }

    /** Signs in, lets the home screen load the profile and subscription, then opens the scheduling tile. */
    private static ShedulingHome openMenu(String user, String password) {
        // openHome, from ServerTest, signs in and returns the home screen's controller.
        ActivityController<UserHome> home = openHome(user, password);
        // Either outcome means the subscription answer has arrived, so the tile click below sees
        // its result.
        waitFor(() -> CommenSettings.isSubscribed || ShadowToast.showedToast("Not Subscribed!"));
        home.get().findViewById(R.id.ll_schedule).performClick();
        // The home tile only starts the menu; the started intent is read back here to build the
        // menu.
        Intent menu = shadowOf(home.get()).getNextStartedActivity();
        home.destroy();
        // Counting the shown dialogs first lets the index below pick the first dialog opened after
        // the menu is built, which is the roster check.
        int shown = ShadowDialog.getShownDialogs().size();
        ShedulingHome activity = Robolectric.buildActivity(ShedulingHome.class, menu).setup().get();
        Dialog rosterCheck = ShadowDialog.getShownDialogs().get(shown);   // home's late answers may show dialogs too
        // The menu is returned only after that check has closed.
        waitFor(() -> !rosterCheck.isShowing());
        return activity;
    }

    private static <T extends Activity> T open(ShedulingHome menu, int tile, Class<T> screen) {
        // follow, from ServerTest, is given the menu and the expected screen class and returns the
        // screen that was started.
        menu.findViewById(tile).performClick();
        return follow(menu, screen);
    }

    /** The roster's first row once every row's site has set its login choices. */
    private static View rosterRow(Activity roster, String login) {
        final RecyclerView list = roster.findViewById(R.id.recycler_view);
        // Needs more than one row, and the first row's login spinner must start with the "login.."
        // hint, which appears only once that row's site has set its choices.
        waitFor(() -> list.getChildCount() > 1 && "login..".equals(((Spinner) list.getChildAt(0).findViewById(R.id.spr_roaster_login)).getItemAtPosition(0)));
        // Lets the spinners report their selections before the first row is read.
        ShadowLooper.idleMainLooper();
        assertEquals(login, ((Spinner) list.getChildAt(0).findViewById(R.id.spr_roaster_login)).getSelectedItem());
        return list.getChildAt(0);
    }

    /** Taps today's cell as a finger would, then waits (the screen waits 3 s for timings) for a new list whose row logs in at login. */
    private static View tapTodayFor(CompactCalendarView calendar, final RecyclerView list, final String login) {
        // The old adapter is kept so the wait below ignores the list shown before the tap, which
        // may already show the same login.
        final RecyclerView.Adapter<?> before = list.getAdapter();
        tapToday(calendar);
        waitFor(() -> {
            // Advancing the looper 20 ms on each check lets the screen's 3 s timing wait and its
            // posted work run.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Spinner shown = list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.spr_alter_login) : null;
            return list.getAdapter() != before && shown != null && login.equals(shown.getSelectedItem());
        });
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);   // the row's site sets its login choices after layout
        return list.getChildAt(0);
    }

    /** Taps today's cell as a finger would. */
    private static void tapToday(CompactCalendarView calendar) {
        // The calendar is drawn once onto an offscreen bitmap before the touch, as a screen on
        // display would be.
        calendar.draw(new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888)));
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (d + 5) % 7 maps Monday to 0 and
        // Sunday to 6. If the 1st is a Wednesday (4), it sits in column 2, and the 10th lands in
        // cell 2 + 9 = 11: column 4, Friday, in week 1.
        int cell = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + day - 1;   // weeks start on Monday; row 0 holds the day names
        // There are seven columns and seven rows: the day names plus six weeks.
        int w = calendar.getWidth() / 7, h = calendar.getHeight() / 7;
        // For cell 11 with w = 100 and h = 50, x = 4 * 100 + 50 = 450 and y = (1 + 1) * 50 + 25 =
        // 125, the centre of that cell.
        float x = (cell % 7) * w + w / 2, y = (cell / 7 + 1) * h + h / 2;
        long t = SystemClock.uptimeMillis();
        // A press and a release at the same point, 50 ms apart, make a tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void assertDialog(String message) {
        // Passes only once the latest alert dialog carries this message; an earlier dialog with
        // other text does not count.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
    }

    /** Shifts (id, IN or OUT, time, the sites offering it) and site names as the server stand-in seeds them, with a 23:59 pair at site 1. */
    private static final String[][] ALTER_SHIFTS = {{"11", "IN", "09:00", "1", "2"}, {"12", "IN", "10:00", "1"}, {"13", "IN", "11:00", "2"}, {"31", "IN", "23:59", "1"},
            {"21", "OUT", "18:00", "1", "2"}, {"22", "OUT", "19:00", "1"}, {"23", "OUT", "20:00", "2"}, {"41", "OUT", "23:59", "1"}};
    /**
     * Index 0 is left unused so that site ids "1" and "2" index their names directly.
     */
    private static final String[] SITE_NAMES = {"", "Whitefield Tech Park", "Electronic City Campus"};

    private static String alterSite(String id) {
        // The single-quoted JSON with unquoted names is accepted by Gson's fromJson, which parses
        // leniently.
        return "{siteId:'" + id + "',siteName:'" + SITE_NAMES[Integer.parseInt(id)] + "'}";
    }

    /** One booking as the alter screen holds it: date, day, site, login and logout times, and the shifts its site offers. */
    private static Bookings alterRow(String date, String day, String site, String login, String logout) {
        StringBuilder json = new StringBuilder("{fromDate:'" + date + "',day:'" + day + "',site:" + alterSite(site));
        // IN shifts fill the login fields and OUT shifts the logout fields.
        for (String type : new String[]{"IN", "OUT"}) {
            String key = type.equals("IN") ? "login" : "logout", offered = "";
            for (String[] s : ALTER_SHIFTS) {
                String shift = "{shiftTimeId:'" + s[0] + "',shiftTime:'" + s[2] + "'";
                if (!s[1].equals(type)) continue;
                // The shift matching the given time becomes the row's chosen shift whether or not
                // its site offers it; the Tuesday row at site 1 with 11:00 depends on this.
                if (s[2].equals(type.equals("IN") ? login : logout)) json.append(',').append(key).append("ShiftTime:").append(shift).append('}');
                // Positions 3 and 4 hold the site ids, so a lastIndexOf above 2 means the site
                // offers the shift. For site "2", the IN shifts offered are 11 (09:00, sites 1 and
                // 2) and 13 (11:00).
                if (Arrays.asList(s).lastIndexOf(site) > 2) offered += (offered.isEmpty() ? "" : ",") + shift + ",site:[" + alterSite(s[3]) + (s.length > 4 ? "," + alterSite(s[4]) : "") + "]}";
            }
            // A type with no shift at this site still gets its key, holding an empty array.
            json.append(',').append(key).append("ShiftTimeArray:[").append(offered).append(']');
        }
        return new Gson().fromJson(json.append('}').toString(), Bookings.class);
    }

    /**
     * Binds a used row view again. A phone reports a spinner's selection at its next layout, to
     * the listeners the new bind set; Robolectric reports it at once, to the old row's listeners,
     * so those are taken off first.
     */
    private static void rebind(AlterScheduleAdapter adapter, AlterScheduleAdapter.AlterScheduleViewHolder row, int position) {
        for (Spinner spinner : new Spinner[]{row.spr_alter_site, row.spr_alter_login, row.spr_alter_logout}) spinner.setOnItemSelectedListener(null);
        adapter.onBindViewHolder(row, position);
    }

    /** The alter list's adapter over the rows, with sites 1 and 2 and all shifts as General timings. */
    private static AlterScheduleAdapter alterAdapter(Activity activity, List<Bookings> rows) {
        StringBuilder timings = new StringBuilder("[");
        for (String[] s : ALTER_SHIFTS) {
            // Each ALTER_SHIFTS entry becomes a timing with its log type, its time, the General
            // shift type and the sites that offer it.
            timings.append(timings.length() > 1 ? "," : "").append("{shiftTimeId:'").append(s[0]).append("',logType:'").append(s[1])
                    .append("',shiftTime:'").append(s[2]).append("',shiftType:'General',site:[{siteId:'").append(s[3]).append(s.length > 4 ? "'},{siteId:'" + s[4] : "").append("'}]}");
        }
        ArrayList<List<TimingPojo>> timingsList = new ArrayList<>();
        // The timings go in as the single entry of the list of timing lists that the adapter
        // takes.
        timingsList.add(Arrays.asList(new Gson().fromJson(timings.append(']').toString(), TimingPojo[].class)));
        // Sites 1 and 2, built the same way as the rows' sites.
        List<SiteIdPojo> sites = Arrays.asList(new Gson().fromJson("[" + alterSite("1") + "," + alterSite("2") + "]", SiteIdPojo[].class));
        return new AlterScheduleAdapter(rows, activity, sites, timingsList);
    }
}
