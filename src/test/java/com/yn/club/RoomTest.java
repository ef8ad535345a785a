/*
 * Drives the group chat room end to end under Robolectric. Each test first sets the server's
 * answers for the channel join and detail calls. It then enters through the pre-enter screen, the
 * room service and the room screen, acts on views, and asserts on the room managers' state, toasts
 * and sent requests. The room state lives in the RoomControlManager and RoomDetailManager
 * singletons, so leaveRoom after every test stops the service and leaves the room to keep tests
 * apart. An answer has to be in place before the tap or push that makes the app fetch it.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.club.groupchatroom.ui.activity.PreEneterRoomActivity;
import com.yn.club.groupchatroom.ui.activity.RoomActivity;
import com.yn.club.mine.LoggedInTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The group chat room: entering, seats, chat, gifts, the owner's administration. */
public class RoomTest extends LoggedInTestBase {

    /**
     * Used both as the channel id and the show_id in detail, and compared with getCurrentRoomId
     * once the room is entered.
     */
    static final String ROOM = "1001";
    /**
     * Differs from ME, so a room built with detail(OWNER, ...) makes me a plain member; the owner
     * tests build detail(ME, ...) instead.
     */
    static final String OWNER = "20002";

    /** channel/join's answer: join state, password and the signalling account of me. */
    static String join(int join, String password) {
        // The account field is a JSON string inside JSON, so its quotes are escaped twice, once
        // for the Java literal and once for the nesting. For example, join(2, "1234") yields
        // {"join":2,"password":"1234","account":"{\"i\":\"<ME>\",...}"}. The name inside account
        // is the one enteringARoom expects to see on screen as my welcome.
        return "{\"join\":" + join + ",\"password\":\"" + password + "\",\"account\":\"{\\\"i\\\":\\\"" + ME
                + "\\\",\\\"n\\\":\\\"小鱼\\\",\\\"t\\\":1}\"}";
    }

    /** channel/detail's answer: a room of 4 seats owned by {@code creator}, free seating on or off. */
    static String detail(String creator, boolean freeMic) {
        // Has four seats at positions 0 to 3 with no actor. Several tests splice in actors, extra
        // seats or notices by String.replace on these exact substrings. If this text changes,
        // those replaces match nothing and the tests quietly get this plain room.
        return "{\"id\":" + ROOM + ",\"name\":\"深夜电台\",\"creator_id\":" + creator + ",\"type\":7,\"enable\":true,"
                + "\"txt_chat\":true,\"microphone_free\":" + freeMic + ",\"notice\":\"欢迎\",\"people_count\":\"3\","
                + "\"bg_img_id\":4,\"show_id\":\"" + ROOM + "\",\"hot\":\"0\",\"total_money\":\"0\",\"reward\":[{\"position\":-1,\"income\":\"0\"}],\"creator\":{\"id\":\"" + creator + "\",\"nick_name\":\"房主\"},\"manager\":[],"
                + "\"micro_phone_position\":[{\"position_id\":0},{\"position_id\":1},{\"position_id\":2},{\"position_id\":3}]}";
    }

    @After
    public void leaveRoom() {
        // Does nothing for tests that never got into a room, such as the refused entries.
        if (RoomControlManager.getInstance().isInRoom()) {
            // The service is stopped and then the manager leaves, so the next test starts with
            // isInRoom false.
            RoomService.stop(RuntimeEnvironment.getApplication());
            RoomControlManager.getInstance().leaveRoom();
        }
    }

    /** Enters the room the way a list item does, lets the system start the room service, opens the room. */
    static RoomActivity enter() throws Exception {
        // Entering only starts the pre-enter screen; nextStarted hands that intent on to
        // enterStarted.
        EnterRoomManager.getInstance(RuntimeEnvironment.getApplication()).enterRoom(ROOM);
        return enterStarted(nextStarted());
    }

