package com.yn.club;

import static org.junit.Assert.assertEquals;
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

import com.yn.club.base.config.Constant;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.service.SoundQualityService;
import com.yn.club.soundquality.ui.activity.SoundQualityAudioPhoneActivity;
import com.yn.club.soundquality.ui.activity.WaitForReceiptActivity;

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
        Field f = AppTestBase.class.getDeclaredField("server");
        f.setAccessible(true);
        MockWebServer server = (MockWebServer) f.get(null);
        RecordedRequest found = null;
        for (RecordedRequest r; (r = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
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
        return ((MockWebServer) f.get(null)).url(path).toString();
    }

    /** The last start of the given service, or null. */
    static Intent startedService(Class<?> service) {
        Intent found = null;
        for (Intent i : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(service.getName())) {
                found = i;
            }
        }
        return found;
    }

    @Test
    public void voiceActorChangesHerPriceFromTheServersList() throws Exception {
        logIn(RoomExtrasTest.USER);
        answer("/voice/liberty", "{\"info_title\":\"资料\",\"privilege_title\":\"特权\",\"my_unit_price_desc\":\"10钻/分钟\","
                + "\"unit_price_list\":[{\"code\":\"10\",\"name\":\"10钻\"},{\"code\":\"20\",\"name\":\"20钻\"}]}");
        answer("/voice/up-gold", "{\"desc\":\"20钻/分钟\"}");
        VoicePrivilegeActivity privilege = start(VoicePrivilegeActivity.class, new Intent());
        TextView price = privilege.findViewById(R.id.tv_price);
        assertTrue(idleUntil(() -> "10钻/分钟".contentEquals(price.getText())));

        click(privilege.findViewById(R.id.tv_change_price));
        Dialog sheet = ShadowDialog.getLatestDialog();
        cn.qqtheme.framework.widget.WheelView wheel = sheet.findViewById(R.id.wl_price);
        wheel.setSelectedIndex(1);
        sent("/voice/liberty");
        click(sheet.findViewById(R.id.tv_ensure));
        assertTrue(idleUntil(() -> "20钻/分钟".contentEquals(price.getText())));
        assertEquals("20", sent("/voice/up-gold").getRequestUrl().queryParameter("unit_price"));
    }

    @Test
    public void voiceAuthenticationShowsTheLabelsAndRefusesToApplyWithoutASample() throws Exception {
        logIn(RoomExtrasTest.USER);
        answer("/voice/apply-from", "{\"default_logo_name\":\"示例\",\"is_perfect\":1,\"lable\":["
                + "{\"id\":\"1\",\"label\":\"萝莉\",\"color\":\"#ff8800\"},{\"id\":\"2\",\"label\":\"御姐\",\"color\":\"#8800ff\"}]}");
        VoiceAuthenticationActivity auth = start(VoiceAuthenticationActivity.class, new Intent());
        TagFlowLayout tags = auth.findViewById(R.id.tag_voice);
        assertTrue(idleUntil(() -> tags.getChildCount() == 2));
        assertEquals("示例", ((TextView) auth.findViewById(R.id.tv_left)).getText().toString());
        assertEquals(View.GONE, auth.findViewById(R.id.ll_top).getVisibility());

        click(auth.findViewById(R.id.tv_apply));
        assertEquals("请" + auth.getString(R.string.record_skill_voice), toast());
    }

    @Test
    public void callingAnActorOrdersTheCallRingsWithHerCardAndHangsUp() throws Exception {
        logIn(RoomExtrasTest.USER);
        SoundQualityManager.getInstance().setStart(false);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        answer("/audio/single", "{\"order_id\":\"91\",\"type\":2,\"desc\":\"10钻/分钟\"}");
        answer("/userinfo/query-other", "{\"id\":\"602\",\"nick_name\":\"小雨\"}");
        answer("/audio/cancel", "{}");
        start(com.yn.club.splash.ui.activity.WelcomeActivity.class, new Intent());
        boolean[] ordered = {false};
        SoundQualityManager.getInstance().requestCall("602", new com.yn.club.soundquality.interfaces.HttpRequestCallBack() {
            @Override
            public void success(Object data) {
                ordered[0] = true;
            }

            @Override
            public void failed(int code, String msg) {
            }
        }, false);
        assertTrue(idleUntil(() -> ordered[0]));
        assertEquals("602", sent("/audio/single").getRequestUrl().queryParameter("receiver"));
        assertEquals("10001", startedService(SoundQualityService.class).getStringExtra(SoundQualityService.DATA_CHANNEL_ID));

        SoundQualityAudioPhoneActivity ring = start(SoundQualityAudioPhoneActivity.class, new Intent());
        TextView name = ring.findViewById(R.id.tv_name);
        assertTrue(idleUntil(() -> "小雨".contentEquals(name.getText())));
        assertEquals(ring.getString(R.string.tip_wait_to_answer), ((TextView) ring.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("10钻/分钟", ((TextView) ring.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(View.GONE, ring.findViewById(R.id.fl_left).getVisibility());

        click(ring.findViewById(R.id.ll_cancel_call));
        assertTrue(idleUntil(ring::isFinishing));
        RecordedRequest cancel = sent("/audio/cancel");
        assertEquals("91", cancel.getRequestUrl().queryParameter("order_id"));
        assertEquals("2", cancel.getRequestUrl().queryParameter("type"));
    }

    @Test
    public void anIncomingCallRingsWithTheCallerAndAnsweringOpensTheCallRoom() throws Exception {
        logIn(RoomExtrasTest.USER);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        answer("/userinfo/query-other", "{\"id\":\"602\",\"nick_name\":\"小雨\"}");
        answer("/audio/answer", "{\"order_id\":\"93\"}");
        com.yn.club.splash.ui.activity.WelcomeActivity current = start(com.yn.club.splash.ui.activity.WelcomeActivity.class, new Intent());
        // the caller's call message
        com.yn.club.soundquality.util.JumpToSoundPhoneUtils.jumpFromOther(current, new com.yn.paopao.tecentim.model.CustomMessage(
                new org.json.JSONObject("{\"type\":11,\"data\":{\"channel_id\":\"602\",\"order_id\":\"93\",\"type\":2}}")));
        nextStarted();

        SoundQualityAudioPhoneActivity ring = start(SoundQualityAudioPhoneActivity.class, new Intent());
        TextView name = ring.findViewById(R.id.tv_name);
        assertTrue(idleUntil(() -> "小雨".contentEquals(name.getText())));
        assertEquals(ring.getString(R.string.invite_sound_talk), ((TextView) ring.findViewById(R.id.tv_state)).getText().toString());
        assertEquals(View.VISIBLE, ring.findViewById(R.id.fl_left).getVisibility());

        click(ring.findViewById(R.id.fl_left));
        Intent[] room = {null};
        assertTrue(idleUntil(() -> (room[0] = nextStarted()) != null));
        assertEquals(com.yn.club.soundquality.ui.activity.SoundQualityRoomActivity.class.getName(), room[0].getComponent().getClassName());
        assertTrue(ring.isFinishing());
        RecordedRequest answered = sent("/audio/answer");
        assertEquals("602", answered.getRequestUrl().queryParameter("sender"));
        assertEquals("93", answered.getRequestUrl().queryParameter("order_id"));
        assertEquals("602", startedService(SoundQualityService.class).getStringExtra(SoundQualityService.DATA_CHANNEL_ID));
        assertTrue(SoundQualityManager.getInstance().isTalking());
    }
}
