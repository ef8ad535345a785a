/*
 * Shows an emoji picker inside a dialog and sends the picked emoji to the current room as a signal
 * message. For type 1 it first checks the user's medal rights through RoomMedalManager. Without
 * the exclusive-emoticon right, the picker is replaced by a centered tip whose buy button opens
 * the medal screen. Any other type shows the picker at once. Picking an emoji, or pressing the buy
 * button, dismisses the dialog passed to the constructor.
 */
package com.yn.paopao.activity.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessage;
import com.yn.club.base.compent.liveStream.model.RoomSignalMessageContent;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.manager.room.RoomSignalAccountManager;
import com.yn.paopao.R;
import com.yn.paopao.activity.MyMedalActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.emoji.Emoji;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.widget.emoji.EmoticonPickerView;
import com.yn.paopao.widget.emoji.IEmoticonSelectedListener;

import rx.functions.Action1;

/**
 * Description:表情选择面板
 */
public class ViewPagerExpression extends BaseView implements IViewPagerExpression, IEmoticonSelectedListener {
    @BindView(R.id.emoticonPickerView)
    EmoticonPickerView emoticonPickerView;
    @BindView(R.id.fl_pager_expression_main)
    FrameLayout fl_pager_expression_main;

    /**
     * Dialog hosting the panel. The click and selection handlers read this field when they fire,
     * not when they are created.
     */
    private Dialog mDialog;

    public ViewPagerExpression(View container, int type, Dialog dialog) {
        super(container);
        if (type == 1) {
            RoomMedalManager.getInstance().getMedalRightUser(new Action1() {
                @Override
                public void call(Object o) {
                    // The callback assumes it receives a Medal; any other object makes this cast
                    // throw.
                    Medal medal = (Medal) o;
                    if (!medal.isExclusive_emoticon()) {
                        // The picker is removed from the frame rather than hidden, so the tip view
                        // takes its place in the same container.
                        fl_pager_expression_main.removeView(emoticonPickerView);
                        ViewTipNothing viewTipNothing;
                        View view = View.inflate(getContext(), R.layout.layout_tip_no_expression_exclusive_room, null);
                        viewTipNothing = new ViewTipNothing(view);
                        view.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                StatisticsPresenter.getInstance().addClick("95-11","0",null,null,"房间-开启送表情-专属表情充值");
                                IntentUtils.startActivity(getContext(), MyMedalActivity.class);
                                mDialog.dismiss();
                            }
                        });
                        viewTipNothing.setTipRes(R.string.tip_nothing_my_knapsack_exclusive);
                        viewTipNothing.showNothingTip(true);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.CENTER;
                        // The tip is added with wrap-content size, centered in the frame the
                        // picker left.
                        fl_pager_expression_main.addView(view, layoutParams);

                    } else {
                        showEmoji(type);
                    }
                }
            });
        } else {
            showEmoji(type);
        }
        mDialog = dialog;
    }

    /**
     * Type 0 selects the "default" catalog and every other type selects "exclusive". The number
     * passed after the catalog is 4 for type 1 and 7 otherwise, so type 2 gets "exclusive" with 7.
     */
    private void showEmoji(int type) {
        emoticonPickerView.setVisibility(View.VISIBLE);
        emoticonPickerView.show(this, type == 0 ? "default" : "exclusive", type == 1 ? 4 : 7, false);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void onLoadSuccess(Object data) {

    }

    @Override
    protected void initData() {
    }

    /**
     * A pressed delete key sends nothing. Any other emoji becomes a message of type "e" carrying
     * its id, catalog id and the sender account string, and is sent through RoomDetailManager. The
     * ending name is added only when isAnim is non-empty. The dialog is dismissed in both cases.
     */
    @Override
    public void onEmojiSelected(Emoji emoji) {
        LogUtil.i(getClass().getSimpleName(), "emoji id:" + emoji.id + "  tag:" + emoji.text + " path:" + emoji.assetPath + "  catalog" + emoji.getCatalog()
                + "isanim = " + emoji.getIsAnim() + ",emoji  ending ");
        if (!emoji.isDelete()) {
            RoomSignalMessage roomSignalMessage = new RoomSignalMessage();
            roomSignalMessage.setT("e");
            RoomSignalMessageContent roomSignalMessageContent = new RoomSignalMessageContent()
                    .setId(emoji.id)
                    .setCid(emoji.getCatalog());
            if (!TextUtils.isEmpty(emoji.getIsAnim())) {
                roomSignalMessageContent.setEnding_name(emoji.getEndingName());
            }
            roomSignalMessageContent.setAccount(RoomSignalAccountManager.getIntance().createRoomSignalAccountString());
            roomSignalMessage.setC(roomSignalMessageContent);
            RoomDetailManager.getInstance().sendMsg(roomSignalMessage);

        }
        mDialog.dismiss();
    }

    /**
     * Sticker picks are only logged.
     */
    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
        LogUtil.i(getClass().getSimpleName(), "onStickerSelected:categoryName" + categoryName + "  stickerName:" + stickerName);
    }
}
