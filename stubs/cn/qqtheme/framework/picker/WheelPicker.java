// Stand-in for AndroidPicker / WheelPicker (qqtheme; not served by any registry here): only what the app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.qqtheme.framework.wheelpicker.R;
import cn.qqtheme.framework.widget.WheelView;

/**
 * A bottom dialog holding a row of wheels under a header (cancel, title, submit). Submit calls
 * {@link #onSubmit()} and closes the dialog; cancel just closes it.
 */
public abstract class WheelPicker {
    protected final Activity activity;
    private final Dialog dialog;
    private LinearLayout contentView;
    private final FrameLayout headerSlot;
    private final FrameLayout footerSlot;
    private View headerView;
    private View footerView;
    private TextView titleView;
    private CharSequence titleText = "";
    private int cancelTextColor = Color.BLACK, submitTextColor = Color.BLACK, topLineColor = 0xffdddddd;
    private int topPadding;
    protected int textColorNormal = 0xff999999, textColorFocus = 0xff0288ce, dividerColor = 0xff83cde6;
    protected int contentLeftRightPadding, contentTopBottomPadding;
    protected boolean cycleDisable = true, useWeight;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        headerSlot = new FrameLayout(activity);
        footerSlot = new FrameLayout(activity);
    }

    /** The wheels' row. */
    protected abstract View makeCenterView();

    /** Reports the picked values. */
    protected abstract void onSubmit();

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) titleView.setText(titleText);
    }

    /** A header view in place of the standard one; null for the standard one. */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        if (contentView != null) fill(headerSlot, headerView != null ? headerView : makeHeaderView());
    }

    /** A view under the wheels; null for none. */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        if (contentView != null) fill(footerSlot, footerView);
    }

    public void setTextColor(int textColorFocus) {
        this.textColorFocus = textColorFocus;
    }

    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
        this.textColorNormal = textColorNormal;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setContentPadding(int leftRight, int topBottom) {
        contentLeftRightPadding = leftRight;
        contentTopBottomPadding = topBottom;
    }

    /** The dialog's content: header, wheels and footer in a vertical LinearLayout. */
    public View getContentView() {
        if (contentView == null) {
            contentView = new LinearLayout(activity);
            contentView.setOrientation(LinearLayout.VERTICAL);
            contentView.setBackgroundColor(Color.WHITE);
            fill(headerSlot, headerView != null ? headerView : makeHeaderView());
            contentView.addView(headerSlot);
            View line = new View(activity);
            line.setBackgroundColor(topLineColor);
            contentView.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            View center = makeCenterView();
            center.setPadding(contentLeftRightPadding, contentTopBottomPadding, contentLeftRightPadding, contentTopBottomPadding);
            contentView.addView(center);
            fill(footerSlot, footerView);
            contentView.addView(footerSlot);
        }
        return contentView;
    }

    public void show() {
        View content = getContentView();
        if (content.getParent() == null) {
            dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.popWindow_animation_bottom);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private static void fill(FrameLayout slot, View view) {
        slot.removeAllViews();
        if (view != null) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            slot.addView(view);
        }
    }

    private View makeHeaderView() {
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(0, topPadding, 0, topPadding);
        TextView cancel = headerButton(activity.getString(R.string.cancel), cancelTextColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(titleText);
        titleView.setTextColor(textColorFocus);
        TextView submit = headerButton(activity.getString(R.string.confirm), submitTextColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(submit);
        return header;
    }

    private TextView headerButton(String text, int color) {
        TextView button = new TextView(activity);
        int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setTextColor(color);
        return button;
    }

    /** A wheel styled with this picker's settings. */
    protected WheelView makeWheel(List<?> items, int selected) {
        WheelView wheel = new WheelView(activity);
        wheel.setTextColor(textColorNormal, textColorFocus);
        wheel.setDividerColor(dividerColor);
        wheel.setCycleDisable(cycleDisable);
        wheel.setUseWeight(useWeight);
        wheel.setItems(items);
        wheel.setSelectedIndex(selected);
        return wheel;
    }

    /** Adds a wheel to a row, with an equal share of the row when weights are used. */
    protected void addWheel(LinearLayout row, View wheel) {
        row.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
