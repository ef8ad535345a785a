/*
 * A confirm/cancel dialog with a title and description, whose layout can be swapped through a
 * constructor as long as it holds the four bound ids. Each constructor records the layout before
 * calling init, which inflates it, binds the views and sizes the window; setters then set texts
 * and attach handlers. The confirm handler runs on touch-down rather than on click, and neither
 * button closes the dialog unless its handler does.
 */
package com.yn.paopao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.paopao.R;

public class TwoButtonDialog extends Dialog {
    /**
     * Layout inflated by init; it must be assigned before init runs.
     */
    private int mLayoutResId;
    /**
     * Root of the inflated layout.
     */
    private View view;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public TwoButtonDialog(@NonNull Context context) {
        super(context);
        mLayoutResId = R.layout.pop_normal_two_button_dialog;
        init();
    }

    public TwoButtonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mLayoutResId = R.layout.pop_normal_two_button_dialog;
        init();
    }
    public TwoButtonDialog(@NonNull Context context, int themeResId, @LayoutRes int layoutResId) {
        super(context);
        mLayoutResId = layoutResId;
        init();
    }

    protected TwoButtonDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mLayoutResId = R.layout.pop_normal_two_button_dialog;
        init();
    }

    private void init() {
        view = LayoutInflater.from(getContext()).inflate(mLayoutResId,null);
        ButterKnife.bind(this,view);
        setContentView(view);
        // Screen width minus 50 dp: on a 1080 px screen at density 3 that is 1080 - 150 = 930 px.
        getWindow().setLayout(ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(),50),ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public void setTvTitle(String title){
        tvTitle.setText(title);
    }

    public void setTvDesc(String desc){
        tvDesc.setText(desc);
    }

    /**
     * Builds an HTML description with the price and item name in a highlighted color; type 0 and
     * type 1 differ only in the item-category word, and any other type leaves the text as it was.
     */
    public void setTvDesc(int type,String price,String itemName,String recipient){
        if(type == 0) {
            tvDesc.setText(Html.fromHtml("是否花费<font color='#FF729A'>" + price + "钻石</font>购买挂件<font color='#FF729A'>" + itemName + "</font>" + "送给" + recipient));
        }else if(type == 1){
            tvDesc.setText(Html.fromHtml("是否花费<font color='#FF729A'>" + price + "钻石</font>购买座驾<font color='#FF729A'>" + itemName + "</font>" + "送给" + recipient));
        }
    }

    public void setTvCancel(String cancel){
        tvCancel.setText(cancel);
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        // Replaces any earlier touch listener; the callback fires as soon as the finger goes down,
        // and returning false leaves the event unconsumed so the view's normal press and click
        // handling still runs.
        tvEnsure.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                    onClickListener.onClick(tvEnsure);
                return false;
            }
        });

    }

    public void setCancelListener(View.OnClickListener cancelListener){
        // There is no default cancel handler, so until this is called the cancel button does
        // nothing.
        tvCancel.setOnClickListener(cancelListener);
    }
    public void setTvEnsure(String ensure){
        tvEnsure.setText(ensure);
    }
}
