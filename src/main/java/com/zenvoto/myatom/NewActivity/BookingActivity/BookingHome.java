/*
 * Presents three booking options (ad-hoc, late-night cab and special) as tappable rows, dimmed to
 * half opacity and disabled according to the Boolean flags held in UserHome's static fields. The
 * late-night row is removed from the layout when the stored gender is exactly "Male". Tapping the
 * ad-hoc or late-night row opens its booking screen only while CommenSettings.isSubscribed is
 * true, and shows a subscribe toast otherwise; the special row always opens its screen. A
 * connectivity listener launches NoInternetActivity whenever the connection is lost; it is
 * registered in onCreate and again in onRestart.
 */
package com.zenvoto.myatom.NewActivity.BookingActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zenvoto.myatom.Activities.Views.UserHome;
import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Receiver.NoInternetActivity;
import com.zenvoto.myatom.constants.CommenSettings;
import com.androidstudy.networkmanager.Monitor;
import com.androidstudy.networkmanager.Tovuti;

public class BookingHome extends AppCompatActivity {

    YourPreference yourPreference;
    /**
     * Held in a field so that onRestart can register the same listener again after onStop has
     * stopped monitoring.
     */
    private Monitor.ConnectivityListener connectivityListener;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Booking");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        yourPreference = YourPreference.getInstance(this);
        final LinearLayout ll_adhoc_booking = (LinearLayout) findViewById(R.id.ll_adhoc_booking);
        LinearLayout ll_late_night_cab_booking = (LinearLayout) findViewById(R.id.ll_late_night_cab_booking);
        LinearLayout ll_special_booking = (LinearLayout) findViewById(R.id.ll_special_booking);


         // The flags are Boolean objects that may be null. When any flag is null, this branch
         // tests for null only, because comparing a null Boolean with false would unbox it and
         // throw NullPointerException. In the else branch all three are non-null, so the false
         // checks are safe. For example, with adhoc null and the other two TRUE, only the ad-hoc
         // row is dimmed and disabled.
         if (UserHome.adhocbookingststus==null || UserHome.specialbookingststus==null ||UserHome.latenightbookingstatus==null){
            if(UserHome.adhocbookingststus==null){
                ll_adhoc_booking.setEnabled(false);
                // The 0.5 alpha is the visual cue that goes with the disabled state.
                ll_adhoc_booking.setAlpha(0.5f);
            }
            if(UserHome.specialbookingststus==null){
                ll_special_booking.setEnabled(false);
                ll_special_booking.setAlpha(0.5f);

            }
            if(UserHome.latenightbookingstatus==null){
                ll_late_night_cab_booking.setEnabled(false);
                ll_late_night_cab_booking.setAlpha(0.5f);

            }
        }
         else{

             if(UserHome.adhocbookingststus==false){
                 ll_adhoc_booking.setEnabled(false);
                 ll_adhoc_booking.setAlpha(0.5f);
             }

             if(UserHome.specialbookingststus==false){
                 ll_special_booking.setEnabled(false);
                 ll_special_booking.setAlpha(0.5f);

             }

             if(UserHome.latenightbookingstatus==false){
                 ll_late_night_cab_booking.setEnabled(false);
                 ll_late_night_cab_booking.setAlpha(0.5f);

             }

         }


        // The comparison is case-sensitive, so "male" leaves the row visible. GONE removes the row
        // from the layout, so the remaining rows close the gap.
        if(yourPreference.getData("gender").equals("Male"))
        {
            ll_late_night_cab_booking.setVisibility(View.GONE);
        }


        // The listener runs on every connectivity change and starts a new NoInternetActivity on
        // each loss. Nothing here closes that screen when the connection returns.
        Tovuti.from(this).monitor(connectivityListener = new Monitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isFast) {

                if(!isConnected)
                {
                    Intent i=new Intent(getApplicationContext(), NoInternetActivity.class);
                    startActivity(i);
                }
            }
        });

        ll_adhoc_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subscription flag is read at tap time, not when the screen is built, so a
                // later change takes effect on the next tap.
                if(CommenSettings.isSubscribed)
                {
                    ll_adhoc_booking.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(BookingHome.this, Adhoc_Booking_new.class);
                    startActivity(intent);
                }else{
                    Toast.makeText(BookingHome.this,"Subcribe to use this feature",Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_late_night_cab_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CommenSettings.isSubscribed)
                {
                    ll_adhoc_booking.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(BookingHome.this, LateNight_CabBooking_activity.class);
                    startActivity(intent);
                }else{
                    Toast.makeText(BookingHome.this,"Subcribe to use this feature",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Unlike the other two rows, special booking has no subscription check.
        ll_special_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookingHome.this, Special_booking_activity.class);
                startActivity(intent);
            }
        });




    }


    /**
     * Monitoring is stopped in both onStop and onDestroy. It starts in onCreate and again in
     * onRestart, when the screen returns.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Tovuti.from(this).monitor(connectivityListener);
    }

    @Override
    protected void onStop() {
        // Stopping here means no NoInternetActivity is launched while this screen is hidden.
        Tovuti.from(this).stop();

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Tovuti.from(this).stop();
        super.onDestroy();
    }



}