    /** Runs the pre-enter screen the app started, then the room service and the room. */
    static RoomActivity enterStarted(Intent pre) throws Exception {
        // Precondition: the first intent the app starts must target the pre-enter screen.
        assertEquals(PreEneterRoomActivity.class.getName(), pre.getComponent().getClassName());
        PreEneterRoomActivity preActivity = start(PreEneterRoomActivity.class, pre);
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda store what it finds. Started intents are taken one by
        // one until one targets RoomActivity, and any others are passed over.
        assertTrue(idleUntil(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null
                && RoomActivity.class.getName().equals(next[0].getComponent().getClassName())));
        // The pre-enter screen finishes itself once it has launched the room.
        assertTrue(preActivity.isFinishing());
        Intent service;
        // Drains started services until the RoomService one, skipping any other service the app
        // started along the way.
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!RoomService.class.getName().equals(service.getComponent().getClassName()));
        // The test creates the service and runs startCommand (flags 0, start id 1) itself, before
        // the room screen starts with the intent found above.
        Robolectric.buildService(RoomService.class, service).create().startCommand(0, 1);
        return start(RoomActivity.class, next[0]);
    }

    /** Logs me in; a late start-up load of the empty user table can undo a login, so it is checked. */
    static void signIn() throws Exception {
        login("");
        // The short sleep and the looper idle let a pending start-up load run. The login is then
        // checked and repeated at most once.
        Thread.sleep(100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (!com.yn.club.base.manager.UserManager.getInstance().isLogin()) {
            login("");
        }
    }

    /**
     * Makes me a member, because the creator is OWNER. freeMic sets microphone_free, which decides
     * whether the up-seat button takes a seat or opens the wait queue.
     */
    static RoomActivity enterAsMember(boolean freeMic) throws Exception {
        signIn();
        answer("/channel/join", join(1, ""));
        answer("/channel/detail", detail(OWNER, freeMic));
        return enter();
    }

    @Test
    public void enteringARoomJoinsItsChannelsAndShowsIt() throws Exception {
        RoomActivity room = enterAsMember(true);
        assertTrue(RoomControlManager.getInstance().isInRoom());
        assertEquals(ROOM, RoomControlManager.getInstance().getCurrentRoomId());
        assertTrue(idleUntil(() -> shows(room, "深夜电台")));
        assertTrue("the signalling join comes back as my welcome", idleUntil(() -> shows(room, "小鱼")));
    }

    @Test
    public void aLockedRoomAsksForItsPasswordAndOtherRefusalsCloseTheEntry() throws Exception {
        // Three entries in a row. A wrong password is refused with a toast and no room. The
        // password from the answer lets me in. A join state of 3 for another room is refused
        // outright.
        signIn();
        answer("/channel/join", join(2, "1234"));
        answer("/channel/detail", detail(OWNER, true));
        EnterRoomManager.getInstance(RuntimeEnvironment.getApplication()).enterRoom(ROOM);
        PreEneterRoomActivity pre = start(PreEneterRoomActivity.class, nextStarted());
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()));
        Dialog input = ShadowDialog.getLatestDialog();
        ((MaterialDialog) input).getInputEditText().setText("9999");
        click(((MaterialDialog) input).getActionButton(DialogAction.POSITIVE));
        assertTrue(toasted(pre.getString(R.string.password_error)));
        assertTrue(pre.isFinishing());
        assertFalse(RoomControlManager.getInstance().isInRoom());

        EnterRoomManager.getInstance(RuntimeEnvironment.getApplication()).enterRoom(ROOM);
        pre = start(PreEneterRoomActivity.class, nextStarted());
        Dialog[] second = new Dialog[1];
        // Waits for a dialog other than the first one, so the first attempt's stale dialog is not
        // typed into again.
        assertTrue(idleUntil(() -> (second[0] = ShadowDialog.getLatestDialog()) != input && second[0] instanceof MaterialDialog && second[0].isShowing()));
        ((MaterialDialog) second[0]).getInputEditText().setText("1234");
        click(((MaterialDialog) second[0]).getActionButton(DialogAction.POSITIVE));
        Intent[] next = new Intent[1];
        assertTrue(idleUntil(() -> (next[0] = nextStarted()) != null));
        assertEquals(RoomActivity.class.getName(), next[0].getComponent().getClassName());

        // Only the join answer changes; the refusal needs no detail answer to differ.
        answer("/channel/join", join(3, "1234"));
        EnterRoomManager.getInstance(RuntimeEnvironment.getApplication()).enterRoom("1002");
        PreEneterRoomActivity refused = start(PreEneterRoomActivity.class, nextStarted());
        assertTrue(idleUntil(refused::isFinishing));
        assertTrue(toasted("您没有权限进入该房间"));
    }

    @Test
    public void aRoomWithoutAPasswordStillTurnsAwaySomeoneWithoutPermission() throws Exception {
        signIn();
        answer("/channel/join", join(3, ""));
        answer("/channel/detail", detail(OWNER, true));
        EnterRoomManager.getInstance(RuntimeEnvironment.getApplication()).enterRoom(ROOM);
        PreEneterRoomActivity refused = start(PreEneterRoomActivity.class, nextStarted());
        assertTrue(idleUntil(refused::isFinishing));
        assertTrue(toasted("您没有权限进入该房间"));
        // A null from started means no room screen was ever launched.
        assertNull(started(RoomActivity.class));
        assertFalse(RoomControlManager.getInstance().isInRoom());
    }

    @Test
    public void aChatMessageGoesOutOverSignallingAndComesBackOnThePublicScreen() throws Exception {
        RoomActivity room = enterAsMember(true);
        idleUntil(() -> shows(room, "深夜电台"));
        click(room.findViewById(R.id.iv_message));
        DialogFragment[] input = new DialogFragment[1];
        // The input fragment is found in the room's fragment manager. Its dialog must exist before
        // its window is read.
        assertTrue(idleUntil(() -> (input[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomTextInputFragmentDialog.class)) != null && input[0].getDialog() != null));
        // The input field is looked up by type with findEdit rather than by id.
        android.view.View box = input[0].getDialog().getWindow().getDecorView();
        findEdit(box).setText("大家晚上好");
        click(box.findViewById(R.id.tv_send_input_what_you_think));
        assertTrue(idleUntil(() -> shows(room, "大家晚上好")));
    }

    /** The server's push into the room's signalling channel (type and content JSON). */
    static void push(String type, String contentJson) {
        // Wraps the content as {"t":type,"c":content}. For example, push("bp", "{...}") sends
        // {"t":"bp","c":{...}} on the channel named ROOM.
        io.agora.AgoraAPIOnlySignal.getInstance(null, null).messageChannelSend(ROOM,
                "{\"t\":\"" + type + "\",\"c\":" + contentJson + "}", "");
    }

    static android.view.View seats(RoomActivity room) {
        return room.findViewById(R.id.rv_micro_holders);
    }

    @Test
    public void goingOnASeatShowsMeThereAndTheMicSwitchMutesMe() throws Exception {
        // The seat tests grant RECORD_AUDIO first, so the seat flow runs with the microphone
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        RoomActivity room = enterAsMember(true);
        idleUntil(() -> shows(room, "深夜电台"));
        // First try: the server refuses with a 500, and the app shows the server's message as a
        // toast.
        answerError("/micro-phone/on", "500", "麦位已被占用");
        click(room.findViewById(R.id.iv_up_micro));
        assertTrue(idleUntil(() -> toasted("麦位已被占用")));

        // The success answer alone seats no one. The "m" push, placing me at position 0, is what
        // fills the seat and makes me a holder.
        answer("/micro-phone/on", "[]");
        click(room.findViewById(R.id.iv_up_micro));
        push("m", "{\"position_id\":0,\"count\":0,\"actor\":{\"id\":\"" + ME + "\",\"nick_name\":\"麦上小鱼\"}}");
        assertTrue(idleUntil(() -> find(seats(room), "麦上小鱼") != null));
        assertTrue(RoomDetailManager.getInstance().isRoomMicroHolder());

        // The mic state flips between 1 and 2 whatever it starts as. For example, from 1 the first
        // tap gives 2 and the second tap gives 1 again.
        int before = RoomDetailManager.getInstance().getMicroPhoneState();
        click(room.findViewById(R.id.iv_micro_switch));
        assertEquals(before == 1 ? 2 : 1, RoomDetailManager.getInstance().getMicroPhoneState());
        click(room.findViewById(R.id.iv_micro_switch));
        assertEquals(before == 1 ? 1 : 2, RoomDetailManager.getInstance().getMicroPhoneState());

        // Tapping my own seat opens the sheet meant for myself, whose button leaves the seat.
        clickRow(seats(room), "麦上小鱼");
        DialogFragment[] mine = new DialogFragment[1];
        assertTrue(idleUntil(() -> (mine[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomMircoPositionForMyselftFragmentDialog.class)) != null
                && mine[0].getView() != null));
        android.widget.TextView off = mine[0].getView().findViewById(R.id.tv_listen_beside_micro);
        assertEquals("my seat's sheet offers to leave it", room.getString(R.string.listen_beside_micro), off.getText().toString());
        answer("/micro-phone/off", "[]");
        click(off);
        // Only checks that the leave request went out; no push follows to empty the seat.
        assertTrue(VoiceCallTest.sent("/micro-phone/off") != null);
    }

    @Test
    public void withoutFreeSeatingAMemberJoinsTheSeatQueue() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        RoomActivity room = enterAsMember(false);
        idleUntil(() -> shows(room, "深夜电台"));
        // With microphone_free false, the same up-seat button opens the wait-queue dialog instead
        // of taking a seat.
        click(room.findViewById(R.id.iv_up_micro));
        assertTrue(idleUntil(() -> MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.waitqueue.RoomWaitQueueFragmentDialog.class) != null));
    }

    /**
     * The first slot (%s) is the coin balance and the second (%d) the stock of the single gift, id
     * 5, price 10. Formatted with "0", 0 it means no coins and no stock; with "100", 3 it means
     * 100 coins and three in stock.
     */
    static final String GIFTS = "{\"ppcoin\":%s,\"user_nobility_lv\":0,\"nobility_gift\":[],"
            + "\"gift\":[{\"id\":5,\"gift_id\":5,\"name\":\"玫瑰\",\"icon\":\"\",\"price\":10,\"count\":%d}]}";

    @Test
    public void aGiftGoesToTheOwnerAndAShortStockAsksToPay() throws Exception {
        RoomActivity room = enterAsMember(true);
        idleUntil(() -> shows(room, "深夜电台"));
        answer("/gift/list", String.format(GIFTS, "0", 0));
        click(room.findViewById(R.id.iv_gift));
        com.yn.club.groupchatroom.ui.dialog.RoomGiftFragmentDialog[] gifts = new com.yn.club.groupchatroom.ui.dialog.RoomGiftFragmentDialog[1];
        assertTrue(idleUntil(() -> (gifts[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomGiftFragmentDialog.class)) != null
                && gifts[0].getView() != null && find(gifts[0].getView(), "玫瑰") != null));
        click(gifts[0].getView().findViewById(R.id.tv_give));
        // The pay prompt opens in the gift panel's own child fragment manager, not the room's.
        assertTrue("no stock: the pay prompt", idleUntil(() -> MainTabsTest.find(gifts[0].getChildFragmentManager(),
                com.yn.club.base.compent.pay.PayDialog.class) != null));
        // The panel is closed here so that the next tap on the gift button opens a fresh one with
        // the new list.
        gifts[0].dismissAllowingStateLoss();

        answer("/gift/list", String.format(GIFTS, "100", 3));
        answer("/gift/send", "null");
        click(room.findViewById(R.id.iv_gift));
        assertTrue(idleUntil(() -> (gifts[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomGiftFragmentDialog.class)) != null
                && gifts[0].getView() != null && find(gifts[0].getView(), "玫瑰") != null));
        click(gifts[0].getView().findViewById(R.id.tv_give));
        assertTrue("sent: the panel closes", idleUntil(() -> MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomGiftFragmentDialog.class) == null));
        // The refusal text was never answered yet, so this checks only that the success path
        // showed no such toast.
        assertFalse(toasted("礼物已下架"));

        // Same panel path, with the send answer swapped for a server refusal whose message must
        // reach a toast.
        answerError("/gift/send", "500", "礼物已下架");
        click(room.findViewById(R.id.iv_gift));
        assertTrue(idleUntil(() -> (gifts[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomGiftFragmentDialog.class)) != null
                && gifts[0].getView() != null && find(gifts[0].getView(), "玫瑰") != null));
        click(gifts[0].getView().findViewById(R.id.tv_give));
        assertTrue("refused: the server's reason is shown", idleUntil(() -> toasted("礼物已下架")));
    }

    @Test
    public void theOwnerClosesAnEmptySeatAndKicksSomeoneOffHers() throws Exception {
        signIn();
        answer("/channel/join", join(1, ""));
        answer("/channel/detail", detail(ME, true).replace("{\"position_id\":1}",
                "{\"position_id\":1,\"actor\":{\"id\":\"30003\",\"nick_name\":\"阿青\"}}"));
        RoomActivity room = enter();
        assertTrue(idleUntil(() -> find(seats(room), "阿青") != null));

        // Child 0 is the empty seat 0, so the owner gets the sheet for a seat that is not closed.
        click(((android.support.v7.widget.RecyclerView) seats(room)).getChildAt(0));
        DialogFragment[] sheet = new DialogFragment[1];
        assertTrue(idleUntil(() -> (sheet[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomNoBanMircoPositionForManagerFragmentDialog.class)) != null
                && sheet[0].getView() != null));
        answer("/micro-phone/ban-position", "[]");
        click(sheet[0].getView().findViewById(R.id.tv_close_micro));
        // The seat counts as closed only once the "bp" push sets ban_position on position 0; the
        // assertion reads that from the room detail.
        push("bp", "{\"position_id\":0,\"ban_position\":1}");
        assertTrue(idleUntil(() -> RoomDetailManager.getInstance().getCurrentRoom().getMicro_phone_position().get(0).getBan_position()));

        Thread.sleep(600); // the seat list drops a second tap within 500 ms of the first
        shadowOf(android.os.Looper.getMainLooper()).idle();
        clickRow(seats(room), "阿青");
        assertTrue(idleUntil(() -> (sheet[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomMircoPositionForManagerFragmentDialog.class)) != null
                && sheet[0].getView() != null));
        answer("/micro-phone/kick-user", "[]");
        click(sheet[0].getView().findViewById(R.id.tv_kick_out_room));
        // The "ku" push names the kicked user through the same twice-escaped account string as
        // join, and the seat list then drops that user.
        push("ku", "{\"receiver\":\"{\\\"i\\\":\\\"30003\\\",\\\"n\\\":\\\"阿青\\\"}\",\"act\":1}");
        assertTrue(idleUntil(() -> find(seats(room), "阿青") == null));
    }

    @Test
    public void aTeamUpIsPostedFromTheHomeTabIntoMyRoomAfterTheFormIsChecked() throws Exception {
        signIn();
        answer("/gangup/page-info", "{\"types\":[],\"games\":[],\"icons2\":[{\"id\":3,\"pic_path\":\"\",\"jump_type\":3,\"jump_url\":\"\"}]}");
        // create-check answers with ROOM's id, and the join and detail answers set below make me
        // that room's owner.
        answer("/gangup/create-check", "{\"id\":\"" + ROOM + "\"}");
        com.yn.club.main.ui.activity.MainActivity main = start(com.yn.club.main.ui.activity.MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.yn.club.main.ui.activity.MainActivity.class));
        assertTrue(idleUntil(() -> main.findViewById(R.id.team) != null));
        answer("/channel/join", join(1, ""));
        answer("/channel/detail", detail(ME, true));
        answer("/gangup/create-info", "{\"games\":[{\"id\":\"11\",\"name\":\"王者\"},{\"id\":\"12\",\"name\":\"和平精英\"}]}");
        click(main.findViewById(R.id.team));
        Intent[] pre = new Intent[1];
        assertTrue(idleUntil(() -> (pre[0] = nextStarted()) != null && pre[0].getComponent() != null
                && PreEneterRoomActivity.class.getName().equals(pre[0].getComponent().getClassName())));
        // The pre-enter intent carries the create-team-up flag, and in this test it is followed by
        // the post form opening inside the room.
        assertTrue(pre[0].getBooleanExtra(PreEneterRoomActivity.LUNCHER_CREATE_GANGUP, false));
        RoomActivity room = enterStarted(pre[0]);

        com.yn.club.groupchatroom.ui.dialog.GangUpNewPostDialog[] post = new com.yn.club.groupchatroom.ui.dialog.GangUpNewPostDialog[1];
        assertTrue(idleUntil(() -> (post[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.GangUpNewPostDialog.class)) != null
                && post[0].getView() != null && find(post[0].getView(), "和平精英") != null));
        android.view.View form = post[0].getView();
        // The second game is picked by its label in the form.
        clickRow(form, "和平精英");
        EditText count = form.findViewById(R.id.ed_pople_count);
        EditText des = form.findViewById(R.id.ed_pople_des);
        // Checks run in order: an empty count, then a count too high (12), then a missing
        // description. A count of 4 passes the count check.
        click(form.findViewById(R.id.tv_post));
        assertTrue(toasted("请输入人数"));
        count.setText("12");
        click(form.findViewById(R.id.tv_post));
        assertTrue(toasted("人数超出上限"));
        count.setText("4");
        click(form.findViewById(R.id.tv_post));
        assertTrue(toasted("请输入描述"));
        // Only the final, complete post needs the create answer.
        answer("/gangup/create", "null");
        des.setText("来打排位");
        click(form.findViewById(R.id.tv_post));
        assertTrue(idleUntil(() -> toasted("发布成功")));
        assertTrue(idleUntil(() -> MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.GangUpNewPostDialog.class) == null));
        // After posting, the room's name is the description just entered.
        assertEquals("来打排位", RoomDetailManager.getInstance().getRoomName());
    }

    @Test
    public void theOwnerRenamesTheRoomInItsSettings() throws Exception {
        signIn();
        answer("/channel/join", join(1, ""));
        answer("/channel/detail", detail(ME, true));
        RoomActivity room = enter();
        assertTrue(idleUntil(() -> shows(room, "深夜电台")));
        com.yn.paopao.activity.RoomBaseInfoActivity info = start(com.yn.paopao.activity.RoomBaseInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.yn.paopao.activity.RoomBaseInfoActivity.class));
        android.widget.TextView name = info.findViewById(R.id.tv_room_name);
        assertEquals("深夜电台", name.getText().toString());
        click(info.findViewById(R.id.ll_room_name));
        // The settings screen starts the name editor for a result. The test delivers that result
        // itself, with the new name under KEY_WORD, instead of running the editor.
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(com.yn.paopao.activity.CreateRoomNameActivity.class.getName(), edit.getComponent().getClassName());

        // Set before the result arrives. The name shown on screen and the room's own name must
        // both follow the edit.
        answer("/channel/edit", "{\"id\":" + ROOM + ",\"name\":\"清晨电台\",\"type\":7,\"notice\":\"欢迎\"}");
        shadowOf(info).receiveResult(edit, android.app.Activity.RESULT_OK,
                new Intent().putExtra(com.yn.club.base.config.Constant.KEY_WORD, "清晨电台"));
        assertTrue(idleUntil(() -> "清晨电台".contentEquals(name.getText())));
        assertEquals("the room itself is renamed", "清晨电台", RoomDetailManager.getInstance().getRoomName());
    }

    @Test
    public void anEightSeatRoomShowsItsMessagesUnderTheSeatsAndItsButtonsShow() throws Exception {
        signIn();
        answer("/channel/join", join(1, ""));
        // Replacing the closing seat entry adds positions 4 to 7, so the list holds eight seats
        // and shows eight children.
        answer("/channel/detail", detail(OWNER, true).replace("{\"position_id\":3}]",
                "{\"position_id\":3},{\"position_id\":4},{\"position_id\":5},{\"position_id\":6},{\"position_id\":7}]"));
        RoomActivity room = enter();
        android.support.v7.widget.RecyclerView seats = (android.support.v7.widget.RecyclerView) seats(room);
        assertTrue(idleUntil(() -> seats.getChildCount() == 8));
        // A "t" push is a chat line from another account, in the same escaped account form as
        // join.
        push("t", "{\"msg\":\"晚上好\",\"account\":\"{\\\"i\\\":\\\"30003\\\",\\\"n\\\":\\\"阿青\\\"}\"}");
        android.view.View messages = room.findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> find(messages, "晚上好") != null));
        int[] list = new int[2];
        int[] seat = new int[2];
        messages.getLocationOnScreen(list);
        seats.getLocationOnScreen(seat);
        // In screen coordinates, the message list's top must be at or below the seat list's
        // bottom.
        assertTrue("the list starts under the two seat rows", list[1] >= seat[1] + seats.getHeight());
        // Each of the five bottom buttons must have an image set.
        for (int id : new int[]{R.id.iv_message, R.id.iv_expression, R.id.iv_barrage, R.id.iv_trumpet, R.id.iv_gift}) {
            assertTrue(((android.widget.ImageView) room.findViewById(id)).getDrawable() != null);
        }
    }

    @Test
    public void rewardingASeatsUserGivesTheGiftToThatUser() throws Exception {
        RoomActivity room = enterAsMember(true);
        assertTrue(idleUntil(() -> shows(room, "深夜电台")));
        // A push seats another user at position 1. As a member, tapping that user opens the plain
        // sheet with profile and reward.
        push("m", "{\"position_id\":1,\"count\":0,\"actor\":{\"id\":\"30003\",\"nick_name\":\"阿青\"}}");
        assertTrue(idleUntil(() -> find(seats(room), "阿青") != null));
        clickRow(seats(room), "阿青");
        DialogFragment[] sheet = new DialogFragment[1];
        assertTrue(idleUntil(() -> (sheet[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomMircoPositionForNormalFragmentDialog.class)) != null
                && sheet[0].getView() != null));
        assertEquals(room.getString(R.string.watch_profile), ((android.widget.TextView) sheet[0].getView().findViewById(R.id.tv_watch_profile)).getText().toString());
        android.widget.TextView reward = sheet[0].getView().findViewById(R.id.tv_reward);
        assertEquals(room.getString(R.string.reward), reward.getText().toString());
        answer("/gift/list", String.format(GIFTS, "100", 3));
        answer("/gift/send", "null");
        click(reward);
        com.yn.club.groupchatroom.ui.dialog.RoomGiftFragmentDialog[] gifts = new com.yn.club.groupchatroom.ui.dialog.RoomGiftFragmentDialog[1];
        assertTrue(idleUntil(() -> (gifts[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomGiftFragmentDialog.class)) != null
                && gifts[0].getView() != null && find(gifts[0].getView(), "玫瑰") != null));
        click(gifts[0].getView().findViewById(R.id.tv_give));
        okhttp3.mockwebserver.RecordedRequest[] sent = new okhttp3.mockwebserver.RecordedRequest[1];
        assertTrue(idleUntil(() -> (sent[0] = VoiceCallTest.sent("/gift/send")) != null));
        // Exactly one recipient, the seated user's id, goes in the to[] query parameter.
        assertEquals(java.util.Collections.singletonList("30003"), sent[0].getRequestUrl().queryParameterValues("to[]"));
    }

    @Test
    public void closingThePublicScreenAgainShowsTheRoomsNoticeOnlyOnce() throws Exception {
        signIn();
        answer("/channel/join", join(1, ""));
        // Adds a civilized-notice list and replaces the notice, both of which the rebuilt chat
        // must show.
        answer("/channel/detail", detail(OWNER, true).replace("\"notice\":\"欢迎\"",
                "\"civilized_notices\":[\"请文明发言\"],\"notice\":\"今晚八点开播\""));
        RoomActivity room = enter();
        android.support.v7.widget.RecyclerView messages = room.findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> shows(room, "深夜电台")));
        // An "stc" value of 0 closes the public screen and 1 opens it. The second close must
        // rebuild the list from the notices, dropping the "opened" line.
        push("stc", "{\"value\":0}");
        assertTrue(idleUntil(() -> find(messages, "管理员已关闭公屏") != null));
        push("stc", "{\"value\":1}");
        assertTrue(idleUntil(() -> find(messages, "管理员已打开公屏") != null));
        push("stc", "{\"value\":0}");
        assertTrue("closing again rebuilds the chat from the notices",
                idleUntil(() -> find(messages, "管理员已打开公屏") == null && find(messages, "今晚八点开播") != null));
        // Rows are searched one at a time because a find over the whole list only tells whether
        // there is at least one copy.
        int copies = 0;
        for (int i = 0; i < messages.getChildCount(); i++) {
            if (find(messages.getChildAt(i), "今晚八点开播") != null) {
                copies++;
            }
        }
        assertEquals("the notice shows once", 1, copies);
        assertTrue(find(messages, "请文明发言") != null);
    }

    @Test
    public void leavingTheRoomScreenShowsTheFloatingWindowWhichReopensIt() throws Exception {
        signIn();
        answer("/channel/join", join(1, ""));
        answer("/channel/detail", detail(OWNER, true));
        // Main is set up first and then paused and stopped while the room is on top. Its restart
        // and resume later bring it back showing the floating window.
        org.robolectric.android.controller.ActivityController<com.yn.club.main.ui.activity.MainActivity> main =
                Robolectric.buildActivity(com.yn.club.main.ui.activity.MainActivity.class).setup();
        RoomActivity room = enter();
        main.pause().stop();
        assertTrue(idleUntil(() -> shows(room, "深夜电台")));
        room.onBackPressed();
        assertTrue(room.isFinishing());
        main.restart().start().resume();
        android.view.View window = main.get().findViewById(R.id.float_room_window);
        assertTrue(idleUntil(() -> find(window, "深夜电台") != null));
        // The name's rectangle on screen gives the point where the tap lands.
        android.graphics.RectF name = com.yn.paopao.widget.FloatingRoomWindow.calcViewScreenLocation(find(window, "深夜电台"));
        android.view.View frame = window.findViewById(R.id.root_layout);
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap. The room screen it starts
        // must carry the RESUME_ROOM action.
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, name.centerX(), name.centerY(), 0));
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, name.centerX(), name.centerY(), 0));
        Intent back = started(RoomActivity.class);
        assertEquals("RESUME_ROOM", back.getAction());
    }

    // ---------------------------------------------------------------- helpers

    static EditText findEdit(android.view.View v) {
        // Searches depth first in child order and returns the first EditText found, or null if the
        // tree has none.
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEdit(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
