package com.zenvoto.myatom.Activities;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvoto.myatom.NewActivity.EmergencyContacts;
import com.zenvoto.myatom.NewActivity.FeedbackActivity;
import com.zenvoto.myatom.NewActivity.PanicActivity;
import com.zenvoto.myatom.R;

/**
 * Base of the home screen: its options menu opens the panic, emergency-contact and feedback screens.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_base, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // R ids are not constants in this build, so no switch.
        int id = item.getItemId();
        Class<?> screen = id == R.id.menu_panic ? PanicActivity.class
                : id == R.id.menu_emergency_contacts ? EmergencyContacts.class
                : id == R.id.menu_feedback ? FeedbackActivity.class : null;
        if (screen == null) return super.onOptionsItemSelected(item);
        startActivity(new Intent(this, screen));
        return true;
    }
}
