/*
 * Decides where the "enter my room" action leads. enterRoom asks a logged-out user to log in,
 * resumes RoomActivity when the user owns the current room, and otherwise asks the server whether
 * a room can be created; onSuccess then opens room creation or enters the returned channel. The
 * constructor wraps a bare Context in a view whose load callbacks do nothing and whose getHandler
 * returns null. ViewRoomCreatableContent fills a tip dialog from a RoomCreatableExplain and routes
 * its button by behavior.
 */
package com.yn.paopao.activity.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomCreatableExplain;
import com.yn.club.groupchatroom.ui.activity.RoomActivity;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.paopao.R;
import com.yn.paopao.activity.CreateRoomActivity;
import com.yn.paopao.activity.RechargeActivity;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.room.RoomCreatableResp;

public class PresenterEnterRoomSelf extends BasePresenter implements IPresenterEnterRoomSelf {
    /**
     * The context is only captured by the anonymous view, so results are handled in onSuccess
     * here, not by a real screen.
     */
    public PresenterEnterRoomSelf(Context context) {
        super(new IViewBase() {
            @Override
            public void releaseMemory() {

            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public void onLoadSuccess(Object data) {

            }

            @Override
            public void onLoadFailure(int code, String message) {

            }

            @Override
            public void removeLoadingView() {

            }

            @Override
            public Handler getHandler() {
                return null;
            }
        });
    }

    /**
     * Nothing loads on its own; the only request starts from enterRoom.
     */
    @Override
    public void loadData(boolean isLoadMore) {

    }

    @Override
    public void enterRoom() {
        // A logged-out user gets the login dialog and a toast, and no request is sent.
        if (!UserManager.getInstance().isLogin()) {
            LoginFragmentDialog.show();
            ToastUtils.showShort(getIViewBase().getContext(), "请先登录");
        } else {
            // Both checks must pass: with a current room whose owner is someone else, the code
            // falls through to the server request.
            if (RoomDetailManager.getInstance().getCurrentRoom() != null
                    && RoomDetailManager.getInstance().isRoomOwner()) {
                Intent intent = new Intent(getIViewBase().getContext(), RoomActivity.class);
                // The context may be any Context, and starting an activity from a non-Activity
                // context needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("RESUME_ROOM");
                getIViewBase().getContext().startActivity(intent);
            } else {
                // The reply comes back to onSuccess as a RoomCreatableResp.
                addSubscription(MiniRest.getInstance().getRoomCreatable());
            }

        }
    }

    @Override
    public void onSuccess(Object t) {
        super.onSuccess(t);
        // Other result types are only passed to the base class.
        if (t instanceof RoomCreatableResp) {
            /**
             * 可创建的
             */
            RoomCreatableResp response = (RoomCreatableResp) t;
            // Only behavior 2 enters an existing channel, with the numeric channel id turned into
            // a string; any other value, for example 1 or 3, opens CreateRoomActivity here, unlike
            // onClickGoto, which treats 3 as recharge.
            if (response.getData().getBehavior() != 2) {
                IntentUtils.startActivity(getIViewBase().getContext(), CreateRoomActivity.class);
            } else {
                EnterRoomManager.getInstance(getIViewBase().getContext())
                        .enterRoom(String.valueOf(response.getData().getChannel_id()));
            }
        }
    }

    /**
     * Shows a centered popup with the dialog_room_tip layout and builds the content view on the
     * inflated view, passing along the dialog so the content can dismiss it.
     */
    private void showContent(final RoomCreatableExplain creatable) {
        DialogUtil.showPopWindowFromCenter(getIViewBase().getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public void installDialog(Dialog dialog, View view) {
                new ViewRoomCreatableContent(view, dialog).setRoomCreatableExplain(creatable);
            }

            @Override
            public int setLayoutId() {
                return R.layout.dialog_room_tip;
            }
        });
    }


    /**
     * Dialog content whose three views are bound by ButterKnife in initComponent; it keeps the
     * explain and the dialog for its click handlers.
     */
    public class ViewRoomCreatableContent extends BaseView {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.btn_goto)
        Button btn_goto;
        private RoomCreatableExplain mRoomCreatableExplain;
        private Dialog           mDialog;

        public ViewRoomCreatableContent(View container, Dialog dialog) {
            super(container);
            mDialog = dialog;
        }

        @Override
        protected void initComponent() {
            // setRoomCreatableExplain writes to the bound fields, so it relies on this binding
            // having run.
            ButterKnife.bind(this, getContainer());
        }

        @Override
        protected void initData() {

        }

        public void setRoomCreatableExplain(RoomCreatableExplain creatableExplain) {
            this.mRoomCreatableExplain = creatableExplain;
            // Empty texts from the model are shown as empty; an empty button label also hides the
            // button, leaving only title and content.
            tv_title.setText(StringUtil.isEmpty(mRoomCreatableExplain.getTitle()) ? "" : mRoomCreatableExplain.getTitle());
            tv_content.setText(StringUtil.isEmpty(mRoomCreatableExplain.getContent()) ? "" : mRoomCreatableExplain.getContent());
            btn_goto.setText(StringUtil.isEmpty(mRoomCreatableExplain.getButton()) ? "" : mRoomCreatableExplain.getButton());
            btn_goto.setVisibility(StringUtil.isEmpty(mRoomCreatableExplain.getButton()) ? View.GONE : View.VISIBLE);
        }

        @OnClick(R.id.btn_goto)
        public void onClickGoto() {
            // With no explain set, a click does nothing and the dialog stays open.
            if (mRoomCreatableExplain == null) {
                return;
            }

            // Behavior 1 opens room creation, 3 opens recharge, and any other value only closes
            // the dialog.
            switch (mRoomCreatableExplain.getBehavior()) {
                case 1:
                    /**
                   跳转房间创建
                 */
                    IntentUtils.startActivity(getContext(), CreateRoomActivity.class);
                    break;
                case 3:
                    /**
                     *    跳转到充值
                     *  */
                    IntentUtils.startActivity(getContext(), RechargeActivity.class);
                    break;
                default:
                    break;
            }

            // The dialog is closed after every handled behavior, including the default.
            mDialog.dismiss();

        }

        @OnClick(R.id.iv_close_dialog)
        public void closeDialog() {
            mDialog.dismiss();
        }
    }
}
