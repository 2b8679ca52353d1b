package com.zenvoto.myatom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.gson.JsonObject;
import com.zenvoto.myatom.Activities.Views.UserHome;
import com.zenvoto.myatom.NewActivity.Sheduling.AlterSchedule_Activity;
import com.zenvoto.myatom.NewActivity.Sheduling.RoasterSchedule_Activity;
import com.zenvoto.myatom.NewActivity.Sheduling.Schedule_Activity;
import com.zenvoto.myatom.NewActivity.Sheduling.ShedulingHome;
import com.zenvoto.myatom.NewAdapter.RoasterScheduleAdapter;
import com.zenvoto.myatom.Pojo.Scheduling.Bookings;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SchedulingTest extends ServerTest {

    @Test
    public void unsubscribedUserIsRefusedEveryScheduling() {
        ShedulingHome menu = openMenu("ravi", "ravi@123");
        menu.findViewById(R.id.ll_schedule).performClick();
        assertEquals("Subcribe to use this feature", ShadowToast.getTextOfLatestToast());
        menu.findViewById(R.id.ll_alter_schedule).performClick();
        assertEquals("Subcribe to use this feature", ShadowToast.getTextOfLatestToast());
        menu.findViewById(R.id.ll_roaster_schedule).performClick();   // ravi's site has its roster closed
        assertEquals("User is not subscribed or subscription in pending state!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void rosterBooksTheTickedRow() {
        RoasterSchedule_Activity roster = open(openMenu("asha", "asha@123"), R.id.ll_roaster_schedule, RoasterSchedule_Activity.class);
        View row = rosterRow(roster, "09:00");
        assertEquals(StubServer.fmt(LocalDate.now().plusDays(2)), ((TextView) row.findViewById(R.id.tv_roaster_date)).getText().toString());
        ((Spinner) row.findViewById(R.id.spr_roaster_login)).setSelection(2);
        row.findViewById(R.id.ch_roaster_row).performClick();
        roster.findViewById(R.id.btn_roasterbook_now).performClick();
        assertDialog("Booking Created Successfully.");
        rosterRow(Robolectric.setupActivity(RoasterSchedule_Activity.class), "10:00");
    }

    @Test
    public void alterScheduleChangesTheTappedDay() {
        AlterSchedule_Activity alter = open(openMenu("asha", "asha@123"), R.id.ll_alter_schedule, AlterSchedule_Activity.class);
        final CompactCalendarView calendar = alter.findViewById(R.id.compactcalendar_view);
        waitFor(() -> !calendar.getEvents(new Date()).isEmpty());
        final RecyclerView list = alter.findViewById(R.id.alter_recycler_view);
        View row = tapTodayFor(calendar, list, "09:00");
        alter.findViewById(R.id.btn_alter_submit).performClick();
        assertEquals("Please Select Atleast One CheckBox.", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.ch_alter_scheduled_row).performClick();
        ((Spinner) row.findViewById(R.id.spr_alter_login)).setSelection(1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        alter.findViewById(R.id.btn_alter_submit).performClick();
        assertDialog("Alter Scheduling done successfully.");
        tapTodayFor(calendar, list, "10:00");
    }

    @Test
    public void createScheduleBooksANewDay() {
        Schedule_Activity create = open(openMenu("asha", "asha@123"), R.id.ll_schedule, Schedule_Activity.class);
        final RecyclerView list = create.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View row = list.getChildAt(0);
        assertEquals(StubServer.fmt(LocalDate.now().plusDays(1)), ((TextView) row.findViewById(R.id.tv_scheduled_date)).getText().toString());
        final Spinner login = row.findViewById(R.id.spr_login);
        ((Spinner) row.findViewById(R.id.spr_site)).setSelection(1);
        waitFor(() -> "Login".equals(login.getItemAtPosition(0)));
        login.setSelection(2);
        ((Spinner) row.findViewById(R.id.spr_logout)).setSelection(2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        create.findViewById(R.id.btn_schedule_submit).performClick();
        assertDialog("Booking Created Successfully.");
        View again = rosterRow(Robolectric.setupActivity(RoasterSchedule_Activity.class), "10:00");   // the roster lists the coming week
        assertEquals(StubServer.fmt(LocalDate.now().plusDays(1)), ((TextView) again.findViewById(R.id.tv_roaster_date)).getText().toString());
        assertEquals("19:00", ((Spinner) again.findViewById(R.id.spr_roaster_logout)).getSelectedItem());
    }

    @Test
    public void rosterRowsOfferTheirOwnSitesShifts() {
        JsonObject second = server.find("scheduleBookings", "id", "4003");   // the second day is at Electronic City
        second.addProperty("siteId", "2");
        second.addProperty("login", "13");
        second.addProperty("logout", "23");
        RoasterSchedule_Activity roster = open(openMenu("asha", "asha@123"), R.id.ll_roaster_schedule, RoasterSchedule_Activity.class);
        View first = rosterRow(roster, "09:00");
        View next = ((RecyclerView) roster.findViewById(R.id.recycler_view)).getChildAt(1);
        assertEquals("10:00", ((Spinner) first.findViewById(R.id.spr_roaster_login)).getItemAtPosition(2));
        assertEquals("19:00", ((Spinner) first.findViewById(R.id.spr_roaster_logout)).getItemAtPosition(2));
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
        assertEquals("Site", ((Spinner) second.findViewById(R.id.spr_roaster_site)).getSelectedItem());
        assertEquals(1, ((Spinner) second.findViewById(R.id.spr_roaster_login)).getCount());   // no site, so no shift to offer
        assertEquals(1, ((Spinner) second.findViewById(R.id.spr_roaster_logout)).getCount());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        roster.findViewById(R.id.ch_roaster_login).performClick();   // every row takes the first row's login
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("10:00", ((Spinner) list.getChildAt(0).findViewById(R.id.spr_roaster_login)).getSelectedItem());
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
        assertEquals(1, adapter.send2().size());
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.ch_roaster_row)).isChecked());   // the tick survives the rebind
        roster.findViewById(R.id.ch_roaster_all).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        roster.findViewById(R.id.ch_roaster_login).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(list.getChildCount(), adapter.send2().size());
        roster.findViewById(R.id.ch_roaster_all).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(0, adapter.send2().size());
    }

    @Test
    @Config(qualifiers = "h320dp")   // room for two rows, so scrolling reuses their views for later days
    public void rosterScrollLeavesAnUntickedDayOut() {
        for (int d : new int[]{1, 4, 5, 6, 7}) {   // a booking every day of the coming week
            JsonObject b = server.find("scheduleBookings", "id", "4002").deepCopy();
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
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<Bookings> sent = ((RoasterScheduleAdapter) list.getAdapter()).send2();
        assertEquals(6, sent.size());
        for (Bookings b : sent) {
            assertNotEquals(StubServer.fmt(LocalDate.now().plusDays(1)), b.getFromDate());
        }
    }

    /** Signs in, lets the home screen load the profile and subscription, then opens the scheduling tile. */
    private static ShedulingHome openMenu(String user, String password) {
        ActivityController<UserHome> home = openHome(user, password);
        waitFor(() -> CommenSettings.isSubscribed || ShadowToast.showedToast("Not Subscribed!"));
        home.get().findViewById(R.id.ll_schedule).performClick();
        Intent menu = shadowOf(home.get()).getNextStartedActivity();
        home.destroy();
        int shown = ShadowDialog.getShownDialogs().size();
        ShedulingHome activity = Robolectric.buildActivity(ShedulingHome.class, menu).setup().get();
        Dialog rosterCheck = ShadowDialog.getShownDialogs().get(shown);   // home's late answers may show dialogs too
        waitFor(() -> !rosterCheck.isShowing());
        return activity;
    }

    private static <T extends Activity> T open(ShedulingHome menu, int tile, Class<T> screen) {
        menu.findViewById(tile).performClick();
        return follow(menu, screen);
    }

    /** The roster's first row once every row's site has set its login choices. */
    private static View rosterRow(Activity roster, String login) {
        final RecyclerView list = roster.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 1 && "login..".equals(((Spinner) list.getChildAt(0).findViewById(R.id.spr_roaster_login)).getItemAtPosition(0)));
        ShadowLooper.idleMainLooper();
        assertEquals(login, ((Spinner) list.getChildAt(0).findViewById(R.id.spr_roaster_login)).getSelectedItem());
        return list.getChildAt(0);
    }

    /** Taps today's cell as a finger would, then waits (the screen waits 3 s for timings) for a new list whose row logs in at login. */
    private static View tapTodayFor(CompactCalendarView calendar, final RecyclerView list, final String login) {
        final RecyclerView.Adapter<?> before = list.getAdapter();
        calendar.draw(new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888)));
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        int cell = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + day - 1;   // weeks start on Monday; row 0 holds the day names
        int w = calendar.getWidth() / 7, h = calendar.getHeight() / 7;
        float x = (cell % 7) * w + w / 2, y = (cell / 7 + 1) * h + h / 2;
        long t = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Spinner shown = list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.spr_alter_login) : null;
            return list.getAdapter() != before && shown != null && login.equals(shown.getSelectedItem())
                    && !"LogIn".equals(shown.getItemAtPosition(0));   // the row's site has set its login choices
        });
        return list.getChildAt(0);
    }

    private static void assertDialog(String message) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
    }
}
