/*
 * Builds three centered order dialogs through DialogUtil.showPopWindowFromCenter: one for rating
 * an order, one for refusing or cancelling it, and one for requesting a refund. Each passes an
 * OnDialogCallBack whose setLayoutId names the layout and whose installDialog binds that layout's
 * views. Selection state lives in local lists of models that the click lambdas capture and change;
 * the adapters draw those lists, and notifyDataSetChanged redraws them after each change. On
 * confirm, each dialog reads its list and text box, builds a score, tag string or reason, passes
 * it to the presenter and dismisses itself. Nothing carries over between calls, because each call
 * creates fresh lists.
 */
package com.yn.club.base.util;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.yn.club.R;
import com.yn.club.base.manager.UserManager;
import com.yn.paopao.activity.presenter.IPresenterOperation;
import com.yn.paopao.activity.presenter.IPresenterOrderStatus;
import com.yn.paopao.adapter.EvaluteStoreAdapter;
import com.yn.paopao.adapter.OrderCancelAdapter;
import com.yn.paopao.adapter.OrderEvauteTagAdapter;
import com.yn.paopao.model.order.OrderCancelReasonModel;
import com.yn.paopao.model.order.OrderStoreModel;
import com.yn.paopao.model.qualificationcertification.OrderInfoModel;
import com.yn.paopao.tecentim.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹框工具类
 */

public class EvaluteStoreUtils {

