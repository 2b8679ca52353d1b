/*
 * Shows a calendar of the user's alter-schedule booking dates and lets the user edit and resubmit
 * the bookings for a tapped day. On start it fetches the dated booking ids and marks each date on
 * the calendar; tapping a marked day loads that booking, then its site, then the site shifts for
 * the user's location and the "General" timings for each site. These Retrofit calls are chained
 * through their callbacks, and the activity fields they fill in are read by later steps, so the
 * order of the calls matters. After a fixed delay the filtered bookings get their shift arrays and
 * are shown in a RecyclerView adapter. The checkboxes and the submit button then act on that
 * adapter.
 */
package com.zenvoto.myatom.NewActivity.Sheduling;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.Model.Siteshift;
import com.zenvoto.myatom.NewAdapter.AlterScheduleAdapter;
import com.zenvoto.myatom.Pojo.AdhocData.SiteIdPojo;
import com.zenvoto.myatom.Pojo.AltershedulingBooking;
import com.zenvoto.myatom.Pojo.Getsheduleddates;
import com.zenvoto.myatom.Pojo.Scheduling.Bookings;
import com.zenvoto.myatom.Pojo.Scheduling.SchedulingPojo;
import com.zenvoto.myatom.Pojo.Scheduling.TimingPojo;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Receiver.NoInternetActivity;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.constants.CommenSettings;
import com.zenvoto.myatom.gateway.RestService;
import com.androidstudy.networkmanager.Monitor;
import com.androidstudy.networkmanager.Tovuti;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fields hold the state shared between the chained callbacks, so each request's result stays on
 * the activity until a later callback or click reads it.
 */
public class AlterSchedule_Activity extends AppCompatActivity {
    YourPreference yourPreference;
    UIUtil uiUtil;
    Retrofit retro;
    RestService service;
    Button btn_alter_submit;
    RecyclerView alterRecyclerView;
    AlterScheduleAdapter alterScheduleAdapter;
    CheckBox ch_alter_scheduled_all, ch_alter_scheduled_Weekly, ch_alter_scheduled_site, ch_alter_scheduled_login, ch_alter_scheduled_logout;
    LinearLayout week_off_layout, button_layout, show_all_layout;
    TextView textView;
    LinearLayout linearLayout;
    /**
     * Handler only used for postDelayed; it holds the activity through a weak reference.
     */
    final LeakyHandler handler = new LeakyHandler(this);
    /**
     * Every timings response body is appended here, one list per site request, in the order the
     * responses arrive, not the order of the requests.
     */
    ArrayList<List<TimingPojo>> timingsList = new ArrayList<>();

