/*
 * Header strip of a group chat room: a custom view that binds its widgets through Butter Knife and
 * is driven from outside through the IRoomBaseFragmentView update methods. Each update method
 * writes one piece of room state into its widget, most of them after a null check on the bound
 * view. Clicks go the other way: they open an activity, show a dialog or popup, or forward to the
 * presenter returned by getPresent(). Role checks read the RoomDetailManager singleton at the
 * moment of each click. The two "more" dialogs and the collect guide popup are built on first use,
 * kept in fields and reshown later.
 */
package com.yn.club.groupchatroom.ui.widget.head;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavel.utils.ClickUtils;
import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.yn.club.R;
import com.yn.club.base.compent.svga.SVGAParserUtil;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.ConfigManager;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.MathUtils;
import com.yn.club.base.util.ShareUtils;
import com.yn.club.base.util.TimeFormatUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.base.util.Utils;
import com.yn.club.groupchatroom.contract.RoomTypeBaseFragmentContract;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomCreator;
import com.yn.club.groupchatroom.model.RoomMicro;
import com.yn.club.groupchatroom.ui.dialog.ClickMoreManagerFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.ClickMoreUnManagerFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.ClickRoomCreaterFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.RoomCountDownSettingFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.RoomGiftFragmentDialog;
import com.yn.club.groupchatroom.ui.dialog.RoomSettingFragmentDialog;
import com.yn.club.groupchatroom.ui.widget.CollectNotifyPopuWindow;
import com.yn.club.groupchatroom.ui.widget.NoticePopuWindow;
import com.yn.club.groupchatroom.ui.widget.base.RoomBaseView;
import com.yn.paopao.activity.RoomBaseInfoActivity;
import com.yn.paopao.activity.RoomBaseInfoOnlyWatchActivity;
import com.yn.paopao.activity.RoomBlackListActivity;
import com.yn.paopao.activity.RoomCapitalDetailActivity;
import com.yn.paopao.activity.RoomRankActivity;
import com.yn.paopao.activity.RoomUpMicroWaitingByQueueActivity;
import com.yn.paopao.activity.RoomUserOnlineActivity;
import com.yn.paopao.model.config.ConfigShareAppModel;
import com.yn.paopao.widget.ZoomDiskAnimationView;

/**
 * Describe:房间头信息
 */
public class RoomHeadView extends RoomBaseView implements RoomTypeBaseFragmentContract.IRoomBaseFragmentView, CollectNotifyPopuWindow.OnCollectClickListener {
    //房间名最大显示长度
    private static final int ROOM_NAME_MAX_LENGTH = 8;

    //房主头像
    @BindView(R.id.iv_room_owner_header_img)
    ImageView iv_room_owner_header_img;

    /**
     * Hands out the bound owner avatar view so code outside the header can reach it directly.
     */
    public ImageView getRoomOwnerHeaderImg() {
        return iv_room_owner_header_img;
    }

    /**
     * Code-only constructor; like the attribute constructor below, it only delegates to
     * RoomBaseView.
     */
    public RoomHeadView(Context context) {
        super(context);
    }

    public RoomHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @OnClick(R.id.tv_back)
    public void back() {
        // Finishes the hosting activity directly, without going through the presenter's exitRoom
        // that the more menus use.
        getActivity().finish();
    }

    //房间头像、名字、ID、人气、礼物视图
    //房间头像
    @BindView(R.id.iv_room_header_img)
    ImageView iv_room_header_img;
    //房间名
    @BindView(R.id.tv_room_name)
    TextView tv_room_name;
    //房间id
    @BindView(R.id.tv_room_id)
    TextView tv_room_id;
    //人数
    @BindView(R.id.tv_num_persons)
    TextView tv_num_persons;
    //关注房间
    @BindView(R.id.iv_collect_room)
    ImageView iv_collect_room;
    //房间音乐
    @BindView(R.id.iv_music)
    TextView iv_music;
    //右边图标
    @BindView(R.id.iv_right_icon)
    ImageView iv_right_icon;
    //分享房间
    @BindView(R.id.iv_room_share)
    ImageView iv_room_share;
    //更多
    @BindView(R.id.tv_more)
    ImageView tv_more;
    //排行榜
    @BindView(R.id.tv_tag_rank)
    TextView tv_tag_rank;
    //公告
    @BindView(R.id.tv_tag_notice)
    TextView tv_tag_notice;

