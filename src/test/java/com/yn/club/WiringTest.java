package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import android.support.v4.app.Fragment;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMManager;
import com.yn.club.base.compent.im.event.MessageEvent;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.config.Constant;
import com.yn.club.base.util.BannerUtils;
import com.yn.club.base.util.CusMsgSend;
import com.yn.club.base.util.JumpToAudioPhoneUtils;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.club.groupchatroom.ui.activity.RoomActivity;
import com.yn.club.groupchatroom.ui.dialog.FristPayGiftDialogFragment;
import com.yn.club.groupchatroom.ui.dialog.cannon.CannonDialogFragment;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.GoldeneggsDialogFragment;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.mine.LoggedInTestBase;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.soundquality.interfaces.HttpRequestCallBack;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.ui.activity.SoundQualityAudioPhoneActivity;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.activity.ChatActivity;
import com.yn.paopao.activity.QualificationCertificationApplyActivity;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.tecentim.model.CustomMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Parts of the first commit that the classes written this session hand on: incoming calls, room games. */
public class WiringTest extends LoggedInTestBase {

    @After
    public void leaveRoom() {
        if (RoomControlManager.getInstance().isInRoom()) {
            RoomService.stop(RuntimeEnvironment.getApplication());
            RoomControlManager.getInstance().leaveRoom();
        }
    }

