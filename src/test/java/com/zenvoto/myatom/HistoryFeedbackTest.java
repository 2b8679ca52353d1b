/*
 * Drives the travel history and feedback screens under Robolectric, using the stub server and
 * helpers inherited from ServerTest. Each test signs a user in, opens home, follows the screen a
 * tap starts, and checks the rows it lists. Lists fill only once the adapter is set, so the tests
 * wait for that first and then force a layout so that row holders exist. Expected dates are
 * computed from the current day, so the assertions hold whenever the suite runs.
 */
package com.zenvoto.myatom;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.StrictMode;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.hsalf.smilerating.SmileRating;
import com.zenvoto.myatom.Activities.Views.UserHome;
import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.NewActivity.FeedbackActivity;
import com.zenvoto.myatom.NewActivity.FeedbackActivitypost;
import com.zenvoto.myatom.NewActivity.HistoryFeedback;
import com.zenvoto.myatom.NewActivity.HistoryFeedback_Details;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The signed-in user decides the stub data, so one user sees three trips and another sees none.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryFeedbackTest extends ServerTest {

    /**
     * Day/month/year with zero padding, matching the date part of the row text that both screens
     * show.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    @Test
    public void historyListsPastTripsAndOneOpensOnTheMap() {
        HistoryFeedback history = history("asha", "asha@123");
        final RecyclerView list = history.findViewById(R.id.recycler_view);
        // The adapter is set only after the history reply arrives, so reading the count earlier
        // would see no list.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        // Row 0 is the newest trip and row 2 has no punch times.
        assertEquals(3, list.getAdapter().getItemCount());
        View newest = row(list, 0), noShow = row(list, 2);
        // Computed at run time, so the expected text tracks whatever day the test runs on.
        String yesterday = LocalDate.now().minusDays(1).format(DAY);
        assertEquals(yesterday + " 18:30 OUT", text(newest, R.id.tv_date_time));
        assertEquals("18:36", text(newest, R.id.tv_actual_punchin));
        assertEquals("19:31", text(newest, R.id.tv_actual_punchout));
        assertEquals("Whitefield Tech Park", text(newest, R.id.tv_pickup_address));
        // A trip with no recorded punch-in or punch-out shows N/A for both, while its scheduled
        // pickup time still shows.
        assertEquals("N/A", text(noShow, R.id.tv_actual_punchin));
        assertEquals("N/A", text(noShow, R.id.tv_actual_punchout));
        assertEquals("18:30", text(noShow, R.id.tv_scheduled_pickup));

        newest.performClick();
        // Saves the current policy so it can be restored at the end, keeping this change from
        // carrying into later tests.
        StrictMode.ThreadPolicy before = StrictMode.getThreadPolicy();
        // Installs a policy that logs network use on this thread. Its string is compared after the
        // details screen opens, to check that the screen did not replace it.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyLog().build());
        String strict = StrictMode.getThreadPolicy().toString();
        HistoryFeedback_Details screen = follow(history, HistoryFeedback_Details.class);
        assertEquals(strict, StrictMode.getThreadPolicy().toString());   // the UI thread's policy is left alone
        StrictMode.setThreadPolicy(before);
        View details = screen.getWindow().getDecorView();
        assertEquals("Suresh P", text(details, R.id.tv_driver_name));
        assertEquals("KA03MN4521", text(details, R.id.tv_vehicle_no));
        assertEquals(yesterday + " 18:30 OUT", text(details, R.id.tv_date_time));
        assertEquals("19:31", text(details, R.id.tv_actual_punchout));
        assertEquals("12, 5th Cross, Indiranagar, Bengaluru", text(details, R.id.tv_drop_address));
        final MapView map = details.findViewById(R.id.map);
        // Polls until both markers and the road line are on the map, since the route is fetched on
        // another thread.
        waitFor(() -> map.getOverlays().size() == 3);   // the road is looked up off the UI thread
        List<Overlay> overlays = map.getOverlays();
        assertEquals(3, overlays.size());
        // The overlays are in this order: pickup marker, drop marker, then the line. A tolerance
        // of 1e-6 degrees is about ten centimetres.
        assertPoint(12.9698, 77.7500, ((Marker) overlays.get(0)).getPosition());
        assertPoint(12.9784, 77.6408, ((Marker) overlays.get(1)).getPosition());
        List<GeoPoint> road = ((Polyline) overlays.get(2)).getActualPoints();
        // Exactly two points, so the road is drawn straight from pickup to drop.
        assertEquals(2, road.size());
        assertPoint(12.9698, 77.7500, road.get(0));
        assertPoint(12.9784, 77.6408, road.get(1));
        // The map is centred on the drop point to within 1e-3 degrees, roughly a hundred metres.
        assertEquals(12.9784, map.getMapCenter().getLatitude(), 1e-3);
        assertEquals(77.6408, map.getMapCenter().getLongitude(), 1e-3);

        // Stopping, restarting and starting the screen simulates leaving the app and coming back.
        // The count must still be three, so returning adds no second set of overlays.
        Instrumentation back = InstrumentationRegistry.getInstrumentation();   // to another app and back
        back.callActivityOnStop(screen);
        back.callActivityOnRestart(screen);
        back.callActivityOnStart(screen);
        assertEquals(3, map.getOverlays().size());
    }

    @Test
    public void noHistoryShowsTheNotice() {
        // This user has no past trips, so the screen answers with a toast instead of a list.
        history("kiran", "kiran@123");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getLatestToast() != null;
            }
        });
        assertEquals("No History Details Found.", ShadowToast.getTextOfLatestToast());
        // Reads the session token saved at sign-in, then checks that no captured log message
        // contains it.
        String token = YourPreference.getInstance(RuntimeEnvironment.getApplication()).getData("Token");
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            assertFalse(item.msg, item.msg.contains(token));
    }

    @Test
    public void feedbackListShowsDecodedTextRatingAndDate() {
        // Only the sign-in side effects are needed, so home is destroyed before the feedback list
        // opens.
        openHome("ravi", "ravi@123").destroy();
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        final RecyclerView list = feedback.findViewById(R.id.recycler_view);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        // The row shows the stored feedback as plain words, with the rating as both the number 4
        // and four filled stars.
        assertEquals("Driver was on time and polite.", text(row, R.id.tv_feedBack));
        assertEquals("4", text(row, R.id.tv_rating));
        assertEquals(4f, ((RatingBar) row.findViewById(R.id.rb_setrating)).getRating(), 0f);
        // The created-on date is yesterday in dd/MM/yyyy, after a fixed label.
        assertEquals("Rated On: " + LocalDate.now().minusDays(1).format(DAY), text(row, R.id.tv_createdOn));
        // With at least one row present, the no-data image is hidden.
        assertEquals(View.GONE, feedback.findViewById(R.id.iv_nodatafound).getVisibility());

        // The floating button starts the form for posting new feedback.
        feedback.findViewById(R.id.fab).performClick();
        assertEquals(FeedbackActivitypost.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackGivenFromThePromptReadsBackInTheList() {
        // This user starts with no feedback, so the list screen first shows its no-data image.
        ActivityController<UserHome> home = openHome("asha", "asha@123");
        final View noData = Robolectric.setupActivity(FeedbackActivity.class).findViewById(R.id.iv_nodatafound);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return noData.getVisibility() == View.VISIBLE;
            }
        });

        // The feedback prompt comes from home's start-up checks and can appear after the list
        // screen opens, so the test waits for it.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return prompt() != null;
            }
        });
        // Accepting starts the form. Idling the looper lets that start be recorded before home is
        // destroyed.
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        home.destroy();
        final FeedbackActivitypost post = follow(home.get(), FeedbackActivitypost.class);
        post.findViewById(R.id.btn_submit).performClick();
        // Submitting with no face chosen is refused with this toast.
        assertEquals("Please rate the trip!!", ShadowToast.getTextOfLatestToast());

        ((SmileRating) post.findViewById(R.id.smile_rating)).getChildAt(4).performClick();
        // Tapping the fifth face (child index 4) fills the text box with that face's canned words.
        assertEquals("GREAT!!,", ((EditText) post.findViewById(R.id.et_feedback)).getText().toString());
        post.findViewById(R.id.btn_submit).performClick();
        // The form finishing marks the end of the submit round trip, after which the success toast
        // is checked.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return post.isFinishing();
            }
        });
        assertEquals("Feedback Updated Successfully", ShadowToast.getTextOfLatestToast());

        // A fresh list screen reads the stored feedback back, confirming the tap on the fifth face
        // was saved as rating 5 along with its text.
        final RecyclerView list = Robolectric.setupActivity(FeedbackActivity.class).findViewById(R.id.recycler_view);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        View row = row(list, 0);
        assertEquals("GREAT!!,", text(row, R.id.tv_feedBack));
        assertEquals("5", text(row, R.id.tv_rating));
    }

    /** Signs in, opens home and taps its history tile; returns the screen it opens. */
    private static HistoryFeedback history(String user, String pass) {
        // Home is destroyed first. A click on its tile still records the intent that opens
        // history, which is all the helper needs.
        ActivityController<UserHome> home = openHome(user, pass);
        home.destroy();
        home.get().findViewById(R.id.ll_history).performClick();
        return follow(home.get(), HistoryFeedback.class);
    }

    /**
     * Returns the first shown alert whose message mentions giving feedback, or null while none has
     * appeared. String.valueOf turns a null message into "null" instead of throwing.
     */
    private static AlertDialog prompt() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && String.valueOf(shadowOf((AlertDialog) d).getMessage()).contains("give feedback"))
                return (AlertDialog) d;
        return null;
    }

    /**
     * Measures and lays out the list at 1080 by 4000 pixels so the recycler binds holders for
     * visible positions. Without a layout pass, findViewHolderForAdapterPosition returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The position must fit within the 4000-pixel height, otherwise no holder exists and this
        // line throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Compares a point with the expected one to within 1e-6 degrees on each axis.
     */
    private static void assertPoint(double lat, double lon, IGeoPoint p) {
        assertEquals(lat, p.getLatitude(), 1e-6);
        assertEquals(lon, p.getLongitude(), 1e-6);
    }
}
