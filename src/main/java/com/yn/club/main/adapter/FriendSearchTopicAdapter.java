/*
 * Recycler adapter for hot topics that builds its rows in code rather than from a layout file:
 * each row is a horizontal LinearLayout holding a square picture and a title. Binding loads the
 * topic picture through GlideUtils, sets the title, and installs a click listener that passes the
 * topic's jump type and link to BannerUtils. The list is held by reference, so the owner must call
 * the adapter's notify methods after changing it.
 */
package com.yn.club.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yn.club.base.util.BannerUtils;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.model.search.SearchModelListModel;

import java.util.List;

/**
 * Hot topics of the search screen: picture and title; a tap follows the topic's link.
 */
public class FriendSearchTopicAdapter extends RecyclerView.Adapter<FriendSearchTopicAdapter.Holder> {
    /**
     * The same list object the caller passed in; a null list shows no rows.
     */
    private final List<SearchModelListModel.Hottopic> mList;

    public FriendSearchTopicAdapter(List<SearchModelListModel.Hottopic> list) {
        mList = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are in dp times density. For example, at a density of 2 the 12 dp side padding is
        // 24 px and the picture is 80 px square.
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
        // RecyclerView.LayoutParams is used because the row is attached directly to the
        // RecyclerView.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView pic = new ImageView(parent.getContext());
        pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(pic, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        TextView title = new TextView(parent.getContext());
        title.setPadding((int) (10 * density), 0, 0, 0);
        layout.addView(title);
        return new Holder(layout, pic, title);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SearchModelListModel.Hottopic topic = mList.get(position);
        GlideUtils.load(holder.itemView.getContext(), topic.getPic_path(), holder.pic);
        holder.title.setText(topic.getTitle());
        // A new listener is made on every bind so it captures this row's topic; a recycled row
        // never acts on the topic it showed before.
        holder.itemView.setOnClickListener(v ->
                BannerUtils.setListener(topic.getJump_type(), topic.getHref_url(), v.getContext()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the two child views so that binding needs no view lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView title;

        Holder(LinearLayout itemView, ImageView pic, TextView title) {
            super(itemView);
            this.pic = pic;
            this.title = title;
        }
    }
}
