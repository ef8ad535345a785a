/*
 * Adapter for a room's user list in which each row is a RoomManager record. Binding a row loads
 * the avatar, age and sex at once. It then asks RoomMedalManager for the user's nobility medal
 * and, in its callback, colours the nickname by level and shows or hides the medal and level
 * icons. When the viewer is room manager or creator, tapping a row opens a bottom sheet of
 * actions: view profile, change grade, cancel manager, and for some users blacklist or kick out.
 * Blacklisting goes through a confirmation dialog and an RxJava call whose success makes the
 * presenter drop the user; cancelling a manager is handed to mOnItemClickCallBack.
 */
package com.yn.paopao.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.widget.SexAndAgeView;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.contract.model.RoomDetailLogic;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomManager;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerFromRoomActivity;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.fragment.presenter.PresenterUserOnlineManager;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.widget.dialog.TwoButtonDialog;
import com.yn.paopao.widget.item.NorMalItemViewWithLine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间用户管理
 */
public class UserOnlineManagerAdapter extends BaseRecyclerAdapter { // 用户Adapter
    /**
     * Context used for Glide loads of avatars.
     */
    private Context mContext;
    /**
     * Presenter for the list; only its removeUser is called here, after a successful blacklist
     * request.
     */
    private PresenterUserOnlineManager mPresenterUserOnlineManager;

    /**
     * datas and context go to the base adapter; the context is also kept for image loading.
     */
    public UserOnlineManagerAdapter(Context context, List datas, PresenterUserOnlineManager presenterUserOnlineManager) {
        super(context, datas);
        mContext = context;
        mPresenterUserOnlineManager = presenterUserOnlineManager;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        // Holders bind their views through ButterKnife in their constructor.
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int i) {
        // Every row uses the same layout whatever the position.
        return R.layout.item_user;
    }

