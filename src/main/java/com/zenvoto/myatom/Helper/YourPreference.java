package com.zenvoto.myatom.Helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in user's values in the SharedPreferences file "Safetravel", the file that
 * UserHome's logout clears. A key never saved reads as null.
 */
public class YourPreference {

    private SharedPreferences sharedPreferences;

    private YourPreference(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences("Safetravel", Context.MODE_PRIVATE);
    }

    public static YourPreference getInstance(Context context) {
        return new YourPreference(context);
    }

    public void saveData(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getData(String key) {
        return sharedPreferences.getString(key, null);
    }

    /**
     * Nothing to release: the system keeps the file open for the whole process.
     */
    public void onDestroy() {
    }
}
