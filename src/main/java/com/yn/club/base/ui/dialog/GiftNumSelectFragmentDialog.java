/*
 * Dialog at the bottom of the screen that lists gift counts 1 to 10 in a RecyclerView. Tapping a
 * row passes that number to the registered callback and dismisses, while the cancel view dismisses
 * without calling back. createAndShow shows first and returns the dialog, so the callback can be
 * chained on afterwards.
 */
package com.yn.club.base.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.adapter.GiftNumChoiceAdapter;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物数量选择（底部弹出，1～10）：选中后回调 OnItemClickCallBack 并关闭
 */
public class GiftNumSelectFragmentDialog extends SupportFragmentDialog {
    /**
     * May be set after show, since it is read only when a row is tapped; while null, taps only
     * dismiss.
     */
    private OnItemClickCallBack mOnItemClickCallBack;

    public static GiftNumSelectFragmentDialog createAndShow(FragmentManager fragmentManager) {
        GiftNumSelectFragmentDialog fragmentDialog = new GiftNumSelectFragmentDialog();
        // No tag is given, so the dialog cannot be found later by tag.
        fragmentDialog.show(fragmentManager, null);
        return fragmentDialog;
    }

    public GiftNumSelectFragmentDialog setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        mOnItemClickCallBack = onItemClickCallBack;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.member_mall_pop_choose_gift_number;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after super.onStart, when the dialog window is available; full width and bottom
        // gravity place it along the bottom of the screen.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected void initView() {
        // Fixed choices 1 through 10, in order.
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            list.add(i);
        }
        GiftNumChoiceAdapter adapter = new GiftNumChoiceAdapter(list);
        adapter.setOnItemClickListener(new BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<Integer>() {
            @Override
            public void onItemClick(@NonNull View itemView, int viewType, @NonNull Integer data, int position) {
                if (mOnItemClickCallBack != null) {
                    // The callback gets the Integer unboxed as an int.
                    mOnItemClickCallBack.onGiftNumberClick(data);
                }
                // Dismisses whether or not a callback is set.
                dismiss();
            }
        });
        RecyclerView recyclerView = mContentView.findViewById(R.id.rv_gift_num);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        mContentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnItemClickCallBack {
        void onGiftNumberClick(int count);
    }
}
