/*
 * Books a late-night cab for the signed-in user on today's date. onCreate builds the Retrofit
 * service, shows today's date and calls selectTime_Parsing. That method loads the site's shift
 * times into the spinner and then calls getlatenightshifttime, which preselects any shift already
 * booked for that date. Choosing a spinner item fills the selected* fields. Book Now requires a
 * chosen time, then submitDetails posts a LateNightCabInput built from those fields and from
 * stored user and site ids; on success a confirmation dialog closes the screen. Each request shows
 * a progress dialog, and both of its callbacks hide it.
 */
package com.zenvoto.myatom.NewActivity.BookingActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvoto.myatom.Adapter.LateNightTimeAdapter;
import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.Model.LatenightShift.Latenightshiftcompare;
import com.zenvoto.myatom.Pojo.LateNightCab.BookedBy;
import com.zenvoto.myatom.Pojo.LateNightCab.BookedFor;
import com.zenvoto.myatom.Pojo.LateNightCab.LateNightCabInput;
import com.zenvoto.myatom.Pojo.LateNightCab.LateNightCabOutput;
import com.zenvoto.myatom.Pojo.LateNightCab.LatenightShiftNew;
import com.zenvoto.myatom.Pojo.LateNightCab.Role;
import com.zenvoto.myatom.Pojo.LateNightCab.Shift;
import com.zenvoto.myatom.Pojo.LateNightCab.Site;
import com.zenvoto.myatom.Pojo.LateNightCab.UserInfoDetails;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Receiver.NoInternetActivity;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.constants.CommenSettings;
import com.zenvoto.myatom.gateway.RestService;
import com.androidstudy.networkmanager.Monitor;
import com.androidstudy.networkmanager.Tovuti;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LateNight_CabBooking_activity extends AppCompatActivity {

    UIUtil uiUtil;
    RestService service;
    Retrofit retrofit;
    YourPreference yourPreference;

    Spinner spnr_time ;
    /**
     * Filled by the first request. getlatenightshifttime indexes into it, so it must be set before
     * that method runs.
     */
    List<LatenightShiftNew> timeList ;


    /**
     * An empty string means no shift has been chosen. The spinner listener fills these fields, and
     * Book Now checks selectedShiftTime against "".
     */
    String selectedShiftType="",
             selectedShiftTime="",selectedShiftTimeId="",selectedLogType="",currentDate="";
    TextView tv_date;
    Button btn_book_now;
    private Monitor.ConnectivityListener connectivityListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_late_night__cab_booking_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Late Night Cab Booking");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        yourPreference=YourPreference.getInstance(getApplicationContext());
        uiUtil=new UIUtil(getApplicationContext());
        // BASIC logging records the request and response lines with sizes, but not headers or
        // bodies.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build();
        // This date format applies only to Date fields that Gson converts. The travel date is sent
        // as the preformatted string currentDate.
        Gson gson = new GsonBuilder().setDateFormat("dd/MM/yyyy").create();
        retrofit = new Retrofit.Builder().baseUrl(CommenSettings.apiHostName).
                client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
        service = retrofit.create(RestService.class);

        tv_date = (TextView)findViewById(R.id.tv_date);
        spnr_time = (Spinner) findViewById(R.id.spnr_time);
        btn_book_now = (Button) findViewById(R.id.btn_book_now) ;

        // Uses the device's default locale and time zone, so "today" is the phone's local date.
        // The same day/month/year string is later sent as the travel date and as the lookup date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date date = new Date();
        currentDate = dateFormat.format(date);
        tv_date.setText(currentDate);

        // Called after the views are found, because its callbacks write to spnr_time and read
        // tv_date.
        selectTime_Parsing();

        Tovuti.from(this).monitor(connectivityListener = new Monitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isFast) {
                if(!isConnected)
                {

                    Intent i=new Intent(getApplicationContext(), NoInternetActivity.class);
                    startActivity(i);
                }

            }
        });
        btn_book_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedShiftTime.equals("")){
                    Toast.makeText(LateNight_CabBooking_activity.this,"Please Select Time.",Toast.LENGTH_SHORT).show();
                }else{
                    submitDetails();
                }
            }
        });
    }

    public void selectTime_Parsing(){
        // The token and site id come from stored preferences; the token is passed as the first
        // argument of each call.
        final Call<List<LatenightShiftNew>> responseCall = service.getLateNightTime(yourPreference.getData("Token"),yourPreference.getData("siteid"));
        uiUtil.showProgresDialog(this, "Please Wait...");
        responseCall.enqueue(new Callback<List<LatenightShiftNew>>() {
            @Override
            public void onResponse(Call<List<LatenightShiftNew>> call, final Response<List<LatenightShiftNew>> response) {
                uiUtil.hideDialog();

                Log.d("responsedddd", "" + response.body());
                // Only a 200 fills the spinner. 500, 404 and 401 show a toast, and any other code
                // gives no feedback.
                final int responseCode = response.code();
                if (responseCode == 200) {
                    try {
                        Log.d("responselatenight", "" + response.body().toString());
                        timeList= response.body();
                        LateNightTimeAdapter adapter = new LateNightTimeAdapter(LateNight_CabBooking_activity.this, android.R.layout.simple_spinner_item, timeList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnr_time.setAdapter(adapter);

                        // The call is chained here rather than made in onCreate, so that timeList
                        // and the adapter exist before the booked shifts are compared against
                        // them.
                        getlatenightshifttime();

                        spnr_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                 // Copies the four values of the chosen shift. submitDetails later
                                 // sends the shift time id as the shift and the log type as
                                 // pickDrop.
                                 LatenightShiftNew selectedShift = adapter.getItem(position);

                                selectedShiftType=selectedShift.getShiftType();
                                selectedShiftTime=selectedShift.getShiftTime();
                                selectedShiftTimeId=selectedShift.getShiftTimeId();
                                selectedLogType=selectedShift.getLogType();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    } catch (Exception e) {
                        // Any exception here, such as from a null body, is only printed, and the
                        // spinner may be left without an adapter.
                        e.printStackTrace();
                    }



                } else if (responseCode == 500) {
                    Toast.makeText(LateNight_CabBooking_activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                } else if (responseCode == 404) {
                    Toast.makeText(LateNight_CabBooking_activity.this, "Service not found", Toast.LENGTH_SHORT).show();
                } else if (responseCode == 401) {
                    Toast.makeText(LateNight_CabBooking_activity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onFailure(Call<List<LatenightShiftNew>> call, Throwable t) {
                uiUtil.hideDialog();
                // On a network failure the user sees no message; the failure is only logged.
                Log.e("response181", t.toString());
            }
        });


    }

    /**
     * Builds a nested request: a Role goes inside UserInfoDetails, which goes inside BookedBy.
     * BookedBy and BookedFor both take the stored UserID, so the booking is always for the
     * signed-in user. The shift is identified by id only, and the site by the stored siteid.
     */
    public void submitDetails(){
        Role role=new Role();
        role.setId(yourPreference.getData("roleid"));

        UserInfoDetails userInfoDetails = new UserInfoDetails();
        userInfoDetails.setId(yourPreference.getData("UserID"));
        userInfoDetails.setRole(role);

        BookedBy bookedBy =new BookedBy();
        bookedBy.setId(yourPreference.getData("UserID"));
        bookedBy.setUserInfoDetails(userInfoDetails);

        BookedFor bookedFor =new BookedFor();
        bookedFor.setId(yourPreference.getData("UserID"));

        Shift shift =new Shift();
        shift.setShiftTimeId(selectedShiftTimeId);

        Site site=new Site();
        site.setSiteId(yourPreference.getData("siteid"));


        LateNightCabInput lateNightCabInput = new LateNightCabInput();
        lateNightCabInput.setBookedBy(bookedBy);
        lateNightCabInput.setBookedFor(bookedFor);
        lateNightCabInput.setPickDrop(selectedLogType);
        lateNightCabInput.setShift(shift);
        lateNightCabInput.setSite(site);
        // Sends the date shown on screen, formatted in onCreate as dd/MM/yyyy.
        lateNightCabInput.setTravelDate(currentDate);

        Log.d("latenightsubmit",""+lateNightCabInput.toString());

        final Call<LateNightCabOutput> responseCall =service.sendLateNightBookingDetails(yourPreference.getData("Token"),lateNightCabInput);
        uiUtil.showProgresDialog(this, "Please Wait...");
        responseCall.enqueue(new Callback<LateNightCabOutput>() {
            @Override
            public void onResponse(Call<LateNightCabOutput> call, final Response<LateNightCabOutput> response) {
                uiUtil.hideDialog();
                Log.d("response",response.raw().toString());
                int responseCode = response.code();
                if (responseCode == 200) {
                    try {
                        LateNightCabOutput lateNightCabOutput = response.body();

                        String ApiStatus = lateNightCabOutput.getStatus();
                        // Success needs both HTTP 200 and the exact status text "Booked
                        // Successfully", compared ignoring case. Any other status text is shown to
                        // the user as a long toast.
                        if (ApiStatus.equalsIgnoreCase("Booked Successfully")) {
                            showDialog();
                        } else {
                            Toast.makeText(LateNight_CabBooking_activity.this, "" + ApiStatus, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A 400 is reported as an exceeded cutoff. Codes other than 400, 500, 404 and
                    // 401 produce no message.
                    switch (responseCode) {
                        case 400:
                            Toast.makeText(LateNight_CabBooking_activity.this, "Request ad-hoc cutoff exceeded.", Toast.LENGTH_LONG).show();
                            break;
                        case 500:
                            Toast.makeText(LateNight_CabBooking_activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 404:
                            Toast.makeText(LateNight_CabBooking_activity.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(LateNight_CabBooking_activity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<LateNightCabOutput> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }
        });



    }

    /**
     * The dialog is not cancelable, so a back press or an outside tap does not dismiss it. OK
     * finishes the activity and returns to the previous screen.
     */
    public void showDialog(){
        AlertDialog alertDialog = new AlertDialog.Builder(
                LateNight_CabBooking_activity.this).setCancelable(false).create();

        // Setting Dialog Message
        alertDialog.setMessage("Late Night Booking created successfully.");

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int which) {
                finish();
            }
        });

        // Setting Cancel Button
        alertDialog.setButton2("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.dismiss();
            }
        });

        // Showing Alert Dialog
        alertDialog.show();

    }

    @Override
    protected void onDestroy() {
        // Monitoring is stopped before super.onDestroy. The preference helper and UIUtil are
        // released afterwards, once no callback should need them.
        Tovuti.from(this).stop();
        super.onDestroy();

        yourPreference.onDestroy();
        uiUtil.onDestroy();
    }

    public void getlatenightshifttime(){

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            format.parse(tv_date.getText().toString().trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Integer.parseInt throws NumberFormatException if userInfoDetailsId or siteid is missing
        // or not numeric. This happens outside any try block, so the exception reaches the caller,
        // which is the first request's try/catch.
        Log.d("detailsss",""+Integer.parseInt(yourPreference.getData("userInfoDetailsId"))+
                " siteid  "
                +Integer.parseInt(yourPreference.getData("siteid"))+" travel date  "+
                tv_date.getText().toString().trim());

        // The ids are sent as integers, and the date is sent as the exact trimmed text of tv_date.
        final Call<List<Latenightshiftcompare>> responseCall =
                service.
                latelightshiftime(yourPreference.getData("Token"),  Integer.parseInt(yourPreference.getData("userInfoDetailsId")),
                        Integer.parseInt(yourPreference.getData("siteid")),
                        tv_date.getText().toString().trim());

        uiUtil.showProgresDialog(this, "Please Wait...");
        responseCall.enqueue(new Callback<List<Latenightshiftcompare>>() {
            @Override
            public void onResponse(Call<List<Latenightshiftcompare>> call, final Response<List<Latenightshiftcompare>> response) {
                uiUtil.hideDialog();
                Log.d("responsedattegg",response.raw().toString());

                int responseCode = response.code();
                if (responseCode == 200) {
                    try {
                        List<Latenightshiftcompare> compareList = response.body();
                        Log.d("datlatevale",""+compareList.toString());
                        // preselect the shift already booked for this date, unless it was cancelled
                        for (int i=0;i<compareList.size();i++){

                            // Each shift in timeList holds its id as a String, which is parsed to
                            // compare with the int id of the booked shift. Both spellings of the
                            // cancelled status are excluded. If several bookings match, the last
                            // match wins because each setSelection overrides the previous one. For
                            // example, with shift ids "3" and "7" and a booking for 7 with status
                            // "Booked", index 1 is selected; with status "Cancelled" the selection
                            // stays unchanged.
                            for (int j=0;j<timeList.size();j++) {
                                Log.d("timeiddd",timeList.get(j).getShiftTimeId()+"equalsss"+compareList.get(i).getShift().getShiftTimeId());
                                Log.d("timestatuuss",compareList.get(i).getStatus());
                                if ((Integer.parseInt(timeList.get(j).getShiftTimeId()) ==
                                        compareList.get(i).getShift().getShiftTimeId()) &&
                                        (!compareList.get(i).getStatus().equalsIgnoreCase("Cancelled"))

                                &&(!compareList.get(i).getStatus().equalsIgnoreCase("Canceled"))) {

                                    // Selecting the item also triggers onItemSelected, which fills
                                    // the selected* fields, so Book Now can go straight to
                                    // submitting the preselected shift.
                                    spnr_time.setSelection(j);

                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }  else if (responseCode == 500) {
                    Toast.makeText(LateNight_CabBooking_activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                } else if (responseCode == 404) {
                    Toast.makeText(LateNight_CabBooking_activity.this, "Service not found", Toast.LENGTH_SHORT).show();
                } else if (responseCode == 401) {
                    Toast.makeText(LateNight_CabBooking_activity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onFailure(Call<List<Latenightshiftcompare>> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }
        });



    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Registers again the listener kept from onCreate, since onStop stopped monitoring.
        Tovuti.from(this).monitor(connectivityListener);
    }

    @Override
    protected void onStop() {
        // Stops monitoring while the screen is hidden, so no NoInternetActivity is launched from
        // the background.
        Tovuti.from(this).stop();
        super.onStop();
    }
}
