/*
 * Shows FirstlogingifBean entries as item_new_page rows, each with a description and an image
 * loaded through GlideApp. The context passed in is used only to inflate rows. The list is kept as
 * given and read by index on each bind, so its size must match what the adapter last reported.
 */
package com.yn.club.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasavel.utils.GlideApp;
import com.yn.club.main.model.FirstlogingifBean;

import java.util.List;

public class DialogNewPageAdpter extends RecyclerView.Adapter<DialogNewPageAdpter.DataViewHolder> {
    private Context                    context;
    private List<FirstlogingifBean> firstlogingifBeans;

    public DialogNewPageAdpter(Context context, List<FirstlogingifBean> list) {
        this.context = context;
        this.firstlogingifBeans = list;

    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(context).inflate(com.yn.club.R.layout.item_new_page,parent,false));
    }
    @Override
    public void onBindViewHolder(DataViewHolder holder, final int position) {

        // The text is set before the image load starts, so the row shows its description while the
        // picture is still loading.
        holder.awardName.setText(firstlogingifBeans.get(position).getDesc());
        // The drawable is set by hand through a ViewTarget bound to the row's image view.
        GlideApp.with(holder.awardImage.getContext()).load(firstlogingifBeans.get(position).getIcon()).into(new ViewTarget<ImageView, Drawable>(holder.awardImage) {
            @Override
            public void onResourceReady(@NonNull Drawable initWindowBackground, @Nullable Transition<? super Drawable> transition) {
                // The target is tied to the view, so a rebind of a recycled row replaces this load.
                holder.awardImage.setImageDrawable(initWindowBackground);
            }
        });
    }

    /**
     * A null list yields zero rows rather than an exception from the size call.
     */
    @Override
    public int getItemCount() {
        if (firstlogingifBeans != null){
            return firstlogingifBeans.size();
        }
        return 0;
    }

    /**
     * Looks up the text and image views once, when the row is created, so each bind reuses them
     * without searching the view tree again.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {
        TextView awardName;
        ImageView awardImage;
        public DataViewHolder(View itemView) {
            super(itemView);
            awardName= (TextView) itemView.findViewById(com.yn.club.R.id.awardName);
            awardImage= (ImageView) itemView.findViewById(com.yn.club.R.id.awardImage);

        }
    }
}
