/*
 * BaseAutoAdapter that serves a LotteryGoldBean's win list, one prize per position. It builds a
 * new item_gold_award view with a title and a Glide-loaded picture on every request. The count
 * checks for a null bean or list, but getItem and getItemView read the list directly and so need a
 * non-null bean and list.
 */
package com.yn.club.groupchatroom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasavel.utils.GlideApp;
import com.yn.club.R;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.LotteryGoldBean;

public class MyAutoMaticPageAdapter extends BaseAutoAdapter {

    private Context context;

    private LotteryGoldBean lotteryGoldBean;

    public MyAutoMaticPageAdapter(Context context, LotteryGoldBean lotteryGoldBean) {
        this.context = context;
        this.lotteryGoldBean = lotteryGoldBean;
    }

    @Override
    public int getCounts() {
        // The nested ternary gives 0 for a null bean, a null list or an empty list, and the list's
        // size otherwise.
        return lotteryGoldBean != null ? (lotteryGoldBean.getWin() == null || lotteryGoldBean.getWin().size() == 0) ? 0 : lotteryGoldBean.getWin().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lotteryGoldBean.getWin().get(position);
    }

    @Override
    public View getItemView(int position, ViewGroup parent) {
        // A new view is inflated with no parent on each call, so no view is reused between calls.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_gold_award, null);
        Log.d("song", position + "~~~~");
        final ImageView awardImage = convertView.findViewById(R.id.awardImage);
        TextView awardName = convertView.findViewById(R.id.awardName);

        // Positions past the end of the list still get a view, left with the layout's default text
        // and image.
        if (position < lotteryGoldBean.getWin().size()) {
            awardName.setText(lotteryGoldBean.getWin().get(position).getTitle());
            GlideApp.with(awardImage.getContext())
                    .load(lotteryGoldBean.getWin().get(position).getPic())
                    .into((new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            awardImage.setImageDrawable(resource);
                        }
                    }));
        }

        return convertView;
    }
}
