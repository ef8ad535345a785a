/*
 * A bottom-anchored dialog that lists countdown options 1 through 10 and reports the chosen value
 * to a listener. initView builds the list and its adapter, with the dialog itself registered as
 * the item-click listener. Tapping a row dismisses the dialog and then passes that row's value to
 * the OnItemClickCallBack, if one is set. The cancel view only dismisses. The callback is read at
 * click time, so it can be set on the instance returned by createAndShow.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.groupchatroom.adapter.RoomCountDownSettingAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomCountDownSettingFragmentDialog extends SupportFragmentDialog implements BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<Integer> {

    public interface OnItemClickCallBack {
        void onCountDownClick(int countDownTime);
    }


    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;

    private RoomCountDownSettingAdapter mAdapter;
    /**
     * Holds the values 1 to 10 built in initView; the same list is handed to the adapter, so each
     * row's data is its option value.
     */
    private List<Integer> optionIds;

    /**
     * May stay null; onItemClick checks for null before calling it, so selections are then just
     * dismissed.
     */
    private OnItemClickCallBack mOnItemClickCallBack;

    public OnItemClickCallBack getOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }

    public void setOnItemClickCallBack(OnItemClickCallBack mOnItemClickCallBack) {
        this.mOnItemClickCallBack = mOnItemClickCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grouproom_dialog_count_down_setting_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is in onCreate rather
        // than onStart.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart, so width and gravity are applied here and again
        // on every restart.
        initParm();
    }

    private void initParm() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Total side margin is 30dp. Example: a 1080px-wide screen at density 3 gives 1080 - 90 =
        // 990px.
        layoutParams.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30f);
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView() {
        optionIds = new ArrayList<>();
        // Inclusive bounds give exactly ten options: 1, 2, …, 10.
        for (int i = 1; i <= 10; i++) {
            optionIds.add(i);
        }

        mAdapter = new RoomCountDownSettingAdapter(optionIds);
        mAdapter.setOnItemClickListener(this);
        mRvContain.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the decoration's default divider with the app's inset drawable.
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.inset_recyclerview_divide_horizontal_hall));
        mRvContain.addItemDecoration(decoration);
        mRvContain.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(@NonNull View itemView, int viewType, @NonNull Integer data, int position) {
        // The dialog is dismissed before the callback runs. The callback gets the row's value, not
        // its position: the third row, position 2, passes 3.
        cancel();
        if (null != mOnItemClickCallBack) {
            mOnItemClickCallBack.onCountDownClick(data);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        // Unlike dismiss(), this does not throw when the host has already saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * Shown with a null tag, so the fragment manager cannot find it by tag; keep the returned
     * instance to set the callback.
     */
    public static RoomCountDownSettingFragmentDialog createAndShow(FragmentManager fm) {
        RoomCountDownSettingFragmentDialog dialog = new RoomCountDownSettingFragmentDialog();
        dialog.show(fm, null);
        return dialog;
    }

}
