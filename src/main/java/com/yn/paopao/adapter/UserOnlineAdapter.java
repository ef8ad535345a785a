/*
 * Lists a room's users as recycler rows and lets the viewer act on one user through a bottom
 * sheet. The adapter inflates item_user for every row. ItemViewHolder.assign fills the avatar, age
 * and sex, name, medal and grade, and a tap opens the sheet with a ViewHolder built over it for
 * the tapped User. ViewHolder shows options according to the current room in RoomDetailManager and
 * records a statistics click for most options. It then calls room logic to hold the user onto a
 * mic, kick them, show their profile, set management roles or blacklist them. After a blacklist
 * call emits, it asks the presenter given to the constructor to remove that user.
 */
package com.yn.paopao.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.network.subscriber.LocalSubscriberAdapter;
import com.yn.club.base.ui.widget.SexAndAgeView;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.contract.model.RoomDetailLogic;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.model.RoomMicro;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerFromRoomActivity;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.fragment.presenter.PresenterUserOnline;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.room.User;
import com.yn.paopao.widget.dialog.TwoButtonDialog;
import com.yn.paopao.widget.item.NorMalItemViewWithLine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserOnlineAdapter extends BaseRecyclerAdapter {
    /**
     * Only the blacklist flow uses this presenter, through removeUser.
     */
    private final PresenterUserOnline mPresenterUserOnline;
    /**
     * Used for avatar loads and in the sheet's onLoadSuccess path; the dialogs take their context
     * from views instead.
     */
    private Context mContext;

    public UserOnlineAdapter(Context context, List datas, PresenterUserOnline mPresenterUserOnline) {
        super(context, datas);
        mContext = context;
        this.mPresenterUserOnline = mPresenterUserOnline;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // viewType is ignored, so every row inflates the same layout and uses ItemViewHolder.
        return R.layout.item_user;
    }

    public class ItemViewHolder extends ItemViewHolderBase {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.sv_view)
        SexAndAgeView sv_view;
        @BindView(R.id.iv_medal)
        ImageView iv_medal;
        @BindView(R.id.iv_grade)
        ImageView ivGrade;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object key) {

            // key must be a User; any other item in the data list fails this cast with
            // ClassCastException.
            User user = (User) key;
            GlideUtils.load(mContext, user.getAvatar(), iv_img, R.drawable.icon_placeholer_default_avatar);
            // An age of 0 is shown as empty text rather than "0".
            sv_view.setText(user.getAge() == 0 ? "" : String.valueOf(user.getAge()));
            sv_view.setSex(user.getSex());
            // The listener is replaced on every assign, so a recycled row always opens the sheet
            // for the user it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsManager.getInstance().clickStatistics(
                        90, 5, 0, user.getId(), "房间-更多-房间用户-普通用户");
                    // installDialog receives the sheet's inflated view. A fresh ViewHolder is
                    // built over it on each tap, so no option state carries over from one tap to
                    // the next.
                    DialogUtil.showBottomSheetDialog(itemView.getContext(), new DialogUtil.OnDialogCallBack() {
                        @Override
                        public void installDialog(Dialog dialog, View view) {
                            new ViewHolder(view, dialog).setUser(user);
                        }

                        @Override
                        public int setLayoutId() {
                            return R.layout.pop_operation_to_user_online;
                        }
                    });
                }
            });
            // Name, medal and grade are set only when this callback runs, so until then a recycled
            // row keeps the previous user's name and icons.
            RoomMedalManager.getInstance().getMedalRight(user.getNobility(), result -> {
                Medal medal = (Medal) result;
                tv_name.setText(user.getNick_name());
                // A medalId result of 0 hides the medal, and any other value is used as a drawable
                // resource. The grade check below uses lvId > 0, so a negative lvId also hides the
                // grade.
                int id = GradeColorUtils.medalId(medal.getMedal_id());
                if (id != 0) {
                    iv_medal.setVisibility(View.VISIBLE);
                    iv_medal.setImageResource(id);
                } else {
                    iv_medal.setVisibility(View.GONE);
                }
                int lvId = GradeColorUtils.lvId(user.getLv());
                if (lvId > 0) {
                    ivGrade.setVisibility(View.VISIBLE);
                    ivGrade.setImageResource(lvId);
                } else {
                    ivGrade.setVisibility(View.GONE);
                }
            });
        }
    }


    public class ViewHolder extends BaseView {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_make_another_hold_micro_together)
        TextView tv_make_another_hold_micro_together;
        @BindView(R.id.ll_setting_reception_management)
        ViewGroup ll_setting_reception_management;
        @BindView(R.id.ll_setting_general_management)
        ViewGroup ll_setting_general_management;
        @BindView(R.id.nv_add_black)
        NorMalItemViewWithLine addBlack;

        /**
         * Set by setUser and read by every click handler, so setUser must run before any option is
         * tapped.
         */
        private User mUser;
        /**
         * The bottom sheet that hosts this view; most handlers dismiss it when they finish.
         */
        private Dialog mDialog;

        /**
         * Views are not bound here; binding happens in initComponent.
         */
        public ViewHolder(View itemView, Dialog dialog) {
            super(itemView);
            mDialog = dialog;
        }

        @Override
        protected void initComponent() {
            // Binds against getContainer, so the @BindView fields stay null until this hook has
            // run; setUser relies on tv_title and addBlack being bound.
            ButterKnife.bind(this, getContainer());
        }

        @Override
        public void onLoadSuccess(Object data) {

        }

        public void setUser(User user) {
            mUser = user;
            this.tv_title.setText(String.format(getContext().getString(R.string.tip_what_you_operation_to_another),
                                                user.getNick_name()));
            addBlack.setTvDes(getmContext().getString(R.string.add_room_black));
        }

        @Override
        protected void initData() {
            // Example: an owner in a single room sees neither the mic option nor either management
            // row. An owner in any other room sees all three. A non-owner in any other room sees
            // only the mic option.
            boolean isVoiceRoom = RoomDetailManager.getInstance().isSingleRoom();
            this.tv_make_another_hold_micro_together.setVisibility(isVoiceRoom ? View.GONE : View.VISIBLE);
            boolean isRoomOwner = RoomDetailManager.getInstance().isRoomOwner();
            this.ll_setting_reception_management.setVisibility(isRoomOwner && !isVoiceRoom ? View.VISIBLE : View.GONE);
            this.ll_setting_general_management.setVisibility(isRoomOwner && !isVoiceRoom ? View.VISIBLE : View.GONE);
        }

        /**
         * Every option sends the same remarks with its own label as name, under event code 92,
         * while the row tap sends 90.
         */
        private void statistics(String name) {
            Map<String, String> param = new HashMap<>();
            param.put("remarks", "房间-更多-房间用户-普通用户-操作选项");
            param.put("name", name);
            StatisticsManager.getInstance().clickStatistics(
                92, 5, 0, null, param);
        }

        @OnClick(R.id.tv_make_another_hold_micro_together)
        public void onClickMakeAnotherHoldMicroTogether() {
            // With no current room the sheet just closes.
            RoomDetail data = RoomDetailManager.getInstance().getCurrentRoom();
            if (data == null) {
                mDialog.dismiss();
                return;
            }

            // When mic-up is not allowed, program types 2 and 3 get a toast and any other type
            // returns silently. In both cases the sheet stays open.
            if (!RoomDetailManager.getInstance().isCanUpMicro(0)) {
                int programType = RoomDetailManager.getInstance().getCurrentRoom().getProgram_type();
                if (programType == 2) {
                    ToastUtils.showShort("心动选择环节不能抱人上麦");
                } else if (programType == 3) {
                    ToastUtils.showShort("公布心动环节不能抱人上麦");
                }
                return;
            }

            statistics(PPApplication.getInstance().getString(R.string.make_another_hold_micro_together));
            // The target mic position comes from the hosting activity's intent extra, defaulting
            // to -1, so getContext must return an Activity.
            Integer position_id = ((Activity) getContext()).getIntent().getIntExtra(Constant.KEY_ID, -1);
            RoomMicro micro = null;
            // The first position with a matching id is used; if none matches, micro stays null and
            // is passed on as null.
            for (RoomMicro m : data.getMicro_phone_position()) {
                if (m.getPosition_id() == position_id) {
                    micro = m;
                    break;
                }
            }
            // The request runs on the io scheduler and its callbacks return on the main thread, so
            // they can touch views; the 3 is passed through unchanged.
            RoomDetailLogic.getInstance()
                           .makeAnotherHoldMicroTogether(getContext(), micro, mUser, 3)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribeWith(new LocalSubscriberAdapter<Boolean>() {
                               @Override
                               protected void onSuccess(Boolean result) {
                                   super.onSuccess(result);
                                   IntentUtils.popPreviousActivity(getContext());
                               }

                               @Override
                               protected void onFailure(LogicException e) {
                                   super.onFailure(e);
                                   // Code 10001 shows a warning dialog from a string resource,
                                   // 10002 toasts the message carried by the exception, and other
                                   // codes get only the base handling.
                                   if (e.getCode() == 10001) {
                                       DialogUtil.warn(getContext(), R.string.tip_make_another_hold_micro_together_no_empty_space, null);
                                   } else if (e.getCode() == 10002) {
                                       ToastUtils.showShort(getContext(), e.getMsg());
                                   }
                               }
                           });
            // The sheet is dismissed right after subscribing, without waiting for the result.
            mDialog.dismiss();
        }

        @OnClick(R.id.tv_kick_out_room)
        public void onClickKickOutRoom() {
            if (RoomDetailManager.getInstance().getCurrentRoom() == null) {
                mDialog.dismiss();
                return;
            }
            statistics(PPApplication.getInstance().getString(R.string.kick_out_room));
            // The kick call returns nothing to wait on; the previous activity is popped and the
            // sheet closed straight away.
            RoomDetailManager.getInstance().kickOutRoom(mUser.getId());
            IntentUtils.popPreviousActivity(getContext());
            mDialog.dismiss();
        }

        @OnClick(R.id.tv_watch_profile)
        public void onClickWatchProfile() {
            statistics(PPApplication.getInstance().getString(R.string.watch_profile));
            // Opens the profile screen, passing the user's id.
            IntentUtils.startActivity(getContext(), PersonalHomePagerFromRoomActivity.class, mUser.getId());
            mDialog.dismiss();
        }

        @OnClick(R.id.ll_setting_reception_management)
        public void onClickSettingReceptionManagement() {
            // 设置为接待管理
            statistics(PPApplication.getInstance().getString(R.string.setting_reception_management));
            // This handler and the general-management one pop the activity but do not dismiss
            // mDialog, unlike the other options.
            RoomDetailManager.getInstance().setReceptionManagement(mUser.getId());
            IntentUtils.popPreviousActivity(getContext());
        }

        @OnClick(R.id.ll_setting_general_management)
        public void onClickSettingGeneralManagement() {
            // 设置为普通管理
            statistics(PPApplication.getInstance().getString(R.string.setting_general_management));
            RoomDetailManager.getInstance().setGeneralManagement(mUser.getId());
            IntentUtils.popPreviousActivity(getContext());
        }

        @OnClick(R.id.nv_add_black)
        public void onClickAddBlack() {
            // 设为房间黑名单
            TwoButtonDialog dialog = new TwoButtonDialog(PPApplication.getInstance().getCurrentActivity());
            dialog.setTvTitle("提示");
            dialog.setTvDesc("确定要将 " + mUser.getNick_name() + " 加入房间黑名单吗？");
            dialog.setTvCancel("取消");
            dialog.setTvEnsure("确定");
            dialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs on the io scheduler with results on the main thread; onNext calls
                    // removeUser with the user's id whatever Boolean arrives.
                    RoomDetailLogic.getInstance().addOrRemoveBlackList(mUser.getId(), true)
                                   .subscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribeWith(new DisposableObserver<Boolean>() {
                                       @Override
                                       public void onNext(Boolean success) {
                                           mPresenterUserOnline.removeUser(mUser.getId());
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                       }

                                       @Override
                                       public void onComplete() {
                                       }
                                   });
                    // The confirmation closes as soon as the request is subscribed, before any
                    // result.
                    dialog.dismiss();
                }
            });
            // The confirmation is attached to the application's current activity and shown before
            // the sheet is dismissed. Its listeners capture mUser and the presenter directly, so
            // they still work after the sheet is gone.
            dialog.show();
            mDialog.dismiss();
        }
    }
}
