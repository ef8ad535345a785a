package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.yn.club.base.config.Constant;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.activity.ChatActivity;
import com.yn.paopao.activity.FriendRelationShipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Private chat: the messages tab, the one-to-one chat, gifts and red packets, calls, friends. */
public class ChatTest extends AppTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts the activity and closes it after the test, so its views leave the app's event buses. */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Before
    public void forgetConversations() {
        for (String peer : new String[]{"200", "300", "make_friends"}) {
            TIMManagerExt.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C, peer);
        }
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    static final String ME = "{\"id\":\"100\",\"nick_name\":\"我\",\"tx_im_sign\":\"sig\",\"is_perfect\":1,"
            + "\"phone_number\":\"13800000000\",\"sex\":\"1\"}";

    /** Logs in the way the app does after a login answer (AppTestBase.logIn), then waits for the IM login. */
    static void logInToIm(String userJson) throws Exception {
        logIn(userJson);
        assertTrue(idleUntil(() -> "100".equals(TIMManager.getInstance().getLoginUser())));
    }

    static TIMMessage text(String s) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(s);
        msg.addElement(elem);
        return msg;
    }

    @Test
    public void messagesTabListsConversationsWithUnreadCounts() throws Exception {
        logInToIm(ME);
        TIMConversationExt friend = new TIMConversationExt(
                TIMManager.getInstance().getConversation(TIMConversationType.C2C, "200"));
        friend.saveMessage(text("在吗"), "200", false);
        friend.saveMessage(text("今晚开黑"), "200", false);
        new TIMConversationExt(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "300"))
                .saveMessage(text("好的"), "300", true);

        MainActivity main = open(MainActivity.class, new Intent().putExtra(Constant.KEY_ID, 3));
        View root = main.getWindow().getDecorView();
        assertTrue("the latest message of each conversation shows",
                idleUntil(() -> StartTest.findText(root, "今晚开黑") && StartTest.findText(root, "好的")));
        View row200 = FeedTest.rowOf(FeedTest.findTextView(root, "今晚开黑"));
        assertEquals("two unread from 200", "2", ((TextView) row200.findViewById(R.id.iv_unread)).getText().toString());
        assertTrue("none unread from 300",
                FeedTest.rowOf(FeedTest.findTextView(root, "好的")).findViewById(R.id.iv_unread).getVisibility() != View.VISIBLE);

        row200.performClick();
        Intent toChat = nextStarted();
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        assertEquals("200", toChat.getStringExtra(IntentUtils.IDENTIFY));
    }

    static final String PEER = "{\"id\":\"200\",\"nick_name\":\"小鱼\",\"sex\":\"2\",\"avatar\":\"\"}";

    /** The chat with 200, opened the way a conversation row opens it. */
    ChatActivity openChat() throws Exception {
        return openChat(false);
    }

    /** The chat with 200; blocked says whether 200 has blocked the user. */
    ChatActivity openChat(boolean blocked) throws Exception {
        answer("/userinfo/query-other", PEER);
        answer("/relation/is-black", "{\"data\":" + blocked + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(IntentUtils.IDENTIFY, "200").putExtra(IntentUtils.TYPE, TIMConversationType.C2C);
        ChatActivity chat = open(ChatActivity.class, intent);
        View root = chat.getWindow().getDecorView();
        assertTrue("the peer's nickname is the title", idleUntil(() -> StartTest.findText(root, "小鱼")));
        return chat;
    }

    @Test
    public void sentTextShowsInTheChatAndStaysInTheConversation() throws Exception {
        logInToIm(ME);
        ChatActivity chat = openChat();
        EditText input = chat.findViewById(R.id.input);
        input.setText("晚上好");
        chat.findViewById(R.id.btn_send).performClick();
        View root = chat.getWindow().getDecorView();
        assertTrue("the sent text shows in the list", idleUntil(() -> StartTest.findText(root, "晚上好")));
        assertEquals("the input is cleared", "", input.getText().toString());
        List<TIMMessage> kept = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "200").messages();
        assertEquals(1, kept.size());
        assertEquals("晚上好", ((TIMTextElem) kept.get(0).getElement(0)).getText());
        assertEquals(TIMMessageStatus.SendSucc, kept.get(0).status());
    }

    @Test
    public void friendRequestIsListedAndAcceptingItMarksItAgreed() throws Exception {
        logInToIm(ME);
        answer("/relation/agree-friends", "null");
        TIMMessage request = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(("{\"type\":5,\"data\":{\"uid\":\"200\",\"nick_name\":\"小鱼\",\"avatar\":\"\",\"status\":0}}")
                .getBytes(StandardCharsets.UTF_8));
        request.addElement(elem);
        new TIMConversationExt(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "make_friends"))
                .saveMessage(request, "make_friends", false);

        FriendRelationShipActivity page = open(FriendRelationShipActivity.class, new Intent());
        View root = page.getWindow().getDecorView();
        assertTrue("the request shows", idleUntil(() -> FeedTest.findTextView(root, "小鱼") != null
                && FeedTest.findTextView(root, "同意") != null));
        FeedTest.findTextView(root, "同意").performClick();
        assertTrue("accepted", idleUntil(() -> FeedTest.findTextView(root, "已同意") != null));
    }

    @Test
    public void receivedRedPacketShowsInTheChatUnclaimed() throws Exception {
        logInToIm(ME);
        TIMMessage packet = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(("{\"type\":2,\"data\":{\"order_id\":\"77\",\"status\":\"0\",\"money\":\"10\","
                + "\"from_nick_name\":\"小鱼的红包\",\"to_id\":\"100\"}}").getBytes(StandardCharsets.UTF_8));
        packet.addElement(elem);
        new TIMConversationExt(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "200"))
                .saveMessage(packet, "200", false);

        ChatActivity chat = openChat();
        View root = chat.getWindow().getDecorView();
        assertTrue("the red packet shows, unclaimed", idleUntil(() -> FeedTest.findTextView(root, "小鱼的红包") != null
                && FeedTest.findTextView(root, "点击领取") != null));
    }

    @Test
    public void voiceCallFromChatRingsThePeerAndOpensTheCallScreen() throws Exception {
        logInToIm(ME);
        ChatActivity chat = openChat();
        chat.findViewById(R.id.iv_voice_phone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_phone).performClick();

        Intent toCall = nextStarted();
        assertEquals(AudioPhoneActivity.class.getName(), toCall.getComponent().getClassName());
        assertTrue("a call invitation goes to the peer", idleUntil(() -> {
            List<TIMMessage> sent = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "200").messages();
            return sent.size() == 1 && sent.get(0).getElement(0) instanceof TIMCustomElem
                    && new String(((TIMCustomElem) sent.get(0).getElement(0)).getData(), StandardCharsets.UTF_8).contains("\"type\":4");
        }));

        AudioPhoneActivity call = open(AudioPhoneActivity.class, toCall);
        View root = call.getWindow().getDecorView();
        assertTrue("the call screen shows whom it calls", idleUntil(() -> FeedTest.findTextView(root, "小鱼") != null));
    }

    @Test
    public void textToAPeerWhoBlockedMeIsKeptUnsentWithANotice() throws Exception {
        logInToIm(ME);
        ChatActivity chat = openChat(true);
        View root = chat.getWindow().getDecorView();
        ((EditText) chat.findViewById(R.id.input)).setText("在吗");
        chat.findViewById(R.id.btn_send).performClick();
        assertTrue("the notice shows", idleUntil(() ->
                FeedTest.findTextView(root, "消息发送失败，您已被对方加入黑名单") != null));
        List<TIMMessage> kept = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "200").messages();
        assertTrue("kept locally", kept.size() >= 1);
        for (TIMMessage m : kept) {
            assertTrue("nothing went out", m.status() != TIMMessageStatus.Sending);
        }
    }
}
