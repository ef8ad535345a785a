/*
 * RecyclerView adapter that shows each gift of a FristGifBean as an item_frist_gif row with its
 * description and an icon loaded by Glide. The holder caches the row's two views. The bean's gifts
 * list sets the row count and supplies each bound row.
 */
package com.yn.club.groupchatroom.adapter;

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

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasavel.utils.GlideApp;
import com.yn.club.R;
import com.yn.club.groupchatroom.model.FristGifBean;

public class DialogFristPageAdpter extends RecyclerView.Adapter<DialogFristPageAdpter.DataViewHolder> {

    private Context context;

    private FristGifBean firstlogingifBeans;

    public DialogFristPageAdpter(Context context, FristGifBean firstlogingifBeans) {
        this.context = context;
        this.firstlogingifBeans = firstlogingifBeans;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_frist_gif, parent, false));
    }

    @Override
    public void onBindViewHolder(final DataViewHolder holder, int position) {
        // The position indexes straight into gifts, so it is valid only while the list keeps the
        // size that getItemCount reported.
        holder.awardName.setText(firstlogingifBeans.gifts.get(position).desc);
        // The icon loads into a SimpleTarget rather than into the ImageView itself. Glide hands
        // the decoded Drawable to the callback, which sets it on the holder's image. The holder is
        // final because the anonymous target captures it.
        GlideApp.with(holder.awardImage.getContext())
                .load(firstlogingifBeans.gifts.get(position).icon)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.awardImage.setImageDrawable(resource);
                    }
                });
    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows instead of reading gifts.
        return firstlogingifBeans != null ? firstlogingifBeans.gifts.size() : 0;
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        TextView awardName;
        ImageView awardImage;

        public DataViewHolder(View itemView) {
            super(itemView);
            awardName = itemView.findViewById(R.id.awardName);
            awardImage = itemView.findViewById(R.id.awardImage);
        }
    }
}
