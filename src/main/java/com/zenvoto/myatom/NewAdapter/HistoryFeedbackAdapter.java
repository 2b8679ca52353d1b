/*
 * Binds trip-history records to RecyclerView rows. Each row shows the date, time and log type, the
 * scheduled and actual pickup and arrival times, and the pickup and drop addresses. Each of the
 * four time fields shows N/A when it holds an empty string. Tapping a row opens
 * HistoryFeedback_Details and passes it the record's fields as intent extras. The launch uses the
 * Context captured when the holders are created.
 */
package com.zenvoto.myatom.NewAdapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.zenvoto.myatom.NewActivity.HistoryFeedback_Details;
import com.zenvoto.myatom.Pojo.HistoryPojo;
import com.zenvoto.myatom.R;

import java.util.List;

public class HistoryFeedbackAdapter extends RecyclerView.Adapter<HistoryFeedbackAdapter.MyViewHolder> {
    private List<HistoryPojo> historyList;
    private static final int FADE_DURATION = 1000;
    private Context context;

    public HistoryFeedbackAdapter(List<HistoryPojo> historyList) {
        this.historyList = historyList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_history_feedback_adapter, parent, false);
        // Captured from the RecyclerView here. Binding always follows holder creation, so the row
        // click handler never finds this field unset.
        context=parent.getContext();
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final HistoryPojo pojoList = historyList.get(position);
        // Writes the record's toString output to the debug log on every bind.
        Log.d("hfhhfh",pojoList.toString());
        // Joins the date, time and log type with single spaces; for example, the values D, T and
        // IN give "D T IN".
        holder.tv_date_time.setText(pojoList.getDate()+" "+pojoList.getTime()+" "+pojoList.getLogType());
        // The literal-first comparison accepts a null pickup time, which is then shown as the text
        // null. The three checks below call equals on the value itself, so they throw
        // NullPointerException on null.
        if ("".equals(pojoList.getScheduledPickUpTime())){
            holder.tv_scheduled_pickup.setText("N/A");
        }
        else
            holder.tv_scheduled_pickup.setText(""+pojoList.getScheduledPickUpTime());

        if (pojoList.getActualPunchInTime().equals("")){
            holder.tv_actual_punchin.setText("N/A");
        }
        else
            holder.tv_actual_punchin.setText(""+pojoList.getActualPunchInTime());

        holder.tv_pickup_address.setText(pojoList.getPickUpAddress());

        if (pojoList.getScheduledArrivalTime().equals("")){
            holder.tv_scheduled_arr.setText("N/A");
        }
        else
            holder.tv_scheduled_arr.setText(""+pojoList.getScheduledArrivalTime());

        if (pojoList.getActualPunchOutTime().equals("")){
            holder.tv_actual_punchout.setText("N/A");
        }
        else
            holder.tv_actual_punchout.setText(""+pojoList.getActualPunchOutTime());

        holder.tv_drop_address.setText(pojoList.getDropAddress());


        //add click event to each item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every field is copied into an extra under a fixed key. The detail screen can
                // read a value back only with the same key string, including LatpickupAddress and
                // LongdropAddress exactly as written.
                Intent intent = new Intent(context, HistoryFeedback_Details.class);
                intent.putExtra("DriverName",pojoList.getDriverName());
                intent.putExtra("VehicleNo",pojoList.getVehicleNo());
                intent.putExtra("Date",pojoList.getDate());
                intent.putExtra("Time",pojoList.getTime());
                intent.putExtra("LogType",pojoList.getLogType());
                intent.putExtra("ScheduledPickUpTime",pojoList.getScheduledPickUpTime());
                intent.putExtra("ScheduledArrivalTime",pojoList.getScheduledArrivalTime());
                intent.putExtra("ActualPunchInTime",pojoList.getActualPunchInTime());
                intent.putExtra("ActualPunchOutTime",pojoList.getActualPunchOutTime());
                intent.putExtra("PickUpAddress",pojoList.getPickUpAddress());
                intent.putExtra("DropAddress",pojoList.getDropAddress());
                intent.putExtra("LatpickupAddress",pojoList.getLatpickupAddress());
                intent.putExtra("LonpickupAddress",pojoList.getLonpickupAddress());
                intent.putExtra("LatdropAddress",pojoList.getLatdropAddress());
                intent.putExtra("LongdropAddress",pojoList.getLongdropAddress());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Looks up the seven text views once per holder, so binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_date_time,tv_scheduled_pickup,tv_actual_punchin,
                tv_pickup_address,tv_scheduled_arr,tv_actual_punchout,
                tv_drop_address;

        public MyViewHolder(View view) {
            super(view);
            tv_date_time=view.findViewById(R.id.tv_date_time);
            tv_scheduled_pickup=view.findViewById(R.id.tv_scheduled_pickup);
            tv_actual_punchin=view.findViewById(R.id.tv_actual_punchin);
            tv_pickup_address=view.findViewById(R.id.tv_pickup_address);
            tv_scheduled_arr=view.findViewById(R.id.tv_scheduled_arr);
            tv_actual_punchout=view.findViewById(R.id.tv_actual_punchout);
            tv_drop_address=view.findViewById(R.id.tv_drop_address);
        }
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
        return historyList.size();
    }

    /**
     * Returns the record at position typed as Object. A position outside the list throws
     * IndexOutOfBoundsException.
     */
    public Object getItem(int position) {
        return historyList.get(position);
    }
}
