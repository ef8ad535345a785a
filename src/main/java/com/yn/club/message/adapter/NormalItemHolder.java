/*
 * Holds the views of a single-column list row and forwards long presses to a listener, together
 * with the row's adapter position. The constructor looks up ten views by id and registers itself
 * as both the click and the long-click listener on the whole row. The listener objects come from
 * the creator and may be null.
 */
package com.yn.club.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yn.club.R;

import de.hdodenhof.circleimageview.CircleImageView;

// 单排条目
public class NormalItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    private Context context;

    private CustomClickListener listener;

    private CustomItemLongClickListener longClickListener;

    public CircleImageView iv_img0; // 用户头像

    public TextView ageView; // 年纪

    public TextView name; // 昵称

    public ImageView iv_level;

    public TextView tv_total_diamond;

    public TextView tv_total_day;

    public View vw_line;

    public TextView tv_ignore;

    public TextView tv_accept;

    public TextView tv_status;

    public NormalItemHolder(Context context, View itemView, CustomClickListener listener, CustomItemLongClickListener longClickListener) {
        super(itemView);

        this.context = context;
        this.listener = listener;
        this.longClickListener = longClickListener;

        // findViewById returns null for ids that are absent from the inflated layout, so any of
        // these fields can be null when a layout lacks that view.
        name = (TextView) itemView.findViewById(R.id.tv_name);
        iv_img0 = (CircleImageView) itemView.findViewById(R.id.iv_img0);
        ageView = (TextView) itemView.findViewById(R.id.tv_age);
        iv_level = (ImageView) itemView.findViewById(R.id.iv_level);
        tv_total_diamond = (TextView) itemView.findViewById(R.id.tv_total_diamond);
        tv_total_day = (TextView) itemView.findViewById(R.id.tv_total_day);
        vw_line = itemView.findViewById(R.id.vw_line);
        tv_ignore = (TextView) itemView.findViewById(R.id.tv_ignore);
        tv_accept = (TextView) itemView.findViewById(R.id.tv_accept);
        tv_status = (TextView) itemView.findViewById(R.id.tv_status);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (longClickListener != null) {
            // The position can be RecyclerView.NO_POSITION (-1) if the row has already been
            // removed from the adapter.
            longClickListener.setItemLongClick(view, getAdapterPosition());
        }
        // Returning true consumes the long press even when there is no listener, so Android does
        // not also deliver a click after it.
        return true;
    }

}
