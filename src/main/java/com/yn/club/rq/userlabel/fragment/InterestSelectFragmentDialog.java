/*
 * Shows a bottom dialog with a two-column grid of TargetBean items and sends each tapped item to a
 * callback. createInstanceAndShow stores the type, list, preselected bean and callback on a new
 * instance before showing it. initView runs later: it sets the title from the type, builds the
 * adapter and highlights the preselected bean. onStart widens the window. A tap does not close the
 * dialog.
 */
package com.yn.club.rq.userlabel.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.base.ui.itemDecoration.RecyclerViewUtil;
import com.yn.club.rq.userlabel.adpter.InterestLabelAdapter;
import com.yn.club.rq.userlabel.bean.TargetBean;

import java.util.List;

/** 兴趣标签选择 Or 年龄选择 */
public class InterestSelectFragmentDialog extends SupportFragmentDialog implements BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<TargetBean> {
    /**
     * Picks the age title in initView. The same value goes back through the callback, so one
     * listener can tell the two uses apart.
     */
    public static final int TYPE_AGE = 1;
    /**
     * Picks the personal-label title. Any other value leaves the title as laid out.
     */
    public static final int TYPE_TYPE = 2;
    private int type;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;
    private InterestLabelAdapter mMyAdapter;
    private List<TargetBean> mData;
    private TargetBean mDefaultBean;
    private OnSelectInterestCallBack mOnSelectInterestCallBack;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interest_select_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called here because getDialog() and its window exist only by onStart. Full width plus
        // BOTTOM gravity anchors the window to the screen's lower edge.
        initParm();
    }


    /**
     * 配置Dialog参数
     */
    private void initParm() {
        android.view.Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = android.view.Gravity.BOTTOM;
        win.setAttributes(params);
        //设置可取消
        getDialog().setCancelable(true);
        //软键盘弹出时平移窗口，不调整布局大小
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initView() {
        switch (type) {
            case TYPE_AGE:
                mTvTitle.setText(R.string.userlabel_label_select_age_title);
                break;
            case TYPE_TYPE:
                mTvTitle.setText(R.string.userlabel_label_select_personal_title);
                break;
        }
        mRvContain.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRvContain.addItemDecoration(new RecyclerViewUtil.PostItemDecoration(DensityUtil.dp2px(10), DensityUtil.dp2px(10), 2));
        // The adapter wraps the exact list given to createInstanceAndShow.
        mMyAdapter = new InterestLabelAdapter(mData);
        mMyAdapter.setOnItemClickListener(this);
        mRvContain.setAdapter(mMyAdapter);
        // Must run after the adapter is set, because setCurrentSelectItem returns early while
        // mMyAdapter is null.
        setCurrentSelectItem(mDefaultBean);
    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull TargetBean itemData, int position) {
        // With no callback, a tap does nothing. The caller decides whether to dismiss.
        if (mOnSelectInterestCallBack != null) {
            mOnSelectInterestCallBack.OnSelectInterest(type, itemData);
        }
    }

    /**
     * Ids are compared with ObjectsCompat.equals, so two null ids count as a match. The loop does
     * not stop at the first hit: if positions 1 and 3 both match, 3 ends up selected.
     */
    public void setCurrentSelectItem(TargetBean item) {
        if (item == null || mData == null || mMyAdapter == null) return;
        for (int i = 0; i < mData.size(); i++) {
            if (ObjectsCompat.equals(mData.get(i).getId(), item.getId())) {
                mMyAdapter.setCurrentSelectPosition(i);
                mMyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The fields are set before show commits the fragment, so initView sees them. The returned
     * instance lets the caller dismiss it or call setCurrentSelectItem later.
     */
    public static InterestSelectFragmentDialog createInstanceAndShow(FragmentManager fragmentManager, int type, List<TargetBean> data, TargetBean defaultBean, OnSelectInterestCallBack callBack) {
        InterestSelectFragmentDialog dialog = new InterestSelectFragmentDialog();
        dialog.type = type;
        dialog.mData = data;
        dialog.mDefaultBean = defaultBean;
        dialog.mOnSelectInterestCallBack = callBack;
        dialog.show(fragmentManager, null);
        return dialog;
    }

    /**
     * 标签选择回调
     */
    public interface OnSelectInterestCallBack {
        void OnSelectInterest(int type, TargetBean itemData);
    }


}
