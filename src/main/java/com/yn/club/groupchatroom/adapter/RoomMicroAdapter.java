/*
 * Renders the microphone seats of a group chat room. Each bind reads the seat's actor and
 * room-wide switches from RoomDetailManager: a banned seat shows a closed icon, an occupied one
 * loads the avatar and an SVGA headwear, an empty one shows a microphone or boss icon. It then
 * sets the income text and the name label, whose form depends on isBlindDateRoom(), and in that
 * mode forwards name clicks to the listener given to setListener. The payload overload
 * additionally reveals the speaking animation view.
 */
package com.yn.club.groupchatroom.adapter;

import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.target.ViewTarget;
import com.brasavel.utils.ClickUtils;
import com.pelvelio.www.utillibrary.StringUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.compent.svga.SVGAParserUtil;
import com.yn.club.base.manager.ConfigManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomMicro;
import com.yn.club.groupchatroom.ui.widget.micro.MicroAdapterHolderNameView;
import com.yn.paopao.widget.ZoomDiskAnimationView;

import java.util.List;

public class RoomMicroAdapter extends BasicRecyclerViewAdapter<RoomMicro> {

    /**
     * Used only in the isBlindDateRoom() branch; while it is null, clicks on the name view do
     * nothing.
     */
    private RoomMicroAdapterClickListener mListener;

    public RoomMicroAdapter(List<RoomMicro> datas) {
        super(datas);
    }

    /**
     * The position passed here is read back from the name widget, so it is the index stored there
     * by the latest bind.
     */
    public interface RoomMicroAdapterClickListener {
        void onRoomMicroChoice(int position, RoomMicro micro);
    }

    public void setListener(RoomMicroAdapterClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public BasicHolder<RoomMicro> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.grouproom_item_room_micro;
    }

    public class ViewHolder extends BasicHolder<RoomMicro> {

