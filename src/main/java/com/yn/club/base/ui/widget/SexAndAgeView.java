/*
 * Small badge that shows an age text on a background chosen by sex. "0" selects the girl drawable
 * and "1" the boy drawable, while any other value leaves the current background as it is. The int
 * overload converts to a string first, so 0 and 1 behave the same as "0" and "1".
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yn.club.R;

public class SexAndAgeView extends FrameLayout {

    TextView tvAge;

    public SexAndAgeView(@NonNull Context context) {
        super(context);
        init();
    }

    public SexAndAgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SexAndAgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates into this FrameLayout as the root; tvAge stays null until this runs, so every
     * constructor calls it.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_sex_and_age, this);
        tvAge = view.findViewById(R.id.tv_age);
    }

    public void setSex(int sex) {
        setSex(String.valueOf(sex));
    }

    public void setSex(String sex) {
        if ("0".equals(sex)) {
            tvAge.setBackgroundResource(R.drawable.ic_bg_sex_girl);
        } else if ("1".equals(sex)) {
            tvAge.setBackgroundResource(R.drawable.ic_bg_sex_boy);
        }
    }

    /**
     * Uses the same mapping as setSex(String): "0" for girl, "1" for boy, anything else leaves the
     * background unchanged.
     */
    public void setSex2(String sex) {
        if ("0".equals(sex)) {
            tvAge.setBackgroundResource(R.drawable.ic_bg_sex_girl);
        } else if ("1".equals(sex)) {
            tvAge.setBackgroundResource(R.drawable.ic_bg_sex_boy);
        }
    }

    public void setText(String text) {
        tvAge.setText(text);
    }
}
