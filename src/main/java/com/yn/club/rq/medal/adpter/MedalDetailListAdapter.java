/*
 * RecyclerView adapter that lists NobilityListItem.ItemsBean entries as a centred icon above a
 * title, with item views built in code. The constructor filters a mixed object list down to its
 * ItemsBean elements, and setData later swaps the content in place. Both fill one list owned by
 * the adapter.
 */
package com.yn.club.rq.medal.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yn.club.base.util.GlideUtils;
import com.yn.club.rq.medal.model.NobilityListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The privileges of a medal: icon and title of each.
 */
public class MedalDetailListAdapter extends RecyclerView.Adapter<MedalDetailListAdapter.Holder> {
    private final Context mContext;
    /**
     * Owned by the adapter and never null; the constructor and setData copy elements into it, so
     * later changes to the caller's list do not show.
     */
    private final List<NobilityListItem.ItemsBean> mList = new ArrayList<>();

    public MedalDetailListAdapter(Context context, ArrayList<Object> list) {
        mContext = context;
        // Elements of other types are skipped silently: [ItemsBean, String, ItemsBean] gives two
        // rows. A null list throws here.
        for (Object item : list) {
            if (item instanceof NobilityListItem.ItemsBean) {
                mList.add((NobilityListItem.ItemsBean) item);
            }
        }
    }

    /** Replaces the shown privileges; the caller notifies. */
    public void setData(List<NobilityListItem.ItemsBean> list) {
        mList.clear();
        // A null list leaves the adapter empty.
        if (list != null) {
            mList.addAll(list);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Pixel sizes scale with density: at 2.0 the 8 dp padding is 16 px and the 44 dp icon is
        // 88 px square.
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(mContext);
        layout.addView(icon, new LinearLayout.LayoutParams((int) (44 * density), (int) (44 * density)));
        TextView title = new TextView(mContext);
        title.setGravity(Gravity.CENTER);
        layout.addView(title);
        // The holder keeps direct references to the icon and the title, so binding needs no view
        // lookups.
        return new Holder(layout, icon, title);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NobilityListItem.ItemsBean item = mList.get(position);
        // Both are set on every bind, so a recycled holder shows the new item's icon and title.
        GlideUtils.load(mContext, item.getEffect_icon(), holder.icon);
        holder.title.setText(item.getEffect_title());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Holder(LinearLayout itemView, ImageView icon, TextView title) {
            super(itemView);
            this.icon = icon;
            this.title = title;
        }
    }
}
