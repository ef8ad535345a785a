/*
 * Robolectric tests that drive the private chat screens end to end. Each test logs in to the IM
 * with logInToIm, sets the server's answer per request path, opens activities through open, then
 * taps views and waits with idleUntil until the screen or the sent request matches. Conversations
 * with peers 200, 300 and make_friends are deleted before each test, and every opened activity is
 * destroyed after it. This way unread counts and listed messages start from nothing. openChat,
 * requestsFrom and deleteFriend bundle the multi-step paths that several tests share.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.PeerMessages;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.yn.club.base.config.Constant;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.paopao.activity.ChatActivity;
import com.yn.paopao.activity.FriendRelationShipActivity;
import com.yn.paopao.activity.SendRedPackageActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Private chat: the messages tab, the one-to-one chat, gifts and red packets, friends. */
public class ChatTest extends AppTestBase {
    /**
     * Every activity opened through open, kept so closeActivities can destroy it after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts the activity and closes it after the test, so its views leave the app's event buses. */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume before the test touches it.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Before
    public void forgetConversations() {
        // Clears both the conversation and its locally stored messages. A message saved or
        // received in one test therefore neither lists nor counts as unread in the next.
        for (String peer : new String[]{"200", "300", "make_friends"}) {
            TIMManagerExt.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C, peer);
        }
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : opened) {
            // Pause, stop, then destroy: the order a real teardown follows.
            controller.pause().stop().destroy();
        }
    }

    /**
     * The user's own account, with id 100. logInToIm waits for exactly that IM login, and the red
     * packet test addresses to_id 100.
     */
    static final String ME = "{\"id\":\"100\",\"nick_name\":\"我\",\"tx_im_sign\":\"sig\",\"is_perfect\":1,"
            + "\"phone_number\":\"13800000000\",\"sex\":\"1\"}";

    /** Logs in the way the app does after a login answer (AppTestBase.logIn), then waits for the IM login. */
    static void logInToIm(String userJson) throws Exception {
        logIn(userJson);
        // Only passes for a user whose id is 100, whatever userJson is given.
        assertTrue(idleUntil(() -> "100".equals(TIMManager.getInstance().getLoginUser())));
    }

    static TIMMessage text(String s) {
        // One text element per message, the shape the conversation checks read back with
        // getElement(0).
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(s);
        msg.addElement(elem);
        return msg;
    }

    @Test
    public void messagesTabBadgeCountsArrivalsAndARowOpensItsChat() throws Exception {
        logInToIm(ME);
        new TIMConversationExt(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "300"))
                .saveMessage(text("好的"), "300", true);
        MainActivity main = open(MainActivity.class, new Intent());
        TextView badge = main.findViewById(R.id.tv_tab_msg_number);
        assertTrue("nothing unread: no badge", !badge.isShown());
        // Two arrivals from 200 while the main screen is up should make the badge read 2.
        PeerMessages.arrive("200", text("在吗"));
        PeerMessages.arrive("200", text("今晚开黑"));
        assertTrue("the badge counts the arrivals", idleUntil(() -> badge.isShown() && "2".contentEquals(badge.getText())));

        // Switches to the messages tab, where each conversation's latest message shows.
        click(main.findViewById(R.id.lay_item3));
        View root = main.getWindow().getDecorView();
        assertTrue("the latest message of each conversation shows",
                idleUntil(() -> StartTest.findText(root, "今晚开黑") && StartTest.findText(root, "好的")));
        // rowOf climbs from the text to its list row, so the unread view read below belongs to
        // 200's row.
        View row200 = FeedTest.rowOf(FeedTest.findTextView(root, "今晚开黑"));
        assertEquals("two unread from 200", "2", ((TextView) row200.findViewById(R.id.iv_unread)).getText().toString());
        assertTrue("none unread from 300",
                FeedTest.rowOf(FeedTest.findTextView(root, "好的")).findViewById(R.id.iv_unread).getVisibility() != View.VISIBLE);

        click(row200);
        // The row opens ChatActivity with the peer's id in the IDENTIFY extra.
        assertEquals("200", started(ChatActivity.class).getStringExtra(IntentUtils.IDENTIFY));
    }

    /**
     * The peer that query-other returns. Its nickname becomes the chat title.
     */
    static final String PEER = "{\"id\":\"200\",\"nick_name\":\"小鱼\",\"sex\":\"2\",\"avatar\":\"\"}";

    /** The chat with 200, opened the way a conversation row opens it. */
    ChatActivity openChat() throws Exception {
        return openChat(false);
    }

    /** The chat with 200; blocked says whether 200 has blocked the user. */
    ChatActivity openChat(boolean blocked) throws Exception {
        // The blocked flag decides whether is-black answers data true or data false.
        answer("/userinfo/query-other", PEER);
        answer("/relation/is-black", "{\"data\":" + blocked + "}");
        // The same extras a conversation row sets: the peer id and the C2C type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(IntentUtils.IDENTIFY, "200").putExtra(IntentUtils.TYPE, TIMConversationType.C2C);
        ChatActivity chat = open(ChatActivity.class, intent);
        View root = chat.getWindow().getDecorView();
        // Returning only after the title shows means the peer lookup has landed before the caller
        // acts.
        assertTrue("the peer's nickname is the title", idleUntil(() -> StartTest.findText(root, "小鱼")));
        return chat;
    }

    @Test
    public void sentTextShowsInTheChatAndStaysInTheConversation() throws Exception {
        logInToIm(ME);
        ChatActivity chat = openChat();
        EditText input = chat.findViewById(R.id.input);
        input.setText("晚上好");
        click(chat.findViewById(R.id.btn_send));
        View root = chat.getWindow().getDecorView();
        assertTrue("the sent text shows in the list", idleUntil(() -> StartTest.findText(root, "晚上好")));
        assertEquals("the input is cleared", "", input.getText().toString());
        List<TIMMessage> kept = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "200").messages();
        // Exactly one kept message holds only because forgetConversations cleared conversation 200
        // beforehand.
        assertEquals(1, kept.size());
        assertEquals("晚上好", ((TIMTextElem) kept.get(0).getElement(0)).getText());
        assertEquals(TIMMessageStatus.SendSucc, kept.get(0).status());
    }

    @Test
    public void friendRequestRowOpensTheRequestsAndTheFriendsTabListsFriends() throws Exception {
        logInToIm(ME);
        // agree-friends answers null, which the screen takes as success.
        answer("/relation/agree-friends", "null");
        answer("/relation/friends-list", "{\"data\":[{\"id\":\"300\",\"nick_name\":\"阿杰\",\"avatar\":\"\"}]}");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.lay_item3));
        View root = main.getWindow().getDecorView();
        View requests = requestsFrom(root, "200", "小鱼");
        click(FeedTest.findTextView(requests, "同意"));
        assertTrue("accepted", idleUntil(() -> FeedTest.findTextView(requests, "已同意") != null));

        // The tab label's parent is the clickable tab.
        click((View) FeedTest.findTextView(root, "好友").getParent());
        assertTrue("the friends tab lists the friends", idleUntil(() -> FeedTest.findTextView(root, "阿杰") != null));
    }

    @Test
    public void failedAcceptKeepsTheRequestOpenAndTheStaticListLoadsNoMore() throws Exception {
        logInToIm(ME);
        answerError("/relation/agree-friends", "500", "同意失败");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.lay_item3));
        View requests = requestsFrom(main.getWindow().getDecorView(), "400", "阿明");
        // Advances the main looper past Constant.TIME_DELAY plus 100 ms, so the request list's
        // delayed work has run before the pull test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constant.TIME_DELAY + 100));
        ViewGroup refresh = requests.findViewById(R.id.refresh_layout);
        // After the pull, the refresh layout's first child must still sit at translation 0,
        // meaning no load-more moved it.
        MainTabsTest.pullUp(refresh);
        assertEquals("a static list loads no more after its load: a pull up moves nothing",
                0f, refresh.getChildAt(0).getTranslationY(), 0f);

        click(FeedTest.findTextView(requests, "同意"));
        // Waits for either outcome, so the asserts that follow check the real result rather than a
        // pending one.
        assertTrue("the answer lands", idleUntil(() -> "同意失败".equals(toast())
                || FeedTest.findTextView(requests, "已同意") != null));
        assertTrue("the request still offers accept", FeedTest.findTextView(requests, "同意") != null
                && FeedTest.findTextView(requests, "已同意") == null);
        // Switching the answer to success makes the second tap a retry. Its query then carries the
        // requester's uid 400 as friend.
        answer("/relation/agree-friends", "null");
        click(FeedTest.findTextView(requests, "同意"));
        assertTrue("accepted on the retry", idleUntil(() -> FeedTest.findTextView(requests, "已同意") != null));
        assertEquals("400", VoiceCallTest.sent("/relation/agree-friends").getRequestUrl().queryParameter("friend"));
    }

    @Test
    public void failedFriendDeleteLetsTheNextDeleteThrough() throws Exception {
        logInToIm(ME);
        answer("/relation/friends-list", "{\"data\":[{\"id\":\"300\",\"nick_name\":\"阿杰\",\"avatar\":\"\"}]}");
        // friends-broke fails the first time; the test checks that a failed delete does not block
        // a second one.
        answerError("/relation/friends-broke", "500", "删除失败");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.lay_item3));
        View root = main.getWindow().getDecorView();
        click((View) FeedTest.findTextView(root, "好友").getParent());
        assertTrue("the friend shows", idleUntil(() -> FeedTest.findTextView(root, "阿杰") != null));

        deleteFriend(FeedTest.rowOf(FeedTest.findTextView(root, "阿杰")));
        assertTrue("the failure is told", idleUntil(() -> "删除失败".equals(toast())));
        answer("/relation/friends-broke", "null");
        deleteFriend(FeedTest.rowOf(FeedTest.findTextView(root, "阿杰")));
        assertTrue("the second delete goes through", idleUntil(() -> "删除好友成功".equals(toast())));
        assertTrue("the friend is gone", idleUntil(() -> FeedTest.findTextView(root, "阿杰") == null));
    }

    /** A friend request from {@code uid} arrives; its row on the messages tab opens the requests, shown once it is listed. */
    private View requestsFrom(View root, String uid, String name) throws Exception {
        TIMMessage request = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // uid and name go into the JSON unescaped, so callers must pass values without quotes or
        // backslashes. The message has type 5 with status 0, and the requests screen is then
        // expected to offer an accept button for it.
        elem.setData(("{\"type\":5,\"data\":{\"uid\":\"" + uid + "\",\"nick_name\":\"" + name + "\",\"avatar\":\"\",\"status\":0}}")
                .getBytes(StandardCharsets.UTF_8));
        request.addElement(elem);
        PeerMessages.arrive("make_friends", request);
        // The make_friends conversation row is found by that peer name, which shows as its text.
        assertTrue("the requests' row shows", idleUntil(() -> FeedTest.findTextView(root, "make_friends") != null));
        click(FeedTest.rowOf(FeedTest.findTextView(root, "make_friends")));
        // Robolectric records a started activity instead of launching it, so the recorded intent
        // is opened here to reach the requests screen.
        View requests = open(FriendRelationShipActivity.class, started(FriendRelationShipActivity.class)).getWindow().getDecorView();
        assertTrue("the request shows", idleUntil(() -> FeedTest.findTextView(requests, name) != null
                && FeedTest.findTextView(requests, "同意") != null));
        return requests;
    }

    /** Long-presses a friend's row, picks delete in its sheet and confirms. */
    private static void deleteFriend(View row) throws Exception {
        // The long press must be handled for the row's sheet to open.
        assertTrue(row.performLongClick());
        // A one-element array lets the lambdas below store the dialog they found, since a lambda
        // cannot assign a local variable.
        Dialog[] shown = {null};
        assertTrue("the sheet shows", idleUntil(() -> (shown[0] = showing(d -> d.findViewById(R.id.tv_del) != null)) != null));
        click(shown[0].findViewById(R.id.tv_del));
        String ask = RuntimeEnvironment.getApplication().getString(R.string.sure_to_delete_friends);
        // The confirm dialog is told apart from the sheet by its text, which equals
        // sure_to_delete_friends.
        assertTrue("the confirm shows", idleUntil(() -> (shown[0] = showing(d -> d instanceof MaterialDialog
                && ask.contentEquals(((MaterialDialog) d).getContentView().getText()))) != null));
        click(((MaterialDialog) shown[0]).getActionButton(DialogAction.POSITIVE));
    }

    /** The latest dialog still showing that matches, or null. */
    private static Dialog showing(Predicate<Dialog> matches) {
        Dialog found = null;
        // Scans every dialog shown so far, and the last one still showing that matches wins. An
        // earlier match that was dismissed is skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && matches.test(d)) {
                found = d;
            }
        }
        return found;
    }

    @Test
    public void receivedRedPacketShowsInTheChatUnclaimed() throws Exception {
        logInToIm(ME);
        TIMMessage packet = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // Type 2 with status 0 and to_id 100 is an unclaimed red packet for the logged-in user. It
        // is saved unread from 200 before the chat opens, and the chat should show the sender text
        // and the claim label.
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
    public void chatMenuBlocksAndReportsThePeer() throws Exception {
        logInToIm(ME);
        answer("/relation/add-black", "null");
        answer("/userinfo/tip-off", "null");
        ChatActivity chat = openChat();
        // The toolbar's save button opens the chat menu as a popup, and latestPopup reads its
        // content.
        click(chat.findViewById(R.id.bb_toolbar_save));
        click(latestPopup().findViewById(R.id.iv_more_to_black));
        RecordedRequest[] sent = {null};
        assertTrue("blocked", idleUntil(() -> (sent[0] = VoiceCallTest.sent("/relation/add-black")) != null));
        // The block request names the peer as other_id.
        assertEquals("200", sent[0].getRequestUrl().queryParameter("other_id"));

        click(chat.findViewById(R.id.bb_toolbar_save));
        // After blocking, the same menu entry reads as unblock.
        assertEquals("the menu now offers to unblock", "取消拉黑",
                ((TextView) latestPopup().findViewById(R.id.iv_more_to_black)).getText().toString());
        click(latestPopup().findViewById(R.id.iv_more_to_tip_off));
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_reason)).setText("骚扰");
        click(report.findViewById(R.id.tv_submit));
        assertTrue("reported", idleUntil(() -> (sent[0] = VoiceCallTest.sent("/userinfo/tip-off")) != null));
        String body = sent[0].getBody().readUtf8();
        // The report is sent as a multipart body, so the check looks for the reportId part name,
        // the peer id and the reason in its text.
        assertTrue(body.contains("name=\"reportId\"") && body.contains("200") && body.contains("骚扰"));
    }

    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void redPacketAndGiftButtonsSendToThePeer() throws Exception {
        logInToIm(ME);
        // One amount plus a tips line; the send screen should list both alongside the peer's name.
        answer("/redpacketorder/money-list", "{\"tips\":\"24小时未领取将退回\",\"data\":[{\"amount\":\"5.2\"}]}");
        answer("/redpacketorder/add-order", "{\"order_id\":\"88\"}");
        ChatActivity chat = openChat();
        click(chat.findViewById(R.id.btn_red_package));
        SendRedPackageActivity send = open(SendRedPackageActivity.class, started(SendRedPackageActivity.class));
        View root = send.getWindow().getDecorView();
        assertTrue("the peer and the amounts show", idleUntil(() -> FeedTest.findTextView(root, "小鱼") != null
                && FeedTest.findTextView(root, "24小时未领取将退回") != null));
        click(send.findViewById(R.id.tv_send));
        RecyclerView ways = ShadowDialog.getLatestDialog().findViewById(R.id.rl_pop);
        // Waits for the payment dialog's list to hold its two ways, then picks the second.
        assertTrue(idleUntil(() -> ways.getChildCount() == 2));
        click(ways.getChildAt(1));
        RecordedRequest[] sent = {null};
        assertTrue("the packet is ordered", idleUntil(() -> (sent[0] = VoiceCallTest.sent("/redpacketorder/add-order")) != null));
        assertEquals("200", sent[0].getRequestUrl().queryParameter("to_id"));
        // The ordered packet carries the peer as to_id and the only listed amount as money.
        assertEquals("5.2", sent[0].getRequestUrl().queryParameter("money"));

        answer("/gift/list", String.format(RoomTest.GIFTS, "100", 3));
        answer("/gift/send-single", "null");
        click(chat.findViewById(R.id.btn_gift));
        Dialog gifts = ShadowDialog.getLatestDialog();
        assertTrue(idleUntil(() -> FeedTest.findTextView(gifts.getWindow().getDecorView(), "玫瑰") != null));
        // Focusing the give button is what sends the gift here. With no count picked, gift_count
        // must be 1 and the recipient must be 200.
        assertTrue("give", gifts.findViewById(R.id.tv_give).requestFocus());
        assertTrue("a gift with no count chosen goes as one",
                idleUntil(() -> (sent[0] = VoiceCallTest.sent("/gift/send-single")) != null));
        assertEquals("1", sent[0].getRequestUrl().queryParameter("gift_count"));
        assertEquals("200", sent[0].getRequestUrl().queryParameter("to"));
    }

    @Test
    public void textToAPeerWhoBlockedMeIsKeptUnsentWithANotice() throws Exception {
        logInToIm(ME);
        ChatActivity chat = openChat(true);
        View root = chat.getWindow().getDecorView();
        ((EditText) chat.findViewById(R.id.input)).setText("在吗");
        click(chat.findViewById(R.id.btn_send));
        assertTrue("the notice shows", idleUntil(() ->
                FeedTest.findTextView(root, "消息发送失败，您已被对方加入黑名单") != null));
        List<TIMMessage> kept = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "200").messages();
        // The text stays in the local conversation, but no kept message may be left in the Sending
        // state.
        assertTrue("kept locally", kept.size() >= 1);
        for (TIMMessage m : kept) {
            assertTrue("nothing went out", m.status() != TIMMessageStatus.Sending);
        }
    }
}