    /**
     * When canShow is false the icon is GONE and isCollect is ignored; otherwise isCollect picks
     * between the collected and uncollected mipmaps.
     */
    @Override
    public void updateRoomCollectStatusView(boolean canShow, boolean isCollect) {
        if (iv_collect_room != null) {
            if (canShow) {
                iv_collect_room.setVisibility(VISIBLE);
                iv_collect_room.setImageResource(isCollect ? R.mipmap.room_add_collected_has : R.mipmap.room_add_collected);
            } else {
                iv_collect_room.setVisibility(GONE);
            }
        }
    }


    @Override
    public void updateShareView(boolean canShare) {
        if (iv_room_share != null) {
            if (canShare) {
                iv_room_share.setVisibility(View.VISIBLE);
            } else {
                iv_room_share.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateRoomIdView(String id) {
        if (tv_room_id != null) {
            // Plain string concatenation, so a null id still renders, showing the text null after
            // the prefix.
            tv_room_id.setText("ID  " + id);
        }
    }

    @Override
    public void updateRoomIconView(String iconUrl) {
        if (iv_room_header_img != null) {
            // Loads the room icon as a circle, with the header placeholder shown until or unless
            // the image arrives.
            ImageLoaderUtils.loadIfGifCircle(iv_room_header_img, iconUrl, R.mipmap.icon_placeholer_header, true);
        }
    }

    @Override
    public void updateRoomNameView(String roomName) {
        if (tv_room_name != null) {
            if (roomName == null) {
                // Null becomes empty so that Utils.length below always has a string to measure.
                roomName = "";
            }
            // Names whose Utils.length is at most ROOM_NAME_MAX_LENGTH (8) show whole; longer ones
            // are cut at the index Utils.getIndex returns for 8 and get an ellipsis appended.
            if (Utils.length(roomName) <= ROOM_NAME_MAX_LENGTH) {
                tv_room_name.setText(roomName);
            } else {
                tv_room_name.setText(roomName.substring(0, Utils.getIndex(roomName, ROOM_NAME_MAX_LENGTH)) + "...");
            }
        }
    }

    @Override
    public void updateRoomHotView(String people) {
        // A null or empty value returns early, so the text from the previous update stays on
        // screen.
        if (tv_num_persons == null || TextUtils.isEmpty(people)) {
            return;
        }
        // Parses with 0 as the fallback, and negative results are clamped to 0, so for example
        // "-3" is shown as 0 before the popularity suffix is appended.
        float peopleFloat = MathUtils.toFloat(people, 0);
        if (peopleFloat < 0) {
            peopleFloat = 0;
        }
        tv_num_persons.setText(MathUtils.getNumString(peopleFloat) + "人气");
    }

    @Override
    public void updateRoomTotalDiamondView(String giftCount) {
        // An empty count leaves the rank tag unchanged; any other value replaces its whole label.
        if (!TextUtils.isEmpty(giftCount)) {
            tv_tag_rank.setText(giftCount);
        }
    }

    //分享房间
    @OnClick(R.id.iv_room_share)
    public void roomShare() {
        // Share data comes from RoomDetailManager; when it is null the tap does nothing at all.
        ConfigShareAppModel configShareAppModel = RoomDetailManager.getInstance().getShareRoomInfo();
        if (configShareAppModel != null) {
            ShareUtils.showShare(true, false, false,
                    false, false, false,
                    false, false, true, true,
                    getActivity(), configShareAppModel.getTitle(),
                    configShareAppModel.getContent(), configShareAppModel.getUrl(),
                    configShareAppModel.getThumb());
            // Registered after the share panel is opened, on the hosting activity.
            getActivity().setShareListener();
        }
    }

    @OnClick(R.id.ll_personal_num)
    public void onPersonalNumClicked() {
        // Only managers and the creator may open the online user list; for everyone else the tap
        // is ignored.
        if (!RoomDetailManager.getInstance().isRoomManagerOrCreater()) {
            return;
        }
        IntentUtils.startActivity(getActivity(), RoomUserOnlineActivity.class);
    }


    /**
     * iv_right_icon is also toggled by updateCountDownView, so whichever of the two runs last
     * decides its visibility.
     */
    @Override
    public void updateCanShowOnlineUserView(boolean show) {
        if (iv_right_icon != null) {
            iv_right_icon.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Shows the remaining room countdown; taps reach closeCountTime only while updateCountDownView
     * keeps it clickable.
     */
    @BindView(R.id.tv_room_count_time)
    TextView tv_room_count_time;

    @Override
    public void updateCountDownView(boolean show, int seconds) {
        if (tv_room_count_time == null || iv_right_icon == null) {
            return;
        }
        // Zero seconds hides the label as INVISIBLE rather than GONE, so the header keeps its
        // layout space.
        if (seconds == 0) {
            tv_room_count_time.setVisibility(INVISIBLE);
        } else {
            tv_room_count_time.setVisibility(VISIBLE);
            tv_room_count_time.setText(" " + TimeFormatUtil.formatMinuteBySeconde(seconds));
            if (show) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_room_delete_time);
                // The delete icon is sized to 70% of the label height, for example a 40 px tall
                // label gives a 28 px square; a label that has not been laid out yet has height 0
                // and gets a zero-sized icon.
                int size = (int) (tv_room_count_time.getHeight() * 0.7f);
                drawable.setBounds(new Rect(0, 0, size, size));
                tv_room_count_time.setCompoundDrawables(drawable, null, null, null);
                // Clickability follows show, so only when show is true can a tap reach
                // closeCountTime and cancel the countdown.
                tv_room_count_time.setClickable(true);
                iv_right_icon.setVisibility(VISIBLE);
            } else {
                tv_room_count_time.setCompoundDrawables(null, null, null, null);
                tv_room_count_time.setClickable(false);
                iv_right_icon.setVisibility(GONE);
            }
        }
    }

    @OnClick(R.id.iv_collect_room)
    public void onCollectClicked() {
        // The icon tap and the guide popup tap share one path through onCollectClick.
        onCollectClick();
    }

    @Override
    public void onCollectClick() {
        // Records the click, asks the presenter to toggle the collect state, then dismisses the
        // guide popup since the user has already acted.
        StatisticsPresenter.getInstance().addClick("90-2", "0", null, null, "房间-收藏房间");
        getPresent().collectOrCancelCurrentRoom();
        removeCollectNotifyWindow();
    }

    //关注引导窗口
    private CollectNotifyPopuWindow mCollectNotifyPopuWindow;

    @Override
    public void showCollectNotifyWindow() {
        // The guide is offered only when the room is not yet collected and the current user is not
        // its owner.
        if (!RoomDetailManager.getInstance().isCollectStatus() && !RoomDetailManager.getInstance().isRoomOwner()) {
            if (iv_collect_room != null && !this.isDetached()) {
                if (mCollectNotifyPopuWindow == null) {
                    mCollectNotifyPopuWindow = new CollectNotifyPopuWindow(getActivity());
                }
                // The listener is set on every show because removeCollectNotifyWindow clears it.
                mCollectNotifyPopuWindow.setOnClickListener(this);
                int roomCollectWidth = iv_collect_room.getWidth();
                int roomCollectHeight = iv_collect_room.getHeight();
                // Shifted right by twice the icon width and up by its height, so with a 48 px icon
                // the popup sits 96 px to the right, level with the icon's top.
                mCollectNotifyPopuWindow.showAsDropDown(iv_collect_room, roomCollectWidth * 2, -roomCollectHeight);
            }
        }
    }


    @Override
    @OnClick(R.id.tv_more)
    public void more() {
        // Rapid repeat taps are dropped so the menu dialog is not shown twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (tv_more != null) {
            StatisticsManager.getInstance().clickStatistics(90, 1, 0, null, "房间-更多");
            StatisticsPresenter.getInstance().addClick("90-1", "0", null, null, "房间-房间操作");
            // The role is read at tap time and picks between the manager menu and the ordinary
            // user menu.
            if (RoomDetailManager.getInstance().isRoomManagerOrCreater()) {
                showMoreByManagerDialog();
            } else {
                showMoreByUnManagerDialog();
            }
        }
    }


    @OnClick(R.id.iv_music)
    public void onClickMusic() {
        if (iv_music != null) {
            // Music handling is left entirely to the presenter.
            getPresent().roomMusicClick();
        }
    }

    @Override
    public void updateEnableRoomMusic(boolean show) {
        if (iv_music != null) {
            iv_music.setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        // The base view is handed this layout id through getLayoutId.
        return R.layout.item_room_header;
    }

    @OnClick(R.id.tv_tag_rank)
    public void rankListClick() {
        // Records the click before opening the rank activity.
        StatisticsPresenter.getInstance().addClick("90-4", "0", null, null, "房间-查看榜单");
        IntentUtils.startActivity(getActivity(), RoomRankActivity.class);
    }

    @OnClick(R.id.tv_room_count_time)
    public void closeCountTime() {
        // Cancelling is left to the presenter, which is expected to call updateCountDownView with
        // the new state.
        getPresent().cancelCountDown();
    }


    /**
     * 公告
     */
    @OnClick(R.id.tv_tag_notice)
    @Override
    public void showNotice() {
        // A fresh popup is built on every tap, filled from RoomDetailManager's notice rather than
        // from the tag text, and centred over the activity's decor view.
        if (tv_tag_notice == null) {
            return;
        }

        NoticePopuWindow noticePopuWindow = new NoticePopuWindow(getContext());
        noticePopuWindow.setNotice(RoomDetailManager.getInstance().getRoomNotice());
        noticePopuWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void updateNoticeView(String notice) {
        if (tv_tag_notice != null) {
            if (notice != null) {
                // A non-null notice gets a leading space; null is passed to setText unchanged.
                notice = " " + notice;
            }
            tv_tag_notice.setText(notice);
        }
    }

    private void removeCollectNotifyWindow() {
        if (mCollectNotifyPopuWindow != null) {
            // Detaches this view as listener before dismissing; the instance stays in the field,
            // and showCollectNotifyWindow attaches the listener again.
            mCollectNotifyPopuWindow.setOnClickListener(null);
            mCollectNotifyPopuWindow.dismiss();
        }
    }


    //房间管理更多弹窗
    private ClickMoreManagerFragmentDialog mClickMoreManagerFragmentDialog;

    private void showMoreByManagerDialog() {
        if (mClickMoreManagerFragmentDialog == null) {
            // On first use createAndShow both builds and shows the dialog, and the callbacks are
            // registered once; later calls only reshow it with a null tag.
            mClickMoreManagerFragmentDialog = ClickMoreManagerFragmentDialog.createAndShow(getActivity().getSupportFragmentManager());
            mClickMoreManagerFragmentDialog.setOnItemClickCallBack(new ClickMoreManagerFragmentDialog.OnItemClickCallBack() {
                @Override
                public void onShowRoomBaseInfoClick() {
                    // The role is checked again when the item is tapped, so someone who lost
                    // manager rights since opening the menu gets the view-only info screen.
                    IntentUtils.startActivity(getActivity(), RoomDetailManager.getInstance().isRoomManagerOrCreater() ?
                            RoomBaseInfoActivity.class : RoomBaseInfoOnlyWatchActivity.class);
                }

                @Override
                public void onSettingClick() {
                    RoomSettingFragmentDialog.createAndShow(getActivity().getSupportFragmentManager());
                }

                @Override
                public void onOnlineUserClick() {
                    IntentUtils.startActivity(getActivity(), RoomUserOnlineActivity.class);
                }

                @Override
                public void onSwitchPublicTalkScreenClick() {
                    getPresent().switchPublicTalkScreen();
                }

                @Override
                public void onCountDownClick() {
                    RoomCountDownSettingFragmentDialog.createAndShow(getActivity().getSupportFragmentManager())
                            .setOnItemClickCallBack(new RoomCountDownSettingFragmentDialog.OnItemClickCallBack() {
                                @Override
                                public void onCountDownClick(int minutes) {
                                    // The dialog reports minutes and the presenter takes seconds,
                                    // so a choice of 5 starts a 300 second countdown.
                                    getPresent().startCountDown(minutes * 60);
                                }
                            });
                }

                @Override
                public void onSwitchMicroPositionIncomeClick() {
                    getPresent().switchMicroPositionIncome();
                }

                @Override
                public void onRoomAccountClick() {
                    IntentUtils.startActivity(getActivity(), RoomCapitalDetailActivity.class);
                }

                @Override
                public void onCloseRoomClick() {
                    // closeRoom is passed as the callback of the warning dialog instead of being
                    // called straight away.
                    DialogUtil.warnDoubleDirection(getActivity(), R.string.warn_close_room, () -> {
                        getPresent().closeRoom();
                    });
                }

                @Override
                public void onExitRoomClick() {
                    getPresent().exitRoom();
                }

                @Override
                public void onShareRoomClick() {
                    getPresent().shareRoom();
                }

                @Override
                public void onBlackListClick() {
                    IntentUtils.startActivity(getActivity(), RoomBlackListActivity.class);
                }
            });
        } else {
            mClickMoreManagerFragmentDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    //房间非管理更多弹窗
    private ClickMoreUnManagerFragmentDialog mClickMoreUnManagerFragmentDialog;

    private void showMoreByUnManagerDialog() {
        // Same caching as the manager menu: built and shown on first use with its callbacks, and
        // only reshown afterwards.
        if (mClickMoreUnManagerFragmentDialog == null) {
            mClickMoreUnManagerFragmentDialog = ClickMoreUnManagerFragmentDialog.createAndShow(getActivity().getSupportFragmentManager());
            mClickMoreUnManagerFragmentDialog.setOnItemClickCallBack(new ClickMoreUnManagerFragmentDialog.OnItemClickCallBack() {
                @Override
                public void onShowRoomBaseInfoClick() {
                    IntentUtils.startActivity(getActivity(), RoomDetailManager.getInstance().isRoomManagerOrCreater() ?
                            RoomBaseInfoActivity.class : RoomBaseInfoOnlyWatchActivity.class);
                }

                @Override
                public void onExitRoomClick() {
                    getPresent().exitRoom();
                }

                @Override
                public void onReportRoomClick() {
                    // Reports the whole room, so both report arguments are passed as null.
                    getPresent().reportRoom(null, null);
                }

                @Override
                public void onShareRoomClick() {
                    getPresent().shareRoom();
                }
            });
        } else {
            mClickMoreUnManagerFragmentDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    //======以下是公麦等待人数方法======//
    //公麦等待人数
    @BindView(R.id.tv_up_micro_number_waiting)
    TextView tv_up_micro_number_waiting;

    @OnClick(R.id.tv_up_micro_number_waiting)
    @Override
    public void onClickUpMicroNumberWaiting() {
        // Opens the queue of users waiting to go up on the public microphone.
        IntentUtils.startActivity(getActivity(), RoomUpMicroWaitingByQueueActivity.class);
    }

    @Override
    public void updateRoomOwnerIncomeView(boolean isOwner, String income) {
        if (tv_room_owner_income != null) {
            // Non-owners get INVISIBLE rather than GONE, so the header layout does not shift.
            if (isOwner) {
                tv_room_owner_income.setVisibility(VISIBLE);
                tv_room_owner_income.setText(income);
            } else {
                tv_room_owner_income.setVisibility(INVISIBLE);
            }
        }
    }

    //房主收入
    @BindView(R.id.tv_room_owner_income)
    TextView tv_room_owner_income;

    @Override
    public void updateRoomWaitQueueCountView(boolean canShow, int count) {
        if (tv_up_micro_number_waiting != null) {
            if (canShow) {
                tv_up_micro_number_waiting.setVisibility(VISIBLE);
                // The count is formatted into the string resource, with a leading space.
                tv_up_micro_number_waiting.setText(" " + getContext().getString(R.string.up_micro_waiting_number, String.valueOf(count)));
            } else {
                tv_up_micro_number_waiting.setVisibility(INVISIBLE);
            }
        }
    }

    @BindView(R.id.zv_bg_animation)
    ZoomDiskAnimationView zv_bg_animation;

    @Override
    public void updateRoomCreaterSpeakingView(boolean isSpeaking) {
        if (!isSpeaking) {
            zv_bg_animation.setVisibility(GONE);
        } else {
            // Acts only when the ring is not already visible, so repeated speaking updates do not
            // restart it.
            if (zv_bg_animation != null && zv_bg_animation.getVisibility() != View.VISIBLE) {
                zv_bg_animation.setVisibility(VISIBLE);
                // The listener is attached once; on animation end it sets the ring INVISIBLE,
                // which lets the next speaking update show it again.
                if (zv_bg_animation.getAnimationListener() == null) {
                    zv_bg_animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (zv_bg_animation != null) {
                                zv_bg_animation.setVisibility(INVISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            }
        }
    }

    //房主头饰
    @BindView(R.id.sv_headwear)
    SVGAImageView sv_headwear;
    //房主名字
    @BindView(R.id.tv_room_owner_name)
    TextView tv_room_owner_name;

    @Override
    public void updateRoomCreaterInfoView(RoomCreator roomCreator) {
        //房主文字
        String roomCreaterTextFormat = "房主:%s";
        // Blind-date rooms label the seat with the host prefix instead of the owner prefix.
        if (RoomDetailManager.getInstance().isBlindDateRoom()) {
            roomCreaterTextFormat = "主持:%s";
        }
        // With no creator, the headwear, speaking ring and avatar are cleared and the label keeps
        // its prefix with an empty name.
        if (roomCreator == null) {
            sv_headwear.setImageDrawable(null);
            zv_bg_animation.setVisibility(GONE);//隐藏说话动画
            iv_room_owner_header_img.setImageDrawable(null);
            tv_room_owner_name.setText(String.format(roomCreaterTextFormat, ""));
            return;
        }
        if (iv_room_owner_header_img != null) {
            // Loads the avatar through Glide with the application context.
            GlideUtils.load(getContext().getApplicationContext(), roomCreator.getAvatar(), iv_room_owner_header_img, R.mipmap.icon_placeholer_header);
        }
        if (tv_room_owner_name != null) {
            // An empty nickname is shown as an empty name after the prefix.
            String ownerName = StringUtil.isEmpty(roomCreator.getNick_name()) ? "" : roomCreator.getNick_name();
            tv_room_owner_name.setText(String.format(roomCreaterTextFormat, ownerName));
        }
        if (sv_headwear == null) {
            return;
        }
        // A null headwear or the value "0" hides the headwear view.
        if (roomCreator == null || roomCreator.getHeadwear() == null || "0".equals(roomCreator.getHeadwear())) {
            sv_headwear.setImageDrawable(null);
            sv_headwear.setVisibility(INVISIBLE);
            return;
        } else {
            // ConfigManager maps the headwear id to an SVGA address; an empty address hides the
            // view as well.
            String url = ConfigManager.getInstance().getHeadwearSVGUrl(roomCreator.getHeadwear());
            if (!TextUtils.isEmpty(url)) {
                SVGAParserUtil.getInstance().load(url, sv_headwear, R.drawable.shape_bg_svg_placher, 0);
            } else {
                sv_headwear.setImageDrawable(null);
                sv_headwear.setVisibility(INVISIBLE);
            }
        }
    }


    @OnClick(R.id.iv_room_owner_header_img)
    public void roomOwnerClick() {
        RoomDetailManager roomDetailManager = RoomDetailManager.getInstance();
        if (iv_room_owner_header_img == null) {
            return;
        }
        // In blind-date rooms the owner, matchmaker or reception manager gets a seat-style action:
        // a RoomMicro with the matchmaker as actor, position -1 and no ban is passed to the
        // activity's microphone click listener, as if a seat had been tapped.
        if (roomDetailManager.isBlindDateRoom() && (roomDetailManager.isRoomOwner() || roomDetailManager.isRoomMatchMaker() || roomDetailManager.isRoomReceptionManager())) {  //相亲房间&(房主/主持/接待管理员)
            RoomMicro roomMicro = new RoomMicro();
            roomMicro.setActor(roomDetailManager.getRoomMathcMaker());
            roomMicro.setBan_position(false);
            roomMicro.setPosition_id(-1);
            getActivity().mMicroPositionClickListener.onItemClick(null, -1, roomMicro, -1);
        } else if (!roomDetailManager.isRoomOwner()) {
            // Other users in a blind-date room with no matchmaker get a toast and nothing more.
            if (roomDetailManager.isBlindDateRoom()) {
                RoomCreator mc = roomDetailManager.getRoomMathcMaker();
                if (mc == null) {
                    ToastUtils.showShort("您不是接待管理员，不能上主持位");
                    return;
                }
            }
            // Remaining non-owners get the creator action dialog after a statistics record, and
            // its send-gift choice opens the gift dialog; an owner in an ordinary room falls
            // through both branches and nothing happens.
            RoomCreator roomCreator = RoomDetailManager.getInstance().getRoomCreator();
            if (roomCreator != null) {
                StatisticsManager.getInstance().clickStatistics(90, 2, 0, roomCreator.getId(), "房间-房主-操作选项");
                ClickRoomCreaterFragmentDialog.createAndShow(getActivity().getSupportFragmentManager(), roomCreator)
                        .setOnItemClickCallBack(new ClickRoomCreaterFragmentDialog.OnItemClickCallBack() {
                            @Override
                            public void onSendGiftClick(RoomCreator roomCreator) {
                                RoomGiftFragmentDialog.createAndShow(getActivity().getSupportFragmentManager());
                            }
                        });
            }
        }
    }
}
