/*
 * Fragment that lists recommended topics in a vertical RecyclerView and opens a topic's detail
 * screen on click. initView sets the layout manager and asks the presenter for the topics. The
 * presenter answers through updateView, which rebuilds the adapter and shows or hides the empty
 * tip.
 */
package com.yn.club.moretopic.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.friendshare.adapter.TopicListAdapter3;
import com.yn.club.friendshare.model.Recommend;
import com.yn.club.friendshare.model.RecommendList;
import com.yn.club.friendshare.ui.activity.TopicDetailActivity;
import com.yn.club.moretopic.presenter.MoreTopicContract;
import com.yn.club.moretopic.presenter.MoreTopicPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class MoreTopicFragment extends BasicFragment<MoreTopicContract.MoreTopicPresenter> implements MoreTopicContract.MoreTopicView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_content_main_tip_nothings)
    View fl_content_main_tip_nothing;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    private TopicListAdapter3 topicAdapter;
    private int type;

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPresent.getMoreTopicInfo();
    }

    /**
     * The hosting activity sets 1 or 2 here right after creating the fragment.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected MoreTopicContract.MoreTopicPresenter installPresent() {
        // The fragment passes itself as the view, so the presenter's results come back to
        // updateView.
        return new MoreTopicPresenterImpl(this);
    }

    @Override
    protected int getFragmentType() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lovefans_fragment;
    }

    @Override
    public void updateView(Recommend recommend) {
        // A null answer or an empty topic list shows the empty tip.
        List<RecommendList> topics = recommend == null || recommend.hot == null ? null : recommend.hot.list;
        if (topics == null || topics.size() == 0) {
            fl_content_main_tip_nothing.setVisibility(View.VISIBLE);
        } else {
            fl_content_main_tip_nothing.setVisibility(View.GONE);

        }
        // A fresh adapter replaces the old one on every answer, and a null list becomes an empty
        // one; three topics give three rows, and no topics give none.
        topicAdapter = new TopicListAdapter3(topics == null ? new ArrayList<RecommendList>() : topics);
        // The clicked item is cast to RecommendList, and its topic is handed to
        // TopicDetailActivity to build the intent.
        topicAdapter.setOnItemClickListener((view, viewType, itemData, position) ->
                startActivity(TopicDetailActivity.getIntent(getActivity(), ((RecommendList) itemData).topic)));
        recyclerView.setAdapter(topicAdapter);
    }
}
