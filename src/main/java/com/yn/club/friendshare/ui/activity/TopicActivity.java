/*
 * Lets the user pick a topic for a post. The upper list shows the stored topic history, or search
 * results while the box has text, and the lower list shows recommended topics. Text changes drive
 * the presenter: empty text reloads the history, anything else runs searchTopic. A tap in either
 * list stores the topic in the local history with the current time and returns it to the caller.
 */
package com.yn.club.friendshare.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.friendshare.adapter.TopicListAdapter;
import com.yn.club.friendshare.adapter.TopicListAdapter3;
import com.yn.club.friendshare.contract.TopicContract;
import com.yn.club.friendshare.contract.presenter.TopicPresenterImpl;
import com.yn.club.friendshare.dao.TopicHistory;
import com.yn.club.friendshare.model.Recommend;
import com.yn.club.friendshare.model.RecommendList;
import com.yn.club.friendshare.model.TopicListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a topic for a post: the recent topics (or, while typing, the matching ones) and the
 * recommended ones; the tapped topic is kept in the history and returned under RESULT_TOPIC.
 */
public class TopicActivity extends BasicActivity<TopicContract.ITopicPresenter> implements TopicContract.ITopicView, TextWatcher {
    /**
     * Extra key under which the chosen topic comes back in the result Intent.
     */
    public static final String RESULT_TOPIC = "RESULT_TOPIC";

    private TopicListAdapter mTopicAdapter;
    private TopicListAdapter3 mRecommendAdapter;

    @Override
    protected TopicContract.ITopicPresenter installPresent() {
        return new TopicPresenterImpl(this);
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_topic;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.friendshare_add_topic);
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected void initView() {
        // Both lists start empty and are filled only by the presenter callbacks below.
        mTopicAdapter = new TopicListAdapter(new ArrayList<String>());
        mRecommendAdapter = new TopicListAdapter3(new ArrayList<RecommendList>());
        setUpList(R.id.rv_topic, mTopicAdapter);
        setUpList(R.id.rv_topic_recommend, mRecommendAdapter);
        // itemData is cast to String here and to RecommendList below, matching the element type
        // each adapter was built with.
        mTopicAdapter.setOnItemClickListener((view, viewType, itemData, position) -> pick((String) itemData));
        mRecommendAdapter.setOnItemClickListener((view, viewType, itemData, position) -> pick(((RecommendList) itemData).topic));
        ((EditText) findViewById(R.id.et_topic_search)).addTextChangedListener(this);
        // History and recommendations load in parallel; each reply fills its own list.
        mPresent.getTopicList();
        mPresent.getRecommendhead();
    }

    private void setUpList(int id, BasicRecyclerViewAdapter adapter) {
        RecyclerView list = (RecyclerView) findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void pick(String topic) {
        DbHelper.getInstance().getDaoSession().getTopicHistoryDao()
                .insertOrReplace(new TopicHistory(topic, System.currentTimeMillis(), null, null));
        // RESULT_OK with the topic, then the screen closes right away.
        setResult(RESULT_OK, new Intent().putExtra(RESULT_TOPIC, topic));
        finish();
    }

    @Override
    public void updateView(List<TopicHistory> list) {
        List<String> topics = new ArrayList<>();
        for (TopicHistory history : list) {
            topics.add(history.getTopic());
        }
        // History rows show with no keyword; search results get the box text as their keyword.
        mTopicAdapter.setKeyword(null);
        mTopicAdapter.updateDataAndNotify(topics);
    }

    @Override
    public void updateTopic(TopicListModel topicList) {
        // The keyword is read from the box when the reply arrives, not when the search was
        // started.
        mTopicAdapter.setKeyword(((EditText) findViewById(R.id.et_topic_search)).getText().toString());
        // A null reply passes null on to the adapter.
        mTopicAdapter.updateDataAndNotify(topicList == null ? null : topicList.getList());
    }

    @Override
    public void updateRecommend(Recommend list) {
        // Recommendations come from list.hot.list; if any step is null, null is passed on.
        mRecommendAdapter.updateDataAndNotify(list == null || list.hot == null ? null : list.hot.list);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so "  " reloads the history and "abc " searches for "abc".
        if (TextUtils.isEmpty(s.toString().trim())) {
            mPresent.getTopicList();
        } else {
            mPresent.searchTopic(s.toString().trim());
        }
    }
}
