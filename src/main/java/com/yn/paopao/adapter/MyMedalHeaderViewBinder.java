/*
 * Renders the medal header row: a horizontal list of bought medals, or a tip when there are none.
 * Each holder builds its own list and adapter once. assign toggles the tip and then refills the
 * list in place before refreshing.
 */
package com.yn.paopao.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.model.mymedal.MedalBought;
import com.yn.paopao.model.mymedal.MyMedalHeader;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MyMedalHeaderViewBinder extends ItemViewBinder<MyMedalHeader, MyMedalHeaderViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected MyMedalHeaderViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MyMedalHeaderViewBinder.ViewHolder(
                LayoutInflater.from(inflater.getContext()).inflate(R.layout.item_my_medal_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull MyMedalHeaderViewBinder.ViewHolder holder, @NonNull MyMedalHeader item) {
        holder.assign(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ry_medal_bought)
        RecyclerView ry_medal_bought;
        @BindView(R.id.ll_tip_no_medal_bought)
        ViewGroup ll_tip_no_medal_bought;
        /**
         * The adapter holds a reference to this list, so its contents are changed in place and it
         * is never reassigned.
         */
        private List<MedalBought> mMedalBoughts;
        private MedalBoughtAdapter medalBoughtAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A horizontal linear layout shows the bought medals as one scrolling row.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ry_medal_bought.setLayoutManager(manager);
            mMedalBoughts = new ArrayList<>();
            medalBoughtAdapter = new MedalBoughtAdapter(itemView.getContext(), mMedalBoughts);
            ry_medal_bought.setAdapter(medalBoughtAdapter);
        }


        public void assign(MyMedalHeader myMedalHeader) {
            // The tip shows when the list is null or empty and is hidden otherwise, which is the
            // opposite of whether any items are added below.
            ll_tip_no_medal_bought.setVisibility(myMedalHeader.getMedalBoughts() != null && myMedalHeader.getMedalBoughts().size() != 0? View.GONE : View.VISIBLE);
            // The old items are cleared on every bind, so an empty or null list shows none.
            mMedalBoughts.clear();
            // The null check lets a header without a list bind without throwing.
            if (myMedalHeader.getMedalBoughts() != null && myMedalHeader.getMedalBoughts().size() > 0) {
                mMedalBoughts.addAll(myMedalHeader.getMedalBoughts());
            }
            medalBoughtAdapter.notifyDataSetChanged();
        }
    }
}
