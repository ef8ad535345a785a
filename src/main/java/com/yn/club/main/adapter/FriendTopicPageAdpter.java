/*
 * Shows hot topics from FriendshipRecommendHotBean.ListBean as friend_item_banner rows, each
 * showing the topic's content, and reports taps through a MessageOnClick callback. The context
 * inflates rows, and the list is read by index on each bind. setMessageOnClick must be called
 * before the first tap, because the click lambda uses the callback with no null check.
 */
package com.yn.club.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;
import com.yn.club.main.model.FriendshipRecommendHotBean;

import java.util.ArrayList;

public class FriendTopicPageAdpter extends RecyclerView.Adapter<FriendTopicPageAdpter.DataViewHolder> {
    private Context                    context;
    private ArrayList<FriendshipRecommendHotBean.ListBean> typesBeans;
    private MessageOnClick messageOnClick;

    public MessageOnClick getMessageOnClick() {
        return messageOnClick;
    }


    public void setMessageOnClick(MessageOnClick messageOnClick) {
        this.messageOnClick = messageOnClick;
    }

    public FriendTopicPageAdpter(Context context,  ArrayList<FriendshipRecommendHotBean.ListBean> list) {
        this.context = context;
        this.typesBeans = list;

    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(context).inflate(R.layout.friend_item_banner,parent,false));
    }
    @Override
    public void onBindViewHolder(DataViewHolder holder, final int position) {
        holder.name.setText(typesBeans.get(position).getContent());
        // The callback receives the position captured at bind time and the bean found at that
        // index of the list when the row is tapped.
        holder.itemView.setOnClickListener(view -> {
            messageOnClick.MessageClick(position,typesBeans.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; otherwise the count is the list's size.
        if (typesBeans != null){
            return typesBeans.size();
        }
        return 0;
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        /**
         * Both views are looked up once per inflated row, and binds then reuse them.
         */
        public DataViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }

}
