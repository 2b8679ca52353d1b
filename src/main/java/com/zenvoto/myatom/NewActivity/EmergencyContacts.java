/*
 * Shows a list of contacts fetched from the server, or an empty-state image when there are none or
 * the server answers with an error status. onCreate sets up the toolbar, the views and a Retrofit
 * service, then contactDetails sends the request with the stored token and fills the RecyclerView
 * from the callback. A Tovuti connectivity monitor re-runs contactDetails on each connected report
 * and opens NoInternetActivity when the connection is lost, until onDestroy stops it.
 */
package com.zenvoto.myatom.NewActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.NewAdapter.EmergencyContactAdapter;
import com.zenvoto.myatom.Pojo.HelpDeskPojo;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Receiver.NoInternetActivity;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.constants.CommenSettings;
import com.zenvoto.myatom.gateway.RestService;
import com.androidstudy.networkmanager.Monitor;
import com.androidstudy.networkmanager.Tovuti;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EmergencyContacts extends AppCompatActivity {

    RestService service;
    Retrofit retrofit;
    YourPreference yourPreference;
    UIUtil uiUtil;
    /**
     * Rebuilt on every successful non-empty load, and the old adapter is dropped when setAdapter
     * replaces it.
     */
    private EmergencyContactAdapter mAdapter;
    RecyclerView recycler_view;
    ImageView iv_nodatafound;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contacts);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Emergency Contacts");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmergencyContacts.this.finish();
            }
        });

        // YourPreference is a shared instance from getInstance, while a UIUtil is created for each
        // screen; both use the application context.
        yourPreference = YourPreference.getInstance(getApplicationContext());
        uiUtil = new UIUtil(getApplicationContext());
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        iv_nodatafound = (ImageView) findViewById(R.id.iv_nodatafound);
        // The empty-state image starts hidden; only a response with a non-200 status or an empty
        // list shows it.
        iv_nodatafound.setVisibility(View.GONE);
        //Interceptor and Client building
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logging writes each request line and response status, without headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor).build();

        //Date format
        Gson gson = new GsonBuilder().setDateFormat("dd/MM/yyyy").create();

        //RetrofitService
        retrofit = new Retrofit.Builder().baseUrl(CommenSettings.apiHostName)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        service = retrofit.create(RestService.class);
        // Loads once on create. A later load runs every time the monitor reports a connected
        // state, until onDestroy stops the monitor.
        contactDetails();
        Tovuti.from(EmergencyContacts.this).monitor(new Monitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isFast) {

                if (isConnected)
                    contactDetails();
                else {
                    Intent intent = new Intent(getApplicationContext(), NoInternetActivity.class);
                    startActivity(intent);
                }
            }


        });
    }
    @Override
    protected void onDestroy() {
        // The monitor is stopped before super.onDestroy so its listener no longer starts loads or
        // NoInternetActivity for a finished screen.
        Tovuti.from(this).stop();
        super.onDestroy();
        yourPreference.onDestroy();
        uiUtil.onDestroy();
    }
    public void contactDetails() {
        // The stored "Token" value is passed as the call's argument; how it is sent depends on the
        // RestService declaration.
        Call<List<HelpDeskPojo>> call = service.getContactDetails(yourPreference.getData("Token"));

        call.enqueue(new Callback<List<HelpDeskPojo>>() {
            @Override

            public void onResponse(Call<List<HelpDeskPojo>> call, Response<List<HelpDeskPojo>> response) {
                // Only status 200 fills the list; any other status shows the empty-state image
                // instead.
                if (response.code() == 200) {
                    try {
                        List<HelpDeskPojo> contacts = response.body();
                        // An empty list shows the image; a null body throws inside the try, is
                        // printed, and leaves both views as they were.
                        if (contacts.size() <= 0) {

                            iv_nodatafound.setVisibility(View.VISIBLE);
                            recycler_view.setVisibility(View.GONE);
                        } else {
                            iv_nodatafound.setVisibility(View.GONE);
                            recycler_view.setVisibility(View.VISIBLE);
                            // Each load builds a new adapter and layout manager, so a reload after
                            // reconnecting replaces the whole list rather than adding to it.
                            mAdapter = new EmergencyContactAdapter(contacts);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            recycler_view.setLayoutManager(layoutManager);
                            recycler_view.setItemAnimator(new DefaultItemAnimator());
                            recycler_view.setAdapter(mAdapter);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    iv_nodatafound.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                    int statuscode = response.code();
                    // Only 401, 404 and 500 get a message; any other non-200 code, such as 403,
                    // just shows the image with no toast.
                    switch (statuscode) {
                        case 401:
                            Toast.makeText(EmergencyContacts.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                            break;
                        case 404:
                            Toast.makeText(EmergencyContacts.this, "Service not found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(EmergencyContacts.this, "Server broken", Toast.LENGTH_SHORT).show();
                            break;
                    }

                }

            }

            @Override
            public void onFailure(Call<List<HelpDeskPojo>> call, Throwable t) {
                // A network or conversion failure only hides the dialog and logs; the views keep
                // whatever state the last response left.
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }
        });


    }
}
