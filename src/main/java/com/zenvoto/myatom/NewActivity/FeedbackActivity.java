/*
 * Lists the user's earlier feedback entries fetched from the server and offers a button to write a
 * new one. onCreate builds the Retrofit service and views, then feedbackget sends the stored token
 * and user id, shows a progress dialog, and on return either fills the RecyclerView or shows an
 * empty-state image. The request runs once at start and again each time the Tovuti monitor reports
 * a connection, while a lost connection opens NoInternetActivity. onDestroy stops the monitor.
 */
package com.zenvoto.myatom.NewActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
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
import com.zenvoto.myatom.NewAdapter.FeedbackAdapter;
import com.zenvoto.myatom.Pojo.Feedback.Feedbackget;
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

public class FeedbackActivity extends AppCompatActivity {
    RestService service;
    Retrofit retrofit;
    YourPreference yourPreference;
    UIUtil uiUtil;
    RecyclerView recycler_view;
    ImageView iv_nodatafound;

FeedbackAdapter feedbackAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Feedback");


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.this.finish();
            }
        });
        yourPreference = YourPreference.getInstance(getApplicationContext());
        uiUtil = new UIUtil(getApplicationContext());
        //Interceptor and Client building
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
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
        // The views are looked up after the Retrofit setup but before any load, since both
        // response branches touch them.
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        iv_nodatafound = (ImageView) findViewById(R.id.iv_nodatafound);
        iv_nodatafound.setVisibility(View.GONE);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new-feedback screen is started without a "TripUserId" extra, so its
                // getStringExtra call returns null there.
                Intent intent = new Intent(FeedbackActivity.this,FeedbackActivitypost.class);
                startActivity(intent);
            }
        });

        Log.d("useridval",yourPreference.getData("UserID"));
        // First load on create; each later connected report from the monitor below fetches and
        // rebuilds the list again.
        feedbackget();
        Tovuti.from(FeedbackActivity.this).monitor(new Monitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isFast) {

                // Offline reports open NoInternetActivity each time they arrive, and this screen
                // stays open underneath.
                if (isConnected)
                    feedbackget();
                else {
                    Intent intent = new Intent(getApplicationContext(), NoInternetActivity.class);
                    startActivity(intent);
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Stopping the monitor before super.onDestroy keeps its listener from starting loads for a
        // destroyed screen.
        Tovuti.from(this).stop();
        super.onDestroy();
    }

    public void feedbackget() {
    // Sends the saved "Token" and "UserID" values as stored, with no check that either is set.
    Call<List<Feedbackget>> call = service.getfeedback(yourPreference.getData("Token"),yourPreference.getData("UserID"));
    // The dialog is shown after the call is built and hidden first in both onResponse and
    // onFailure, so every outcome closes it.
    uiUtil.showProgresDialog(FeedbackActivity.this, "Please Wait...");
        call.enqueue(new Callback<List<Feedbackget>>() {
        @Override
        public void onResponse(Call<List<Feedbackget>> call, Response<List<Feedbackget>> response) {
            uiUtil.hideDialog();
            Log.d("response", response.raw().toString());
            // Only status 200 renders the list; every other status hides it behind the empty-state
            // image.
            if (response.code() == 200) {
                try {
                    List<Feedbackget> feedbacks = response.body();
                    // An empty list shows the image; a null body throws inside the try, which
                    // prints it and leaves the views unchanged.
                    if (feedbacks.size() <= 0) {

                        iv_nodatafound.setVisibility(View.VISIBLE);
                        recycler_view.setVisibility(View.GONE);
                    } else {
                        iv_nodatafound.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.VISIBLE);
                        // A new adapter and layout manager are set on each load, so a reload
                        // replaces the displayed list.
                        feedbackAdapter = new FeedbackAdapter(feedbacks);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        recycler_view.setLayoutManager(layoutManager);
                        recycler_view.setItemAnimator(new DefaultItemAnimator());
                        recycler_view.setAdapter(feedbackAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                iv_nodatafound.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);
                int statuscode = response.code();
                // Only 401, 404 and 500 raise a toast; 500 is the last case, so no break is needed
                // after it.
                switch (statuscode) {
                    case 401:
                        Toast.makeText(FeedbackActivity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                        break;
                    case 404:
                        Toast.makeText(FeedbackActivity.this, "Service not found", Toast.LENGTH_SHORT).show();
                        break;
                    case 500:
                        Toast.makeText(FeedbackActivity.this, "Server broken", Toast.LENGTH_SHORT).show();
                }

            }

        }

        @Override
        public void onFailure(Call<List<Feedbackget>> call, Throwable t) {
            // Failures only close the dialog and log the throwable; the views keep whatever the
            // previous response set.
            uiUtil.hideDialog();
            Log.e("response", t.toString());
        }
    });


}
}