    //评价dialog
    public static void showEvalutePop(Context context, OrderInfoModel sellerInfo, IPresenterOperation presentOperation, List<String> evaArr) {
        // Rating dialog with the seller's avatar, name, order detail and appointed time, a
        // five-star row, a three-column tag grid, a comment box and an anonymous checkbox; only
        // confirm sends data to presentOperation.
        DialogUtil.showPopWindowFromCenter(context, new DialogUtil.OnDialogCallBack() {
                    @Override
                    public void installDialog(Dialog dialog, View view) {

                        // The dialog's width is the screen width minus 60dp, e.g. a 1080px screen
                        // at density 3 gives 1080 - 180 = 900px; this is applied to the dialog's
                        // own window attributes.
                        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                        layoutParams.width = ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 60);
                        dialog.getWindow().setAttributes(layoutParams);

                        ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
                        TextView tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
                        TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
                        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
                        RecyclerView rv_score = (RecyclerView) view.findViewById(R.id.rv_score);
                        RecyclerView rl_tag_tab = (RecyclerView) view.findViewById(R.id.rl_tag_tab);
                        EditText et_evaluate = (EditText) view.findViewById(R.id.et_evaluate);
                        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);

                        CheckBox ck_anonymous = (CheckBox) view.findViewById(R.id.ck_anonymous);
                        View ll_check_layout = view.findViewById(R.id.ll_check_layout);
                        // The whole row toggles the checkbox, so a tap beside the box still flips
                        // it.
                        ll_check_layout.setOnClickListener(v -> {
                            ck_anonymous.setChecked(!ck_anonymous.isChecked());
                        });

                        tv_nickname.setText(sellerInfo.getSeller_name());
                        tv_type.setText(sellerInfo.getOrder_detail());
                        tv_time.setText(TimeUtil.getSimDateTime(sellerInfo.getAppointed_time()));
                        GlideUtils.load(context, sellerInfo.getAvatar(), iv_img, R.drawable.icon_placeholer_default_avatar);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_score.setLayoutManager(linearLayoutManager);
                        // Five blank models, one per star; each model's checked flag is the only
                        // record of the rating.
                        List<OrderStoreModel> evaStoreArr = new ArrayList<>();
                        //添加星星个数 5个
                        for (int i = 0; i < 5; i++) {
                            OrderStoreModel orderEvaluteModel = new OrderStoreModel();
                            evaStoreArr.add(orderEvaluteModel);
                        }
                        EvaluteStoreAdapter evaluteStoreAdapter = new EvaluteStoreAdapter(context, evaStoreArr);
                        // Tapping the star at index k checks stars 0..k and clears the rest, so
                        // the checked stars always form a run from the left; tapping the third
                        // star (index 2) leaves stars 0, 1 and 2 checked. If indexOf returned -1,
                        // every star would be cleared.
                        evaluteStoreAdapter.setOnItemClickCallBack(item -> {
                            int index = evaStoreArr.indexOf(item);
                            for (int i = 0; i < evaStoreArr.size(); i++) {
                                if (i <= index) {
                                    evaStoreArr.get(i).setCheck(true);
                                } else {
                                    evaStoreArr.get(i).setCheck(false);
                                }
                            }
                            evaluteStoreAdapter.notifyDataSetChanged();
                        });
                        rv_score.setAdapter(evaluteStoreAdapter);

                        // Tags are laid out three per row with 5dp spacing both ways.
                        rl_tag_tab.setLayoutManager(new GridLayoutManager(context, 3));
                        rl_tag_tab.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(context, 5), DensityUtil.dp2px(context, 5), false));
                        // One model per evaArr entry, in the same order; an empty evaArr gives an
                        // empty grid, and then confirm can only show the missing-tag toast.
                        List<OrderCancelReasonModel> cancelTypes = new ArrayList<>();
                        for (int i = 0; i < evaArr.size(); i++) {
                            cancelTypes.add(new OrderCancelReasonModel(evaArr.get(i)));
                        }
                        OrderEvauteTagAdapter evauteTagAdapter = new OrderEvauteTagAdapter(context, cancelTypes);
                        // Tags toggle on their own, so any number of them can be chosen, unlike
                        // the single-choice reason lists below.
                        evauteTagAdapter.setOnItemClickCallBack(item -> {
                            int index = cancelTypes.indexOf(item);
                            cancelTypes.get(index).setCheck(!cancelTypes.get(index).isCheck());
                            evauteTagAdapter.notifyDataSetChanged();

                        });
                        rl_tag_tab.setAdapter(evauteTagAdapter);
                        tv_confirm.setOnClickListener(v -> {

                            // The score is the length of the checked run counted from the first
                            // star, and the loop stops at the first unchecked one; stars 0-3
                            // checked gives 4, and no star tapped gives 0.
                            int score = 0;

                            for (int i = 0; i < evaStoreArr.size(); i++) {
                                if (evaStoreArr.get(i).isCheck()) {
                                    score = i + 1;
                                } else {
                                    break;
                                }
                            }

                            // Each checked tag title is added with a trailing comma, and the last
                            // comma is then cut off: tags "A" and "C" give "A,C," and then "A,C".
                            String evaTags = "";

                            for (int i = 0; i < cancelTypes.size(); i++) {
                                if (cancelTypes.get(i).isCheck()) {
                                    evaTags = evaTags + cancelTypes.get(i).getTitle() + ",";
                                }
                            }

                            // No checked tag means no comma at all, so the toast is shown and the
                            // dialog stays open; a star rating is not required, so a score of 0
                            // can still be sent.
                            if (evaTags.contains(",")) {
                                evaTags = evaTags.substring(0, evaTags.lastIndexOf(","));
                            } else {
                                ToastUtils.showLong(context, "请选择服务标签");
                                return;
                            }
                            // The comment is trimmed, and the anonymous checkbox is sent as 1 when
                            // checked and 0 when not.
                            presentOperation.evaluateOrder(sellerInfo.getOrder_id(), score, evaTags, et_evaluate.getText().toString().trim(), ck_anonymous.isChecked()?1:0);
                            dialog.dismiss();
                        });
                    }

                    @Override
                    public int setLayoutId() {
                        return R.layout.pop_evaluate;
                    }
                }
        );
    }

    //取消dialog
    public static void showRefusePop(Context context, int state, Long orderId, IPresenterOrderStatus presentOrderStatus, String mSellerId) {
        // Refuse or cancel dialog; state picks both the preset reasons and the title, and is
        // passed unchanged to changeOrderStatu.
        DialogUtil.showPopWindowFromCenter(context, new DialogUtil.OnDialogCallBack() {
                    @Override
                    public void installDialog(Dialog dialog, View view) {

                        RecyclerView rl_cancel_order = (RecyclerView) view.findViewById(R.id.rl_cancel_order);
                        rl_cancel_order.setLayoutManager(new LinearLayoutManager(context));
                        List<OrderCancelReasonModel> cancelTypes = new ArrayList<>();
                        // The four reasons in the first list are used when state is 2 or when the
                        // logged-in user id equals mSellerId; every other case gets the five
                        // reasons in the second list. getUserId() is dereferenced here, so it must
                        // return a non-null id.
                        if (state == 2 || UserManager.getInstance().getUserId().equals(mSellerId)) {
                            cancelTypes.add(new OrderCancelReasonModel("时间或距离冲突无法赴约"));
                            cancelTypes.add(new OrderCancelReasonModel("身体不适无法接单"));
                            cancelTypes.add(new OrderCancelReasonModel("同时间段已有其他订单"));
                            cancelTypes.add(new OrderCancelReasonModel("订单信息有误已和用户协商重新邀约"));
                        } else {
                            cancelTypes.add(new OrderCancelReasonModel("对方未响应"));
                            cancelTypes.add(new OrderCancelReasonModel("对方要求取消订单"));
                            cancelTypes.add(new OrderCancelReasonModel("订单信息填写错误"));
                            cancelTypes.add(new OrderCancelReasonModel("我临时有事"));
                            cancelTypes.add(new OrderCancelReasonModel("尝试性操作"));
                        }
                        OrderCancelAdapter orderCancelAdapter = new OrderCancelAdapter(context, cancelTypes);
                        // Single choice: the tapped reason is checked and every other reason is
                        // cleared.
                        orderCancelAdapter.setOnItemClickCallBack(item -> {
                            int index = cancelTypes.indexOf(item);
                            for (int i = 0; i < cancelTypes.size(); i++) {
                                if (index == i) {
                                    cancelTypes.get(i).setCheck(true);
                                } else {
                                    cancelTypes.get(i).setCheck(false);
                                }
                            }
                            orderCancelAdapter.notifyDataSetChanged();
                        });
                        rl_cancel_order.setAdapter(orderCancelAdapter);

                        final EditText et_other_reason = (EditText) view.findViewById(R.id.et_other_reason);
                        final TextView tv_number = (TextView) view.findViewById(R.id.tv_number);
                        // Limits the typed reason to 100 units as measured by Utils.length and cut
                        // by Utils.getString, and shows the running count beside it.
                        et_other_reason.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s == null) {
                                    return;
                                }
                                // The watcher is removed before setText so the cut text does not
                                // re-enter onTextChanged, and re-added afterwards; the cursor is
                                // then moved to the end of the shortened text.
                                if (Utils.length(s.toString()) > 100) {
                                    et_other_reason.removeTextChangedListener(this);
                                    et_other_reason.setText(Utils.getString(s.toString(), 100));
                                    et_other_reason.addTextChangedListener(this);
                                    et_other_reason.setSelection(et_other_reason.getText().toString().length());
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Shows the count as, for example, "(37/100)".
                                tv_number.setText("(" + Utils.length(s.toString()) + "/100)");
                            }
                        });
                        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
                        tv_confirm.setOnClickListener(v -> {
                            // Takes the first checked reason; with single choice there is at most
                            // one.
                            String mReason = "";
                            for (int i = 0; i < cancelTypes.size(); i++) {
                                if (cancelTypes.get(i).isCheck()) {
                                    mReason = mReason + cancelTypes
                                            .get(i).getTitle();
                                    break;
                                }
                            }
                            // Confirm requires either a chosen reason or typed text; with neither,
                            // a toast is shown and the dialog stays open.
                            if (TextUtils.isEmpty(et_other_reason.getText().toString()) && TextUtils.isEmpty(mReason)) {
                                ToastUtils.showShort(context, "请选择或输入原因");
                                return;
                            }
                            if (!TextUtils.isEmpty(et_other_reason.getText().toString())) {
                                // Typed text is appended with no separator, so reason "X" and text
                                // "Y" send "XY".
                                mReason += et_other_reason.getText().toString();
                            }
                            presentOrderStatus.changeOrderStatu(orderId, state, mReason);
                            dialog.dismiss();
                        });
                        TextView tv_cancel_title = (TextView) view.findViewById(R.id.tv_cancel_title);

                        View iv_close = view.findViewById(R.id.iv_close);
                        iv_close.setOnClickListener(v -> {
                            dialog.dismiss();
                        });

                        // State 2 gets the refusal prompt, and every other state gets the
                        // cancellation prompt.
                        if (state == 2) {
                            tv_cancel_title.setText("请选择或填写拒绝原因");
                        } else {
                            tv_cancel_title.setText("请选择或填写取消原因");
                        }

                    }

                    @Override
                    public int setLayoutId() {
                        return R.layout.pop_cancel_order;
                    }
                }
        );
    }

    //申请退款dialog
    public static void showApplyRefoundPop(Context context, Long orderId, IPresenterOrderStatus presenterOrderStatus) {
        // Refund dialog that reuses the pop_cancel_order layout, offers five fixed reasons and
        // always submits the fixed status 7 through changeOrderStatu.
        DialogUtil.showPopWindowFromCenter(context, new DialogUtil.OnDialogCallBack() {
                    @Override
                    public void installDialog(Dialog dialog, View view) {

                        RecyclerView rl_cancel_order = (RecyclerView) view.findViewById(R.id.rl_cancel_order);
                        rl_cancel_order.setLayoutManager(new LinearLayoutManager(context));
                        List<OrderCancelReasonModel> cancelTypes = new ArrayList<>();
                        cancelTypes.add(new OrderCancelReasonModel("态度消极"));
                        cancelTypes.add(new OrderCancelReasonModel("描述不符"));
                        cancelTypes.add(new OrderCancelReasonModel("还未履约"));
                        cancelTypes.add(new OrderCancelReasonModel("迟到早退"));
                        cancelTypes.add(new OrderCancelReasonModel("沟通问题"));
                        OrderCancelAdapter orderCancelAdapter = new OrderCancelAdapter(context, cancelTypes);
                        // Single choice, as in showRefusePop: the tapped reason is checked and the
                        // rest are cleared.
                        orderCancelAdapter.setOnItemClickCallBack(item -> {
                            int index = cancelTypes.indexOf(item);
                            for (int i = 0; i < cancelTypes.size(); i++) {
                                if (index == i) {
                                    cancelTypes.get(i).setCheck(true);
                                } else {
                                    cancelTypes.get(i).setCheck(false);
                                }
                            }
                            orderCancelAdapter.notifyDataSetChanged();
                        });
                        rl_cancel_order.setAdapter(orderCancelAdapter);

                        EditText et_other_reason = (EditText) view.findViewById(R.id.et_other_reason);
                        final TextView tv_number = (TextView) view.findViewById(R.id.tv_number);
                        et_other_reason.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s == null) {
                                    return;
                                }
                                // Applies the same 100-unit cap as the refuse dialog, with the
                                // watcher removed while the cut text is written back.
                                if (Utils.length(s.toString()) > 100) {
                                    et_other_reason.removeTextChangedListener(this);
                                    et_other_reason.setText(Utils.getString(s.toString(), 100));
                                    et_other_reason.setSelection(et_other_reason.getText().toString().length());
                                    et_other_reason.addTextChangedListener(this);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                tv_number.setText("(" + Utils.length(s.toString()) + "/100)");
                            }
                        });
                        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
                        tv_confirm.setOnClickListener(v -> {
                            String mReason = "";
                            for (int i = 0; i < cancelTypes.size(); i++) {
                                if (cancelTypes.get(i).isCheck()) {
                                    mReason = mReason + cancelTypes
                                            .get(i).getTitle();
                                    break;
                                }
                            }
                            // At least one of a chosen reason or typed text is required before
                            // submitting.
                            if (TextUtils.isEmpty(et_other_reason.getText().toString()) && TextUtils.isEmpty(mReason)) {
                                ToastUtils.showShort(context, "请选择或输入原因");
                                return;
                            }
                            // Empty text appends nothing, so the reason alone is sent when no text
                            // is typed.
                            mReason += et_other_reason.getText().toString();
                            presenterOrderStatus.changeOrderStatu(orderId, 7, mReason);
                            dialog.dismiss();

                        });
                        // Besides the shared layout's two titles, the header is renamed for
                        // refunds and the prompt is given the refusal wording.
                        TextView tv_cancel_title = (TextView) view.findViewById(R.id.tv_cancel_title);
                        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

                        tv_title.setText("申请退款原因");
                        View iv_close = view.findViewById(R.id.iv_close);
                        iv_close.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                        tv_cancel_title.setText("请选择或填写拒绝原因");
                    }

                    @Override
                    public int setLayoutId() {
                        return R.layout.pop_cancel_order;
                    }
                }
        );
    }

}
