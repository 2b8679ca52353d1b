package com.zenvoto.myatom.Activities;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the home screen.
 */
public class BaseActivity extends AppCompatActivity {
}
