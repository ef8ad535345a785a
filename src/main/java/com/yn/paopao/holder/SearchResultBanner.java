/*
 * Renders one SearchBannerModel as a titled section with a vertical list of users or rooms, plus
 * an optional "更多" link. Binding passes the model to assign. assign shows the link only for lists
 * of at least three items when the model allows it, and forwards the link tap to the listener with
 * the model's type. A tap on an item reports to two statistics services, picking codes by item
 * kind, by whether the title matches a hot-section string resource, and by isSearchMore. It then
 * opens the user's home page or enters the room.
 */
package com.yn.paopao.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.view.ViewSearchMore;
import com.yn.paopao.adapter.SearchHotResultAdapter;
import com.yn.paopao.interfaces.OnSearchmreClickListener;
import com.yn.paopao.model.search.SearchBannerModel;
import com.yn.paopao.model.search.SearchRoomModel;
import com.yn.paopao.model.search.SearchUserModel;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 搜索
 */
public class SearchResultBanner
        extends ItemViewBinder<SearchBannerModel,SearchResultBanner.ViewHolder> {

    /**
     * May be null; the link's click handler checks it before forwarding.
     */
    private OnSearchmreClickListener listener;
    /**
     * Stays false when the one-argument constructor is used, so that path always reports with the
     * detail codes rather than the "more" codes.
     */
    private boolean isSearchMore;

    public SearchResultBanner(OnSearchmreClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the ViewSearchMore in the same field, which compiles only because that type is an
     * OnSearchmreClickListener.
     */
    public SearchResultBanner(ViewSearchMore listener,boolean isSearchMore) {
        this.listener = listener;
        this.isSearchMore = isSearchMore;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Unlike the hot banners, inflates with the inflater supplied by the adapter.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_search_result, viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchBannerModel model) {
        holder.assign(model);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.rl_recy)
        RecyclerView rlRecy;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void assign(SearchBannerModel model){
            tvTitle.setText(model.getTitle());
            // Both conditions are required: a model with two items stays hidden even when
            // isShowMore is true, and five items stay hidden when it is false.
            if (model.getDatas().size() >= 3 && model.isShowMore()){
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("更多");
                // The listener gets the model's type, not a position, so the receiver decides what
                // to load from that.
                tvStatus.setOnClickListener(view -> {
                    if (listener != null){
                        listener.onItemClick(model.getType());
                    }
                });
            }else {
                tvStatus.setVisibility(View.GONE);
            }
            // The default LinearLayoutManager lays the results out vertically.
            rlRecy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            SearchHotResultAdapter adapter = new SearchHotResultAdapter(itemView.getContext(), model.getDatas());
            // Handles only SearchUserModel and SearchRoomModel items; a tap on any other kind
            // records nothing and navigates nowhere.
            adapter.setOnItemClickCallBack(t -> {
                if (t instanceof SearchUserModel) {
                    // The section is treated as hot users only when its title exactly equals the
                    // search_hot_anchor string, so a title change on either side moves taps to the
                    // search-result codes.
                    if (itemView.getContext().getString(R.string.search_hot_anchor).equals(model.getTitle())){
                        //统计
                        StatisticsManager.getInstance().clickStatistics(
                                22,
                                3,
                                model.getDatas().indexOf(t),
                                ((SearchUserModel)t).getId(), "搜索-热门用户-详情-选择的用户");
                        //统计
                        StatisticsPresenter.getInstance().addClick("61-5",model.getDatas().indexOf(t)+"",((SearchUserModel)t).getId(),null,"广场-搜索-热门用户");
                    }else {
                        // Each branch sends the item's list index twice: as an int to
                        // StatisticsManager and as a decimal string to StatisticsPresenter, for
                        // example the first user as 0 and "0".
                        if (isSearchMore){
                            //统计
                            StatisticsManager.getInstance().clickStatistics(
                                    24,
                                    2,
                                    model.getDatas().indexOf(t),
                                    ((SearchUserModel)t).getId(), "搜索-用户-更多-用户");
                            //统计
                            StatisticsPresenter.getInstance().addClick("63-3",model.getDatas().indexOf(t)+"",((SearchUserModel)t).getId(),null,"广场-搜索-搜索结果-用户-更多-用户");
                        }else {
                            //统计
                            StatisticsManager.getInstance().clickStatistics(
                                    23,
                                    3,
                                    model.getDatas().indexOf(t),
                                    ((SearchUserModel)t).getId(), "搜索-用户-详情-选择的用户");
                            //统计
                            StatisticsPresenter.getInstance().addClick("62-5",model.getDatas().indexOf(t)+"",((SearchUserModel)t).getId(),null,"广场-搜索-搜索结果-用户");
                        }
                    }
                    // Opening the home page follows every user branch, whichever statistic was
                    // sent.
                    IntentUtils.startActivity(itemView.getContext(), PersonalHomePagerActivity.class,
                            ((SearchUserModel) t).getId());
                }else if (t instanceof SearchRoomModel){
                    // Hot-room detection likewise depends on the title matching the
                    // search_hot_room string exactly.
                    if (itemView.getContext().getString(R.string.search_hot_room).equals(model.getTitle())){
                        //统计
                        StatisticsManager.getInstance().clickStatistics(
                                22,
                                4,
                                model.getDatas().indexOf(t),
                                ((SearchRoomModel)t).getId(), "搜索-热门房间-详情-选择的房间");
                        //统计
                        StatisticsPresenter.getInstance().addClick("61-6",model.getDatas().indexOf(t)+"",((SearchRoomModel)t).getId(),null,"广场-搜索-热门房间");
                    }else {
                        // In "more" mode rooms report with page code 25 and event "64-3";
                        // otherwise they report with 23 and 6 and event "62-6".
                        if (isSearchMore){
                            //统计
                            StatisticsManager.getInstance().clickStatistics(
                                    25,
                                    2,
                                    model.getDatas().indexOf(t),
                                    ((SearchRoomModel)t).getId(), "搜索-房间-更多-房间");
                            //统计
                            StatisticsPresenter.getInstance().addClick("64-3",model.getDatas().indexOf(t)+"",((SearchRoomModel)t).getId(),null,"广场-搜索-搜索结果-房间-更多-房间");
                        }else {
                            //统计
                            StatisticsManager.getInstance().clickStatistics(
                                    23,
                                    6,
                                    model.getDatas().indexOf(t),
                                    ((SearchRoomModel)t).getId(), "搜索-热门房间-详情-选择的房间");
                            //统计
                            StatisticsPresenter.getInstance().addClick("62-6",model.getDatas().indexOf(t)+"",((SearchRoomModel)t).getId(),null,"广场-搜索-搜索结果-房间");
                        }
                    }
                    // Rooms are entered directly, with no login check before the call.
                    EnterRoomManager.getInstance(itemView.getContext()).enterRoom(((SearchRoomModel) t).getId());
                }
            });
            // The adapter is set after its callback, so every item tap reaches the handler above.
            rlRecy.setAdapter(adapter);
        }
    }
}
