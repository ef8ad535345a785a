/*
 * Runs the search screen: it binds the widgets, hosts three SearchFragment pages (users, rooms,
 * topics) behind tabs, and sends presenter results to the right place. The type field starts at 1,
 * the landing state, in which setDatas fills past-search tags from the local database, hot keyword
 * tags, a hot topic grid and recommended rooms. A search or a tab change sets type to 2, 3 or 4,
 * and setDatas then hands the matching slice of the result to that tab's fragment. The fields type
 * and page are set before each loadData call and are exposed through getType and getPage.
 * isSearchResultPage records that results are showing, and cancel, back or clearing the box all
 * leave that state.
 */
package com.yn.club.rq.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavel.widget.viewpager.MViewPagerAdapter;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.util.BannerUtils;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.db.SearchHistoryDao;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;
import com.yn.club.main.adapter.FriendSearchTopicAdapter;
import com.yn.paopao.activity.SearchMoreActivity;
import com.yn.paopao.activity.view.IViewSearch;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.interfaces.OnSearchTagClick;
import com.yn.paopao.interfaces.OnSearchmreClickListener;
import com.yn.paopao.model.search.SearchBannerHistoryModel;
import com.yn.paopao.model.search.SearchHistory;
import com.yn.paopao.model.search.SearchModelListModel;
import com.yn.paopao.model.search.SearchModelWrapper;
import com.yn.paopao.model.search.SearchRecommendModel;
import com.yn.paopao.widget.tablayout.TabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */

public class ViewSearch extends BaseView implements MessageOnClick, IViewSearch, OnSearchmreClickListener, OnSearchTagClick, TextView.OnEditorActionListener {

    /**
     * Its clicks reach onCancelClicked through the binding class.
     */
    @BindView(R.id.tv_cancel)
    TextView tvSearch;
    /**
     * Holds the hot keyword tags; historys below holds the past-search tags.
     */
    @BindView(R.id.tag_history)
    TagFlowLayout tagHistory;

    @BindView(R.id.history)
    TagFlowLayout historys;
    @BindView(R.id.search_edit)
    EditText etSearch;
    @BindView(R.id.lay_main_tip_nothing)
    View emptyView;
    @BindView(R.id.rv_search_recommond)
    RecyclerView rv_search_recommond;

