/*
 * Exercises the home screen under Robolectric against the stub server inherited from ServerTest.
 * It covers the today's-trip card, cancelling, calling the driver, the feedback prompt, the update
 * notice, the first-run tour, the offline screen, a direct special-booking call and the navigation
 * tiles. Tests change stub records in place and then call home's refresh methods, so they check
 * how the screen follows server state. Replies arrive asynchronously, so most checks poll with
 * waitFor. Start-up ends with the feedback prompt, which tests dismiss before touching the card.
 */
package com.zenvoto.myatom;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvoto.myatom.Activities.Views.UserHome;
import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.Model.SpecialBooking;
import com.zenvoto.myatom.NewActivity.BookingActivity.BookingHome;
import com.zenvoto.myatom.NewActivity.FeedbackActivitypost;
import com.zenvoto.myatom.NewActivity.HistoryFeedback;
import com.zenvoto.myatom.NewActivity.Sheduling.ShedulingHome;
import com.zenvoto.myatom.NewActivity.TrackCab.TrackCabActivity;
import com.zenvoto.myatom.Receiver.NoInternetActivity;
import com.zenvoto.myatom.gateway.RestService;
import com.zenvoto.myatom.gateway.ServiceGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {

    /**
     * Returns the live stub record for trip 7001. Properties added to it change what the next poll
     * returns.
     */
    private JsonObject todayTrip() {
        return server.find("trips", "tripId", "7001");
    }

    /**
     * Polls until the view with that id under root shows exactly the expected text. Since equals
     * is called on expected, a null text simply never matches.
     */
    private static void waitForText(final View root, final int id, final String expected) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return expected.equals(text(root, id));
            }
        });
    }

    /** Waits for the start-up chain to end with the feedback prompt. */
    private static AlertDialog feedbackPrompt() {
        // Matches on the message prefix only, because the full text also carries the trip's date
        // and direction.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                return d != null && d.isShowing() && String.valueOf(shadowOf(d).getMessage()).startsWith("Do you want to give feedback");
            }
        });
        // The wait has just shown the latest alert to be the prompt, so it is returned directly.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Uses ShadowDialog rather than ShadowAlertDialog, so it also sees dialogs of other kinds,
     * such as the cancel confirmation built from SweetAlert resources.
     */
    private static void waitForDialog() {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }

    /** Every TextView text on screen and in the window's overlays. */
    private static List<String> texts(View view, List<String> into) {
        // Depth-first: a view's own text is added before its children's, and TextView subclasses
        // such as buttons count too.
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        // Returns the same list it was given, so callers can pass a fresh list inline.
        return into;
    }

    @Test
    public void todaysTripCardFollowsThePoll() {
        // This user has a trip today. The vehicle number appearing marks the first poll as
        // answered.
        ActivityController<UserHome> controller = openHome("asha", "asha@123");
        final UserHome home = controller.get();
        waitForText(home.getWindow().getDecorView(), R.id.tv_vehiclenumber, "KA01AB1234");
        // The prompt sits over the card, so it is dismissed before the card is read.
        feedbackPrompt().dismiss();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_tripdetails).getVisibility());
        assertEquals("4821", text(home.findViewById(R.id.ll_tripdetails), R.id.tv_yourotp));
        assertEquals("09:30", text(home.findViewById(R.id.ll_tripdetails), R.id.tv_triptime));
        // With the trip's initial direction, the card labels its point as the pickup.
        assertEquals("Pickup Point", text(home.findViewById(R.id.ll_tripdetails), R.id.tv_pickuppointtext));
        assertEquals("Manjunath K", text(home.findViewById(R.id.ll_tripdetails), R.id.tv_drivername));
        assertEquals("9845012345", text(home.findViewById(R.id.ll_tripdetails), R.id.tv_contact));

        // Switching the trip to OUT and polling again relabels the card for a drop: Drop Point and
        // Drop Time.
        todayTrip().addProperty("LogType", "OUT");
        home.getTodayTrip();
        waitForText(home.findViewById(R.id.ll_tripdetails), R.id.tv_pickuppointtext, "Drop Point");
        assertEquals("Drop Time", text(home.findViewById(R.id.ll_tripdetails), R.id.tv_pickuptimetext));

        // A trip dated tomorrow no longer counts as today's, so the card hides and the no-trip
        // message shows instead.
        todayTrip().addProperty("Date", "TOMORROW");
        home.getTodayTrip();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return home.findViewById(R.id.ll_tripdetails).getVisibility() == View.GONE;
            }
        });
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_nosheduledtripmesage).getVisibility());
        controller.destroy();
    }

    @Test
    public void pollWithARefusedTokenSaysInvalidCredentials() {
        ActivityController<UserHome> controller = openHome("ravi", "ravi@123");
        // Replacing the saved token with one the stub server does not accept makes the next poll
        // end in this toast.
        YourPreference.getInstance(RuntimeEnvironment.getApplication()).saveData("Token", "Bearer unknown");
        controller.get().getTodayTrip();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Invalid Credentials".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        controller.destroy();
    }

    @Test
    public void cancelTheTripAsksThenCancelsIt() {
        ActivityController<UserHome> controller = openHome("asha", "asha@123");
        UserHome home = controller.get();
        waitForText(home.getWindow().getDecorView(), R.id.tv_vehiclenumber, "KA01AB1234");
        feedbackPrompt().dismiss();

        // First round: the user is asked, then declines.
        home.findViewById(R.id.tv_cancel).performClick();
        waitForDialog();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The question is found by walking every text in the dialog window, since the dialog is
        // not an AlertDialog with a readable message.
        assertTrue(texts(ask.getWindow().getDecorView(), new ArrayList<String>()).contains("Do you want to cancel the trip?"));
        ask.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        // Idles a second of looper time so that any delayed request would already have run before
        // the status is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Declining leaves the trip Scheduled on the server.
        assertEquals("Scheduled", StubServer.str(todayTrip(), "TripStatus"));

        home.findViewById(R.id.tv_cancel).performClick();
        waitForDialog();
        // Second round: confirming sets the server status to Cancel and shows a success alert.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
                return done != null && "Trip is cancelled successfully.".equals(shadowOf(done).getMessage().toString());
            }
        });
        assertEquals("Cancel", StubServer.str(todayTrip(), "TripStatus"));

        // After a cancel, the next poll shows the cancelled message in place of the card.
        home.getTodayTrip();
        waitForText(home.getWindow().getDecorView(), R.id.tv_nosheduledtripmesage, "You have cancelled the trip");
        assertEquals(View.GONE, home.findViewById(R.id.ll_tripdetails).getVisibility());
        controller.destroy();
    }

    @Test
    public void cancelThatTheServerRefusesLeavesTheTrip() {
        ActivityController<UserHome> controller = openHome("asha", "asha@123");
        UserHome home = controller.get();
        waitForText(home.getWindow().getDecorView(), R.id.tv_vehiclenumber, "KA01AB1234");
        feedbackPrompt().dismiss();
        // With LogType OUT, the stub server refuses the cancel, so the app shows its generic error
        // toast and the trip stays Scheduled.
        todayTrip().addProperty("LogType", "OUT");

        home.findViewById(R.id.tv_cancel).performClick();
        waitForDialog();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Unknown Error!, Please Try Again".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals("Scheduled", StubServer.str(todayTrip(), "TripStatus"));
        controller.destroy();
    }

    @Test
    public void callTheDriverAsksForThePermissionThenCalls() {
        ActivityController<UserHome> controller = openHome("asha", "asha@123");
        UserHome home = controller.get();
        waitForText(home.getWindow().getDecorView(), R.id.tv_vehiclenumber, "KA01AB1234");
        feedbackPrompt().dismiss();
        shadowOf((TelephonyManager) home.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);

        home.findViewById(R.id.ll_callclick).performClick();
        // The click first asks for confirmation in an alert.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want call driver?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Without CALL_PHONE granted, confirming requests that permission instead of dialling.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(Intent.ACTION_CALL.equals(shadowOf(home).getNextStartedActivity().getAction()));

        // Once the permission is granted, the same click and confirmation start an ACTION_CALL
        // intent for the driver's contact number shown on the card.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        home.findViewById(R.id.ll_callclick).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9845012345", call.getDataString());
        controller.destroy();
    }

    @Test
    public void feedbackPromptOpensTheFormOrRecordsTheRefusal() {
        ActivityController<UserHome> controller = openHome("asha", "asha@123");
        final UserHome home = controller.get();
        AlertDialog prompt = feedbackPrompt();
        // The prompt names yesterday's trip in the stub server's own date format, followed by its
        // direction.
        String yesterday = StubServer.fmt(java.time.LocalDate.now().minusDays(1));
        assertEquals("Do you want to give feedback for " + yesterday + " OUT Trip ?", shadowOf(prompt).getMessage().toString());

        // Accepting opens the feedback form with that trip's trip-user id passed as an extra.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent form = shadowOf(home).getNextStartedActivity();
        assertEquals(FeedbackActivitypost.class.getName(), form.getComponent().getClassName());
        assertEquals("9090", form.getStringExtra("TripUserId"));

        // Asking again and refusing stores a feedback record with status Cancelled for the same
        // trip-user id.
        home.getFeedbackStatus();
        feedbackPrompt().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return server.find("feedback", "tripUserId", "9090") != null;
            }
        });
        assertEquals("Cancelled", StubServer.str(server.find("feedback", "tripUserId", "9090"), "updated_status"));

        // Clearing recorded alerts first means any alert seen after the next check must be new.
        // None appears, so a refused trip is not asked about again.
        ShadowAlertDialog.reset();
        home.getFeedbackStatus();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        controller.destroy();
    }

    @Test
    public void higherListedVersionShowsTheUpdateNotice() {
        // This user's stub data lists a higher store version than the installed one, so home shows
        // the notice with its UPDATE button.
        ActivityController<UserHome> controller = openHome("ravi", "ravi@123");
        final View root = controller.get().getWindow().getDecorView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return texts(root, new ArrayList<String>()).contains("New version of app is available.");
            }
        });
        assertTrue(texts(root, new ArrayList<String>()).contains("UPDATE"));
        controller.destroy();

        // Raises only the third part of the version. With 1.0 installed, the notice must still
        // show.
        server.data().getAsJsonObject("store").addProperty("com.zenvoto.myatom", "1.0.1");   // installed: 1.0
        ActivityController<UserHome> again = Robolectric.buildActivity(UserHome.class).setup();
        final View root2 = again.get().getWindow().getDecorView();
        waitFor(() -> texts(root2, new ArrayList<String>()).contains("New version of app is available."));
        again.destroy();
    }

    @Test
    public void tourShowsEachHintOnceOnly() {
        ActivityController<UserHome> controller = openHome("ravi", "ravi@123");
        View root = controller.get().getWindow().getDecorView();
        // The hints are expected in this order. Each shows after about a second of looper time and
        // is dismissed with GOT IT.
        String[] hints = {"Track your cab here.", "You can Create,View and Modify Scheduled.",
                "You can book Ad-hoc,Special cabs", "View your travel history."};
        for (String hint : hints) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            List<String> shown = texts(root, new ArrayList<String>());
            assertTrue(hint, shown.contains(hint));
            clickText(root, "GOT IT");
        }
        // After the last hint, no GOT IT control remains on screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(texts(root, new ArrayList<String>()).contains("GOT IT"));
        controller.destroy();

        // A second home, built without signing in again, must not restart the tour, so the seen
        // state outlives the first activity.
        ActivityController<UserHome> again = Robolectric.buildActivity(UserHome.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(texts(again.get().getWindow().getDecorView(), new ArrayList<String>()).contains(hints[0]));
        again.destroy();
    }

    /**
     * Clicks the first TextView, depth-first, whose text equals the given text. It returns
     * performClick's result, so a match with no click listener counts as not found and the search
     * goes on to later views.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void lostConnectionOpensTheNoInternetScreenUntilItReturns() {
        ActivityController<UserHome> controller = openHome("ravi", "ravi@123");
        UserHome home = controller.get();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Dropping the connection makes home start the offline screen.
        setConnected(cm, false);
        Intent offline = shadowOf(home).getNextStartedActivity();
        assertEquals(NoInternetActivity.class.getName(), offline.getComponent().getClassName());

        ActivityController<NoInternetActivity> screen = Robolectric.buildActivity(NoInternetActivity.class, offline).setup();
        // Back is ignored while offline, so the screen cannot be left without a connection.
        screen.get().onBackPressed();
        assertFalse(screen.get().isFinishing());
        // When the connection returns, the offline screen finishes itself.
        setConnected(cm, true);
        assertTrue(screen.get().isFinishing());
        controller.destroy();
    }

    /**
     * Sets the active network to a connected Wi-Fi network, or to none, then broadcasts the
     * connectivity change. It runs the looper so receivers handle the broadcast before it returns.
     */
    private static void setConnected(ConnectivityManager cm, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // Disconnected means no active network at all, rather than a network in a disconnected
        // state.
        shadowOf(cm).setActiveNetworkInfo(connected ? info : null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void specialBookingListIsAnswered() throws Exception {
        openHome("asha", "asha@123").destroy();
        YourPreference pref = YourPreference.getInstance(RuntimeEnvironment.getApplication());
        // Builds a stub booking for the signed-in user's site and today's date, using the ids
        // saved at sign-in.
        JsonObject booking = new JsonObject(), site = new JsonObject();
        site.addProperty("siteId", pref.getData("siteid"));
        booking.add("site", site);
        booking.addProperty("userId", pref.getData("UserID"));
        // Unpadded d/M/yyyy, so day 5 of month 3 is written 5/3 followed by the year.
        booking.addProperty("travelDate", LocalDate.now().format(DateTimeFormatter.ofPattern("d/M/yyyy")));
        booking.addProperty("bookingType", "Medical");
        server.array("specialBookings").add(booking);
        // Calls the REST interface directly, without any screen, and expects the server to return
        // exactly the one Medical booking just added.
        RestService rest = ServiceGenerator.createService(RestService.class);
        List<SpecialBooking> list = rest.specialbookinglist(pref.getData("Token"), Integer.valueOf(pref.getData("userInfoDetailsId")),
                Integer.valueOf(pref.getData("siteid")), "Medical", "IN", new Date()).execute().body();
        assertEquals(1, list.size());
        assertEquals("Medical", list.get(0).getBookingType());
    }

    @Test
    public void tilesOpenTheirScreens() {
        ActivityController<UserHome> controller = openHome("ravi", "ravi@123");
        UserHome home = controller.get();
        // Tiles and screens are paired by index. Each click's started intent is taken and checked
        // before the next click, so one tile's intent cannot be credited to another.
        int[] tiles = {R.id.ll_trackcab, R.id.ll_schedule, R.id.ll_booking, R.id.ll_history};
        Class<?>[] screens = {TrackCabActivity.class, ShedulingHome.class, BookingHome.class, HistoryFeedback.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        controller.destroy();
    }
}
