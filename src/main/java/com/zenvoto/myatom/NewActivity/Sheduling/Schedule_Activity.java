package com.zenvoto.myatom.NewActivity.Sheduling;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Create-schedule screen, opened from the scheduling menu.
 */
public class Schedule_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Create Schedule");
    }
}