    /**
     * Sites returned for the tapped booking's site id; it starts as an empty list, so getTimings
     * sends no requests until getSites has filled it.
     */
    public List<SiteIdPojo> siteIdList = new ArrayList<>();
    /**
     * Bookings of the day last tapped, replaced on each successful getsheduleddatelist response.
     */
    List<Bookings> bookings;
    /**
     * Raw date/booking-id pairs from getdateslist, searched by onDayClick to map a tapped date
     * back to a booking id.
     */
    List<Getsheduleddates> bookingAllDates;
    Toolbar toolbar;
    Date currentDate;
    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat dfn = new SimpleDateFormat("MMM yyyy");
    public List<Siteshift> siteShift;
    ArrayList<Bookings> newlist = new ArrayList<>();
    CoordinatorLayout coordinatorLayout;
    CompactCalendarView compactCalendar;
    /**
     * Set once any booking with both shift times is found in getSites; nothing shown resets it to
     * false.
     */
    boolean isValueAvailable = false;
    /**
     * Bookings from the last loaded day whose login and logout shift times are both non-null; this
     * list is handed to the adapter.
     */
    ArrayList<Bookings> filteredList = new ArrayList<Bookings>();
    /**
     * Shift per site id; put replaces an entry with the same id, so entries from earlier loads
     * stay unless a later response overwrites them.
     */
    Map<Integer, Siteshift> shiftMap = new HashMap<Integer, Siteshift>();
    ActionBar actionBar;
    /**
     * After getTimings runs this field refers to the same object as timingsList, so the clear in
     * getSites empties both.
     */
    ArrayList<List<TimingPojo>> siteTimingsList = new ArrayList<>();
    /**
     * Kept in a field so onRestart can register the same listener instance again after onStop
     * stopped monitoring.
     */
    private Monitor.ConnectivityListener connectivityListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_schedule_);


        currentDate = new Date();
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        // The action bar built for my_toolbar is stored in actionBar; onMonthScroll later sets the
        // month title through it.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // Title is the current month and year, as formatted by dfn.
        getSupportActionBar().setTitle(dfn.format(currentDate));
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        compactCalendar = (CompactCalendarView) findViewById(R.id.compactcalendar_view);
        compactCalendar.setUseThreeLetterAbbreviation(true);
        compactCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        compactCalendar.shouldSelectFirstDayOfMonthOnScroll(false);
        compactCalendar.setCurrentSelectedDayIndicatorStyle(3);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_activity);
        // A second setSupportActionBar replaces the support action bar, so the getSupportActionBar
        // calls below act on toolbar_activity, while actionBar still refers to the one for
        // my_toolbar.
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Alter Schedule");
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        yourPreference = YourPreference.getInstance(getApplicationContext());
        uiUtil = new UIUtil(getApplicationContext());

        // Each instance of the activity builds its own Retrofit client with a Gson converter; all
        // requests in this class go through service.
        retro = new Retrofit.Builder().baseUrl(CommenSettings.apiHostName)
                .addConverterFactory(GsonConverterFactory.create()).build();
        service = retro.create(RestService.class);
        btn_alter_submit = (Button) findViewById(R.id.btn_alter_submit);
        alterRecyclerView = (RecyclerView) findViewById(R.id.alter_recycler_view);

        //checkboxes
        ch_alter_scheduled_all = (CheckBox) findViewById(R.id.ch_alter_scheduled_all);
        ch_alter_scheduled_Weekly = (CheckBox) findViewById(R.id.ch_alter_scheduled_Weekly);
        ch_alter_scheduled_site = (CheckBox) findViewById(R.id.ch_alter_scheduled_site);
        ch_alter_scheduled_login = (CheckBox) findViewById(R.id.ch_alter_scheduled_login);
        ch_alter_scheduled_logout = (CheckBox) findViewById(R.id.ch_alter_scheduled_logout);
        week_off_layout = (LinearLayout) findViewById(R.id.week_off_layout);
        button_layout = (LinearLayout) findViewById(R.id.button_layout);
        show_all_layout = (LinearLayout) findViewById(R.id.show_all_layout);
        textView = (TextView) findViewById(R.id.text_view);
        linearLayout = (LinearLayout) findViewById(R.id.main_layout);


        btn_alter_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // run is called directly, not on another thread, so doPost runs on the main thread
                // inside the click.
                NameOfRunnable.run();
            }
        });

        // Starts the chain: booking dates, then calendar events, then the day-click listener.
        getdateslist();

        ch_alter_scheduled_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAll();
            }
        });

        ch_alter_scheduled_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLogin();
            }
        });

        ch_alter_scheduled_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLogout();
            }
        });

        ch_alter_scheduled_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSite();
            }
        });

        ch_alter_scheduled_Weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkWeekly();
            }
        });

        // Any report of lost connectivity opens NoInternetActivity on top; regaining connection
        // does nothing here.
        Tovuti.from(this).monitor(connectivityListener = new Monitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isFast) {
                if (!isConnected) {
                    Intent intent_1 = new Intent(getApplicationContext(), NoInternetActivity.class);
                    startActivity(intent_1);

                }
            }
        });
    }

    /**
     * Fetches the dated booking ids for the stored token and user id. On 200 or 201 each entry is
     * copied into a Bookings with only its id and from-date set, so setDateOnCalandernew can mark
     * the calendar. The raw list is kept in bookingAllDates for day lookups. Any other code, or a
     * failure, only hides the progress dialog and shows a toast.
     */
    public void getdateslist() {
        uiUtil.showProgresDialog(this, "Loading.....");

        Call<List<Getsheduleddates>> getbookingdatelist = service.getaltersheduledatelist(yourPreference.getData("Token"),yourPreference.getData("UserID"));
        getbookingdatelist.enqueue(new Callback<List<Getsheduleddates>>() {
            @Override
            public void onResponse(Call<List<Getsheduleddates>> call, Response<List<Getsheduleddates>> response) {
                if (response.code() == 200 || response.code() == 201) {

                    Log.d("calendersetvaleee", response.body().toString());
                    List<Getsheduleddates> bookings1 = response.body();
                    List<Bookings> aBookings = new ArrayList<>();
                    // A null body on a 200 or 201 would throw here, before hideDialog runs.
                    for (Getsheduleddates bkngs : bookings1) {
                        Bookings bookings = new Bookings();
                        bookings.setBookingId(bkngs.getBookingId());
                        bookings.setFromDate(bkngs.getDate());
                        aBookings.add(bookings);
                    }
                    // Must be set before setDateOnCalandernew installs the listener, since
                    // onDayClick iterates this list.
                    bookingAllDates = bookings1;
                    Log.d("datelist", bookingAllDates.toString());
                    setDateOnCalandernew(aBookings);

                    uiUtil.hideDialog();

                } else {

                    uiUtil.hideDialog();
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<List<Getsheduleddates>> call, Throwable t) {
                uiUtil.hideDialog();

                Toast.makeText(getApplicationContext(), "Server Error or Poor Internet Connection", Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Wraps doPost so that any exception it throws is printed instead of reaching the click
     * handler.
     */
    public Runnable NameOfRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                doPost();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Does nothing while alterScheduleAdapter is null, which holds until mythread has built it
     * after a day was loaded. The adapter's selected bookings are wrapped in one SchedulingPojo
     * inside a single-element list and posted. The button stays disabled until the response or
     * failure callback enables it again, which blocks double submits.
     */
    public void doPost(){

        if ( !(alterScheduleAdapter==null)
                 ) {
            ArrayList<Bookings> bookingslist = alterScheduleAdapter.send();

            SchedulingPojo schedulingPojo = new SchedulingPojo();
            // An empty selection sends no request and only asks the user to tick a checkbox.
            if (bookingslist.size() > 0) {

                btn_alter_submit.setEnabled(false);
                schedulingPojo.setBookings(bookingslist);
                Log.e("Before Submitt", schedulingPojo.toString());
                List<SchedulingPojo> schedulingPojoList = new ArrayList<>();
                schedulingPojoList.add(schedulingPojo);
                service.alterSubmitWeeklyRoasterMobile(yourPreference.getData("Token"), schedulingPojoList).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                        Log.d("alterresonce", response.code() + "");
                        Log.d("respoomsg", response.message() + "");
                        Log.d("responcebodyy", response.body() + "");
                        btn_alter_submit.setEnabled(true);
                        uiUtil.hideDialog();
                        if (response.code() == 200 || response.code() == 201) {
                            // On success the dialog's OK button closes the activity; on 200 or 201
                            // the dialog is shown, and any other code shows a toast.
                            showDialog();
                        } else {
                            Toast.makeText(getApplicationContext(), "Booking Failed", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        btn_alter_submit.setEnabled(true);
                        uiUtil.hideDialog();
                        Toast.makeText(getApplicationContext(), "Booking Failed", Toast.LENGTH_LONG).show();

                    }
                });

            } else {
                uiUtil.hideDialog();
                Toast.makeText(getApplicationContext(), "Please Select Atleast One CheckBox.", Toast.LENGTH_LONG).show();
            }
        }


    }


    /**
     * Loads the site list for one site id, then starts getsiteshift and rebuilds filteredList from
     * bookings. Returns true at once, before the request completes, so the result says nothing
     * about success.
     */
    public boolean getSites(String siteID) {
        siteTimingsList.clear();
        Call<List<SiteIdPojo>> call = service.getSite(yourPreference.getData("Token"), siteID);

        call.enqueue(new Callback<List<SiteIdPojo>>() {
            @Override
            public void onResponse(Call<List<SiteIdPojo>> call, Response<List<SiteIdPojo>> response) {
                if (response.code() == 200 || response.code() == 201) {
                    // Retrofit delivers callbacks on the main thread, so getsiteshift's own
                    // callback cannot run before the filtering loop below has finished, and it
                    // sees the rebuilt filteredList.
                    siteIdList = response.body();
                    getsiteshift();
                    filteredList.clear();
                    if (bookings != null) {

                        if (bookings.size() > 0) {
                            for (int i = 0; i < bookings.size(); i++) {
                                // Example: a booking with a login time but a null logout time is
                                // left out of filteredList and so never reaches the adapter.
                                if (bookings.get(i).getLoginShiftTime() != null &&
                                        bookings.get(i).getLogoutShiftTime() != null
                                        ) {
                                    filteredList.add(bookings.get(i));
                                  isValueAvailable = true;
                                }


                            }

                        }

                    }

                } else {

                    Toast.makeText(getApplicationContext(), "Site not found", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<List<SiteIdPojo>> call, Throwable t) {

                Log.e("response", t.toString());
                Toast.makeText(getApplicationContext(), "Server Error or Poor Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });

        return true;
    }


    /**
     * Static nested class, so the handler does not keep an implicit reference to the activity;
     * created in a field initializer, it uses the looper of the thread that builds the activity.
     */
    private static class LeakyHandler extends Handler {
        private WeakReference<AlterSchedule_Activity> weakReference;

        public LeakyHandler(AlterSchedule_Activity AlterActivityinstance) {
            weakReference = new WeakReference<AlterSchedule_Activity>(AlterActivityinstance);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity reference is read but nothing is done with it; messages have no effect
            // and only posted runnables do work.
            AlterSchedule_Activity schedulingActivity = weakReference.get();

        }
    }


    /**
     * Cancelable confirmation; OK cancels it and finishes the activity, returning to the previous
     * screen.
     */
    private void showDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(AlterSchedule_Activity.this);
        builder.setMessage("Alter Scheduling done successfully.");
        builder.setCancelable(true);
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        finish();

                    }
                });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Adds one blue event per booking that has an id, at the epoch millis df parses from its
     * day/month/year date string, then installs the calendar listener. The try wraps the whole
     * loop, so one unparsable date stops the remaining bookings from being marked, but the
     * listener is still set.
     */
    public void setDateOnCalandernew(List<Bookings> bookings) {
        try {
            for (int i = 0; i < bookings.size(); i++) {

                if (bookings.get(i).getBookingId() != null) {
                    String date = bookings.get(i).getFromDate();

                    long timestamp = df.parse(date.trim()).getTime();
                    Event ev1 = new Event(getResources().getColor(R.color.md_blue_500), timestamp, "Scheduling is there..... ");
                    compactCalendar.addEvent(ev1);

                    // Called once per booking; the result replaces siteTimingsList each time.
                    siteTimingsList = getTimings(siteIdList);

                }
                else {
                    // A booking with a null id adds no event and shows this toast instead, once
                    // per such booking.
                    Toast.makeText(this.getApplicationContext(), "Check  Internet Connection", Toast.LENGTH_LONG).show();

                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        compactCalendar.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {

                Log.e("booking dates", bookingAllDates.toString());

                for (int i = 0; i < bookingAllDates.size(); i++) {
                    String date = df.format(dateClicked);
                    if (bookingAllDates.get(i).getDate().equalsIgnoreCase(date)) {
                        getsheduleddatelist(bookingAllDates.get(i).getBookingId());


                    }
                }
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Updates the month title through the action bar of my_toolbar as the calendar is
                // scrolled.
                actionBar.setTitle(dfn.format(firstDayOfNewMonth));
            }
        });

    }

    /**
     * Sends one timings request per site, with "General" as the third argument, and returns
     * timingsList at once. The list fills only as responses arrive, so callers must wait before
     * reading it; getsiteshift does this with a fixed delay.
     */
    public ArrayList<List<TimingPojo>> getTimings(List<SiteIdPojo> siteIdList) {
        for (int i = 0; i < siteIdList.size(); i++) {
            String siteID = siteIdList.get(i).getSiteId();
            Call<List<TimingPojo>> call = service.getTimings(yourPreference.getData("Token"), siteID, "General");
            call.enqueue(new Callback<List<TimingPojo>>() {

                @Override
                public void onResponse(Call<List<TimingPojo>> call, Response<List<TimingPojo>> response) {
                    timingsList.add(response.body());
                    Log.d("jfjf",timingsList.toString());
                }

                @Override
                public void onFailure(Call<List<TimingPojo>> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "Server Error or Poor Internet Connection", Toast.LENGTH_SHORT).show();
                }
            });
        }
        return timingsList;
    }

    /**
     * This checkbox handler and the ones below call alterScheduleAdapter directly, so they assume
     * the adapter was already built after a day was loaded.
     */
    public void checkAll() {
        if (ch_alter_scheduled_all.isChecked()) {
            alterScheduleAdapter.selectAll();
        } else {
            alterScheduleAdapter.deselectAll();
        }
    }

    public void checkLogin() {
        if (ch_alter_scheduled_login.isChecked()) {
            alterScheduleAdapter.selectLogin();
        } else {
            alterScheduleAdapter.deselectLogin();
            Toast.makeText(getApplicationContext(), "Click on Submit to reload data", Toast.LENGTH_SHORT).show();
        }
    }

    public void checkLogout() {
        if (ch_alter_scheduled_logout.isChecked()) {
            alterScheduleAdapter.selectLogout();
        } else {
            alterScheduleAdapter.deselectLogout();
            Toast.makeText(getApplicationContext(), "Click on Submit to reload data", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Login and logout checkboxes are enabled only while the site box is checked.
     */
    public void checkSite() {
        if (ch_alter_scheduled_site.isChecked()) {
            alterScheduleAdapter.selectSite();
            ch_alter_scheduled_login.setEnabled(true);
            ch_alter_scheduled_logout.setEnabled(true);
        } else {
            alterScheduleAdapter.deselectSite();
            Toast.makeText(getApplicationContext(), "Click on Submit to reload data", Toast.LENGTH_SHORT).show();
            ch_alter_scheduled_login.setEnabled(false);
            ch_alter_scheduled_logout.setEnabled(false);
        }
    }

    public void checkWeekly() {
        if (ch_alter_scheduled_Weekly.isChecked()) {
            alterScheduleAdapter.selectWeekly();
        } else {
            alterScheduleAdapter.deselectWeekly();
        }
    }


    /**
     * Fetches shifts for the stored location id, which Integer.valueOf parses before any request,
     * so a missing or non-numeric value throws here. Only 200 counts as success. On success it
     * indexes the shifts by site id and, if filteredList has entries, requests timings and waits
     * 3000 ms before merging shifts into the bookings and building the adapter. The return value
     * is always false.
     */
    public boolean getsiteshift() {
        Call<List<Siteshift>> weeklySlotPojoCall = service.getSiteshift(yourPreference.getData("Token"),Integer.valueOf(yourPreference.getData("locationid")));
        uiUtil.showProgresDialog(this,"Getting Shifts...");
        weeklySlotPojoCall.enqueue(new Callback<List<Siteshift>>() {
            @Override
            public void onResponse(Call<List<Siteshift>> call, final Response<List<Siteshift>> response) {
                Log.d("JSON_site", response.raw().toString());
                if (response.code() == 200) {
                    try {
                        siteShift = response.body();
                        Log.d("responsealter", response.raw().toString());
                        uiUtil.hideDialog();
                        for (Siteshift siteshift1 : siteShift) {
                            shiftMap.put(siteshift1.getSiteId(), siteshift1);
                        }
                        System.out.println("Valida??:" + isValueAvailable + " " + filteredList);
                        // isValueAvailable is checked together with the list size, so an empty
                        // filteredList shows the message text and hides the main layout.
                        if (isValueAvailable && filteredList.size() > 0) {
                            linearLayout.setVisibility(View.VISIBLE);
                            textView.setVisibility(View.GONE);
                            uiUtil.showProgresDialog(AlterSchedule_Activity.this,"Preparing Alter View...");
                            siteTimingsList = getTimings(siteIdList);

                            // give the timing requests time to answer before building the list
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    uiUtil.hideDialog();

                                    // The list is built only when bookings, sites and at least one
                                    // non-empty timings response are all present; otherwise the
                                    // dialog closes and nothing is shown.
                                    if ( !(filteredList==null)
                                            && !(filteredList.size()==0)
                                           && !(siteIdList==null)
                                            && !(siteIdList.size()==0)
                                            && !(siteTimingsList==null)
                                            && !(siteTimingsList.size()==0)
                                            && !(siteTimingsList.get(0).size()==0)
                                   ){

                                        button_layout.setVisibility(View.VISIBLE);
                                        show_all_layout.setVisibility(View.GONE);
                                        week_off_layout.setVisibility(View.GONE);

                                       for (Bookings b : filteredList) {
                                           // The booking's site id is a string and is parsed to an
                                           // int to look up the shift loaded for that site; a site
                                           // outside the user's location has none, and its booking
                                           // keeps the shift arrays it came with.
                                           Siteshift shift1 = shiftMap.get(Integer.valueOf(b.getSite().getSiteId()));
                                           if (shift1 == null) continue;
                                           b.setLoginShiftTimeArray(shift1.getLoginShiftTimeArray());
                                           b.setLogoutShiftTimeArray(shift1.getLogoutShiftTimeArray());

                                           Log.d("siteshiftneww", shift1.toString());
                                       }

                                        // Called directly, so the adapter is built on the main
                                        // thread inside the delayed runnable.
                                        mythread.run();
                                    }

                                }
                            }, 3000);

                        } else {
                            textView.setVisibility(View.VISIBLE);
                            linearLayout.setVisibility(View.GONE);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    uiUtil.hideDialog();
                    // Maps common HTTP codes to short messages; any other non-200 code, 201
                    // included, falls to the generic message.
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(getApplicationContext(), "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(getApplicationContext(), "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(getApplicationContext(), "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(getApplicationContext(), "Unknown Error!, Please Try Again", Toast.LENGTH_SHORT).show();
                            break;
                    }

                }
            }


            @Override
            public void onFailure(Call<List<Siteshift>> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());
                Toast.makeText(getApplicationContext(), "Server Error or Poor Internet Connection", Toast.LENGTH_SHORT).show();

            }
        });
        return false;
    }


    /**
     * Fetches the full booking for one id and keeps the bookings of the first SchedulingPojo, then
     * loads the site of the first booking. It returns the field's current value, which at that
     * point is still from the previous load, since the request has only been queued.
     */
    public List<Bookings> getsheduleddatelist(String bookingId) {
        uiUtil.showProgresDialog(this, "Geting Booking.....");
        // The single-booking list built here is not passed to the request below; only bookingId is
        // sent.
        AltershedulingBooking altershedulingBooking = new AltershedulingBooking();
        altershedulingBooking.setBookingId(bookingId);

        List<AltershedulingBooking> altershedulingBookings = new ArrayList<>();
        altershedulingBookings.add(altershedulingBooking);
        System.out.println("Bookings:" + bookings);

        Call<List<SchedulingPojo>> call = service.getallbookinglist(yourPreference.getData("Token"), bookingId);
        call.enqueue(new Callback<List<SchedulingPojo>>() {
            @Override
            public void onResponse(Call<List<SchedulingPojo>> call, Response<List<SchedulingPojo>> response) {
                if (response.code() == 200 || response.code() == 201) {
                    Log.d("returnbooking", response.body().toString());
                    List<SchedulingPojo> returnBookigs = response.body();
                    // An empty response list or empty bookings would throw at these two get(0)
                    // calls.
                    bookings = returnBookigs.get(0).getBookings();
                    getSites(bookings.get(0).getSite().getSiteId());

                    uiUtil.hideDialog();
                    Log.d("bookignlist", bookings.toString());


                    uiUtil.hideDialog();
                } else {

                    uiUtil.hideDialog();
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<SchedulingPojo>> call, Throwable t) {
                uiUtil.hideDialog();

                Toast.makeText(getApplicationContext(), "Server Error or Poor Internet Connection  " + t, Toast.LENGTH_LONG).show();
            }
        });

        return bookings;
    }


    /**
     * Builds a new adapter from the filtered bookings, sites and timings and attaches it; pool
     * size zero for view type 0 stops item views from being recycled, so every row gets a freshly
     * created view.
     */
    public Runnable mythread = new Runnable() {
        @Override
        public void run() {
            try {
                alterScheduleAdapter = new AlterScheduleAdapter(filteredList,
                        AlterSchedule_Activity.this,
                        siteIdList,
                        siteTimingsList
                );
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

                alterRecyclerView.setLayoutManager(layoutManager);
                alterRecyclerView.setItemAnimator(new DefaultItemAnimator());
                alterRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                alterRecyclerView.setAdapter(alterScheduleAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    @Override
    protected void onStop() {

        // Monitoring is registered again in onRestart, when the activity comes back.
        Tovuti.from(this).stop();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Registers the stored listener again, since onStop stopped Tovuti monitoring.
        Tovuti.from(this).monitor(connectivityListener);
    }


}
