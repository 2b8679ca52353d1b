/*
 * Runs the home screen the user sees after login: it shows the profile, today's trip card and four
 * navigation tiles, and polls the trip server every ten seconds while the activity lives. onCreate
 * builds one Retrofit service, then getuserdetails loads the profile, saves it to preferences and
 * fans out: getallstatusvaluee fills the booking-option flags, setdata fills the header and
 * fetches today's trip, and issubscribed starts a chain in which its reply triggers
 * updateAppVersion, whose reply in turn triggers getFeedbackStatus and possibly the feedback
 * prompt. Trip details land in public static fields and in LogType and TripId, which the cancel
 * and call actions send back to the server. Separately, GetVersionCode reads the store listing in
 * the background and compareVersions decides whether to offer an update. A connectivity monitor
 * opens a no-internet screen whenever the link drops.
 */
package com.zenvoto.myatom.Activities.Views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zenvoto.myatom.Activities.BaseActivity;
import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.Model.ActiveOptions;
import com.zenvoto.myatom.Model.HomePoint;
import com.zenvoto.myatom.Model.PickUpDrop;
import com.zenvoto.myatom.Model.SubscriptionResponse;
import com.zenvoto.myatom.Model.UserInfo;
import com.zenvoto.myatom.Model.UserInfoDetails;
import com.zenvoto.myatom.Model.UserProject;
import com.zenvoto.myatom.NewActivity.BookingActivity.BookingHome;
import com.zenvoto.myatom.NewActivity.FeedbackActivitypost;
import com.zenvoto.myatom.NewActivity.GPSTracker;
import com.zenvoto.myatom.NewActivity.HistoryFeedback;
import com.zenvoto.myatom.NewActivity.Sheduling.ShedulingHome;
import com.zenvoto.myatom.Pojo.DetailPojo;
import com.zenvoto.myatom.Pojo.Feedback.CheckFeedbackStatusPojo;
import com.zenvoto.myatom.Pojo.Feedback.FeedbackPojo;
import com.zenvoto.myatom.Pojo.FeedbackInput;
import com.zenvoto.myatom.Pojo.IvrCall;
import com.zenvoto.myatom.Pojo.SetImeiDto;
import com.zenvoto.myatom.Pojo.Feedback.TripUsers;
import com.zenvoto.myatom.Pojo.UpdateVersion.Site;
import com.zenvoto.myatom.Pojo.UpdateVersion.UpdateVersionInput;
import com.zenvoto.myatom.Pojo.UpdateVersion.User;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Receiver.NetworkReceiver;
import com.zenvoto.myatom.Receiver.NoInternetActivity;
import com.zenvoto.myatom.NewActivity.TrackCab.TrackCabActivity;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.constants.CommenSettings;
import com.zenvoto.myatom.gateway.RestService;
import com.zenvoto.myatom.gateway.ServiceGenerator;
import com.androidstudy.networkmanager.Monitor;
import com.androidstudy.networkmanager.Tovuti;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Home activity; it declares ComponentCallbacks2, and its onTrimMemory only passes the level on to
 * the superclass.
 */
public class UserHome extends BaseActivity implements ComponentCallbacks2 {
    YourPreference yourPreference;
    /**
     * These public static trip fields are overwritten on each 200 reply to getTodayTrip and keep
     * their values across instances of this class; each is an empty string until the first trip
     * arrives.
     */
    public static String PickUpAddress="";
    public static String ScheduledPickUpTime="";
    public static String DriverName="";
    public static String VehicleNo="";
    public static String TripStatus="";
    public static String driverContactNumber="";
    /**
     * Set from the profile's weekly off days in getuserdetails; stays empty if the profile load
     * does not succeed.
     */
    public static String weeklyoffdates="";
    TextView name, email, phone, tv_day, tv_cancel;
    ImageView iv_profileimagehome;
   public static String displayname;
    public static String displayemail;
    public static String displaygender;
    /**
     * Built once in onCreate; every call except the profile load in getuserdetails goes through
     * service, while that load uses a client from ServiceGenerator.
     */
    Retrofit retrofit;
    RestService service;
    UIUtil uiUtil;
    private static final String TAG = "UserHome";
    String token;
    /**
     * Overwritten on each successful profile load from the home point and the pick-up/drop point;
     * they hold 0.0 until then.
     */
    public static  Double homepointlat=0.0,homepointlong=0.0;
    public static  Double commonpointlat=0.0,commonpointlong=0.0;
    TextView tv_check_connection;
    private BroadcastReceiver mNetworkReceiver;
    /**
     * Kept in a field so onRestart can register the same listener again after onStop stopped the
     * monitor.
     */
    private Monitor.ConnectivityListener connectivityListener;
    CardView ll_tripdetails;
    TextView tv_nosheduledtripmesage,tv_pickuptimetext,tv_pickuppointtext;
    TextView tv_date;
    LinearLayout ll_vehicle2, ll_vehicle,ll_trackcab,ll_schedule,ll_booking,ll_history,ll_vehicle3,ll_callclick;
    TextView tips_text;
    ImageView iv_notripfound;

    AppUpdateManager mAppUpdateManager;
    InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * Polls today's trip: the first run waits delay, then repeats every period, both in
     * milliseconds, so 10000 gives a first poll 10 s after onCreate and one every 10 s after that;
     * onDestroy cancels it.
     */
    Timer timer;
    long delay = 10000;
    long period = 10000;
    /**
     * Request code sent with each CALL_PHONE permission request made from this screen.
     */
    private static final int REQUEST_PHONE_CALL = 1;
    /**
     * Installed version name; stays null if the package lookup fails, which makes the update check
     * in GetVersionCode skip itself.
     */
    public String currentVersion;

