/*
 * Runs a "search more" page listing either users or rooms for a keyword, starting from the keyword
 * and type carried in the launching intent. A search starts from the keyboard search action, a
 * pull-to-refresh or a load-more. All three go to getPresenter().loadData, whose response comes
 * back in setDatas. setDatas logs a statistics event for user (type 2) or room (type 3) searches,
 * then rebuilds the sections, placing items already shown in the first row ahead of the new ones
 * so paging appends. A text watcher caps the input at 60 as measured by Utils.length.
 */
package com.yn.paopao.activity.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.base.util.Utils;
import com.yn.club.rq.search.SearchActivity;
import com.yn.paopao.R;
import com.yn.paopao.activity.SearchMoreActivity;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.holder.SearchResultBanner;
import com.yn.paopao.interfaces.OnSearchmreClickListener;
import com.yn.paopao.model.search.SearchBannerModel;
import com.yn.paopao.model.search.SearchHistory;
import com.yn.paopao.model.search.SearchModelListModel;
import com.yn.paopao.model.search.SearchModelWrapper;
import com.yn.paopao.widget.PPRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 搜索更多
 * 用户或者房间
 */
public class ViewSearchMore extends BaseView implements IViewSearchMore, OnSearchmreClickListener, OnLoadMoreListener, OnRefreshListener, TextView.OnEditorActionListener {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_tip_img_nothing)
    ImageView ivTipImgNothing;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.fl_content_main_tip_nothing)
    LinearLayout flContentMainTipNothing;
    @BindView(R.id.recycler_view)
    PPRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    EditText etSearch;

    /**
     * Set from the intent, then replaced by the trimmed edit-box text in search(). It is sent with
     * statistics and with onItemClick.
     */
    private String keyword;
    private MultiTypeAdapter adapter;
    /**
     * Type code from the intent. setDatas treats 2 as users and 3 as rooms. It stays 0 when no
     * keyword was passed.
     */
    private int type;

    public ViewSearchMore(View mainView) {
        super(mainView);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {
        etSearch.setOnEditorActionListener(this);
        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        // Without a keyword, type stays 0 and the box stays empty. With a keyword, KEY_WORD must
        // hold an integer string, or Integer.valueOf throws.
        keyword = ((SearchMoreActivity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD_ANOTHER);
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        } else {
            etSearch.setText(keyword);
            type = Integer.valueOf(((BaseActivity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD));
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is measured with Utils.length, and the text is cut at the index
                // Utils.getIndex returns for 60.
                if (Utils.length(s.toString()) > 60) {
                    // The watcher is removed while setText runs so the cut does not re-enter this
                    // method. The cursor moves to the end before the watcher is added back.
                    etSearch.removeTextChangedListener(this);
                    etSearch.setText(s.toString().substring(0, Utils.getIndex(s.toString(), 60)));
                    etSearch.setSelection(etSearch.getText().toString().length());
                    etSearch.addTextChangedListener(this);
                    ToastUtils.showLong(getContext(), getContext().getString(R.string.search_words_max_length));
                }
            }
        });
        adapter = new MultiTypeAdapter();
        // Each SearchBannerModel is one section, users or rooms, drawn by SearchResultBanner,
        // which is given this view as its click listener.
        SearchResultBanner banner = new SearchResultBanner(this, true);
        adapter.register(SearchBannerModel.class, banner);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        ivTipImgNothing.setImageResource(R.mipmap.icon_nothing);
        tvTip.setText("无搜索结果");
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        ((BaseActivity) getContext()).finish();
    }

    @Override
    public String getKeyword() {
        return etSearch.getText().toString();
    }

    @Override
    public int getType() {
        // A type of 0 means none came with the intent and is reported as 1; for example, a type of
        // 3 returns 3.
        return type == 0 ? 1 : type;
    }

    @Override
    public void setDatas(SearchModelWrapper wrapper) {
        // Both indicators stop first, so a null wrapper or model still ends a refresh or a
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (wrapper != null) {
            SearchModelListModel model = wrapper.getData();
            if (model != null) {
                // Statistics look only at this response, before merging. For example, a user
                // search whose new page is empty logs the no-result event even when earlier users
                // are on screen.
                if (type == 2) {//用户
                    if (model.getUser() != null && model.getUser().size() != 0) {
                        StatisticsManager.getInstance().clickStatistics(24, 0, 0, keyword, "搜索-用户-更多-关键词-有搜索结果");
                    } else {
                        StatisticsManager.getInstance().clickStatistics(24, 1, 0, keyword, "搜索-用户-更多-关键词-无搜索结果");
                    }
                } else if (type == 3) {//房间
                    if (model.getChannel() != null && model.getChannel().size() != 0) {
                        StatisticsManager.getInstance().clickStatistics(25, 0, 0, keyword, "搜索-房间-更多-关键词-有搜索结果");
                    } else {
                        StatisticsManager.getInstance().clickStatistics(25, 1, 0, keyword, "搜索-房间-更多-关键词-无搜索结果");
                    }
                }
                List<SearchBannerModel> list = new ArrayList<>();
                // A null user list is replaced by a new empty list so the merge below can add to
                // it.
                List users = model.getUser() != null ? model.getUser() : new ArrayList();
                //合并list
                if (adapter.getItems().size() > 0) {
                    // Only the first adapter row is checked. When it is a user section, its users
                    // go in at index 0, ahead of the new page; for example, 10 shown plus 10 new
                    // give one 20-user section.
                    if (adapter.getItems().get(0) instanceof SearchBannerModel) {
                        if (((SearchBannerModel) adapter.getItems().get(0)).getType() == 2) {//代表用户变量
                            // Mutates the list from the model; a null getUser() is replaced by an
                            // empty list above so the shown users are kept.
                            users.addAll(0, ((SearchBannerModel) adapter.getItems().get(0)).getDatas());
                        }
                    }
                }
                if (users != null && users.size() > 0) {
                    list.add(new SearchBannerModel(getContext().getString(R.string.search_user), users, 2, false));
                }
                // A null room list is likewise replaced by a new empty list.
                List channels = model.getChannel() != null ? model.getChannel() : new ArrayList();
                if (adapter.getItems().size() > 0) {
                    if (adapter.getItems().get(0) instanceof SearchBannerModel) {
                        if (((SearchBannerModel) adapter.getItems().get(0)).getType() == 3) {//代表房间变量
                            // Same merge for rooms; a null getChannel() is replaced by an empty
                            // list above.
                            channels.addAll(0, ((SearchBannerModel) adapter.getItems().get(0)).getDatas());
                        }
                    }
                }
                if (channels != null && channels.size() > 0) {
                    list.add(new SearchBannerModel(getContext().getString(R.string.search_room), channels, 3, false));
                }
                // The new list replaces all sections. A section is kept only when it has items,
                // and users always come before rooms.
                adapter.setItems(list);
                // The empty-state tip shows when neither section has items.
                if (list.size() == 0) {
                    flContentMainTipNothing.setVisibility(View.VISIBLE);
                } else {
                    flContentMainTipNothing.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void clearDatas() {
        // After this, the next setDatas finds no first row to merge with, so it starts from the
        // new response alone.
        adapter.setItems(new ArrayList<>());
    }

    @Override
    public void onLoadSuccess(Object data) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onItemClick(int type) {
        // Opens SearchActivity, passing the clicked section's type as a string along with the
        // current keyword.
        IntentUtils.startActivity(getContext(), SearchActivity.class, String.valueOf(type), keyword);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // loadData receives false from load-more and true from refresh and search. setDatas stops
        // both indicators.
        getPresenter().loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getPresenter().loadData(true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed here. Returning false leaves any other
        // action to its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            StatisticsManager.getInstance().clickStatistics(22, 1, 0, etSearch.getText().toString(), "搜索-搜索输入框");
            search();
            return true;
        } else {
            return false;
        }
    }

    private void search() {
        // The trimmed text becomes keyword. Statistics are sent even for an empty keyword, but
        // only a non-empty one is saved to history and searched.
        keyword = etSearch.getText().toString().trim();
        if (getType() == 2) {
            StatisticsPresenter.getInstance().addClick("63-1", "0", keyword, null, "广场-搜索-搜索结果-用户-更多-搜索关键词");
        } else if (getType() == 3) {
            StatisticsPresenter.getInstance().addClick("64-1", "0", keyword, null, "广场-搜索-搜索结果-房间-更多-搜索关键词");
        }
        if (!TextUtils.isEmpty(keyword)) {
            // The query is stored in search history with the current time before the fresh load
            // starts.
            SearchHistory history = new SearchHistory(keyword, System.currentTimeMillis());
            DbHelper.getInstance().getDaoSession().getSearchHistoryDao().insertOrReplace(history);
            getPresenter().loadData(true);
        } else {
            ToastUtils.showLong(getContext(), getContext().getString(R.string.please_input_search_words));
        }
    }
}
