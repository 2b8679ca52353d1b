/*
 * Feeds a RecyclerView with help-desk contacts, one row per list entry showing a name, two phone
 * numbers and an email address. Tapping either number places a call at once if the CALL_PHONE
 * permission is held, and otherwise asks the hosting activity for that permission. Both steps use
 * a Context that each new view holder stores in a shared field. RecyclerView always creates a
 * holder before it binds it, so that field is set before any row can be tapped.
 */
package com.zenvoto.myatom.NewAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.zenvoto.myatom.Pojo.HelpDeskPojo;
import com.zenvoto.myatom.R;

import java.util.List;

public class EmergencyContactAdapter extends RecyclerView.Adapter<EmergencyContactAdapter.MyViewHolder> {

    private List<HelpDeskPojo> contactList;
    /**
     * Request code sent with the permission request. The result is delivered to the activity's
     * onRequestPermissionsResult, not to this adapter.
     */
    private static final int REQUEST_PHONE_CALL = 1;
    private static final int FADE_DURATION = 1000;
    /**
     * Overwritten by every new MyViewHolder with its view's context. The click handlers read it
     * when a tap happens, not when the row is bound.
     */
    private Context context;

    public EmergencyContactAdapter(List<HelpDeskPojo> contactList) {

        this.contactList = contactList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.activity_emergency_contact_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final HelpDeskPojo pojoList = contactList.get(position);
        holder.tv_contactPersonName.setText(pojoList.getContactPersonName());
        // Two leading spaces pad the number inside the view. The number that gets dialled is taken
        // from the item, not from this text.
        holder.tv_contactNumber1.setText("  " + pojoList.getContactNumber1());
        holder.tv_contactNumber2.setText("  " + pojoList.getContactNumber2());
        holder.tv_emailAddress.setText(pojoList.getEmailAddress());

        holder.tv_contactNumber1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission is missing, this tap only asks for it and places no call.
                // The user has to tap again after granting it.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // The cast requires the rows to have been inflated with an Activity context.
                    // Any other Context type throws ClassCastException here.
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{android.Manifest.permission.CALL_PHONE},
                            REQUEST_PHONE_CALL);

                } else {

                    // ACTION_CALL dials immediately, without the dialer's confirmation step, which
                    // is why CALL_PHONE is checked first. For example, a number 5551234 becomes
                    // the URI tel:5551234.
                    Intent mycall = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + pojoList.getContactNumber1()));
                    context.startActivity(mycall);
                }

            }
        });

        // Same flow as the first number, but it dials the second number.
        holder.tv_contactNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{android.Manifest.permission.CALL_PHONE},
                            REQUEST_PHONE_CALL);

                } else {

                    Intent mycall = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + pojoList.getContactNumber2()));
                    context.startActivity(mycall);
                }

            }
        });

    }

    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }

    private void setScaleAnimation(View view) {
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_contactPersonName;
        public TextView tv_contactNumber1;
        public TextView tv_contactNumber2;
        public TextView tv_emailAddress;

        public MyViewHolder(View view) {
            super(view);
            context = view.getContext();

            tv_contactPersonName = view.findViewById(R.id.tv_contactPersonName);
            tv_contactNumber1 = view.findViewById(R.id.tv_contactNumber1);
            tv_contactNumber2 = view.findViewById(R.id.tv_contactNumber2);
            tv_emailAddress = view.findViewById(R.id.tv_emailAddress);
        }
    }
}
