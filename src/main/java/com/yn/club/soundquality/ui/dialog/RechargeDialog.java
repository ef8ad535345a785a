/*
 * Shows a two-button low-balance prompt. Its confirm button opens RechargeActivity, and its cancel
 * button only closes the dialog. The type given to the first constructor decides which click
 * event, if any, each button reports to StatisticsPresenter before the dialog is dismissed. Every
 * constructor calls initDialog, which sets the title and button texts from string resources and
 * installs both listeners.
 */
package com.yn.club.soundquality.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yn.club.R;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.activity.RechargeActivity;
import com.yn.paopao.widget.dialog.TwoButtonDialog;

public class RechargeDialog extends TwoButtonDialog {

    /**
     * Caller kinds that select the statistics event for each button. Five of the six have a
     * matching case in the listeners.
     */
    public static final int TYPE_CHAT_CALL = 0;
    public static final int TYPE_VOICE_ROOM_LOW_MONEY = 1;
    public static final int TYPE_WALLET_LOW_MONEY = 2;
    public static final int TYPE_PERSONALHOMEPAGE_LOW_MONEY = 3;
    public static final int TYPE_RECOMMAND = 4;
    public static final int TYPE_ONE_KEY_MATCH = 5;

    /**
     * Read only when a button is clicked. Constructors without a type parameter leave it at its
     * default of 0, so their clicks are reported as TYPE_CHAT_CALL.
     */
    private int type;

    public RechargeDialog(int type, @NonNull Context context) {
        super(context);
        initDialog();
        // Assigned after initDialog. This still works because the listeners read type at click
        // time, not when they are created.
        this.type = type;
    }

    public RechargeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    protected RechargeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initDialog();
    }

    private void initDialog() {
        setTvEnsure(getContext().getString(R.string.recharge_at_once));
        setTvTitle(getContext().getString(R.string.title_tips));
        setTvCancel(getContext().getString(R.string.cancel));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TYPE_ONE_KEY_MATCH, or any other unlisted value, matches no case and sends no
                // event. The recharge screen still opens.
                switch (type) {
                    case TYPE_CHAT_CALL:
                        StatisticsPresenter.getInstance().addClick("82-5", "0", null, null, "消息-聊天页-拨打电话-余额不足去充值");
                        break;
                    case TYPE_VOICE_ROOM_LOW_MONEY:
                        StatisticsPresenter.getInstance().addClick("84-11", "0", null, null, "消息-语音通话中-余额不足-前往充值");
                        break;
                    case TYPE_WALLET_LOW_MONEY:
                        StatisticsPresenter.getInstance().addClick("104-12", "0", null, null, "余额不足弹窗-去充值");
                        break;
                    case TYPE_PERSONALHOMEPAGE_LOW_MONEY:
                        StatisticsPresenter.getInstance().addClick("120-9", "0", null, null, "他人主页-拨打语音电话-余额不足-前往充值");
                        break;
                    case TYPE_RECOMMAND:
                        StatisticsPresenter.getInstance().addClick("19-8", "0", null, null, "推荐用户-拨打电话-余额不足去充值");
                        break;
                }
                // Runs after the switch for every type, so confirming always navigates before the
                // dialog closes.
                IntentUtils.startActivity(getContext(), RechargeActivity.class);
                dismiss();
            }
        });
        setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Covers the same types as the confirm listener, each with its own cancel event
                // id. Unlisted types only dismiss.
                switch (type) {
                    case TYPE_CHAT_CALL:
                        StatisticsPresenter.getInstance().addClick("82-4", "0", null, null, "消息-聊天页-拨打电话-余额不足取消充值");
                        break;
                    case TYPE_VOICE_ROOM_LOW_MONEY:
                        StatisticsPresenter.getInstance().addClick("84-10", "0", null, null, "消息-语音通话中-余额不足-取消充值");
                        break;
                    case TYPE_WALLET_LOW_MONEY:
                        StatisticsPresenter.getInstance().addClick("104-11", "0", null, null, "余额不足弹窗-取消");
                        break;
                    case TYPE_PERSONALHOMEPAGE_LOW_MONEY:
                        StatisticsPresenter.getInstance().addClick("120-8", "0", null, null, "他人主页-拨打语音电话-余额不足-取消充值");
                        break;
                    case TYPE_RECOMMAND:
                        StatisticsPresenter.getInstance().addClick("19-7", "0", null, null, "推荐用户-拨打电话-余额不足取消充值");
                        break;
                }
                dismiss();
            }
        });
    }
}
