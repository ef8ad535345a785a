/*
 * Renders the profile header row of a multi-type list: name, online state, city, id number, job,
 * age and sex, signature, current room, level and medal icons, and the follow, chat and add-friend
 * controls. onBindViewHolder fills the holder from the bound UserInfo and remembers that holder,
 * so the binder's updateFollow restyles only the most recently bound one. The chat, follow and
 * add-friend actions read the userInfo passed to the constructor, not the bound item, and send
 * their requests through the presenter created there. Binding also changes the item: it ensures a
 * photo list exists and puts the avatar at its front once per distinct item.
 */
package com.yn.paopao.holder;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.imsdk.TIMConversationType;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.widget.SexAndAgeView;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.presenter.PresenterPersonalUserInfoHomePage;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.userinfo.PhotoModel;
import com.yn.paopao.model.userinfo.UserInfo;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import rx.functions.Action1;

public class  UserPersonalHomePageHeaderBanner extends ItemViewBinder<UserInfo,UserPersonalHomePageHeaderBanner.ViewHolder> {

    /**
     * Profile used by the chat, follow and add-friend handlers; set once in the constructor and
     * never replaced.
     */
    private UserInfo userInfo;
    private PresenterPersonalUserInfoHomePage mPresenter;
    private Context context;
    /**
     * Last holder passed to onBindViewHolder; null until the first bind.
     */
    private ViewHolder mViewHolder;
    /**
     * The item whose avatar has already been inserted at the front of its photo list.
     */
    private UserInfo mAvatarInsertedItem;

