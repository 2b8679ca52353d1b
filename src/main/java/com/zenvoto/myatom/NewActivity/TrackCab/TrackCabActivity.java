/*
 * Shows the track-cab screen. It inflates its layout, installs the layout's toolbar as the action
 * bar titled "Track Cab", and closes the activity when the toolbar's navigation icon is tapped,
 * returning to the screen that launched it.
 */
package com.zenvoto.myatom.NewActivity.TrackCab;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zenvoto.myatom.R;

public class TrackCabActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_cab);

        Toolbar toolbar = findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Track Cab");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
