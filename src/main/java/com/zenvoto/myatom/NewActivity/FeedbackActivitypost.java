/*
 * Collects a rating and feedback text for one trip user and posts them to the server. Picking a
 * smiley sets ratingval to 1 to 5 and fills the text box with a matching word, which the user may
 * edit, and the submit button sends only when the box is not empty. feedbackpost Base64-encodes
 * the trimmed text, wraps the "TripUserId" extra into the request with the rating and the status
 * "Updated", and closes the screen when the server confirms the update.
 */
package com.zenvoto.myatom.NewActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.Pojo.Feedback.FeedbackPojo;
import com.zenvoto.myatom.Pojo.FeedbackInput;
import com.zenvoto.myatom.Pojo.Feedback.TripUsers;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.constants.CommenSettings;
import com.zenvoto.myatom.gateway.RestService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hsalf.smilerating.SmileRating;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FeedbackActivitypost extends AppCompatActivity {
    RestService service;
    Retrofit retrofit;
    YourPreference yourPreference;
    UIUtil uiUtil;
    Button btn_submit;
    EditText et_feedback;
    RatingBar ratingBar;
    /**
     * Replaced in onCreate by the "TripUserId" intent extra, which is null when the starting
     * intent has none, so this "" default never reaches the request.
     */
    String TripUserId="";
    SmileRating smileRating;
    /**
     * Stays 0 until a smiley is chosen, so feedback typed without picking one is sent with the
     * rating "0".
     */
    Integer ratingval=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_activitypost);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Feedback");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivitypost.this.finish();
            }
        });
        smileRating = (SmileRating) findViewById(R.id.smile_rating);
         TripUserId = getIntent().getStringExtra("TripUserId");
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
        et_feedback=(EditText)findViewById(R.id.et_feedback);
        ratingBar=(RatingBar)findViewById(R.id.ratingBar);

        btn_submit=(Button)findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check uses the untrimmed text, so a box holding only spaces passes here and
                // is trimmed to an empty string in feedbackpost.
                if(et_feedback.getText().toString().equals(""))
                    Toast.makeText(FeedbackActivitypost.this, "Please rate the trip!!", Toast.LENGTH_SHORT).show();
                else
                {
                    feedbackpost();
                }
            }
        });

        smileRating.setOnSmileySelectionListener(new SmileRating.OnSmileySelectionListener() {
            @Override
            public void onSmileySelected(int smiley, boolean reselected) {
                // Maps the selected smiley to a 1-5 rating and a default feedback text
               switch (smiley)
               {
                   // The smiley index maps to index plus one; for example picking index 3 sets
                   // rating 4 and the text "GOOD!!,". An index outside 0 to 4 matches no case and
                   // leaves both rating and text unchanged.
                   case 0:
                       ratingval =1;
                       // Each choice replaces the whole text box, so anything typed before picking
                       // a smiley is lost.
                       et_feedback.setText("TERRIBLE!!,");
                       break;
                   case 1:
                       ratingval =2;
                       et_feedback.setText("BAD!!,");
                       break;
                   case 2:
                       ratingval =3;
                       et_feedback.setText("OKAY!!,");
                       break;
                   case 3:
                       ratingval =4;
                       et_feedback.setText("GOOD!!,");
                       break;
                   case 4:
                       ratingval =5;
                       et_feedback.setText("GREAT!!,");
                       break;
               }
            }
        });
    }

    public void feedbackpost() {
        // Trimming drops leading and trailing spaces before encoding, and UTF-8 fixes the bytes so
        // non-ASCII text encodes the same on every device.
        String feedbackText = et_feedback.getText().toString().trim();
        byte[] feedbackBytes = feedbackText.getBytes(StandardCharsets.UTF_8);
        // Base64.DEFAULT wraps long output into lines and ends it with a newline; for example the
        // 7-byte "GOOD!!," becomes 12 Base64 characters plus that newline.
        String feedback = Base64.encodeToString(feedbackBytes, Base64.DEFAULT);
        TripUsers tripUsers=new TripUsers();
        // The trip user is identified only by its id, and a null id from a missing extra is passed
        // on as is.
        tripUsers. setId(TripUserId);

        FeedbackInput feedbackInput= new FeedbackInput();
        feedbackInput.setTripUsers(tripUsers);
        feedbackInput.setFeedBack(feedback);
        // The rating travels as text; for example ratingval 4 becomes "4".
        feedbackInput.setRating(String.valueOf(ratingval));
        feedbackInput.setUpdated_status("Updated");
        Call<FeedbackPojo> call = service.feedbackSubmit(yourPreference.getData("Token"), feedbackInput);
        // The dialog opens after the request is built, and each callback hides it before doing
        // anything else.
        uiUtil.showProgresDialog(FeedbackActivitypost.this, "Please Wait...");
        call.enqueue(new Callback<FeedbackPojo>() {
            @Override
            public void onResponse(Call<FeedbackPojo> call, Response<FeedbackPojo> response) {
                uiUtil.hideDialog();
                Log.d("response", response.raw().toString());
                // The screen closes only on a 201 whose updated_status equals "Updated" in any
                // letter case. Any other status says the feedback was not updated and leaves the
                // screen open.
                if (response.code() == 201) {
                    try {
                        FeedbackPojo feedbackPojo = response.body();
                        // A null body or a null updated_status throws here and is caught and
                        // printed, so no toast shows and the screen stays open.
                        if(feedbackPojo.getUpdated_status().equalsIgnoreCase("Updated"))

                        {
                            Toast.makeText(FeedbackActivitypost.this, "Feedback Updated Successfully", Toast.LENGTH_SHORT).show();
                            FeedbackActivitypost.this.finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any code other than 201, including 200, is reported as a failure.
                    Toast.makeText(FeedbackActivitypost.this, "Feedback not Updated, Please Try Again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FeedbackPojo> call, Throwable t) {
                uiUtil.hideDialog();
                // A failure is logged and reported, and the typed feedback stays on screen so it
                // can be submitted again.
                Log.e("response", t.toString());
                Toast.makeText(FeedbackActivitypost.this, "Feedback not Updated, Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });


    }
}
