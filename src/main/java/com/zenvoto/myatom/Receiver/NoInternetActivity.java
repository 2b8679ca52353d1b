/*
 * Shows an offline screen that closes itself once connectivity returns. onCreate starts a Tovuti
 * monitor whose listener finishes the activity, and onDestroy stops that monitor.
 */
package com.zenvoto.myatom.Receiver;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zenvoto.myatom.R;
import com.androidstudy.networkmanager.Monitor;
import com.androidstudy.networkmanager.Tovuti;

public class NoInternetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet2);

        // The listener is called on each connectivity change; a disconnected event leaves the
        // screen open and waits for the next change.
        Tovuti.from(this).monitor(new Monitor.ConnectivityListener() {

            @Override
            public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isFast) {
                // close this screen once the connection is back
                if (isConnected) {
                    NoInternetActivity.this.finish();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ends the monitoring started in onCreate before the activity is torn down; without it,
        // the listener registered there would stay active after this screen is gone.
        Tovuti.from(this).stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled while offline
    }
}
