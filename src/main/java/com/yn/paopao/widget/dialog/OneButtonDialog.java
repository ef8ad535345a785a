/*
 * A fixed-width dialog with a title, a description and one confirm button. Every constructor
 * passes its arguments to Dialog and then runs init, which inflates the layout, binds the three
 * views, sets the window width and makes the button dismiss the dialog. The setters then change
 * texts or replace the click handler.
 */
package com.yn.paopao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.paopao.R;
import com.yn.paopao.widget.cornerviews.CusTomTextView;

public class OneButtonDialog extends Dialog {
    @BindView(R.id.tv_title)
    TintTextView tvTitle;
    @BindView(R.id.tv_desc)
    TintTextView tvDesc;
    @BindView(R.id.tv_ensure)
    CusTomTextView tvEnsure;

    public OneButtonDialog(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_normal_one_button_dialog,null);
        // Binds against the inflated view rather than the window, because the content is set only
        // on the next line.
        ButterKnife.bind(this,view);
        setContentView(view);
        // Width is screen width minus 100 dp: on a 1080 px screen at density 3 that is 1080 - 300
        // = 780 px, and height wraps the content.
        getWindow().setLayout(ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(),100),ViewGroup.LayoutParams.WRAP_CONTENT);
        // Default action only; setOnClickListener replaces it, so a custom listener must call
        // dismiss itself if the dialog should close.
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OneButtonDialog.this.dismiss();
            }
        });
    }

    public OneButtonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected OneButtonDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void setTvTitle(String title){
        tvTitle.setText(title);
    }

    public void setTvDesc(String desc){
        tvDesc.setText(desc);
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        tvEnsure.setOnClickListener(onClickListener);
    }
    public void setTvEnsure(String ensure){
        tvEnsure.setText(ensure);
    }
}
