/*
 * Adapter for the queue of users waiting to go on mic, one User per row. Each row shows its
 * 1-based queue position, avatar, age and sex. Then, inside the RoomMedalManager callback, it
 * shows the level-coloured nickname and the medal icon. Viewers who are room manager or creator
 * also see a button that hands the row's User to the adapter's mOnItemClickCallBack.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.widget.SexAndAgeView;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.room.User;

import java.util.List;

public class UserUpMicroWaitingByQueueAdapter extends BaseRecyclerAdapter { // 用户Adapter
    /**
     * Context used for Glide avatar loads.
     */
    private Context mContext;

    public UserUpMicroWaitingByQueueAdapter(Context context, List datas) {
        super(context, datas);
        mContext = context;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_user_up_micro_waiting_by_queue;
    }

    public class ItemViewHolder extends ItemViewHolderBase {

        @BindView(R.id.tv_index)
        TextView tv_index;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sex_age)
        SexAndAgeView tv_sex_age;
        @BindView(R.id.iv_medal)
        ImageView iv_medal;
        @BindView(R.id.tv_make_another_hold_micro_together)
        TextView tv_make_another_hold_micro_together;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object object) {
            // Items must be User objects; other types throw ClassCastException.
            User user = (User) object;
            // The label is the adapter position plus one, so the first row shows 1 and the fifth
            // shows 5.
            tv_index.setText(String.valueOf(getAdapterPosition() + 1));
            //用户头像
            GlideUtils.load(mContext, user.getAvatar(), iv_img, R.drawable.icon_placeholer_default_avatar);
            //年龄、性别
            tv_sex_age.setText(String.valueOf(user.getAge()));
            // Age goes through String.valueOf, so unlike the online-user list an age of 0 shows as
            // "0".
            tv_sex_age.setSex(user.getSex());
            //用户名
            RoomMedalManager.getInstance().getMedalRight(user.getNobility(), result -> {
                Medal medal = (Medal) result;
                SpannableStringBuilder builder = new SpannableStringBuilder(user.getNick_name());
                ForegroundColorSpan m = new ForegroundColorSpan(StringUtil.isEmpty(UserManager.getInstance().getNameColor(user.getLv()))
                        ? PPApplication.getInstance().getResources().getColor(R.color.theme_color_primary) : Color.parseColor(UserManager.getInstance().getNameColor(user.getLv())));
                // Same colouring as the online list: theme primary when the level has no name
                // colour, else the parsed colour over the whole nickname.
                builder.setSpan(m, 0, user.getNick_name().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_name.setText(builder);

                PPApplication.getInstance().getResources();
                PPApplication.getInstance().getPackageName();
                //勋章
                int resID = GradeColorUtils.medalId(medal.getMedal_id());
                // A non-zero resource id sets the medal icon; a zero id leaves the view untouched.
                if (resID != 0) {
                    iv_medal.setImageResource(resID);
                }

            });

            // Visibility is set on every bind, so a reused row matches the current viewer's
            // rights.
            tv_make_another_hold_micro_together.setVisibility(RoomDetailManager.getInstance().isRoomManagerOrCreater() ? View.VISIBLE : View.GONE);
            tv_make_another_hold_micro_together.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener, reset on each bind, captures this bind's user and does nothing
                    // when no callback is registered.
                    if (mOnItemClickCallBack != null) {
                        mOnItemClickCallBack.clickItem(user);
                    }
                }
            });
        }
    }

}
