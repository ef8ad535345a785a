/*
 * Fills a watch-only room info panel from the room that RoomDetailManager holds as current.
 * initComponent binds the views, and initData then copies the room's id, icon, name and notice
 * into them. initData also either hides the room type row or fills it from a lookup in
 * RoomTypeManager that answers through a callback. No clicks or input are handled here.
 */
package com.yn.paopao.activity.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.manager.RoomTypeManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.room.RoomType;

import rx.functions.Action1;

public class ViewRoomBaseInfoOnlyWatch extends BaseView implements IViewRoomBaseInfoOnlyWatch {

    /**
     * Snapshot of the current room taken in initData; it stays null when there was no current
     * room.
     */
    private RoomDetail mRoomDetail;

    @BindView(R.id.ll_room_type)
    ViewGroup mVgRoomType;

    @BindView(R.id.iv_room_img)
    ImageView iv_room_img;

    @BindView(R.id.tv_room_id)
    TextView tv_room_id;

    @BindView(R.id.tv_room_name)
    TextView tv_room_name;

    @BindView(R.id.tv_room_notice)
    TextView tv_room_notice;

    @BindView(R.id.tv_room_type)
    TextView tv_room_type;

    public ViewRoomBaseInfoOnlyWatch(View rootView) {
        super(rootView);
    }

    @Override
    protected void initComponent() {
        // initData reads these bound fields, so binding has to run before it.
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {
        mRoomDetail = RoomDetailManager.getInstance().getCurrentRoom();
        // With no current room, every view keeps its layout defaults.
        if (null == mRoomDetail) { return; }
        // String.valueOf turns the id into text, so an id of 1024 is shown as "1024".
        tv_room_id.setText(String.valueOf(mRoomDetail.getId()));
        GlideUtils.LoadCircleImage(getContext(), mRoomDetail.getIcon(), iv_room_img, 0);
        // An empty name or notice is written as an empty string.
        tv_room_name.setText(StringUtil.isEmpty(mRoomDetail.getName()) ? "" : mRoomDetail.getName());
        tv_room_notice.setText(
            StringUtil.isEmpty(mRoomDetail.getNotice()) ? "" : mRoomDetail.getNotice());

        // The room type row is hidden for rooms with automatic mic-up
        if (RoomDetailManager.getInstance().isAutoUpMicro()) {
            mVgRoomType.setVisibility(View.GONE);
        } else {
            mVgRoomType.setVisibility(View.VISIBLE);
            RoomTypeManager.getInstance().getRoomType(mRoomDetail.getType(), new Action1() {
                @Override
                public void call(Object o) {
                    // The type arrives untyped through the callback, and a null result clears the
                    // label.
                    RoomType roomType = (RoomType)o;
                    tv_room_type.setText(roomType != null ? roomType.getName() : "");
                }
            });
        }
    }

    @Override
    public void onLoadSuccess(Object resultObject) {

    }
}
