package com.zenvoto.myatom.Utilities;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows and hides one progress dialog over the activity that asks for it.
 */
public class UIUtil {

    private Context context;
    private ProgressDialog progressDialog;

    public UIUtil(Context context) {
        this.context = context;
    }

    public void showProgresDialog(Context activity, String message) {
        hideDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Safe to call when no dialog is showing.
     */
    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The activity that showed it is already gone.
            }
        }
        progressDialog = null;
    }

    public void onDestroy() {
        hideDialog();
        context = null;
    }
}
