package com.zenvoto.myatom;

import android.content.Intent;
import android.widget.TextView;

import com.zenvoto.myatom.Activities.Views.UserHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    @Test
    public void signInOpensHomeWithTheUsersProfile() {
        Intent next = signIn("asha", "asha@123");
        assertEquals(UserHome.class.getName(), next.getComponent().getClassName());

        final UserHome home = Robolectric.buildActivity(UserHome.class, next).setup().get();
        final TextView name = home.findViewById(R.id.name);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return name.getText().length() > 0;
            }
        });
        assertEquals("ASHA RAO", name.getText().toString());
        assertEquals("asha.rao@zenvoto.example", ((TextView) home.findViewById(R.id.emailId)).getText().toString());
        assertEquals("9876500001", ((TextView) home.findViewById(R.id.contactNo)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefused() {
        assertNull(signIn("asha", "wrong"));
        assertEquals("Invalid Credentials", ShadowToast.getTextOfLatestToast());
    }
}