    public UserPersonalHomePageHeaderBanner(Context context, UserInfo userInfo) {
        this.userInfo = userInfo;
        this.context = context;
        mPresenter = new PresenterPersonalUserInfoHomePage();
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_view_personal_home_page_banner, parent, false));
    }

    /**
     * Does nothing before any bind. Otherwise only the follow background of the last bound holder
     * changes, and its visibility is left as it was.
     */
    public void updateFollow(boolean isFollow) {
        if (mViewHolder != null) {
            mViewHolder.updateFollow(isFollow);
        }
    }

    /**
     * Passes the new follow state to the hosting screen; when context is not an Activity, nothing
     * is forwarded.
     */
    private void setAddAttention(boolean addAttention) {
        if (context instanceof Activity) {
            ((PersonalHomePagerActivity) context).setAddAttention(addAttention);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserInfo item) {
        holder.assign(item);
        // The holder is kept so later follow updates from the screen can reach it without a
        // rebind.
        mViewHolder = holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_jobs)
        TextView tvJobs;
        @BindView(R.id.tv_add_friends)
        TextView tvAddFriends;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_room_name)
        TextView tvRoomName;
        @BindView(R.id.current_room)
        View current_room;
        @BindView(R.id.sv_view)
        SexAndAgeView sexAge;
        @BindView(R.id.layout_right)
        LinearLayout mLayoutRight;
        @BindView(R.id.tv_follow)
        TextView mTxtFollow;
        @BindView(R.id.iv_send_message)
        ImageView mIvSendMessage;
        @BindView(R.id.iv_level)
        ImageView iv_level;
        @BindView(R.id.iv_medal)
        ImageView iv_medal;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding, which fails if the
            // inflated layout lacks any of those ids.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills every header view from item. Rebinding the same item does not run the photo-prepend
         * step again.
         */
        public void assign(UserInfo item) {
            // Final copy read by the name callback below; the other listeners capture item
            // directly.
            final UserInfo data = item;

            //当前房间
            if (TextUtils.isEmpty(item.getIn_channel_id())) {
                // With no channel id the room entry is hidden; a listener from an earlier bind
                // stays attached but cannot be tapped while the view is gone.
                current_room.setVisibility(View.GONE);
            } else {
                current_room.setVisibility(View.VISIBLE);
                tvRoomName.setText(item.getIn_channel_name());
                current_room.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsManager.getInstance().clickStatistics(48, 1, 0, item.getIn_channel_id(), "个人主页-房间图标");
                        if (UserManager.getInstance().isLogin()){
                            // Entering a room needs login; otherwise only the login dialog is
                            // shown.
                            EnterRoomManager.getInstance(itemView.getContext()).enterRoom(item.getIn_channel_id());
                        }else {
                            LoginFragmentDialog.show();
                        }
                    }
                });
            }

            //设置称号
            RoomMedalManager.getInstance().getMedalRight(item.getNobility(), new Action1() {
                @Override
                public void call(Object o) {
                    // The nick name is set only when getMedalRight calls back, so tvName keeps its
                    // previous text until then.
                    tvName.setText(data.getNick_name());
                }
            });
            tvNumber.setText(String.valueOf(item.getId()));
            // Only the exact string "1" counts as online; null or any other value, such as "0",
            // gets the offline text and style.
            if (TextUtils.equals("1", item.getIs_online())) {
                tvState.setText("在线");
                tvState.setTextColor(context.getResources().getColor(R.color.colorPinkMain));
                tvState.setBackgroundResource(R.drawable.shape_frame_radius_2dp_ff3d72);
            } else {
                tvState.setText("离线");
                tvState.setTextColor(0xff999999);
                tvState.setBackgroundResource(R.drawable.shape_frame_radius_2dp_aaa);
            }
            tvAddress.setText(item.getCity());
            boolean isLogin = UserManager.getInstance().isLogin();
            //判断是否是本人
            if (isLogin) {
                // The right-hand controls are hidden only when the logged-in user views their own
                // profile; logged-out viewers always see them.
                if (UserManager.getInstance().getUserId().equals(item.getId())) {
                    mLayoutRight.setVisibility(View.GONE);
                } else {
                    mLayoutRight.setVisibility(View.VISIBLE);
                }
            } else {
                mLayoutRight.setVisibility(View.VISIBLE);
            }
            // This private overload also hides the follow button on one's own profile, which the
            // boolean overload does not do.
            updateFollow(item);
            tvJobs.setText(item.getJobs());
            sexAge.setText(item.getAge());
            sexAge.setSex(item.getSex());
            tvDesc.setText(item.getPersonality_signature());

            Action1<Medal> action = new Action1<Medal>() {
                @Override
                public void call(Medal medal) {
                    // A medal resource id above zero shows the icon, and zero or less hides it.
                    // The level icon is set in the same callback, so both wait for getMedalRight.
                    int medalId = GradeColorUtils.medalId(medal.getMedal_id());
                    if (medalId > 0) {
                        iv_medal.setVisibility(View.VISIBLE);
                        iv_medal.setImageResource(medalId);
                    } else {
                        iv_medal.setVisibility(View.GONE);
                    }
                    int lvId = GradeColorUtils.lvId(item.getLv());
                    if (lvId != 0) {
                        iv_level.setImageResource(lvId);
                        iv_level.setVisibility(View.VISIBLE);
                    } else {
                        iv_level.setVisibility(View.GONE);
                    }
                }
            };
            // getMedalRight runs twice per bind with the same nobility: once for the name and once
            // here for the icons.
            RoomMedalManager.getInstance().getMedalRight(item.getNobility(), action);

            // A missing photo list is replaced so the avatar insert below has a list to add to.
            if(item.getPhoto()==null){
                item.setPhoto(new ArrayList<PhotoModel>(1));
            }
            //头像插入相册首位
            if(item.getAvatar()!=null && mAvatarInsertedItem != item){
                mAvatarInsertedItem = item;
                PhotoModel photoModel=new PhotoModel();
                photoModel.setPic_path(item.getAvatar());
                item.getPhoto().add(0,photoModel);
            }
            mTxtFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        // onTvFollowClicked runs before the toggle, so it chooses follow or
                        // unfollow from the attention flag as it was; when userInfo and item are
                        // the same object, that is the pre-tap state. The flag then flips and the
                        // button is restyled at once, without waiting for the request.
                        onTvFollowClicked();
                        item.setIs_attention(!item.isIs_attention());
                        setAddAttention(item.isIs_attention());
                        updateFollow(item);
                    } else {
                        LoginFragmentDialog.show();
                    }
                }
            });
            mIvSendMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTvChatClicked();
                }
            });
            if (item.isIs_friend()) {
                tvAddFriends.setVisibility(View.GONE);
            } else if (item.isIs_black() || item.getId().equals(UserManager.getInstance().getUserId())) {
                tvAddFriends.setVisibility(View.GONE);
            } else {
                tvAddFriends.setVisibility(View.GONE);
                // Records two statistics events, then sends the friend request through
                // onTvAddFriendsClicked, which checks login itself.
                tvAddFriends.setOnClickListener(view -> {
                    StatisticsPresenter.getInstance().addClick("120-2", "0", null,
                            null, "他人主页-加好友");
                    StatisticsManager.getInstance()
                            .clickStatistics(48, 3, 0, item.getId(), "个人主页-加好友");
                    onTvAddFriendsClicked();
                });
            }
        }

        /**
         * Statistics are recorded before the login check, so a logged-out tap is still counted.
         * Chat opens one-to-one with the constructor userInfo's id and avatar.
         */
        public void onTvChatClicked() {
            StatisticsPresenter.getInstance().addClick("120-3", "0", null,
                    null, "他人主页-进入聊天");
            StatisticsManager.getInstance().clickStatistics(48, 4, 0,
                    userInfo.getId(), "个人主页-聊天");
            if(UserManager.getInstance().isLogin()){
                IntentUtils.startChatActivity(context, String.valueOf(userInfo.getId()), TIMConversationType.C2C, userInfo.getAvatar());
            }else {
                LoginFragmentDialog.show();
            }
        }

        //加关注
        public void onTvFollowClicked() {
            // Counted before the login check. The current attention flag picks attention or
            // cancelStar; this method does not flip the flag, and the click handler does that
            // afterwards.
            StatisticsManager.getInstance().clickStatistics(48, 5, 0, userInfo.getId(), "个人主页-关注");
            boolean isLogin = UserManager.getInstance().isLogin();
            if (isLogin) {
                if (!userInfo.isIs_attention()) {
                    StatisticsPresenter.getInstance().addClick("120-4", "0", null, null, "他人主页-关注");
                    mPresenter.attention(userInfo.getId());
                } else {
                    StatisticsPresenter.getInstance().addClick("120-4", "0", null, null, "他人主页-取消关注");
                    mPresenter.cancelStar(userInfo.getId());
                }
            } else {
                LoginFragmentDialog.show();
            }
        }

        //加好友
        public void onTvAddFriendsClicked() {
            boolean isLogin = UserManager.getInstance().isLogin();
            if (isLogin) {
                // Sends the request for the constructor's userInfo; nothing in the header changes
                // here.
                mPresenter.addFriends(userInfo.getId());
            } else {
                LoginFragmentDialog.show();
            }
        }

        /**
         * On one's own profile the button is hidden. Otherwise its background follows data's
         * attention flag: ic_collection_has when followed and ic_collection_no when not.
         */
        private void updateFollow(UserInfo data) {
            if (UserManager.getInstance().getUserId().equals(data.getId())) {
                mTxtFollow.setVisibility(View.GONE);
            } else {
                mTxtFollow.setVisibility(View.VISIBLE);
                mTxtFollow.setBackgroundResource(data.isIs_attention()
                        ? R.mipmap.ic_collection_has
                        : R.mipmap.ic_collection_no);
            }
        }

        public void updateFollow(boolean isFollow) {
            if (mTxtFollow != null) {
                // Only the background changes; visibility stays as the last bind set it.
                mTxtFollow.setBackgroundResource(isFollow ? R.mipmap.ic_collection_has : R.mipmap.ic_collection_no);
            }
        }

    }
}
