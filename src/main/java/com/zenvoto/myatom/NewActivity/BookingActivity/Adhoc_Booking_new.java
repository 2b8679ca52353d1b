/*
 * Runs an ad hoc trip booking screen. It books a trip for a picked date, lists the user's
 * bookings, and cancels or re-times pending ones through Retrofit calls that each send the stored
 * "Token" preference. Picking a date runs getvalidationfirst, then getvalidationonsubmit, and on a
 * 202 selectDate_Parsing, which loads the day's sites and shift times and wires the form's
 * spinners. Spinner choices and callback results land in shared fields, many of them static, and
 * submitDetails reads them when Book Now passes its checks. The inner adapter checks a row before
 * cancelling or editing it, and editing reloads the times through selectDate_Parsing before its
 * dialog opens.
 */
package com.zenvoto.myatom.NewActivity.BookingActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvoto.myatom.Adapter.AdhocTypeAdapter;
import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.Model.AdhocsubmitPojo.AdhocBooking;
import com.zenvoto.myatom.Model.AdhocsubmitPojo.Adhocidmodel;
import com.zenvoto.myatom.Model.AdhocsubmitPojo.Adhocsubmit;
import com.zenvoto.myatom.Model.AdhocsubmitPojo.BookedBy;
import com.zenvoto.myatom.Model.AdhocsubmitPojo.BookedFor;
import com.zenvoto.myatom.Model.AdhocsubmitPojo.Site__;
import com.zenvoto.myatom.Model.AdhocsubmitPojo.Subscription;
import com.zenvoto.myatom.Model.AdhocsubmitPojo.Type;
import com.zenvoto.myatom.Model.Adhoctypepojonew.AdhocType;
import com.zenvoto.myatom.Model.Adhoctypepojonew.Adhoctypefinal;
import com.zenvoto.myatom.Pojo.AdhocData.AdhocPojo;
import com.zenvoto.myatom.Pojo.AdhocData.AdhocSetUp;
import com.zenvoto.myatom.Pojo.AdhocData.LogShiftTimeArray;
import com.zenvoto.myatom.Pojo.AdhocData.PickDropTime;
import com.zenvoto.myatom.Pojo.AdhocData.Site;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Receiver.NoInternetActivity;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.constants.CommenSettings;
import com.zenvoto.myatom.gateway.RestService;
import com.androidstudy.networkmanager.Monitor;
import com.androidstudy.networkmanager.Tovuti;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every step after the date pick finishes in its own enqueued callback, so results pass between
 * steps through fields, not return values. A method reads whatever the most recent callback or
 * spinner stored. The Retrofit service is built once in onCreate and reused by every request
 * method below.
 */
public class Adhoc_Booking_new extends AppCompatActivity {
    /**
     * These spinners get their adapters only in callbacks (selectDate_Parsing and
     * selectAdhocType_Parsing). They stay empty until a date has passed both validation steps.
     */
    Spinner spnr_site, spnr_time, spnr_pickup_drop, spnr_adhoc_type;
    Button btn_book_now;
    /**
     * list_adhoc is an EditText used as a button: its click listener in onCreate switches to the
     * booking list. et_select_date shows the picked date as dd/MM/yyyy and is filled only by the
     * date picker.
     */
    EditText et_select_date, list_adhoc;
    YourPreference yourPreference;
    Retrofit retrofit;
    RestService service;
    UIUtil uiUtil;
    /**
     * sdf is created in onDateSet, not in onCreate. getvalidationonsubmit formats myCalendar with
     * it, so that path relies on a date having been picked first. It then yields the same text
     * shown in et_select_date.
     */
    SimpleDateFormat sdf;
    /**
     * Holds the last picked date and seeds the picker when it reopens. Only year, month and day
     * are ever set on it.
     */
    Calendar myCalendar;
    String sel_shiftlogtype, sel_shifttime, sel_shifttype, sel_shifttimeid;
    /**
     * Filled by the time spinners, on the form and in the edit dialog, from the LogShiftTimeArray
     * row whose time text and log type match the choice. submitDetails sends the id, and the edit
     * dialog passes the id and time to submiteditupload.
     */
    String sel_shiftlogtypenew, sel_shifttimenew, sel_shifttypenew, sel_shifttimeidnew;
    /**
     * Being static, these belong to the class rather than to one screen, so within the same
     * process a later instance of this activity starts with the values the last one left. The Book
     * Now checks read adhoctypeval, adhoctimeval and pickupdropval. pickupdropval also decides the
     * IN or OUT direction code in submitDetails.
     */
    public static String adhoctypeval, siteval, adhoctimeval, pickupdropval;
    /**
     * sel_siteID and sel_siteName are set by the site spinner. sel_siteID stays a string until
     * submitDetails parses it, so it must be a decimal number. sel_adhocID comes from the type
     * spinner and is written only into the loaded entry's AdhocSetUp.
     */
    public static String sel_siteID, sel_siteName, sel_adhocID;
    /**
     * siteName is the site of the first loaded entry for the date. siteval is the text last chosen
     * in the site spinner.
     */
    public static String sel_adhoctype, siteName;
    /**
     * sitename and sites are index-aligned: entry i of each comes from mList entry i. The name
     * list feeds the site spinner. The Book Now check treats it as absent or empty until
     * selectDate_Parsing succeeds.
     */
    ArrayList<String> sitename;
    /**
     * Collects every shift time row of the date, whatever its log type, in the order mList and
     * each row array give them.
     */
    List<LogShiftTimeArray> mAdhocTimings;
    /**
     * Setup id from the last getsetupid reply, which submitDetails sends as the AdhocSetUp id. It
     * keeps its earlier value, or null, until a reply arrives.
     */
    Integer adhocid;
    ArrayList<Site> sites;
    /**
     * The day's entries from getAdhocDetails. submitDetails takes the user, subscription, booking
     * ids and dates from entry 0, and the time spinners search every entry's shift rows.
     */
    List<AdhocPojo> mList;
    List<Adhocsubmit> adhocsubmitfinal ;