        @BindView(R.id.zv_bg_animation)
        ZoomDiskAnimationView mZvSpeaking;
        @BindView(R.id.iv_header_img)
        ImageView mIvHead;
        @BindView(R.id.iv_room_owner_header_img_circle)
        View mIvHeadCircle;
        @BindView(R.id.iv_tag_ban_mic)
        ImageView mIvBanMic;
        @BindView(R.id.sv_headwear)
        SVGAImageView mSvHeadwear;
        @BindView(R.id.tv_income)
        TextView mTvIncom;
        @BindView(R.id.tv_who_hold)
        MicroAdapterHolderNameView mTvHold;
        /**
         * Last avatar request this holder started; it is replaced only when an avatar URL is
         * loaded, and kept so the next bind can cancel it.
         */
        private ViewTarget mViewTarget;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull RoomMicro data, int position) {
            RoomMicroHolder holder = data.getActor();
            // Clearing the earlier Glide request first keeps a slower load for the seat this
            // holder showed before from landing on the new one.
            if (mViewTarget != null && mViewTarget.getRequest() != null) {
                mViewTarget.getRequest().clear();
            }
            // Stays null for banned and empty seats, so the label code below sees no nickname for
            // them.
            String holdStr = null;
            // A banned seat drops the headwear and its tag, so a later occupied bind reloads the
            // headwear instead of only restarting an animation.
            if (data.getBan_position()) {
                mIvHead.setImageResource(R.mipmap.ic_room_close_micro);
                mIvHeadCircle.setVisibility(View.GONE);
                mSvHeadwear.setImageDrawable(null);
                mSvHeadwear.setVisibility(View.INVISIBLE);
                mSvHeadwear.setTag(R.id.svg_id, null);
            } else {
                if (holder != null) {
                    mIvHeadCircle.setVisibility(View.VISIBLE);
                    // An empty avatar URL uses a local default image and leaves mViewTarget as it
                    // was.
                    if (StringUtil.isEmpty(holder.getAvatar())) {
                        mIvHead.setImageResource(R.drawable.icon_placeholer_default_avatar);
                    } else {
                        mViewTarget = GlideUtils
                                .load(itemView.getContext().getApplicationContext(), holder.getAvatar(), mIvHead, R.mipmap.icon_placeholer_header);
                    }
                    String newId = holder.getHeadwear();
                    // The svg_id tag records which headwear id the player currently shows; it is
                    // set only after a successful load.
                    String oldId = (String) mSvHeadwear.getTag(R.id.svg_id);
                    // Empty and "0" both mean no headwear; the player is cleared only while it
                    // still holds a drawable, so repeated binds without headwear change nothing.
                    if (TextUtils.isEmpty(newId) || "0".equals(newId)) {
                        if (mSvHeadwear.getDrawable() != null) {
                            mSvHeadwear.setImageDrawable(null);
                            mSvHeadwear.setVisibility(View.INVISIBLE);
                            mSvHeadwear.setTag(R.id.svg_id, null);
                        }
                    } else {
                        // A new id starts a fresh SVGA load from the configured URL with a
                        // placeholder; the same id bound again, such as "12" twice, just restarts
                        // the animation already loaded.
                        if (!ObjectsCompat.equals(oldId, newId)) {
                            SVGAParserUtil.getInstance()
                                    .load(ConfigManager.getInstance().getHeadwearSVGUrl(newId), mSvHeadwear,
                                          R.drawable.shape_bg_svg_placher, 0, new SVGAParserUtil.SVGARequest.RequestListener() {
                                        @Override
                                        public void onLoadStart(SVGAParserUtil.SVGARequest request) {

                                        }

                                        @Override
                                        public void onLoadSuccess(SVGAParserUtil.SVGARequest request, SVGADrawable drawable) {
                                            ImageView target = request.getTarget();
                                            // Tagging in the callback ties the id to what actually
                                            // loaded; newId is the value captured when the load
                                            // began.
                                            target.setTag(R.id.svg_id, newId);
                                        }

                                        @Override
                                        public void onLoadError(SVGAParserUtil.SVGARequest request) {
                                            ImageView target = request.getTarget();
                                            // Clearing the tag on error makes the next bind with
                                            // the same id retry the load rather than only call
                                            // startAnimation.
                                            target.setTag(R.id.svg_id, null);
                                        }
                                    });
                        } else {
                            mSvHeadwear.startAnimation();
                        }
                    }
                    holdStr = holder.getNick_name();
                }
                else {
                    mIvHeadCircle.setVisibility(View.GONE);
                    // Index 7 shows the boss icon only while isOpenBossMicroPosition() is true;
                    // every other empty seat shows the plain microphone icon.
                    if(position == 7 && RoomDetailManager.getInstance().isOpenBossMicroPosition()){
                        mIvHead.setImageResource(R.mipmap.icon_room_boss);
                    }else {
                        mIvHead.setImageResource(R.mipmap.ic_room_microphone);
                    }
                    // Empty seats drop any headwear and its tag, so a seat occupied later loads
                    // its headwear fresh.
                    mSvHeadwear.setImageDrawable(null);
                    mSvHeadwear.setVisibility(View.INVISIBLE);
                    mSvHeadwear.setTag(R.id.svg_id, null);
                }
            }
            //是否开启麦位收益
            if (RoomDetailManager.getInstance().isOpenMicroPositionIncome()) {
                mTvIncom.setVisibility(View.VISIBLE);
                String income = data.getIncome();
                // Income is cut at the first dot with no rounding: "12.80" shows "12", ".5" shows
                // an empty string, a value without a dot is shown unchanged and null passes
                // through.
                if (income != null && income.contains(".")) {
                    income = income.substring(0, income.indexOf("."));
                }
                mTvIncom.setText(income);
            } else {
                mTvIncom.setVisibility(View.INVISIBLE);
            }
            if (!RoomDetailManager.getInstance().isBlindDateRoom()) {
                //普通房间：接待麦和老板麦
                boolean openReceive = RoomDetailManager.getInstance().isOpenReceiveMicroPosition();
                boolean openBoss = RoomDetailManager.getInstance().isOpenBossMicroPosition();
                // Only index 0 or index 7 can get a prefix, never both: with the reception switch
                // on, nickname "abc" on seat 0 becomes "接待-abc" and an empty seat 0 shows just
                // "接待"; seat 7 works the same way with "老板" when the boss switch is on.
                if (openReceive && position == 0) {
                    if (TextUtils.isEmpty(holdStr)) {
                        holdStr = "接待";
                    } else {
                        holdStr = "接待-" + holdStr;
                    }
                } else if (openBoss && position == 7) {
                    if (TextUtils.isEmpty(holdStr)) {
                        holdStr = "老板";
                    } else {
                        holdStr = "老板-" + holdStr;
                    }
                }
                mTvHold.setRoomMicro(holdStr);
            } else {
                // Here the widget gets the seat index, the whole RoomMicro and the room's program
                // type, and builds its own text; getCurrentRoom() must be non-null in this branch.
                mTvHold.setPosition(position);
                mTvHold.setRoomMicro(data, RoomDetailManager.getInstance().getCurrentRoom().getProgram_type());
                // A new listener is set on every bind; it reports the index and seat stored on the
                // widget, and ClickUtils.isFastClick filters out rapid repeat clicks.
                mTvHold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null && !ClickUtils.isFastClick()) {
                            mListener.onRoomMicroChoice(mTvHold.getPosition(), mTvHold.getRoomMicro());
                        }
                    }
                });
            }
            // The ban-mic mark needs an actor, so banned and empty seats always hide it.
            mIvBanMic.setVisibility((holder != null && holder.isBan_mic()) ? View.VISIBLE : View.GONE);
        }

        @Override
        public void assignData(@NonNull RoomMicro data, int position, List<Object> payloads) {
            // Runs the base payload handling first; the lines below only add the speaking effect.
            super.assignData(data, position, payloads);
            // Any non-empty payload list counts as a speaking signal; the payload contents are not
            // read.
            if (payloads != null && payloads.size() > 0) {
                // While the disk is already visible nothing changes, so repeated signals during
                // one animation do not restart it.
                if (mZvSpeaking.getVisibility() != View.VISIBLE) {
                    mZvSpeaking.setVisibility(View.VISIBLE);
                    // Attached once per view; it hides the disk when the animation ends, which
                    // restores the state the visibility check above expects for the next signal.
                    if (mZvSpeaking.getAnimationListener() == null) {
                        mZvSpeaking.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                mZvSpeaking.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }
            }
        }
    }
}
