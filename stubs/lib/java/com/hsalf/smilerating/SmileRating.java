/*
 * Stand-in for the "SmileRating" smiley rating-bar widget (com.hsalf.smilerating),
 * written for this project because no reachable package registry serves it.
 *
 * A horizontal row of five tappable smileys, from TERRIBLE (0) to GREAT (4), each a text face with
 * its name under it. Tapping one highlights it and reports it to the OnSmileySelectionListener,
 * with reselected = true when it was already the selected one. Inflatable from XML.
 */
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {

    public static final int NONE = -1;
    public static final int TERRIBLE = 0;
    public static final int BAD = 1;
    public static final int OKAY = 2;
    public static final int GOOD = 3;
    public static final int GREAT = 4;

    /** Called when the user taps a smiley. */
    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }

    private static final String[] FACES = {">:(", ":(", ":|", ":)", ":D"};
    private static final String[] NAMES = {"Terrible", "Bad", "Okay", "Good", "Great"};
    private static final int SELECTED_COLOR = Color.rgb(0xF5, 0x9E, 0x0B);
    private static final int UNSELECTED_COLOR = Color.rgb(0x9E, 0x9E, 0x9E);

    private final TextView[] smileys = new TextView[FACES.length];
    private int selected = NONE;
    private OnSmileySelectionListener listener;

    public SmileRating(Context context) {
        super(context);
        init(context);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmileRating(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < FACES.length; i++) {
            final int smiley = i;
            TextView view = new TextView(context);
            view.setText(FACES[i] + "\n" + NAMES[i]);
            view.setGravity(Gravity.CENTER);
            view.setPadding(pad, pad, pad, pad);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setClickable(true);
            view.setContentDescription(NAMES[i]);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(smiley);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            smileys[i] = view;
        }
        refresh();
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        this.listener = listener;
    }

    private void select(int smiley) {
        boolean reselected = smiley == selected;
        selected = smiley;
        refresh();
        if (listener != null) {
            listener.onSmileySelected(smiley, reselected);
        }
    }

    private void refresh() {
        for (int i = 0; i < smileys.length; i++) {
            boolean on = i == selected;
            smileys[i].setTextColor(on ? SELECTED_COLOR : UNSELECTED_COLOR);
            smileys[i].setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            smileys[i].setSelected(on);
        }
    }
}
