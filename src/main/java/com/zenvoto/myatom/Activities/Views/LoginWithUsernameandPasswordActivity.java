/*
 * Reads the username and password from the form, sends them as a User through the RestService that
 * ServiceGenerator builds, and chooses what to do from the HTTP status alone. The request is
 * queued with enqueue, so the screen stays responsive, and the progress dialog shown before it is
 * hidden first in both callbacks. On 200 the Authorization header is stored through YourPreference
 * before UserHome starts, so the next screen can read it. Every other status, and a call with no
 * response at all, only shows a toast and leaves the form open for another try.
 */
package com.zenvoto.myatom.Activities.Views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zenvoto.myatom.Helper.YourPreference;
import com.zenvoto.myatom.Model.User;
import com.zenvoto.myatom.R;
import com.zenvoto.myatom.Utilities.UIUtil;
import com.zenvoto.myatom.gateway.RestService;
import com.zenvoto.myatom.gateway.ServiceGenerator;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Signs the user in with username and password. The token the server returns in the
 * Authorization header is saved as "Token", which every other call sends.
 */
public class LoginWithUsernameandPasswordActivity extends AppCompatActivity {

    EditText et_username, et_password;
    Button btn_signin;
    UIUtil uiUtil;
    YourPreference yourPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_usernameand_password);
        et_username = findViewById(R.id.et_username);
        et_password = findViewById(R.id.et_password);
        btn_signin = findViewById(R.id.btn_signin);
        // Built on the application context, but showProgresDialog is given this activity.
        uiUtil = new UIUtil(getApplicationContext());
        yourPreference = YourPreference.getInstance(getApplicationContext());

        btn_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });
    }

    private void signIn() {
        User user = new User();
        // Only the username is trimmed, so spaces the user types in the password are sent
        // unchanged.
        user.setUsername(et_username.getText().toString().trim());
        user.setPassword(et_password.getText().toString());
        RestService service = ServiceGenerator.createService(RestService.class);
        uiUtil.showProgresDialog(LoginWithUsernameandPasswordActivity.this, "Please Wait...");
        service.authenticate(user).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                uiUtil.hideDialog();
                switch (response.code()) {
                    case 200:
                        // If the reply has no Authorization header, get returns null and null is
                        // what gets saved.
                        yourPreference.saveData("Token", response.headers().get("Authorization"));
                        startActivity(new Intent(LoginWithUsernameandPasswordActivity.this, UserHome.class));
                        // Finishing removes the login screen from the back stack, so Back from
                        // UserHome does not return to it.
                        finish();
                        break;
                    case 404:
                        Toast.makeText(getApplicationContext(), "Service not found", Toast.LENGTH_SHORT).show();
                        break;
                    case 500:
                        Toast.makeText(getApplicationContext(), "Server broken", Toast.LENGTH_SHORT).show();
                        break;
                    case 401:
                        Toast.makeText(getApplicationContext(), "Invalid Credentials", Toast.LENGTH_SHORT).show();
                        break;
                    // Any status not listed above, for example 400 or 403, ends up here.
                    default:
                        Toast.makeText(getApplicationContext(), "Unknown Error!, Please Try Again", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                uiUtil.hideDialog();
                Toast.makeText(getApplicationContext(), "NO Responce From Server...", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uiUtil.onDestroy();
    }
}
