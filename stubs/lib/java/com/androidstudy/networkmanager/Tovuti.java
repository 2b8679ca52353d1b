/*
 * Stand-in for the "networkmanager" connectivity-monitoring library (com.androidstudy.networkmanager),
 * written for this project because no reachable package registry serves it.
 *
 * Tovuti.from(context).monitor(listener) registers a BroadcastReceiver for
 * ConnectivityManager.CONNECTIVITY_ACTION on that context and reports the active network's type,
 * whether it is connected and whether it is fast, once at registration and again whenever the
 * state changes. Tovuti.from(context).stop() unregisters every receiver registered through that
 * same context, so stopping in one activity leaves other activities' listeners running.
 * Reading the network state needs the ACCESS_NETWORK_STATE permission.
 */
package com.androidstudy.networkmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class Tovuti {

    private static final String TAG = "Tovuti";

    /** Receivers registered so far, per context they were registered on. */
    private static final Map<Context, List<ConnectivityReceiver>> RECEIVERS =
            new WeakHashMap<Context, List<ConnectivityReceiver>>();

    private final Context context;

    private Tovuti(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        this.context = context;
    }

    /** A handle bound to the given context; receivers are registered on, and stopped for, that context. */
    public static Tovuti from(Context context) {
        return new Tovuti(context);
    }

    /** Starts reporting connectivity to the listener until stop() is called for this context. */
    public Tovuti monitor(final Monitor.ConnectivityListener listener) {
        if (listener == null) {
            return this;
        }
        final ConnectivityReceiver receiver = new ConnectivityReceiver(listener);
        synchronized (RECEIVERS) {
            List<ConnectivityReceiver> list = RECEIVERS.get(context);
            if (list == null) {
                list = new ArrayList<ConnectivityReceiver>();
                RECEIVERS.put(context, list);
            }
            list.add(receiver);
        }
        Intent sticky = context.registerReceiver(receiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (sticky == null) {
            // No sticky broadcast will be delivered: report the current state ourselves.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    receiver.report(context);
                }
            });
        }
        return this;
    }

    /** Unregisters every receiver registered through this context. Safe to call repeatedly. */
    public void stop() {
        List<ConnectivityReceiver> list;
        synchronized (RECEIVERS) {
            list = RECEIVERS.remove(context);
        }
        if (list == null) {
            return;
        }
        for (ConnectivityReceiver receiver : list) {
            receiver.stopped = true;
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException alreadyGone) {
                // The system already dropped it (e.g. the activity was destroyed).
            }
        }
    }

    private static final class ConnectivityReceiver extends BroadcastReceiver {
        private final Monitor.ConnectivityListener listener;
        volatile boolean stopped;
        private boolean reported;
        private int lastType;
        private boolean lastConnected;
        private boolean lastFast;

        ConnectivityReceiver(Monitor.ConnectivityListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            report(context);
        }

        void report(Context context) {
            if (stopped) {
                return;
            }
            NetworkInfo info;
            try {
                ConnectivityManager cm =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                info = cm == null ? null : cm.getActiveNetworkInfo();
            } catch (SecurityException e) {
                Log.w(TAG, "Cannot read network state (ACCESS_NETWORK_STATE missing?)", e);
                return;
            }
            int type = info == null ? -1 : info.getType();
            boolean connected = info != null && info.isConnected();
            boolean fast = connected && isFast(info.getType(), info.getSubtype());
            // Several broadcasts can describe the same state; report only changes.
            if (reported && type == lastType && connected == lastConnected && fast == lastFast) {
                return;
            }
            reported = true;
            lastType = type;
            lastConnected = connected;
            lastFast = fast;
            listener.onConnectivityChanged(type, connected, fast);
        }
    }

    static boolean isFast(int type, int subtype) {
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET
                || type == ConnectivityManager.TYPE_WIMAX) {
            return true;
        }
        if (type != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return false;
            default:
                // UMTS, EVDO, HSPA family, eHRPD, LTE, NR and newer.
                return true;
        }
    }
}
