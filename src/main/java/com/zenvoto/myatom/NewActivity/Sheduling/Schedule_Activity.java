/*
 * Drives the screen through a chain of asynchronous Retrofit calls. onCreate builds the service
 * and wires the checkboxes, getScheduleDetails loads bookings and hands the first booking's site
 * id to getSites, and getSites starts one getTimings call per site. The replies fill the shared
 * fields bookingsList, siteIdList and siteTimingsList, and a counter detects the last timings
 * reply, at which point the adapter is created. Until then scheduleAdapter is null, so the header
 * boxes and submit do nothing. submitSchedule reads the ticked rows back from the adapter and
 * posts them.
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
import android.widget.CheckBox;
import android.widget.Toast;

import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.NewAdapter.ScheduleAdapter;
import com.zenvoto.myatom.Pojo.AdhocData.SiteIdPojo;
import com.zenvoto.myatom.Pojo.BookingIDmodel.UserdetailsBooking;
import com.zenvoto.myatom.Pojo.Scheduling.Bookings;
import com.zenvoto.myatom.Pojo.Scheduling.SchedulingPojo;
import com.zenvoto.myatom.Pojo.Scheduling.TimingPojo;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.constants.CommenSettings;
import com.zenvoto.myatom.gateway.RestService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Create-schedule screen, opened from the scheduling menu. Loads the user's bookings for the coming
 * week, then the sites and each site's General shift timings, lists the days through ScheduleAdapter
 * and posts the ticked rows.
 */
