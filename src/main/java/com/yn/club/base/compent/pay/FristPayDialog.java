/*
 * Shows a bottom payment sheet for a fixed first top-up offer, whose headline text is hard-coded,
 * and lists WeChat (way 1) and Alipay (way 2). Callers build it with createBuyGiftDialog, which
 * fills in the product id, the amount string and the success listener, and they may set an
 * OnPayCallBack before the user picks a way. onCreate obtains a PayLogic, onViewCreated builds the
 * list, and clickItem hands the callback to PayLogic and places a payFrist order with pay type 5.
 */
package com.yn.club.base.compent.pay;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.paopao.adapter.NormalPopAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.NormalPopItemModel;

import java.util.ArrayList;
import java.util.List;

public class FristPayDialog extends DialogFragment implements BaseRecyclerAdapter.OnItemClickCallBack {


    private String give_uid;
    private int mPayType;
    private String mProductId;
    /**
     * Amount string passed unchanged to payFrist; it is neither parsed nor displayed here.
     */
    private String mPayment;
    private int mProductNum;
    /**
     * Each dialog holds its own PayLogic because getInstance returns a new object on every call,
     * so its isPaying guard only blocks repeat picks within this dialog.
     */
    private PayLogic mPayLogic;
    private OnPayCallBack mOnPayCallBack;
    private NormalPopAdapter popAdapter;
    /**
     * Set by the factory and invoked with a null view as soon as a way is picked, before the order
     * request starts, so the listener must not use its argument.
     */
    private View.OnClickListener onItemClickListener;
    private float mBanlance;

    public OnPayCallBack getOnPayCallBack() {
        return mOnPayCallBack;
    }

    public void setOnPayCallBack(OnPayCallBack onPayCallBack) {
        mOnPayCallBack = onPayCallBack;
    }

    /**
     * Build through createBuyGiftDialog, which assigns the private fields directly; this
     * constructor leaves them at their defaults.
     */
    @Deprecated
    public FristPayDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPayLogic = PayLogic.getInstance();
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BuyFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        initParm();
    }

    /**
     * Runs from onStart because the dialog window exists by then. It docks the dialog at the
     * bottom, makes it 30dp narrower than the screen (at density 3 on a 1080px screen that gives
     * 990px), and stops the back key and outside touches from cancelling it.
     */
    private void initParm() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.member_mall_pop_buy_layout, null);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rlPop = view.findViewById(R.id.rl_pop);
        rlPop.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only ways 1 and 2 are offered, and the number each item carries is the value clickItem
        // switches on.
        List<NormalPopItemModel> popModels = new ArrayList<>();
        popModels.add(new NormalPopItemModel(getContext().getString(R.string.select_pay_way_wx), 1));
        popModels.add(new NormalPopItemModel(getContext().getString(R.string.select_pay_way_ali), 2));
        popAdapter = new NormalPopAdapter(getContext(), popModels);
        popAdapter.setOnItemClickCallBack(this);
        rlPop.setAdapter(popAdapter);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        TextView desc = view.findViewById(R.id.tv_desc);
        desc.setText("首冲6元当土豪");
    }

    @Override
    public void clickItem(Object objects) {
        // mPayLogic is assigned in onCreate, so a pick before that does nothing.
        if (mPayLogic != null) {
            // Passed on every pick, so a callback set after the dialog was built still reaches
            // PayLogic's observer.
            mPayLogic.setOnPayCallBack(mOnPayCallBack);
            StatisticsManager.getInstance().clickStatistics(88, 1, 0, String.valueOf(((NormalPopItemModel) objects).getPayWays()), "支付弹窗-选择支付方式-" + ((NormalPopItemModel) objects).getTitle());
            if (onItemClickListener != null)
                onItemClickListener.onClick(null);
            // 1：微信，2：支付宝，10：余额
            switch (((NormalPopItemModel) objects).getPayWays()) {
                case 1:
                    mPayLogic.payFrist(1, mPayType, String.valueOf(mProductId), mPayment);
                    break;
                case 2:
                    mPayLogic.payFrist(2, mPayType, String.valueOf(mProductId), mPayment);
                    break;
                case 10:
                    mPayLogic.payFrist(10, mPayType, String.valueOf(mProductId), mPayment);
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * Pay type 5 goes into the order request. productNum is stored, but payFrist sends the amount
     * string instead.
     */
    public static FristPayDialog createBuyGiftDialog(String productId, String payment, int productNum, View.OnClickListener successListener) {
        FristPayDialog buyGiftDialog = new FristPayDialog();
        buyGiftDialog.mProductId = productId;
        buyGiftDialog.mPayment = payment;
        buyGiftDialog.mProductNum = productNum;
        buyGiftDialog.mPayType = 5;
        buyGiftDialog.onItemClickListener = successListener;
        return buyGiftDialog;
    }


}