    @BindView(R.id.fl_content_main_tip_nothing)
    View fl_content_main_tip_nothing;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.lay_show_recommand)
    View lay_show_recommand;
    @BindView(R.id.tl_container_tabs)
    TabLayout tlContainerTabs;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rv_search_hot_topic)
    RecyclerView rv_search_hot_topic;
    @BindView(R.id.hot_topic)
    LinearLayout hot_topic;
    /**
     * Created on the first showRecoomandRoom call and reused after that.
     */
    private SearchRecommanRoomAdapter mRecommanRoomAdapter;

    /**
     * Set when the landing load finds no history or no hot keywords, so that the first search adds
     * a history banner to recommendLists one time only.
     */
    private boolean isSearchHistoryEmpty;

    /**
     * In-memory search history, first filled from the database in setDatas and then updated by
     * search().
     */
    private List<SearchHistory> historyLists;
    /**
     * Mixed list of SearchBannerHistoryModel entries and hot keyword lists, which is why its
     * element type is Object.
     */
    private List<Object> recommendLists;

    /**
     * One fragment per tab; pager positions 0, 1 and 2 map to type 2, 3 and 4.
     */
    private SearchFragment userSearchkFragment;
    private SearchFragment roomSearchFragment;
    private SearchFragment topicFragment;
    private MViewPagerAdapter mMViewPagerAdapter;
    /**
     * Becomes true after a non-empty search. Cancel, back and clearing the box set it back to
     * false.
     */
    private boolean isSearchResultPage;


    /**
     * Last searched text, or "" when the intent carried none. search() uses whether it was empty
     * to pick which statistic id to log.
     */
    private String keyword;

    public ViewSearch(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        // Must run first, because every @BindView field is null until the binding fills it.
        ButterKnife.bind(this, getContainer());
        etSearch.setOnEditorActionListener(this);
        etSearch.setTextColor(0xff4c4c4c);
        recommendLists = new ArrayList<>();
        historyLists = new ArrayList<>();
        tv_tip.setText("暂无搜索结果");

        // The title order must match the fragments array and the type = position + 2 mapping.
        String[] title = {"用户", "房间", "话题"};
        if (userSearchkFragment == null) {
            userSearchkFragment = new SearchFragment();
            userSearchkFragment.setMessageOnClick(this);
        }
        if (roomSearchFragment == null) {
            roomSearchFragment = new SearchFragment();
            roomSearchFragment.setMessageOnClick(this);
        }
        if(topicFragment==null){
            topicFragment = new SearchFragment();
            topicFragment.setMessageOnClick(this);
        }
        Fragment[] fragments = {userSearchkFragment, roomSearchFragment,topicFragment};
        // Precondition: the current activity must be a SearchActivity, because its fragment
        // manager hosts the pager's fragments.
        Activity currentActivity = PPApplication.getInstance().getCurrentActivity();
        mMViewPagerAdapter = new MViewPagerAdapter(((SearchActivity) currentActivity).getSupportFragmentManager(), title
                , fragments);
        // With three pages, a limit of 3 keeps every page attached, so switching tabs does not
        // rebuild fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(mMViewPagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, picking the room tab (position 1) gives type 3. Page goes back to
                // 0, and the load runs after both values are set.
                type = position + 2;
                page = 0;
                getPresenter().loadData(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tlContainerTabs.setupWithViewPager(viewPager);
        // The indicator sizes are given in dp and converted to pixels.
        tlContainerTabs.setSelectedTabIndicatorHeight(ComUtils.dip2px(2.0f));
        tlContainerTabs.setSelectedTabIndicatorWidth(ComUtils.dip2px(20.0f));
    }

    @Override
    protected void initData() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box while results show acts like pressing cancel. Text that is
                // still present, or a clear on the landing view, does nothing.
                if (TextUtils.isEmpty(s) && isSearchResultPage) {
                    onCancelClicked();
                }
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClicked() {
        // Logged on every press, before the branch.
        StatisticsPresenter.getInstance().addClick("61-2", "0",null,null,"广场-搜索-取消搜索");
        /*回退操作*/
        if (isSearchResultPage) {
            // The first press from results goes back to the recommendations; a press on the
            // landing view closes the activity.
            isSearchResultPage = false;
            showHotSearch();
        } else {
            /*返回上一页*/
            ((BaseActivity) getContext()).finish();
        }
    }

    private void showHotSearch() {
        // Makes the recommendation area visible and leaves its adapter data as it is.
        setEmptyView(true, null);
    }

    public void setEmptyView(boolean show, List<SearchRecommendModel> recommends) {
        // Hides the area only when show is false and there is no list. For example, (false, list)
        // still shows it and refreshes the rooms, and (true, null) shows it without a refresh.
        if (recommends == null && !show) {
            lay_show_recommand.setVisibility(View.GONE);
        } else {
            lay_show_recommand.setVisibility(View.VISIBLE);
            if (recommends != null) {
                showRecoomandRoom(recommends);
            }
        }
    }

    public void showRecoomandRoom(List<SearchRecommendModel> recommends) {
        // The first call builds a horizontal list and adapter, turning null into an empty list.
        // Later calls swap the data and notify.
        if (mRecommanRoomAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_search_recommond.setLayoutManager(linearLayoutManager);
            mRecommanRoomAdapter = new SearchRecommanRoomAdapter((Activity) getContext(), recommends == null ? new ArrayList<SearchRecommendModel>() : recommends);
            rv_search_recommond.setAdapter(mRecommanRoomAdapter);
        } else {
            mRecommanRoomAdapter.setData(recommends);
            mRecommanRoomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Last result passed to setDatas; MessageClick reads its isEnd flag to stop paging.
     */
    SearchModelListModel data;

    @Override
    public void onLoadSuccess(Object entity) {

    }

    @Override
    public String getKeyword() {
        // Reads the live, trimmed box text, not the keyword field.
        return etSearch.getText().toString().trim();
    }

    /**
     * Value 1 is the landing state before any search.
     */
    private int type = 1; // 2-用户 3-房间 4-话题
    /**
     * Reset to 0 on each new search or tab change, and set from a fragment's request in
     * MessageClick.
     */
    private int page = 0; //第几页

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void setDatas(SearchModelWrapper entity) {
        if(entity!=null){
            data = entity.getData();
            // The fragments get the untrimmed box text.
            String key = etSearch.getText().toString();
            switch (type) {
                case 2:
                    if (userSearchkFragment != null) {
                        userSearchkFragment.setUpdateDataInfo(data.getUser(), key);
                    }
                    break;
                case 3:
                    if (roomSearchFragment != null) {
                        roomSearchFragment.setUpdateDataInfo(data.getChannel(), key);
                    }
                    break;
                case 4:
                    if (topicFragment != null) {
                        topicFragment.setUpdateDataInfo(data.getTopic(), key);
                    }
                    break;
                default:
                    if (data != null) {
                        // History and hot sections are built only when no keyword is set.
                        // Recommended rooms are refreshed either way through setEmptyView below.
                        if (TextUtils.isEmpty(keyword)) {
                            //历史记录
                            List<SearchHistory> historyList = getHistory();
                            // A non-empty history is copied into historyLists and wrapped in a
                            // banner model; an empty one sets the flag that search() checks.
                            if (historyList != null && historyList.size() != 0) {
                                historyLists.addAll(historyList);
                                recommendLists.add(new SearchBannerHistoryModel(historyLists, (getContext().getString(R.string.search_history))));
                            } else {
                                isSearchHistoryEmpty = true;
                            }
                            // Tags show the database order, newest first and at most 20. Tapping a
                            // tag runs onClick, which searches that word.
                            TagAdapter<SearchHistory> tagAdapterHistory = new TagAdapter<SearchHistory>(historyList) {
                                @Override
                                public View getView(FlowLayout parent, int position, final SearchHistory s) {
                                    View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_view, null, false);
                                    TextView tvTag = (TextView) tagView.findViewById(R.id.tv_tags);
                                    tvTag.setText(s.getWords());
                                    tvTag.setOnClickListener(v -> onClick(s.getWords()));
                                    return tagView;
                                }
                            };
                            historys.setAdapter(tagAdapterHistory);
                            //热门推荐
                            List<SearchModelListModel.Hotkeyword> searchPopulars = data.getHot_keyword();
                            if (searchPopulars != null && searchPopulars.size() != 0) {
                                recommendLists.add(searchPopulars);
                            } else {
                                // An empty hot keyword list sets the same flag as an empty
                                // history.
                                isSearchHistoryEmpty = true;
                            }
                            tagHistory.setTag(searchPopulars);
                            // 还是得设置adapter
                            TagAdapter<SearchModelListModel.Hotkeyword> tagAdapterPopular = new TagAdapter<SearchModelListModel.Hotkeyword>(searchPopulars) {
                                @Override
                                public View getView(FlowLayout parent, int position, SearchModelListModel.Hotkeyword s) {
                                    View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_view, null, false);
                                    TextView tvTag = (TextView) tagView.findViewById(R.id.tv_tags);
                                    tvTag.setText(s.getContent());
                                    // A link containing "search_result" searches the tag text in
                                    // place. Any other link is opened through BannerUtils, with
                                    // jump_type parsed as an integer.
                                    tvTag.setOnClickListener(v -> {
                                        if(s.getHref_url() != null && s.getHref_url().contains("search_result")){
                                            onClick(s.getContent());
                                        } else {
                                            BannerUtils.setListener(Integer.valueOf(s.getJump_type()), s.getHref_url(), getContext());
                                        }
                                    });
                                    return tagView;
                                }
                            };
                            tagHistory.setAdapter(tagAdapterPopular);

                            List<SearchModelListModel.Hottopic> list = data.getHot_topic();
                            if(list != null && list.size() > 0){
                                // Three-column grid. A null or empty topic list hides the whole
                                // hot topic section.
                                rv_search_hot_topic.setLayoutManager(new GridLayoutManager(getContext(), 3));
                                rv_search_hot_topic.setAdapter(new FriendSearchTopicAdapter(list));
                            }else{
                                hot_topic.setVisibility(View.GONE);
                            }
                        }
                        // Because show is false, the recommendation area is hidden only when the
                        // result has no recommend list.
                        setEmptyView(false, data.getRecommend());
                    } else {
                        // Null data hides only the hot topic section.
                        hot_topic.setVisibility(View.GONE);
                    }
                    break;
            }
        }

    }

    /**
     * 获取历史记录列表
     */
    private List<SearchHistory> getHistory() {
        // Returns up to 20 saved searches, newest first by Time.
        return DbHelper.getInstance().getDaoSession().getSearchHistoryDao().queryBuilder().orderDesc(SearchHistoryDao.Properties.Time).limit(20).list();
    }

    @Override
    public void onItemClick(int type) {
        // This parameter shadows the type field. Statistics are logged for 2 (users) and 3 (rooms)
        // only, but every type opens SearchMoreActivity with the type as a string and the current
        // keyword.
        if (type == 2) {
            StatisticsManager.getInstance().clickStatistics(23, 2, 0, null,"搜索-用户-更多");
            StatisticsPresenter.getInstance().addClick("62-3", "0",null,null,"广场-搜索-搜索结果-用户-更多");

        } else if (type == 3) {
            StatisticsManager.getInstance().clickStatistics(23, 5, 0, null,"搜索-热门房间-更多");
            StatisticsPresenter.getInstance().addClick("62-4", "0",null,null,"广场-搜索-搜索结果-房间-更多");
        }
        IntentUtils.startActivity(getContext(), SearchMoreActivity.class, String.valueOf(type), keyword);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A missing or empty extra becomes "". Filling the box does not start a search, and
        // non-empty text does not trigger the cancel path in the text watcher.
        keyword = intent.getStringExtra(Constant.KEY_WORD_ANOTHER);
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        } else {
            etSearch.setText(keyword);
        }

    }

    @Override
    public void onClick(String text) {
        // Used by the tag taps. The cursor moves to the end of the text, and page is reset before
        // searching.
        etSearch.setText(text);
        etSearch.setSelection(text.length());
        page = 0;
        search();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled. Returning true consumes it; false leaves
        // other actions to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            page = 0;
            StatisticsManager.getInstance().clickStatistics(22, 1, 0, etSearch.getText().toString(),"搜索-搜索输入框");
            search();
            return true;
        }
        return false;
    }

    private void search() {
        // An empty keyword marks a first search from the landing view (61-1); otherwise it is a
        // search made from the results (62-1). Both branches store the trimmed box text.
        if (TextUtils.isEmpty(keyword)) {
            keyword = etSearch.getText().toString().trim();
            StatisticsPresenter.getInstance().addClick("61-1", "0",keyword,null,"广场-搜索-搜索关键词");
        } else {
            keyword = etSearch.getText().toString().trim();
            StatisticsPresenter.getInstance().addClick("62-1", "0",keyword,null,"广场-搜索-搜索结果-搜索关键词");
        }
        if (!TextUtils.isEmpty(keyword)) {//保存搜索历史
            // Whether a repeat is found depends on SearchHistory equality. A repeat is moved to
            // the front, and a new entry is appended at the end.
            SearchHistory searchWhereHistory = new SearchHistory(keyword, System.currentTimeMillis());
            if (historyLists.contains(searchWhereHistory)) {
                historyLists.add(0, historyLists.remove(historyLists.indexOf(searchWhereHistory)));
            } else {
                historyLists.add(searchWhereHistory);
            }

            // Adds the history banner at the front, at most one time after a landing load that
            // found it empty.
            if (isSearchHistoryEmpty) {
                recommendLists.add(0, new SearchBannerHistoryModel(historyLists, (getContext().getString(R.string.search_history))));
                isSearchHistoryEmpty = false;
            }
            // Uses insertOrReplace, so a row with the same key is overwritten, not added twice.
            DbHelper.getInstance().getDaoSession().getSearchHistoryDao().insertOrReplace(searchWhereHistory);

            // A first search from landing opens on the user tab; later searches keep the current
            // tab's type.
            if (type == 1) {
                type = 2;
            }
            isSearchResultPage = true;
            getPresenter().loadData(true);
            // Pager and tabs appear only after a non-empty search.
            viewPager.setVisibility(View.VISIBLE);
            tlContainerTabs.setVisibility(View.VISIBLE);
        } else {
            // Empty input shows a toast and nothing is loaded.
            ToastUtils.showLong(getContext(), getContext().getString(R.string.please_input_search_words));
        }

    }

    /**
     * 回退操作
     */
    public boolean onBackPressed() {
        // Returns true to consume back while results show, reshowing the recommendations. Unlike
        // cancel, it logs nothing and never closes the activity.
        if (isSearchResultPage) {
            isSearchResultPage = false;
            showHotSearch();
            return true;
        }
        return false;
    }


    @Override
    public void MessageClick(int type, Object obj) {
        // Called by the fragments. Here type is the request kind, not the tab: 1 reloads from page
        // 0, and 2 loads the page given in obj unless the last result was the end. For example,
        // (2, 3) sets page 3 and reloads.
        if (type == 1) {
            page = 0;
            getPresenter().loadData(true);
        } else if (type == 2) {
            if (!data.isEnd()) {
                page = (Integer) obj;
                getPresenter().loadData(true);
            }
        }
    }
}
