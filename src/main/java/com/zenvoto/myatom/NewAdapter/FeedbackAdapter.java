/*
 * Binds feedback records to RecyclerView rows. Each row shows the feedback text, the rating both
 * as text and as stars, and the date the rating was given. The feedback text arrives
 * Base64-encoded and is decoded as UTF-8 before it is displayed.
 */
package com.zenvoto.myatom.NewAdapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenvoto.myatom.Pojo.Feedback.Feedbackget;
import com.zenvoto.myatom.R;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.MyViewHolder> {
    public List<Feedbackget> feedbackgetList;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_feedback_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Feedbackget feedbackget = feedbackgetList.get(position);
        String feed = feedbackget.getFeedBack();
        // An empty string shows N/A. A null value throws NullPointerException on this call, so the
        // record must supply a string.
        if (feed.equals("")){
            holder.tv_feedBack.setText("N/A");
        }
        else {
            // For example, "R29vZA==" decodes to the bytes of "Good". Base64.DEFAULT accepts line
            // breaks in the input, and malformed input throws IllegalArgumentException.
            byte[] data = Base64.decode(feed, Base64.DEFAULT);
            String text = null;
            try {
                // Every Java platform must support UTF-8, so this catch does not run in practice
                // and text stays non-null.
                text = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            holder.tv_feedBack.setText(text);
        }


        holder.tv_rating.setText(feedbackget.getRating());
        holder.tv_createdOn.setText("Rated On: "+feedbackget.getCreatedOn());
        // The rating string must parse as a number; for example, "4.5" fills four and a half
        // stars. Non-numeric text throws NumberFormatException and null throws
        // NullPointerException.
        holder.rb_setrating.setRating(Float.parseFloat(feedbackget.getRating()));

    }

    @Override
    public int getItemCount() {
        return feedbackgetList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_feedBack, tv_rating, tv_createdOn;
        RatingBar rb_setrating;

        public MyViewHolder(View view) {
            super(view);
            tv_feedBack=view.findViewById(R.id.tv_feedBack);
            tv_rating=view.findViewById(R.id.tv_rating);
            tv_createdOn=view.findViewById(R.id.tv_createdOn);
            rb_setrating=view.findViewById(R.id.rb_setrating);
        }
    }

    public FeedbackAdapter(List<Feedbackget> feedbackgetList) {
        this.feedbackgetList = feedbackgetList;
    }
}