    /**
     * Filled from the latest 200 reply of getTodayTrip; getCancel sends both and IVRCAll parses
     * TripId as an integer, so both are empty strings until a trip has loaded.
     */
    String LogType="";
    String TripId="";
    public static String pickupdroppoint="";
  /**
   * Booking-option flags from getallstatusvaluee; they are null until a successful reply arrives
   * and are overwritten on each profile load.
   */
  public static  Boolean schedulingststus,specialbookingststus,adhocbookingststus,latenightbookingstatus;



    Integer ratingval=0;

    /**
     * Sets up the screen in a fixed order: views, connectivity monitor, version check,
     * walkthrough, tile clicks, the empty trip state, date header, network client, then the
     * profile load and trip polling, and last the notification channel. The service must be built
     * before getuserdetails and the timer start, because both end up calling it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        name = (TextView) findViewById(R.id.name);
        email = (TextView) findViewById(R.id.emailId);
        phone = (TextView) findViewById(R.id.contactNo);
        iv_profileimagehome = (ImageView) findViewById(R.id.iv_profileimagehome);
        iv_notripfound=(ImageView)findViewById(R.id.iv_notripfound);
        tv_date  = (TextView) findViewById(R.id.tv_date);
        tv_pickuptimetext= findViewById(R.id.tv_pickuptimetext);
        tv_pickuppointtext= findViewById(R.id.tv_pickuppointtext);
        tips_text= findViewById(R.id.tips_text);
        // A TextView only runs a marquee scroll while selected, so selecting it lets a long tip
        // scroll when the layout sets marquee ellipsizing.
        tips_text.setSelected(true);
        tv_day = (TextView) findViewById(R.id.tv_day);
        tv_cancel=(TextView) findViewById(R.id.tv_cancel);
        ll_callclick=(LinearLayout) findViewById(R.id.ll_callclick);
        tv_check_connection = (TextView) findViewById(R.id.tv_check_connection);
        uiUtil = new UIUtil(getApplicationContext());
        tv_nosheduledtripmesage=(TextView)findViewById(R.id.tv_nosheduledtripmesage);
        ll_tripdetails=(CardView)findViewById(R.id.ll_tripdetails);



        ll_trackcab=(LinearLayout) findViewById(R.id.ll_trackcab);
        ll_schedule=(LinearLayout) findViewById(R.id.ll_schedule);
        ll_booking=(LinearLayout) findViewById(R.id.ll_booking);
        ll_history=(LinearLayout) findViewById(R.id.ll_history);

        // Every lost-connection event opens NoInternetActivity. The monitor is stopped in onStop
        // and started again in onRestart.
        Tovuti.from(this).monitor(connectivityListener = new Monitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isFast) {
                if(!isConnected) {
                    Intent i=new Intent(UserHome.this,NoInternetActivity.class);
                    startActivity(i);
                }
            }
        });


        // getPackageInfo with flags 0 gives the installed version name; on NameNotFoundException
        // currentVersion stays null.
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The scrape runs off the main thread; its result is handled in onPostExecute, which can
        // run before or after the profile calls below have finished.
        new GetVersionCode().execute();



        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500); // half second between each showcase view

        // The sequence is keyed by SHOWCASE_ID, which the library uses to remember progress, so a
        // finished tour is not shown again on later launches.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, SHOWCASE_ID);
        sequence.setConfig(config);

        // Steps appear in the order added: track, schedule, booking, history, each dismissed with
        // its GOT IT button.
        sequence.addSequenceItem(ll_trackcab,
                "Track your cab here.", "GOT IT");

        sequence.addSequenceItem(ll_schedule,
                "You can Create,View and Modify Scheduled.", "GOT IT");

        sequence.addSequenceItem(ll_booking,
                "You can book Ad-hoc,Special cabs", "GOT IT");
        sequence.addSequenceItem(ll_history,
                "View your travel history.", "GOT IT");

        sequence.start();

        // Each tile only starts its screen with no extras; nothing is checked beforehand, so the
        // booking flags filled by getallstatusvaluee do not gate these taps.
        ll_trackcab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(UserHome.this , TrackCabActivity.class));

            }
        });

        ll_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(UserHome.this , ShedulingHome.class));

            }
        });
        ll_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(UserHome.this , BookingHome.class));

            }
        });
        ll_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(UserHome.this , HistoryFeedback.class));

            }
        });




        // Starts in the no-trip state so the card stays hidden until getTodayTrip gets a 200.
        tv_nosheduledtripmesage.setVisibility(View.VISIBLE);
        iv_notripfound.setVisibility(View.VISIBLE);
        ll_tripdetails.setVisibility(View.GONE);
        mNetworkReceiver = new NetworkReceiver();
        // The header shows the date as day-month-year with dashes and the full weekday name in the
        // device's default locale, both read once here, so the header keeps this day if the
        // activity stays open past midnight.
        Date c = new Date();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = df.format(c);
        Calendar calendar = Calendar.getInstance();
        String day =calendar.getDisplayName(Calendar.DAY_OF_WEEK,Calendar.LONG,Locale.getDefault());



        tv_date.setText(formattedDate);
        tv_day.setText(day);
        // Each call below reads "Token" again from preferences rather than this field, so a token
        // saved later is picked up.
        yourPreference = YourPreference.getInstance(getApplicationContext());
        token=yourPreference.getData("Token");
        // BASIC logging records the request line and the response code, size and time, without
        // headers or bodies.
        HttpLoggingInterceptor httpLoggingInterceptor=new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Connect and write give up after one minute and reads after three minutes; a timeout
        // reaches the calls' onFailure.
        OkHttpClient okHttpClient=new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES).readTimeout(3, TimeUnit.MINUTES).build();
        // Any Date field in a request or reply through this client is written and parsed as
        // day/month/year with slashes.
        Gson gson = new GsonBuilder()
                .setDateFormat("dd/MM/yyyy")
                .create();
        retrofit = new Retrofit.Builder()
                .baseUrl(CommenSettings.apiHostName)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        service = retrofit.create(RestService.class);

        // Starts the profile chain; setdata calls getTodayTrip as soon as the profile arrives, so
        // the card can fill before the timer's first run.
        getuserdetails();
        timer = new Timer();
        // The task runs on the Timer's own thread, but getTodayTrip only enqueues a call, and
        // Retrofit on Android delivers the callback on the main thread, where the views are
        // changed.
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                Log.e("getDataTimeryyy", "Running");

                getTodayTrip();

            }
        }, delay, period);
        // Confirming calls getCancel with the TripId and LogType of the latest trip reply; NO only
        // closes the dialog.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                new SweetAlertDialog(UserHome.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Do you want to cancel the trip?")
                        .setCustomImage(R.drawable.agile)
                        .setConfirmText("YES")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {


                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                // getCancel shows its own progress dialog and reports its result
                                // separately, so the confirm dialog can close right away.
                                getCancel();
                                sDialog.dismissWithAnimation();


                            }
                        })
                        .setCancelButton("NO", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                sDialog.dismissWithAnimation();

                            }
                        })
                        .show();

            }
        });


        // Channels exist from API 26; with the same ID "atom", a later launch does not reset
        // settings the user changed for the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel =
                    new NotificationChannel("atom", "Zenvoto", NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            mChannel.setDescription("safetravel");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The pattern alternates off and on times in milliseconds, starting with a 100 ms wait
            // before the first buzz.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(mChannel);
        }

    }

    /**
     * Asks the server to cancel the trip held in TripId and LogType. On 200 a non-cancelable
     * dialog confirms, and its OK marks the button CANCELLED and unclickable; the next poll of
     * getTodayTrip then sets the card from the server's trip status.
     */
    private void getCancel() {


        Call<Void> pojoCall=service.getcancelTodayTrip(yourPreference.getData("Token"),TripId,LogType);
        uiUtil.showProgresDialog(UserHome.this, "Please Wait...");

        pojoCall.enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, final Response<Void> response) {
                uiUtil.hideDialog();
                // Only 200 counts as success; any other code, including other 2xx codes, falls
                // into the message switch.
                if(response.code()== 200) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(UserHome.this)
                            .setTitle(R.string.app_name)
                            .setCancelable(false)
                            .setMessage("Trip is cancelled successfully.")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    tv_cancel.setText("CANCELLED");
                                    tv_cancel.setClickable(false);



                                }
                            });


                    final AlertDialog alert = builder.create();
                    alert.show();

                } else {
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

            // A network failure only hides the progress dialog and logs, so the user sees no
            // message and the button keeps its text.
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());


            }
        });

    }

    /**
     * Cancelling the timer first stops new polls from enqueueing calls for an activity that is
     * going away.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
        yourPreference.onDestroy();
        uiUtil.onDestroy();
    }

    /**
     * Loads the profile and, on 200, saves its fields to preferences, then in order fetches the
     * booking flags, stores the first project, fills the header and trip card through setdata, and
     * starts the subscription chain. Any other code shows a toast, and nothing later in the chain
     * runs.
     */
    private void getuserdetails() {
        RestService clientuser = ServiceGenerator.createService(RestService.class);
        Call<UserInfo> call = clientuser.getinfo(yourPreference.getData("Token"));
        // The progress dialog covers the profile load; both callbacks hide it before doing
        // anything else.
        uiUtil.showProgresDialog(UserHome.this, "Loading...");
        call.enqueue(new retrofit2.Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                uiUtil.hideDialog();
                // The body is read before the code check but only used inside the 200 branch.
                final UserInfo loginResp = response.body();
                if (response.code() == 200) {
                    // Values are saved as strings under these keys; later code reads them back,
                    // such as issubscribed parsing UserID as an integer and updateAppVersion
                    // reading siteid and Uname.
                    yourPreference.saveData("Uname", loginResp.getUserName());
                    yourPreference.saveData("UserID", loginResp.getId().toString());
                    yourPreference.saveData("siteid", loginResp.getUserInfoDetails().getSite().getSiteId().toString());
                    yourPreference.saveData("roleid", loginResp.getUserInfoDetails().getRole().getId().toString());
                    yourPreference.saveData("userType", loginResp.getUserInfoDetails().getRole().getName());
                    yourPreference.saveData("employeeId", loginResp.getUserInfoDetails().getEmployeeId());
                    yourPreference.saveData("contactNumber", loginResp.getUserInfoDetails().getContactNumber());
                    yourPreference.saveData("displayname", loginResp.getUserInfoDetails().getDisplayName());
                    yourPreference.saveData("emailAddress", loginResp.getUserInfoDetails().getEmailAddress());
                    yourPreference.saveData("sitename", loginResp.getUserInfoDetails().getSite().getSiteName());
                    yourPreference.saveData("locationid", loginResp.getUserInfoDetails().getSite().getLocation().getLocationId().toString());
                    yourPreference.saveData("locationname", loginResp.getUserInfoDetails().getSite().getLocation().getLocationName());
                    yourPreference.saveData("gender", loginResp.getUserInfoDetails().getGender());
                    yourPreference.saveData("userInfoDetailsId", String.valueOf(loginResp.getUserInfoDetails().getId()));
                    weeklyoffdates=loginResp.getUserInfoDetails().getWeeklyOffDays();
                    String emailAddress=loginResp.getUserInfoDetails().getEmailAddress();
                    int posofAt=emailAddress.indexOf("@");
                    String clientdomain=emailAddress.substring(posofAt+1);
                    // Kept in a static field of CommenSettings, so it lasts until the next profile
                    // load replaces it.
                    CommenSettings.clientcode=loginResp.getClientCode();

                    // Only the exact strings "Male" and "Female" change the avatar; any other
                    // value keeps the layout's image.
                    if (loginResp.getUserInfoDetails().getGender().equals("Male")) {
                        iv_profileimagehome.setImageResource(R.drawable.avatharmale);

                    } else if (loginResp.getUserInfoDetails().getGender().equals("Female")) {
                        iv_profileimagehome.setImageResource(R.drawable.avatharfemale);

                    }
                    UserInfoDetails userInfoDetails =loginResp.getUserInfoDetails();
                    List<UserProject> userProject=userInfoDetails.getUserProject();
                    HomePoint homePoint=userInfoDetails.getHomePoint();
                    // These replace the 0.0 defaults of the static coordinate fields.
                    homepointlat=homePoint.getLatitude();
                    homepointlong=homePoint.getLongitude();

                     PickUpDrop pickUpDrop=userInfoDetails.getPickUpDrop();
                    commonpointlat=pickUpDrop.getLatitude();
                    commonpointlong=pickUpDrop.getLongitude();

                    // The role id is read back from the preferences just saved, so this call
                    // depends on that save running first.
                    getallstatusvaluee(yourPreference.getData("roleid"));


                    // Only the first project is stored; with no projects, any earlier "projectId"
                    // value in preferences is left as it was.
                    if(!userProject.isEmpty()) {
                        String projectID = String.valueOf(userProject.get(0).getProjects().getProjectId());
                        yourPreference.saveData("projectId", projectID);

                    }

                    // setdata reads the display name, email and phone back from preferences, so it
                    // has to follow the saves above.
                    setdata();
                    System.gc();
                    // Starts the chain issubscribed, then updateAppVersion, then
                    // getFeedbackStatus.
                    issubscribed();

                } else {

                    switch (response.code()) {
                        case 404:
                            Toast.makeText(getApplicationContext(), "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(getApplicationContext(), "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                        case 400:
                            Toast.makeText(getApplicationContext(), "Bad Request ", Toast.LENGTH_SHORT).show();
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

            // A network failure or an unreadable body lands here; only a long toast is shown and
            // the chain stops.
            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                uiUtil.hideDialog();
                Toast.makeText(getApplicationContext(), "NO Responce From Server...", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Fills the header from preferences, upper-casing the name and lower-casing the email, then
     * fetches today's trip at once instead of waiting for the timer.
     */
    private void setdata() {
        name.setText(yourPreference.getData("displayname").toUpperCase());
        email.setText(yourPreference.getData("emailAddress").toLowerCase());
        phone.setText(yourPreference.getData("contactNumber"));
        getTodayTrip();

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * Checks the user's subscription. The reply, success or not, calls updateAppVersion before
     * anything else, so only a network failure breaks the chain to the version report and feedback
     * prompt. A UserID that is not a number throws inside parseInt and is caught by the outer try,
     * so the call is never made.
     */
    private void issubscribed(){



        try {
            Call<SubscriptionResponse> call = service.issubscribed(yourPreference.getData("Token"), Integer.parseInt(yourPreference.getData("UserID")));
            call.enqueue(new retrofit2.Callback<SubscriptionResponse>() {
                @Override
                public void onResponse(Call<SubscriptionResponse> call11, Response<SubscriptionResponse> response) {
                    updateAppVersion();
                    Log.d("responceissubcribed", response.raw().toString());
                    // isSuccessful already covers every code from 200 to 299, so this branch is
                    // taken for any code outside that range.
                    if (!response.isSuccessful() && response.code() != 201&&response.code() != 200) {

                        if(response.code() == 400){

                            // A 400 is read as "not subscribed" and clears the static flag.
                            CommenSettings.isSubscribed=false;
                            Toast.makeText(getApplicationContext(), "Not Subscribed!", Toast.LENGTH_LONG).show();
                        } else {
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
                    } else{
                        // Any 2xx sets the flag here; the status check below can only set it to
                        // true again, so a 2xx reply with another status still leaves it true.
                        CommenSettings.isSubscribed=true;

                        try {

                            SubscriptionResponse loginResp = response.body();
                            // The inner try means a missing body or status only skips the rest of
                            // this block; the flag set above stays.
                            yourPreference.saveData("subscriptionid", loginResp.getSubscriptionId().toString());
                            CommenSettings.subfrom=loginResp.getEffectiveFromDate();
                            CommenSettings.subto=loginResp.getUnsubscriptionEffectiveDate();
                            CommenSettings.subscriptionStatus=loginResp.getStatus();
                            if(CommenSettings.subscriptionStatus.equalsIgnoreCase("subscribed")){
                                CommenSettings.isSubscribed=true;

                            }
                            System.gc();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                }

                // With no response at all, updateAppVersion and the feedback check do not run.
                @Override
                public void onFailure(Call<SubscriptionResponse> call11, Throwable t) {

                    Log.e("issubscribed", t.toString());
                    Toast.makeText(getApplicationContext(), "Something's not Right here! in issubscribed" + t.toString(), Toast.LENGTH_LONG).show();
                }


            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Fetches today's trip and updates the card; called once from setdata and then by the timer
     * every 10 s. 204 shows the no-trip state, 200 fills the card, 500 is ignored, and 401, 404 or
     * any other code shows a toast, so a lasting error shows one toast per poll.
     */
    public void getTodayTrip(){
        Call<DetailPojo> pojoCall=service.getTodayTripDetails(yourPreference.getData("Token"), yourPreference.getData("UserID"));

        pojoCall.enqueue(new retrofit2.Callback<DetailPojo>() {
            @Override
            public void onResponse(Call<DetailPojo> call, final Response<DetailPojo> response) {
                switch (response.code()) {
                    // 204 means no trip today; it also hides a card left over from an earlier 200.
                    case 204:
                    {
                        tv_nosheduledtripmesage.setVisibility(View.VISIBLE);
                        iv_notripfound.setVisibility(View.VISIBLE);
                        ll_tripdetails.setVisibility(View.GONE);

                        break;}
                    // The views are looked up again on each 200, since only some are held in
                    // fields.
                    case 200: {
                        try {
                            tv_nosheduledtripmesage.setVisibility(View.GONE);
                            iv_notripfound.setVisibility(View.GONE);

                            ll_tripdetails.setVisibility(View.VISIBLE);

                            TextView tv_vehiclenumber=(TextView)findViewById(R.id.tv_vehiclenumber);
                            TextView tv_yourotp=(TextView)findViewById(R.id.tv_yourotp);
                            TextView tv_triptime=(TextView)findViewById(R.id.tv_triptime);
                            TextView tv_pickuppoint=(TextView)findViewById(R.id.tv_pickuppoint);
                            TextView tv_triplog=(TextView)findViewById(R.id.tv_triplog);
                            TextView tv_drivername=(TextView)findViewById(R.id.tv_drivername);
                            TextView tv_contact=(TextView)findViewById(R.id.tv_contact);
                            TextView tv_PickUpTime=(TextView)findViewById(R.id.tv_PickUpTime);
                            ll_vehicle = findViewById(R.id.ll_vehicle);

                            ll_vehicle3 = findViewById(R.id.ll_vehicle3);

                            tv_pickuppoint.setSelected(true);


                            // Each reply replaces the static trip fields and LogType and TripId,
                            // so the cancel and call actions use the latest poll's trip.
                            DetailPojo detailPojo = response.body();
                            String Time=detailPojo.getTime();
                            PickUpAddress=detailPojo.getPickUpAddress();
                            ScheduledPickUpTime=detailPojo.getScheduledPickUpTime();
                            DriverName=detailPojo.getDriverName();
                            VehicleNo=detailPojo.getVehicleNo();
                            driverContactNumber=detailPojo.getDriverContactNumber();
                            TripStatus=detailPojo.getTripStatus();

                            LogType=detailPojo.getLogType();
                            TripId=detailPojo.getTripId();
                            pickupdroppoint=detailPojo.getPickUpTypePoint();

                            tv_vehiclenumber.setText(VehicleNo);
                            ll_vehicle.setVisibility(View.VISIBLE);

                            tv_pickuppoint.setText(PickUpAddress);
                            tv_triptime.setText(Time);
                            tv_PickUpTime.setText(ScheduledPickUpTime);
                            tv_yourotp.setText(String.valueOf(detailPojo.getTripPassword()));
                            tv_triplog.setText(LogType);
                            // "OUT" relabels the card for a drop; any other value, including
                            // lower-case "out", shows pickup labels. A null LogType throws here
                            // and the catch leaves the card partly filled.
                            if(LogType.equals("OUT")){
                                tv_pickuppointtext.setText("Drop Point");
                                tv_pickuptimetext.setText("Drop Time");
                            }else {
                                tv_pickuppointtext.setText("Pickup Point");
                                tv_pickuptimetext.setText("Pickup Time");

                            }
                            tv_drivername.setText(DriverName);
                            tv_contact.setText(driverContactNumber);

                            ll_vehicle3.setVisibility(View.VISIBLE);

                            // Shown on every 200, while the status check below decides whether it
                            // can be tapped.
                            tv_cancel.setVisibility(View.VISIBLE);
                            // A trip cancelled on the server hides the card again even though a
                            // 200 was returned. The cancel label is set as well, in case the card
                            // is shown later; any other status makes the trip cancellable again.
                            if(TripStatus.equals("Cancel")){

                                tv_cancel.setText("CANCELLED");
                                tv_cancel.setClickable(false);
                                ll_tripdetails.setVisibility(View.GONE);
                                tv_nosheduledtripmesage.setVisibility(View.VISIBLE);
                                tv_nosheduledtripmesage.setText("You have cancelled the trip");
                                iv_notripfound.setVisibility(View.VISIBLE);

                            } else {
                                tv_cancel.setText("Cancel Trip");
                                tv_cancel.setClickable(true);
                            }

                            // The listener is set again on each poll, replacing the last one; it
                            // reads driverContactNumber at tap time, so it dials the latest
                            // number.
                            ll_callclick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {


                                    final AlertDialog.Builder builder = new AlertDialog.Builder(UserHome.this);
                                    builder.setMessage("Do you want call driver?");
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("Yes",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, int id) {
                                                    dialog.cancel();

                                                    // Five not-ready SIM states give the same toast;
                                                    // only READY goes on to call, and any state not
                                                    // listed, such as not-ready, does nothing.
                                                    TelephonyManager telMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                                                    int simState = telMgr.getSimState();
                                                    switch (simState) {
                                                        case TelephonyManager.SIM_STATE_UNKNOWN:
                                                            Toast.makeText(UserHome.this, "Please Check Sim Card Connection.", Toast.LENGTH_SHORT).show();
                                                            break;
                                                        case TelephonyManager.SIM_STATE_ABSENT:
                                                            Toast.makeText(UserHome.this, "Please Check Sim Card Connection.", Toast.LENGTH_SHORT).show();
                                                            break;
                                                        case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                                                            Toast.makeText(UserHome.this, "Please Check Sim Card Connection.", Toast.LENGTH_SHORT).show();
                                                            break;
                                                        case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                                                            Toast.makeText(UserHome.this, "Please Check Sim Card Connection.", Toast.LENGTH_SHORT).show();
                                                            break;
                                                        case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                                                            Toast.makeText(UserHome.this, "Please Check Sim Card Connection.", Toast.LENGTH_SHORT).show();
                                                            break;
                                                        case TelephonyManager.SIM_STATE_READY:
                                                            // Without CALL_PHONE it asks for the permission
                                                            // instead of calling, so a call is placed only on a
                                                            // tap made while the permission is held.
                                                            if (ContextCompat.checkSelfPermission(UserHome.this,
                                                                    Manifest.permission.CALL_PHONE)
                                                                    != PackageManager.PERMISSION_GRANTED) {

                                                                ActivityCompat.requestPermissions(UserHome.this,
                                                                        new String[]{Manifest.permission.CALL_PHONE},
                                                                        REQUEST_PHONE_CALL);

                                                            }else {
                                                                // ACTION_CALL places the call at once, without the
                                                                // dialer screen, which is why the permission check
                                                                // comes first.
                                                                final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + driverContactNumber));
                                                                startActivity(intent);
                                                            }
                                                            break;
                                                    }


                                                }
                                            });
                                    builder.setNegativeButton("No",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {

                                                    dialogInterface.cancel();

                                                }
                                            });


                                    final AlertDialog alert = builder.create();
                                    alert.show();


                                }
                            });
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        break;
                    }
                    // A 500 changes nothing and shows no toast, so the card keeps its last state
                    // until a later poll.
                    case 500:
                        break;
                    case 401:
                        Toast.makeText(getApplicationContext(), "Invalid Credentials", Toast.LENGTH_SHORT).show();
                        break;
                    case 404:
                        Toast.makeText(getApplicationContext(), "Service not found", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getApplicationContext(), "Unknown Error!, Please Try Again", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            // Network failures are only logged; the card keeps its last state and the next tick
            // tries again.
            @Override
            public void onFailure(Call<DetailPojo> call, Throwable t) {

                Log.e("response", t.toString());

            }
        });
    }

    /**
     * Looks at the first feedback-status entry for the user; an empty FeedbackStatus string means
     * no feedback was given, which opens the prompt. An empty list, any non-200 code or a failure
     * shows nothing, and a null status is caught by the try.
     */
    public void getFeedbackStatus(){

        Call<List<CheckFeedbackStatusPojo>> req=service.feedbackStatus(yourPreference.getData("Token"),yourPreference.getData("UserID"));
        req.enqueue(new retrofit2.Callback<List<CheckFeedbackStatusPojo>>() {
            @Override
            public void onResponse(Call<List<CheckFeedbackStatusPojo>> call, Response<List<CheckFeedbackStatusPojo>> response) {

                if(response.code() == 200){

                    try {

                        List<CheckFeedbackStatusPojo> checkFeedbackStatusPojos = response.body();
                        if (checkFeedbackStatusPojos.size() != 0) {
                            String log_type=checkFeedbackStatusPojos.get(0).getLog_type();
                            String FeedbackStatus=checkFeedbackStatusPojos.get(0).getFeedbackStatus();
                            String trip_date=checkFeedbackStatusPojos.get(0).getTrip_date();
                            String trip_code=checkFeedbackStatusPojos.get(0).getTrip_code();
                            String Feedback_id=checkFeedbackStatusPojos.get(0).getFeedback_id();
                            final String TripUserId=checkFeedbackStatusPojos.get(0).getTripUserId();
                            String userid=checkFeedbackStatusPojos.get(0).getUserId();
                            String tripid=checkFeedbackStatusPojos.get(0).getTripID();

                            if (FeedbackStatus.equals("")) {

                                showFeedbackDialog(trip_date, log_type, TripUserId);

                            }

                        }

                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<List<CheckFeedbackStatusPojo>> call, Throwable t) {
                Log.e("response", t.toString());
            }
        });
    }
    /**
     * Yes opens the feedback screen with TripUserId as an extra; No sends a cancelled feedback
     * through cancelFeedback. A dialog just created is not yet showing, so show() runs on each
     * call.
     */
    public void showFeedbackDialog(String trip_date,String log_type,final String TripUserId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setCancelable(false)
                .setMessage("Do you want to give feedback for " + trip_date + " " + log_type + " Trip ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent feedbackIntent = new Intent(UserHome.this, FeedbackActivitypost.class);
                        feedbackIntent.putExtra("TripUserId",TripUserId);
                        startActivity(feedbackIntent);
                        dialog.dismiss();

                    }
                })
                .setNegativeButton("No ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        cancelFeedback(TripUserId);
                        dialog.dismiss();
                    }
                });
        final AlertDialog alert = builder.create();
        if (alert.isShowing()) {
        } else {
            alert.show();

        }
    }

    /**
     * Records that the user declined feedback by sending an empty text, rating "0" and status
     * "Cancelled" for the given TripUserId. Only 201 is read as success, and then it is only
     * logged; other codes and failures just hide the progress dialog.
     */
    public void cancelFeedback(String TripUserId){
        TripUsers tripUsers=new TripUsers();
        tripUsers.setId(TripUserId);
        FeedbackInput feedbackInput=new FeedbackInput();
        feedbackInput.setTripUsers(tripUsers);
        feedbackInput.setFeedBack("");
        feedbackInput.setRating("0");
        feedbackInput.setUpdated_status("Cancelled");

        Call<FeedbackPojo> call = service.feedbackSubmit(yourPreference.getData("Token"), feedbackInput);
        uiUtil.showProgresDialog(this, "Please Wait...");
        call.enqueue(new retrofit2.Callback<FeedbackPojo>() {

            @Override
            public void onResponse(Call<FeedbackPojo> call, final Response<FeedbackPojo> response) {
                uiUtil.hideDialog();

                Log.d("response",response.raw().toString());
                if((response.code()==201)) {
                    try {

                        final FeedbackPojo feedbackPojo = response.body();
                        if (feedbackPojo.getUpdated_status().equalsIgnoreCase("Cancelled")) {

                            Log.e("Feedback","Cancelled");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedbackPojo> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response", t.toString());

            }
        });

    }
    /**
     * Reports the installed version, the IMEI held in CommenSettings, the user name, site, token
     * and user id. Whatever the response code, getFeedbackStatus runs next; only a network failure
     * stops the chain here. If the version lookup fails, an empty version name is sent.
     */
    public void updateAppVersion(){

        String versionName = "";
        try {
            versionName = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Site  site=new Site();
        site.setSiteId(yourPreference.getData("siteid"));
        User user=new User();
        String uid=yourPreference.getData("UserID");
        user.setId(uid);
        UpdateVersionInput updateVersionInput=new UpdateVersionInput();
        updateVersionInput.setImeiNumber(CommenSettings.IMEI);
        updateVersionInput.setLastUpdatedVersion(versionName);
        updateVersionInput.setName(yourPreference.getData("Uname"));
        updateVersionInput.setSite(site);
        updateVersionInput.setToken(yourPreference.getData("Token"));
        updateVersionInput.setUser(user);

        Call<Void> req=service.updateVersion(yourPreference.getData("Token"),updateVersionInput);
        req.enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                Log.d("responseappversion",response.raw().toString());
                getFeedbackStatus();
                if(response.code() == 200){
                    try {
                        Log.e("updateAppVersion","OK");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }



            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e("response",t.toString());
            }
        });

    }

    /**
     * Sends the user's email, the device ID and, when GPS tracking is on, the current position to
     * the device check. Without READ_PHONE_STATE it returns before the device ID is read, so
     * nothing is sent.
     */
    public void checkLogin(){
        SetImeiDto imeiDto=new SetImeiDto();
        String email=yourPreference.getData("emailAddress");
        imeiDto.setUsername(email);
        imeiDto.setPassword("empty");
        final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        imeiDto.setImei(tm.getDeviceId());

        GPSTracker gps=new GPSTracker(UserHome.this);

        // When tracking is off, latitude and longitude are not set on the request.
        if (gps.getIsGPSTrackingEnabled()) {
            imeiDto.setLatitude(gps.latitude);
            imeiDto.setLongitude(gps.longitude);
        }

        Call<Boolean> call = service.checkDevice(yourPreference.getData("Token"), imeiDto);
        call.enqueue(new retrofit2.Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, final Response<Boolean> response) {

                if (response.code() == 200||response.code() == 201) {
                    Boolean body=response.body();
                    body.booleanValue();
                }

            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {

            }
        });

    }


    /**
     * Tells the user the account is in use on another device; the only button logs out and clears
     * the "Safetravel" preferences. A BadTokenException, thrown when the activity's window is
     * gone, is swallowed, so no dialog appears then.
     */
    public void showDialog() {
        try {
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setCancelable(false)
                    .setMessage("You are Logged IN from Another device..")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            logoutUser();
                            SharedPreferences preferences = getSharedPreferences("Safetravel", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                        }
                    })
                    .create().show();
        }catch (WindowManager.BadTokenException e)
        {
        }
    }

    /**
     * Clears the "Safetravel" preferences with commit, which writes before returning, then opens
     * the login screen and finishes this activity.
     */
    private void logoutUser() {



        SharedPreferences preferences = getSharedPreferences("Safetravel", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
        Intent in = new Intent(UserHome.this, LoginWithUsernameandPasswordActivity.class);
        // CLEAR_TOP removes activities above an existing login screen in the task instead of
        // stacking a new one on top.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
        finish();

    }
    /**
     * Fetches which booking features are on for the role and stores them in the four static flags.
     * A roleid that is not a number throws in parseInt, caught by the outer try, so no call is
     * made.
     */
    private void getallstatusvaluee(String roleid) {
        try {
            Call<ActiveOptions> call = service.getallstatus(yourPreference.getData("Token"), Integer.parseInt(roleid));
            call.enqueue(new retrofit2.Callback<ActiveOptions>() {
                @Override
                public void onResponse(Call<ActiveOptions> call, Response<ActiveOptions> response) {
                    if (!response.isSuccessful() && response.code() != 201&&response.code() != 200) {

                        // A 400 is passed over without a toast; other codes outside 200 to 299 get
                        // one.
                        if(response.code() != 400){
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
                    } else{
                        Log.e("hfhfhhfufu",response.body().toString());
                        // Four reply fields map to the flags: employee booking view to scheduling,
                        // then special, late-night and ad-hoc booking.
                        schedulingststus=response.body().getEmployeeBookingView();
                        specialbookingststus=response.body().getSpecialbooking();
                        latenightbookingstatus=response.body().getLateNightBooking();
                        adhocbookingststus=response.body().getAdhocBookingView();


                    }


                }

                @Override
                public void onFailure(Call<ActiveOptions> call, Throwable t) {

                    // A network failure leaves the flags at their last values and shows a long
                    // toast.
                    Log.e("issubscribed", t.toString());
                    Toast.makeText(getApplicationContext(), "Something's not Right here! in issubscribed" + t.toString(), Toast.LENGTH_LONG).show();
                }


            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Stopping the monitor keeps dropped connections from starting NoInternetActivity while this
     * screen is not visible.
     */
    @Override
    protected void onStop() {
        Tovuti.from(this).stop();
        super.onStop();
    }

    /**
     * onRestart runs only when returning from a stop, not on first launch, where onCreate
     * registered the listener, so each visible period has one registration.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Tovuti.from(this).monitor(connectivityListener);
    }
    /**
     * Key under which the walkthrough remembers its progress.
     */
    private static final String SHOWCASE_ID = "sequence example";

    /**
     * Asks the server for a number and pin to reach the driver of the current trip. TripId must
     * hold digits, as it does after a 200 from getTodayTrip; an empty or non-numeric value makes
     * Integer.valueOf throw before the request is sent.
     */
    public void IVRCAll(){

        IvrCall ivrCall=new IvrCall();
        ivrCall.setCallingFrom("EmployeeApp");
        ivrCall.setContactNumber(driverContactNumber);
        ivrCall.setEmployeeId(yourPreference.getData("employeeId"));
        ivrCall.setStatus("Active");
        ivrCall.setTripId(Integer.valueOf(TripId));

        // Both callbacks hide this progress dialog, so it does not outlast the request.
        Call<IvrCall> pojoCall=service.getIVRCAll(yourPreference.getData("Token"),ivrCall);
        uiUtil.showProgresDialog(UserHome.this, "Please Wait...");

        pojoCall.enqueue(new retrofit2.Callback<IvrCall>() {
            @Override
            public void onResponse(Call<IvrCall> call, final Response<IvrCall> response) {
                uiUtil.hideDialog();
                if(response.code()== 200) {

                    try {


                        String virtualno=response.body().getVirtualno();
                        String  pin=response.body().getPin();
                        // The dial string is a 0, the virtual number, a comma, the pin and #:
                        // virtualno "12345" and pin "678" give "012345,678#". A comma makes the
                        // dialer pause before sending the digits that follow.
                        String number = "0"+virtualno+","+pin+"#";
                        // Uri.encode escapes the # so it is not read as the start of a URI
                        // fragment.
                        Uri uri = Uri.parse(String.format("tel:%s", Uri.encode(number)));
                        // ACTION_DIAL only fills in the dialer, and the user places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);

                        try {
                            startActivity(intent);
                        } catch (SecurityException s) {

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    // On any non-200 reply it falls back to the driver's own number, opening the
                    // dialer only if CALL_PHONE is held and asking for it otherwise.
                    if (ContextCompat.checkSelfPermission(UserHome.this,
                            Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(UserHome.this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                REQUEST_PHONE_CALL);

                    }else {
                        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverContactNumber));
                        startActivity(intent);

                    }


                }

            }

            // A network failure only hides the progress dialog; no fallback dial happens.
            @Override
            public void onFailure(Call<IvrCall> call, Throwable t) {
                uiUtil.hideDialog();
                Log.e("response181", t.toString());


            }
        });

    }


    /**
     * Compares dotted version names part by part as whole numbers, a missing part counting as 0:
     * 1.0 < 1.0.1 < 1.2 < 1.10. Only the digits of a part count, so text such as "Varies with
     * device" reads as 0.
     */
    static int compareVersions(String a, String b) {
        // Splitting on a literal dot: "1.10" gives the parts 1 and 10.
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // The "0" prefix makes a missing or all-text part parse as 0, and BigInteger takes
            // digit runs of any length without overflow. Example: "2.4" against "2.4.1" compares 2
            // with 2, 4 with 4, then "0" with "01", which gives -1.
            int d = new BigInteger("0" + (i < x.length ? x[i] : "").replaceAll("\\D", ""))
                    .compareTo(new BigInteger("0" + (i < y.length ? y[i] : "").replaceAll("\\D", "")));
            // The first differing part decides the sign, so "1.10" against "1.9" returns a
            // positive value at the second part.
            if (d != 0) return d;
        }
        // All parts are equal, as for "1.0" against "1", so the result is zero.
        return 0;
    }

    /**
     * Fetches the app's store listing page in the background and returns the text next to "Current
     * Version", or null; onPostExecute compares it with the installed version on the main thread.
     * The inner class holds a reference to the activity, for which the StaticFieldLeak lint
     * warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    class GetVersionCode extends AsyncTask<Void, String, String> {




        @Override
        protected String doInBackground(Void... params) {

            String newVersion = null;
            try {
                // The request waits up to 30000 ms (30 s) and sends a fixed user agent and
                // referrer; the en language parameter keeps the page text in English, which the
                // "Current Version" search relies on.
                Document document = Jsoup.connect(CommenSettings.playStoreHostName + "store/apps/details?id=" + getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    // Each element whose own text contains the label is visited, and newVersion is
                    // overwritten for every sibling, so the last sibling of the last match wins;
                    // with no match it stays null.
                    Elements element = document.getElementsContainingOwnText("Current Version");
                    for (Element ele : element) {
                        if (ele.siblingElements() != null) {
                            Elements sibElemets = ele.siblingElements();
                            for (Element ele1 : sibElemets) {
                                newVersion = ele1.text();
                            }
                        }
                    }
                }
            } catch (IOException e) { e.printStackTrace(); }

            // Returns null on no match or on an IOException.
            return newVersion;
        }
        @Override
        protected void onPostExecute(String onlineVersion){
            // Runs on the main thread, so the Snackbar can be shown directly.
            super.onPostExecute(onlineVersion);

            // A null or empty result, from no match or an IOException, skips the check, and so
            // does an installed version that could not be looked up.
            if (onlineVersion != null && !onlineVersion.isEmpty() && currentVersion != null) {
                // Both version names are compared part by part as whole numbers. For example,
                // installed 2.4 against listed 2.5 or 2.4.1 shows the Snackbar, and equal values
                // show nothing.
                if (compareVersions(currentVersion, onlineVersion) < 0) {

                    // The Snackbar stays until dismissed or replaced; UPDATE opens the listing URL
                    // without the language parameter.
                    Snackbar.make(findViewById(android.R.id.content), "New version of app is available.", Snackbar.LENGTH_INDEFINITE).setAction("UPDATE", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(CommenSettings.playStoreHostName + "store/apps/details?id=" + getPackageName()));
                            startActivity(intent);
                        }
                    }) .setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();
                }
            }
            // Logged whether or not an update was offered.
            Log.d("update", "Current version " + currentVersion + "playstore version " + onlineVersion);
        }
    }


}
