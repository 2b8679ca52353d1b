/*
 * Stand-in for the "networkmanager" connectivity-monitoring library (com.androidstudy.networkmanager),
 * written for this project because no reachable package registry serves it.
 * Monitor only holds the listener type that Tovuti reports connectivity changes to.
 */
package com.androidstudy.networkmanager;

public interface Monitor {

    /** Receives the current connectivity each time the system reports a change. */
    interface ConnectivityListener {
        /**
         * @param connectionType a ConnectivityManager.TYPE_* constant, or -1 when there is no active network
         * @param isConnected    whether the active network is connected
         * @param isFast         whether the active network is considered fast (Wi-Fi, Ethernet, 3G-or-better mobile)
         */
        void onConnectivityChanged(int connectionType, boolean isConnected, boolean isFast);
    }
}
