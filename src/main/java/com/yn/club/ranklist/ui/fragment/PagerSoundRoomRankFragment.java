/*
 * Shows one sound-room ranking page: a header with the top three entries and a paged list of the
 * rest, switchable between three tabs. The argument code passed to newInstance and the selected
 * tab together form the number returned by getType, which the contract view exposes and which the
 * click handlers use to pick a statistics label. The presenter delivers pages through loadSuccess,
 * which splits page 0 between the three header slots and the adapter's shared list and appends
 * later pages to that list. Taps on a header avatar or a list row either enter the entry's current
 * room or open its profile, and app bar collapse changes are broadcast on the bus as
 * ChangeBackGround events.
 */
package com.yn.club.ranklist.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.util.AppBarLayoutStateChangeListener;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.ranklist.adapter.MainRankRecyclerAdapter;
import com.yn.club.ranklist.contract.PagerSoundRoomRankContract;
import com.yn.club.ranklist.contract.presenter.PagerSoundRoomRankPresenterImpl;
import com.yn.club.ranklist.event.ChangeBackGround;
import com.yn.club.ranklist.event.SoundRoomRankSelectedChangedEvent;
import com.yn.club.ranklist.model.TotalRankItem;
import com.yn.club.ranklist.model.TotalRankModel;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.widget.FrequencyView;
import com.yn.paopao.widget.PPRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Serves as the presenter's view, as the refresh layout's load-more and refresh listener, and as
 * the adapter's item click listener, so all of these callbacks land on this one object and share
 * its fields.
 */
