package com.zenvoto.myatom.Utilities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IOUtil {
    private static final String TAG = "IOUtil";
    /**
     * The first Context passed is kept. Later calls return this same object and ignore their
     * argument.
     */
    private static IOUtil instance;
    private Context context;

    private IOUtil(Context context) {
        this.context = context;
    }

    /**
     * returns the instance of the class
     */
    public static IOUtil getInstance(Context context) {
        if (instance == null) {
            instance = new IOUtil(context);
        }
        return instance;
    }

    /**
     * returns true if network is connected, otherwise returns false
     */
    public boolean isNetworkConnected() {

        try {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = conn.getActiveNetworkInfo();
            // A null result means there is no active network, which counts as not connected.
            return (networkInfo != null ? networkInfo.isConnected() : false);
        } catch (Exception e) {
            // Any failure while querying connectivity makes this report false.
            Log.e(TAG, e.getMessage());
        }
        return false;
    }

    /**
     * returns true if the given permission is granted
     */
    public boolean hasPermission(String permission, Activity context) {
        int result = ContextCompat.checkSelfPermission(context, permission);
        return result == PackageManager.PERMISSION_GRANTED ? true : false;
    }

    /**
     * returns true if both camera and external storage permissions are granted
     */
    public boolean canTakePicture(Activity context) {
        // Both permissions must be granted; if either is denied, this returns false.
        return hasPermission(Manifest.permission.CAMERA, context) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context);
    }

    //Writes the byte data to a file with the given name
    private void saveByteStreamtoFile(ByteArrayOutputStream outputStream, String fileName) {
        // Failures are printed and swallowed, so the caller gets no sign that the file was not
        // written.
        try {
            FileOutputStream outFile = new FileOutputStream(fileName);
            outputStream.writeTo(outFile);
            outputStream.flush();
            outFile.flush();
            outputStream.close();
            outFile.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //gives string of current date and time
    public static String datetime() {
        String datestr = "";
        try {
            // HH is the 24-hour field, so 14:05:09 prints as 14:05:09. The device's default time
            // zone applies.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            datestr = dateFormat.format(date);
            System.out.println("Date is " + datestr);
        } catch (Exception e) {
            System.out.println("Exception :" + e);  //prints exception if any
        }
        // Returns an empty string if formatting failed.
        return datestr;
    }

    /**
     * Only the context is cleared. getInstance keeps returning this object afterwards and does not
     * restore the context.
     */
    public void onDistroy() {
        if (context != null) {
            context = null;
        }
    }
}
