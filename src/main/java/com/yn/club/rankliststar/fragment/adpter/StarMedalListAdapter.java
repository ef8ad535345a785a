/*
 * Adapts a list of MedalBeanItem records into ranked rows showing a rank, the user's sex and age,
 * avatar, level icon, name, medal icon and an in-room marker. Items live in the base adapter's
 * mInfos, appended by addData and emptied by clearData; getHolder wraps every row in
 * ItemViewHolder and assignData fills it. Name and avatar taps first require login, showing
 * LoginFragmentDialog otherwise. A name tap opens the profile page, while an avatar tap either
 * opens the profile or enters the user's room, depending on in_channel_id.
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
import com.yn.club.base.ui.widget.SexAndAgeView;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.rankliststar.bean.MedalBeanItem;
import com.yn.paopao.activity.PersonalHomePagerActivity;

import java.util.List;

public class StarMedalListAdapter extends BasicRecyclerViewAdapter<MedalBeanItem> {

    private Context mContext;

    private ItemWidgetClickListener mItemWidgetClickListener;

    public StarMedalListAdapter(Context mContext, List<MedalBeanItem> infos) {
        super(infos);
        this.mContext = mContext;
    }

    /**
     * A null list is ignored; otherwise items are appended in the order given.
     */
    public void addData(List<MedalBeanItem> dtas) {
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
        // Every viewType gets this one layout.
        return R.layout.fragment_star_adpter_medal;
    }


    @Override
    public BasicHolder<MedalBeanItem> getHolder(View view, int viewType) {
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends BasicHolder<MedalBeanItem> implements View.OnClickListener {
        @BindView(R.id.tv_index)
        TextView tv_index;
        @BindView(R.id.iv_img0)
        ImageView iv_img0;
        @BindView(R.id.view_age)
        SexAndAgeView view_age;
        @BindView(R.id.iv_level)
        ImageView iv_level;
        @BindView(R.id.iv_medal)
        ImageView iv_medal;
        @BindView(R.id.iv_in_room)
        ImageView iv_in_room;


        @BindView(R.id.tv_name0)
        TextView tv_name0;

        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void assignData(@NonNull MedalBeanItem info, int position) {


            // One-based rank: position 0 shows "1".
            tv_index.setText(Integer.toString(position + 1));

            // Everything in this row, including both click listeners and the medal icon, is set
            // only when user_info is non-null. Otherwise the views and listeners are cleared so a
            // recycled holder shows nothing from the previous item.
            if (info.getUser_info() != null) {
                view_age.setSex(info.getUser_info().getSex());
                // Concatenating with an empty string turns the age into text, e.g. 18 becomes
                // "18".
                view_age.setText(info.getUser_info().getAge() + "");
                GlideUtils.load(mContext, info.getUser_info().getAvatar(), iv_img0);
                // GradeColorUtils.lvId returns a drawable resource for the level. A result of 0
                // means there is none, so the level icon is hidden rather than left with an image
                // from an earlier item.
                int rs = GradeColorUtils.lvId(info.getUser_info().getLv());
                if (rs != 0) {
                    iv_level.setImageResource(rs);

                    // Visibility is set in both branches because a recycled holder may have hidden
                    // the icon for an earlier item.
                    iv_level.setVisibility(View.VISIBLE);
                } else {
                    iv_level.setVisibility(View.GONE);
                }

                tv_name0.setText(info.getUser_info().getNick_name());

                GlideUtils.load(mContext, info.getIcon(), iv_medal);
                // The room marker shows only for a non-empty in_channel_id, matching the condition
                // the avatar tap uses below.
                iv_in_room.setVisibility(TextUtils.isEmpty(info.getUser_info().getIn_channel_id()) ? View.GONE : View.VISIBLE);

                // Listeners are replaced on each bind so they capture the current item, not one
                // bound earlier to this holder.
                tv_name0.setOnClickListener(v -> {
                    if (!UserManager.getInstance().isLogin()) {
                        LoginFragmentDialog.show();
                    } else {
                        IntentUtils.startActivity(mContext, PersonalHomePagerActivity.class, info.getUid());
                    }
                });

                iv_img0.setOnClickListener(v -> {
                    if (!UserManager.getInstance().isLogin()) {
                        LoginFragmentDialog.show();
                    } else {
                        // user_info is read when the tap happens, not at bind time.
                        String roomId = info.getUser_info().getIn_channel_id();
                        // No room id means the tap opens the profile page.
                        if (TextUtils.isEmpty(roomId)) {
                            IntentUtils.startActivity(mContext, PersonalHomePagerActivity.class, info.getUid());
                        } else {
                            String realUid = info.getUid();
                            // ObjectsCompat.equals is null-safe. When the row's uid is the current
                            // user's own id, the room is entered plainly; otherwise
                            // enterRoomAndAtOther also gets that uid.
                            if (ObjectsCompat.equals(realUid, UserManager.getInstance().getUserId())) {
                                EnterRoomManager.getInstance(mContext)
                                        .enterRoom(roomId);
                            } else {
                                EnterRoomManager.getInstance(mContext)
                                        .enterRoomAndAtOther(roomId, realUid);
                            }

                        }
                    }
                });
            } else {
                view_age.setText("");
                iv_img0.setImageDrawable(null);
                iv_level.setVisibility(View.GONE);
                tv_name0.setText("");
                iv_medal.setImageDrawable(null);
                iv_in_room.setVisibility(View.GONE);
                tv_name0.setOnClickListener(null);
                iv_img0.setOnClickListener(null);
            }


        }

        @Override
        public void onClick(View v) {
            super.onClick(v);

        }


    }


    /**
     * Callbacks receive the row's item and its position.
     */
    public interface ItemWidgetClickListener {
        void onItemAddListener(MedalBeanItem info, int position);

        void onItemPlayListener(MedalBeanItem info, int position);
    }


}
