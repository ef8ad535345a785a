/*
 * Shows a draggable floating card for the current chat room, filled with the room's icon, name and
 * ID from RoomDetailManager, and keeps its position in SPManager. init inflates the card, restores
 * the saved translation, measures the card once to get how far it may move, and installs a touch
 * listener. That listener drags the card, snaps it to the left or right edge, or treats a short
 * press as a tap. A tap on the stop icon leaves the room by stopping RoomService; a tap elsewhere
 * reopens RoomActivity, or fires the stop icon's click when no room is current. While attached, a
 * listener registered with RoomDetailManager redraws the name and icon on room updates.
 */
package com.yn.paopao.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.listener.RoomInfoUpdateAdapter;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.util.ComUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.club.groupchatroom.ui.activity.RoomActivity;
import com.yn.club.rq.utils.WantNumUtils;
import com.yn.paopao.R;

/**
 * 房间悬浮窗
 */
public class FloatingRoomWindow extends FrameLayout {

    /**
     * Inflated card view; also the guard that keeps init from inflating it twice.
     */
    private View mOverlayView;
    private View closeView;//关闭按钮
    /**
     * Set to true in init; when false, a finger lift is consumed with no tap handling and no
     * snapping.
     */
    boolean activity_background;//activity是否在后台
    private FrameLayout layout;
    /**
     * Largest Y translation allowed, set after the first layout; it is 0 until then.
     */
    int height;
    /**
     * Largest X translation, which is also the right-edge snap position: screen width minus card
     * width, e.g. 1080 - 200 = 880.
     */
    int mWidth;
    private View roomImage;
    private View roomName;
    private View roomId;
    /**
     * Created on attach and cleared on detach, so registration with RoomDetailManager is paired
     * with onDetachedFromWindow.
     */
    private RoomInfoUpdateListener mRoomInfoUpdateListener;

    public FloatingRoomWindow(@NonNull Context context) {
        super(context);
        init();
    }

    public FloatingRoomWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingRoomWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Builds the card once; all three constructors call it, and no attribute values are read.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        Context context = getContext();
        activity_background = true;

