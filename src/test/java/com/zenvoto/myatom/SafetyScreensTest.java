/*
 * Checks the screens opened from the home screen's menu and track-cab tile: the panic alarm,
 * emergency contacts, feedback and track cab. It also checks that closed screens stop reacting to
 * connection loss. home() signs in and keeps the activity controller, so closeHome() can destroy
 * the home screen after each test. open() runs a menu or tile action, follows the started activity
 * and waits until that screen shows no dialog of its own. Results are read from views, drawable
 * resource ids, toasts, started intents and the server's "panics" array.
 */
package com.zenvoto.myatom;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvoto.myatom.Activities.Views.UserHome;
import com.zenvoto.myatom.NewActivity.EmergencyContacts;
import com.zenvoto.myatom.NewActivity.FeedbackActivity;
import com.zenvoto.myatom.NewActivity.PanicActivity;
import com.zenvoto.myatom.NewActivity.TrackCab.TrackCabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens the home screen's menu and track-cab tile open, run against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SafetyScreensTest extends ServerTest {

    private ActivityController<UserHome> homeController;
    private UserHome home;

    @After
    public void closeHome() {
        // Null when a test has already destroyed the home screen itself.
        if (homeController != null) homeController.destroy();   // stops the home screen's poll timer
    }

    private void home(String user, String password) {
        homeController = openHome(user, password);
        home = homeController.get();
    }

    /** Picks a menu item (or runs a tile click) on the home screen and opens the screen it starts. */
    private <T extends Activity> T open(Class<T> screen, Runnable action) {
        action.run();
        final T opened = follow(home, screen);
        waitFor(() -> {   // the screen's own progress dialog, if any, is gone
            // Only dialogs owned by the opened screen count, so a dialog left on the home screen
            // cannot hold up the wait.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.getOwnerActivity() == opened && d.isShowing()) return false;
            return true;
        });
        return opened;
    }

    private <T extends Activity> T fromMenu(Class<T> screen, final int item) {
        return open(screen, () -> shadowOf(home).clickMenuItem(item));
    }

    private static int background(View v) {
        // Returns the resource id the current background was inflated from, so it can be compared
        // with R.drawable ids.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void panicAlarmIsRaisedWithThePositionAndStaysActiveOnReopen() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission and a last known GPS fix are set before sign-in, so the alarm can
        // carry this position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.9716);
        here.setLongitude(77.5946);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        home("asha", "asha@123");

        PanicActivity panic = fromMenu(PanicActivity.class, R.id.menu_panic);
        panic.findViewById(R.id.iv_panic_alarm).performClick();
        waitFor(() -> "Panic Alarm is Activated Successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Active", ((TextView) panic.findViewById(R.id.tv_panic_msg)).getText().toString());
        assertEquals(R.drawable.ic_alarm_icon_red, background(panic.findViewById(R.id.iv_panic_alarm)));
        assertEquals(1, server.array("panics").size());
        JsonObject alarm = server.array("panics").get(0).getAsJsonObject();
        // Trip, user and coordinates are joined into one string so a mismatch shows every field at
        // once.
        assertEquals("7001 101 12.9716 77.5946", alarm.get("tripId").getAsString() + " " + alarm.get("userId").getAsString()
                + " " + alarm.get("latitude").getAsString() + " " + alarm.get("longitude").getAsString());

        // Reopened: the server reports the alarm, and a further tap sends nothing.
        PanicActivity again = fromMenu(PanicActivity.class, R.id.menu_panic);
        // After reopening, the screen shows the server's "ACTIVE" in upper case, where the local
        // tap showed "Active".
        waitFor(() -> "ACTIVE".equals(((TextView) again.findViewById(R.id.tv_panic_msg)).getText().toString()));
        assertEquals(R.drawable.ic_alarm_icon_red, background(again.findViewById(R.id.iv_panic_alarm)));
        assertTrue(ShadowToast.showedToast("Panic Alarm is already Activated."));
        ShadowToast.reset();
        again.findViewById(R.id.iv_panic_alarm).performClick();
        assertEquals("Panic Alarm is already Activated.", ShadowToast.getTextOfLatestToast());
        // The extra tap adds no second record.
        assertEquals(1, server.array("panics").size());
    }

    @Test
    public void panicAlarmThatCannotBeSentSaysSo() {
        home("asha", "asha@123");
        PanicActivity panic = fromMenu(PanicActivity.class, R.id.menu_panic);
        // Stopped only after the screen has loaded, so the failure hits the alarm call alone.
        server.stop();   // the network call fails
        panic.findViewById(R.id.iv_panic_alarm).performClick();
        waitFor(() -> "Panic Alarm is not Activated. Please Try Again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.bg_panic_idle, background(panic.findViewById(R.id.iv_panic_alarm)));
    }

    @Test
    public void panicAlarmIsBlockedWithoutARunningTrip() {
        home("ravi", "ravi@123");
        PanicActivity panic = fromMenu(PanicActivity.class, R.id.menu_panic);
        // The missing trip is reported on opening and again on each tap, and the alarm icon keeps
        // its idle background.
        assertTrue(ShadowToast.showedToast("No running trip found."));
        ShadowToast.reset();
        panic.findViewById(R.id.iv_panic_alarm).performClick();
        assertEquals("No running trip found.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.bg_panic_idle, background(panic.findViewById(R.id.iv_panic_alarm)));
    }

    @Test
    public void emergencyContactsAreListedAndANumberIsCalledOncePermitted() {
        home("asha", "asha@123");
        EmergencyContacts contacts = fromMenu(EmergencyContacts.class, R.id.menu_emergency_contacts);
        final RecyclerView list = contacts.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        // Only the first row's texts are checked; the number fields carry two leading spaces as
        // shown.
        assertEquals(2, list.getAdapter().getItemCount());   // the general desk and her site's desk
        View row = list.getChildAt(0);
        assertEquals("Transport Helpdesk (24x7)|  18004250101|  08040001000|transport.help@zenvoto.example",
                text(row, R.id.tv_contactPersonName) + "|" + text(row, R.id.tv_contactNumber1) + "|"
                        + text(row, R.id.tv_contactNumber2) + "|" + text(row, R.id.tv_emailAddress));
        assertEquals(View.GONE, contacts.findViewById(R.id.iv_nodatafound).getVisibility());

        row.findViewById(R.id.tv_contactNumber1).performClick();
        // Without CALL_PHONE, a tap requests that permission and starts no call; Robolectric
        // records the request as a permission activity.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(contacts).getLastRequestedPermission().requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(contacts).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, tapping the second number starts ACTION_CALL with a tel:
        // URI of exactly that number.
        row.findViewById(R.id.tv_contactNumber2).performClick();
        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:08040001000", call.getAction() + " " + call.getData());
    }

    @Test
    public void withoutContactsTheNoDataImageShows() {
        // With the helpdesk data removed, the list is hidden and the no-data image shows.
        server.data().remove("helpdesk");
        home("asha", "asha@123");
        final EmergencyContacts contacts = fromMenu(EmergencyContacts.class, R.id.menu_emergency_contacts);
        waitFor(() -> contacts.findViewById(R.id.iv_nodatafound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, contacts.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void closedScreensNoLongerFollowTheConnection() {
        home("ravi", "ravi@123");
        homeController.pause().stop().destroy();   // its monitor stops with the screen
        // Nulled so closeHome() does not destroy it a second time.
        homeController = null;
        ActivityController<EmergencyContacts> contacts = Robolectric.buildActivity(EmergencyContacts.class).setup();
        ActivityController<FeedbackActivity> feedback = Robolectric.buildActivity(FeedbackActivity.class).setup();
        // Both screens are built and destroyed at once, so any connection receiver they register
        // should go with them.
        contacts.destroy();
        feedback.destroy();
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);   // the connection drops
        // The broadcast is delivered on the main looper, run on the next line.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());   // no no-internet screen from a closed one
    }

    @Test
    public void homeOpensTheFeedbackListAndTrackCab() {
        home("asha", "asha@123");
        // The menu is read from the AppCompat action bar toolbar, where the home screen's options
        // are inflated.
        Menu menu = ((Toolbar) home.getWindow().getDecorView().findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
        assertEquals("Panic|Emergency Contacts|Feedback", menu.getItem(0).getTitle() + "|" + menu.getItem(1).getTitle() + "|" + menu.getItem(2).getTitle());
        assertEquals("Feedback", fromMenu(FeedbackActivity.class, R.id.menu_feedback).getSupportActionBar().getTitle());

        TrackCabActivity track = open(TrackCabActivity.class, () -> home.findViewById(R.id.ll_trackcab).performClick());
        assertEquals("Track Cab", track.getSupportActionBar().getTitle());
        Toolbar bar = track.findViewById(R.id.toolbar_activity);
        // Clicks each ImageButton in the toolbar, which is where the navigation button sits; this
        // finishes the track screen.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        assertTrue(track.isFinishing());
    }
}
