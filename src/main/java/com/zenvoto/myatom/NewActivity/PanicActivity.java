/*
 * Lets the user raise a panic alarm for their current trip. onCreate builds a Retrofit client with
 * basic logging and calls checkPanicStatus, which asks the server whether the user has a running
 * trip and whether its alarm is already on. That check records the trip ID, sets runningTrip to
 * false when no trip is running, and marks the screen ACTIVE when the alarm is on. A tap on the
 * alarm image calls pressPanicButton only while runningTrip is true and the label does not read
 * ACTIVE. pressPanicButton sends the device IMEI, the GPS position, the trip ID and the user ID
 * with status Active, and on a 201 response shows the returned status and a red alarm icon.
 */
package com.zenvoto.myatom.NewActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.Pojo.CheckPanicPojo;
import com.zenvoto.myatom.Pojo.Inpojo.PanicIn;
import com.zenvoto.myatom.Pojo.Inpojo.TripId;
import com.zenvoto.myatom.Pojo.Inpojo.UserId;
import com.zenvoto.myatom.Pojo.OutPojo.PanicOut;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.constants.CommenSettings;
import com.zenvoto.myatom.gateway.RestService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PanicActivity extends AppCompatActivity {
    TextView tv_panic_msg;
    ImageView iv_panic_alarm;
    RestService service;
    Retrofit retrofit;
    YourPreference yourPreference;
    UIUtil uiUtil;
    /**
     * TripId starts empty and is filled only by a 200 status response for a running trip, so a
     * press before that response sends an empty trip ID.
     */
    String token, TripId = "";
    /**
     * Starts true, so taps send requests until checkPanicStatus reports no running trip; only that
     * response sets it to false, and nothing sets it back.
     */
    Boolean runningTrip = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panic);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Panic");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        iv_panic_alarm = (ImageView)findViewById(R.id.iv_panic_alarm);
        tv_panic_msg = (TextView)findViewById(R.id.tv_panic_msg);

        yourPreference = YourPreference.getInstance(getApplicationContext());
        token = yourPreference.getData("Token");
        uiUtil = new UIUtil(getApplicationContext());

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();
        Gson gson = new GsonBuilder().setDateFormat("dd/MM/yyyy").create();
        retrofit=new Retrofit.Builder().baseUrl(CommenSettings.apiHostName).client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
        service = retrofit.create(RestService.class);
        yourPreference = YourPreference.getInstance(PanicActivity.this);

        // Called after service is created, which it needs; the click listener below is attached
        // while this status request may still be in flight.
        checkPanicStatus();


        iv_panic_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(runningTrip) {
                    // The label is the only record of alarm state on this screen: checkPanicStatus
                    // writes ACTIVE and a successful press writes the server's status, and this
                    // comparison ignores case and surrounding spaces.
                    if(tv_panic_msg.getText().toString().trim().equalsIgnoreCase("ACTIVE")){
                        Toast.makeText(PanicActivity.this, "Panic Alarm is already Activated.", Toast.LENGTH_LONG).show();
                    }else {
                        pressPanicButton();
                    }
                }
                else
                    Toast.makeText(PanicActivity.this, "No running trip found.", Toast.LENGTH_LONG).show();
            }
        });

    }

    private void pressPanicButton(){

        // Both coordinates stay 0.0 unless getIsGPSTrackingEnabled returns true, in which case the
        // server receives "0.0" for each.
        Double lat = 0.0d;
        Double lon = 0.0d;
        GPSTracker gpsTracker = new GPSTracker(getApplicationContext());
        if (gpsTracker.getIsGPSTrackingEnabled()){
            lat = gpsTracker.latitude;
            lon = gpsTracker.longitude;
        }

        // The request nests the trip ID and the user ID in their own objects, each holding one ID
        // string.
        PanicIn panicIn = new PanicIn();
        TripId id = new TripId();
        UserId userid = new UserId();
        id.setTripId(TripId);
        userid.setId(yourPreference.getData("UserID"));
        // The IMEI is read from a static value in CommenSettings.
        panicIn.setImei(CommenSettings.IMEI);
        panicIn.setLatitude(String.valueOf(lat));
        panicIn.setLongitude(String.valueOf(lon));
        // The status sent is always Active; this screen has no request that turns the alarm off.
        panicIn.setStatus("Active");
        panicIn.setTripId(id);
        panicIn.setUserId(userid);

        Call<PanicOut> call = service.getpanicpojoCall(yourPreference.getData("Token"), panicIn);
        uiUtil.showProgresDialog(PanicActivity.this, "Please Wait..");
        call.enqueue(new retrofit2.Callback<PanicOut>() {
            @Override
            public void onResponse(Call<PanicOut> call, Response<PanicOut> response) {
                uiUtil.hideDialog();
                Log.d("response", response.raw().toString());
                switch (response.code()) {
                    // Only 201 counts as success here, unlike the status check, which expects 200.
                    case 201:
                        try {
                            Toast.makeText(PanicActivity.this , "Panic Alarm is Activated Successfully." , Toast.LENGTH_LONG).show();
                            // A null body throws at getStatus after the success toast has already
                            // shown; the catch only prints it, leaving the label and icon
                            // unchanged.
                            PanicOut panicOut = response.body();
                            String status = panicOut.getStatus();
                            tv_panic_msg.setText ( status );
                            // The same red icon that checkPanicStatus shows for an alarm that is
                            // already on.
                            iv_panic_alarm.setBackground ( getResources ().getDrawable (
                                    R.drawable.ic_alarm_icon_red ) );

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 500:
                        Toast.makeText(PanicActivity.this, "Server broken", Toast.LENGTH_SHORT).show();
                        break;
                    case 404:
                        Toast.makeText(PanicActivity.this, "Service not found", Toast.LENGTH_SHORT).show();
                        break;
                    case 401:
                        Toast.makeText(PanicActivity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                        break;
                    // Other status codes, including 200, end with the dialog closed and no
                    // message.
                    default:
                }
            }

            @Override
            public void onFailure(Call<PanicOut> call, Throwable t) {
                // A failed send is logged and the user is told the alarm was not raised; the
                // button can be pressed again.
                uiUtil.hideDialog();
                Log.e("response", t.toString());
                Toast.makeText(PanicActivity.this, "Panic Alarm is not Activated. Please Try Again.", Toast.LENGTH_LONG).show();
            }
        });

    }

    private void checkPanicStatus(){
        // Uses the stored Token and UserID; this callback is the only place that sets runningTrip
        // and TripId.
        Call<CheckPanicPojo> call = service.checkPanicStatus(yourPreference.getData("Token"),yourPreference.getData("UserID"));
        uiUtil.showProgresDialog(PanicActivity.this, "Please Wait..");
        call.enqueue(new retrofit2.Callback<CheckPanicPojo>() {
            @Override
            public void onResponse(Call<CheckPanicPojo> call, Response<CheckPanicPojo> response) {
                uiUtil.hideDialog();
                Log.d("response +++***+++", response.raw().toString());
                switch (response.code()) {
                    case 200:
                        try {
                            CheckPanicPojo panicpojo = response.body();
                            String tripstatus = panicpojo.getTripStatus();
                            // A null trip status or alarm status throws and is caught below, which
                            // leaves runningTrip true.
                            if(tripstatus.equalsIgnoreCase("running")){
                                String panicaltam = panicpojo.getPanicAltamStatus();
                                TripId = panicpojo.getTripId();
                                // The alarm flag arrives as a string and is compared with "true"
                                // ignoring case; any other value leaves the label and icon as the
                                // layout set them.
                                if(panicaltam.equalsIgnoreCase("true")){
                                    Toast.makeText(PanicActivity.this, "Panic Alarm is already Activated." , Toast.LENGTH_LONG).show();
                                    tv_panic_msg.setText("ACTIVE");
                                    iv_panic_alarm.setBackground(getResources().getDrawable(R.drawable.ic_alarm_icon_red));
                                }
                            }
                            else {
                                // From here on every tap shows the no-trip toast instead of
                                // sending a request.
                                runningTrip = false;
                                Toast.makeText(PanicActivity.this, "No running trip found." , Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 500:
                        Toast.makeText(PanicActivity.this, "Server broken", Toast.LENGTH_SHORT).show();
                        break;
                    case 404:
                        Toast.makeText(PanicActivity.this, "Service not found", Toast.LENGTH_SHORT).show();
                        break;
                    case 401:
                        Toast.makeText(PanicActivity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                }
            }

            @Override
            public void onFailure(Call<CheckPanicPojo> call, Throwable t) {
                // If the check fails, runningTrip stays true and TripId stays empty, so a later
                // tap still sends a request.
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Both helpers get their onDestroy call after the base class has run its own.
        super.onDestroy();
        yourPreference.onDestroy();
        uiUtil.onDestroy();
    }
}
