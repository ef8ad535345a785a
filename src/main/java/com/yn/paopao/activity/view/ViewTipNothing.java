/*
 * Controls an empty-content tip made of a container, an image, a text and an optional goto button,
 * all found by id inside the container view. initData hides the tip and the button, and
 * showNothingTip toggles them later. The button appears only when a goto callback is registered.
 * The chainable setters let callers set the title and the callback in one expression.
 */
package com.yn.paopao.activity.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseView;

public class ViewTipNothing extends BaseView implements IViewTipNothing {
    private ViewGroup fl_content_main_tip_nothing;
    private ImageView iv_tip_img_nothing;
    private TextView tv_tip;
    private Button btn_goto;
    /**
     * Read at click time, so the callback can be set or replaced after initComponent has attached
     * the button listener.
     */
    private OnClickGotoCallBack mOnClickGotoCallBack;

    public ViewTipNothing(View mView, int imgId, int tipId) {
        super(mView);
        setRes(imgId, tipId);
    }

    public ViewTipNothing(View mView) {
        super(mView);
    }

    /**
     * The null checks let this do nothing when the layout lacks the image or text view.
     */
    public void setRes(int imgId, int tipId) {
        if (null != iv_tip_img_nothing)
            iv_tip_img_nothing.setImageResource(imgId);
        if (null != tv_tip)
            tv_tip.setText(tipId);
    }


    public void setImgRes(int imgId) {
        if (null != iv_tip_img_nothing)
            iv_tip_img_nothing.setImageResource(imgId);
    }
    /**
     * There is no null check here, so this requires that btn_goto was found during initComponent.
     */
    public ViewTipNothing setGotoTitle(String title){
        btn_goto.setText(title);
        return this;
    }

    public void setTipRes(int tipId) {
        tv_tip.setText(getContext().getString(tipId));
    }

    @Override
    protected void initComponent() {
        // Each lookup has its own try, so a widget of the wrong type, which makes the cast throw,
        // leaves only that field null while the others are still found.
        try {
            fl_content_main_tip_nothing = (ViewGroup) getContainer().findViewById(R.id.fl_content_main_tip_nothing);
        } catch (Exception e) {
        }
        try {
            iv_tip_img_nothing = (ImageView) getContainer().findViewById(R.id.iv_tip_img_nothing);
        } catch (Exception e) {
        }
        try {
            tv_tip = (TextView) getContainer().findViewById(R.id.tv_tip);
        } catch (Exception e) {
        }
        // If the layout has no btn_goto, findViewById returns null and setOnClickListener throws;
        // the catch swallows this and btn_goto stays null, which the later null checks handle.
        try {
            btn_goto = (Button) getContainer().findViewById(R.id.btn_goto);
            btn_goto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnClickGotoCallBack!=null){
                        mOnClickGotoCallBack.onClick(view);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    protected void initData() {
        if (null != fl_content_main_tip_nothing) {
            fl_content_main_tip_nothing.setVisibility(View.GONE);
        }
        if (null != btn_goto) {
            btn_goto.setVisibility(View.GONE);
        }
    }


    @Override
    public void showNothingTip(boolean isShow) {
        if (null != fl_content_main_tip_nothing) {
            fl_content_main_tip_nothing.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (null != btn_goto) {
            // The button needs both a shown tip and a registered callback, so
            // setOnClickGotoCallBack must be called before showNothingTip(true) for the button to
            // appear.
            btn_goto.setVisibility(isShow&&mOnClickGotoCallBack!=null ? View.VISIBLE : View.GONE);
        }
    }

    public ViewTipNothing setOnClickGotoCallBack(OnClickGotoCallBack callBack){
        mOnClickGotoCallBack = callBack;
        return this;
    }

   public interface OnClickGotoCallBack extends View.OnClickListener{

    }
}
