package com.zenvoto.myatom;

import android.content.Intent;
import android.widget.TextView;

import com.zenvoto.myatom.Activities.Views.UserHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/**
 * The start example (README): opens the launcher activity against the server stand-in, signs in
 * as a user of its data and prints what the home screen shows. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends ServerTest {

    @Test
    public void start() {
        String user = System.getProperty("user", "asha");
        Intent next = signIn(user, System.getProperty("password", user + "@123"));
        if (next == null) {
            System.out.println("Sign-in refused.");
            return;
        }
        final UserHome home = Robolectric.buildActivity(UserHome.class, next).setup().get();
        final TextView name = home.findViewById(R.id.name);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return name.getText().length() > 0;
            }
        });
        System.out.println("Home screen: " + name.getText() + " | "
                + ((TextView) home.findViewById(R.id.emailId)).getText() + " | "
                + ((TextView) home.findViewById(R.id.contactNo)).getText());
    }
}
