/*
 * Holds process-wide static state that any class reads or overwrites directly. It covers the fixed
 * notification channel values, base URLs for the API, live-tracking and map-search hosts, and
 * per-user session values such as token, ids and subscription dates.
 */
package com.zenvoto.myatom.constants;

import java.util.Date;

public class CommenSettings {

    public static final String CHANNEL_ID="atom";
    public static final String CHANNEL_NAME="Commuter";
    public static final String CHANNEL_DESCRIPTION="safetravel";

    public static String apiHostName = "https://api-host.example/atom/";
    public static String playStoreHostName = "https://play.google.com/";
    public static String apiHostNameLiveTrack = "https://api-host.example/livetrack/api/";
    public static String apiforplacesearchosm = "https://map-host.example/";
    public static String email = "";
    public static String gender = "";
    public static String company = "";
    public static String clientcode = "";
    public static String subscriptionStatus=" ";
    public static Date subfrom;
    public static Date subto;
    public static String serverAddress = "";
    public static String userId = "";
    public static String IMEI = "";
    public static String android_id = "";
    public static String displayname = "";
    public static String token;
    /**
     * Starts false and is written by the asynchronous callback in Common.isSubscribed, so any read
     * before that callback runs sees false.
     */
    public static Boolean isSubscribed = false;
}
