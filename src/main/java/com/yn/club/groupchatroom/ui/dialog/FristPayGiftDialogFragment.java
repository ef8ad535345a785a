/*
 * Sheet for the first-recharge offer, usually created empty and filled once its data is known.
 * createAndShow shows a bare instance, and setmOnItemClickCallBack then supplies the bean and
 * callback. If the view already exists, that call redraws at once; otherwise the later initView
 * picks them up. initView lays out the picture, texts, one built row per gift and the pay button.
 * mShown makes each instance showable only once.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.groupchatroom.model.FristGifBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;

/**
 * The first-recharge gift offer: its picture and text, the gifts that come with it and the rule.
 * The pay button reports MessageClick(1, bean) to the callback.
 */
public class FristPayGiftDialogFragment extends SupportFragmentDialog {

    private FristGifBean mBean;
    private MessageOnClick mOnItemClickCallBack;
    private boolean mShown;

    /**
     * Works before or after the view exists. Called too early, the fields simply wait for
     * initView. Called later, initView runs again on the live view.
     */
    public void setmOnItemClickCallBack(MessageOnClick onItemClickCallBack, FristGifBean bean) {
        this.mOnItemClickCallBack = onItemClickCallBack;
        this.mBean = bean;
        if (getView() != null) {
            initView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grouproom_dialog_frist_pay_gift;
    }

    @Override
    protected void initView() {
        View root = getView();
        // Cancel is wired before the bean check so a sheet that has no data yet can still be
        // closed.
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        if (mBean == null) {
            return;
        }
        GlideUtils.load(getContext(), mBean.charge_icon, (ImageView) root.findViewById(R.id.iv_charge));
        ((TextView) root.findViewById(R.id.tv_charge_desc)).setText(mBean.charge_desc);
        ((TextView) root.findViewById(R.id.tv_rule)).setText(mBean.rule_desc);
        LinearLayout gifts = root.findViewById(R.id.ll_gifts);
        // initView may run twice on the same view (once from the lifecycle, once from
        // setmOnItemClickCallBack), so old rows are cleared to avoid duplicates.
        gifts.removeAllViews();
        if (mBean.gifts != null) {
            for (FristGifBean.gift gift : mBean.gifts) {
                LinearLayout row = new LinearLayout(getContext());
                row.setGravity(Gravity.CENTER_VERTICAL);
                ImageView icon = new ImageView(getContext());
                // 36dp in pixels, e.g. density 2.0 gives 72 px square icons.
                int size = (int) (36 * getResources().getDisplayMetrics().density);
                row.addView(icon, new LinearLayout.LayoutParams(size, size));
                GlideUtils.load(getContext(), gift.icon, icon);
                TextView desc = new TextView(getContext());
                // The validity text follows the description after one space when present: desc "A"
                // with valid_day_desc "B" shows "A B", and an empty "B" shows just "A".
                desc.setText(TextUtils.isEmpty(gift.valid_day_desc) ? gift.desc : gift.desc + " " + gift.valid_day_desc);
                row.addView(desc);
                gifts.addView(row);
            }
        }
        TextView pay = root.findViewById(R.id.tv_pay);
        // Falls back to the fixed label when there is no product or its price text is empty.
        pay.setText(mBean.product != null && !TextUtils.isEmpty(mBean.product.price_desc) ? mBean.product.price_desc : "立即充值");
        pay.setOnClickListener(v -> {
            if (mOnItemClickCallBack != null) {
                // Reports code 1 with the whole bean, and only if a callback was given. The sheet
                // closes either way.
                mOnItemClickCallBack.MessageClick(1, mBean);
            }
            dismissAllowingStateLoss();
        });
    }

    /**
     * Shown once: a second show of the same instance (callers may show it again after
     * createAndShow) is ignored.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // mShown is never reset, so even after dismissal this instance will not appear again.
        if (mShown) {
            return;
        }
        mShown = true;
        super.show(manager, tag);
    }

    /**
     * Returns an instance with no bean or callback; setmOnItemClickCallBack must follow for the
     * offer to show anything.
     */
    public static FristPayGiftDialogFragment createAndShow(FragmentManager fragmentManager) {
        FristPayGiftDialogFragment dialog = new FristPayGiftDialogFragment();
        dialog.show(fragmentManager, null);
        return dialog;
    }
}
