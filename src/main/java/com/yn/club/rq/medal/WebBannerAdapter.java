/*
 * RecyclerView adapter that draws each NobilityListItem icon in a square ImageView built in code
 * and highlights the item at mCurIndex. Callers move the highlight with setCurIndexAndNotify,
 * which rebinds every item. Taps go to the BannerLayout listener, which gets the holder's position
 * at tap time.
 */
package com.yn.club.rq.medal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brasavel.widget.recyclerviewpager.banner.BannerLayout;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.rq.medal.model.NobilityListItem;

import java.util.List;

/**
 * Medal pictures of the medal banner; the current one is shown full size, the others smaller and
 * faded. Tapping one reports its position.
 */
public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.Holder> {
    private final Context mContext;
    /**
     * Kept by reference as given; a null list shows zero items.
     */
    private final List<NobilityListItem> mList;
    private BannerLayout.OnBannerItemClickListener mListener;
    /**
     * Starts at 0, so the first item is highlighted before any call.
     */
    private int mCurIndex;

    public WebBannerAdapter(Context context, List<NobilityListItem> list) {
        mContext = context;
        mList = list;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener listener) {
        mListener = listener;
    }

    public int getCurIndex() {
        return mCurIndex;
    }

    public void setCurIndexAndNotify(int index) {
        mCurIndex = index;
        // A full refresh, so both the old and the new current item rebind with their new alpha and
        // scale.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 120 dp converted to pixels: at density 3.0 each item is 360 by 360 px.
        int size = (int) (120 * mContext.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        String icon = mList.get(position).getIcon();
        if (icon != null) {
            GlideUtils.load(mContext, icon, imageView);
        } else {
            // Holders are reused, so without this a recycled view would keep the previous medal's
            // picture.
            imageView.setImageDrawable(null);
        }
        boolean current = position == mCurIndex;
        // Items that are not current get alpha 0.5 and 80 % scale; the current one is set back to
        // 1, so a recycled view loses any earlier dimming.
        imageView.setAlpha(current ? 1f : 0.5f);
        imageView.setScaleX(current ? 1f : 0.8f);
        imageView.setScaleY(current ? 1f : 0.8f);
        imageView.setOnClickListener(v -> {
            if (mListener != null) {
                // getAdapterPosition is read at tap time instead of the bound position, so it
                // stays right after the list shifts; it can be NO_POSITION (-1) while a change is
                // pending.
                mListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
