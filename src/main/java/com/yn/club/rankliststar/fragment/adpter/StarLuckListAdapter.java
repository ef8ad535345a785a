/*
 * Adapts a list of LuckBeanItem records into ranked rows showing a rank, the user's name and
 * avatar, a description, a gift icon and an in-room marker. The base adapter holds the items in
 * mInfos, changed by addData and clearData, and getHolder wraps every row in ItemViewHolder, whose
 * assignData fills it. Name and avatar taps require a logged-in user; otherwise
 * LoginFragmentDialog is shown. A name tap opens the user's profile page, while an avatar tap
 * opens the profile or, when the user is in a room, enters that room.
 */
package com.yn.club.rankliststar.fragment.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.rankliststar.bean.LuckBeanItem;
import com.yn.paopao.activity.PersonalHomePagerActivity;

import java.util.List;

public class StarLuckListAdapter extends BasicRecyclerViewAdapter<LuckBeanItem> {

    private Context mContext;

    private ItemWidgetClickListener mItemWidgetClickListener;

    public StarLuckListAdapter(Context mContext, List<LuckBeanItem> infos) {
        super(infos);
        this.mContext = mContext;
    }

    /**
     * Null is ignored; other items are appended in order after the current ones.
     */
    public void addData(List<LuckBeanItem> dtas) {
        if (dtas != null) mInfos.addAll(dtas);
    }

    @Override
    public void clearData() {
        mInfos.clear();
    }

    public void setItemWidgetListener(ItemWidgetClickListener itemWidgetListener) {
        this.mItemWidgetClickListener = itemWidgetListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.fragment_star_adpter_luck;
    }


    @Override
    public BasicHolder<LuckBeanItem> getHolder(View view, int viewType) {
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends BasicHolder<LuckBeanItem> implements View.OnClickListener {
        @BindView(R.id.tv_index)
        TextView tv_index;
        @BindView(R.id.iv_img0)
        ImageView iv_img0;
        @BindView(R.id.tv_des)
        TextView tv_des;
        @BindView(R.id.iv_in_room)
        ImageView iv_in_room;
        @BindView(R.id.iv_gift_img)
        ImageView iv_gift_img;
        @BindView(R.id.tv_name0)
        TextView tv_name0;


        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void assignData(@NonNull LuckBeanItem info, int position) {
            // A new listener is set on every bind, so a recycled row always acts on the item it
            // currently shows.
            tv_name0.setOnClickListener(v -> {
                if (!UserManager.getInstance().isLogin()) {
                    LoginFragmentDialog.show();
                } else {
                    IntentUtils.startActivity(mContext, PersonalHomePagerActivity.class, info.getUid());
                }
            });

            // One-based rank, e.g. position 2 shows "3".
            tv_index.setText(Integer.toString(position + 1));

            if (info.getUser_info() != null) {
                tv_name0.setText(info.getUser_info().getNick_name());
                GlideUtils.load(mContext, info.getUser_info().getAvatar(), iv_img0);
            }


            tv_des.setText(info.getDesc());
            GlideUtils.load(mContext, info.getIcon(), iv_gift_img);

            // The room marker is shown only when user_info exists and in_channel_id is non-empty;
            // a null user_info or an empty id both hide it.
            iv_in_room.setVisibility(info.getUser_info() == null
                    || TextUtils.isEmpty(info.getUser_info().getIn_channel_id()) ? View.GONE : View.VISIBLE);

            iv_img0.setOnClickListener(v -> {
                if (!UserManager.getInstance().isLogin()) {
                    LoginFragmentDialog.show();
                } else {
                    String roomId = info.getUser_info() != null
                            ? info.getUser_info().getIn_channel_id() : null;//群ID
                    // An empty or null room id, including the case of a missing user_info, falls
                    // back to the profile page.
                    if (TextUtils.isEmpty(roomId)) {
                        IntentUtils.startActivity(mContext, PersonalHomePagerActivity.class, info.getUid());
                    } else {
                        String realUid = info.getUid();
                        // ObjectsCompat.equals treats two nulls as equal, so a null uid together
                        // with a null current user id takes the enterRoom branch.
                        if (ObjectsCompat.equals(realUid, UserManager.getInstance().getUserId())) {
                            EnterRoomManager.getInstance(mContext)
                                    .enterRoom(roomId);
                        } else {
                            // Tapping someone else's avatar enters the room with that user's uid
                            // passed along.
                            EnterRoomManager.getInstance(mContext)
                                    .enterRoomAndAtOther(roomId, realUid);
                        }

                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
        }
    }


    /**
     * Callbacks receive the row's item and position.
     */
    public interface ItemWidgetClickListener {
        void onItemAddListener(LuckBeanItem info, int position);

        void onItemPlayListener(LuckBeanItem info, int position);
    }


}
