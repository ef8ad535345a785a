/*
 * Shows a bottom payment sheet for a purchase paid with diamond balance (way 10), WeChat (way 1)
 * or Alipay (way 2). Three factory methods build it for pay types 3, 6 and 7, setting the product
 * id, balance, price, quantity, recipient uid and listener. The balance option is enabled only
 * when the price does not exceed the balance. Picking an option hands the OnPayCallBack to
 * PayLogic, calls the caller's listener, sends the order through PayLogic.pay and closes the
 * sheet, and the outcome arrives later through that callback.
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

public class PayDialog extends DialogFragment implements BaseRecyclerAdapter.OnItemClickCallBack {


    /**
     * Recipient uid, passed unchanged to PayLogic.pay.
     */
    private String give_uid;
    private int mPayType;
    private String mProductId;
    /**
     * Price in the same unit as mBanlance. It is compared with the balance to enable the way-10
     * item and is shown in the headline.
     */
    private float mPayment;
    private int mProductNum;
    private PayLogic mPayLogic;
    private OnPayCallBack mOnPayCallBack;
    private NormalPopAdapter popAdapter;
    private View.OnClickListener onItemClickListener;
    /**
     * Balance shown as the title of the way-10 item.
     */
    private float mBanlance;

    public OnPayCallBack getOnPayCallBack() {
        return mOnPayCallBack;
    }

    public void setOnPayCallBack(OnPayCallBack onPayCallBack) {
        mOnPayCallBack = onPayCallBack;
    }

    @Deprecated
    public PayDialog() {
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
     * Applied in onStart, once the dialog window exists: the dialog sits at the bottom, 30dp
     * narrower than the screen, and the back key and outside touches do not cancel it.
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
        List<NormalPopItemModel> popModels = new ArrayList<>();
        // The balance item comes first and its title is the balance as a float string. Price 50
        // with balance 30 gives a disabled item titled "30.0", while price 30 with balance 30
        // gives an enabled one.
        popModels.add(new NormalPopItemModel(String.valueOf(mBanlance), 10).setEnable(mPayment <= mBanlance));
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
        // String.valueOf on a float keeps the decimal, so a price of 50 is shown as 需支付50.0个钻石.
        desc.setText(String.format("需支付%s个钻石", String.valueOf(mPayment)));
    }

    @Override
    public void clickItem(Object objects) {
        if (mPayLogic != null) {
            // Passed again on every pick, so a callback set after construction still applies.
            mPayLogic.setOnPayCallBack(mOnPayCallBack);
            StatisticsManager.getInstance().clickStatistics(88, 1, 0, String.valueOf(((NormalPopItemModel) objects).getPayWays()), "支付弹窗-选择支付方式-" + ((NormalPopItemModel) objects).getTitle());
            // Called with a null view right after the pick, before the order request starts.
            if (onItemClickListener != null)
                onItemClickListener.onClick(null);
            // 1：微信，2：支付宝，10：余额
            switch (((NormalPopItemModel) objects).getPayWays()) {
                case 1:
                    mPayLogic.pay(1, mPayType, String.valueOf(mProductId), mProductNum, give_uid);
                    break;
                case 2:
                    mPayLogic.pay(2, mPayType, String.valueOf(mProductId), mProductNum, give_uid);
                    break;
                case 10:
                    mPayLogic.pay(10, mPayType, String.valueOf(mProductId), mProductNum, give_uid);
                    break;
                default:
                    break;
            }
            // Closes on every pick once mPayLogic exists, without waiting for the order; the
            // outcome comes only through the callback handed over above.
            dismissAllowingStateLoss();

        }
    }


    /**
     * Gift purchase: pay type 3 with the caller's quantity.
     */
    public static PayDialog createBuyGiftDialog(String productId, float balance, float payment, int productNum, String give_uid, View.OnClickListener successListener) {
        PayDialog buyGiftDialog = new PayDialog();
        buyGiftDialog.mProductId = productId;
        buyGiftDialog.mBanlance = balance;
        buyGiftDialog.mPayment = payment;
        buyGiftDialog.mProductNum = productNum;
        buyGiftDialog.mPayType = 3;
        buyGiftDialog.give_uid = give_uid;
        buyGiftDialog.onItemClickListener = successListener;
        return buyGiftDialog;
    }

    /**
     * Headwear purchase: pay type 6, with the quantity fixed at 1.
     */
    public static PayDialog createBuyHeadWearDialog(String productId, float balance, float payment, String give_uid, View.OnClickListener successListener) {
        PayDialog buyHeadWearDialog = new PayDialog();
        buyHeadWearDialog.mProductId = productId;
        buyHeadWearDialog.mBanlance = balance;
        buyHeadWearDialog.mPayment = payment;
        buyHeadWearDialog.mProductNum = 1;//头饰的商品数量默认为1
        buyHeadWearDialog.mPayType = 6;
        buyHeadWearDialog.give_uid = give_uid;
        buyHeadWearDialog.onItemClickListener = successListener;
        return buyHeadWearDialog;
    }

    /**
     * Pay type 7 with the quantity fixed at 1; otherwise it is built the same way as the headwear
     * dialog.
     */
    public static PayDialog createBuyHorseDialog(String productId, float balance, float payment, String give_uid, View.OnClickListener successListener) {
        PayDialog buyHeadWearDialog = new PayDialog();
        buyHeadWearDialog.mProductId = productId;
        buyHeadWearDialog.mBanlance = balance;
        buyHeadWearDialog.mPayment = payment;
        buyHeadWearDialog.mProductNum = 1;//商品数量默认为1
        buyHeadWearDialog.mPayType = 7;
        buyHeadWearDialog.give_uid = give_uid;
        buyHeadWearDialog.onItemClickListener = successListener;
        return buyHeadWearDialog;
    }
}
