/*
 * Stand-in for the "MaterialShowcaseView" onboarding-tour library (uk.co.deanwild.materialshowcaseview),
 * written for this project because no reachable package registry serves it.
 *
 * A MaterialShowcaseSequence shows its items one after another over the activity: the screen is
 * dimmed except for a circle around the item's target view, with the item's text and a dismiss
 * button; pressing the button shows the next item. A sequence created with an id is shown only
 * once: progress is saved in SharedPreferences under that id after each dismissed item, so a
 * sequence interrupted part-way resumes at the first item not yet dismissed, and a finished one
 * never shows again.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {

    private static final String PREFS = "showcase_sequence_progress";
    private static final int FINISHED = -1;

    private final Activity activity;
    private final String sequenceId;
    private final List<Item> items = new ArrayList<Item>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShowcaseConfig config = new ShowcaseConfig();
    private int position;
    private boolean started;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config == null ? new ShowcaseConfig() : config;
    }

    /** Adds an item that points at target, shows content and a dismiss button labelled dismissText. */
    public MaterialShowcaseSequence addSequenceItem(View target, String content, String dismissText) {
        items.add(new Item(target, content, dismissText));
        return this;
    }

    /** Shows the items not yet dismissed for this sequence id, starting with the first of them. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        position = loadProgress();
        if (position == FINISHED || position >= items.size()) {
            return;
        }
        showCurrentAfterDelay();
    }

    private void showCurrentAfterDelay() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showCurrent();
            }
        }, config.getDelay());
    }

    private void showCurrent() {
        if (activity.isFinishing() || position >= items.size()) {
            return;
        }
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        final Item item = items.get(position);
        final Overlay overlay = new Overlay(activity, item);
        overlay.dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.removeView(overlay);
                position++;
                saveProgress(position >= items.size() ? FINISHED : position);
                if (position < items.size()) {
                    showCurrentAfterDelay();
                }
            }
        });
        root.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int loadProgress() {
        if (sequenceId == null) {
            return 0;
        }
        return prefs().getInt(sequenceId, 0);
    }

    private void saveProgress(int value) {
        if (sequenceId != null) {
            prefs().edit().putInt(sequenceId, value).apply();
        }
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static final class Item {
        final View target;
        final String content;
        final String dismissText;

        Item(View target, String content, String dismissText) {
            this.target = target;
            this.content = content;
            this.dismissText = dismissText;
        }
    }

    /** Dims the window except a circle around the target, with the text and button beside it. */
    private static final class Overlay extends FrameLayout {
        private final Item item;
        private final LinearLayout panel;
        final Button dismissButton;
        private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int[] overlayPos = new int[2];
        private final int[] targetPos = new int[2];

        Overlay(Context context, Item item) {
            super(context);
            this.item = item;
            setWillNotDraw(false);
            setClickable(true); // swallow touches outside the button
            dimPaint.setColor(Color.argb(200, 0, 0, 0));
            path.setFillType(Path.FillType.INVERSE_EVEN_ODD);

            int pad = dp(24);
            panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setPadding(pad, pad, pad, pad);

            TextView text = new TextView(context);
            text.setText(item.content);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            panel.addView(text);

            dismissButton = new Button(context);
            dismissButton.setText(item.dismissText);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = dp(12);
            panel.addView(dismissButton, lp);

            addView(panel, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP));
        }

        private int dp(int value) {
            return Math.round(value * getResources().getDisplayMetrics().density);
        }

        /** Target centre and radius relative to this overlay, or null when it is not on screen. */
        private float[] targetCircle() {
            View t = item.target;
            if (t == null || !t.isShown() || t.getWidth() == 0 || t.getHeight() == 0) {
                return null;
            }
            getLocationInWindow(overlayPos);
            t.getLocationInWindow(targetPos);
            float cx = targetPos[0] - overlayPos[0] + t.getWidth() / 2f;
            float cy = targetPos[1] - overlayPos[1] + t.getHeight() / 2f;
            float r = (float) Math.hypot(t.getWidth(), t.getHeight()) / 2f + dp(8);
            return new float[]{cx, cy, r};
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Put the panel below the highlighted circle, or above it when it would not fit.
            float[] c = targetCircle();
            int height = bottom - top;
            int panelHeight = panel.getMeasuredHeight();
            int y;
            if (c == null) {
                y = (height - panelHeight) / 2;
            } else if (c[1] + c[2] + panelHeight <= height) {
                y = Math.round(c[1] + c[2]);
            } else {
                y = Math.max(0, Math.round(c[1] - c[2]) - panelHeight);
            }
            panel.layout(0, y, right - left, y + panelHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.rewind();
            float[] c = targetCircle();
            if (c != null) {
                path.addCircle(c[0], c[1], c[2], Path.Direction.CW);
            }
            canvas.drawPath(path, dimPaint);
        }
    }
}
