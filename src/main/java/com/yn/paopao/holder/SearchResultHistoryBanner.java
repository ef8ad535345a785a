/*
 * Renders the search history block of a multi-type list: a title, a flow of tappable history
 * keywords and a clear control. Tapping a keyword records two click statistics and passes the
 * keyword to the OnSearchTagClick listener given at construction. Clearing records a statistic,
 * deletes every stored search history row through the DAO, empties the model's list, removes the
 * model from the adapter's items and refreshes the whole list.
 */
package com.yn.paopao.holder;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.paopao.R;
import com.yn.paopao.interfaces.OnSearchTagClick;
import com.yn.paopao.model.search.SearchBannerHistoryModel;
import com.yn.paopao.model.search.SearchHistory;
import com.youth.banner.util.DensityUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.drakeet.multitype.ItemViewBinder;

public class SearchResultHistoryBanner extends ItemViewBinder<SearchBannerHistoryModel, SearchResultHistoryBanner.ViewHolder> {

    /**
     * May be null; keyword taps are then still recorded in statistics but not forwarded.
     */
    private OnSearchTagClick listener;

    public SearchResultHistoryBanner(OnSearchTagClick listener){
        this.listener = listener;
    }
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false so that the RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_search_tag, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchBannerHistoryModel item) {
        holder.assign(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView btnClear;
        @BindView(R.id.tag_history)
        TagFlowLayout tagHistory;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.mipmap.ic_delete_dustbin);
            int size = DensityUtil.dp2px(itemView.getContext(), 15);
            drawable.setBounds(new Rect(0, 0, size, size));
        }

        public void assign(SearchBannerHistoryModel data) {
            tvTitle.setText(data.getTitle());
            tagHistory.setTag(data.getHistories());
            // A new TagAdapter and new listeners are built on every bind, so a recycled holder
            // drops the tags and click handlers of its previous item.
            tagHistory.setAdapter(new TagAdapter<SearchHistory>(data.getHistories()) {
                @Override
                public View getView(FlowLayout parent, int position, SearchHistory searchHistory) {
                    // Inflated with a null parent, so the inflater does not apply the tag root's
                    // layout params; the FlowLayout places the returned view.
                    View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_tag_view, null, false);
                    TextView tags = view.findViewById(R.id.tv_tags);
                    tags.setText(searchHistory.getWords());
                    return view;
                }
            });
            // position indexes data.getHistories(), the same list the adapter was built from, so
            // the lookup returns the tapped keyword.
            tagHistory.setOnTagClickListener((v, position, parent) -> {
                //广场-搜索-历史记录-选择的关键词
                StatisticsManager.getInstance().clickStatistics(22,
                        2,
                        position,
                        data.getHistories().get(position).getWords(),
                        "搜索-搜索历史-选择的关键词");
                StatisticsPresenter.getInstance().addClick("61-3",position + "",data.getHistories().get(position).getWords(),null,"广场-搜索-历史记录");
                if (listener != null) listener.onClick(data.getHistories().get(position).getWords());
                return false;
            });
            // Set on every bind, so the clear control shows for each history block a holder is
            // reused for.
            btnClear.setVisibility(View.VISIBLE);
            btnClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsPresenter.getInstance().addClick("61-4",0+"",null,null,"广场-搜索-清空历史记录");
                    // Order is database, then in-memory list, then the adapter's items. After
                    // notifyDataSetChanged the whole history section is gone, not just its tags.
                    DbHelper.getInstance().getDaoSession().getSearchHistoryDao().deleteAll();
                    data.getHistories().clear();
                    // Relies on the adapter's items list being mutable and holding this exact
                    // model instance.
                    getAdapter().getItems().remove(data);
                    getAdapter().notifyDataSetChanged();
                }
            });
        }
    }
}
