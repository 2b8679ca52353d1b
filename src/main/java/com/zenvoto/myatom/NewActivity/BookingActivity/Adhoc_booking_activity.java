/*
 * Drives an ad-hoc booking screen: picking a travel date fetches the user's booking for that date,
 * then fills the site, pick/drop and shift-time spinners from it, preselecting the booking's
 * values. Control runs from the date picker through selectDate_Parsing, which calls setPickupDrop
 * (whose spinner listener calls selectTime_Parsing) and getSite_Parsing, each an asynchronous
 * Retrofit call that updates views in its callback. The selected* fields, filled by spinner
 * listeners, are what Book Now checks; the *GetData fields and shiftTimeBoolean carry booking
 * values forward to later callbacks. getsheduledtime reads arrayList, adhocTypeList and timeList,
 * so it only selects anything once the earlier responses have arrived.
 */
package com.zenvoto.myatom.NewActivity.BookingActivity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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

import com.zenvoto.myatom.Adapter.AdhocTimeAdapter;
import com.zenvoto.myatom.Adapter.SiteIdAdapter;
import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.Pojo.AdhocData.AdhocPojo;
import com.zenvoto.myatom.Pojo.AdhocData.AdhocTimePojo;
import com.zenvoto.myatom.Pojo.AdhocData.SiteIdPojo;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.constants.CommenSettings;
import com.zenvoto.myatom.gateway.RestService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Adhoc_booking_activity extends AppCompatActivity {

    EditText et_select_date;
    Button btn_book_now;
    LinearLayout ll_booking_layout;

    Spinner spnr_site,spnr_adhoc_type,spnr_pickup_drop,spnr_time;

    Retrofit retrofit;
    UIUtil uiUtil;
    RestService service;
    YourPreference yourPreference;
    /**
     * The selected* strings hold the current spinner choices, with an empty string meaning nothing
     * chosen yet; the *GetData strings hold values read from the fetched booking, used only to
     * preselect spinners.
     */
    String selectedSiteID = "",selectedSiteName="",selectedPickupdrop = "",selectedAdhocType = "",selectedAdhocId="",StrPickupdrop = "",selectedShiftType = "",selectedShiftTime = "",
            selectedShiftTimeId = "",selectedLogType = "", pickDropGetData = "", adhocTypeGetData = "", shiftTimeGetData = "" ;

    /**
     * shiftTimeBoolean arms a one-shot preselection of the time spinner; selectDate_Parsing sets
     * it and the next time-list response clears it.
     */
    Boolean adhocTypeBoolean = false, shiftTimeBoolean = false;

     /**
      * The two lists are parallel by index: the spinner shows the key ("Select", "IN", "OUT")
      * while the value at the same position ("Select", "PickUp", "Drop") is what gets sent to the
      * server.
      */
     ArrayList<String> pickDropKeyList = new ArrayList<>();
    ArrayList<String> pickDropValueList = new ArrayList<>();
    /**
     * Both fields point at the same response body from selectDate_Parsing; getsheduledtime reads
     * adhocTypeList.
     */
    List<AdhocPojo> adhocList,adhocTypeList;
    /**
     * Replaced by every selectTime_Parsing response, so it always matches the adapter currently on
     * spnr_time.
     */
    List<AdhocTimePojo> timeList;
    /**
     * Day/month/year text without zero padding, e.g. day 5 with picker month index 2 gives "5/3/"
     * followed by the year; sent as is to the booking and schedule requests.
     */
    String travelDate;
    /**
     * Every shift time id from every booking entry, flattened in order; getsheduledtime compares
     * its server result against these.
     */
    ArrayList<String> arrayList;


    public Adhoc_booking_activity() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adhoc_booking_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity) ;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Adhoc Booking");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }) ;


        yourPreference = YourPreference.getInstance(getApplicationContext());
        uiUtil = new UIUtil(getApplicationContext());

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC level logs only the request and response lines of every call made through this
        // client, never headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient okClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();


        // Date fields in request and response bodies are written and read as dd/MM/yyyy.
        Gson gson = new GsonBuilder()
                .setDateFormat("dd/MM/yyyy")
                .create();

        // One Retrofit instance per activity, rooted at CommenSettings.apiHostName; the Gson
        // converter turns each response body into the pojo lists the callbacks read.
        retrofit = new Retrofit.Builder().baseUrl(CommenSettings.apiHostName)
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        // Each of the four request methods below goes through this service and passes the stored
        // "Token" preference as its first argument.
        service = retrofit.create(RestService.class);

        et_select_date = (EditText) findViewById(R.id.et_select_date) ;
        ll_booking_layout = (LinearLayout) findViewById(R.id.ll_booking_layout) ;
        spnr_site = (Spinner) findViewById(R.id.spnr_site) ;
        spnr_adhoc_type = (Spinner) findViewById(R.id.spnr_adhoc_type) ;
        spnr_pickup_drop = (Spinner) findViewById(R.id.spnr_pickup_drop) ;
        spnr_time = (Spinner) findViewById(R.id.spnr_time) ;
        btn_book_now = (Button) findViewById(R.id.btn_book_now);


        // The form stays hidden until a date is set; onDateSet makes it visible.
        ll_booking_layout.setVisibility(View.GONE);
        et_select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on today's date.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(Adhoc_booking_activity.this, new selectDateSetListener(), year, month, dayOfMonth);

                // The minimum is one second before now so today stays selectable while every
                // earlier day is disabled.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);

                dialog.show();

            }
        });


        // Checks run in the order site, pick/drop, ad-hoc type, time, and only the first missing
        // one is reported per click.
        btn_book_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(selectedSiteName.equals("")){
                    Toast.makeText(Adhoc_booking_activity.this, "Please Select Site.", Toast.LENGTH_SHORT).show();
                }
                else if(selectedPickupdrop.equals("") || spnr_pickup_drop.getSelectedItem().toString().trim().equals("Select")){
                    Toast.makeText(Adhoc_booking_activity.this, "Please Select Pickup/Drop.", Toast.LENGTH_SHORT).show();
                }
                else if(selectedAdhocType.equals("")){
                    Toast.makeText(Adhoc_booking_activity.this, "Please Select Adhoc Type.", Toast.LENGTH_SHORT).show();
                }
                else if(selectedShiftTime.equals("")){
                    Toast.makeText(Adhoc_booking_activity.this, "Please Select Time.", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // At startup pickDropGetData is empty, so nothing is preselected; the spinner's first
        // selection callback still requests the time list for "Select".
        setPickupDrop();

    }

    /**
     * Sends the token, user details id, chosen date and stored site id; on 200 it records the
     * first booking's values, rebuilds the pick/drop spinner and then loads the site spinner.
     */
    public void selectDate_Parsing(String strDate){
        Log.d("userdetailsjjjs",strDate+yourPreference.getData("userInfoDetailsId")+yourPreference.getData("siteid"));

        Call<List<AdhocPojo>> listCall = service.getAdhocDetails(yourPreference.getData("Token"),yourPreference.getData("userInfoDetailsId"),
                strDate,yourPreference.getData("siteid"));
        // Shown before enqueueing; both callbacks hide it, and getSite_Parsing hides it again when
        // its own response arrives.
        uiUtil.showProgresDialog(Adhoc_booking_activity.this, "Please Wait...");
        listCall.enqueue(new Callback<List<AdhocPojo>>() {
            @Override
            public void onResponse(Call<List<AdhocPojo>> call, Response<List<AdhocPojo>> response) {
                uiUtil.hideDialog();
                Log.d("responseadhoc",response.toString());
                // Only 200 fills the form; 404, 500 and 401 each get a toast and any other code is
                // ignored silently.
                if(response.code() == 200){
                    try {

                        adhocList = response.body();
                        Log.d("detailssssssss",adhocList.toString());
                        // Only the first entry supplies site, setup type, pick/drop and shift
                        // time. An empty body throws here and is caught below, which hides the form
                        // and says no booking was found.
                        AdhocPojo adhocPojo = response.body().get(0);
                        // getSite() has no null check, so a booking without a site throws into the
                        // catch below like an empty list does.
                        String adhocSiteName = adhocPojo.getAdhocBooking().getSite().getSiteName();
                        String adhocSetupType = "";
                        // Each optional part falls back to an empty string, e.g. a missing
                        // pick/drop leaves pickDropGetData empty and the spinner on "Select".
                        if(adhocPojo.getAdhocBooking().getAdhocSetUp() != null)
                        {
                            adhocSetupType = adhocPojo.getAdhocBooking().getAdhocSetUp().getType();
                        }

                        String strDRIN = "";
                        if(adhocPojo.getAdhocBooking().getPickDrop() != null)
                        {
                            strDRIN  = adhocPojo.getAdhocBooking().getPickDrop();
                        }

                        String shiftTime = "";
                        if(adhocPojo.getAdhocBooking().getPickDropTime() != null)
                        {
                            shiftTime = adhocPojo.getAdhocBooking().getPickDropTime().getShiftTime();
                        }
                        String strSiteId = adhocPojo.getAdhocBooking().getSite().getSiteId();

                        pickDropGetData = strDRIN ;
                        adhocTypeGetData = adhocSetupType;
                        // The booking's ad-hoc type is the one the Book Now check asks for.
                        selectedAdhocType = adhocSetupType;
                        adhocTypeBoolean = true;
                        shiftTimeGetData = shiftTime;
                        shiftTimeBoolean = true;
                        // Preselects the booking's pick/drop; its selection reloads the time list,
                        // which then preselects shiftTimeGetData.
                        setPickupDrop();


                        adhocTypeList = response.body();
                        arrayList = new ArrayList<String>();
                        // Two entries holding two and one shift times produce three ids in
                        // arrayList, in entry order.
                        for (int i = 0; i < adhocTypeList.size(); i++) {
                            for (int j = 0; j < adhocTypeList.get(i).getLogShiftTimeArray().length; j++) {
                                arrayList.add(adhocTypeList.get(i).getLogShiftTimeArray()[j].getShiftTimeId());
                            }
                        }

                        // Site loading starts only after the pick/drop spinner is rebuilt, and
                        // only when every step above succeeded.
                        getSite_Parsing(strSiteId, adhocSiteName,arrayList) ;

                    }catch (Exception e)
                    {
                        // Any failure while reading the body, including an empty or null list,
                        // ends here, so the form is hidden again.
                        e.printStackTrace();
                        ll_booking_layout.setVisibility(View.GONE);
                        Toast.makeText(Adhoc_booking_activity.this, "No active bookings found ! Please schedule.", Toast.LENGTH_SHORT).show();
                    }

                }
                else{
                    switch(response.code()){

                        case 404:
                            Toast.makeText(Adhoc_booking_activity.this, "Service not found", Toast.LENGTH_SHORT).show();

                            break;

                        case 500:
                            Toast.makeText(Adhoc_booking_activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;

                        case 401:
                            Toast.makeText(Adhoc_booking_activity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;

                    }
                }
            }

            // A network failure only hides the progress dialog and logs; the user sees no message.
            @Override
            public void onFailure(Call<List<AdhocPojo>> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response",t.toString());
            }
        });
    }


    /**
     * Requests the site list for the booking's site id, installs it in spnr_site and preselects
     * the entry whose name equals adhocSiteName.
     */
    public void getSite_Parsing(final String strSiteId, final String adhocSiteName, final ArrayList<String> arrayList){
        Call<List<SiteIdPojo>> listCall = service.getSiteID(yourPreference.getData("Token"),strSiteId);
        listCall.enqueue(new Callback<List<SiteIdPojo>>() {
            @Override
            public void onResponse(Call<List<SiteIdPojo>> call, final Response<List<SiteIdPojo>> response) {
                Log.d("response",String.valueOf(response.body()));
                uiUtil.hideDialog();
                if(response.code() == 200){
                    try {

                        final List<SiteIdPojo> SiteIdPojo = response.body();
                        final SiteIdAdapter adapter = new SiteIdAdapter(Adhoc_booking_activity.this, android.R.layout.simple_spinner_item, SiteIdPojo);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnr_site.setAdapter(adapter);
                        // Stays 0 when no name matches; if names repeat, the last match wins.
                        int defaultPosition = 0;
                        for (int i = 0; i < SiteIdPojo.size(); i++) {
                            if(SiteIdPojo.get(i).getSiteName().equals(adhocSiteName)) {
                                defaultPosition = i;
                            }
                        }
                        spnr_site.setSelection(defaultPosition);

                        // Set after setSelection, the listener still receives the spinner's
                        // initial selection once it lays out, which is what fills selectedSiteName
                        // without the user touching it.
                        spnr_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                SiteIdPojo idPojo= adapter.getItem(position);
                                selectedSiteID = idPojo.getSiteId();
                                selectedSiteName = idPojo.getSiteName();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }catch (Exception e)
                    {
                        // A null body throws on size() and lands here, leaving the site spinner
                        // empty.
                        e.printStackTrace();
                    }

                }
                else{
                    switch(response.code()){

                        case 404:
                            Toast.makeText(Adhoc_booking_activity.this, "Service not found", Toast.LENGTH_SHORT).show();

                            break;

                        case 500:
                            Toast.makeText(Adhoc_booking_activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;

                        case 401:
                            Toast.makeText(Adhoc_booking_activity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;

                    }
                }
            }

            @Override
            public void onFailure(Call<List<SiteIdPojo>> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response",t.toString());
            }
        });
    }




    /**
     * Fills the date field, reveals the form and starts the booking lookup for the chosen day.
     */
    class selectDateSetListener implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            // monthOfYear is zero based, hence the +1; the trailing space is removed by the trim
            // below.
            et_select_date.setText(dayOfMonth+"/" + (monthOfYear + 1) + "/"
                    + year+" ");
            btn_book_now.setVisibility(View.VISIBLE);
            ll_booking_layout.setVisibility(View.VISIBLE);
            travelDate = String.valueOf(et_select_date.getText().toString().trim());
            selectDate_Parsing(travelDate);
        }
    }





    /**
     * Rebuilds both lists and a new adapter on each call; clearing first keeps the second call
     * from selectDate_Parsing from doubling the entries.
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

        ArrayAdapter pickDropAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, pickDropKeyList);
        pickDropAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnr_pickup_drop.setAdapter(pickDropAdapter);

        // IN maps to position 1 and OUT to 2; any other value keeps position 0, the "Select" row.
        if(pickDropGetData.equals("IN")){
            spnr_pickup_drop.setSelection(1);
        }
        else if(pickDropGetData.equals("OUT"))
        {
            spnr_pickup_drop.setSelection(2);
        }

        spnr_pickup_drop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Position indexes the value list, e.g. position 2 shows "OUT" but stores and
                // sends "Drop".
                selectedPickupdrop = pickDropValueList.get(position);
                // The spinner reports its initial selection after layout, so this also runs once
                // after setPickupDrop. The time list is requested for the chosen PickUp or Drop
                // ("Select" included).
                selectTime_Parsing(selectedPickupdrop,"General");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Fetches the shift times for a pick/drop value and category, replacing the time spinner's
     * adapter; it never shows the progress dialog, though its callbacks hide it.
     */
    public void selectTime_Parsing(String strTime,String strAdhocCategory){

        Call<List<AdhocTimePojo>> listCall = service.getAdhocTime(yourPreference.getData("Token"),strTime,strAdhocCategory);

        listCall.enqueue(new Callback<List<AdhocTimePojo>>() {
            @Override
            public void onResponse(Call<List<AdhocTimePojo>> call, final Response<List<AdhocTimePojo>> response) {
                uiUtil.hideDialog();
                Log.d("responsetimee",response.toString());
                if(response.code() == 200){
                    try {

                        timeList = response.body();
                        final AdhocTimeAdapter adapter = new AdhocTimeAdapter(Adhoc_booking_activity.this, android.R.layout.simple_spinner_item, timeList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnr_time.setAdapter(adapter);

                        // Only the first response after a booking load preselects; later pick/drop
                        // changes leave the time spinner on position 0. With times A, B, C and a
                        // booking time equal to B, position 1 is chosen; with no match, position
                        // 0.
                        if (shiftTimeBoolean) {
                            int defaultPosition = 0;
                            for (int i = 0; i < timeList.size(); i++) {
                                if(timeList.get(i).getShiftTime().equals(shiftTimeGetData)) {
                                    defaultPosition = i;
                                }
                            }
                            spnr_time.setSelection(defaultPosition);
                            shiftTimeBoolean = false;
                        }

                        // Each selection overwrites all four shift fields from the same entry;
                        // selectedShiftTime is the one Book Now checks.
                        spnr_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                AdhocTimePojo adhocTimePojo = adapter.getItem(position);

                                selectedShiftType = adhocTimePojo.getShiftType();
                                selectedShiftTime = adhocTimePojo.getShiftTime();
                                selectedShiftTimeId = adhocTimePojo.getShiftTimeId();
                                selectedLogType = adhocTimePojo.getLogType();

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });

                    }catch (Exception e)
                    {
                        // A null body throws when the adapter or the loop reads it and ends here,
                        // leaving selectedShiftTime unchanged.
                        e.printStackTrace();
                    }

                }
                else{
                    switch(response.code()){

                        case 404:
                            Toast.makeText(Adhoc_booking_activity.this, "Service not found", Toast.LENGTH_SHORT).show();

                            break;

                        case 500:
                            Toast.makeText(Adhoc_booking_activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;

                        case 401:
                            Toast.makeText(Adhoc_booking_activity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;

                    }
                }
            }

            @Override
            public void onFailure(Call<List<AdhocTimePojo>> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response",t.toString());
            }
        });
    }



    /**
     * Maps the category "PickUp" to "in" and anything else to "out", then asks the server for the
     * scheduled shift time id of the stored site, travelDate and user.
     */
    public void getsheduledtime(String strPicDrop, String strAdhocCategory){

        String strInOut = "";
        if(strAdhocCategory.equals("PickUp")){
            strInOut = "in";
        }else {
            strInOut = "out";
        }

        // travelDate is null until a date has been picked, so the request then carries no date.
        Call<Integer> listCall = service.getsheduledtime(yourPreference.getData("Token"),yourPreference.getData("siteid"),
                travelDate,yourPreference.getData("userInfoDetailsId"),strInOut);

        Log.d("detailssss",yourPreference.getData("siteid")+travelDate+"eeee"+yourPreference.getData("userInfoDetailsId")+strInOut);
        listCall.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, final Response<Integer> response) {
                uiUtil.hideDialog();
                Log.d("responsetimeevalueee",response.toString());
                if(response.code() == 200){
                    try {

                        Log.d("timmeeee",arrayList.toString());

                        // select the time entry whose shift time belongs to the scheduled shift id
                        for (int i = 0; i < arrayList.size(); i++) {
                            // The integer result is compared as text, e.g. 42 becomes "42"; a null
                            // body becomes "null" and matches no id.
                            if(arrayList.get(i).toString().equals(String.valueOf(response.body()))) {

                                 if (adhocTypeList.size() > 0 ){

                                     // Only the first booking entry is searched for the id, to get
                                     // its shift time text.
                                     for (int j = 0 ; j< adhocTypeList.get(0).getLogShiftTimeArray().length; j++){

                                         if(adhocTypeList.get(0).getLogShiftTimeArray()[j].getShiftTimeId().equals(String.valueOf(response.body()))) {

                                             if(timeList == null){
                                                 Toast.makeText(Adhoc_booking_activity.this, "Yes i m Emp", Toast.LENGTH_SHORT).show();

                                             }

                                             String strShiftTime = adhocTypeList.get(0).getLogShiftTimeArray()[j].getShiftTime();

                                             // The time spinner is matched by that text ignoring
                                             // case; when several rows match, the last one stays
                                             // selected.
                                             for (int k =0;k<timeList.size();k++){
                                                 if(timeList.get(k).getShiftTime().equalsIgnoreCase(strShiftTime)){
                                                     spnr_time.setSelection(k);
                                                 }
                                             }

                                         }

                                     }
                                     i++;
                                }
                            }
                        }
                    }catch (Exception e)
                    {
                        // If arrayList, adhocTypeList or timeList is still null, the
                        // NullPointerException lands here and nothing is selected.
                        e.printStackTrace();
                    }

                }
                else{
                    switch(response.code()){

                        case 404:
                            Toast.makeText(Adhoc_booking_activity.this, "Service not found", Toast.LENGTH_SHORT).show();

                            break;

                        case 500:
                            Toast.makeText(Adhoc_booking_activity.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;

                        case 401:
                            Toast.makeText(Adhoc_booking_activity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;

                    }
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response",t.toString());
            }
        });
    }


    /**
     * The dialog cannot be dismissed by back or outside touch; OK closes the activity.
     */
    public void showDialog(){

        AlertDialog alertDialog = new AlertDialog.Builder(Adhoc_booking_activity.this)
                .setTitle(R.string.app_name)
                .setCancelable(false)
                .setMessage("Booking Created Successfully.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();

                    }
                }).setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * Releases the preference and UI helpers after the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        yourPreference.onDestroy();
        uiUtil.onDestroy();
    }


}
