/*
 * Shows a room's mic waiting queue in a dialog at the bottom of the screen and lets the current
 * user join or leave it. createAndShow records the seat index before showing, onStart docks the
 * window, and initView attaches an empty adapter. The presenter delivers each queue through
 * updateWaitQueue, which refills the adapter and calls showStateView. That method chooses between
 * the empty placeholder and the list, computes mInQueue, and sets the headline and button. The
 * button then cancels or joins according to mInQueue, and dismissing the dialog notifies any
 * OnCancelCallBack.
 */
package com.yn.club.groupchatroom.ui.waitqueue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.dialog.base.BasicFragmentDialog;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.model.room.UserUpMicroWaitingByQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间排麦
 */
public class RoomWaitQueueFragmentDialog extends BasicFragmentDialog<RoomWaitQueueContract.IPresenter> implements RoomWaitQueueContract.IView {

    @BindView(R.id.tv_num_persons)
    TextView tv_num_persons;
    @BindView(R.id.tv_wait_queue_btn)
    TextView tv_wait_queue_btn;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.recycler_wait_queue)
    RecyclerView recycler_wait_queue;
    @BindView(R.id.fl_content_main_tip_nothing)
    View fl_content_main_tip_nothing;
    private RoomWaitQueueAdapter mRoomWaitQueueAdapter;
    /**
     * The last queue received, used by showStateView to ask the presenter whether the current user
     * is in it.
     */
    private List<UserUpMicroWaitingByQueue> mListDatas;
    /**
     * The seat index passed as the play id when joining the queue.
     */
    private int mMicroIndex;
    private OnCancelCallBack mOnCancelClickCallBack;


    /**
     * The micIndex argument is stored so that addToQueue uses the right seat.
     */
    public static RoomWaitQueueFragmentDialog createAndShow(FragmentManager manager, int micIndex) {
        RoomWaitQueueFragmentDialog dialog = new RoomWaitQueueFragmentDialog();
        dialog.setMicroIndex(micIndex);
        dialog.show(manager, null);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for it to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RoomWaitQueueFragmentDialog);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grouproom_dialog_up_micro_by_queue_waiting;
    }

    @Override
    protected RoomWaitQueueContract.IPresenter installPresent() {
        return new RoomWaitQueueImpl(this);
    }

    public void setWaitCount(int count) {
        // Like loadData, this only asks the presenter to reload when a presenter exists.
        if (mPresent != null) {
            mPresent.loadData(true);
        }
    }

    public void setMicroIndex(int index) {
        mMicroIndex = index;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog's window exists by then; it docks the dialog at the
        // bottom at full screen width and makes it cancelable.
        initParm();
    }


    private void initParm() {
        WindowManager.LayoutParams win = getDialog().getWindow().getAttributes();
        win.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.gravity = Gravity.BOTTOM;
        win.width = ScreenUtil.getScreenWidth(getContext());
        getDialog().getWindow().setAttributes(win);
        getDialog().setCancelable(true);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initView() {
        tv_tip.setText("还没有人排麦哦~赶快申请上麦吧");
        recycler_wait_queue.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; rows appear once the presenter delivers the queue through updateWaitQueue.
        mRoomWaitQueueAdapter = new RoomWaitQueueAdapter(getContext(), new ArrayList<>());
        recycler_wait_queue.setAdapter(mRoomWaitQueueAdapter);
    }

    public void loadData() {
        if (mPresent != null) {
            mPresent.loadData(true);
        }
    }

    @Override
    public void updateWaitQueue(List<UserUpMicroWaitingByQueue> mUpMicroWaitingList) {
        // The entries are copied into the adapter's own list, while the received list is kept for
        // the membership check in showStateView.
        mListDatas = mUpMicroWaitingList;
        mRoomWaitQueueAdapter.clearData();
        mRoomWaitQueueAdapter.addData(mUpMicroWaitingList);
        mRoomWaitQueueAdapter.notifyDataSetChanged();
        showStateView();
    }

    @OnClick({R.id.tv_wait_queue_btn})
    public void onClickCancel() {
        // mInQueue comes from the last showStateView call and is false before any queue arrives,
        // so the button joins rather than cancels until then.
        if (mInQueue) {
            mPresent.cancelToQueue(UserManager.getInstance().getUserId(), 4161, RoomDetailManager.getInstance().getRoomId());
        } else {
            mPresent.addToQueue(RoomDetailManager.getInstance().getRoomId(), mMicroIndex);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback runs on every dismissal, whether the user cancels or code dismisses the
        // dialog.
        if (mOnCancelClickCallBack != null) {
            mOnCancelClickCallBack.onCancel();
        }
    }

    public interface OnCancelCallBack {
        public void onCancel();
    }

    /**
     * Whether the current user is in the displayed queue; this decides whether the button joins or
     * leaves.
     */
    private boolean mInQueue = false;

    public void showStateView() {
        tv_wait_queue_btn.setAlpha(1);
        // An empty queue means the user cannot be in it, so the placeholder is shown and the
        // button offers to join.
        if (mRoomWaitQueueAdapter.getItemCount() == 0) {
            mInQueue = false;
            fl_content_main_tip_nothing.setVisibility(View.VISIBLE);
            recycler_wait_queue.setVisibility(View.GONE);
            tv_num_persons.setText("等待上麦");
            tv_wait_queue_btn.setText("申请排麦");
            tv_wait_queue_btn.setBackgroundResource(R.drawable.shape_red_btn_23dp);
        } else {
            fl_content_main_tip_nothing.setVisibility(View.GONE);
            recycler_wait_queue.setVisibility(View.VISIBLE);
            // Membership is decided by the presenter against the last received list, not by
            // searching the adapter.
            mInQueue = mPresent.isUserInQueue(UserManager.getInstance().getUserId(), mListDatas);
            if (mInQueue) {
                tv_wait_queue_btn.setText("取消排麦");
                // getIndex is 1-based, so a user who is third in line sees 3.
                int index = mRoomWaitQueueAdapter.getIndex(UserManager.getInstance().getUserId());
                tv_num_persons.setText(String.format("您当前的位置：%s", String.valueOf(index)));
                tv_wait_queue_btn.setBackgroundResource(R.drawable.shape_grey_btn_23dp);
            } else {
                tv_wait_queue_btn.setText("申请排麦");
                // When the user is not queued, the headline shows how many people are waiting,
                // taken from the adapter's row count.
                tv_num_persons.setText(String.format("当前排队人数：%s", String.valueOf(mRoomWaitQueueAdapter.getItemCount())));
                tv_wait_queue_btn.setBackgroundResource(R.drawable.shape_red_btn_23dp);
            }
        }
    }

    public OnCancelCallBack getOnCancelCallBack() {
        return mOnCancelClickCallBack;
    }

    public void setOnCancelCallBack(OnCancelCallBack mOnCancelClickCallBack) {
        this.mOnCancelClickCallBack = mOnCancelClickCallBack;
    }
}
