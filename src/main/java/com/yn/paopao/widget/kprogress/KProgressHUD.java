/*
 * Builds a loading box in code, a spinner above a label on a rounded translucent background, and
 * hosts it in a Dialog with no title, no window background and no dimming. Methods chain: create,
 * optionally setLabel and setCancellable, then show. show and dismiss check isShowing first, so
 * repeated calls do nothing.
 */
package com.yn.paopao.widget.kprogress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small loading indicator: a spinner (with an optional label) on a dark rounded square over
 * the screen.
 */
public class KProgressHUD {
    private final Dialog mDialog;
    private final TextView mLabel;

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        mLabel = new TextView(context);
        mLabel.setTextColor(Color.WHITE);
        box.addView(mLabel);
        // Starts with the label hidden, so a HUD without a label shows only the spinner.
        setLabel(null);

        mDialog = new Dialog(context);
        // A window feature must be requested before setContentView, or the dialog throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(box);
        // By default the back key and outside touches cannot close it; setCancellable(true) allows
        // that.
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    public KProgressHUD setLabel(String label) {
        mLabel.setText(label);
        // A null or empty label is removed from layout, so the box keeps no blank line under the
        // spinner.
        mLabel.setVisibility(label == null || label.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        mDialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
