/*
 * Shows the signed-in user's history as a vertical list. onCreate sets up the toolbar, whose
 * navigation button closes the screen, builds a Retrofit client against CommenSettings.apiHostName
 * with basic HTTP logging and a dd/MM/yyyy Gson date format, and then calls historyDetails. That
 * method fetches the records with the stored token and user ID and shows a progress dialog while
 * the request is in flight. On a 200 response it binds the records to a HistoryFeedbackAdapter;
 * other outcomes show a toast, or only write to the log.
 */
package com.zenvoto.myatom.NewActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.NewAdapter.HistoryFeedbackAdapter;
import com.zenvoto.myatom.Pojo.HistoryPojo;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.constants.CommenSettings;
import com.zenvoto.myatom.gateway.RestService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HistoryFeedback extends AppCompatActivity {
    RecyclerView recycler_view;
    /**
     * Replaced with a new adapter on each successful response rather than updated in place.
     */
    private HistoryFeedbackAdapter mAdapter;
    RestService service;
    YourPreference yourPreference;
    UIUtil uiUtil;
    Retrofit retrofit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_feedback);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("History");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // Both helpers get their onDestroy called when this activity is destroyed, so each
        // instance creates its own here.
        yourPreference = YourPreference.getInstance(getApplicationContext());
        uiUtil = new UIUtil(getApplicationContext());
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC level logs only the request and response lines, never headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build();
        Gson gson = new GsonBuilder().setDateFormat("dd/MM/yyyy").create();
        retrofit = new Retrofit.Builder().baseUrl(CommenSettings.apiHostName).client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
        // service must exist before historyDetails runs, because that method uses it straight
        // away.
        service = retrofit.create(RestService.class);
        historyDetails();
    }

    public void historyDetails()
    {
        // Both values come from preferences stored under the keys Token and UserID; the call is
        // only built here and is sent by enqueue below.
        Call<List<HistoryPojo>> call = service.getHistoryDetails(yourPreference.getData("Token"), yourPreference.getData("UserID"));
        uiUtil.showProgresDialog(HistoryFeedback.this, "Please Wait...");
        // enqueue sends the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread, so the callbacks can touch views and show
        // toasts directly.
        call.enqueue(new retrofit2.Callback<List<HistoryPojo>>() {
            @Override
            public void onResponse(Call<List<HistoryPojo>> call, Response<List<HistoryPojo>> response) {
                // Hiding the dialog first closes it for every status code, including those the
                // switch ignores.
                uiUtil.hideDialog();
                Log.d("response", response.raw().toString());
                switch (response.code()) {

                    case 200:
                        try {
                            List<HistoryPojo> list = response.body();
                            mAdapter = new HistoryFeedbackAdapter(list);

                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            recycler_view.setLayoutManager(mLayoutManager);
                            recycler_view.setItemAnimator(new DefaultItemAnimator());

                            // The adapter is attached before the size check, so an empty list
                            // still shows an empty view and only adds a toast.
                            recycler_view.setAdapter(mAdapter);
                            // If the body is null, the exception thrown is caught below and only
                            // printed.
                            if(list.size() == 0){
                                Toast.makeText(HistoryFeedback.this, "No History Details Found." , Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case 500:
                        Toast.makeText(HistoryFeedback.this, "Server broken", Toast.LENGTH_SHORT).show();
                        break;
                    case 404:
                        Toast.makeText(HistoryFeedback.this, "Service not found", Toast.LENGTH_SHORT).show();
                        break;
                    case 401:
                        Toast.makeText(HistoryFeedback.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
                        break;
                    // Any other status code ends with the dialog closed and no message to the
                    // user.
                    default:
                }
            }

            @Override
            public void onFailure(Call<List<HistoryPojo>> call, Throwable t) {
                // On a network or conversion failure only the log records it; the user sees no
                // toast.
                uiUtil.hideDialog();
                Log.e("response", t.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        yourPreference.onDestroy();
        uiUtil.onDestroy();
    }
}
