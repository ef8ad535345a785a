/*
 * Shows one page of emoticons in a room and routes the chosen emoji either to comment input or to
 * sending. The caller picks the page with setType before the view is built and may pass a hosting
 * dialog through setDialog. The from and index arguments, read in onCreate, decide whether a pick
 * is posted on the event bus as an EmojiEvent or sent through the presenter, after which the
 * dialog is closed. The fragment stays subscribed to the bus from onCreate to onDestroy, so GIF
 * emoji events also reach it.
 */
package com.yn.club.groupchatroom.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import butterknife.BindView;

import com.pelvelio.www.utillibrary.LogUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.friendshare.event.EmojiEvent;
import com.yn.club.friendshare.event.EmojiGifEvent;
import com.yn.club.groupchatroom.contract.RoomExpressionContract;
import com.yn.club.groupchatroom.contract.presenter.RoomExpressionPresentImpl;
import com.yn.paopao.activity.MyMedalActivity;
import com.yn.paopao.activity.view.ViewTipNothing;
import com.yn.paopao.model.emoji.Emoji;
import com.yn.paopao.model.room.Background;
import com.yn.paopao.widget.emoji.EmoticonPickerView;
import com.yn.paopao.widget.emoji.IEmoticonSelectedListener;

import java.util.List;

public class RoomExpressionFragment extends BasicFragment<RoomExpressionContract.IRoomExpressionPresent>
        implements RoomExpressionContract.IRoomExpressionView, IEmoticonSelectedListener, View.OnClickListener {

    /**
     * The from value that puts the fragment in comment mode, where picks are posted to the bus and
     * showDel is true.
     */
    public static final String FROM_COMMENT = "comment";
    public static final int TYPE_EMOJI_TYPE_DEFAULT = 0;   //默认表情
    public static final int TYPE_EMOJI_TYPE_EXCLUSIVE = 1; //专属表情
    public static final int TYPE_EMOJI_TYPE_GIF = 2;
    public static final int TYPE_EMOJI_TYPE_GIF_MICRO = 3;
    /**
     * Stays empty when the fragment has no arguments, and in that case picks take the send path.
     */
    private String from = "";
    /**
     * Copied into each picked emoji in comment mode; Bundle.getInt gives 0 when the index argument
     * is absent, as with the one-argument factory.
     */
    private int index = 0;

    @BindView(R.id.emoticonPickerView)
    EmoticonPickerView emoticonPickerView;
    @BindView(R.id.fl_content_main_tip_nothing)
    View fl_content_main_tip_nothing;

    private boolean showDel;

    /**
     * Defaults to 0, the default emoji page, and is read only in initView, so it must be set
     * before that runs.
     */
    private int type;

    private DialogFragment mDialog;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DialogFragment getDialog() {
        return mDialog;
    }

    public void setDialog(DialogFragment mDialog) {
        this.mDialog = mDialog;
    }

    @Override
    public void updateExpressionListView(List<Background> list) {

    }

    public static RoomExpressionFragment getInsatance(String from) {
        RoomExpressionFragment fragment = new RoomExpressionFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    public static RoomExpressionFragment getInsatance(String from, int index) {
        RoomExpressionFragment fragment = new RoomExpressionFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and is undone in onDestroy, so the bus does not keep a
        // destroyed fragment.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            from = getArguments().getString("from");
            index = getArguments().getInt("index");
            // showDel is true only in comment mode and is passed to the picker as its last show
            // argument.
            if (from.equals(FROM_COMMENT)) {
                showDel = true;
            } else {
                showDel = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    protected RoomExpressionContract.IRoomExpressionPresent installPresent() {
        return new RoomExpressionPresentImpl(this);
    }

    @Override
    protected int getFragmentType() {
        return from.equals(FROM_COMMENT) ? 1 : 2;
    }

    @Override
    protected void initView() {

        // Only the default and exclusive page types are handled; for the GIF types or any other
        // value, this method changes no view.
        switch (type) {
            case TYPE_EMOJI_TYPE_DEFAULT:
                emoticonPickerView.setVisibility(View.VISIBLE);
                emoticonPickerView.show(this, "default", 7, showDel);
                break;

            case TYPE_EMOJI_TYPE_EXCLUSIVE:
                // Users without the exclusive-emoticon right see a tip with a buy button instead
                // of the picker, and clicks on that button come back to onClick.
                if (!RoomMedalManager.getInstance().getMedalRightUser().isExclusive_emoticon()) {
                    fl_content_main_tip_nothing.setVisibility(View.VISIBLE);
                    ViewTipNothing viewTipNothing = new ViewTipNothing(fl_content_main_tip_nothing);
                    View tv_buy = fl_content_main_tip_nothing.findViewById(R.id.tv_buy);
                    tv_buy.setOnClickListener(this);
                    viewTipNothing.setTipRes(R.string.tip_nothing_my_knapsack_exclusive);
                    viewTipNothing.showNothingTip(true);
                } else {
                    emoticonPickerView.setVisibility(View.VISIBLE);
                    emoticonPickerView.show(this, "exclusive", 4, showDel);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_buy) {
            // Records the click, opens MyMedalActivity and closes the hosting dialog if one was
            // set.
            StatisticsPresenter.getInstance().addClick("95-11","0",null,null,"房间-开启送表情-专属表情充值");
            IntentUtils.startActivity(getActivity(), MyMedalActivity.class);
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }

    @Override
    public void onEmojiSelected(Emoji emoji) {
        if (from.equals(FROM_COMMENT)) {
            emoji.setIndex(0);
            // The index from the arguments overwrites the 0 set just before, so the posted emoji
            // carries the caller's index.
            emoji.setIndex(index);
            BusProvider.getInstance().post(new EmojiEvent(emoji));
        } else {
            // Outside comment mode, the emoji goes to the presenter and the hosting dialog is
            // closed allowing state loss, so closing still works after state has been saved.
            mPresent.sendExpression(emoji);
            if (mDialog != null) {
                mDialog.dismissAllowingStateLoss();
            }
        }

    }

    @Subscribe
    public void getEmoji(EmojiGifEvent emojiGifEvent) {
        // GIF events are acted on only by a default-type page, which passes them to
        // onEmojiSelected so they follow the same comment-or-send path as a picker tap.
        if (type == 0 && emojiGifEvent != null) {
            onEmojiSelected(emojiGifEvent.getEmoji());
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
        // Stickers are only logged; they are neither posted nor sent.
        LogUtil.i(getClass().getSimpleName(), "onStickerSelected:categoryName" + categoryName + "  stickerName:" + stickerName);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.grouproom_item_pager_expression;
    }
}