public class Schedule_Activity extends AppCompatActivity {
    YourPreference yourPreference;
    UIUtil uiUtil;
    RestService service;
    RecyclerView recycler_view;
    ScheduleAdapter scheduleAdapter;
    CheckBox ch_scheduled_all, ch_scheduled_weekly, ch_scheduled_site, ch_scheduled_login, ch_scheduled_logout;
    /**
     * Filled once, from the first SchedulingPojo of the reply, and shared with the adapter and
     * with the site lookup.
     */
    ArrayList<Bookings> bookingsList = new ArrayList<>();
    List<SiteIdPojo> siteIdList;
    /**
     * Holds one list per site whose timings reply had status 200, appended in the order the
     * replies arrive.
     */
    ArrayList<List<TimingPojo>> siteTimingsList = new ArrayList<>();
    /**
     * Counts timings replies of any status and is compared with siteIdList.size() to spot the last
     * one.
     */
    int timingsAnswered;
    /**
     * Formats the from and to dates of the bookings request; the same pattern is given to Gson.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Create Schedule");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Schedule_Activity.this.finish();
            }
        });
        yourPreference = YourPreference.getInstance(getApplicationContext());
        uiUtil = new UIUtil(getApplicationContext());
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        // Gson parses Date fields in replies with this pattern, so the server's dates must come as
        // day/month/year.
        Gson gson = new GsonBuilder()
                .setDateFormat("dd/MM/yyyy")
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommenSettings.apiHostName)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        service = retrofit.create(RestService.class);

        ch_scheduled_all = (CheckBox) findViewById(R.id.ch_scheduled_all);
        ch_scheduled_weekly = (CheckBox) findViewById(R.id.ch_scheduled_weekly);
        ch_scheduled_site = (CheckBox) findViewById(R.id.ch_scheduled_site);
        ch_scheduled_login = (CheckBox) findViewById(R.id.ch_scheduled_login);
        ch_scheduled_logout = (CheckBox) findViewById(R.id.ch_scheduled_logout);
        // Each header box switches the matching select mode of the adapter; the login and logout
        // boxes can be used only while the site box is checked.
        View.OnClickListener header = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before the adapter exists still toggles the box but changes no rows.
                if (scheduleAdapter == null) {
                    return;
                }
                boolean on = ((CheckBox) v).isChecked();
                if (v == ch_scheduled_all) {
                    if (on) scheduleAdapter.selectAll(); else scheduleAdapter.deselectAll();
                } else if (v == ch_scheduled_weekly) {
                    if (on) scheduleAdapter.selectWeekly(); else scheduleAdapter.deselectWeekly();
                } else if (v == ch_scheduled_login) {
                    if (on) scheduleAdapter.selectLogin(); else scheduleAdapter.deselectLogin();
                } else if (v == ch_scheduled_logout) {
                    if (on) scheduleAdapter.selectLogout(); else scheduleAdapter.deselectLogout();
                } else {
                    if (on) scheduleAdapter.selectSite(); else scheduleAdapter.deselectSite();
                    ch_scheduled_login.setEnabled(on);
                    ch_scheduled_logout.setEnabled(on);
                }
            }
        };
        // All five boxes share one listener, which tells them apart by identity.
        for (CheckBox box : new CheckBox[]{ch_scheduled_all, ch_scheduled_weekly, ch_scheduled_site, ch_scheduled_login, ch_scheduled_logout}) {
            box.setOnClickListener(header);
        }
        findViewById(R.id.btn_schedule_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSchedule();
            }
        });

        // Starts the load chain; each later step is started from the previous reply.
        getScheduleDetails();
    }

    /**
     * Loads the user's bookings from tomorrow to a week from today, one row per day.
     */
    private void getScheduleDetails() {
        // Example: if today is the 28th of a 30-day month, adding 1 gives the 29th as fromDate,
        // and adding 6 more gives the 5th of the next month as the end date; Calendar.add carries
        // over the month and year.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        String fromDate = df.format(calendar.getTime());
        calendar.add(Calendar.DATE, 6);
        UserdetailsBooking user = new UserdetailsBooking();
        // The user id and token come from the preference keys UserID and Token.
        user.setUserId(yourPreference.getData("UserID"));
        uiUtil.showProgresDialog(this, "Please Wait...");
        service.getScheduleDetails(yourPreference.getData("Token"), fromDate, df.format(calendar.getTime()), user).enqueue(new Callback<List<SchedulingPojo>>() {
            @Override
            public void onResponse(Call<List<SchedulingPojo>> call, Response<List<SchedulingPojo>> response) {
                // Hidden on any HTTP reply before the status is checked; getSites and getTimings
                // show no dialog of their own.
                uiUtil.hideDialog();
                if (response.code() == 200) {
                    try {
                        // A null body, an empty list or an empty bookings list throws here or on
                        // the next line and lands in the catch, which only prints the stack trace,
                        // so the screen stays empty without a message.
                        bookingsList.addAll(response.body().get(0).getBookings());
                        // The first booking's site id alone decides which sites are fetched.
                        getSites(bookingsList.get(0).getSite().getSiteId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showError(response.code());
                }
            }

            @Override
            public void onFailure(Call<List<SchedulingPojo>> call, Throwable t) {
                failed(t);
            }
        });
    }

    /**
     * Fetches the sites of the first booking's location, then the General timings of each site.
     */
    private void getSites(String siteId) {
        service.getSite(yourPreference.getData("Token"), siteId).enqueue(new Callback<List<SiteIdPojo>>() {
            @Override
            public void onResponse(Call<List<SiteIdPojo>> call, Response<List<SiteIdPojo>> response) {
                if (response.code() == 200) {
                    // Set before any getTimings call is queued, because each timings reply reads
                    // siteIdList.size().
                    siteIdList = response.body();
                    // All timings requests are in flight at once; an empty site list starts none,
                    // so the adapter is not created.
                    for (SiteIdPojo site : siteIdList) {
                        getTimings(site.getSiteId());
                    }
                } else {
                    showError(response.code());
                }
            }

            @Override
            public void onFailure(Call<List<SiteIdPojo>> call, Throwable t) {
                failed(t);
            }
        });
    }

    /**
     * The list is built once every site's timings have answered.
     */
    private void getTimings(String siteId) {
        service.getTimings(yourPreference.getData("Token"), siteId, "General").enqueue(new Callback<List<TimingPojo>>() {
            @Override
            public void onResponse(Call<List<TimingPojo>> call, Response<List<TimingPojo>> response) {
                if (response.code() == 200) {
                    // A non-200 reply adds nothing, so this list can end up shorter than
                    // siteIdList.
                    siteTimingsList.add(response.body());
                } else {
                    showError(response.code());
                }
                // Retrofit delivers these callbacks on the main thread, so the increment does not
                // race. Example: with three sites answering 200, 404 and 200, the third reply
                // makes the count 3, and the adapter is built with two timing lists.
                if (++timingsAnswered == siteIdList.size()) {
                    scheduleAdapter = new ScheduleAdapter(bookingsList, siteIdList, siteTimingsList, Schedule_Activity.this, true);
                    recycler_view.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    recycler_view.setItemAnimator(new DefaultItemAnimator());
                    // Rows are not recycled, so each row is bound by a fresh holder.
                    recycler_view.getRecycledViewPool().setMaxRecycledViews(0, 0);
                    recycler_view.setAdapter(scheduleAdapter);
                }
            }

            @Override
            public void onFailure(Call<List<TimingPojo>> call, Throwable t) {
                failed(t);
            }
        });
    }

    /**
     * Posts the ticked rows as one SchedulingPojo. Success is reported only by a 201 status.
     */
    private void submitSchedule() {
        if (scheduleAdapter == null) {
            return;
        }
        // An empty result means no row is ticked, and nothing is sent.
        ArrayList<Bookings> list = scheduleAdapter.send();
        if (list.size() == 0) {
            Toast.makeText(getApplicationContext(), "Please Select Atleast One CheckBox.", Toast.LENGTH_LONG).show();
            return;
        }
        SchedulingPojo schedulingPojo = new SchedulingPojo();
        schedulingPojo.setBookings(list);
        // The request body is a list, so the single SchedulingPojo is wrapped in one.
        List<SchedulingPojo> schedulingPojoList = new ArrayList<>();
        schedulingPojoList.add(schedulingPojo);
        uiUtil.showProgresDialog(this, "Please Wait...");
        service.postScheduleDetails(yourPreference.getData("Token"), schedulingPojoList).enqueue(new Callback<List<SchedulingPojo>>() {
            @Override
            public void onResponse(Call<List<SchedulingPojo>> call, Response<List<SchedulingPojo>> response) {
                uiUtil.hideDialog();
                // Any other status, including 200, goes to showError, which gives the default
                // message for codes it does not list.
                if (response.code() == 201) {
                    // The dialog cannot be cancelled, so OK is the only way out, and OK closes the
                    // screen.
                    new AlertDialog.Builder(Schedule_Activity.this)
                            .setTitle(R.string.app_name)
                            .setCancelable(false)
                            .setMessage("Booking Created Successfully.")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Schedule_Activity.this.finish();
                                }
                            }).create().show();
                } else {
                    showError(response.code());
                }
            }

            @Override
            public void onFailure(Call<List<SchedulingPojo>> call, Throwable t) {
                // Unlike the other requests, a network failure here gets its own message instead
                // of going through failed().
                uiUtil.hideDialog();
                Toast.makeText(getApplicationContext(), "Booking Failed", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shared network-failure handler: it logs the throwable under the tag response and shows a
     * generic toast.
     */
    private void failed(Throwable t) {
        uiUtil.hideDialog();
        Log.e("response", t.toString());
        Toast.makeText(getApplicationContext(), "Server Error or Poor Internet Connection", Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps 401, 404 and 500 to their own messages; every other code gets the default text.
     */
    private void showError(int code) {
        switch (code) {
            case 401:
                Toast.makeText(Schedule_Activity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                break;
            case 404:
                Toast.makeText(Schedule_Activity.this, "Service not found", Toast.LENGTH_SHORT).show();
                break;
            case 500:
                Toast.makeText(Schedule_Activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(Schedule_Activity.this, "Unknown Error!, Please Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uiUtil.onDestroy();
    }
}
