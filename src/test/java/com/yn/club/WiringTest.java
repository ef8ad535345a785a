/*
 * Robolectric tests drive the app's one-to-one call, chat voice-clip and room-banner flows, with
 * canned server answers registered through answer and IM messages injected through PeerMessages.
 * Most call tests share main(), which logs in, waits for the IM session, grants media permissions,
 * stubs user 602's profile and opens MainActivity, and each tears that screen down in a finally
 * block. The app's activity and service starts are recorded rather than run, so tests fetch the
 * recorded Intent and launch the screen or service themselves, pumping the main looper with idle
 * or idleUntil between steps. Call and room state lives in getInstance() singletons, so tests end
 * or reset it (leaveRoom, hanging up, setStart(false)) to keep it out of later tests.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tencent.imsdk.PeerMessages;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMManager;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.config.Constant;
import com.yn.club.base.service.AudioService;
import com.yn.club.base.util.CusMsgSend;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.club.groupchatroom.ui.activity.RoomActivity;
import com.yn.club.groupchatroom.ui.dialog.FristPayGiftDialogFragment;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.mine.LoggedInTestBase;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.ui.activity.SoundQualityAudioPhoneActivity;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.activity.ChatActivity;
import com.yn.paopao.activity.VideoPhoneActivity;
import com.yn.paopao.manager.AudioPhoneManager;
import com.yn.paopao.tecentim.model.CustomMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.agora.rtc.RtcEngine;

/** Voice and video calls to a friend started from a chat (joined, refused), an incoming call from a friend answered on the main screen, a ringing paid call the server hangs up, a voice clip held in the chat, and the room's first-recharge banner opening its offer. */
public class WiringTest extends LoggedInTestBase {

    /**
     * Runs after every test; RoomControlManager is shared across tests, so a room entered by the
     * banner test would otherwise still be joined when the next test starts.
     */
    @After
    public void leaveRoom() {
        // Tests that never enter a room skip the teardown entirely.
        if (RoomControlManager.getInstance().isInRoom()) {
            RoomService.stop(RuntimeEnvironment.getApplication());
            RoomControlManager.getInstance().leaveRoom();
        }
    }

    /** The user logged in to IM, with the main screen open (incoming calls land on it). */
    private static ActivityController<MainActivity> main() throws Exception {
        // Passes a sign fragment into the login response; the voice-clip test logs in without it
        // and never waits for an IM user.
        login("\"tx_im_sign\":\"sig\"");
        // Later steps read conversations and receive peer messages through TIMManager, so the test
        // waits until its login user is ME before going on.
        assertTrue(idleUntil(() -> ME.equals(TIMManager.getInstance().getLoginUser())));
        // Granted up front through the shadow application, covering both the voice and the video
        // call screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        // Every call test talks to 602; the nick name stubbed here is what the tests later expect
        // in tv_name.
        answer("/userinfo/query-other", "{\"id\":\"602\",\"nick_name\":\"小雨\",\"sex\":\"2\",\"avatar\":\"\"}");
        answer("/relation/is-black", "{\"data\":false}");
        // setup() takes MainActivity through create, start and resume, so callers must undo it
        // with pause().stop().destroy().
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    }

    /** The call screen for the last AudioPhoneActivity the app started. */
    private static AudioPhoneActivity callScreen() throws Exception {
        // A one-slot array lets the lambda store the Intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] call = {null};
        assertTrue(idleUntil(() -> (call[0] = started(AudioPhoneActivity.class)) != null));
        return start(AudioPhoneActivity.class, call[0]);
    }

