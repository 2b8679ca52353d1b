/*
 * Shows the signed-in user's roster bookings in a list, lets the user tick rows in bulk with four
 * check boxes, and sends the ticked bookings back to the server. onCreate builds one Retrofit
 * service. roaster_Parsing then fetches the roster, and getSite_Parsing fetches details for the
 * first booking's site. Each 200 reply that parses without error assigns a new
 * roasterScheduleAdapter built from bookingsList and siteIdList. The check-box handlers and
 * roasterSubmitDetails all act on that shared adapter field and return early while it is null. A
 * 201 reply to the submit shows a dialog whose OK button closes the screen.
 */
package com.zenvoto.myatom.NewActivity.Sheduling;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.NewAdapter.RoasterScheduleAdapter;
import com.zenvoto.myatom.Pojo.AdhocData.SiteIdPojo;
import com.zenvoto.myatom.Pojo.Scheduling.Bookings;
import com.zenvoto.myatom.Pojo.Scheduling.SchedulingPojo;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.constants.CommenSettings;
import com.zenvoto.myatom.gateway.RestService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RoasterSchedule_Activity extends AppCompatActivity {
    /**
     * Assigned only in the two response callbacks, so it is null from onCreate until a roster
     * reply arrives. Every handler and roasterSubmitDetails checks it first, which makes it the
     * one gate between loading and user actions.
     */
    private RoasterScheduleAdapter roasterScheduleAdapter;
    YourPreference yourPreference;
        RecyclerView recycler_view;
    /**
     * Set by roaster_Parsing and read again by getSite_Parsing when it rebuilds the adapter, so
     * the second adapter gets the same bookings as the first.
     */
    public List<Bookings> bookingsList;
    /**
     * Stays null until getSite_Parsing succeeds, so the adapter first built in roaster_Parsing
     * receives null for this list.
     */
    public List<SiteIdPojo> siteIdList;
    UIUtil uiUtil;
    Retrofit retrofit;
    RestService service;
    CheckBox ch_roaster_all,ch_roaster_site,ch_roaster_login,ch_roaster_logout;
    Button btn_roasterbook_now;
    String strsprroaster_site="", strsprroaster_login="", strsprroaster_logout="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roaster_schedule_);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("RoasterSchedule");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoasterSchedule_Activity.this.finish();

            }
        });

        ch_roaster_all=(CheckBox)findViewById(R.id.ch_roaster_all);

        ch_roaster_site=(CheckBox)findViewById(R.id.ch_roaster_site);
        ch_roaster_login=(CheckBox)findViewById(R.id.ch_roaster_login);
        ch_roaster_logout=(CheckBox)findViewById(R.id.ch_roaster_logout);
        btn_roasterbook_now=(Button) findViewById(R.id.btn_roasterbook_now);




        // Token and UserID are read from this store each time a request is built, not cached in
        // fields.
        yourPreference = YourPreference.getInstance(getApplicationContext());
        uiUtil = new UIUtil(getApplicationContext());

        recycler_view=(RecyclerView)findViewById(R.id.recycler_view);

        // At BASIC level only the request and response lines are logged, never headers or bodies.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();

        // Any java.util.Date field is parsed and written as two-digit day, two-digit month and
        // four-digit year, separated by slashes.
        Gson gson = new GsonBuilder()
                .setDateFormat("dd/MM/yyyy")
                .create();

        // The one service built here serves all three calls on this screen. Retrofit rejects a
        // base URL whose path does not end in a slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(CommenSettings.apiHostName)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        service = retrofit.create(RestService.class);

        // The check-box handlers below call roasterScheduleAdapter, which is assigned only inside
        // the response callbacks, not during onCreate; until then they do nothing.
        roaster_Parsing();
        checkAll();
        checkLogin();
        checkLogout();
        checkSite();

        // Sends whatever the adapter reports as selected at the moment of the tap.
        btn_roasterbook_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roasterSubmitDetails();
            }
        });


    }

    /**
     * A CheckBox toggles itself before its OnClickListener runs, so isChecked already reflects the
     * new state. Ticking the box calls selectAll, and unticking it calls deselectAll.
     */
    private void checkAll() {
        ch_roaster_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roasterScheduleAdapter == null) return;
                if (ch_roaster_all.isChecked()){
                    roasterScheduleAdapter.selectAll();
                    Log.e("press","ispressed");


                }else {
                    roasterScheduleAdapter.deselectAll();
                    Log.e("Press","unchecked");

                }
            }
        });
    }
    /**
     * Same pattern as checkAll, paired with selectLogin and deSelectLogin.
     */
    public void checkLogin(){
        ch_roaster_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roasterScheduleAdapter == null) return;
                if(ch_roaster_login.isChecked()){
                    roasterScheduleAdapter.selectLogin();

                }else {
                    Log.e("press","deselect");
                    roasterScheduleAdapter.deSelectLogin();

                }
            }
        });
    }
    /**
     * Same pattern, paired with selectLogout and deSelectLogout.
     */
    public void checkLogout(){
        ch_roaster_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roasterScheduleAdapter == null) return;
                if (ch_roaster_logout.isChecked()){
                    roasterScheduleAdapter.selectLogout();

                }else {
                    roasterScheduleAdapter.deSelectLogout();

                }
            }
        });
    }
    /**
     * Same pattern, paired with siteSelect and deSiteSelect.
     */
    public void checkSite(){
        ch_roaster_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roasterScheduleAdapter == null) return;
                if (ch_roaster_site.isChecked()){
                    roasterScheduleAdapter.siteSelect();
                    Log.e("press","site");

                }else
                {
                    roasterScheduleAdapter.deSiteSelect();
                    Log.e("press","site");


                }
            }
        });
    }


    /**
     * Loads the signed-in user's roster. The site of the first booking is then used to
     * fetch site details, so both lists reach the adapter.
     */
    private void roaster_Parsing() {
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks back on the main thread, so they may touch views directly.
        final Call<List<SchedulingPojo>> call=service.getRoasterScheduleDetails(yourPreference.getData("Token"),yourPreference.getData("UserID"));
        // Both onResponse and onFailure hide this dialog, so every outcome closes it.
        uiUtil.showProgresDialog(this,"Please Wait...");
        call.enqueue(new retrofit2.Callback<List<SchedulingPojo>>() {
            @Override
            public void onResponse(Call<List<SchedulingPojo>> call, Response<List<SchedulingPojo>> response) {
                uiUtil.hideDialog();
                Log.d("response", response.raw().toString());
                // Only 200 counts as success for this fetch, while the submit below expects 201.
                if(response.code() == 200) {
                    try {
                        List<SchedulingPojo>roasterList= response.body();
                        // Only the first roster entry's bookings are shown. An empty list, a null
                        // body or no bookings throws here, the catch says so, and no adapter is
                        // set.
                        bookingsList=roasterList.get(0).getBookings();
                        String siteid=   bookingsList.get(0).getSite().getSiteId();
                        // This call is asynchronous, so the adapter below is built first, with
                        // siteIdList still null on first load. getSite_Parsing replaces it once
                        // site details arrive.
                        getSite_Parsing(siteid);


                        roasterScheduleAdapter = new RoasterScheduleAdapter(bookingsList,siteIdList,getApplicationContext());
                        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        recycler_view.setLayoutManager(layoutManager);
                        recycler_view.setItemAnimator(new DefaultItemAnimator());
                        recycler_view.setAdapter(roasterScheduleAdapter);

                    } catch (final Exception e) {
                        e.printStackTrace();
                        // The toast covers any exception thrown inside the try, including one from
                        // the adapter or RecyclerView setup, not only empty data.
                        Toast.makeText(RoasterSchedule_Activity.this, "No Roster Details Found.", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    // 401, 404 and 500 each get their own text. Any other code, for example 403,
                    // falls to the default message.
                    switch (response.code()) {
                        case 401:
                            Toast.makeText(RoasterSchedule_Activity.this, "Invalid Credentials",
                                    Toast.LENGTH_SHORT).show();
                            break;
                        case 404:
                            Toast.makeText(RoasterSchedule_Activity.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(RoasterSchedule_Activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(RoasterSchedule_Activity.this, "Unknown Error!, Please Try Again", Toast.LENGTH_SHORT).show();

                    }
                }
            }

            // A network failure only hides the dialog and logs. No toast appears, and the adapter
            // stays null, so the check boxes and the submit button do nothing.
            @Override
            public void onFailure(Call<List<SchedulingPojo>> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }


        });

    }
    /**
     * Public and called only from roaster_Parsing in the code shown. It fetches details for one
     * site id with the same token.
     */
    public void getSite_Parsing(String siteID) {
        final Call<List<SiteIdPojo>> call = service.getSiteID(yourPreference.getData("Token"), siteID);
        uiUtil.showProgresDialog(this, "Please Wait...");
        call.enqueue(new retrofit2.Callback<List<SiteIdPojo>>() {
            @Override
            public void onResponse(Call<List<SiteIdPojo>> call, Response<List<SiteIdPojo>> response) {
                uiUtil.hideDialog();
                Log.d("response", response.raw().toString());
                if (response.code() == 200) {
                    try {

                        // If a 200 reply has an empty body, this assigns null and the toString
                        // call below throws. The catch swallows it without a toast, and the
                        // adapter from roaster_Parsing stays in place.
                        siteIdList = response.body();
                        Log.e("resp_site",siteIdList.toString());


                        // A new adapter and layout manager replace the ones set in
                        // roaster_Parsing, now carrying the site details as well.
                        roasterScheduleAdapter = new RoasterScheduleAdapter(bookingsList,siteIdList,getApplicationContext());
                        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        recycler_view.setLayoutManager(layoutManager);
                        recycler_view.setItemAnimator(new DefaultItemAnimator());
                        recycler_view.setAdapter(roasterScheduleAdapter);


                    } catch (final Exception e) {
                        // Unlike roaster_Parsing, a failure here shows no toast.
                        e.printStackTrace();
                    }
                } else {
                    switch (response.code()) {
                        case 401:
                            Toast.makeText(RoasterSchedule_Activity.this, "Invalid Credentials",
                                    Toast.LENGTH_SHORT).show();
                            break;
                        case 404:
                            Toast.makeText(RoasterSchedule_Activity.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(RoasterSchedule_Activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(RoasterSchedule_Activity.this, "Unknown Error!, Please Try Again", Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<List<SiteIdPojo>> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }


        });

    }
    /**
     * The null check comes before the progress dialog is shown, so an early return never leaves a
     * dialog open.
     */
    public void roasterSubmitDetails(){
        if (roasterScheduleAdapter == null) return;
        uiUtil.showProgresDialog(this,"Please Wait...");

        // send2 returns a raw ArrayList. toArray with a Bookings[] throws ArrayStoreException if
        // any element is not a Bookings.
        ArrayList list =  roasterScheduleAdapter.send2();
        // The payload is a one-element list whose single SchedulingPojo carries the ticked
        // bookings. For example, three ticked rows are sent as one entry with a three-item
        // bookings list.
        SchedulingPojo schedulingPojo=new SchedulingPojo();

        // With nothing ticked this is an empty array, and the request is still sent with an empty
        // bookings list.
        Bookings[] bookings = (Bookings[]) list.toArray(new Bookings[list.size()]);
        schedulingPojo.setBookings(Arrays.asList(bookings));
        Log.e("Before Submitt",schedulingPojo.toString());

        List<SchedulingPojo>schedulingPojoList=new ArrayList<>();
        schedulingPojoList.add(schedulingPojo);

        final Call<ResponseBody> call = service.postSubmitWeeklyRoasterMobile(yourPreference.getData("Token"),schedulingPojoList);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                uiUtil.hideDialog();
                Log.e("chrck**", response.raw().toString());
                // Success for the submit is 201. Any other code, including 200, takes the error
                // switch.
                if (response.code() == 201) {
                    try {
                        showDialog();


                    } catch (final Exception e) {
                        e.printStackTrace();

                    }

                } else {
                    switch (response.code()) {
                        case 401:
                            Toast.makeText(RoasterSchedule_Activity.this, "Invalid Credentials",
                                    Toast.LENGTH_SHORT).show();
                            break;
                        case 404:
                            Toast.makeText(RoasterSchedule_Activity.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(RoasterSchedule_Activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(RoasterSchedule_Activity.this, "Unknown Error!, Please Try Again", Toast.LENGTH_SHORT).show();

                    }
                }
            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("fail", t.toString());
            }


        });

    }
    /**
     * setCancelable(false) ignores the back key and outside touches, so the OK button's finish is
     * the way this dialog closes the screen.
     */
    private void showDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)

                .setCancelable(false)
                .setMessage("Booking Created Successfully.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        RoasterSchedule_Activity.this.finish();
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        yourPreference.onDestroy();
        uiUtil.onDestroy();
    }
}
