/*
 * Lets a user file a special transport booking: the screen loads sites and booking types from the
 * REST service, collects a travel date, pickup or drop direction, a 15-minute reporting time and a
 * reason, and posts them as one request. Loading is chained, because the site response starts the
 * booking-type request, and each booking-type choice rebuilds the pickup/drop spinner. Spinner
 * listeners copy each choice into shared string fields. The book-now checks read those fields, and
 * submit_special_booking packs them into the request body with user details read from
 * YourPreference. A connectivity monitor opens a no-internet screen when the connection drops; it
 * is stopped in onStop and started again in onRestart.
 */
package com.zenvoto.myatom.NewActivity.BookingActivity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.zenvoto.myatom.Adapter.BookingTypeAdapter;
import com.zenvoto.myatom.Adapter.SiteIdAdapter;
import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.Model.SpecialBooking;
import com.zenvoto.myatom.Pojo.AdhocData.SiteIdPojo;
import com.zenvoto.myatom.Pojo.BookingTypePojo;
import com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingInputPojo.BookedBy;
import com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingInputPojo.BookedFor;
import com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingInputPojo.Project;
import com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingInputPojo.Site;
import com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingInputPojo.SpecialBookingInput;
import com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingInputPojo.UserInfoDetails;
import com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingOutputPojo.SpecialBookingOutput;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Special_booking_activity extends AppCompatActivity {
    EditText et_select_date,et_reason;
    LinearLayout ll_booking_layout;
    Spinner spnr_site,spnr_booking_type,spnr_pickup_drop,spnr_reporting_time;
    Button btn_book_now;
    RestService service;
    /**
     * Each selection starts as an empty string, so the book-now checks treat it as not chosen
     * until a spinner listener reports an item. A spinner reports its first item once an adapter
     * is set, so most of these fill without a tap.
     */
    String selectedSiteID= "",
            selectedSiteName= "",
            selectedBookingType="",
            selectedBookingTypeId="",
            selectedBookingTypeStatus="",
            selectedPickupdrop="",selectedReportingTime="";
    /**
     * Parallel to pickDropValueList: index i of this list is what the spinner shows, and index i
     * of the other list is what goes into the booking.
     */
    ArrayList<String> pickDropKeyList=new ArrayList<>();
    ArrayList<String> pickDropValueList=new ArrayList<>();
    Retrofit retrofit;
    YourPreference yourPreference;
    UIUtil uiUtil;
    /**
     * Holds the displayed pickup/drop key ("Select", "IN" or "OUT"), unlike selectedPickupdrop,
     * which holds the matching value. It stays null until the pickup/drop spinner reports an item.
     */
    String spinnerdropvalue;
    /**
     * Kept in a field so that onRestart can register the same listener again after onStop stopped
     * monitoring.
     */
    private Monitor.ConnectivityListener connectivityListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_booking_activity);
        Toolbar toolbar = findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Special Booking");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        yourPreference = YourPreference.getInstance(getApplicationContext());
        uiUtil=new UIUtil(getApplicationContext());
        // BASIC level logs only the request line and the response status line with timing, not
        // headers or bodies.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();

        // Any Date field that Gson writes or reads in a JSON body uses day/month/year with
        // two-digit day and month.
        Gson gson = new GsonBuilder()
                .setDateFormat("dd/MM/yyyy")
                .create();
        retrofit = new Retrofit.Builder()
                .baseUrl(CommenSettings.apiHostName)
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        // One Retrofit client per activity instance; every request below goes through this
        // service.
        service = retrofit.create(RestService.class);
        et_select_date=findViewById(R.id.et_select_date);
        et_reason=findViewById(R.id.et_reason);
        ll_booking_layout=findViewById(R.id.ll_booking_layout);
        spnr_site=findViewById(R.id.spnr_site);
        spnr_booking_type=findViewById(R.id.spnr_booking_type);
        spnr_pickup_drop=findViewById(R.id.spnr_pickup_drop);
        spnr_reporting_time=findViewById(R.id.spnr_reporting_time);
        btn_book_now=findViewById(R.id.btn_book_now);
        // The booking fields stay hidden until a date is picked, because selectDateSetListener
        // makes them visible.
        ll_booking_layout.setVisibility(View.GONE);

        // Registers the listener and also stores it in connectivityListener for later
        // re-registration. On any report of lost connectivity, it starts NoInternetActivity on top
        // of this screen.
        Tovuti.from(this).monitor(connectivityListener = new Monitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isFast) {
                if (!isConnected){
                    Intent intent=new Intent(Special_booking_activity.this.getApplicationContext(), NoInternetActivity.class);
                    startActivity(intent);
                }
            }
        });
        et_select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year = 0;
                int month = 0;
                int day = 0;
                // The picker opens on today's date in the device's default time zone and calendar.
                Calendar cal = Calendar.getInstance();
                year = cal.get(Calendar.YEAR);
                month = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(Special_booking_activity.this, new Special_booking_activity.selectDateSetListener(), year, month, day);
                // Days before today are blocked, while today stays selectable because the minimum
                // lies a second before now.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
                dialog.show();
            }
        });
        // Fills the reporting-time spinner with today's remaining slots before any date is picked.
        // Picking a date regenerates the list.
        generateTimeSlots(false);
        // Starts the load chain: sites first, then booking types from within the site response.
        getSite_Parsing();
        btn_book_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order, and only the first failing one shows a toast. Nothing
                // is sent unless every field has a value.
                if (et_select_date.getText().toString().trim().equals("")){
                    Toast.makeText(Special_booking_activity.this, "Please Select Date.", Toast.LENGTH_SHORT).show();
                }else if (selectedSiteName.equals("")){
                    Toast.makeText(Special_booking_activity.this, "Please Select Site.", Toast.LENGTH_SHORT).show();
                }else if (selectedBookingType.equals("")){
                    Toast.makeText(Special_booking_activity.this, "Please Select Booking Type.", Toast.LENGTH_SHORT).show();
                }else if (selectedPickupdrop.equals("") || spnr_pickup_drop.getSelectedItem().toString().trim().equals("Select")){
                    Toast.makeText(Special_booking_activity.this, "Please Select Pickup/Drop.", Toast.LENGTH_SHORT).show();
                }else if (selectedReportingTime.equals("")){
                    Toast.makeText(Special_booking_activity.this, "Please Select Reporting Time.", Toast.LENGTH_SHORT).show();
                }else if (et_reason.getText().toString().trim().equals("")){
                    Toast.makeText(Special_booking_activity.this, "Please Enter Reason.", Toast.LENGTH_SHORT).show();
                }else {
                    submit_special_booking();
                }
            }
        });
    }
    /**
     * Requests the site list with the stored token and site id. On a 200 response it fills the
     * site spinner and records the chosen site's id and name. Whatever the response code, it then
     * starts getBookingType.
     */
    public void getSite_Parsing() {
        Call<List<SiteIdPojo>> call = service.getSiteID(yourPreference.getData("Token"),yourPreference.getData("siteid"));
        uiUtil.showProgresDialog(this,"Please Wait...");
        call.enqueue(new Callback<List<SiteIdPojo>>() {
            @Override
            public void onResponse(Call<List<SiteIdPojo>> call, Response<List<SiteIdPojo>> response) {
                uiUtil.hideDialog();
                Log.d("response", response.raw().toString());
                // Runs before the status check, so booking types load even when the site request
                // returns an error code. It also runs after this call's progress dialog is hidden,
                // so getBookingType can show its own.
                getBookingType();
                if (response.code() == 200) {
                    try {
                        final List<SiteIdPojo> sites = response.body();
                        final SiteIdAdapter siteAdapter = new SiteIdAdapter(Special_booking_activity.this,android.R.layout.simple_spinner_item, sites);
                        siteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // The list from the body is used as the spinner's data. If the adapter or
                        // listener setup throws, the catch below only prints the stack trace and
                        // the spinner stays as it was.
                        spnr_site.setAdapter(siteAdapter);
                        spnr_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                // Reads from the adapter by the reported position, so
                                // selectedSiteID and selectedSiteName always describe the same
                                // site.
                                SiteIdPojo item = siteAdapter.getItem(position);
                                selectedSiteID=item.getSiteId();
                                selectedSiteName=item.getSiteName();
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Only 404, 500 and 401 get a toast. Any other non-200 code leaves the spinner
                    // empty without a message.
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(Special_booking_activity.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(Special_booking_activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(Special_booking_activity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
            @Override
            public void onFailure(Call<List<SiteIdPojo>> call, Throwable t) {
                // A transport failure ends the chain here, so getBookingType is not called and the
                // booking-type spinner stays empty.
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }
        });
    }
    /**
     * Loads booking types with the stored token. On a 200 response it fills the booking-type
     * spinner, whose listener records type, id and status for the submit step.
     */
    public void getBookingType() {

        Call<List<BookingTypePojo>> call = service.bookingType(yourPreference.getData("Token"));
        uiUtil.showProgresDialog(this,"Please Wait...");
        call.enqueue(new Callback<List<BookingTypePojo>>() {
            @Override
            public void onResponse(Call<List<BookingTypePojo>> call, Response<List<BookingTypePojo>> response) {
                uiUtil.hideDialog();
                Log.d("response", response.raw().toString());
                if (response.code() == 200) {
                    try {
                        final List<BookingTypePojo> bookingTypes = response.body();
                        final BookingTypeAdapter bookingTypeAdapter = new BookingTypeAdapter(Special_booking_activity.this,android.R.layout.simple_spinner_item, bookingTypes);
                        bookingTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnr_booking_type.setAdapter(bookingTypeAdapter);
                        spnr_booking_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                BookingTypePojo item = bookingTypeAdapter.getItem(position);
                                selectedBookingType=item.getBookingType();
                                selectedBookingTypeId=item.getId();
                                selectedBookingTypeStatus=item.getStatus();
                                // Each booking-type report rebuilds the pickup/drop spinner. A
                                // change of type therefore sends it back to the "Select"
                                // placeholder, and the user must choose the direction again.
                                setPickupDrop();
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(Special_booking_activity.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(Special_booking_activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(Special_booking_activity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
            @Override
            public void onFailure(Call<List<BookingTypePojo>> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }
        });
    }
    /**
     * Asks the service for special bookings matching the stored user and site, the chosen booking
     * type, the displayed pickup/drop key and the typed travel date.
     */
    public void getSpecialBookingList() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date tDate= null;
        try {
            // The field holds text such as "5/3/" followed by a year and a space. After trim, the
            // "dd/MM/yyyy" pattern still parses single-digit parts. If parsing fails, tDate stays
            // null and is still passed to the call.
            tDate = simpleDateFormat.parse(et_select_date.getText().toString().trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both stored ids must be decimal integer strings, because Integer.parseInt throws
        // NumberFormatException before any request is made.
        Call<List<SpecialBooking>> call = service.specialbookinglist(yourPreference.getData("Token"),Integer.parseInt(yourPreference.getData("userInfoDetailsId")),
                Integer.parseInt(yourPreference.getData("siteid")),selectedBookingType,spinnerdropvalue,tDate);
        uiUtil.showProgresDialog(this,"Please Wait...");
        call.enqueue(new Callback<List<SpecialBooking>>() {
            @Override
            public void onResponse(Call<List<SpecialBooking>> call, Response<List<SpecialBooking>> response) {
                uiUtil.hideDialog();
                Log.d("responsedatte", response.raw().toString());
                if (response.code() == 200) {
                    try {
                        final List<SpecialBooking> specialBookings = response.body();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // As in the other loaders, only 404, 500 and 401 produce a toast.
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(Special_booking_activity.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(Special_booking_activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(Special_booking_activity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
            @Override
            public void onFailure(Call<List<SpecialBooking>> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }
        });
    }
    /**
     * Rebuilds both parallel lists from scratch on each call, so repeated booking-type reports
     * never grow them. It then binds a fresh adapter and listener.
     */
    public void setPickupDrop(){
        pickDropKeyList.clear();
        pickDropKeyList.add("Select");
        pickDropKeyList.add("IN");
        pickDropKeyList.add("OUT");
        pickDropValueList.clear();
        pickDropValueList.add("Select");
        pickDropValueList.add("PickUp");
        pickDropValueList.add("Drop");
        ArrayAdapter<String> stringArrayAdapter1=new ArrayAdapter<String>(Special_booking_activity.this,android.R.layout.simple_spinner_item,pickDropKeyList);
        stringArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnr_pickup_drop.setAdapter(stringArrayAdapter1);
        spnr_pickup_drop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The same index picks from both lists. Picking "OUT" at index 2 gives
                // selectedPickupdrop "Drop" and spinnerdropvalue "OUT".
                selectedPickupdrop=pickDropValueList.get(i).toString();
                spinnerdropvalue=spnr_pickup_drop.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
    /**
     * Fills the reporting-time spinner with 15-minute slots from the next quarter hour after the
     * rounded current time up to 23:45, or, for wholeDay (a travel date other than today), with
     * every slot from 00:00 to 23:45.
     */
    public void generateTimeSlots(boolean wholeDay){
        // Final so that the spinner listener below can read the slot list that was built in this
        // call.
        final ArrayList<String> timeSlots=new ArrayList<String>();
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("HH:mm");
        Date date=new Date();
        String currentTime=wholeDay ? "00:00" : simpleDateFormat.format(date);
        // Current time, rounded down to a quarter hour
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            // Parsing "HH:mm" gives a time on 1 January 1970, so only the hour and minute matter.
            // Slots come from the clock when the screen opens or today is picked, and from 00:00
            // when another travel date is picked.
            Date d = sdf.parse(currentTime);
            Calendar calendarBase = Calendar.getInstance();
            calendarBase.setTime(d);
            // Rounds minutes down to a quarter hour. For example, 10:07 becomes 10:00 and 10:20
            // becomes 10:15, so the first slot offered is 10:15 or 10:30.
            if(calendarBase.get(Calendar.MINUTE) <= 15 ){
                calendarBase.set(Calendar.MINUTE, 0);
                Log.e("exe : ","15");
            }else if(calendarBase.get(Calendar.MINUTE) <= 30 && calendarBase.get(Calendar.MINUTE) > 15){
                calendarBase.set(Calendar.MINUTE, 15);
                Log.e("exe : ","30");
            }else if(calendarBase.get(Calendar.MINUTE) <= 45 && calendarBase.get(Calendar.MINUTE) > 30){
                calendarBase.set(Calendar.MINUTE, 30);
                Log.e("exe : ","45");
            }else if(calendarBase.get(Calendar.MINUTE) <= 59 && calendarBase.get(Calendar.MINUTE) > 45){
                calendarBase.set(Calendar.MINUTE, 45);
                Log.e("exe : ","4+5");
            }else {
                Log.e("exe : ","else");
                calendarBase.clear(Calendar.MINUTE);
            }

            // End of the day: the next midnight
            Calendar calendarLastMoment = Calendar.getInstance();
            calendarLastMoment.setTime(calendarBase.getTime());
            // Adds the hours left until 24, landing on the next midnight. A base of 10:00 gets 14
            // hours added, and a base of 23:45 gets 1 hour added, giving 00:45 the next day, which
            // clearing the minutes turns into 00:00.
            calendarLastMoment.add(Calendar.HOUR_OF_DAY, 24-calendarBase.get(Calendar.HOUR_OF_DAY));
            calendarLastMoment.clear(Calendar.MINUTE);
            calendarLastMoment.clear(Calendar.SECOND);
            calendarLastMoment.clear(Calendar.MILLISECOND);

            // 15-minute slots up to midnight, the midnight slot itself dropped (or, for a whole
            // day, put first)
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
            // Adds 15 minutes before each format, so the rounded base itself is never listed. From
            // 10:00 the list runs 10:15, 10:30 … 23:45, 00:00. For a whole day it holds 96 entries
            // from 00:15 to 00:00 before the reordering below.
            while(calendarLastMoment.after(calendarBase)){
                calendarBase.add(Calendar.MINUTE,15);
                timeSlots.add(sdf2.format(calendarBase.getTime()));
            }
            // Drops the trailing "00:00", or for a whole day moves it to the front. From 23:46 to
            // 23:59 the base is 23:45, so today's list ends empty and the spinner has no items.
            String midnight=timeSlots.remove(timeSlots.size()-1);
            if(wholeDay){
                timeSlots.add(0,midnight);
            }


            // A new adapter replaces the old list. selectedReportingTime keeps its previous value
            // until the spinner reports an item from the new list.
            ArrayAdapter<String> stringArrayAdapter1=new ArrayAdapter<String>(Special_booking_activity.this,android.R.layout.simple_spinner_item,timeSlots);
            stringArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnr_reporting_time.setAdapter(stringArrayAdapter1);
            spnr_reporting_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Reads from the list that this call built, which is the one backing the
                    // current adapter.
                    selectedReportingTime=timeSlots.get(i).toString();
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Handles the date chosen in the picker. It writes the date into the field, shows the booking
     * fields and regenerates the reporting-time slots for that day.
     */
    class selectDateSetListener implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                              int dayOfMonth) {
            // DatePicker months are zero-based, so 1 is added. Parts are not zero-padded: day 5
            // with monthOfYear 2 gives "5/3/", then the year and a trailing space, which later
            // readers remove with trim.
            et_select_date.setText( new StringBuilder()
                    .append(dayOfMonth).append("/")
                    .append(monthOfYear+1).append("/")
                    .append(year).append(" "));
            ll_booking_layout.setVisibility(View.VISIBLE);
            // Today offers only the slots still ahead; any other date offers the whole day.
            Calendar picked=Calendar.getInstance();
            // Only year, month and day are set, so the time of day stays at now. isToday then
            // compares just the calendar day in the default time zone.
            picked.set(year,monthOfYear,dayOfMonth);
            generateTimeSlots(!DateUtils.isToday(picked.getTimeInMillis()));
        }
    }
    /**
     * Builds the booking body from the stored user, project and contact details and the chosen
     * site, type, direction, time, reason and date. It posts the body with the stored token and
     * reports the result.
     */
    public void submit_special_booking(){
        BookedBy bookedBy=new BookedBy();
        // bookedBy and bookedFor both take the same stored UserID, so the booking is always made
        // by the user for themselves.
        bookedBy.setId(yourPreference.getData("UserID"));

        UserInfoDetails userInfoDetails=new UserInfoDetails();
        userInfoDetails.setDisplayName(yourPreference.getData("displayname"));
        userInfoDetails.setEmailAddress(yourPreference.getData("emailAddress"));

        BookedFor bookedFor=new BookedFor();
        bookedFor.setId(yourPreference.getData("UserID"));
        bookedFor.setUserInfoDetails(userInfoDetails);

        Project project=new Project();
        project.setProjectId(yourPreference.getData("projectId"));

        Site site=new Site();
        site.setSiteId(selectedSiteID);

        SpecialBookingInput specialBookingInput=new SpecialBookingInput();
        specialBookingInput.setBookedBy(bookedBy);
        specialBookingInput.setBookedFor(bookedFor);
        specialBookingInput.setBookingType(selectedBookingType);
        specialBookingInput.setEscort(null);
        // Escort fields are fixed: no escort object, and the string "false" rather than a boolean.
        specialBookingInput.setEscortRequired("false");
        specialBookingInput.setContactNo(yourPreference.getData("contactNumber"));
        specialBookingInput.setPickDrop(selectedPickupdrop);
        specialBookingInput.setProject(project);
        specialBookingInput.setReason(et_reason.getText().toString().trim());
        specialBookingInput.setReportingTime(selectedReportingTime);
        specialBookingInput.setSite(site);
        // Each booking is sent with this fixed status string and no choice on the screen changes
        // it.
        specialBookingInput.setStatus("SENT_FOR_ADMIN_APPROVAL");
        // The date goes as the trimmed field text, for example "5/3/" plus the year, not as a
        // Date, so the Gson date format does not apply to it.
        specialBookingInput.setTravelDate(et_select_date.getText().toString().trim());

        Call<SpecialBookingOutput> call = service.sendSpecialBooking(yourPreference.getData("Token"),specialBookingInput);
        uiUtil.showProgresDialog(this,"Please Wait...");
        call.enqueue(new Callback<SpecialBookingOutput>() {
            @Override
            public void onResponse(Call<SpecialBookingOutput> call, Response<SpecialBookingOutput> response) {
                uiUtil.hideDialog();
                Log.d("response",response.raw().toString());
                // Only 201 counts as created. A 400 gets a toast about the travel time, and any
                // other code, or no answer, says the booking failed.
                if (response.code()==201){
                    showDialog();
                }else if(response.code()==400){
                    Toast.makeText(Special_booking_activity.this, "Please check travel time!", Toast.LENGTH_LONG).show();
                }else{
                    // response.message() is the HTTP reason phrase and may be empty, which leaves
                    // only "Booking failed: ".
                    Toast.makeText(Special_booking_activity.this, "Booking failed: " + response.message(), Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<SpecialBookingOutput> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());
                // Covers cases where no HTTP response arrived at all, such as an unreachable host,
                // a timeout or a body that could not be converted.
                Toast.makeText(Special_booking_activity.this, "Server Error or Poor Internet Connection", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Confirms a created booking. Because of setCancelable(false), back and outside taps do not
     * close it, and OK finishes the activity, returning to the previous screen.
     */
    public void showDialog(){
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage("Special Booking created successfully.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create()
                .show();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Registers the listener kept in onCreate again. onRestart runs only after onStop, which
        // is the call that stopped monitoring.
        Tovuti.from(this).monitor(connectivityListener);
    }

    @Override
    protected void onStop() {
        // Stops connectivity monitoring when the screen is no longer visible; onRestart starts it
        // again. onDestroy repeats the stop.
        Tovuti.from(this).stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops monitoring before the superclass tears the activity down.
        Tovuti.from(this).stop();
        super.onDestroy();
    }

}
