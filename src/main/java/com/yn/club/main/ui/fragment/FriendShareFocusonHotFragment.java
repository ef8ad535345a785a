/*
 * Shows a row of selectable labels, one per hot-topic item passed in through the fragment
 * arguments, each rendered as "#" followed by the item's content. newInstance stores the list in a
 * Bundle, and onCreate reads it back into dataList. initView then hands that list to the
 * LabelsView and registers this fragment as its selection listener. Selecting a label shows the
 * login dialog to a logged-out user, or starts TopicDetailActivity with that item's content for a
 * logged-in one.
 */
package com.yn.club.main.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.ui.widget.LabelsView;
import com.yn.club.friendshare.ui.activity.TopicDetailActivity;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.contract.FriendShareFocusonHeaderContract;
import com.yn.club.main.contract.presenter.FriendShareFocusonHeaderPresenterImpl;
import com.yn.club.main.model.FriendshipRecommendHotBean;

import java.util.ArrayList;

/**
 * 刚关注的热门文章推荐
 */
public class FriendShareFocusonHotFragment extends BasicFragment<FriendShareFocusonHeaderContract.IFriendShareHeaderPresenter> implements FriendShareFocusonHeaderContract.IFriendShareHeaderView , LabelsView.OnLabelSelectChangeListener {
    @BindView(R.id.label_tab)
    LabelsView mLabelTab;
    private ArrayList<FriendshipRecommendHotBean.ListBean> dataList;

    /**
     * The list travels as a parcelable array list under the key "dataList", the same key onCreate
     * reads, so the two must stay in step.
     */
    public static FriendShareFocusonHotFragment newInstance(ArrayList<FriendshipRecommendHotBean.ListBean> dataList) {

        FriendShareFocusonHotFragment fragment = new FriendShareFocusonHotFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("dataList", dataList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty list is overwritten by the next line, so dataList ends up holding whatever the
        // arguments carry under "dataList".
        dataList = new ArrayList<>();
        dataList = getArguments().getParcelableArrayList("dataList");
    }

    @Override
    protected FriendShareFocusonHeaderContract.IFriendShareHeaderPresenter installPresent() {
        return new FriendShareFocusonHeaderPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_hot_header;
    }

    @Override
    protected void initView() {
        mLabelTab.setLabels(dataList,
                new LabelsView.LabelTextProvider<FriendshipRecommendHotBean.ListBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, FriendshipRecommendHotBean.ListBean data) {

                        // A null content still yields a label: null shows as a bare "#", and "abc"
                        // shows as "#abc".
                        String content = data.getContent();
                        return "#"+(content == null ? "" : content);
                    }
                }
                ,true);
        mLabelTab.setOnLabelSelectChangeListener(this);
    }


    @Override
    protected int getFragmentType() {
        return 1;
    }

    @Override
    public void updateView() {

    }

    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        // position indexes dataList, the same list given to setLabels, so label order and list
        // order match.
        if (!UserManager.getInstance().isLogin()) {
            LoginFragmentDialog.show();
        } else {
            getContext().startActivity(TopicDetailActivity.getIntent(getActivity(), dataList.get(position).getContent()));
        }
    }
}
