/*
 * Scheduling menu screen whose three tiles open the schedule, alter-schedule and roster screens.
 * The first two tiles are gated on the global CommenSettings.isSubscribed flag. The roster tile is
 * gated on isTrue, which roaster_Weekly sets from the server's reply to a request made during
 * onCreate. A Tovuti connectivity listener opens NoInternetActivity when the connection drops. It
 * is stopped in onStop and onDestroy and registered again in onRestart.
 */
package com.zenvoto.myatom.NewActivity.Sheduling;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Receiver.NoInternetActivity;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.constants.CommenSettings;
import com.zenvoto.myatom.gateway.RestService;
import com.androidstudy.networkmanager.Monitor;
import com.androidstudy.networkmanager.Tovuti;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShedulingHome extends AppCompatActivity {
    LinearLayout ll_roaster_schedule;
    YourPreference yourPreference;
    UIUtil uiUtil;
    Retrofit retrofit;
    RestService service;
    /**
     * Starts false, so tapping the roster tile shows the not-subscribed toast until a 201 reply
     * arrives, and for good if the request fails.
     */
    boolean isTrue;
    String msg;
    /**
     * Kept in a field so onRestart can register the same listener again after onStop stopped
     * monitoring.
     */
    private Monitor.ConnectivityListener connectivityListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheduling_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Scheduling");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            ShedulingHome.this.finish();

            }
        });
        LinearLayout schedule=(LinearLayout)findViewById(R.id.ll_schedule);
        LinearLayout alt_schedule=(LinearLayout)findViewById(R.id.ll_alter_schedule);
        ll_roaster_schedule=(LinearLayout)findViewById(R.id.ll_roaster_schedule);
        yourPreference = YourPreference.getInstance(getApplicationContext());
        uiUtil = new UIUtil(getApplicationContext());

        // Same client, date format and base URL setup as the roster screen. Each activity builds
        // its own Retrofit instance.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();

        Gson gson = new GsonBuilder()
                .setDateFormat("dd/MM/yyyy")
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(CommenSettings.apiHostName)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        service = retrofit.create(RestService.class);
        // roaster_Weekly only starts the request. check installs its listener at once and reads
        // isTrue when tapped, so a tap before the reply sees false.
        roaster_Weekly();
        check();

        schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read on each tap, so a change made elsewhere takes effect without
                // recreating this screen.
                if (!CommenSettings.isSubscribed) {
                    Toast.makeText(ShedulingHome.this, "Subcribe to use this feature", Toast.LENGTH_SHORT).show();

                }
                else{
                    Intent i=new Intent(getApplicationContext(),Schedule_Activity.class);
                    startActivity(i);
                }

            }
        });
        alt_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommenSettings.isSubscribed) {
                    Toast.makeText(ShedulingHome.this, "Subcribe to use this feature", Toast.LENGTH_SHORT).show();

                }
                else{
                    Intent i=new Intent(getApplicationContext(),AlterSchedule_Activity.class);
                    startActivity(i);
                }

            }
        });
        // Each callback reporting no connection starts NoInternetActivity. A reconnect does
        // nothing here.
        Tovuti.from(this).monitor(connectivityListener = new Monitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isFast) {
                if (!isConnected) {
                    Intent intent = new Intent(getApplicationContext(), NoInternetActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Asks whether the signed-in user's weekly roster is open. The body is only logged; only the
     * status code affects isTrue.
     */
    private void roaster_Weekly() {
        // Same token and user id as the roster fetch. The reply decides whether the roster tile
        // opens.
        final Call<ResponseBody> call=service.getRoasterWeekly(yourPreference.getData("Token"),yourPreference.getData("UserID"));
        uiUtil.showProgresDialog(this,"Please Wait...");
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                uiUtil.hideDialog();
                Log.e("resp",""+response.body());
                Log.e("resp 2",response.raw().toString());
                // Only 201 sets isTrue. Any other code, including 200, clears it and shows a
                // toast.
                if(response.code() == 201) {
                    try {
                        isTrue=true;

                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    isTrue=false;
                    switch (response.code()) {
                        case 401:
                            Toast.makeText(getApplicationContext(), "Invalid Credentials",
                                    Toast.LENGTH_SHORT).show();
                            break;
                        case 404:
                            Toast.makeText(getApplicationContext(), "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(getApplicationContext(), "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(getApplicationContext(), "Unknown Error!, Please Try Again", Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure leaves isTrue unchanged, false on first load, and shows no
                // toast.
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }


        });

    }



    /**
     * Only registers the click handler. The decision uses the value of isTrue at tap time.
     */
    public void check() {
          ll_roaster_schedule.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  if (isTrue) {

                      Intent i = new Intent(getApplicationContext(), RoasterSchedule_Activity.class);
                      startActivity(i);
                  } else {
                      Toast.makeText(getApplicationContext(), "User is not subscribed or subscription in pending state!", Toast.LENGTH_LONG).show();

                  }
              }
          });
    }

    @Override
    protected void onDestroy() {
        // Monitoring is stopped before the activity is torn down, so the listener cannot start
        // NoInternetActivity from a destroyed screen.
        Tovuti.from(this).stop();
        super.onDestroy();
        yourPreference.onDestroy();
        uiUtil.onDestroy();
    }

    @Override
    protected void onStop() {
        // Monitoring is started again in onRestart, when the user returns to this screen.
        Tovuti.from(this).stop();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Tovuti.from(this).monitor(connectivityListener);
    }
}
