/*
 * Asks the subscription endpoint whether the stored user is subscribed and copies the answer into
 * the static fields of CommenSettings. The request is enqueued, so isSubscribed returns before any
 * result arrives, and callers must read CommenSettings only after the callback has run. The token
 * and user id come from YourPreference under "Token" and "UserID", and the returned subscription
 * id is saved back there.
 */
package com.zenvoto.myatom.constants;

import android.content.Context;
import android.util.Log;

import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.Model.SubscriptionResponse;
import com.zenvoto.myatom.gateway.RestService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Common {
    private static YourPreference yourPreference;
    public static void isSubscribed(Context context, RestService restService) {
        yourPreference = YourPreference.getInstance(context);
        try {
            // Integer.parseInt throws NumberFormatException when the stored UserID is not a
            // decimal integer; the outer catch then logs it and no request is enqueued.
            restService.issubscribed(yourPreference.getData("Token"), Integer.parseInt(yourPreference.getData("UserID"))).enqueue(new Callback<SubscriptionResponse>() {
                @Override
                public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
                    Log.d("CODE***", "" + response.code());
                    // Any successful code marks the user subscribed before the body is read, so
                    // the later status check can only confirm true and never reset it.
                    if (response.isSuccessful() || response.code() == 201 || response.code() == 200) {
                        CommenSettings.isSubscribed = true;
                        try {
                            SubscriptionResponse subscriptionResponse = response.body();
                            // A null body or subscription id throws here and is caught below,
                            // leaving isSubscribed true and the date and status fields with their
                            // previous values.
                            yourPreference.saveData("subscriptionid", subscriptionResponse.getSubscriptionId().toString());
                            CommenSettings.subfrom = subscriptionResponse.getEffectiveFromDate();
                            CommenSettings.subto = subscriptionResponse.getUnsubscriptionEffectiveDate();
                            CommenSettings.subscriptionStatus = subscriptionResponse.getStatus();
                            if (CommenSettings.subscriptionStatus.equalsIgnoreCase("subscribed")) {
                                CommenSettings.isSubscribed = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (response.code() == 400) {
                        // Only a 400 clears the flag; other error codes and network failures in
                        // onFailure keep the previous value.
                        CommenSettings.isSubscribed = false;
                    }

                }

                @Override
                public void onFailure(Call<SubscriptionResponse> call, Throwable t) {
                    Log.e("issubscribed", t.toString());
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
