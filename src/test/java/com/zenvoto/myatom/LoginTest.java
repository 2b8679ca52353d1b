/*
 * Signs in through the inherited helpers and checks the profile fields that home shows for a valid
 * account, and the refusal toast shown for a wrong password.
 */
package com.zenvoto.myatom;

import android.widget.TextView;

import com.zenvoto.myatom.Activities.Views.UserHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    @Test
    public void signInOpensHomeWithTheUsersProfile() {
        UserHome home = openHome("asha", "asha@123").get();
        assertEquals("ASHA RAO", ((TextView) home.findViewById(R.id.name)).getText().toString());
        assertEquals("asha.rao@zenvoto.example", ((TextView) home.findViewById(R.id.emailId)).getText().toString());
        assertEquals("9876500001", ((TextView) home.findViewById(R.id.contactNo)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefused() {
        // signIn is expected to yield null when the login is refused.
        assertNull(signIn("asha", "wrong"));
        assertEquals("Invalid Credentials", ShadowToast.getTextOfLatestToast());
    }
}
