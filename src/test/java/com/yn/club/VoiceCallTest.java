/*
 * Covers the paid one-to-one voice features end to end, against answers the tests set for each
 * server path. The three static helpers are reused by other tests: sent reads the app's requests
 * back from AppTestBase's private server, and startedService finds recorded service starts. main()
 * logs in to IM and opens the main screen, and paidCallScreen follows the two-step hand-over to
 * the paid call screen. Incoming calls are injected through PeerMessages.arrive. The @After reset
 * keeps SoundQualityManager's start flag from leaking into the next test.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yn.club.soundquality.ui.activity.VoiceAuthenticationActivity;
import com.yn.club.soundquality.ui.activity.VoicePrivilegeActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.service.SoundQualityService;
import com.yn.club.soundquality.ui.activity.SoundQualityAudioPhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The paid one-to-one voice calls: becoming a voice actor, quick match, calling and the call room. */
public class VoiceCallTest extends AppTestBase {

    @After
    public void endTheCall() {
        // a call left ringing ends on its own a minute later; the next test starts without one
        SoundQualityManager.getInstance().setStart(false);
    }

    /** The last request the app sent to the path (requests are drained from the server's record). */
    static RecordedRequest sent(String path) throws Exception {
        // server is a private static field of AppTestBase, hence the reflection; get(null) works
        // only because the field is static.
        Field f = AppTestBase.class.getDeclaredField("server");
        f.setAccessible(true);
        MockWebServer server = (MockWebServer) f.get(null);
        RecordedRequest found = null;
        // takeRequest waits up to 100 ms and returns null on timeout, so the loop empties the
        // whole record and keeps the last request whose path matches. Each call therefore takes at
        // least 100 ms, and calling it before an action discards older requests, so the next call
        // sees only new ones.
        for (RecordedRequest r; (r = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            // encodedPath leaves out the query string, so requests are matched by path alone.
            if (r.getRequestUrl().encodedPath().equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /** The test server's address for a path. */
    static String serverUrl(String path) throws Exception {
        Field f = AppTestBase.class.getDeclaredField("server");
        f.setAccessible(true);
        // Same reflective read as sent; url resolves the path against the server's own host and
        // port.
        return ((MockWebServer) f.get(null)).url(path).toString();
    }

    /** The last start of the given service, or null. */
    static Intent startedService(Class<?> service) {
        Intent found = null;
        // Keeps the last recorded start of the class; intents with no component are skipped
        // instead of failing on getComponent.
        for (Intent i : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(service.getName())) {
                found = i;
            }
        }
        return found;
    }

    /** The Mine page's voice actor entry: the application answer decides the screen it opens. */
    private static Intent applyFromMine(String audioJson) throws Exception {
        // Both answers are set before the Mine page is built; the status inside audioJson is what
        // the tests vary to change the screen the entry opens.
        answer("/voice/apply", "[]");
        answer("/userinfo/query-info", "{\"id\":\"10001\",\"nick_name\":\"小鱼\",\"sex\":\"0\",\"is_perfect\":1,"
                + "\"phone_number\":\"13800000000\",\"audio\":" + audioJson + "}");
        com.yn.club.mine.MineActivity mine = start(com.yn.club.mine.MineActivity.class, new Intent()
                .putExtra(com.yn.club.mine.FragmentPageActivity.KEY_PAGE_TYPE, com.yn.club.mine.enums.PageType.我的));
        click(mine.findViewById(R.id.tv_apply_voice));
        // A one-element array lets the lambda hand back what it found; starts of MineActivity
        // itself are passed over, so only the screen opened by the click is returned.
        Intent[] opened = {null};
        assertTrue(idleUntil(() -> (opened[0] = nextStarted()) != null
                && !opened[0].getComponent().getClassName().equals(com.yn.club.mine.MineActivity.class.getName())));
        return opened[0];
    }

    @Test
    public void becomingAVoiceActorFromMineSendsTheRecordedSampleWithItsLengthAndLabel() throws Exception {
        logIn(RoomExtrasTest.USER);
        // Microphone and storage permissions are granted before the form opens, since the form
        // records a sample and writes it to a file.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent form = applyFromMine("{\"status\":0}");
        assertEquals(VoiceAuthenticationActivity.class.getName(), form.getComponent().getClassName());

        answer("/voice/apply-from", "{\"default_logo_name\":\"示例\",\"is_perfect\":1,\"lable\":["
                + "{\"id\":\"1\",\"label\":\"萝莉\",\"color\":\"#ff8800\"},{\"id\":\"2\",\"label\":\"御姐\",\"color\":\"#8800ff\"}]}");
        answer("/voice/up-apple", "{}");
        VoiceAuthenticationActivity auth = start(VoiceAuthenticationActivity.class, form);
        TagFlowLayout tags = auth.findViewById(R.id.tag_voice);
        // The two tags come from the two entries of the lable list in /voice/apply-from.
        assertTrue(idleUntil(() -> tags.getChildCount() == 2));
        assertEquals("示例", ((TextView) auth.findViewById(R.id.tv_left)).getText().toString());
        click(auth.findViewById(R.id.tv_apply));
        // With no sample recorded yet, the apply click is refused with a toast built from
        // record_skill_voice.
        assertEquals("请" + auth.getString(R.string.record_skill_voice), toast());

        // hold the record button for 2 s
        click(auth.findViewById(R.id.btn_record_voice));
        View hold = ShadowDialog.getLatestDialog().findViewById(R.id.tv_hold_down_to_record);
        // Both events share this downTime; the up event is stamped 2000 ms later, matching the
        // real 2.1 s sleep, so the hold measures as two seconds.
        long now = android.os.SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        Thread.sleep(2100); // the recorder and the dialog's ticks keep the wall clock
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        hold.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 2000, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("00:02", ((TextView) auth.findViewById(R.id.tv_record_voice_length)).getText().toString());
        // Robolectric's recorder writes no file: the sample it would have written
        java.nio.file.Files.write(new java.io.File(com.yn.paopao.tecentim.utils.RecorderManager.getInstance().getFilePath()).toPath(),
                new byte[]{1, 2, 3});
        // Picks the second tag, whose id 2 must appear in the lable part of the upload.
        click(tags.getChildAt(1));
        // Called only to drain earlier requests, so the wait below can see nothing but the apply
        // request.
        sent("/voice/up-apple");
        click(auth.findViewById(R.id.tv_apply));
        RecordedRequest[] apply = {null};
        assertTrue(idleUntil(() -> (apply[0] = sent("/voice/up-apple")) != null));
        String body = apply[0].getBody().readUtf8();
        // The body is multipart: each part gives its Content-Length, then a blank line, then the
        // value. These strings therefore match audio_time 2 for the two-second sample and lable 2
        // for the chosen tag.
        assertTrue(body, body.contains("name=\"audio_time\"\r\nContent-Length: 1\r\n\r\n2"));
        assertTrue(body, body.contains("name=\"lable\"\r\nContent-Length: 1\r\n\r\n2"));
    }

    @Test
    public void anApprovedVoiceActorGoesFromMineToHerPriceAndChangesItFromTheServersList() throws Exception {
        logIn(RoomExtrasTest.USER);
        // Status 5 in the user info makes the Mine entry open VoicePrivilegeActivity instead of
        // the application form.
        Intent privilegeIntent = applyFromMine("{\"status\":5}");
        assertEquals(VoicePrivilegeActivity.class.getName(), privilegeIntent.getComponent().getClassName());
        answer("/voice/liberty", "{\"info_title\":\"资料\",\"privilege_title\":\"特权\",\"my_unit_price_desc\":\"10钻/分钟\","
                + "\"unit_price_list\":[{\"code\":\"10\",\"name\":\"10钻\"},{\"code\":\"20\",\"name\":\"20钻\"}]}");
        answer("/voice/up-gold", "{\"desc\":\"20钻/分钟\"}");
        VoicePrivilegeActivity privilege = start(VoicePrivilegeActivity.class, privilegeIntent);
        TextView price = privilege.findViewById(R.id.tv_price);
        // The price line shows my_unit_price_desc from /voice/liberty.
        assertTrue(idleUntil(() -> "10钻/分钟".contentEquals(price.getText())));

        click(privilege.findViewById(R.id.tv_change_price));
        Dialog sheet = ShadowDialog.getLatestDialog();
        cn.qqtheme.framework.widget.WheelView wheel = sheet.findViewById(R.id.wl_price);
        // Index 1 is the second unit price, whose code is 20.
        wheel.setSelectedIndex(1);
        // Drains older /voice/up-gold requests so the one read at the end is this change's.
        sent("/voice/up-gold");
        click(sheet.findViewById(R.id.tv_ensure));
        assertTrue(idleUntil(() -> "20钻/分钟".contentEquals(price.getText())));
        // unit_price carries the chosen entry's code, not its display name.
        assertEquals("20", sent("/voice/up-gold").getRequestUrl().queryParameter("unit_price"));
    }

    /** The main screen, logged in to IM as the user (incoming calls and the app's popups land on it). */
    private static com.yn.club.main.ui.activity.MainActivity main() throws Exception {
        logIn(RoomExtrasTest.USER);
        // Waits until IM reports user 10001 as logged in, so peer messages injected later have a
        // session to arrive in.
        assertTrue(idleUntil(() -> "10001".equals(com.tencent.imsdk.TIMManager.getInstance().getLoginUser())));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        return start(com.yn.club.main.ui.activity.MainActivity.class, new Intent());
    }

    /** The paid call screen the app opened (AudioPhoneActivity, started with the paid call held, hands over to it). */
    private static SoundQualityAudioPhoneActivity paidCallScreen() throws Exception {
        Intent[] call = {null};
        // Only AudioPhoneActivity is waited for; the paid screen's start is read right after
        // building it, with no wait, so the hand-over must happen during that build.
        assertTrue(idleUntil(() -> (call[0] = started(com.yn.paopao.activity.AudioPhoneActivity.class)) != null));
        start(com.yn.paopao.activity.AudioPhoneActivity.class, call[0]);
        Intent ring = started(SoundQualityAudioPhoneActivity.class);
        return start(SoundQualityAudioPhoneActivity.class, ring);
    }

    @Test
    public void callingTheRecommendedActorRingsWithHerCardAndConnectsWhenSheJoins() throws Exception {
        // back in the app two hours after leaving it; the server recommends an actor every minute
        com.yn.club.base.manager.SPManager.getInstance().setLong("last_used_time", System.currentTimeMillis() / 1000 - 7200);
        com.yn.club.base.manager.SPManager.getInstance().setInteger("last_used_time_service", 60);
        answer("/voice-user/random", "{\"id\":\"602\",\"name\":\"小雨\",\"price_desc\":\"10钻/分钟\","
                + "\"label\":[{\"title\":\"御姐\",\"color\":\"#8800ff\"}]}");
        answer("/audio/single", "{\"order_id\":\"91\",\"type\":2,\"desc\":\"10钻/分钟\"}");
        answer("/userinfo/query-other", "{\"id\":\"602\",\"nick_name\":\"小雨\"}");
        main();
        Dialog[] popup = {null};
        // The wait needs the latest dialog to contain tv_type, so a different dialog shown first
        // does not satisfy it.
        assertTrue(idleUntil(() -> (popup[0] = ShadowDialog.getLatestDialog()) != null
                && popup[0].findViewById(R.id.tv_type) != null));
        assertEquals("御姐", ((TextView) popup[0].findViewById(R.id.tv_type)).getText().toString());
        click(popup[0].findViewById(R.id.tv_call));
        assertTrue(idleUntil(() -> SoundQualityManager.getInstance().isStart()));
        // receiver is the id of the actor that /voice-user/random recommended.
        assertEquals("602", sent("/audio/single").getRequestUrl().queryParameter("receiver"));

        SoundQualityAudioPhoneActivity ring = paidCallScreen();
        TextView name = ring.findViewById(R.id.tv_name);
        assertTrue(idleUntil(() -> "小雨".contentEquals(name.getText())));
        assertEquals(ring.getString(R.string.tip_wait_to_answer), ((TextView) ring.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("10钻/分钟", ((TextView) ring.findViewById(R.id.tv_desc)).getText().toString());

        // the call's service joins its channel, the caller's id, and she joins it too
        Intent service = startedService(SoundQualityService.class);
        // The channel is named after the caller's own id, 10001, the logged-in user.
        assertEquals("10001", service.getStringExtra(SoundQualityService.DATA_CHANNEL_ID));
        // The recorded start is replayed on a built service so its channel join actually runs;
        // onStartCommand gets flags 0 and start id 1.
        org.robolectric.Robolectric.buildService(SoundQualityService.class, service).create().startCommand(0, 1);
        // Polled until the peer 602 is in channel 10001; the manager must then report talking with
        // 602 as its partner, and the ring screen must hand over to the room.
        assertTrue(idleUntil(() -> io.agora.rtc.RtcEngine.peerJoined("10001", 602)));
        assertTrue(idleUntil(() -> SoundQualityManager.getInstance().isTalking()));
        assertEquals("602", SoundQualityManager.getInstance().getIdentify());
        assertTrue(idleUntil(ring::isFinishing));
        assertTrue(started(com.yn.club.soundquality.ui.activity.SoundQualityRoomActivity.class) != null);
    }

    @Test
    public void anIncomingPaidCallRingsWithTheCallerAndAnsweringOpensTheCallRoom() throws Exception {
        answer("/userinfo/query-other", "{\"id\":\"602\",\"nick_name\":\"小雨\"}");
        answer("/audio/answer", "{\"order_id\":\"93\"}");
        main();
        // A custom message of type 11, with channel, order id 93 and type 2, arrives as if sent by
        // 602.
        com.tencent.imsdk.PeerMessages.arrive("602", new com.yn.paopao.tecentim.model.CustomMessage(new org.json.JSONObject(
                "{\"type\":11,\"data\":{\"channel_id\":\"602\",\"order_id\":\"93\",\"type\":2}}")).getMessage());

        SoundQualityAudioPhoneActivity ring = paidCallScreen();
        TextView name = ring.findViewById(R.id.tv_name);
        assertTrue(idleUntil(() -> "小雨".contentEquals(name.getText())));
        assertEquals(ring.getString(R.string.invite_sound_talk), ((TextView) ring.findViewById(R.id.tv_state)).getText().toString());

        // fl_left answers the call on the incoming screen.
        click(ring.findViewById(R.id.fl_left));
        Intent[] room = {null};
        assertTrue(idleUntil(() -> (room[0] = started(com.yn.club.soundquality.ui.activity.SoundQualityRoomActivity.class)) != null));
        assertTrue(ring.isFinishing());
        RecordedRequest answered = sent("/audio/answer");
        // Both query parameters of the answer request come from the message that arrived.
        assertEquals("602", answered.getRequestUrl().queryParameter("sender"));
        assertEquals("93", answered.getRequestUrl().queryParameter("order_id"));
        assertEquals("602", startedService(SoundQualityService.class).getStringExtra(SoundQualityService.DATA_CHANNEL_ID));
        assertTrue(SoundQualityManager.getInstance().isTalking());
    }

    @Test
    public void aSecondCallWhileTheFirstRingsGetsOneBusyReplyAndLaterMessagesDoNotReopenTheCall() throws Exception {
        main();
        // A third argument of 0 is the message that rings; the same call with 1 at the end of the
        // test hangs up.
        com.tencent.imsdk.PeerMessages.arrive("602", com.yn.club.base.util.CusMsgSend.setVoiceMsg("602", "0", 0, 0).getMessage());
        assertTrue(idleUntil(() -> started(com.yn.paopao.activity.AudioPhoneActivity.class) != null));

        // a second friend calls while the first call rings, and a chat message comes in right after
        com.tencent.imsdk.PeerMessages.arrive("603", com.yn.club.base.util.CusMsgSend.setVoiceMsg("603", "0", 0, 0).getMessage());
        com.tencent.imsdk.PeerMessages.arrive("200", ChatTest.text("在吗"));
        java.util.List<com.tencent.imsdk.TIMMessage> replies = new java.util.ArrayList<>();
        // The reply list is rebuilt on every poll, and the wait needs every self-sent message in
        // the 603 conversation to reach SendSucc, so a reply still sending cannot be counted
        // early.
        assertTrue(idleUntil(() -> {
            replies.clear();
            for (com.tencent.imsdk.TIMMessage m : com.tencent.imsdk.TIMManager.getInstance()
                    .getConversation(com.tencent.imsdk.TIMConversationType.C2C, "603").messages()) {
                if (m.isSelf()) replies.add(m);
            }
            return !replies.isEmpty() && replies.stream().allMatch(m -> m.status() == com.tencent.imsdk.TIMMessageStatus.SendSucc);
        }));
        // Exactly one reply, even though a chat message from 200 arrived after the second call.
        assertEquals("one busy reply to the second caller", 1, replies.size());
        // The reply is parsed back through MessageFactory, and its call_status must be 5.
        assertEquals(5, ((com.yn.paopao.model.chat.CusVoiceModelWrapper) ((com.yn.paopao.tecentim.model.CustomMessage)
                com.yn.paopao.tecentim.model.MessageFactory.getMessage(replies.get(0))).getModel()).getData().getCall_status());
        // After the start the first wait saw, no further AudioPhoneActivity start may be found.
        assertNull("the ringing call's screen opens once", started(com.yn.paopao.activity.AudioPhoneActivity.class));
        // the first caller hangs up: no call is left queued for the next test
        com.tencent.imsdk.PeerMessages.arrive("602", com.yn.club.base.util.CusMsgSend.setVoiceMsg("602", "0", 1, 0).getMessage());
        // One idle, so the hang-up is handled before the test and the @After reset end.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
