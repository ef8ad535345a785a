/*
 * Renders one seat label in a seat list: a numbered index badge next to a name line, coloured blue
 * or red by seat position. The RoomMicro overload of setRoomMicro picks the text from several
 * inputs: the seat's actor, choose_id and publish values, the numeric status, and the current
 * user's role as read from UserManager and RoomDetailManager. It then calls setStyle to apply
 * backgrounds and text colours. setStyle is public and can also be called alone. The three views
 * come from @BindView fields filled by MicroAdapterHolderNameView_ViewBinding and must be bound
 * before any setter runs.
 */
package com.yn.club.groupchatroom.ui.widget.micro;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.manager.UserManager;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomMicro;
import com.yn.club.groupchatroom.ui.widget.base.RoomBaseView;

public class MicroAdapterHolderNameView extends RoomBaseView {


    /**
     * Container behind both texts; only RED_ALL and BLUE_ALL give it a background.
     */
    @BindView(R.id.lay_who_hold)
    View lay_who_hold;

    @BindView(R.id.tv_who_hold_index)
    TextView tv_who_hold_index;

    @BindView(R.id.tv_who_hold_name)
    TextView tv_who_hold_name;

    /**
     * Zero-based seat index. It is shown as mPosition + 1 and read by isBoy, so set it before
     * calling setRoomMicro(RoomMicro, int).
     */
    private int mPosition;

    /**
     * Last seat passed to the RoomMicro overload; the String overload leaves it unchanged.
     */
    private RoomMicro mRoomMicro;

    /**
     * Last style passed to setStyle, written there before its switch reads it.
     */
    private Style mStyle = Style.DEFAULT;

    /**
     * Each constant carries its family colour: every RED variant holds 0xFFFF3D72, every BLUE
     * variant 0xFF079CEC, and DEFAULT white. setStyle chooses the drawables per constant and reads
     * getColor only to tint the index digit for RED_ALL and BLUE_ALL.
     */
    public enum Style {
        DEFAULT(0xFFFFFFFF),

        RED(0xFFFF3D72),
        RED_NULL(0xFFFF3D72),
        RED_GREY(0xFFFF3D72),
        RED_ALL(0xFFFF3D72),

        BLUE(0xFF079CEC),
        BLUE_GREY(0xFF079CEC),
        BLUE_NULL(0xFF079CEC),
        BLUE_ALL(0xFF079CEC);

        private int color;

