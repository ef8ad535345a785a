/*
 * Last page of the label flow. It shows a two-column grid of TargetBean labels and lets the user
 * toggle up to 10. The bottom button sends the chosen ids to the host activity and then finishes
 * it. setData may come before or after initView: it always stores the title and list, but fills
 * the views only once the adapter exists, and initView replays the stored values. Selections are
 * kept as positions in LabelListAdapter and turned into ids only when the button is pressed.
 */
package com.yn.club.rq.userlabel.fragment;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavel.utils.ClickUtils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.rq.userlabel.UserLabelActivity;
import com.yn.club.rq.userlabel.adpter.LabelListAdapter;
import com.yn.club.rq.userlabel.bean.TargetBean;

import java.util.ArrayList;
import java.util.List;

public class LabelMoreFragment extends BasicFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_skip)
    TextView tv_iv_skip;
    protected LabelListAdapter mLabelListAdapter;
    private List<TargetBean> mData;
    private String mTextTitle;

    public static LabelMoreFragment instance() {
        return new LabelMoreFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_user_lable_more;
    }

    @Override
    protected BasicContract.IBasicPresenter installPresent() {
        return null;
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected void initView() {
        int space = DensityUtils.dp2px(getContext(), 10);
        // The 10dp spacing is converted to pixels once. The span count 2 must match the
        // GridLayoutManager below.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, space, space / 2, false);
        recycler_view.addItemDecoration(decoration);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // The adapter starts empty, and setData at the end of initView fills it.
        mLabelListAdapter = new LabelListAdapter(getContext(), new ArrayList<TargetBean>());
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mLabelListAdapter);
        mLabelListAdapter.setOnItemClickListener(new BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull Object itemData, int position) {
                // With 10 positions selected, tapping an unselected one only shows the toast.
                // Tapping a position already in the list still goes to addSelectIndexAndNotify.
                if (mLabelListAdapter.getSelectList().size() >= 10 && !mLabelListAdapter.isContainsSelectIndex(position)) {
                    ToastUtils.showShort("最多选择10个");
                } else {
                    mLabelListAdapter.addSelectIndexAndNotify(position);
                }
                // After every tap the button text follows the count: "完成" with at least one
                // selection, "跳过" with none.
                if (mLabelListAdapter.getSelectList().size() > 0) {
                    tv_iv_skip.setText("完成");
                } else {
                    tv_iv_skip.setText("跳过");
                }
            }
        });
        setData(mTextTitle, mData);
    }

    @OnClick(R.id.iv_skip)
    public void iv_skip(View view) {
        if (ClickUtils.isFastClick()) return;
            Activity activity = getActivity();
            if (activity instanceof UserLabelActivity) {
                // Positions index into mData, so it must be the list the adapter shows. For
                // example, selected positions [0, 2] holding ids 7 and 9 give result [7, 9].
                List<Integer> selectList = mLabelListAdapter.getSelectList();
                List<Integer> result = new ArrayList<>();
                for (Integer item : selectList) {
                    TargetBean targetBean = mData.get(item);
                    result.add(targetBean.getId());
                }
                ((UserLabelActivity) activity).onItemSelect(getType(), 0, result);
            }
            // Runs whether or not the host is a UserLabelActivity.
            getActivity().finish();
    }
    @OnClick(R.id.iv_go_back)
    public void iv_go_back(View view) {
        if (ClickUtils.isFastClick()) return;
        // Passes -1 to the host's onPageSelect; nothing happens under any other activity.
        if (getActivity() instanceof UserLabelActivity) {
            ((UserLabelActivity) getActivity()).onPageSelect(-1);
        }
    }


    /**
     * The title and adapter change only when both the list and the adapter exist. A null list is
     * stored but leaves the views untouched.
     */
    public void setData(String title, List<TargetBean> listData) {
        mData = listData;
        this.mTextTitle = title;
        if (mData != null && mLabelListAdapter != null) {
            tv_title.setText(title);
            mLabelListAdapter.setData(listData);
            mLabelListAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Sent as the first argument of onItemSelect. It is protected so a subclass can report another
     * code.
     */
    protected int getType() {
        return 4;
    }
}
