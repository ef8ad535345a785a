/*
 * Bottom action sheet offered when the room owner's avatar is tapped. createAndShow puts the
 * RoomCreator on a new instance and shows it. onStart narrows the window and pins it to the
 * bottom. initView then titles the sheet with the owner's nick name and wires the profile, gift
 * and cancel rows. The profile row opens PersonalHomePagerFromRoomActivity with the owner's id.
 * The gift row hands the owner to the OnItemClickCallBack, if one is set. All three rows close the
 * sheet.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.model.RoomCreator;
import com.yn.paopao.activity.PersonalHomePagerFromRoomActivity;

/**
 * Action sheet for a tap on the room owner's avatar: see the owner's profile or send a gift.
 */
public class ClickRoomCreaterFragmentDialog extends SupportFragmentDialog {

    /**
     * Set only by createAndShow and never written to the fragment's arguments, so an instance
     * rebuilt by the system has it null and initView closes straight away.
     */
    private RoomCreator mRoomCreator;
    private OnItemClickCallBack mOnItemClickCallBack;

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.mOnItemClickCallBack = onItemClickCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Screen width minus 30dp, e.g. a 1080 px screen at density 3 gives 1080 - 90 = 990 px.
        params.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grouproom_dialog_click_room_creater;
    }

    @Override
    protected void initView() {
        // A missing owner leaves nothing to act on. The state-loss variant closes the sheet even
        // if the host has already saved its state.
        if (mRoomCreator == null) {
            dismissAllowingStateLoss();
            return;
        }
        View root = getView();
        ((TextView) root.findViewById(R.id.tv_title_micro_holder_operation))
                .setText(String.format("你要对%s做什么?", mRoomCreator.getNick_name()));
        root.findViewById(R.id.tv_watch_profile).setOnClickListener(v -> {
            IntentUtils.startActivity(getActivity(), PersonalHomePagerFromRoomActivity.class, mRoomCreator.getId());
            dismissAllowingStateLoss();
        });
        // The callback is read at click time, so a caller may set it after createAndShow returns.
        // The sheet closes whether or not a callback exists.
        root.findViewById(R.id.tv_reward).setOnClickListener(v -> {
            if (mOnItemClickCallBack != null) {
                mOnItemClickCallBack.onSendGiftClick(mRoomCreator);
            }
            dismissAllowingStateLoss();
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * Returns the shown instance so the caller can attach setOnItemClickCallBack afterwards.
     */
    public static ClickRoomCreaterFragmentDialog createAndShow(FragmentManager fragmentManager, RoomCreator roomCreator) {
        ClickRoomCreaterFragmentDialog dialog = new ClickRoomCreaterFragmentDialog();
        dialog.mRoomCreator = roomCreator;
        dialog.show(fragmentManager, null);
        return dialog;
    }

    public interface OnItemClickCallBack {
        void onSendGiftClick(RoomCreator roomCreator);
    }
}
