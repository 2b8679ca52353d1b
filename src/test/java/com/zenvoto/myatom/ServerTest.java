package com.zenvoto.myatom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvoto.myatom.Activities.Views.LoginWithUsernameandPasswordActivity;
import com.zenvoto.myatom.Activities.Views.UserHome;
import com.zenvoto.myatom.NewActivity.BookingActivity.BookingHome;
import com.zenvoto.myatom.constants.CommenSettings;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in on a free loopback port for each test and points the app at it.
 */
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        CommenSettings.apiHostName = server.baseUrl();
        CommenSettings.playStoreHostName = "http://127.0.0.1:" + server.port() + "/";
        CommenSettings.isSubscribed = false;
    }

    @After
    public void stopServer() {
        settle();   // left over, an answer would reach the next test while Robolectric sets it up
        server.stop();
    }

    /** Runs the main looper until no call has been in flight for five polls: a handled answer often starts the next call. */
    protected static void settle() {
        final int[] quiet = {0};
        waitFor(() -> (quiet[0] = callsRunning() ? 0 : quiet[0] + 1) == 5);
    }

    /** OkHttp names the thread of an enqueued call after its URL while the call runs. */
    private static boolean callsRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /**
     * Signs in and opens the home screen it leads to, once the profile has loaded. Destroy the
     * controller at the end: the home screen polls on a timer.
     */
    protected static ActivityController<UserHome> openHome(String username, String password) {
        Intent next = signIn(username, password);
        assertEquals(UserHome.class.getName(), next.getComponent().getClassName());
        ActivityController<UserHome> home = Robolectric.buildActivity(UserHome.class, next).setup();
        final TextView name = home.get().findViewById(R.id.name);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return name.getText().length() > 0;
            }
        });
        return home;
    }

    /**
     * Signs in, lets the home screen load the role permissions and the subscription answer, then
     * opens its booking tile.
     */
    protected static BookingHome openBookingMenu(String username, String password) {
        UserHome.adhocbookingststus = null;
        ShadowToast.reset();
        ActivityController<UserHome> home = openHome(username, password);
        waitFor(() -> UserHome.adhocbookingststus != null
                && (CommenSettings.isSubscribed || "Not Subscribed!".equals(ShadowToast.getTextOfLatestToast())));
        settle();   // the home screen's later checks, such as the feedback prompt, come before the tile
        home.get().findViewById(R.id.ll_booking).performClick();
        home.destroy();   // stops the home screen's poll timer
        return follow(home.get(), BookingHome.class);
    }

    /** Opens the screen the activity started last, after checking it is the expected one. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Signs in on the login screen and returns the intent it starts (null if none). */
    protected static Intent signIn(String username, String password) {
        final LoginWithUsernameandPasswordActivity login = Robolectric.setupActivity(LoginWithUsernameandPasswordActivity.class);
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_signin).performClick();
        // The login answer hides its progress dialog; a toast alone may come from an earlier screen.
        final Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        return shadowOf(login).getNextStartedActivity();
    }
}