        Style(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    public MicroAdapterHolderNameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MicroAdapterHolderNameView(Context context) {
        this(context, null);
    }

    public int getPosition() {
        return mPosition;
    }

    public RoomMicro getRoomMicro() {
        return mRoomMicro;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    /**
     * Plain text mode: hides the index badge and clears every background through DEFAULT, without
     * touching mRoomMicro or mPosition.
     */
    public void setRoomMicro(String name) {
        setStyle(Style.DEFAULT);
        tv_who_hold_index.setVisibility(View.GONE);
        tv_who_hold_name.setText(name);
    }

    /**
     * The index is made visible before any branch. A status other than 1, 2 or 3 therefore does
     * only that and keeps the index text, name and style left by the earlier call.
     */
    public void setRoomMicro(RoomMicro roomMicro, int status) {
        mRoomMicro = roomMicro;

        boolean isBoy = isBoy();
        tv_who_hold_index.setVisibility(View.VISIBLE);
        // An empty seat (no RoomMicro or no actor) ignores status and shows the position with 男神位
        // or 女神位 in an ALL style; for example mPosition 4 gives index 5, 男神位 and BLUE_ALL.
        if (mRoomMicro == null || mRoomMicro.getActor() == null) {
            tv_who_hold_index.setText(String.valueOf(mPosition + 1));

            tv_who_hold_name.setText(isBoy ? "男神位" : "女神位");
            setStyle(isBoy ? Style.BLUE_ALL : Style.RED_ALL);
            return;
        }

        switch (status) {
            // Status 1 shows the actor's nickname with a coloured index badge and no name
            // background.
            case 1:
                tv_who_hold_index.setText(String.valueOf(mPosition + 1));

                tv_who_hold_name.setText(roomMicro.getActor().getNick_name());
                setStyle(isBoy ? Style.BLUE_NULL : Style.RED_NULL);
                break;
            case 2:
                tv_who_hold_index.setText(String.valueOf(mPosition + 1));

                // With choose_id -1, the seat's own user sees 放弃. Another user sees 设为心动 only when
                // RoomDetailManager reports them as a seat holder whose own seat info also has
                // choose_id -1; otherwise they see 选择中.
                if (mRoomMicro.getChoose_id() == -1) {
                    if (TextUtils.equals(mRoomMicro.getActor().getId(), UserManager.getInstance().getUserId())) {
                        tv_who_hold_name.setText("放弃");
                    } else {
                        if (RoomDetailManager.getInstance().isRoomMicroHolder()) {
                            RoomMicro roomHeartY = RoomDetailManager.getInstance().getMicroPositionInfo();
                            if (roomHeartY != null && roomHeartY.getChoose_id() == -1) {
                                tv_who_hold_name.setText("设为心动");
                            } else {
                                tv_who_hold_name.setText("选择中");
                            }
                        } else {
                            tv_who_hold_name.setText("选择中");
                        }
                    }
                } else {
                    // For any other choose_id the label is 已选择. The exception is a seat holder
                    // viewing someone else's seat while their own seat info has choose_id -1, who
                    // sees 设为心动.
                    if (RoomDetailManager.getInstance().isRoomMicroHolder()) {
                        if (TextUtils.equals(mRoomMicro.getActor().getId(), UserManager.getInstance().getUserId())) {
                            tv_who_hold_name.setText("已选择");
                        } else {
                            RoomMicro roomHeartY = RoomDetailManager.getInstance().getMicroPositionInfo();
                            if (roomHeartY != null && roomHeartY.getChoose_id() == -1) {
                                tv_who_hold_name.setText("设为心动");
                            } else {
                                tv_who_hold_name.setText("已选择");
                            }
                        }
                    } else {
                        tv_who_hold_name.setText("已选择");
                    }
                }
                // Status 2 always uses the solid name background, whatever the text.
                setStyle(isBoy ? Style.BLUE : Style.RED);
                break;
            case 3:
                tv_who_hold_index.setText(String.valueOf(mPosition + 1));

                // When publish is 1, a choose_id of -1 or equal to the seat's own position_id
                // shows 放弃选择 on grey. Otherwise the chosen seat is shown one-based on the solid
                // colour; for example choose_id 2 gives 选择3.
                if (mRoomMicro.getPublish() == 1) {
                    if (mRoomMicro.getChoose_id() == -1 || mRoomMicro.getChoose_id() == mRoomMicro.getPosition_id()) {
                        tv_who_hold_name.setText("放弃选择");
                        setStyle(isBoy ? Style.BLUE_GREY : Style.RED_GREY);
                    } else {
                        tv_who_hold_name.setText("选择" + String.valueOf(mRoomMicro.getChoose_id() + 1));
                        setStyle(isBoy ? Style.BLUE : Style.RED);
                    }
                } else {
                    // Otherwise only a user RoomDetailManager reports as match maker sees 公布心动;
                    // everyone else sees 已选择.
                    if(RoomDetailManager.getInstance().isRoomMatchMaker()) {
                        tv_who_hold_name.setText("公布心动");
                    } else {
                        tv_who_hold_name.setText("已选择");
                    }
                    setStyle(isBoy ? Style.BLUE : Style.RED);
                }
                break;
        }
    }

    /**
     * Seats 0, 1, 4 and 5 are blue and every other index is red; for example position 2 gives the
     * red styles and index 3.
     */
    private boolean isBoy() {
        return mPosition == 0 ||
                mPosition == 1 ||
                mPosition == 4 ||
                mPosition == 5;
    }

    /**
     * Every case sets all five properties (container background, index background and colour, name
     * background and colour), so changing style leaves none of the previous style's drawables
     * behind. A null style throws NullPointerException at the switch.
     */
    public void setStyle(Style style) {
        mStyle = style;
        switch (mStyle) {
            case DEFAULT:
                lay_who_hold.setBackground(null);

                tv_who_hold_index.setBackground(null);
                tv_who_hold_index.setTextColor(Color.WHITE);

                tv_who_hold_name.setBackground(null);
                tv_who_hold_name.setTextColor(Color.WHITE);
                break;
            case RED:
                lay_who_hold.setBackground(null);

                tv_who_hold_index.setBackgroundResource(R.drawable.shape_r_circle_red);
                tv_who_hold_index.setTextColor(Color.WHITE);

                tv_who_hold_name.setBackgroundResource(R.drawable.shape_r_circle_red_7dp);
                tv_who_hold_name.setTextColor(Color.WHITE);
                break;
            case RED_NULL:
                lay_who_hold.setBackground(null);

                tv_who_hold_index.setBackgroundResource(R.drawable.shape_r_circle_red);
                tv_who_hold_index.setTextColor(Color.WHITE);

                tv_who_hold_name.setBackground(null);
                tv_who_hold_name.setTextColor(Color.WHITE);
                break;
            case RED_GREY:
                lay_who_hold.setBackground(null);

                tv_who_hold_index.setBackgroundResource(R.drawable.shape_r_circle_red);
                tv_who_hold_index.setTextColor(Color.WHITE);

                tv_who_hold_name.setBackgroundResource(R.drawable.shape_r_circle_grey_7dp);
                tv_who_hold_name.setTextColor(Color.WHITE);
                break;
            case BLUE_NULL:
                lay_who_hold.setBackground(null);

                tv_who_hold_index.setBackgroundResource(R.drawable.shape_circle_blue);
                tv_who_hold_index.setTextColor(Color.WHITE);

                tv_who_hold_name.setBackground(null);
                tv_who_hold_name.setTextColor(Color.WHITE);
                break;
            // The ALL styles invert the badge: the colour moves to the container, and the index
            // sits on a white circle tinted with its family colour.
            case RED_ALL:
                lay_who_hold.setBackgroundResource(R.drawable.shape_r_circle_red_7dp);

                tv_who_hold_index.setBackgroundResource(R.drawable.shape_r_circle_white);
                tv_who_hold_index.setTextColor(Style.RED.getColor());

                tv_who_hold_name.setBackground(null);
                tv_who_hold_name.setTextColor(Color.WHITE);
                break;
            case BLUE:
                lay_who_hold.setBackground(null);

                tv_who_hold_index.setBackgroundResource(R.drawable.shape_circle_blue);
                tv_who_hold_index.setTextColor(Color.WHITE);

                tv_who_hold_name.setBackgroundResource(R.drawable.shape_r_circle_blue_7dp);
                tv_who_hold_name.setTextColor(Color.WHITE);
                break;
            case BLUE_GREY:
                lay_who_hold.setBackground(null);

                tv_who_hold_index.setBackgroundResource(R.drawable.shape_circle_blue);
                tv_who_hold_index.setTextColor(Color.WHITE);

                tv_who_hold_name.setBackgroundResource(R.drawable.shape_r_circle_grey_7dp);
                tv_who_hold_name.setTextColor(Color.WHITE);
                break;
            case BLUE_ALL:
                lay_who_hold.setBackgroundResource(R.drawable.shape_r_circle_blue_7dp);

                tv_who_hold_index.setBackgroundResource(R.drawable.shape_r_circle_white);
                tv_who_hold_index.setTextColor(Style.BLUE.getColor());

                tv_who_hold_name.setBackground(null);
                tv_who_hold_name.setTextColor(Color.WHITE);
                break;
        }
    }

    /**
     * Layout resource for this view; it must contain the three ids the binding looks up, or
     * binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.grouproom_item_room_micro_who;
    }
}