    /** The chat with 602, and the sheet its phone button opens (the main screen's loading bar may show after it). */
    private static android.app.Dialog callSheet() throws Exception {
        ChatActivity chat = start(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(IntentUtils.IDENTIFY, "602").putExtra(IntentUtils.TYPE, TIMConversationType.C2C));
        idle();
        click(chat, R.id.iv_voice_phone);
        // Scans every dialog Robolectric saw shown and takes the first still showing that contains
        // layout_phone, skipping any loading bar; returns null when none matches, and callers then
        // fail with a NullPointerException.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.layout_phone) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The last start of the friend call service. */
    private static Intent audioService() {
        Intent found = null;
        // Keeps overwriting so the latest AudioService start wins, or null if it never started;
        // each recorded service Intent must name a component or getComponent() throws.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (AudioService.class.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        return found;
    }

    private static String state(AudioPhoneActivity call) {
        return ((TextView) call.findViewById(R.id.tv_state)).getText().toString();
    }

    @Test
    public void aFriendsCallFromChatConnectsWhenTheFriendJoinsTheChannel() throws Exception {
        ActivityController<MainActivity> main = main();
        try {
            click(callSheet().findViewById(R.id.layout_phone));
            idle();
            List<Intent> calls = new ArrayList<>();
            // Drains every recorded activity start and keeps only call screens, so the test can
            // prove exactly one was opened.
            for (Intent i; (i = nextStarted()) != null; ) {
                if (AudioPhoneActivity.class.getName().equals(i.getComponent().getClassName())) calls.add(i);
            }
            assertEquals("one call screen, for the callee", 1, calls.size());
            assertEquals("602", calls.get(0).getStringExtra(Constant.KEY_WORD_ANOTHER));
            List<TIMMessage> sent = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "602").messages();
            // The newest message in the local C2C conversation with 602 is taken as the
            // invitation, and its first element must be a custom element.
            TIMMessage invitation = sent.get(sent.size() - 1);
            assertTrue("a call invitation rings the peer", new String(((TIMCustomElem) invitation.getElement(0)).getData()).contains("\"type\":4"));
            AudioPhoneActivity call = start(AudioPhoneActivity.class, calls.get(0));
            assertTrue(idleUntil(() -> "小雨".contentEquals(((TextView) call.findViewById(R.id.tv_name)).getText())));
            assertEquals(call.getString(R.string.tip_wait_to_answer), state(call));
            // The recorded start is replayed by hand: the service is built from the last
            // AudioService Intent and sent onStartCommand with flags 0 and startId 1.
            Robolectric.buildService(AudioService.class, audioService()).create().startCommand(0, 1);
            // Only once RtcEngine reports ME and 602 joined may the status switch from waiting to
            // in-call.
            assertTrue(idleUntil(() -> RtcEngine.peerJoined(ME, 602)));
            assertTrue(idleUntil(() -> call.getString(R.string.tip_conversion_ing).equals(state(call))));
            assertEquals("602", AudioPhoneManager.getInstance().getIdentify());
            // drainStarted returns the last remaining start or null; null proves the call opened
            // nothing after its own screen.
            assertNull("my own call opens nothing more", drainStarted());
            // Hanging up leaves AudioPhoneManager stopped for the next test.
            click(call, R.id.ll_cancel_call);
        } finally {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void aRefusalClosesTheCallersScreen() throws Exception {
        ActivityController<MainActivity> main = main();
        try {
            click(callSheet().findViewById(R.id.layout_phone));
            AudioPhoneActivity call = start(AudioPhoneActivity.class, started(AudioPhoneActivity.class));
            idle();
            // The reply comes from 602 via the same helper the app sends with; unlike the
            // incoming-call test its third argument is 1, and the caller's screen must finish,
            // toast the refusal and stop the call.
            PeerMessages.arrive("602", CusMsgSend.setVoiceMsg(ME, "0", 1, 0).getMessage());
            assertTrue(idleUntil(call::isFinishing));
            assertTrue(toasted(call.getString(R.string.tip_conversion_refused)));
            assertTrue("the call is over", !AudioPhoneManager.getInstance().isStart());
        } finally {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void anIncomingCallFromAFriendOpensTheCallScreenAndAcceptingConnectsWithTheFloatingWindow() throws Exception {
        ActivityController<MainActivity> main = main();
        try {
            // An incoming call from 602 built with third argument 0, delivered while only the main
            // screen is open.
            PeerMessages.arrive("602", CusMsgSend.setVoiceMsg("602", "0", 0, 0).getMessage());
            AudioPhoneActivity call = callScreen();
            TextView name = call.findViewById(R.id.tv_name);
            assertTrue(idleUntil(() -> "小雨".contentEquals(name.getText())));
            assertEquals(call.getString(R.string.invite_to_talk), state(call));

            // The status flips right after the click, and AudioService must have been started with
            // data_channel 602.
            click(call, R.id.ll_accept);
            assertEquals(call.getString(R.string.tip_conversion_ing), state(call));
            assertEquals("602", audioService().getStringExtra("data_channel"));
            // Accepting also shows the main screen's floating audio window, whose timer starts at
            // 00:00.
            TextView time = main.get().findViewById(R.id.float_room_audio_window).findViewById(R.id.tv_time);
            assertEquals("00:00", time.getText().toString());
            click(call, R.id.ll_cancel_call);
            assertTrue(idleUntil(() -> !AudioPhoneManager.getInstance().isStart()));
        } finally {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void theVideoCallFromChatJoinsWithTheLocalCameraOnAccept() throws Exception {
        ActivityController<MainActivity> main = main();
        try {
            click(callSheet().findViewById(R.id.layout_video));
            Intent video = started(VideoPhoneActivity.class);
            VideoPhoneActivity phone = start(VideoPhoneActivity.class, video);
            click(phone, R.id.ll_accept);
            // Accepting puts exactly one view, the local camera preview, into the container and
            // hides the accept button.
            assertEquals(1, ((android.view.ViewGroup) phone.findViewById(R.id.fl_local_video_view_container)).getChildCount());
            assertEquals(android.view.View.GONE, phone.findViewById(R.id.ll_accept).getVisibility());
        } finally {
            main.pause().stop().destroy();
        }
    }

    private static void idle() {
        // Three rounds also run tasks posted by tasks from an earlier round, up to a depth of
        // three.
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
    public void theRoomsFirstRechargeBannerOpensTheOffer() throws Exception {
        // One banner of type 3 pointing at recharge_first; its charge_desc is the text the offer
        // dialog must show.
        answer("/conf/activity", "{\"banner\":[{\"id\":\"3\",\"type\":3,\"url\":\"recharge_first\",\"pic\":\"\"}]}");
        answer("/conf/first-punch", "{\"charge_desc\":\"首充后爵位立即升级\",\"gifts\":[],"
                + "\"product\":{\"id\":\"31\",\"price\":\"6元\"}}");
        RoomActivity room = RoomTest.enterAsMember(true);
        RecyclerView games = room.findViewById(R.id.view_ev).findViewById(R.id.rl_ac);
        // The banner list loads asynchronously, so the test waits until it holds exactly the one
        // stubbed row.
        assertTrue(idleUntil(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 1));
        click(RoomExtrasTest.row(games, 0));
        FristPayGiftDialogFragment[] offer = {null};
        // The fragment alone is not enough: getDialog() only becomes non-null once the dialog
        // fragment has created its dialog.
        assertTrue(idleUntil(() -> (offer[0] = MainTabsTest.find(room.getSupportFragmentManager(), FristPayGiftDialogFragment.class)) != null
                && offer[0].getDialog() != null));
        assertEquals("首充后爵位立即升级", ((TextView) offer[0].getDialog().findViewById(R.id.tv_charge_desc)).getText().toString());
    }

    private static void click(android.app.Activity activity, int view) {
        // Idling after the click lets work posted by the click listener run before the caller
        // checks the screen.
        click(activity.findViewById(view));
        idle();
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
        // An ACTION_DOWN at (1,1) with no matching ACTION_UP, so the record button stays held
        // while the clock advances.
        chat.findViewById(R.id.fl_bg_layout).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // 3100 ms of looper time moves just past three seconds, so the counter reads "3s".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals("3s", status.getText().toString());

        // After 57 more seconds, 60.1 s in total, the clip is still recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(57));
        assertTrue(com.yn.paopao.tecentim.utils.RecorderManager.getInstance().isRecording());
        // One more second, 61.1 s in total, and recording has stopped on its own, so the cap lies
        // between 60.1 and 61.1 s and the status returns to the press-to-talk hint.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the clip ends at the longest length", !com.yn.paopao.tecentim.utils.RecorderManager.getInstance().isRecording());
        assertEquals(chat.getString(R.string.chat_press_talk), status.getText().toString());
    }

    @Test
    public void theServersHangUpClosesARingingPaidCall() throws Exception {
        ActivityController<MainActivity> main = main();
        try {
            // A type 11 custom message from 602 for channel 602 and order 93 starts the ringing
            // paid call.
            PeerMessages.arrive("602", new CustomMessage(new org.json.JSONObject(
                    "{\"type\":11,\"data\":{\"channel_id\":\"602\",\"order_id\":\"93\",\"type\":2}}")).getMessage());
            callScreen();
            // The paid call records its own SoundQualityAudioPhoneActivity start after the plain
            // call screen, and that ringing screen is the one checked.
            SoundQualityAudioPhoneActivity ring = start(SoundQualityAudioPhoneActivity.class, started(SoundQualityAudioPhoneActivity.class));
            idle();

            // Built by hand as a raw custom element so the JSON, type 13 for the same channel and
            // order, reaches the app unchanged.
            TIMMessage handUp = new TIMMessage();
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData("{\"type\":13,\"data\":{\"type\":3,\"channel_id\":\"602\",\"order_id\":\"93\",\"msg\":\"对方已挂断\"}}".getBytes());
            handUp.addElement(elem);
            PeerMessages.arrive("602", handUp);
            assertTrue(idleUntil(ring::isFinishing));
        } finally {
            // Runs even when an assertion fails, so the SoundQualityManager singleton never
            // carries a started call into later tests.
            SoundQualityManager.getInstance().setStart(false);
            main.pause().stop().destroy();
        }
    }
}
