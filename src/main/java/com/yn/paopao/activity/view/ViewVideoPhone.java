/*
 * Drives a video call screen on top of the application's shared RTC engine thread. Accepting needs
 * record-audio and camera permission. accept then registers this view for engine events, attaches
 * a local preview surface, joins the channel and hides the invitation and accept panels. Engine
 * callbacks add, hide or remove a single remote surface, each through runOnUiThread, and log
 * exceptions instead of throwing them. The mute buttons toggle their own selected state and tint
 * and pass that state to the engine, while cancel returns to the previous activity.
 */
package com.yn.paopao.activity.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseView;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public class ViewVideoPhone extends BaseView implements IViewVideoPhone {

    @BindView(R.id.fl_remote_video_view_container)
    FrameLayout fl_remote_video_view_container;
    @BindView(R.id.fl_local_video_view_container)
    FrameLayout fl_local_video_view_container;
    @BindView(R.id.ll_accept)
    LinearLayout ll_accept;

    @BindView(R.id.ll_invitation)
    LinearLayout ll_invitation;
    @BindView(R.id.iv_header_img_invitation)
    ImageView iv_header_img_invitation;
    @BindView(R.id.tv_name_invitation)
    TextView tv_name_invitation;

    public ViewVideoPhone(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLoadSuccess(Object data) {

    }

    /**
     * The button's selected state is the mute flag: selecting it tints it with colorPrimary and
     * mutes, and deselecting it clears the tint and unmutes.
     */
    public void onLocalVideoMuteClicked(View view) {
        ImageView iv = (ImageView) view;
        if (iv.isSelected()) {
            iv.setSelected(false);
            iv.clearColorFilter();
        } else {
            iv.setSelected(true);
            iv.setColorFilter(getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }

        PPApplication.getInstance().getEngineThread().getRtcEngine().muteLocalVideoStream(iv.isSelected());

        // Relies on setupLocalVideo having added the preview as the container's first child. When
        // muted, the preview is hidden and is no longer drawn as a media overlay.
        SurfaceView surfaceView = (SurfaceView) fl_local_video_view_container.getChildAt(0);
        surfaceView.setZOrderMediaOverlay(!iv.isSelected());
        surfaceView.setVisibility(iv.isSelected() ? View.GONE : View.VISIBLE);
    }

    public void onLocalAudioMuteClicked(View view) {
        ImageView iv = (ImageView) view;
        if (iv.isSelected()) {
            iv.setSelected(false);
            iv.clearColorFilter();
        } else {
            iv.setSelected(true);
            iv.setColorFilter(getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }

        // Audio mute goes through the engine thread wrapper, not straight to the RtcEngine.
        PPApplication.getInstance().getEngineThread().muteLocalAudioStream(iv.isSelected());
    }

    @OnClick(R.id.ll_accept)
    public void onAcceptClicked(View view) {
        // The && short-circuits, so camera permission is checked or requested only once audio is
        // granted. A request returns false, so after granting the user must tap accept again.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, 22) &&
                checkSelfPermission(Manifest.permission.CAMERA, 23)) {
            accept();
        }
    }

    @OnClick(R.id.ll_cancel_call)
    public void onCancelCallClicked(View view) {
        IntentUtils.popPreviousActivity(getContext());
    }

    @OnClick(R.id.ll_switch_camera)
    public void onSwitchCameraClicked(View view) {
        // Switching acts on the engine directly and keeps no state in this view.
        PPApplication.getInstance().getEngineThread().getRtcEngine().switchCamera();
    }

    @Override
    public void onExtraCallback(final int type, final Object... data) {


    }

    @Override
    public void setupLocalVideo() {
        LogUtil.i(getClass().getSimpleName(), "setupLocalVideo");
        // The preview surface is drawn as a media overlay so that it sits above other surfaces in
        // the window.
        SurfaceView surface = RtcEngine.CreateRendererView(getContext());
        surface.setZOrderMediaOverlay(true);
        fl_local_video_view_container.addView(surface);
        PPApplication.getInstance().getEngineThread().getRtcEngine().setupLocalVideo(new VideoCanvas(surface, 3, 0));
    }

    @Override
    public void accept() {
        // Registration comes before the join so that the join's callbacks reach this view.
        PPApplication.getInstance().getEngineThread().eventHandler().addEventHandler(this);
        setupLocalVideo();
        PPApplication.getInstance().getEngineThread().joinChannel("demoChannel1", 0, 1);
        ll_invitation.setVisibility(View.GONE);
        ll_accept.setVisibility(View.GONE);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onUserJoined(int uid, int elapsed) {

    }

    @Override
    public void onUserOffline(int uid, int reason) {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.i(getClass().getSimpleName(), "onUserOffline");
                    // Clearing the container also lets a later setupRemoteVideo add a fresh
                    // surface, since that method returns early while any child exists.
                    fl_remote_video_view_container.removeAllViews();
                } catch (Exception e) {
                    LogUtil.e(getClass().getSimpleName(), e.getMessage() + "/" + e.getCause());
                }
            }
        });
    }

    @Override
    public void onRemoteUserVideoMuted(final int uid, final boolean muted) {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.i(getClass().getSimpleName(), "onRemoteUserVideoMuted");
                    SurfaceView surfaceView = (SurfaceView) fl_remote_video_view_container.getChildAt(0);
                    if (surfaceView == null) {
                        return;
                    }
                    Object tag = surfaceView.getTag();
                    // setupRemoteVideo tags the surface with its uid. A tag of 42 with an event
                    // for uid 7 leaves visibility unchanged, and a missing surface or tag is
                    // ignored.
                    if (tag != null && (Integer) tag == uid) {
                        surfaceView.setVisibility(muted ? View.GONE : View.VISIBLE);
                    }
                } catch (Exception e) {
                    LogUtil.e(getClass().getSimpleName(), e.getMessage() + "/" + e.getCause());
                }
            }
        });
    }

    @Override
    public void onUserMuteAudio(final boolean muted) {

    }

    @Override
    public void onRemoteAudioTransportStats(final int delay) {

    }

    @Override
    public void setupRemoteVideo(final int uid) {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.i(getClass().getSimpleName(), "setupRemoteVideo:" + uid);
                    // Only one remote surface is kept: later calls for any uid return here until
                    // onUserOffline empties the container.
                    if (fl_remote_video_view_container.getChildCount() >= 1) {
                        return;
                    }

                    SurfaceView surface = RtcEngine.CreateRendererView(getContext());
                    fl_remote_video_view_container.addView(surface);
                    PPApplication.getInstance().getEngineThread().getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, 3, uid));
                    // The uid tag lets onRemoteUserVideoMuted match mute events to this surface.
                    surface.setTag(uid);
                } catch (Exception e) {
                    LogUtil.e(getClass().getSimpleName(), e.getMessage() + "/" + e.getCause());
                }
            }
        });
    }

    @Override
    public boolean checkSelfPermission(String permission, int requestCode) {
        LogUtil.i(getClass().getSimpleName(), "checkSelfPermission " + permission + " " + requestCode);
        // Returns true only when the permission is already granted. Otherwise it requests the
        // permission under the given request code and returns false, and the grant result is
        // delivered to the activity.
        if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) getContext(),
                    new String[]{permission},
                    requestCode);
            return false;
        }
        return true;
    }
}