    /**
     * Shift time texts of the date, split by log type: IN rows for pickup, OUT rows for drop. The
     * edit path sets both to null before reloading, and selectDate_Parsing replaces them with new
     * lists.
     */
    ArrayList<String> adhoctimeIN, adhoctimeOUT;
    RecyclerView rv_listadhoc;
    LinearLayout ll_booking_layout;
    /**
     * Replaced with a fresh adapter on each successful getalllistadhoc, so the reload after a
     * cancel or edit shows the new list.
     */
    Adhoclistadapter mylistadapter;
    /**
     * Kept in a field so onRestart can attach the same listener again after onStop has stopped
     * monitoring.
     */
    private Monitor.ConnectivityListener connectivityListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adhoc__booking_new);

        Toolbar toolbar = findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Adhoc Booking");
        // The navigation icon only finishes the activity; nothing entered in the form is kept
        // except the static fields.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        spnr_site = findViewById(R.id.spnr_site);
        rv_listadhoc = findViewById(R.id.rv_listadhoc);
        list_adhoc = findViewById(R.id.list_adhoc);
        spnr_pickup_drop = findViewById(R.id.spnr_pickup_drop);
        spnr_adhoc_type = findViewById(R.id.spnr_adhoc_type);
        spnr_time = findViewById(R.id.spnr_time);
        btn_book_now = findViewById(R.id.btn_book_now);
        et_select_date = findViewById(R.id.et_select_date);
        ll_booking_layout = findViewById(R.id.ll_booking_layout);
        // Both panels start hidden. The form appears only after getvalidationonsubmit gets a 202,
        // and the list only after list_adhoc is tapped.
        ll_booking_layout.setVisibility(View.GONE);
        rv_listadhoc.setVisibility(View.GONE);
        // Each loss of connectivity starts NoInternetActivity again. Regaining the connection
        // triggers nothing in this listener.
        Tovuti.from(this).monitor(connectivityListener = new Monitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isFast) {
                if (!isConnected)
                {
                    Intent intent = new Intent(getApplicationContext(), NoInternetActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Preferences supply each request's inputs: "Token" for authorization, "UserID" for the
        // user check, "userInfoDetailsId" for lists and lookups, "subscriptionid" for the date
        // check and "siteid" for loading a date.
        yourPreference = YourPreference.getInstance(getApplicationContext());
        uiUtil = new UIUtil(getApplicationContext());
        // api call

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC level logs only the request and response lines, never the Token header or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // All requests of this screen go through this one client, so the logging set above covers
        // each of them.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).build();
        Gson gson = new GsonBuilder().setDateFormat("dd/MM/yyyy").create();
        // Gson here writes and reads java.util.Date fields as dd/MM/yyyy, the same pattern the
        // date field shows. The base URL comes from CommenSettings.apiHostName.
        retrofit = new Retrofit.Builder().baseUrl(CommenSettings.apiHostName).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();
        service = retrofit.create(RestService.class);

        myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged, and
                // the MM pattern then prints index 0 as 01. Hour and minute keep whatever
                // myCalendar already held.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                sdf = new SimpleDateFormat("dd/MM/yyyy");
                et_select_date.setText(sdf.format(myCalendar.getTime()));
                // Each pick starts the validation chain again for the new date. The user id passed
                // on comes from the "UserID" preference, not from "userInfoDetailsId".
                getvalidationfirst(yourPreference.getData("UserID"), et_select_date.getText().toString());
            }

        };

    list_adhoc.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The form is hidden first so only one panel shows. The list view appears at once and
            // receives its adapter when getalllistadhoc gets a 200.
            ll_booking_layout.setVisibility(View.GONE);
            rv_listadhoc.setVisibility(View.VISIBLE);
getalllistadhoc(yourPreference.getData("userInfoDetailsId"));
        }
    });



        et_select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on myCalendar, so after a first pick it reopens on that date
                // rather than on today.
                DatePickerDialog datePickerDialog = new DatePickerDialog(Adhoc_Booking_new.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // The minimum is one second before now, which disables every earlier day while
                // today stays selectable.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();

            }
        });

        btn_book_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The site check needs the day's site list loaded. The type and time checks treat a
                // value not reported yet (null) as empty. The pickup/drop check also rejects the
                // first spinner entry. It compares case-insensitively with "Select", so it matches
                // the "SELECT" placeholder added in selectDate_Parsing.
                if (sitename == null || sitename.isEmpty()) {
                    Toast.makeText(Adhoc_Booking_new.this, "Please Select Site.", Toast.LENGTH_SHORT).show();

                } else if (pickupdropval.equals("") || spnr_pickup_drop.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
                    Toast.makeText(Adhoc_Booking_new.this, "Please Select Pickup/Drop.", Toast.LENGTH_SHORT).show();
                } else if (adhoctypeval == null || adhoctypeval.equals("")) {
                    Toast.makeText(Adhoc_Booking_new.this, "Please Select Adhoc Type.", Toast.LENGTH_SHORT).show();
                }
                else if (adhoctimeval == null || adhoctimeval.equals("")) {
                    Toast.makeText(Adhoc_Booking_new.this, "Please Select Time.", Toast.LENGTH_SHORT).show();
                } else {
                    // submitDetails also needs mList, sel_siteID and the sel_shift*new fields,
                    // which selectDate_Parsing and its spinners fill.
                    submitDetails();
                }
            }
        });

    }

    // submit details
    public void submitDetails() {
        // Maps the pickup/drop text to the direction code the request uses: "PickUp" gives "IN",
        // "Drop" gives "OUT", and anything else, such as "SELECT", leaves it empty. This
        // comparison is case-sensitive, unlike the one in the spinner listener.
        String pickdrop = "";
        if (pickupdropval.equals("PickUp")) {
            pickdrop = "IN";
        } else if (pickupdropval.equals("Drop")) {
            pickdrop = "OUT";
        }
        // These writes change entry 0 of mList in place with the current choices. The request
        // below is built from new objects, reading back only identity fields and dates from that
        // entry.
        mList.get(0).getAdhocBooking().getSite().setSiteId(sel_siteID);
        mList.get(0).getAdhocBooking().getSite().setSiteName(sel_siteName);
        AdhocSetUp adhocSetUp=new AdhocSetUp();
        adhocSetUp.setId(sel_adhocID);
        adhocSetUp.setType(adhoctypeval);
        mList.get(0).getAdhocBooking().setAdhocSetUp(adhocSetUp);
        mList.get(0).getAdhocBooking().setPickDrop(pickdrop);
        PickDropTime pickDropTime = new PickDropTime();
        pickDropTime.setShiftType(sel_shifttypenew);
        pickDropTime.setShiftTime(sel_shifttimenew);
        pickDropTime.setShiftTimeId(sel_shifttimeidnew);
        pickDropTime.setLogType(sel_shiftlogtypenew);
        mList.get(0).getAdhocBooking().setPickDropTime(pickDropTime);
        Log.e("mListhh", "" + mList);
        Log.e("tt", sel_shifttimenew);
        Log.e("dd", sel_shifttimeidnew);
        Log.e("submitlisttt", "" + adhocsubmitfinal);
        // The request uses the AdhocsubmitPojo model types, not the AdhocData ones filled above.
        // Its status is always "Pending", and its display name, user, employee and date come from
        // entry 0 of mList, whichever site was chosen.
        final Adhocsubmit adhocsubmit = new Adhocsubmit();

        adhocsubmit.setDisplayName(mList.get(0).getDisplayName());
        // The ids arrive as strings and are parsed with Integer.valueOf, so "57" becomes 57. A
        // non-numeric value throws before the progress dialog is shown, and no request is sent.
        adhocsubmit.setUserId(Integer.valueOf(mList.get(0).getUserId()));
        adhocsubmit.setEmpId(mList.get(0).getEmpId());
        adhocsubmit.setDate(mList.get(0).getDate());
        adhocsubmit.setStatus("Pending");

        BookedBy bookedBy = new BookedBy();
        bookedBy.setId(Integer.valueOf(mList.get(0).getAdhocBooking().getBookedBy().getId()));
        BookedFor bookedFor = new BookedFor();
        bookedFor.setId(Integer.valueOf(mList.get(0).getAdhocBooking().getBookedFor().getId()));
        // The type text is the adhoc type chosen in the spinner. The setup id is adhocid from
        // getsetupid, not sel_adhocID from the type spinner.
        Type type = new Type();
        type.setAdhocType(adhoctypeval);
        com.zenvoto.myatom.Model.AdhocsubmitPojo.AdhocSetUp adhocSetUp1 = new com.zenvoto.myatom.Model.AdhocsubmitPojo.AdhocSetUp();
        adhocSetUp1.setType(type);
        adhocSetUp1.setId(adhocid);
        Site__ site = new Site__();
        site.setSiteId(Integer.valueOf(sel_siteID));
        site.setSiteName(sel_siteName);
        com.zenvoto.myatom.Model.AdhocsubmitPojo.PickDropTime pickDropTime1 = new com.zenvoto.myatom.Model.AdhocsubmitPojo.PickDropTime();
        // Concatenating with "" turns a null time id into the text "null" instead of a null field.
        pickDropTime1.setShiftTimeId(""+sel_shifttimeidnew);
        Subscription subscription = new Subscription();
        // The subscription, booking id and both dates come from entry 0 of mList, not from
        // et_select_date.
        subscription.setSubscriptionId(Integer.valueOf(mList.get(0).getAdhocBooking().getSubscription().getSubscriptionId()));

        AdhocBooking adhocBooking = new AdhocBooking();
        adhocBooking.setId(mList.get(0).getAdhocBooking().getId());
        adhocBooking.setBookedBy(bookedBy);
        adhocBooking.setBookedFor(bookedFor);
        adhocBooking.setAdhocSetUp(adhocSetUp1);
        adhocBooking.setSite(site);
        adhocBooking.setSubscription(subscription);
        // Approver, origination, destination, comment and the booking's own status are sent as
        // explicit nulls. The reason field repeats the chosen adhoc type.
        adhocBooking.setApprovedBy(null);
        adhocBooking.setTravelDate(mList.get(0).getAdhocBooking().getTravelDate());
        adhocBooking.setBookedDate(mList.get(0).getAdhocBooking().getBookedDate());
        adhocBooking.setPickDropTime(pickDropTime1);
        adhocBooking.setPickDrop(pickdrop);
        adhocBooking.setOrigination(null);
        adhocBooking.setDestination(null);
        adhocBooking.setReason(adhoctypeval);
        adhocBooking.setComment(null);
        adhocBooking.setStatus(null);
        adhocsubmit.setAdhocBooking(adhocBooking);
        Log.e("adhocsubmitghfghfh", "" + Collections.singletonList(adhocsubmit));
        // The body is a one-element list holding this booking, sent with the stored token.
        Call<Void> call = service.sendAdhocDetails(yourPreference.getData("Token"), Collections.singletonList(adhocsubmit));
        // Each callback branch below closes this progress dialog first: on success, on an error
        // reply and on a network failure.
        uiUtil.showProgresDialog(Adhoc_Booking_new.this, "Please Wait...");
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                uiUtil.hideDialog();
                Log.e("abab", response.message().toString());
                // Only 200 counts as success and opens the blocking success dialog. Every other
                // code stays on the form, so the user can change it and send again.
                if (response.code() == 200) {
                    try {

                        showDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 400 && (response.message().equals("ATOM EXCEPTION") || response.message() == null)) {
                    // A 400 body is expected to be JSON of the form {"error":{"message":"..."}},
                    // and that message is toasted. If parsing fails, jObjError stays null and the
                    // HTTP reason phrase is toasted instead.
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        Toast.makeText(Adhoc_Booking_new.this, jObjError != null ? jObjError.getJSONObject("error").getString("message") : response.message(), Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 400) {
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        Toast.makeText(Adhoc_Booking_new.this, jObjError != null ? jObjError.getJSONObject("error").getString("message") : response.message(), Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 404, 500 and 401 map to fixed messages; any other code shows the HTTP reason
                    // phrase.
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(Adhoc_Booking_new.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(Adhoc_Booking_new.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(Adhoc_Booking_new.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(Adhoc_Booking_new.this, "" + response.message().toString(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, Throwable t) {
                // A network failure only closes the dialog and logs the error. The user sees no
                // message and the form keeps its values.
                uiUtil.hideDialog();
                Log.e("response", t.toString());


            }

        });
    }


    /**
     * Builds the same request as submitDetails, from the same fields and with the same
     * preconditions, then posts it through sendAdhocDetailstrue. A 200 opens the success dialog.
     * 404, 500, 401 and other non-400 codes toast, and both 400 branches only close the progress
     * dialog.
     */
    public void submitDetailstwo() {
        String pickdrop = "";
        if (pickupdropval.equals("PickUp")) {
            pickdrop = "IN";
        } else if (pickupdropval.equals("Drop")) {
            pickdrop = "OUT";
        }
        mList.get(0).getAdhocBooking().getSite().setSiteId(sel_siteID);
        mList.get(0).getAdhocBooking().getSite().setSiteName(sel_siteName);
        AdhocSetUp adhocSetUp=new AdhocSetUp();
        adhocSetUp.setId(sel_adhocID);
        adhocSetUp.setType(adhoctypeval);
        mList.get(0).getAdhocBooking().setAdhocSetUp(adhocSetUp);
        mList.get(0).getAdhocBooking().setPickDrop(pickdrop);
        PickDropTime pickDropTime = new PickDropTime();
        pickDropTime.setShiftType(sel_shifttypenew);
        pickDropTime.setShiftTime(sel_shifttimenew);
        pickDropTime.setShiftTimeId(sel_shifttimeidnew);
        pickDropTime.setLogType(sel_shiftlogtypenew);
        mList.get(0).getAdhocBooking().setPickDropTime(pickDropTime);
        Log.e("mListhh", "" + mList);
        Log.e("tt", sel_shifttimenew);
        Log.e("dd", sel_shifttimeidnew);
        Log.e("submitlisttt", "" + adhocsubmitfinal);
        final Adhocsubmit adhocsubmit = new Adhocsubmit();

        adhocsubmit.setDisplayName(mList.get(0).getDisplayName());
        adhocsubmit.setUserId(Integer.valueOf(mList.get(0).getUserId()));
        adhocsubmit.setEmpId(mList.get(0).getEmpId());
        adhocsubmit.setDate(mList.get(0).getDate());
        adhocsubmit.setStatus("Pending");

        BookedBy bookedBy = new BookedBy();
        bookedBy.setId(Integer.valueOf(mList.get(0).getAdhocBooking().getBookedBy().getId()));
        BookedFor bookedFor = new BookedFor();
        bookedFor.setId(Integer.valueOf(mList.get(0).getAdhocBooking().getBookedFor().getId()));
        Type type = new Type();
        type.setAdhocType(adhoctypeval);
        com.zenvoto.myatom.Model.AdhocsubmitPojo.AdhocSetUp adhocSetUp1 = new com.zenvoto.myatom.Model.AdhocsubmitPojo.AdhocSetUp();
        adhocSetUp1.setType(type);
        adhocSetUp1.setId(adhocid);
        Site__ site = new Site__();
        site.setSiteId(Integer.valueOf(sel_siteID));
        site.setSiteName(sel_siteName);
        com.zenvoto.myatom.Model.AdhocsubmitPojo.PickDropTime pickDropTime1 = new com.zenvoto.myatom.Model.AdhocsubmitPojo.PickDropTime();
        pickDropTime1.setShiftTimeId(""+sel_shifttimeidnew);
        Subscription subscription = new Subscription();
        subscription.setSubscriptionId(Integer.valueOf(mList.get(0).getAdhocBooking().getSubscription().getSubscriptionId()));

        AdhocBooking adhocBooking = new AdhocBooking();
        adhocBooking.setId(mList.get(0).getAdhocBooking().getId());
        adhocBooking.setBookedBy(bookedBy);
        adhocBooking.setBookedFor(bookedFor);
        adhocBooking.setAdhocSetUp(adhocSetUp1);
        adhocBooking.setSite(site);
        adhocBooking.setSubscription(subscription);
        adhocBooking.setApprovedBy(null);
        adhocBooking.setTravelDate(mList.get(0).getAdhocBooking().getTravelDate());
        adhocBooking.setBookedDate(mList.get(0).getAdhocBooking().getBookedDate());
        adhocBooking.setPickDropTime(pickDropTime1);
        adhocBooking.setPickDrop(pickdrop);
        adhocBooking.setOrigination(null);
        adhocBooking.setDestination(null);
        adhocBooking.setReason(adhoctypeval);
        adhocBooking.setComment(null);
        adhocBooking.setStatus(null);
        adhocsubmit.setAdhocBooking(adhocBooking);
        Log.e("adhocsubmit", "" + Collections.singletonList(adhocsubmit));
        Call<Void> call = service.sendAdhocDetailstrue(yourPreference.getData("Token"), Collections.singletonList(adhocsubmit));
        uiUtil.showProgresDialog(Adhoc_Booking_new.this, "Please Wait...");
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                uiUtil.hideDialog();
                Log.d("responseeeeeee", "" + response.errorBody());
                Log.d("responseeeeeeddd", response.toString());
                Log.e("abab", response.message().toString());
                if (response.code() == 200) {
                    try {

                        showDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 400 && (response.message().equals("ATOM EXCEPTION") || response.message() == null)) {

                } else if (response.code() == 400) {

                } else {
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(Adhoc_Booking_new.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(Adhoc_Booking_new.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(Adhoc_Booking_new.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(Adhoc_Booking_new.this, "" + response.message().toString(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());


            }

        });
    }

    public void showDialog() {
        // The dialog cannot be dismissed by back or outside taps. OK finishes this activity, so
        // the screen closes after a successful booking.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage("Adhoc Booking created successfully.").setPositiveButton("OK", new DialogInterface.OnClickListener() {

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
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * First step after a date pick: sends the stored subscription id and the picked date text. A
     * 200 moves on to getvalidationonsubmit with userID, which this request does not send itself.
     * A 202 reports that there is no active booking. 404, 500 and 401 toast, and other codes close
     * the dialog with no message.
     */
    @SuppressLint("SimpleDateFormat")
    public void getvalidationfirst(String userID, String selctdate) {
        // "subscriptionid" must hold a decimal integer, or Integer.valueOf throws before any
        // dialog or request.
        Call<Object> call = service.getvalidationfirst(yourPreference.getData("Token"), Integer.valueOf(yourPreference.getData("subscriptionid")), selctdate);
        uiUtil.showProgresDialog(Adhoc_Booking_new.this, "Please Wait...");
        call.enqueue(new Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                uiUtil.hideDialog();
                if (response.code() == 200) {
                   getvalidationonsubmit(userID);

                } else if (response.code() == 202) {

                    Toast.makeText(Adhoc_Booking_new.this, "No active bookings found ! Please schedule.", Toast.LENGTH_SHORT).show();

                } else {
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(Adhoc_Booking_new.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(Adhoc_Booking_new.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(Adhoc_Booking_new.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                    }

                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }
        });
    }


    /**
     * Second step: sends the user id parsed from userID. Its codes work the other way round from
     * the first step's: 200 keeps the form closed, and 202 opens it and loads the date's data.
     */
    public void getvalidationonsubmit(String userID) {
        Call<Object> call = service.getValidationsubmitadhoc(yourPreference.getData("Token"), Integer.parseInt(userID));
        uiUtil.showProgresDialog(Adhoc_Booking_new.this, "Please Wait...");
        call.enqueue(new Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                uiUtil.hideDialog();
                Log.d("validationheh",response.message().toString());
                // A 200 hides both the form and the list and points the user to editing an
                // existing booking instead.
                if (response.code() == 200) {
                    try {
                        Toast.makeText(Adhoc_Booking_new.this, "You Cant add,Please Edit Booking", Toast.LENGTH_SHORT).show();
                        ll_booking_layout.setVisibility(View.GONE);
                        rv_listadhoc.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 202) {
                    // A 202 shows the form and loads data for the date in myCalendar, formatted by
                    // sdf as dd/MM/yyyy, the same date the first step checked.
                    ll_booking_layout.setVisibility(View.VISIBLE);
                    rv_listadhoc.setVisibility(View.GONE);
                    selectDate_Parsing(sdf.format(myCalendar.getTime()));
                } else {
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(Adhoc_Booking_new.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(Adhoc_Booking_new.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(Adhoc_Booking_new.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                    }

                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }
        });
    }

    public void getalllistadhoc(String userInfoDetailsId) {
        // Loads the bookings for userInfoDetailsId, which must parse as an int. The other filter
        // arguments are fixed at 0 and empty strings on every call.
        Call<List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal>> call = service.getalllistadhoc(yourPreference.getData("Token"), 0, "", Integer.parseInt(userInfoDetailsId), "");
        uiUtil.showProgresDialog(Adhoc_Booking_new.this, "Please Wait...");
        call.enqueue(new Callback<List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal>>() {

            @Override
            public void onResponse(Call<List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal>> call, Response<List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal>> response) {
                uiUtil.hideDialog();
                if (response.code() == 200) {
                    List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal> adhoctypefinal = response.body();
                    Log.d("alllistdataa", adhoctypefinal.toString());
                    rv_listadhoc.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are set on every 200, so the list is
                    // rebuilt whole. Cancel and edit call this method again to refresh it.
                    mylistadapter =new Adhoclistadapter(adhoctypefinal);
                    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext());
                    rv_listadhoc.setLayoutManager(linearLayoutManager);
                    rv_listadhoc.setAdapter(mylistadapter);

                } else {
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(Adhoc_Booking_new.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(Adhoc_Booking_new.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(Adhoc_Booking_new.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                    }

                }

            }

            @Override
            public void onFailure(Call<List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal>> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }
        });
    }



    /**
     * An inner, non-static class, so it uses the activity's service, uiUtil, preferences and
     * selection fields directly. The edit path also writes adhoctimeIN, adhoctimeOUT and the
     * sel_shift*new fields that the main form uses.
     */
    public class Adhoclistadapter  extends RecyclerView.Adapter<Adhoclistadapter.MyViewHolder> {
        private List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal> historyList;
        private static final int FADE_DURATION = 1000;
        /**
         * Taken from the parent in onCreateViewHolder, so it is set before any row can be clicked.
         * Toasts and the edit dialog use it.
         */
        private Context context;

        public Adhoclistadapter(List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal> historyList) {
            // Keeps the list it is given; getItemCount and every click handler read from this same
            // reference.
            this.historyList = historyList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adhoclistallitem, parent, false);
            context = parent.getContext();
            return new MyViewHolder(itemView);
        }

        /**
         * Looks up the row's views once, so binding does not search for them again at each
         * position.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_traveldate, tv_reason, tv_pickupdrop, tv_shifttime, tv_shiftname, tv_status;
            public Button btn_getstatus;
            public ImageView iv_editadhoc;


            public MyViewHolder(View view) {
                super(view);

                tv_traveldate = (TextView) view.findViewById(R.id.tv_traveldate);
                tv_reason = (TextView) view.findViewById(R.id.tv_reason);
                tv_pickupdrop = (TextView) view.findViewById(R.id.tv_pickupdrop);
                tv_shifttime = (TextView) view.findViewById(R.id.tv_shifttime);
                tv_shiftname = (TextView) view.findViewById(R.id.tv_shiftname);
                tv_status = (TextView) view.findViewById(R.id.tv_status);
                btn_getstatus = (Button) view.findViewById(R.id.btn_getstatus);
                iv_editadhoc = (ImageView) view.findViewById(R.id.iv_editadhoc);


            }
        }


        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // For a row with status "Pending", pick drop "IN" and shift time "09:00", this shows
            // "PickDrop : IN" and "Shift : 09:00" and leaves both action controls visible.
            final com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal pojoList = historyList.get(position);
            holder.tv_traveldate.setText("Travel Date : " + pojoList.getTravelDate());
            holder.tv_reason.setText("Reason : " + pojoList.getReason());
            holder.tv_pickupdrop.setText("PickDrop : " + pojoList.getPickDrop());
            holder.tv_shifttime.setText("Shift : " + pojoList.getPickDropTime().getShiftTime());
            holder.tv_shiftname.setText("Site Name : " + pojoList.getSite().getSiteName());
            holder.tv_status.setText("Status : " + pojoList.getStatus());
            // Both controls are made visible before the status test because holders are recycled.
            // Without this, a holder last bound to a non-pending row would keep them hidden for a
            // pending one.
            holder.btn_getstatus.setVisibility(View.VISIBLE);
            holder.iv_editadhoc.setVisibility(View.VISIBLE);
            if (!pojoList.getStatus().equalsIgnoreCase("Pending")) {
                holder.btn_getstatus.setVisibility(View.GONE);
                holder.iv_editadhoc.setVisibility(View.GONE);

            }
            // btn_getstatus starts a cancel. It first sends the booking to canceleditvaliadtion
            // and cancels only if the answer is true.
            holder.btn_getstatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (pojoList.getStatus().equalsIgnoreCase("Pending")) {
                        if (pojoList.getStatus().equalsIgnoreCase("Pending")) {
                            com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal submitlist = historyList.get(position);
                            List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal> submitlist1 = Collections.singletonList(submitlist);
                            // The validation body is the booking object itself, not a list.
                            Call<Object> call = service.canceleditvaliadtion(yourPreference.getData("Token"), submitlist);
                            uiUtil.showProgresDialog(Adhoc_Booking_new.this, "Please Wait...");
                            call.enqueue(new Callback<Object>() {

                                @Override
                                public void onResponse(Call<Object> call, Response<Object> response) {
                                    uiUtil.hideDialog();

                                    if (response.code() == 200) {
                                        // The body is deserialized as a plain Object, so a JSON
                                        // true arrives as a Boolean whose text is "true". A JSON
                                        // string "true" also passes. Any other 200 body is treated
                                        // as past the cutoff.
                                        if (response.body().toString().equalsIgnoreCase("true")) {
                                            try {

                                                com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal submitlist = historyList.get(position);
                                                List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal> submitlist1 = Collections.singletonList(submitlist);
                                                // position was captured at bind time, so the row
                                                // cancelled is the one that list index held when the
                                                // row was bound.
                                                submitDetailscalcel(submitlist1,position);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            Toast.makeText(Adhoc_Booking_new.this, "Cutoff time exceeded..", Toast.LENGTH_SHORT).show();

                                        }
                                    } else if (response.code() == 202) {
                                        Toast.makeText(Adhoc_Booking_new.this, "Cutoff time exceeded..", Toast.LENGTH_SHORT).show();

                                    } else if (response.code() == 400 && (response.message().equals("ATOM EXCEPTION") || response.message() == null)) {

                                    } else if (response.code() == 400) {

                                    } else {
                                        switch (response.code()) {
                                            case 404:
                                                Toast.makeText(Adhoc_Booking_new.this, "Service not found", Toast.LENGTH_SHORT).show();
                                                break;
                                            case 500:
                                                Toast.makeText(Adhoc_Booking_new.this, "Server broken", Toast.LENGTH_SHORT).show();
                                                break;
                                            case 401:
                                                Toast.makeText(Adhoc_Booking_new.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                                                break;
                                            default:
                                                Toast.makeText(Adhoc_Booking_new.this, "" + response.message().toString(), Toast.LENGTH_LONG).show();
                                        }


                                    }

                                }

                                @Override
                                public void onFailure(Call<Object> call, Throwable t) {
                                    uiUtil.hideDialog();
                                    Log.e("response", t.toString());

                                }
                            });
                        }
                    } else {

                        // Reached only if the status changed after binding, since non-pending rows
                        // hide this button.
                        Toast.makeText(context, "Cannot Cancel..", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Editing runs the same cutoff validation as cancelling. It then reloads the shift
            // times for the booking's travel date and lets the user pick a new time in a dialog.
            holder.iv_editadhoc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pojoList.getStatus().equalsIgnoreCase("Pending")) {

                        com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal submitlist = historyList.get(position);
                        List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal> submitlist1 = Collections.singletonList(submitlist);
                        Call<Object> call = service.canceleditvaliadtion(yourPreference.getData("Token"), submitlist);
                        uiUtil.showProgresDialog(Adhoc_Booking_new.this, "Please Wait...");
                        call.enqueue(new Callback<Object>() {

                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                uiUtil.hideDialog();

                                if (response.code() == 200) {
                                    if (response.body().toString().equalsIgnoreCase("true")) {
                                        try {
                                            final com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal pojoListtwo = historyList.get(position);
                                            // This call is asynchronous. It fills adhoctimeIN and
                                            // adhoctimeOUT only when its response arrives, which
                                            // is why the dialog is delayed below. Until then both
                                            // stay null, so no earlier date's times are offered.
                                            adhoctimeIN = adhoctimeOUT = null;
                                            // selectDate_Parsing also rebuilds the main form's
                                            // lists and spinners, replaces mList and shows its own
                                            // progress dialog. It uses the travel date text as
                                            // given and the site from the "siteid" preference.
                                            selectDate_Parsing(pojoListtwo.getTravelDate());

                                            // A separate progress dialog covers the fixed wait
                                            // below. It is closed when the wait ends and again by
                                            // either dialog button.
                                            final ProgressDialog pd = new ProgressDialog(Adhoc_Booking_new.this);
                                            pd.setMessage("Please Wait..");
                                            pd.setCancelable(false);
                                            pd.show();
                                            // give the shift timings time to load before showing the edit dialog
                                            new Handler().postDelayed(new Runnable() {
                                                // If the reload has not finished within 3000 ms, the
                                                // lists are still null: the "try again" message is
                                                // shown and the dialog is not opened.
                                                public void run() {
                                                    pd.dismiss();

                                                    // custom dialog
                                                    final Dialog dialog = new Dialog(context);
                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    // Back and outside taps cannot close the dialog, so
                                                    // it closes only through its two buttons.
                                                    dialog.setCancelable(false);
                                                    dialog.setContentView(R.layout.dialogadhoc);
                                                    TextView tv_employeename = (TextView) dialog.findViewById(R.id.tv_employeename);
                                                    TextView tv_employeeid = (TextView) dialog.findViewById(R.id.tv_employeeid);
                                                   TextView tv_site = (TextView) dialog.findViewById(R.id.tv_site);
                                                    TextView tv_pickupdrop = (TextView) dialog.findViewById(R.id.tv_pickupdrop);
                                                    TextView tv_adhoctype = (TextView) dialog.findViewById(R.id.tv_adhoctype);
                                                    Spinner sp_timedropdown = (Spinner) dialog.findViewById(R.id.sp_timedropdown);
                                                    Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
                                                    Button btn_bookadhov = (Button) dialog.findViewById(R.id.btn_bookadhov);

                                                    // Employee name, id, site, direction and reason are
                                                    // display-only and come from the booking row; only
                                                    // the time can change here.
                                                    tv_employeename.setText(""+pojoListtwo.getBookedBy().getUserName());
                                                    tv_employeeid.setText(""+pojoListtwo.getBookedBy().getUserInfoDetails().getEmployeeId());
                                                    tv_site.setText(""+pojoListtwo.getSite().getSiteName());
                                                    tv_pickupdrop.setText(""+pojoListtwo.getPickDrop());
                                                    tv_adhoctype.setText(""+pojoListtwo.getReason());
                                                    // The booking's direction, compared
                                                    // case-insensitively, decides which reloaded list
                                                    // fills the time dropdown and which log type the
                                                    // match below requires.
                                                    if (pojoListtwo.getPickDrop().equalsIgnoreCase("IN")) {
                                                        if (adhoctimeIN == null) {
                                                            Toast.makeText(context, "Please try again..", Toast.LENGTH_SHORT).show();
                                                            return;

                                                        } else {
                                                            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Adhoc_Booking_new.this, android.R.layout.simple_spinner_item, adhoctimeIN);
                                                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                            sp_timedropdown.setAdapter(arrayAdapter);
                                                            sp_timedropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                @Override
                                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                                    String text = adapterView.getItemAtPosition(i).toString();
                                                                    adhoctimeval = text;
                                                                    // The match is on the time text and the row's log
                                                                    // type, so an IN and an OUT entry both reading
                                                                    // "09:00" resolve to the one of this direction.
                                                                    for (int k = 0; k < mList.size(); k++) {
                                                                        // If several rows share the chosen time and
                                                                        // direction, the last one scanned sets the
                                                                        // sel_shift*new fields.
                                                                        for (int j = 0; j < mList.get(k).getLogShiftTimeArray().length; j++) {
                                                                            if (adhoctimeval.equalsIgnoreCase(mList.get(k).getLogShiftTimeArray()[j].getShiftTime()) && mList.get(k).getLogShiftTimeArray()[j].getLogType().equalsIgnoreCase("IN")) {
                                                                                sel_shifttimeidnew = mList.get(k).getLogShiftTimeArray()[j].getShiftTimeId();
                                                                                sel_shifttimenew = mList.get(k).getLogShiftTimeArray()[j].getShiftTime();
                                                                                sel_shiftlogtypenew = mList.get(k).getLogShiftTimeArray()[j].getLogType();
                                                                                sel_shifttypenew = mList.get(k).getLogShiftTimeArray()[j].getShiftType();
                                                                            }

                                                                        }
                                                                    }

                                                                }

                                                                @Override
                                                                public void onNothingSelected(AdapterView<?> adapterView) {
                                                                }
                                                            });
                                                        }

                                                    } else if (pojoListtwo.getPickDrop().equalsIgnoreCase("OUT")) {
                                                        if (adhoctimeOUT == null) {
                                                            Toast.makeText(context, "Please try again..", Toast.LENGTH_SHORT).show();
                                                            return;

                                                        } else {
                                                            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Adhoc_Booking_new.this, android.R.layout.simple_spinner_item, adhoctimeOUT);
                                                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                            sp_timedropdown.setAdapter(arrayAdapter);
                                                            sp_timedropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                @Override
                                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                                    String text = adapterView.getItemAtPosition(i).toString();
                                                                    adhoctimeval = text;
                                                                    for (int k = 0; k < mList.size(); k++) {
                                                                        for (int j = 0; j < mList.get(k).getLogShiftTimeArray().length; j++) {
                                                                            if (adhoctimeval.equalsIgnoreCase(mList.get(k).getLogShiftTimeArray()[j].getShiftTime()) && mList.get(k).getLogShiftTimeArray()[j].getLogType().equalsIgnoreCase("OUT")) {
                                                                                sel_shifttimeidnew = mList.get(k).getLogShiftTimeArray()[j].getShiftTimeId();
                                                                                sel_shifttimenew = mList.get(k).getLogShiftTimeArray()[j].getShiftTime();
                                                                                sel_shiftlogtypenew = mList.get(k).getLogShiftTimeArray()[j].getLogType();
                                                                                sel_shifttypenew = mList.get(k).getLogShiftTimeArray()[j].getShiftType();
                                                                            }

                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public void onNothingSelected(AdapterView<?> adapterView) {
                                                                }
                                                            });
                                                        }
                                                    }
                                                    // Cancelling leaves the booking unchanged on the
                                                    // server, but any time picked in the dialog stays in
                                                    // the sel_shift*new fields.
                                                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            dialog.dismiss();
                                                            pd.dismiss();

                                                        }
                                                    });
                                                    btn_bookadhov.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {

                                                            com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal submitlist = historyList.get(position);
                                                            List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal> submitlist1 = Collections.singletonList(submitlist);
                                                            // Sends the booking with the time id last chosen in
                                                            // the dropdown, the booking's own setup id and its
                                                            // current status.
                                                            submiteditupload(sel_shifttimeidnew,sel_shifttimenew,submitlist1,position,submitlist.getAdhocSetUp().getId(),submitlist.getStatus());
                                                            dialog.dismiss();
                                                            pd.dismiss();
                                                        }
                                                    });
                                                    dialog.show();


                                                }
                                            }, 3000);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Toast.makeText(Adhoc_Booking_new.this, "Cutoff time exceeded..", Toast.LENGTH_SHORT).show();

                                    }
                                } else if (response.code() == 202) {
                                    Toast.makeText(Adhoc_Booking_new.this, "Cutoff time exceeded..", Toast.LENGTH_SHORT).show();

                                } else if (response.code() == 400 && (response.message().equals("ATOM EXCEPTION") || response.message() == null)) {

                                } else if (response.code() == 400) {

                                } else {
                                    switch (response.code()) {
                                        case 404:
                                            Toast.makeText(Adhoc_Booking_new.this, "Service not found", Toast.LENGTH_SHORT).show();
                                            break;
                                        case 500:
                                            Toast.makeText(Adhoc_Booking_new.this, "Server broken", Toast.LENGTH_SHORT).show();
                                            break;
                                        case 401:
                                            Toast.makeText(Adhoc_Booking_new.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                                            break;
                                        default:
                                            Toast.makeText(Adhoc_Booking_new.this, "" + response.message().toString(), Toast.LENGTH_LONG).show();
                                    }


                                }

                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                uiUtil.hideDialog();
                                Log.e("response", t.toString());

                            }
                        });
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the rows of the list given to the constructor.
            return historyList.size();
        }
        public Object getItem(int position) {

            return historyList.get(position);
        }

        /**
         * Builds a cancellation from the row alone, with no form state: ids, site, subscription,
         * dates, direction and reason are copied from list.get(0). The request carries the
         * AdhocBooking with a null status, and on 200 the list reloads to show the change.
         */
        public void submitDetailscalcel(List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal> list, int position) {
            Adhocsubmit adhocsubmit = new Adhocsubmit();
            adhocsubmit.setDisplayName(list.get(0).getBookedBy().getUserName());
            adhocsubmit.setUserId(list.get(0).getId());
            adhocsubmit.setEmpId(list.get(0).getBookedBy().getUserInfoDetails().getEmployeeId());
            adhocsubmit.setDate(list.get(0).getTravelDate());
            adhocsubmit.setStatus("Canceled");
            BookedBy bookedBy = new BookedBy();
            bookedBy.setId(list.get(0).getBookedBy().getId());
            BookedFor bookedFor = new BookedFor();
            bookedFor.setId(list.get(0).getBookedFor().getId());
            Type type = new Type();
            // getType() is a list, and only its first element is used, for both the type text and
            // the setup id.
            type.setAdhocType(list.get(0).getAdhocSetUp().getType().get(0).getAdhocType());
            com.zenvoto.myatom.Model.AdhocsubmitPojo.AdhocSetUp adhocSetUp1 = new com.zenvoto.myatom.Model.AdhocsubmitPojo.AdhocSetUp();
            adhocSetUp1.setType(type);
            adhocSetUp1.setId(list.get(0).getAdhocSetUp().getType().get(0).getId());
            Site__ site = new Site__();
            site.setSiteId(list.get(0).getSite().getSiteId());
            site.setSiteName(list.get(0).getSite().getSiteName());
            com.zenvoto.myatom.Model.AdhocsubmitPojo.PickDropTime pickDropTime1 = new com.zenvoto.myatom.Model.AdhocsubmitPojo.PickDropTime();
            // The row's own shift time id is copied as text, so the booked time is kept.
            pickDropTime1.setShiftTimeId(""+list.get(0).getPickDropTime().getShiftTimeId());
            Subscription subscription = new Subscription();
            subscription.setSubscriptionId(list.get(0).getSubscription().getSubscriptionId());

            AdhocBooking adhocBooking = new AdhocBooking();
            adhocBooking.setId(list.get(0).getId());
            adhocBooking.setBookedBy(bookedBy);
            adhocBooking.setBookedFor(bookedFor);
            adhocBooking.setAdhocSetUp(adhocSetUp1);
            adhocBooking.setSite(site);
            adhocBooking.setSubscription(subscription);
            adhocBooking.setApprovedBy(null);
            adhocBooking.setTravelDate(list.get(0).getTravelDate());
            adhocBooking.setBookedDate(list.get(0).getBookedDate());
            adhocBooking.setPickDropTime(pickDropTime1);
            adhocBooking.setPickDrop(list.get(0).getPickDrop());
            adhocBooking.setOrigination(null);
            adhocBooking.setDestination(null);
            adhocBooking.setReason(list.get(0).getReason());
            adhocBooking.setComment(null);
            adhocBooking.setStatus(null);
            adhocsubmit.setAdhocBooking(adhocBooking);
            Log.e("getbookedby",""+list.get(0).getBookedBy().getId());
            Log.e("adhocsubmitcancel",""+adhocsubmit);
            // The cancel endpoint receives the AdhocBooking built above, along with the stored
            // token.
            Call<String> call = service.canceladhocbooking(yourPreference.getData("Token"), adhocBooking);
            uiUtil.showProgresDialog(Adhoc_Booking_new.this, "Please Wait...");
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    uiUtil.hideDialog();
                    Log.d("responseeeeeejjj", ""+response.toString());
                    Log.e("abab", response.message().toString());
                    if (response.code() == 200) {
                        try {
                            // Reloading replaces the adapter, so the row's new status shows, and
                            // its controls hide once it is no longer pending.
                            getalllistadhoc(yourPreference.getData("userInfoDetailsId"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == 400 && (response.message().equals("ATOM EXCEPTION") || response.message() == null)) {

                    } else if (response.code() == 400) {

                    } else {
                        switch (response.code()) {
                            case 404:
                                Toast.makeText(Adhoc_Booking_new.this, "Service not found", Toast.LENGTH_SHORT).show();
                                break;
                            case 500:
                                Toast.makeText(Adhoc_Booking_new.this, "Server broken", Toast.LENGTH_SHORT).show();
                                break;
                            case 401:
                                Toast.makeText(Adhoc_Booking_new.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                Toast.makeText(Adhoc_Booking_new.this, "" + response.message().toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    uiUtil.hideDialog();
                    Log.e("response", t.toString());
                }
            });
        }

        /**
         * Same request shape as submitDetailscalcel, but the shift time id, setup id and booking
         * status come from the parameters, which hide the activity fields of the same names.
         * Everything else is copied from list.get(0).
         */
        public void submiteditupload(String sel_shifttimeidnew, String sel_shifttimenew, List<com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal> list, int position, Integer id, String status) {

            Adhocsubmit adhocsubmit = new Adhocsubmit();
            adhocsubmit.setDisplayName(list.get(0).getBookedBy().getUserName());
            adhocsubmit.setUserId(list.get(0).getId());
            adhocsubmit.setEmpId(list.get(0).getBookedBy().getUserInfoDetails().getEmployeeId());
            adhocsubmit.setDate(list.get(0).getTravelDate());
            adhocsubmit.setStatus(list.get(0).getStatus());
            BookedBy bookedBy = new BookedBy();
            bookedBy.setId(list.get(0).getBookedBy().getId());
            BookedFor bookedFor = new BookedFor();
            bookedFor.setId(list.get(0).getBookedFor().getId());
            Type type = new Type();
            type.setAdhocType(list.get(0).getAdhocSetUp().getType().get(0).getAdhocType());
            com.zenvoto.myatom.Model.AdhocsubmitPojo.AdhocSetUp adhocSetUp1 = new com.zenvoto.myatom.Model.AdhocsubmitPojo.AdhocSetUp();
            adhocSetUp1.setType(type);
            // id is the row's own AdhocSetUp id passed from the dialog, not the id of its first
            // type as in the cancel request.
            adhocSetUp1.setId(id);
            Site__ site = new Site__();
            site.setSiteId(list.get(0).getSite().getSiteId());
            site.setSiteName(list.get(0).getSite().getSiteName());
            com.zenvoto.myatom.Model.AdhocsubmitPojo.PickDropTime pickDropTime1 = new com.zenvoto.myatom.Model.AdhocsubmitPojo.PickDropTime();
            pickDropTime1.setShiftTimeId(""+sel_shifttimeidnew);
            Subscription subscription = new Subscription();
            subscription.setSubscriptionId(list.get(0).getSubscription().getSubscriptionId());

            AdhocBooking adhocBooking = new AdhocBooking();
            adhocBooking.setId(list.get(0).getId());
            adhocBooking.setBookedBy(bookedBy);
            adhocBooking.setBookedFor(bookedFor);
            adhocBooking.setAdhocSetUp(adhocSetUp1);
            adhocBooking.setSite(site);
            adhocBooking.setSubscription(subscription);
            adhocBooking.setApprovedBy(null);
            adhocBooking.setTravelDate(list.get(0).getTravelDate());
            adhocBooking.setBookedDate(list.get(0).getBookedDate());
            adhocBooking.setPickDropTime(pickDropTime1);
            adhocBooking.setPickDrop(list.get(0).getPickDrop());
            adhocBooking.setOrigination(null);
            adhocBooking.setDestination(null);
            adhocBooking.setReason(list.get(0).getReason());
            adhocBooking.setComment(null);
            // The booking keeps the status it had, passed in from the row.
            adhocBooking.setStatus(status);
            adhocsubmit.setAdhocBooking(adhocBooking);
            Log.e("uuuuuuu",""+id);
            Log.e("adhocsubmitcanceeditttl",""+adhocsubmit);
            Call<Void> call = service.edituploadadhoc(yourPreference.getData("Token"),adhocBooking);
            uiUtil.showProgresDialog(Adhoc_Booking_new.this, "Please Wait...");
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    uiUtil.hideDialog();
                    Log.d("responseeeeeejjhdhjhjdj", ""+response.toString());
                    Log.e("abab", response.message().toString());
                    if (response.code() == 200) {
                        try {
                            // On success the user gets a toast, and the list reloads with the new
                            // time.
                            Toast.makeText(Adhoc_Booking_new.this, "Edited Successsfully..", Toast.LENGTH_SHORT).show();
                            getalllistadhoc(yourPreference.getData("userInfoDetailsId"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == 400 && (response.message().equals("ATOM EXCEPTION") || response.message() == null)) {

                    } else if (response.code() == 400) {

                    } else {
                        switch (response.code()) {
                            case 404:
                                Toast.makeText(Adhoc_Booking_new.this, "Service not found", Toast.LENGTH_SHORT).show();
                                break;
                            case 500:
                                Toast.makeText(Adhoc_Booking_new.this, "Server broken", Toast.LENGTH_SHORT).show();
                                break;
                            case 401:
                                Toast.makeText(Adhoc_Booking_new.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                Toast.makeText(Adhoc_Booking_new.this, "" + response.message().toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                    uiUtil.hideDialog();
                    Log.e("response", t.toString());
                }
            });
        }
    }
    /*
       AdhocSelectDate Parsing data
        */
    public void selectDate_Parsing(String bookingDate) {

        // Loads the entries for a date using userInfoDetailsId and the "siteid" preference. On 200
        // it rebuilds every form list and the site and pickup/drop spinners. Both the main form
        // and the edit dialog depend on this call, and the edit path waits for the adhoctimeIN and
        // adhoctimeOUT lists it sets.
        Call<List<AdhocPojo>> call = service.getAdhocDetails(yourPreference.getData("Token"), yourPreference.getData("userInfoDetailsId"), bookingDate,yourPreference.getData("siteid"));
        uiUtil.showProgresDialog(Adhoc_Booking_new.this, "Please Wait...");
        call.enqueue(new Callback<List<AdhocPojo>>() {

            @Override
            public void onResponse(Call<List<AdhocPojo>> call, Response<List<AdhocPojo>> response) {
                uiUtil.hideDialog();
                Log.d("responseadhoc", response.toString());
                if (response.code() == 200) {
                    try {

                        mList = response.body();
                        Log.d("detailsssssss", mList.toString());
                        // An empty list throws here. The catch below hides the form, so its stale
                        // spinners cannot be submitted, and says no booking was found.
                        AdhocPojo adhocPojo = response.body().get(0);
                        // siteId is the first entry's site and is final so the listeners below can
                        // use it. Type and setup lookups use it for both directions, whichever
                        // site the site spinner shows.
                        siteName = adhocPojo.getAdhocBooking().getSite().getSiteName();
                        final String siteId = adhocPojo.getAdhocBooking().getSite().getSiteId();

                        // spinners
                        mList = response.body();
                        // New lists are made on every call, so nothing from a previously loaded
                        // date carries into the spinners built below.
                        sites = new ArrayList<>();
                        sitename = new ArrayList<>();
                        adhoctimeIN = new ArrayList<>();
                        adhoctimeOUT = new ArrayList<>();
                        mAdhocTimings = new ArrayList<>();

                        for (int i = 0; i < mList.size(); i++) {
                            sites.add(mList.get(i).getAdhocBooking().getSite());
                            sitename.add(mList.get(i).getAdhocBooking().getSite().getSiteName());
                        }
                        // Rows are split by log type, case-insensitively. For rows IN 09:00, OUT
                        // 18:00 and IN 10:00, adhoctimeIN becomes [09:00, 10:00] and adhoctimeOUT
                        // becomes [18:00]. A row with any other log type goes only into
                        // mAdhocTimings.
                        for (int k = 0; k < mList.size(); k++) {
                            for (int j = 0; j < mList.get(k).getLogShiftTimeArray().length; j++) {
                                mAdhocTimings.add(mList.get(k).getLogShiftTimeArray()[j]);
                                if (mList.get(k).getLogShiftTimeArray()[j].getLogType().equalsIgnoreCase("IN")) {
                                    adhoctimeIN.add(mList.get(k).getLogShiftTimeArray()[j].getShiftTime());
                                } else if (mList.get(k).getLogShiftTimeArray()[j].getLogType().equalsIgnoreCase("OUT")) {
                                    adhoctimeOUT.add(mList.get(k).getLogShiftTimeArray()[j].getShiftTime());
                                }

                            }
                        }
                        // Once laid out, the spinner reports its first site as selected, so
                        // sel_siteID and sel_siteName get a value without a touch.
                        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Adhoc_Booking_new.this, android.R.layout.simple_spinner_item, sitename);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnr_site.setAdapter(arrayAdapter);
                        spnr_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                siteval = adapterView.getItemAtPosition(i).toString();
                                // Names are matched case-insensitively. If two sites share a name,
                                // the later one's id and name win.
                                for (int f = 0; f <sites.size(); f++) {
                                    if(siteval.equalsIgnoreCase(sites.get(f).getSiteName())){
                                        sel_siteID = (sites.get(f).getSiteId());
                                        sel_siteName = (sites.get(f).getSiteName());
                                    }
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                        // SELECT comes first, so the spinner starts on the placeholder and the
                        // Book Now check rejects it until a direction is chosen.
                        List<String> list = new ArrayList<>();
                        list.add("SELECT");
                        list.add("PickUp");
                        list.add("Drop");
                        final ArrayAdapter<String> pickDropAdapter = new ArrayAdapter<>(Adhoc_Booking_new.this, android.R.layout.simple_spinner_item, list);
                        pickDropAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnr_pickup_drop.setAdapter(pickDropAdapter);
                        spnr_pickup_drop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                pickupdropval = adapterView.getItemAtPosition(i).toString();
                                // The type and time of an earlier choice no longer hold; they stay
                                // empty until the new lists report a selection.
                                adhoctypeval = adhoctimeval = null;

                                // Each direction change fires two independent requests, one for
                                // the adhoc types and one for the setup id, and their replies may
                                // arrive in either order. It also swaps the time spinner to that
                                // direction's list.
                                if (pickupdropval.equalsIgnoreCase("PickUp")) {
                                    selectAdhocType_Parsing(siteId,pickupdropval);
                                    getsetupid(siteId,pickupdropval);

                                    final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Adhoc_Booking_new.this, android.R.layout.simple_spinner_item, adhoctimeIN);
                                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnr_time.setAdapter(arrayAdapter);
                                    spnr_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            adhoctimeval  = adapterView.getItemAtPosition(i).toString();
                                            // Finds the IN row whose time text matches the choice.
                                            // It copies that row's id, time, log type and shift
                                            // type into the sel_shift*new fields, which
                                            // submitDetails reads.
                                            for (int k = 0; k < mList.size(); k++) {
                                                for (int j = 0; j < mList.get(k).getLogShiftTimeArray().length; j++) {
                                                    if (adhoctimeval.equalsIgnoreCase(mList.get(k).getLogShiftTimeArray()[j].getShiftTime()) && mList.get(k).getLogShiftTimeArray()[j].getLogType().equalsIgnoreCase("IN")) {
                                                        sel_shifttimeidnew = mList.get(k).getLogShiftTimeArray()[j].getShiftTimeId();
                                                        sel_shifttimenew = mList.get(k).getLogShiftTimeArray()[j].getShiftTime();
                                                        sel_shiftlogtypenew = mList.get(k).getLogShiftTimeArray()[j].getLogType();
                                                        sel_shifttypenew = mList.get(k).getLogShiftTimeArray()[j].getShiftType();
                                                    }

                                                }
                                            }


                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {
                                        }
                                    });
                                } else if (pickupdropval.equalsIgnoreCase("Drop")) {
                                    selectAdhocType_Parsing(siteId,pickupdropval);
                                    getsetupid(siteId,pickupdropval);
                                    // Drop mirrors PickUp, using the OUT list and requiring an OUT
                                    // log type in the match.
                                    final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Adhoc_Booking_new.this, android.R.layout.simple_spinner_item, adhoctimeOUT);
                                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnr_time.setAdapter(arrayAdapter);
                                    spnr_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            adhoctimeval = adapterView.getItemAtPosition(i).toString();
                                            for (int k = 0; k < mList.size(); k++) {
                                                for (int j = 0; j < mList.get(k).getLogShiftTimeArray().length; j++) {
                                                    if (adhoctimeval.equalsIgnoreCase(mList.get(k).getLogShiftTimeArray()[j].getShiftTime()) && mList.get(k).getLogShiftTimeArray()[j].getLogType().equalsIgnoreCase("OUT")) {
                                                        sel_shifttimeidnew = mList.get(k).getLogShiftTimeArray()[j].getShiftTimeId();
                                                        sel_shifttimenew = mList.get(k).getLogShiftTimeArray()[j].getShiftTime();
                                                        sel_shiftlogtypenew = mList.get(k).getLogShiftTimeArray()[j].getLogType();
                                                        sel_shifttypenew = mList.get(k).getLogShiftTimeArray()[j].getShiftType();
                                                    }

                                                }
                                            }

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {
                                        }
                                    });
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        ll_booking_layout.setVisibility(View.GONE);
                        Toast.makeText(Adhoc_Booking_new.this, "No active bookings found ! Please schedule.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // 404, 500 and 401 toast; other codes only close the dialog, and the form
                    // keeps its earlier lists.
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(Adhoc_Booking_new.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(Adhoc_Booking_new.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(Adhoc_Booking_new.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                    }

                }

            }

            @Override
            public void onFailure(Call<List<AdhocPojo>> call, Throwable t) {
                // After a network failure the lists stay as they were. In the edit path
                // adhoctimeIN and adhoctimeOUT stay null, so the dialog then asks the user to try
                // again.
                uiUtil.hideDialog();
                Log.e("response", t.toString());

            }
        });


    }

    // get setup id
    public void getsetupid(String siteId, String pickupdropval) {
        // Sends the site id parsed as an int and the direction text as chosen, "PickUp" or "Drop",
        // not the IN or OUT codes.
        Call<Adhocidmodel> call = service.getsetupid(yourPreference.getData("Token"), Integer.parseInt(siteId),pickupdropval);
        call.enqueue(new Callback<Adhocidmodel>() {

            @Override
            public void onResponse(Call<Adhocidmodel> call, final Response<Adhocidmodel> response) {
                uiUtil.hideDialog();
                if (response.code() == 200) {
                    try {
                        Adhocidmodel adhocidmodel = response.body();

                        // Stores the id in adhocid for submitDetails; until this runs, adhocid
                        // holds its earlier value.
                        adhocid = adhocidmodel.getId();


                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                } else {
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(Adhoc_Booking_new.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(Adhoc_Booking_new.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(Adhoc_Booking_new.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<Adhocidmodel> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }
        });
    }
    //selectAdhocType
    public void selectAdhocType_Parsing(String siteId,String PickDrop) {
        // Requests the adhoc types for the site and the "userInfoDetailsId" preference, both
        // parsed as ints. The reply replaces the type spinner's adapter.
        Call<Adhoctypefinal> call = service.getAdhocType(yourPreference.getData("Token"), Integer.parseInt(siteId), Integer.parseInt(yourPreference.getData("userInfoDetailsId")));
        call.enqueue(new Callback<Adhoctypefinal>() {

            @Override
            public void onResponse(Call<Adhoctypefinal> call, final Response<Adhoctypefinal> response) {
                uiUtil.hideDialog();
                if (response.code() == 200) {
                    try {
                      Log.d("responsetypeparsing",response.body().toString());
                        List<AdhocType> adhocTypes = response.body().getAdhocTypes();
                        AdhocTypeAdapter stringArrayAdapter = new AdhocTypeAdapter(Adhoc_Booking_new.this, android.R.layout.simple_spinner_item, adhocTypes);
                        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnr_adhoc_type.setAdapter(stringArrayAdapter);
                        spnr_adhoc_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                List<AdhocType> adhocTypes1 = response.body().getAdhocTypes();
                                // Position i indexes the same reply list the AdhocTypeAdapter
                                // shows, so the type text and its id come from the same entry.
                                // This selection replaces the nulls set when the direction
                                // changed.
                                adhoctypeval = adhocTypes1.get(i).getAdhocType();
                                sel_adhocID = adhocTypes1.get(i).getId();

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
                            Toast.makeText(Adhoc_Booking_new.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(Adhoc_Booking_new.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 401:
                            Toast.makeText(Adhoc_Booking_new.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                    }

                }
            }

            @Override
            public void onFailure(Call<Adhoctypefinal> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());

            }
        });

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Attaches again the listener kept from onCreate, since onStop stopped monitoring.
        Tovuti.from(this).monitor(connectivityListener);
    }

    @Override
    protected void onStop() {
        // Monitoring stopped here starts again in onRestart when the screen returns.
        Tovuti.from(this).stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Tovuti.from(this).stop();
        super.onDestroy();
    }
}
