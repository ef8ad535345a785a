/*
 * Shows mixed search results in one list. Every row uses the same item layout, and
 * onBindViewHolder picks what to show from each item's runtime class: user, room or topic. It
 * fills the image, name and number or count views, and sets a click that opens a profile, enters a
 * room or opens a topic's detail screen.
 */
package com.yn.club.rq.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.friendshare.ui.activity.TopicDetailActivity;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.rq.utils.WantNumUtils;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.model.search.SearchModelListModel;
import com.yn.paopao.model.search.SearchRoomModel;
import com.yn.paopao.model.search.SearchUserModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchAdpter extends RecyclerView.Adapter<SearchAdpter.DataViewHolder> {
    private Context context;
    /**
     * Untyped so that users, rooms and topics can share one list; a null list counts as zero rows.
     */
    private List<?> list;
    private int type;

    public SearchAdpter(Context context, List<?> list, int type) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    public void setList(List<?> list) {
        this.list = list;
        // The whole list may have changed, so a full redraw is requested rather than per-item
        // updates.
        notifyDataSetChanged();
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout whatever the viewType; only the bind step tells the kinds
        // apart.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_banner, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataViewHolder holder, int position) {
        // Items that match none of the three classes bind nothing here.
        if (list.get(position) instanceof SearchUserModel) {
            final SearchUserModel searchUserModel = (SearchUserModel) list.get(position);
            GlideUtils.load(holder.circleImageView.getContext(), searchUserModel.getAvatar(), holder.circleImageView, R.drawable.icon_placeholer_default_avatar);
            holder.tv_name.setText(searchUserModel.getNick_name());
            // The shown number comes from WantNumUtils, which is given both id and show_id, placed
            // after a fixed label.
            holder.tv_number.setText("Nice语音号  " + WantNumUtils.getWantNum(searchUserModel.getId(), searchUserModel.getShow_id()));
            holder.itemView.setOnClickListener(view -> IntentUtils.startActivity(holder.itemView.getContext(), PersonalHomePagerActivity.class, searchUserModel.getId()));
        } else if (list.get(position) instanceof SearchRoomModel) {
            final SearchRoomModel searchRoomModel = (SearchRoomModel) list.get(position);
            GlideUtils.load(holder.circleImageView.getContext(), searchRoomModel.getIcon(), holder.circleImageView, R.drawable.icon_placeholer_default_avatar);
            holder.tv_name.setText(searchRoomModel.getName());
            holder.tv_number.setText("频道ID  " + WantNumUtils.getWantNum(searchRoomModel.getId(), searchRoomModel.getShow_id()));
            // A room row's click enters that room by id through EnterRoomManager instead of
            // opening a screen here.
            holder.itemView.setOnClickListener(view -> EnterRoomManager.getInstance(holder.itemView.getContext()).enterRoom(searchRoomModel.getId()));
        } else if (list.get(position) instanceof SearchModelListModel.Topic) {
            final SearchModelListModel.Topic topic = (SearchModelListModel.Topic) list.get(position);
            // Topics carry no image URL, so a fixed topic icon is set as the background, and the
            // count goes into num rather than tv_number.
            holder.circleImageView.setBackgroundResource(R.mipmap.icon_topic);
            holder.tv_name.setText(topic.getTopic());
            holder.num.setText(topic.getTopic_dynamic_count()+"人参与");
            // The holder's context is cast to SearchActivity, so topic rows work only when this
            // adapter is shown inside that activity.
            holder.itemView.setOnClickListener(view -> IntentUtils.startActivity(context, TopicDetailActivity.getIntent((SearchActivity) holder.itemView.getContext(), topic.getTopic())));
        }
    }

    @Override
    public int getItemCount() {
        if (null != list) return list.size();
        else return 0;
    }


    /**
     * Looks up its four views once when created, so each bind reuses them instead of searching the
     * row again.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {
        CircleImageView circleImageView;
        TextView tv_name, tv_number;
        TextView num;

        public DataViewHolder(View itemView) {
            super(itemView);
            circleImageView = (CircleImageView) itemView.findViewById(R.id.iv_img);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            num = (TextView) itemView.findViewById(R.id.num);
        }
    }


}