public class PagerSoundRoomRankFragment extends BasicFragment<PagerSoundRoomRankContract.IPagerSoundRoomRankPresenter>
        implements PagerSoundRoomRankContract.IPagerSoundRoomRankView, OnLoadMoreListener, OnRefreshListener,
        BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    PPRecyclerView recyclerView;
    @BindView(R.id.tv_rank_week)
    TintTextView tvRankWeek;
    @BindView(R.id.tv_rank_all)
    TintTextView tvRankAll;
    @BindView(R.id.tv_rank_hour)
    TintTextView tvRankHour;
    @BindView(R.id.tv_name_sliver)
    TintTextView tvNameSliver;
    @BindView(R.id.tv_value_sliver)
    TintTextView tvValueSliver;
    @BindView(R.id.tv_name_gold)
    TintTextView tvNameGold;
    @BindView(R.id.tv_value_gold)
    TintTextView tvValueGold;
    @BindView(R.id.tv_name_copper)
    TintTextView tvNameCopper;
    @BindView(R.id.tv_value_copper)
    TintTextView tvValueCopper;
    @BindView(R.id.fl_center)
    ViewGroup flCenter;
    @BindView(R.id.iv_rank_sliver)
    CircleImageView ivRankSliver;
    @BindView(R.id.iv_medal_sliver)
    ImageView ivMedalSliver;
    @BindView(R.id.iv_level_sliver)
    ImageView ivLevelSliver;
    @BindView(R.id.iv_rank_copper)
    CircleImageView ivRankCopper;
    @BindView(R.id.iv_medal_copper)
    ImageView ivMedalCopper;
    @BindView(R.id.iv_level_copper)
    ImageView ivLevelCopper;
    @BindView(R.id.iv_rank_gold)
    CircleImageView ivRankGold;
    @BindView(R.id.iv_medal_gold)
    ImageView ivMedalGold;
    @BindView(R.id.iv_level_gold)
    ImageView ivLevelGold;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.mAppbarLayout)
    AppBarLayout mAppbarLayout;
    @BindView(R.id.sv_age_sliver)
    TextView sexSliver;
    @BindView(R.id.sv_age_copper)
    TextView svAgeCopper;
    @BindView(R.id.sv_age_gold)
    TextView svAgeGold;
    @BindView(R.id.fv_copper)
    FrequencyView fvCopper;
    @BindView(R.id.fv_sliver)
    FrequencyView fvSliver;
    @BindView(R.id.fv_gold)
    FrequencyView fvGold;

    /**
     * Built in initView over the same list instance, so rows change only by mutating list and then
     * calling notifyDataSetChanged.
     */
    private MainRankRecyclerAdapter adapter;
    /**
     * Holds only the entries below the header; the first three entries of page 0 go to the gold,
     * sliver and copper slots instead of this list.
     */
    private List<TotalRankItem> list;
    /**
     * 当前选中的榜单：1 周榜，2 总榜，3 小时榜
     */
    private int isTotalRank = 1;

    /**
     * 下一次加载的页码
     */
    private int pageindex;
    /**
     * Entry shown in the slot filled from index 1 of page 0, or null when that page had fewer than
     * two entries; the click handlers return early on null.
     */
    private TotalRankItem sliver;
    /**
     * Entry from index 2 of page 0, or null when that page had fewer than three entries.
     */
    private TotalRankItem copper;
    /**
     * Entry from index 0 of page 0, or null when that page was empty.
     */
    private TotalRankItem gold;
    /**
     * Copy of the argument code taken in initView; it is used only in the log message of
     * setFinishView.
     */
    private int fl_position;
    /**
     * Last collapse state recorded by setFinishView; the app bar listener compares against it so
     * an event is posted only when the state flips, not on every offset change.
     */
    private boolean isFinish;

    /**
     * The code is stored as an argument so it is still there when the fragment is re-created;
     * initView, getType and positionChanged all read it back, and getType maps only codes 1 and 2
     * to nonzero types.
     */
    public static Fragment newInstance(int code) {
        PagerSoundRoomRankFragment fragment = new PagerSoundRoomRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.KEY_CODE, code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wires the list, adapter and refresh layout, then starts watching the app bar so its collapse
     * state can be broadcast.
     */
    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        // getType() runs here while isTotalRank still holds its initial 1, so the adapter receives
        // 1 for argument code 1, 3 for code 2, and 0 for any other code.
        adapter = new MainRankRecyclerAdapter(list, getType());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Pull-down refresh is switched off, so paging through load-more is the only gesture the
        // refresh layout reacts to.
        refreshLayout.setEnableRefresh(false);
        fl_position = getArguments().getInt(Constant.KEY_CODE);
        // Scrolling is reduced to a two-way state: any collapse, partial or full, counts as
        // finished, and only the fully expanded state clears it.
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case COLLAPSED:
                    case INTERMEDIATE:
                        // The isFinish guard keeps repeated offset callbacks within the same state
                        // from posting duplicate events.
                        if (!isFinish) {
                            setFinishView(true);
                        }
                        break;
                    case EXPANDED:
                        if (isFinish) {
                            setFinishView(false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Records the new state and posts ChangeBackGround with 1 for collapsed or partly collapsed
     * and 2 for expanded; when flCenter is null because views are not bound, nothing is recorded
     * or posted, so the next listener callback will try again.
     */
    private void setFinishView(boolean isFinish) {

        Log.d("PagerSoundRoomRank", "isFinish = " + isFinish + " position = " + fl_position);
        if (flCenter != null) {
            if (isFinish) {
                this.isFinish = true;
                BusProvider.getInstance().post(new ChangeBackGround(1));
            } else {
                this.isFinish = false;
                BusProvider.getInstance().post(new ChangeBackGround(2));
            }
        }
    }

    /**
     * Hands the presenter this fragment as its view through the contract interface.
     */
    @Override
    protected PagerSoundRoomRankContract.IPagerSoundRoomRankPresenter installPresent() {
        return new PagerSoundRoomRankPresenterImpl(this);
    }

    /**
     * Each tab handler sets isTotalRank before calling loadData so getType() already returns the
     * new tab's value while the load runs, then gives its own tab the white rounded background and
     * tab color and resets the other two to plain white text.
     */
    @OnClick(R.id.tv_rank_week)
    public void onTvRankWeekClicked() {
        isTotalRank = 1;
        mPresent.loadData(true);
        tvRankWeek.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bright_15dp_white_solid));
        tvRankWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.rank_header_tab));
        tvRankAll.setBackground(null);
        tvRankAll.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        tvRankHour.setBackground(null);
        tvRankHour.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Same pattern as the week tab, selecting value 2 and highlighting the all tab.
     */
    @OnClick(R.id.tv_rank_all)
    public void onTvRankAllClicked() {
        isTotalRank = 2;
        mPresent.loadData(true);
        tvRankAll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bright_15dp_white_solid));
        tvRankAll.setTextColor(ContextCompat.getColor(getContext(), R.color.rank_header_tab));
        tvRankWeek.setBackground(null);
        tvRankWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        tvRankHour.setBackground(null);
        tvRankHour.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Same pattern again, selecting value 3, which getType turns into 5 or 6.
     */
    @OnClick(R.id.tv_rank_hour)
    public void onTvRankHourClicked() {
        isTotalRank = 3;
        mPresent.loadData(true);
        tvRankHour.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bright_15dp_white_solid));
        tvRankHour.setTextColor(ContextCompat.getColor(getContext(), R.color.rank_header_tab));
        tvRankAll.setBackground(null);
        tvRankAll.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        tvRankWeek.setBackground(null);
        tvRankWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Page 0 replaces everything: the list is cleared, up to three entries fill the header slots
     * and any rest become rows, while later pages only append. For example a first page of 5
     * entries puts entries 0, 1 and 2 into the gold, sliver and copper slots, leaves 2 rows in the
     * list, and sets pageindex to 1.
     */
    @Override
    public void loadSuccess(TotalRankModel model) {
        List<TotalRankItem> user = model.getUser();
        if (model.getPage() == 0) {
            list.clear();
            // With three or fewer entries the list stays empty after clear(), and each slot
            // without an entry is reset to its placeholder by passing null; exactly 3 entries fall
            // to the default branch.
            if (user.size() <= 3) {
                switch (user.size()) {
                    case 0:
                        setGoldView(null);
                        setSliverView(null);
                        setCopperView(null);
                        break;
                    case 1:
                        setGoldView(user.get(0));
                        setSliverView(null);
                        setCopperView(null);
                        break;
                    case 2:
                        setGoldView(user.get(0));
                        setSliverView(user.get(1));
                        setCopperView(null);
                        break;
                    default:
                        setGoldView(user.get(0));
                        setSliverView(user.get(1));
                        setCopperView(user.get(2));
                        break;
                }
                adapter.notifyDataSetChanged();
            } else {
                // Each removal at index 0 shifts the rest down, so the three calls drop the first
                // three entries from the model's own list before the remainder is copied into
                // list.
                setGoldView(user.get(0));
                setSliverView(user.get(1));
                setCopperView(user.get(2));
                user.remove(0);
                user.remove(0);
                user.remove(0);
                list.addAll(user);
                adapter.notifyDataSetChanged();
            }


        } else {
            // Later pages are appended as they arrive and leave the header slots untouched.
            list.addAll(user);
            adapter.notifyDataSetChanged();
        }
        // The next load-more request asks for the page after the one just received, whatever its
        // number.
        pageindex = model.getPage() + 1;
        // Only a page 0 response follows a reload, so only then is the refresh indicator ended.
        if (model.getPage() == 0) {
            refreshLayout.finishRefresh();
        }
        // Both outcomes of isEnd() end the load-more indicator with the same call.
        if (model.isEnd()) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMore();
        }

    }

    /**
     * Stores the entry for the click handlers and fills the copper slot. Null shows the
     * placeholder avatar and text, hides medal, level and age with INVISIBLE so the slot keeps its
     * layout size, and removes the frequency view with GONE.
     */
    private void setCopperView(final TotalRankItem model) {
        copper = model;
        if (model == null) {
            GlideUtils.load(getContext(), R.drawable.empty_second, ivRankCopper);
            tvNameCopper.setText("虚位以待");
            ivMedalCopper.setVisibility(View.INVISIBLE);
            ivLevelCopper.setVisibility(View.INVISIBLE);
            svAgeCopper.setVisibility(View.INVISIBLE);
            tvValueCopper.setText("");
            fvCopper.setVisibility(View.GONE);
        } else {
            GlideUtils.load(getContext(), model.getAvatar(), ivRankCopper,R.drawable.empty_second);
            tvNameCopper.setText(model.getNick_name());
            // Medal and level are made visible now; the asynchronous medal lookup below then
            // decides whether each stays shown.
            ivMedalCopper.setVisibility(View.VISIBLE);
            ivLevelCopper.setVisibility(View.VISIBLE);
            // The callback receives the medal for the entry's nobility value as a plain Object and
            // casts it to Medal; a medal id that maps to a non-positive resource hides the medal,
            // and the level image is set or hidden inside the same callback.
            RoomMedalManager.getInstance().getMedalRight(model.getNobility(), new Action1() {
                @Override
                public void call(Object o) {
                    int id = GradeColorUtils.medalId(((Medal) o).getMedal_id());
                    if (id > 0) {
                        ivMedalCopper.setImageResource(id);
                    } else {
                        ivMedalCopper.setVisibility(View.GONE);
                    }

                    int lvId = GradeColorUtils.lvId(model.getLv());
                    if (lvId != 0) {
                        ivLevelCopper.setImageResource(lvId);
                        ivLevelCopper.setVisibility(View.VISIBLE);
                    } else {
                        ivLevelCopper.setVisibility(View.GONE);
                    }
                }
            });
            // The age is shown as text, and its background carries the sex through getSexDrawable.
            svAgeCopper.setText(String.valueOf(model.getAge()));
            svAgeCopper.setBackgroundResource(getSexDrawable(model.getSex()));
            svAgeCopper.setVisibility(View.VISIBLE);
            tvValueCopper.setText(model.getAmount_desc_desc());
            // The frequency animation runs only for entries with a non-empty room id, the same
            // test the click handlers use to enter that room instead of opening the profile.
            if (TextUtils.isEmpty(model.getIn_channel_id())) {
                fvCopper.setVisibility(View.GONE);
            } else {
                fvCopper.setVisibility(View.VISIBLE);
                fvCopper.start();
            }

        }
    }

    /**
     * Same flow as setCopperView for the slot filled from index 1, using its own views; the age
     * label of this slot is the field sexSliver.
     */
    private void setSliverView(final TotalRankItem model) {
        sliver = model;
        if (model == null) {
            GlideUtils.load(getContext(), R.drawable.empty_second, ivRankSliver);
            tvNameSliver.setText("虚位以待");
            ivMedalSliver.setVisibility(View.INVISIBLE);
            ivLevelSliver.setVisibility(View.INVISIBLE);
            tvValueSliver.setText("");
            sexSliver.setVisibility(View.INVISIBLE);
            fvSliver.setVisibility(View.GONE);
        } else {
            // Debug log emitted each time a non-null entry fills this slot.
            Log.e("======","3");
            GlideUtils.load(getContext(), model.getAvatar(), ivRankSliver,R.drawable.empty_second);
            tvNameSliver.setText(model.getNick_name());
            ivMedalSliver.setVisibility(View.VISIBLE);
            ivLevelSliver.setVisibility(View.VISIBLE);
            RoomMedalManager.getInstance().getMedalRight(model.getNobility(), new Action1() {
                @Override
                public void call(Object o) {
                    int id = GradeColorUtils.medalId(((Medal) o).getMedal_id());
                    if (id > 0) {
                        ivMedalSliver.setImageResource(id);
                    } else {
                        ivMedalSliver.setVisibility(View.GONE);
                    }

                    int lvId = GradeColorUtils.lvId(model.getLv());
                    if (lvId != 0) {
                        ivLevelSliver.setImageResource(lvId);
                        ivLevelSliver.setVisibility(View.VISIBLE);
                    } else {
                        ivLevelSliver.setVisibility(View.GONE);
                    }
                }
            });
            sexSliver.setText(String.valueOf(model.getAge()));
            sexSliver.setBackgroundResource(getSexDrawable(model.getSex()));
            sexSliver.setVisibility(View.VISIBLE);
            tvValueSliver.setText(model.getAmount_desc_desc());

            if (TextUtils.isEmpty(model.getIn_channel_id())) {
                fvSliver.setVisibility(View.GONE);
            } else {
                fvSliver.setVisibility(View.VISIBLE);
                fvSliver.start();
            }
        }
    }

    /**
     * Same flow as setCopperView for the slot filled from index 0 of page 0.
     */
    private void setGoldView(final TotalRankItem model) {
        gold = model;
        if (model == null) {
            GlideUtils.load(getContext(), R.drawable.empty_second, ivRankGold);
            tvNameGold.setText("虚位以待");
            ivMedalGold.setVisibility(View.INVISIBLE);
            ivLevelGold.setVisibility(View.INVISIBLE);
            tvValueGold.setText("");
            svAgeGold.setVisibility(View.INVISIBLE);
            fvGold.setVisibility(View.GONE);
        } else {
            GlideUtils.load(getContext(), model.getAvatar(), ivRankGold,R.drawable.empty_second);
            tvNameGold.setText(model.getNick_name());
            ivMedalGold.setVisibility(View.VISIBLE);
            ivLevelGold.setVisibility(View.VISIBLE);
            RoomMedalManager.getInstance().getMedalRight(model.getNobility(), new Action1() {
                @Override
                public void call(Object o) {
                    int id = GradeColorUtils.medalId(((Medal) o).getMedal_id());
                    if (id > 0) {
                        ivMedalGold.setImageResource(id);
                    } else {
                        ivMedalGold.setVisibility(View.GONE);
                    }

                    int lvId = GradeColorUtils.lvId(model.getLv());
                    if (lvId != 0) {
                        ivLevelGold.setImageResource(lvId);
                        ivLevelGold.setVisibility(View.VISIBLE);
                    } else {
                        ivLevelGold.setVisibility(View.GONE);
                    }
                }
            });

            svAgeGold.setText(String.valueOf(model.getAge()));
            svAgeGold.setBackgroundResource(getSexDrawable(model.getSex()));
            svAgeGold.setVisibility(View.VISIBLE);
            tvValueGold.setText(model.getAmount_desc_desc());


            if (TextUtils.isEmpty(model.getIn_channel_id())) {
                fvGold.setVisibility(View.GONE);
            } else {
                fvGold.setVisibility(View.VISIBLE);
                fvGold.start();
            }
        }
    }

    /**
     * Combines argument code and tab: code 1 gives 1, 2 or 5 for tabs 1, 2 or 3, and code 2 gives
     * 3, 4 or 6; any other code or tab value falls through to 0. For example code 2 with the hour
     * tab selected returns 6.
     */
    @Override
    public int getType() {
        int type = getArguments().getInt(Constant.KEY_CODE);
        switch (type) {
            case 1:
                if (isTotalRank == 1) {
                    return 1;
                } else if (isTotalRank == 2) {
                    return 2;
                } else if (isTotalRank == 3) {
                    return 5;
                }
                break;
            case 2:
                if (isTotalRank == 1) {
                    return 3;
                } else if (isTotalRank == 2) {
                    return 4;
                } else if (isTotalRank == 3) {
                    return 6;
                }

                break;
            default:
                break;
        }
        return 0;
    }

    /**
     * Requests the page number stored by the last loadSuccess; before any page has arrived
     * pageindex is still 0.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        mPresent.getRankData(pageindex);
    }

    /**
     * Reloads from scratch with the current tab, the same call a tab click makes.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPresent.loadData(true);
    }

    /**
     * Positions count only list rows, which come after the three header slots, so the rank string
     * is position plus 3: position 0 gives 0 + 3 = 3, then "3", while the header slots use "0",
     * "1" and "2". An entry with a room id enters that room, otherwise its profile opens; a
     * statistics click is recorded only for types 1 to 4, so types 5, 6 and 0 navigate without
     * recording.
     */
    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
        String ranking = position + 3 + "";
        if(TextUtils.isEmpty(list.get(position).getIn_channel_id())){
            if (getType() == 1) {
                StatisticsPresenter.getInstance().addClick("51-1", ranking, list.get(position).getId(), null, "广场-大厅-榜单-贡献榜-周榜-进入榜单用户主页");
            } else if (getType() == 2) {
                StatisticsPresenter.getInstance().addClick("52-1", ranking, list.get(position).getId(), null, "广场-大厅-榜单-贡献榜-总榜-进入榜单用户主页");
            } else if (getType() == 3) {
                StatisticsPresenter.getInstance().addClick("53-1", ranking, list.get(position).getId(), null, "广场-大厅-榜单-魅力榜-周榜-进入榜单用户主页");
            } else if (getType() == 4) {
                StatisticsPresenter.getInstance().addClick("54-1", ranking, list.get(position).getId(), null, "广场-大厅-榜单-魅力榜-总榜-进入榜单用户主页");
            }
            IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, list.get(position).getId());
        }else{
            if (getType() == 1) {
                StatisticsPresenter.getInstance().addClick("51-2", ranking, list.get(position).getId(), new String[]{list.get(position).getIn_channel_id()}, "广场-大厅-榜单-贡献榜-周榜-进入榜单用户所在房间");
            } else if (getType() == 2) {
                StatisticsPresenter.getInstance().addClick("52-2", ranking, list.get(position).getId(), new String[]{list.get(position).getIn_channel_id()}, "广场-大厅-榜单-贡献榜-总榜-进入榜单用户所在房间");
            } else if (getType() == 3) {
                StatisticsPresenter.getInstance().addClick("53-2", ranking, list.get(position).getId(), new String[]{list.get(position).getIn_channel_id()}, "广场-大厅-榜单-魅力榜-周榜-进入榜单用户所在房间");
            } else if (getType() == 4) {
                StatisticsPresenter.getInstance().addClick("54-2", ranking, list.get(position).getId(), new String[]{list.get(position).getIn_channel_id()}, "广场-大厅-榜单-魅力榜-总榜-进入榜单用户所在房间");
            }
            EnterRoomManager.getInstance(getContext()).enterRoom(list.get(position).getIn_channel_id());
        }

    }

    /**
     * Returns when the slot is empty; otherwise records the click with rank "1" and, as in
     * onItemClick, enters the entry's room when it has one or opens its profile when it does not.
     */
    @OnClick(R.id.iv_rank_sliver)
    public void sliverClicked() {
        if (sliver == null) return;
        if(TextUtils.isEmpty(sliver.getIn_channel_id())){
            if (getType() == 1) {
                StatisticsPresenter.getInstance().addClick("51-1", "1", sliver.getId(), null, "广场-大厅-榜单-贡献榜-周榜-进入榜单用户主页");
            } else if (getType() == 2) {
                StatisticsPresenter.getInstance().addClick("52-1", "1", sliver.getId(), null, "广场-大厅-榜单-贡献榜-总榜-进入榜单用户主页");
            } else if (getType() == 3) {
                StatisticsPresenter.getInstance().addClick("53-1", "1", sliver.getId(), null, "广场-大厅-榜单-魅力榜-周榜-进入榜单用户主页");
            } else if (getType() == 4) {
                StatisticsPresenter.getInstance().addClick("54-1", "1", sliver.getId(), null, "广场-大厅-榜单-魅力榜-总榜-进入榜单用户主页");

            }
            IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, sliver.getId());
        }else{
            if (getType() == 1) {
                StatisticsPresenter.getInstance().addClick("51-2", "1", sliver.getId(), new String[]{sliver.getIn_channel_id()}, "广场-大厅-榜单-贡献榜-周榜-进入榜单用户所在房间");
            } else if (getType() == 2) {
                StatisticsPresenter.getInstance().addClick("52-2", "1", sliver.getId(), new String[]{sliver.getIn_channel_id()}, "广场-大厅-榜单-贡献榜-总榜-进入榜单用户所在房间");
            } else if (getType() == 3) {
                StatisticsPresenter.getInstance().addClick("53-2", "1", sliver.getId(), new String[]{sliver.getIn_channel_id()}, "广场-大厅-榜单-魅力榜-周榜-进入榜单用户所在房间");
            } else if (getType() == 4) {
                StatisticsPresenter.getInstance().addClick("54-2", "1", sliver.getId(), new String[]{sliver.getIn_channel_id()}, "广场-大厅-榜单-魅力榜-总榜-进入榜单用户所在房间");

            }
            EnterRoomManager.getInstance(getContext()).enterRoom(sliver.getIn_channel_id());
        }
    }

    /**
     * Same flow for the gold slot, recorded with rank "0".
     */
    @OnClick(R.id.iv_rank_gold)
    public void goldClicked() {
        if (gold == null) return;
        if(TextUtils.isEmpty(gold.getIn_channel_id())){
            if (getType() == 1) {
                StatisticsPresenter.getInstance().addClick("51-1", "0", gold.getId(), null, "广场-大厅-榜单-贡献榜-周榜-进入榜单用户主页");
            } else if (getType() == 2) {
                StatisticsPresenter.getInstance().addClick("52-1", "0", gold.getId(), null, "广场-大厅-榜单-贡献榜-总榜-进入榜单用户主页");
            } else if (getType() == 3) {
                StatisticsPresenter.getInstance().addClick("53-1", "0", gold.getId(), null, "广场-大厅-榜单-魅力榜-周榜-进入榜单用户主页");
            } else if (getType() == 4) {
                StatisticsPresenter.getInstance().addClick("54-1", "0", gold.getId(), null, "广场-大厅-榜单-魅力榜-总榜-进入榜单用户主页");
            }
            IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, gold.getId());
        }else{
            if (getType() == 1) {
                StatisticsPresenter.getInstance().addClick("51-2", "0", gold.getId(), new String[]{gold.getIn_channel_id()}, "广场-大厅-榜单-贡献榜-周榜-进入榜单用户所在房间");
            } else if (getType() == 2) {
                StatisticsPresenter.getInstance().addClick("52-2", "0", gold.getId(), new String[]{gold.getIn_channel_id()}, "广场-大厅-榜单-贡献榜-总榜-进入榜单用户所在房间");
            } else if (getType() == 3) {
                StatisticsPresenter.getInstance().addClick("53-2", "0", gold.getId(), new String[]{gold.getIn_channel_id()}, "广场-大厅-榜单-魅力榜-周榜-进入榜单用户所在房间");
            } else if (getType() == 4) {
                StatisticsPresenter.getInstance().addClick("54-2", "0", gold.getId(), new String[]{gold.getIn_channel_id()}, "广场-大厅-榜单-魅力榜-总榜-进入榜单用户所在房间");
            }
            EnterRoomManager.getInstance(getContext()).enterRoom(gold.getIn_channel_id());
        }

    }

    /**
     * Same flow for the copper slot, recorded with rank "2".
     */
    @OnClick(R.id.iv_rank_copper)
    public void copperClicked() {
        if (copper == null) return;
        if(TextUtils.isEmpty(copper.getIn_channel_id())){
            if (getType() == 1) {
                StatisticsPresenter.getInstance().addClick("51-1", "2", copper.getId(), null, "广场-大厅-榜单-贡献榜-周榜-进入榜单用户主页");
            } else if (getType() == 2) {
                StatisticsPresenter.getInstance().addClick("52-1", "2", copper.getId(), null, "广场-大厅-榜单-贡献榜-总榜-进入榜单用户主页");
            } else if (getType() == 3) {
                StatisticsPresenter.getInstance().addClick("53-1", "2", copper.getId(), null, "广场-大厅-榜单-魅力榜-周榜-进入榜单用户主页");
            } else if (getType() == 4) {
                StatisticsPresenter.getInstance().addClick("54-1", "2", copper.getId(), null, "广场-大厅-榜单-魅力榜-总榜-进入榜单用户主页");
            }
            IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, copper.getId());
        }else{
            if (getType() == 1) {
                StatisticsPresenter.getInstance().addClick("51-2", "2", copper.getId(), new String[]{copper.getIn_channel_id()}, "广场-大厅-榜单-贡献榜-周榜-进入榜单用户所在房间");
            } else if (getType() == 2) {
                StatisticsPresenter.getInstance().addClick("52-2", "2", copper.getId(), new String[]{copper.getIn_channel_id()}, "广场-大厅-榜单-贡献榜-总榜-进入榜单用户所在房间");
            } else if (getType() == 3) {
                StatisticsPresenter.getInstance().addClick("53-2", "2", copper.getId(), new String[]{copper.getIn_channel_id()}, "广场-大厅-榜单-魅力榜-周榜-进入榜单用户所在房间");
            } else if (getType() == 4) {
                StatisticsPresenter.getInstance().addClick("54-2", "2", copper.getId(), new String[]{copper.getIn_channel_id()}, "广场-大厅-榜单-魅力榜-总榜-进入榜单用户所在房间");
            }
            EnterRoomManager.getInstance(getContext()).enterRoom(copper.getIn_channel_id());
        }
    }

    /**
     * A medal tap always opens the profile and records the profile label, even when the entry is
     * in a room, unlike the avatar tap.
     */
    @OnClick(R.id.iv_medal_copper)
    public void rankCopperClicked() {
        if (copper == null) return;
        if (getType() == 1) {
            StatisticsPresenter.getInstance().addClick("51-1", "2", copper.getId(), null, "广场-大厅-榜单-贡献榜-周榜-进入榜单用户主页");
        } else if (getType() == 2) {
            StatisticsPresenter.getInstance().addClick("52-1", "2", copper.getId(), null, "广场-大厅-榜单-贡献榜-总榜-进入榜单用户主页");
        } else if (getType() == 3) {
            StatisticsPresenter.getInstance().addClick("53-1", "2", copper.getId(), null, "广场-大厅-榜单-魅力榜-周榜-进入榜单用户主页");
        } else if (getType() == 4) {
            StatisticsPresenter.getInstance().addClick("54-1", "2", copper.getId(), null, "广场-大厅-榜单-魅力榜-总榜-进入榜单用户主页");
        }
        IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, copper.getId());
    }

    /**
     * Medal tap on the gold slot, recorded with rank "0" and always opening the profile.
     */
    @OnClick(R.id.iv_medal_gold)
    public void rankGoldClicked() {
        if (gold == null) return;
        if (getType() == 1) {
            StatisticsPresenter.getInstance().addClick("51-1", "0", gold.getId(), null, "广场-大厅-榜单-贡献榜-周榜-进入榜单用户主页");
        } else if (getType() == 2) {
            StatisticsPresenter.getInstance().addClick("52-1", "0", gold.getId(), null, "广场-大厅-榜单-贡献榜-总榜-进入榜单用户主页");
        } else if (getType() == 3) {
            StatisticsPresenter.getInstance().addClick("53-1", "0", gold.getId(), null, "广场-大厅-榜单-魅力榜-周榜-进入榜单用户主页");
        } else if (getType() == 4) {
            StatisticsPresenter.getInstance().addClick("54-1", "0", gold.getId(), null, "广场-大厅-榜单-魅力榜-总榜-进入榜单用户主页");
        }
        IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, gold.getId());
    }

    /**
     * Medal tap on the sliver slot, recorded with rank "1" and always opening the profile.
     */
    @OnClick(R.id.iv_medal_sliver)
    public void rankSliverClicked() {
        if (sliver == null) return;
        if (getType() == 1) {
            StatisticsPresenter.getInstance().addClick("51-1", "1", sliver.getId(), null, "广场-大厅-榜单-贡献榜-周榜-进入榜单用户主页");
        } else if (getType() == 2) {
            StatisticsPresenter.getInstance().addClick("52-1", "1", sliver.getId(), null, "广场-大厅-榜单-贡献榜-总榜-进入榜单用户主页");
        } else if (getType() == 3) {
            StatisticsPresenter.getInstance().addClick("53-1", "1", sliver.getId(), null, "广场-大厅-榜单-魅力榜-周榜-进入榜单用户主页");
        } else if (getType() == 4) {
            StatisticsPresenter.getInstance().addClick("54-1", "1", sliver.getId(), null, "广场-大厅-榜单-魅力榜-总榜-进入榜单用户主页");

        }
        IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, sliver.getId());
    }


    /**
     * Event positions start at 0 while argument codes start at 1, so position 0 matches code 1.
     * Reposting this page's stored state lets ChangeBackGround receivers match the collapse state
     * of the page just selected, since each page keeps its own isFinish.
     */
    @Subscribe
    public void positionChanged(SoundRoomRankSelectedChangedEvent event) {
        if (event.getPosition() + 1 == getArguments().getInt(Constant.KEY_CODE)) {
            setFinishView(isFinish);
        }
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager_sound_room_rank;
    }

    /**
     * 根据性别获取年龄标签背景
     */
    public int getSexDrawable(int sex) {
        // Any value other than 0 or 1, such as 2 or -1, gets the unknown background.
        return (sex == 0) ? R.drawable.ic_bg_sex_girl : (sex == 1) ? R.drawable.ic_bg_sex_boy : R.drawable.ic_bg_sex_unknown;
    }
}