    /**
     * Fields are package-private because the ViewBinding class in the same package assigns them.
     */
    public class ItemViewHolder extends ItemViewHolderBase {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_medal)
        ImageView iv_medal;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.sv_view)
        SexAndAgeView sv_view;
        @BindView(R.id.iv_grade)
        ImageView ivGrade;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object object) {
            // The list must hold RoomManager objects; any other type makes this cast throw
            // ClassCastException.
            RoomManager roomManager = (RoomManager) object;
            //用户头像
            GlideUtils.load(mContext, roomManager.getAvatar(), iv_img, R.drawable.icon_placeholer_default_avatar);
            //年龄
            sv_view.setText(roomManager.getAge() == 0 ? "" : String.valueOf(roomManager.getAge()));
            //性别
            sv_view.setSex(roomManager.getSex());
            //用户名
            RoomMedalManager.getInstance().getMedalRight(roomManager.getNobility(), result -> {
                // The callback result is treated as a Medal; its id picks the medal icon below.
                Medal medal = (Medal) result;
                SpannableStringBuilder builder = new SpannableStringBuilder(roomManager.getNick_name());
                // An empty name colour for the level falls back to the theme primary colour;
                // otherwise the string goes to Color.parseColor, which throws
                // IllegalArgumentException for text it cannot parse.
                ForegroundColorSpan m = new ForegroundColorSpan(StringUtil.isEmpty(UserManager.getInstance().getNameColor(roomManager.getLv()))
                        ? PPApplication.getInstance().getResources().getColor(R.color.theme_color_primary) : Color.parseColor(UserManager.getInstance().getNameColor(roomManager.getLv())));
                // The colour spans the whole nickname; SPAN_EXCLUSIVE_INCLUSIVE would also colour
                // text later appended at the end.
                builder.setSpan(m, 0, roomManager.getNick_name().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_name.setText(builder);

                //勋章
                int resID = GradeColorUtils.medalId(medal.getMedal_id());
                // A resource id of 0 means no medal icon for this medal id, so the view is hidden
                // rather than left showing a recycled row's icon.
                if (resID != 0) {
                    iv_medal.setVisibility(View.VISIBLE);
                    iv_medal.setImageResource(resID);
                } else {
                    iv_medal.setVisibility(View.GONE);
                }
                //Lv等级
                int lvRes = GradeColorUtils.lvId(roomManager.getLv());
                // Level icons are shown only for a positive resource id; both branches set
                // visibility so a recycled row does not keep the previous user's icon.
                if (lvRes > 0) {
                    ivGrade.setVisibility(View.VISIBLE);
                    ivGrade.setImageResource(lvRes);
                } else {
                    ivGrade.setVisibility(View.GONE);
                }
            });


            //管理操作
            if (RoomDetailManager.getInstance().isRoomManagerOrCreater()) {
                // A new listener is set on every bind and captures this bind's roomManager, so a
                // reused row acts on the user it now shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //统计--点击更多的管理（房主、管理员）
                        StatisticsManager.getInstance().clickStatistics(90, 6, 0, roomManager.getUid(), "房间-更多-房间用户-管理员");

                        // DialogUtil builds a bottom sheet from the layout given by setLayoutId,
                        // then hands the dialog and its content view to installDialog for wiring.
                        DialogUtil.showBottomSheetDialog(itemView.getContext(), new DialogUtil.OnDialogCallBack() {
                            @Override
                            public int setLayoutId() {
                                return R.layout.pop_operation_to_manager;
                            }

                            @Override
                            public void installDialog(Dialog popupWindow, View contentView) {
                                // All sheet views are looked up by id in the inflated content
                                // view, so the pop_operation_to_manager layout must contain each
                                // of them.
                                TextView tv_title = contentView.findViewById(R.id.tv_title);
                                TextView tv_watch_profile = contentView.findViewById(R.id.tv_watch_profile);
                                LinearLayout ll_cancel_manager = contentView.findViewById(R.id.ll_cancel_manager);
                                LinearLayout ll_grade_manager = contentView.findViewById(R.id.ll_grade_manager);
                                TextView tv_grade_manager = contentView.findViewById(R.id.tv_grade_manager);
                                // Grade 1 shows the downgrade label and any other grade the
                                // upgrade label; the click handler below uses the same test.
                                tv_grade_manager.setText(roomManager.getGrade() == 1 ? PPApplication.getInstance().getString(R.string.tip_downgrade_manager) : PPApplication.getInstance().getString(R.string.tip_upgrade_manager));
                                TextView tv_cancel_manager = contentView.findViewById(R.id.tv_cancel_manager);
                                TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
                                //默认普通管理员不显示，房主显示
                                ll_grade_manager.setVisibility(RoomDetailManager.getInstance().isRoomOwner() ? View.VISIBLE : View.GONE);
                                // Grade change and cancel-manager rows appear only for the room
                                // owner, so a manager who is not the owner sees profile and, when
                                // allowed, blacklist and kick-out.
                                ll_cancel_manager.setVisibility(RoomDetailManager.getInstance().isRoomOwner() ? View.VISIBLE : View.GONE);
                                //黑名单与踢出房间
                                NorMalItemViewWithLine nv_add_black = contentView.findViewById(R.id.nv_add_black);
                                NorMalItemViewWithLine nv_kick_out = contentView.findViewById(R.id.nv_kick_out);
                                // Blacklist and kick-out are shown only when isSenior is true for
                                // the tapped user's uid; otherwise they stay as the layout defines
                                // them.
                                if (RoomDetailManager.getInstance().isSenior(roomManager.getUid())) {
                                    //对象拥有后台操作权限，才有：踢出房间，加入黑名单操作
                                    nv_add_black.setVisibility(View.VISIBLE);
                                    nv_kick_out.setVisibility(View.VISIBLE);
                                    nv_add_black.setTvDes(getmContext().getString(R.string.add_room_black));
                                    nv_kick_out.setTvDes(getmContext().getString(R.string.kick_out_room));
                                    nv_add_black.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The confirmation dialog is attached to the
                                            // application's current activity rather than to the
                                            // row's context.
                                            TwoButtonDialog dialog = new TwoButtonDialog(PPApplication.getInstance().getCurrentActivity());
                                            dialog.setTvTitle("提示");
                                            dialog.setTvDesc("确定要将 " + roomManager.getNick_name() + " 加入房间黑名单吗？");
                                            dialog.setTvCancel("取消");
                                            dialog.setTvEnsure("确定");
                                            dialog.setCancelListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Cancel only closes the dialog; the bottom sheet is
                                                    // already closed by then.
                                                    dialog.dismiss();
                                                }
                                            });
                                            dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The request is subscribed on the io scheduler and
                                                    // delivered on the main thread, so removeUser
                                                    // touches the list from the UI thread.
                                                    RoomDetailLogic.getInstance().addOrRemoveBlackList(roomManager.getUid(), true).subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Boolean>() {
                                                        // onNext is the success path: the presenter removes
                                                        // the uid from the room user list.
                                                        @Override
                                                        public void onNext(Boolean bool) {
                                                            // 刷新房间用户列表
                                                            mPresenterUserOnlineManager.removeUser(roomManager.getUid());
                                                        }

                                                        // Errors and completion are ignored, so a failed
                                                        // request leaves the user in the list and shows
                                                        // nothing.
                                                        @Override
                                                        public void onError(Throwable e) {
                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                        }
                                                    });
                                                    // The dialog closes as soon as the request is
                                                    // subscribed, without waiting for the result.
                                                    dialog.dismiss();
                                                }
                                            });
                                            // The confirmation is shown and the bottom sheet
                                            // closed in the same click, so only the dialog stays
                                            // on screen.
                                            dialog.show();
                                            // 弹窗关闭
                                            popupWindow.dismiss();
                                        }
                                    });
                                    nv_kick_out.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Kick-out goes straight to RoomDetailManager with no
                                            // confirmation step.
                                            RoomDetailManager.getInstance().kickOutRoom(roomManager.getUid());
                                            // 弹窗关闭
                                            popupWindow.dismiss();
                                        }
                                    });
                                }

                                // The sheet title inserts the nickname into the prompt format.
                                tv_title.setText(String.format("您要对%s做什么?", roomManager.getNick_name()));
                                //查看资料
                                tv_watch_profile.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        /**
                                         跳转到主页
                                         */
                                        IntentUtils.startActivity(itemView.getContext(), PersonalHomePagerFromRoomActivity.class, roomManager.getUid());
                                        // 弹窗关闭
                                        popupWindow.dismiss();

                                        // 统计
                                        String remake = "房间-更多-房间用户-普通用户-操作选项";
                                        String name = PPApplication.getInstance().getString(R.string.watch_profile);
                                        // Records which option was picked using the shared
                                        // statistics helper below.
                                        statistics(remake, name);
                                    }
                                });
                                //设为管理员/取消管理员
                                ll_grade_manager.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //设为管理员/取消管理员
                                        if (roomManager.getGrade() == 1) {
                                            // A grade-1 user is passed to setGeneralManagement and
                                            // any other grade to setReceptionManagement, matching
                                            // the label chosen when the sheet was built.
                                            RoomDetailManager.getInstance().setGeneralManagement(roomManager.getUid());
                                        } else {
                                            RoomDetailManager.getInstance().setReceptionManagement(roomManager.getUid());
                                        }
                                        // 弹窗关闭
                                        popupWindow.dismiss();
                                    }
                                });
                                //取消管理员
                                tv_cancel_manager.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        // Cancelling a manager is not done here; the row's
                                        // RoomManager goes to the listener registered on the
                                        // adapter, if any, and the sheet closes either way.
                                        if (mOnItemClickCallBack != null) {
                                            mOnItemClickCallBack.clickItem(roomManager);
                                        }
                                        // 弹窗关闭
                                        popupWindow.dismiss();

                                        // 统计
                                        String remake = "房间-更多-房间用户-普通用户-操作选项";
                                        String name = PPApplication.getInstance().getString(R.string.tip_cancel_manager);
                                        statistics(remake, name);
                                    }
                                });
                                //取消
                                tv_cancel.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        // 统计
                                        String remake = "房间-更多-房间用户-普通用户-操作选项";
                                        String name = PPApplication.getInstance().getString(R.string.cancel);
                                        // Even the cancel choice is recorded before the sheet
                                        // closes.
                                        statistics(remake, name);

                                        // 弹窗关闭
                                        popupWindow.dismiss();
                                    }
                                });
                            }

                            // Sends an option-click event whose map holds the route text under
                            // remarks and the option label under name, with no user id.
                            private void statistics(String remake, String name) {
                                Map map = new HashMap();
                                map.put("remarks", remake);
                                map.put("name", name);

                                StatisticsManager.getInstance().clickStatistics(92, 6, 0, null, map);
                            }
                        });
                    }
                });
            } else {
                // Rows bound while the viewer lacks manager rights get no click handler, clearing
                // any listener left from earlier binds.
                itemView.setOnClickListener(null);
            }
        }

    }

}
