/*
 * Renders the "recent visitors" section of another user's home page as one MultiType list item.
 * The holder binds its list view and sets a horizontal layout manager once, when it is created.
 * Each bind then only swaps in a new adapter over the item's visitor data.
 */
package com.yn.paopao.holder.personalhomepage;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.adapter.personalhomepage.RecentVisitorsAdapter;
import com.yn.paopao.model.personalhomepage.RecentVisitorsModel;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 类名: 他人主页-最近访客
 */
public class RecentVisitorsBanner extends ItemViewBinder<RecentVisitorsModel, RecentVisitorsBanner.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_personal_recent_visitors, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RecentVisitorsModel item) {
        holder.assign(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_recent_visitors)
        RecyclerView rlRecentVisitors;


        /**
         * ButterKnife.bind must run before the layout manager is set, because it is what fills
         * rlRecentVisitors. Unlike in the gift banner, this layout manager is kept when a recycled
         * holder is rebound.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlRecentVisitors.setLayoutManager(layoutManager);
        }


        public void assign(RecentVisitorsModel item) {
            // A new adapter per bind replaces the old one, so a recycled holder shows only the
            // current item's visitors.
            RecentVisitorsAdapter adapter = new RecentVisitorsAdapter(itemView.getContext(), item.getData());
            rlRecentVisitors.setAdapter(adapter);
        }
    }
}