        if (mOverlayView == null) {
            mOverlayView = LayoutInflater.from(context).inflate(R.layout.pop_float_room, null);
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            addView (mOverlayView, params);
            // Applies the persisted translation before the card is measured, so it reappears where
            // it was last left.
            updatePosition();
            layout = (FrameLayout) mOverlayView.findViewById(R.id.root_layout);
            layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself, so the bounds come from the first layout only
                    // and are not recomputed on later size changes.
                    layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = layout.getMeasuredWidth();
                    mWidth = PPApplication.getInstance().getResources().getDisplayMetrics().widthPixels - width;
                    // The bottom bound also subtracts 25dp, so the card stops that far above the
                    // bottom of the screen.
                    height = PPApplication.getInstance().getResources().getDisplayMetrics().heightPixels - layout.getMeasuredHeight() - ComUtils.dip2px(25f);
                }
            });
            closeView = layout.findViewById(R.id.iv_stop);
            roomImage = layout.findViewById(R.id.iv_room_img);
            roomName = layout.findViewById(R.id.tv_room_name);
            roomId = layout.findViewById(R.id.tv_room_id);
            showAvatar();
            layout.setOnTouchListener(new OnTouchListener() {
                private float initialX;
                private float initialY;
                private float initialTouchX;
                private float initialTouchY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // 按下时记录按下的点的坐标，并记录当前的的坐标，便于移动位置时使用
                            initialX = getTranslationX();
                            initialY = getTranslationY();
                            // Raw coordinates are screen-based, so the drag delta does not shift
                            // as the view's own translation changes.
                            initialTouchX = event.getRawX();
                            initialTouchY = event.getRawY();
                            return true;

                        case MotionEvent.ACTION_UP:
                            if (!activity_background) return true;
                            // 按下松开时，如果移动距离小于20像素，认为点击事件
                            float newX = event.getRawX();
                            float newY = event.getRawY();
                            float xDiff = newX - initialTouchX;
                            float yDiff = newY - initialTouchY;
                            // The tolerance is in raw pixels on both axes; a 12px slide right and
                            // 5px down still counts as a tap.
                            if (Math.abs(xDiff) < 20 && Math.abs(yDiff) < 20) {
                                //点击关闭按钮
                                onClick(event.getRawX(), event.getRawY());
                                return false;
                            }

                            // 手指松开时，使控件靠近屏幕左侧或右侧
                            //判断是否到达边界
                            int halfX = mWidth / 2;
                            float initX = getTranslationX();
                            if (initX >= halfX) {
                                initX = mWidth;
                            } else {
                                initX = 0;
                            }
                            setTranslationX(initX);
                            float initY = getTranslationY();
                            // Y is only clamped, not snapped: with height 1700, 1800 becomes 1700,
                            // -30 becomes 0, and 900 stays.
                            if (initY >= height) {
                                initY = height;
                            } else if (initY <= 0) {
                                initY = 0;
                            }
                            setTranslationY(initY);
                            savePosition();
                            return true;

                        case MotionEvent.ACTION_MOVE:
                            // 按下移动时，把移动的距离映射到控件的移动轨迹方向上
                            float mX = Math.round(event.getRawX() - initialTouchX);
                            float mY = Math.round(event.getRawY() - initialTouchY);
                            setTranslationX(initialX + mX);
                            setTranslationY(initialY + mY);
                            // Saves on every move step as well as on release, so the stored
                            // position follows the finger even if no ACTION_UP arrives.
                            savePosition();
                            return true;
                    }
                    // Other actions, such as ACTION_CANCEL, are not consumed and leave the card
                    // where the last move put it.
                    return false;
                }
            });
        }
    }

    /**
     * Re-reads the persisted translation; it is public, so an existing window can be moved back to
     * the stored values.
     */
    public void updatePosition() {
        setTranslationX(SPManager.getInstance().getFlowWindowPositionX());
        setTranslationY(SPManager.getInstance().getFlowWindowPositionY());
    }

    private void savePosition() {
        SPManager.getInstance().setFlowWindowPositionX(getTranslationX());
        SPManager.getInstance().setFlowWindowPositionY(getTranslationY());
    }

    /**
     * x and y are raw screen coordinates, which match the screen rectangle built by
     * calcViewScreenLocation.
     */
    private void onClick(float x, float y) {
        if (calcViewScreenLocation(closeView).contains(x, y)) {
            closeRoom();
        } else {
            //当前房间已被清空时，触发关闭按钮
            if (RoomDetailManager.getInstance().getCurrentRoom() == null) {
                // Runs whatever click listener is set on the stop icon instead of calling
                // closeRoom directly.
                layout.findViewById(R.id.iv_stop).performClick();
            } else {
                Intent i = new Intent(layout.getContext(), RoomActivity.class);
                // Starts RoomActivity with the RESUME_ROOM action, using the card's own context.
                i.setAction("RESUME_ROOM");
                layout.getContext().startActivity(i);
            }
        }
    }

    /**
     * 点击关闭按钮
     */
    public static void closeRoom() {
        // Static, so it needs no window instance: it logs a click statistic with the room ID only
        // when a room is current, then stops RoomService through the application context in either
        // case.
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            StatisticsManager.getInstance().clickStatistics(99, 2, 0, String.valueOf(RoomDetailManager.getInstance().getCurrentRoom().getId()), "房间悬浮窗-离开房间");
        }
        RoomService.stop(PPApplication.getInstance().getApplicationContext());
    }

    /**
     * Returns the view's bounds in screen coordinates; e.g. a 40x40 view at screen (900, 300)
     * gives (900, 300, 940, 340).
     */
    public static RectF calcViewScreenLocation(View view) {
        int[] location = new int[2];
        // 获取控件当前位置
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
    }

    /**
     * Fills the name and ID text first, then the round icon.
     */
    private void showAvatar() {
        showName();
        showIcon();
    }

    private void showIcon() {
        String icon = RoomDetailManager.getInstance().getRoomIcon();
        // A null icon leaves the image view as it is; otherwise ImageLoaderUtils loads it with the
        // header placeholder drawable.
        if (icon != null) {
            ImageLoaderUtils.loadIfGifCircle((ImageView) layout.findViewById(R.id.iv_room_img), icon, R.drawable
                    .icon_placeholder_header_greater, true);
        }
    }

    private void showName() {
        String name = RoomDetailManager.getInstance().getRoomName();
        // With no current room the ID text is left empty.
        String id = RoomDetailManager.getInstance().getCurrentRoom() == null ? "" : "ID:" + WantNumUtils.getWantNum(String.valueOf(RoomDetailManager.getInstance().getRoomId()), RoomDetailManager.getInstance().getCurrentRoom().getShow_id());
        // A null name leaves both the name and the ID text unchanged; an empty name clears the
        // name text.
        if (name != null) {
            TextView tv_name = (TextView) layout.findViewById(R.id.tv_room_name);
            if (StringUtil.isEmpty(name)) {
                name = "";
            } else if (name.length() >= 8) {
                name = name.substring(0, 8) + "...";
            }
            tv_name.setText(name);
            TextView tv_id = (TextView) layout.findViewById(R.id.tv_room_id);
            tv_id.setText(id);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reuses a listener kept from an earlier attach or else creates one; each attach registers
        // it.
        if(mRoomInfoUpdateListener==null) {
            mRoomInfoUpdateListener = new RoomInfoUpdateListener();
        }
        RoomDetailManager.getInstance().registerRoomInfoUpdateListener(mRoomInfoUpdateListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the superclass detach and drops the reference, so the next attach
        // builds a new listener.
        if(mRoomInfoUpdateListener!=null) {
            RoomDetailManager.getInstance().unRegisterRoomInfoUpdateListener(mRoomInfoUpdateListener);
            mRoomInfoUpdateListener = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Overrides only the name and icon callbacks; each passes the call to the adapter, then
     * redraws the matching part of the card.
     */
    private class RoomInfoUpdateListener extends RoomInfoUpdateAdapter{

        @Override
        public void updateRoomName(String roomName) {
            super.updateRoomName(roomName);
            showName();
        }

        @Override
        public void updateRoomIcon(String roomIcon) {
            super.updateRoomIcon(roomIcon);
            showIcon();
        }
    }
}