    /** A friend's call message (CusVoiceModelWrapper) arriving from peer through the app's IM listener. */
    private static void receiveCall(String peer, int status) {
        CustomMessage call = CusMsgSend.setVoiceMsg(peer, "0", status, 0);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).save(call.getMessage(), peer, false);
        MessageEvent.getInstance().onNewMessages(Collections.singletonList(call.getMessage()));
    }

    private static void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent drainStarted() {
        Intent last = null;
        for (Intent i; (i = nextStarted()) != null; ) {
            last = i;
        }
        return last;
    }

    @Test
    public void anIncomingCallOpensTheCallScreenButMyOwnCallComingBackDoesNot() throws Exception {
        login("");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        try {
            drainStarted();
            int sent = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "602").messages().size();
            // My own call: the caller's screen opens once, the echo of my call message opens nothing more.
            JumpToAudioPhoneUtils.jumpFromMySelf(main.get(), "602");
            Intent mine = nextStarted();
            assertEquals(AudioPhoneActivity.class.getName(), mine.getComponent().getClassName());
            assertEquals(ME, mine.getStringExtra(Constant.KEY_WORD));
            idle();
            assertEquals("my call went out", sent + 1, TIMManager.getInstance()
                    .getConversation(TIMConversationType.C2C, "602").messages().size());
            assertNull(drainStarted());
            JumpToAudioPhoneUtils.sendMsg(ME, "602", main.get(), 1);
            idle();
            drainStarted();

            receiveCall("602", 0);
            Intent[] started = new Intent[1];
            assertTrue(idleUntil(() -> (started[0] = nextStarted()) != null));
            assertEquals(AudioPhoneActivity.class.getName(), started[0].getComponent().getClassName());
            assertEquals("the callee's screen has the caller as its channel", "602",
                    started[0].getStringExtra(Constant.KEY_WORD));
            receiveCall("602", 1);
            idle();
            assertNull("the caller gave up: nothing more opens", drainStarted());
        } finally {
            main.pause().stop().destroy();
        }
    }

    private static boolean shows(RoomActivity room, Class<? extends Fragment> dialog) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (dialog.isInstance(f)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void roomBannersOpenTheGoldenEggsTheBigGunAndTheFirstRecharge() throws Exception {
        RoomActivity room = RoomTest.enterAsMember(true);
        BannerUtils.setListener(BannerUtils.GOLD, room);
        assertTrue(idleUntil(() -> shows(room, GoldeneggsDialogFragment.class)));
        BannerUtils.setListener(BannerUtils.BIG_GUN, room);
        assertTrue(idleUntil(() -> shows(room, CannonDialogFragment.class)));
        answer("/conf/first-punch", "{\"charge_desc\":\"首充后爵位立即升级\",\"gifts\":[],"
                + "\"product\":{\"id\":\"31\",\"price\":\"6元\"}}");
        BannerUtils.setListener(BannerUtils.FIRST, room);
        assertTrue(idleUntil(() -> shows(room, FristPayGiftDialogFragment.class)));
    }

    private static void click(android.app.Activity activity, int view) {
        assertTrue(activity.findViewById(view).performClick());
        idle();
    }

    /** Picks one image for the form: the picker the app started comes back with the image chosen. */
    private static void pick(QualificationCertificationApplyActivity apply, int view) {
        click(apply, view);
        ShadowActivity.IntentForResult picker = shadowOf(apply).getNextStartedActivityForResult();
        ImageItem image = new ImageItem(apply.getCacheDir() + "/picked.jpg");
        ArrayList<ImageItem> images = new ArrayList<>(Collections.singletonList(image));
        shadowOf(apply).receiveResult(picker.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, images));
    }

    @Test
    public void theSkillFormTakesBackTheGameIdAndTheImagesItAskedFor() throws Exception {
        login("");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        answer("/qualifications/qualifications-detail", "{\"qualifications_id\":7,\"skill_detail\":\"王者荣耀陪练\","
                + "\"is_skill_ask\":0,\"skill_ask_detail\":[],\"is_game_id\":1,\"is_serverce_level\":0,"
                + "\"serverce_level\":[],\"is_audio\":0,\"is_order_detail\":1,\"is_skill_title\":1}");
        QualificationCertification skill = new QualificationCertification();
        skill.setQualifications_id("7");
        QualificationCertificationApplyActivity apply = start(QualificationCertificationApplyActivity.class,
                new Intent().putExtra(Constant.KEY_OBJECT, skill));
        assertTrue(idleUntil(() -> apply.findViewById(R.id.ll_game_id).getVisibility() == android.view.View.VISIBLE));

        click(apply, R.id.ll_game_id);
        Intent edit = shadowOf(apply).getNextStartedActivityForResult().intent;
        shadowOf(apply).receiveResult(edit, android.app.Activity.RESULT_OK, new Intent().putExtra(Constant.KEY_WORD, "9527"));
        assertEquals("9527", ((TextView) apply.findViewById(R.id.tv_game_id)).getText().toString());
        click(apply, R.id.btn_qualification_apply);
        assertEquals("请" + apply.getString(R.string.upload_header_img), toast());

        pick(apply, R.id.iv_header_img);
        click(apply, R.id.btn_qualification_apply);
        assertEquals("请" + apply.getString(R.string.upload_skill_img), toast());

        pick(apply, R.id.iv_skill_img);
        click(apply, R.id.btn_qualification_apply);
        assertEquals("请" + apply.getString(R.string.receipt_description), toast());
    }

    @Test
    public void aVoiceClipHeldInTheChatCountsItsSecondsAndEndsAtTheLongestLength() throws Exception {
        login("");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        answer("/userinfo/query-other", "{\"id\":\"200\",\"nick_name\":\"小鱼\",\"sex\":\"2\",\"avatar\":\"\"}");
        answer("/relation/is-black", "{\"data\":false}");
        ChatActivity chat = start(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(IntentUtils.IDENTIFY, "200").putExtra(IntentUtils.TYPE, TIMConversationType.C2C));
        TextView status = chat.findViewById(R.id.tv_chat_status);
        idle();
        long now = SystemClock.uptimeMillis();
        chat.findViewById(R.id.fl_bg_layout).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals("3s", status.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(57));
        assertTrue(com.yn.paopao.tecentim.utils.RecorderManager.getInstance().isRecording());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the clip ends at the longest length", !com.yn.paopao.tecentim.utils.RecorderManager.getInstance().isRecording());
        assertEquals(chat.getString(R.string.chat_press_talk), status.getText().toString());
    }

    @Test
    public void theActorsHangUpFromTheServerClosesTheRingingPaidCall() throws Exception {
        login("");
        SoundQualityManager.getInstance().setStart(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        answer("/audio/single", "{\"order_id\":\"91\",\"type\":2,\"desc\":\"10钻/分钟\"}");
        answer("/userinfo/query-other", "{\"id\":\"602\",\"nick_name\":\"小雨\"}");
        start(com.yn.club.splash.ui.activity.WelcomeActivity.class, new Intent());
        boolean[] ordered = {false};
        SoundQualityManager.getInstance().requestCall("602", new HttpRequestCallBack() {
            @Override
            public void success(Object data) {
                ordered[0] = true;
            }

            @Override
            public void failed(int code, String msg) {
            }
        }, false);
        assertTrue(idleUntil(() -> ordered[0]));
        SoundQualityAudioPhoneActivity ring = start(SoundQualityAudioPhoneActivity.class, new Intent());
        idle();

        TIMMessage handUp = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(("{\"type\":13,\"data\":{\"type\":3,\"channel_id\":\"" + ME
                + "\",\"order_id\":\"91\",\"msg\":\"对方已拒绝\"}}").getBytes());
        handUp.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "602").save(handUp, "602", false);
        MessageEvent.getInstance().onNewMessages(Collections.singletonList(handUp));
        assertTrue(idleUntil(ring::isFinishing));
        SoundQualityManager.getInstance().setStart(false);
    }
}
