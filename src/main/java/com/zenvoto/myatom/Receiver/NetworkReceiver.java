/*
 * Logs connectivity changes. On a connectivity broadcast, it reads the attached network info and
 * writes a debug log line when the state is connected or disconnected, and it does nothing else.
 */
package com.zenvoto.myatom.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // A missing extra and any other detailed state, such as connecting, produce no log
            // line.
            if (info != null && info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                Log.d("Networkyyy", "Internet YAY");
            } else if (info != null && info.getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED) {
                Log.d("Networkyyy", "No internet :(");
            }
        }
    }
}
