/*
 * Robolectric UI tests for room features outside joining and running a room: creating a room, the
 * visitor history, room music, the golden egg and cannon games, the blind-date steps, seat
 * actions, the owner's menu pages, my rooms, collecting and leaving, and the room rank. Most tests
 * log in with USER, set canned server answers by path, and either enter a room through RoomTest
 * helpers or start an activity directly. They then tap and wait with idleUntil, checking views,
 * toasts and the query parameters of requests recorded by VoiceCallTest.sent. Server pushes are
 * replayed with RoomTest.push to move the room's state. Room state lives in RoomControlManager's
 * single instance, so leaveRoom runs after each test, and row, withText and nameOnSeatOf find
 * views in lists and view trees.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.RoomTypeManager;
import com.yn.club.base.manager.UserManager;
import com.yn.paopao.activity.CreateRoomActivity;
import com.yn.paopao.activity.CreateRoomNameActivity;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.room.RoomType;

import java.util.Arrays;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yn.club.usercenter.ui.activity.RoomVisitorHistoryActivity;

import com.yn.club.base.compent.liveStream.RoomControlManager;
import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.groupchatroom.service.RoomMusicDownLoadService;
import com.yn.paopao.activity.RoomMusicActivity;

import com.yn.club.groupchatroom.service.RoomService;
import com.yn.club.groupchatroom.ui.activity.RoomActivity;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.GiftDialogFragment;
import com.yn.club.groupchatroom.ui.dialog.successfulblinddate.BlindDateDialogFragment;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.GoldeneggsDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Room jobs beside entering and running a room: creating one, its music, games, user cards, history. */
public class RoomExtrasTest extends AppTestBase {

    /** The user the tests log in (AppTestBase.logIn). */
    static final String USER = "{\"id\":\"10001\",\"nick_name\":\"小鱼\","
            + "\"phone_number\":\"13800000000\",\"is_perfect\":1,\"sex\":\"1\"}";

    /**
     * RoomControlManager is a single shared instance, so room state outlives a test; when it
     * reports being in a room, the room service is stopped and the room left, in that order,
     * before the next test.
     */
    @After
    public void leaveRoom() {
        if (RoomControlManager.getInstance().isInRoom()) {
            RoomService.stop(RuntimeEnvironment.getApplication());
            RoomControlManager.getInstance().leaveRoom();
        }
    }

    /** The row at a position of a list, laid out first. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView creates row views only during layout, so it is measured and laid out at
        // 1080 by 1920 first. findViewHolderForAdapterPosition returns null for a position that is
        // not laid out, and itemView then throws NullPointerException, so only rows within that
        // height can be fetched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown view (or the row holding it) whose text is the given one, or null. */
    static View withText(View view, String text) {
        // The search is depth-first in child order and returns the first TextView that is shown
        // and whose text equals the given one. The match is the TextView itself, so callers step
        // up through getParent to reach the tappable row. A hidden match is passed over and the
        // search goes on in its siblings; the result is null when nothing matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void createRoomSendsTheFormAndKeepsTheNewRoomAsTheUsers() throws Exception {
        logIn(USER);
        // Two room types are saved: a plain one and one with create_type 3. The type sheet later
        // lists a single entry, so the one with a create_type is left out.
        RoomType friends = new RoomType();
        friends.setId(7);
        friends.setName("交友");
        RoomType blind = new RoomType();
        blind.setId(9);
        blind.setName("相亲");
        blind.setCreate_type(3);
        boolean[] saved = {false};
        // save reports through a callback, so a flag is set there and idleUntil waits for it
        // before the create screen reads the types.
        RoomTypeManager.getInstance().save(Arrays.asList(friends, blind), o -> saved[0] = true);
        assertTrue(idleUntil(() -> saved[0]));
        // The create answer's id 8801 becomes the logged-in user's channel once creation succeeds.
        answer("/channel/create", "{\"id\":8801}");

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), CreateRoomActivity.class);
        // KEY_BOOL false opens the ordinary form; My Rooms opens the same screen with it set to
        // true for a blind-date room.
        CreateRoomActivity create = start(CreateRoomActivity.class, launch.putExtra(com.yn.club.base.config.Constant.KEY_BOOL, false));
        // no name yet: refused
        click(create.findViewById(R.id.tv_create_room_make_true));
        assertEquals(create.getString(R.string.tip_input_room_name), toast());

        // the name screen hands its text back
        click(create.findViewById(R.id.ll_room_name));
        // The name row starts CreateRoomNameActivity; its intent is taken and the screen is
        // started by hand.
        Intent toName = nextStarted();
        assertEquals(CreateRoomNameActivity.class.getName(), toName.getComponent().getClassName());
        CreateRoomNameActivity name = start(CreateRoomNameActivity.class, toName);
        ((EditText) name.findViewById(R.id.et_input)).setText(" 深夜电台 ");
        click(name.findViewById(R.id.bb_toolbar_save));
        assertTrue(name.isFinishing());
        // The name screen's result code and intent are handed to the create screen through
        // receiveResult, which delivers them to its onActivityResult as the system would.
        shadowOf(create).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        // The form shows the name without the spaces typed around it, so the name is trimmed on
        // its way back.
        assertEquals("深夜电台", ((TextView) create.findViewById(R.id.tv_room_name)).getText().toString());

        // no type yet: refused
        click(create.findViewById(R.id.tv_create_room_make_true));
        // With a name but no type, the refusal now asks for the type.
        assertEquals(create.getString(R.string.tip_choose_room_type), toast());

        // the type sheet lists the plain types only
        click(create.findViewById(R.id.ll_room_type));
        // The type picker is a dialog, and it is the latest one shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView types = sheet.findViewById(R.id.lv_room_type);
        // The adapter is set once the types are loaded, so the count is read only after it
        // appears.
        assertTrue(idleUntil(() -> types.getAdapter() != null));
        assertEquals(1, types.getAdapter().getCount());
        // ListView rows exist only once laid out, hence the second wait before the first row is
        // tapped.
        assertTrue(idleUntil(() -> types.getChildCount() == 1));
        click(types.getChildAt(0));
        assertEquals("交友", ((TextView) create.findViewById(R.id.tv_room_type)).getText().toString());

        click(create.findViewById(R.id.tv_create_room_make_true));
        // Creating finishes the form; the user's stored channel then holds the new id, and a
        // success toast follows.
        assertTrue(idleUntil(create::isFinishing));
        assertEquals("8801", UserManager.getInstance().getUser().getChannel());
        assertEquals(create.getString(R.string.tip_create_room_success), toast());
    }

    @Test
    public void visitorHistoryListsTheVisitedRoomsAndFollowsOne() throws Exception {
        logIn(USER);
        // The second room is already followed (is_attention_room true), so its follow button is
        // hidden while the first one shows.
        answer("/channel/visitor-list", "{\"page\":0,\"end\":0,\"list\":["
                + "{\"id\":\"1001\",\"channel_id\":\"1001\",\"name\":\"深夜电台\",\"is_attention_room\":false},"
                + "{\"id\":\"1002\",\"channel_id\":\"1002\",\"name\":\"王者开黑\",\"is_attention_room\":true}]}");
        answer("/channel/collect", "{}");
        RoomVisitorHistoryActivity history = start(RoomVisitorHistoryActivity.class, new Intent());
        RecyclerView list = history.findViewById(R.id.rv_contain);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 2));
        // The same measure-and-layout step as row(), so that both holders exist.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("深夜电台", ((TextView) first.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_attention).getVisibility());
        // With two rows the empty tip stays hidden.
        assertEquals(View.GONE, history.findViewById(R.id.fl_content_main_tip_nothing).getVisibility());

        click(first.findViewById(R.id.tv_attention));
        // After the follow answer the adapter changes, so each poll lays the list out again to
        // make the holder at position 0 reflect it; the follow button hides once the room is
        // followed.
        assertTrue(idleUntil(() -> {
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention).getVisibility() == View.GONE;
        }));
        okhttp3.mockwebserver.RecordedRequest collect = VoiceCallTest.sent("/channel/collect");
        // The follow request carries the first room's channel_id.
        assertEquals("1001", collect.getRequestUrl().queryParameter("channel_id"));
    }

    @Test
    public void roomMusicSearchesASongDownloadsItAndPlaysItIntoTheRoom() throws Exception {
        logIn(USER);
        // in a room, as entering one leaves the app
        RoomControlManager.getInstance().joinRoom(JSON.parseObject("{\"i\":\"10001\"}", RoomSignalAccount.class), "1001", null);
        // Storage permissions are granted up front so the download is not held back by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The song's address points back at the test server, so the download request gets the
        // /files/qingtian.mp3 answer set below.
        String songUrl = VoiceCallTest.serverUrl("/files/qingtian.mp3");
        answer("/music/search", "{\"page\":0,\"end\":true,\"songs\":[{\"id\":\"s1\",\"name\":\"晴天\",\"artist_name\":\"周\"}]}");
        answer("/music/url", "[{\"id\":\"s1\",\"url\":\"" + songUrl + "\"}]");
        answer("/files/qingtian.mp3", "\"ID3 not really\"");

        RoomMusicActivity music = start(RoomMusicActivity.class, new Intent());
        ((EditText) music.findViewById(R.id.et_input)).setText("晴天");
        RecyclerView list = music.findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        assertEquals("晴天", VoiceCallTest.sent("/music/search").getRequestUrl().queryParameter("keyword"));
        list.measure(0, 0);
        // Laid out so the first row's holder exists before its switch is tapped.
        list.layout(0, 0, 1080, 1920);
        // Tapping a row's switch asks /music/url for the song's address, after which the download
        // service is started with it.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_switch));

        // the song's address is asked for, then the download service gets the song
        Intent[] download = {null};
        // Robolectric records a service start instead of running it; the assignment inside the
        // poll keeps the intent once it shows up.
        assertTrue(idleUntil(() -> (download[0] = VoiceCallTest.startedService(RoomMusicDownLoadService.class)) != null));
        // The service is built with that intent and one start command is run, which performs the
        // download.
        Robolectric.buildService(RoomMusicDownLoadService.class, download[0]).create().startCommand(0, 1);
        TextView playing = music.findViewById(R.id.tv_music_name);
        android.view.ViewGroup player = (android.view.ViewGroup) playing.getParent();
        // The player bar has its own iv_switch beside tv_music_name, apart from the list rows'
        // switches, so only the bar's direct children are searched; if several matched, the last
        // would be kept.
        View playSwitch = null;
        for (int i = 0; i < player.getChildCount(); i++) {
            if (player.getChildAt(i).getId() == R.id.iv_switch) {
                playSwitch = player.getChildAt(i);
            }
        }
        // The lambda below needs an effectively final variable, so the found view is copied.
        View pause = playSwitch;
        // Playing shows as the song name in the bar with the switch selected; the room's music
        // player then holds the same song.
        assertTrue("the downloaded song plays into the room", idleUntil(() ->
                "晴天".contentEquals(playing.getText()) && pause.isSelected()));
        assertEquals("晴天", RoomControlManager.getInstance().getRoomMusicPlayer().getCurrentMusic().getName());
    }

    @Test
    public void theGoldenEggBannerOpensTheGameWhichDrawsAPrizeOrAsksForDiamonds() throws Exception {
        // A single banner is listed in the room's game list, and tapping it opens the golden egg
        // sheet.
        answer("/conf/activity", "{\"banner\":[{\"id\":\"1\",\"type\":3,\"url\":\"gold_egg\",\"pic\":\"\"}]}");
        // Worked prices: balance 50, one draw 20, ten draws 200.
        answer("/prize-api/balance", "{\"ppcoin\":50,\"price_1\":\"20\",\"price_10\":\"200\"}");
        answer("/prize-api/add", "{\"win\":[{\"title\":\"小熊 x1\",\"pic\":\"\"}]}");
        RoomActivity room = RoomTest.enterAsMember(true);
        RecyclerView games = room.findViewById(R.id.view_ev).findViewById(R.id.rl_ac);
        assertTrue(idleUntil(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 1));
        // row() lays out the game list and returns the banner row to tap.
        click(row(games, 0));

        GoldeneggsDialogFragment[] egg = {null};
        // find looks the dialog fragment up in the room's fragment manager; the sheet is read only
        // once its dialog exists.
        assertTrue(idleUntil(() -> (egg[0] = MainTabsTest.find(room.getSupportFragmentManager(), GoldeneggsDialogFragment.class)) != null
                && egg[0].getDialog() != null));
        View sheet = egg[0].getDialog().getWindow().getDecorView();
        // The balance of 50 shows as 50.0.
        assertTrue(idleUntil(() -> "50.0".contentEquals(((TextView) sheet.findViewById(R.id.tv_diamon)).getText())));
        assertEquals("200", ((TextView) sheet.findViewById(R.id.glod10)).getText().toString());

        // ten draws cost more than the balance: refused before asking the server
        click(sheet.findViewById(R.id.startClick2));
        // Ten draws cost 200, above the balance of 50, so an alert shows and no draw is requested.
        android.app.AlertDialog refused = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("钻石不足，请充值后再试", shadowOf(refused).getMessage().toString());

        // One draw costs 20, within 50, so /prize-api/add is sent and its win list fills the prize
        // dialog.
        click(sheet.findViewById(R.id.startClick));
        GiftDialogFragment[] prize = {null};
        assertTrue(idleUntil(() -> (prize[0] = MainTabsTest.find(room.getSupportFragmentManager(), GiftDialogFragment.class)) != null
                && prize[0].getDialog() != null));
        assertEquals("小熊 x1", ((TextView) prize[0].getDialog().findViewById(R.id.awardName)).getText().toString());
        // The draw request is multipart; its body must hold a type part carrying 3.
        assertTrue(VoiceCallTest.sent("/prize-api/add").getBody().readUtf8().contains("name=\"type\"\r\nContent-Length: 1\r\n\r\n3"));
    }

    @Test
    public void theMatchmakerMovesTheBlindDateOnAndTheMatchIsAnnounced() throws Exception {
        logIn(USER);
        // create_type 7 and a match_maker who is the logged-in user 10001 make this a blind-date
        // room in which the user runs the steps; seat 2 gets 30003 as its actor.
        answer("/channel/join", RoomTest.join(1, ""));
        answer("/channel/detail", RoomTest.detail(RoomTest.OWNER, true).replace("\"type\":7,",
                "\"type\":7,\"create_type\":\"7\",\"match_maker\":{\"id\":\"10001\",\"nick_name\":\"小鱼\"},")
                .replace("{\"position_id\":2}", "{\"position_id\":2,\"actor\":{\"id\":\"30003\",\"nick_name\":\"阿青\"}}"));
        answer("/blind-date/switch-step", "null");
        answer("/blind-date/choose-like", "null");
        answer("/blind-date/publish-like", "null");
        RoomActivity room = RoomTest.enter();
        View steps = room.findViewById(R.id.view_step);
        // The step bar shows in this room once the detail is applied.
        assertTrue(idleUntil(() -> steps.getVisibility() == View.VISIBLE));

        // the choosing step can't be skipped
        click(steps.findViewById(R.id.lay_click_step3));
        // The step-3 tap is refused with a toast and sends nothing.
        assertEquals("心动环节不能跳过", toast());
        Thread.sleep(350);
        click(steps.findViewById(R.id.lay_click_step2));
        okhttp3.mockwebserver.RecordedRequest[] sw = {null};
        assertTrue(idleUntil(() -> (sw[0] = VoiceCallTest.sent("/blind-date/switch-step")) != null));
        // Moving on sends switch-step with step 2.
        assertEquals("2", sw[0].getRequestUrl().queryParameter("step"));

        // the server moves the room on; a tap on a guest's seat chooses that guest in this step
        RoomTest.push("sp", "{\"program_type\":2,\"countdown\":30}");
        assertTrue(idleUntil(() -> RoomDetailManager.getInstance().getCurrentRoom().getProgram_type() == 2));
        Thread.sleep(600);
        // In program_type 2, tapping the guest's seat name sends choose-like with that guest's id
        // and type 2.
        click(nameOnSeatOf(room, "30003"));
        okhttp3.mockwebserver.RecordedRequest[] choose = {null};
        assertTrue(idleUntil(() -> (choose[0] = VoiceCallTest.sent("/blind-date/choose-like")) != null));
        assertEquals("30003", choose[0].getRequestUrl().queryParameter("to_user_id"));
        assertEquals("2", choose[0].getRequestUrl().queryParameter("type"));

        // and announces a match
        RoomTest.push("qs", "{\"left_nickname\":\"阿杰\",\"right_nickname\":\"小美\",\"desc\":\"牵手成功\",\"date\":\"2026-12-14\",\"duration\":5000}");
        BlindDateDialogFragment[] match = {null};
        assertTrue(idleUntil(() -> (match[0] = MainTabsTest.find(room.getSupportFragmentManager(), BlindDateDialogFragment.class)) != null
                && match[0].getDialog() != null
                && "小美".contentEquals(((TextView) match[0].getDialog().findViewById(R.id.tv_right_name)).getText())));
        assertEquals("阿杰", ((TextView) match[0].getDialog().findViewById(R.id.tv_left_name)).getText().toString());
        // the reveal step ends the choosing countdown
        RoomTest.push("sp", "{\"program_type\":3,\"countdown\":0}");
        assertTrue(idleUntil(() -> RoomDetailManager.getInstance().getCurrentRoom().getProgram_type() == 3));
        Thread.sleep(600);
        // With program_type 3, the same seat tap sends publish-like with type 3 instead of
        // choose-like.
        click(nameOnSeatOf(room, "30003"));
        okhttp3.mockwebserver.RecordedRequest[] publish = {null};
        assertTrue(idleUntil(() -> (publish[0] = VoiceCallTest.sent("/blind-date/publish-like")) != null));
        assertEquals("3", publish[0].getRequestUrl().queryParameter("type"));
    }

    @Test
    public void theOwnerClosesTheHostSeatOfABlindDateRoomAndTheHostLeavesIt() throws Exception {
        logIn(USER);
        answer("/channel/join", RoomTest.join(1, ""));
        // The user 10001 owns this room and 30003 is the match maker, so the host label reads the
        // prefix followed by that nickname.
        answer("/channel/detail", RoomTest.detail("10001", true).replace("\"type\":7,",
                "\"type\":7,\"create_type\":\"7\",\"match_maker\":{\"id\":\"30003\",\"nick_name\":\"阿青\"},"));
        answer("/micro-phone/ban-position", "[]");
        RoomActivity room = RoomTest.enter();
        TextView host = room.findViewById(R.id.tv_room_owner_name);
        assertTrue(idleUntil(() -> "主持:阿青".contentEquals(host.getText())));

        // The owner's tap on the host's head opens the managers' seat options.
        click(room.findViewById(R.id.iv_room_owner_header_img));
        com.yn.club.groupchatroom.ui.dialog.RoomMircoPositionForManagerFragmentDialog[] options = {null};
        assertTrue(idleUntil(() -> (options[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomMircoPositionForManagerFragmentDialog.class)) != null && options[0].getView() != null));
        click(options[0].getView().findViewById(R.id.tv_close_micro));
        okhttp3.mockwebserver.RecordedRequest[] close = {null};
        assertTrue(idleUntil(() -> (close[0] = VoiceCallTest.sent("/micro-phone/ban-position")) != null));
        // The host seat is sent as position_id -1.
        assertEquals("-1", close[0].getRequestUrl().queryParameter("position_id"));

        // the server closes the host seat: the host leaves it and the host seat shows no one
        RoomTest.push("bp", "{\"position_id\":-1,\"ban_position\":1}");
        assertTrue(idleUntil(() -> "主持:".contentEquals(host.getText())));
        assertEquals(null, RoomDetailManager.getInstance().getRoomMathcMaker());
    }

    /** The name label under the seat that the user holds. */
    private static View nameOnSeatOf(RoomActivity room, String userId) {
        // row(seats, 0) is called only to measure and lay out the seat list so its children exist;
        // its return value is not used. Only laid-out children are searched, a child without
        // tv_who_hold is passed over, and the result is null when no seat's actor has the id.
        RecyclerView seats = room.findViewById(R.id.rv_micro_holders);
        row(seats, 0);
        for (int i = 0; i < seats.getChildCount(); i++) {
            com.yn.club.groupchatroom.ui.widget.micro.MicroAdapterHolderNameView name = seats.getChildAt(i).findViewById(R.id.tv_who_hold);
            if (name != null && name.getRoomMicro() != null && name.getRoomMicro().getActor() != null
                    && userId.equals(name.getRoomMicro().getActor().getId())) {
                return name;
            }
        }
        return null;
    }

    @Test
    public void theOwnerTapsSomeoneOnASeatWhoseCardFollowsOrBlacklistsThem() throws Exception {
        logIn(USER);
        answer("/channel/join", RoomTest.join(1, ""));
        // Seat 2 gets 30003 as its actor; user-info supplies the card, with is_attention false.
        answer("/channel/detail", RoomTest.detail("10001", true).replace("{\"position_id\":2}",
                "{\"position_id\":2,\"actor\":{\"id\":\"30003\",\"nick_name\":\"阿青\"}}"));
        answer("/channel/user-info", "{\"id\":\"30003\",\"nick_name\":\"阿青\",\"sex\":\"2\",\"age\":20,\"is_attention\":false}");
        answer("/relation/attention", "null");
        answer("/black/channel", "null");
        RoomActivity room = RoomTest.enter();
        RecyclerView seats = room.findViewById(R.id.rv_micro_holders);
        View[] seat = {null};
        // withText returns the name text inside the seat row.
        assertTrue(idleUntil(() -> (seat[0] = withText(seats, "阿青")) != null));
        View row = seat[0];
        // Climb until the parent is the seat list itself, which makes row the seat's item view,
        // the view that takes the tap.
        while (row.getParent() != seats) {
            row = (View) row.getParent();
        }
        click(row);

        com.yn.club.groupchatroom.ui.dialog.RoomMircoPositionForManagerFragmentDialog[] options = {null};
        assertTrue(idleUntil(() -> (options[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomMircoPositionForManagerFragmentDialog.class)) != null && options[0].getView() != null));
        // Watch profile requests /channel/user-info with other_id 30003 and shows the card,
        // recognised here by its ll_attention.
        click(options[0].getView().findViewById(R.id.tv_watch_profile));
        android.app.Dialog[] card = {null};
        assertTrue(idleUntil(() -> (card[0] = ShadowDialog.getLatestDialog()) != null && card[0].isShowing()
                && card[0].findViewById(R.id.ll_attention) != null));
        // The card shows the user id after an ID: prefix.
        assertEquals("ID:30003", ((TextView) card[0].findViewById(R.id.tv_number)).getText().toString());
        assertEquals("30003", VoiceCallTest.sent("/channel/user-info").getRequestUrl().queryParameter("other_id"));

        click(card[0].findViewById(R.id.ll_attention));
        // Following closes the card and sends attention with anchor_id set to the seat's user.
        assertTrue(!card[0].isShowing());
        okhttp3.mockwebserver.RecordedRequest[] follow = {null};
        assertTrue(idleUntil(() -> (follow[0] = VoiceCallTest.sent("/relation/attention")) != null));
        assertEquals("30003", follow[0].getRequestUrl().queryParameter("anchor_id"));

        // the card again: "拉黑", shown to the room's owner, adds them to the room's blacklist once confirmed
        Thread.sleep(600);
        // The row is found again from the seat list rather than reused from the first tap.
        row = withText(seats, "阿青");
        while (row.getParent() != seats) {
            row = (View) row.getParent();
        }
        click(row);
        // The wait also requires getDialog().isShowing(), so an options fragment that is found but
        // not shown does not count.
        assertTrue(idleUntil(() -> (options[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomMircoPositionForManagerFragmentDialog.class)) != null
                && options[0].getView() != null && options[0].getDialog().isShowing()));
        click(options[0].getView().findViewById(R.id.tv_watch_profile));
        assertTrue(idleUntil(() -> (card[0] = ShadowDialog.getLatestDialog()) != null && card[0].isShowing()
                && card[0].findViewById(R.id.ll_black) != null));
        click(card[0].findViewById(R.id.ll_black));
        AccountTest.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure)); // the confirmation acts on the finger going down
        okhttp3.mockwebserver.RecordedRequest[] black = {null};
        assertTrue(idleUntil(() -> (black[0] = VoiceCallTest.sent("/black/channel")) != null));
        assertEquals("30003", black[0].getRequestUrl().queryParameter("user_id"));
        // The blacklist request names the user and type 1.
        assertEquals("1", black[0].getRequestUrl().queryParameter("type"));
    }

    @Test
    public void myRoomsShowsMyRoomTheCollectedOnesAndOffersTheMissingBlindDateRoom() throws Exception {
        logIn(USER);
        // The answer holds the user's own room and one collected room.
        answer("/channel/my", "{\"end\":true,\"my\":{\"id\":\"8801\",\"show_id\":\"8801\",\"name\":\"我的电台\"},"
                + "\"collect\":[{\"id\":\"1002\",\"show_id\":\"1002\",\"name\":\"王者开黑\"}]}");
        com.yn.paopao.activity.MyRoomActivity rooms = start(com.yn.paopao.activity.MyRoomActivity.class, new Intent());
        View root = rooms.getWindow().getDecorView();
        assertTrue(idleUntil(() -> withText(root, "我的电台") != null && withText(root, "王者开黑") != null));
        // The request is made with the logged-in user's id as uid.
        assertEquals("10001", VoiceCallTest.sent("/channel/my").getRequestUrl().queryParameter("uid"));
        // With a room of one's own in the answer, tv_create_room stays hidden while the blind-date
        // create entry is offered.
        assertEquals(View.GONE, root.findViewById(R.id.tv_create_room).getVisibility());

        click(root.findViewById(R.id.tv_create_room_blind_date));
        Intent create = nextStarted();
        assertEquals(CreateRoomActivity.class.getName(), create.getComponent().getClassName());
        // That entry opens CreateRoomActivity with KEY_BOOL set to true.
        assertTrue(create.getBooleanExtra(com.yn.club.base.config.Constant.KEY_BOOL, false));
    }

    @Test
    public void aMemberCollectsTheRoomThenLeavesIt() throws Exception {
        logIn(USER);
        answer("/channel/join", RoomTest.join(1, ""));
        answer("/channel/detail", RoomTest.detail(RoomTest.OWNER, true));
        // collect answers status true, which RoomDetailManager then reports through
        // isCollectStatus.
        answer("/channel/collect", "{\"status\":true}");
        answer("/channel/exit", "[]");
        RoomActivity room = RoomTest.enter();
        View collect = room.findViewById(R.id.iv_collect_room);
        assertTrue(idleUntil(() -> collect.getVisibility() == View.VISIBLE));
        // The room is not collected on entry.
        assertTrue(!RoomDetailManager.getInstance().isCollectStatus());
        click(collect);
        assertTrue(idleUntil(RoomDetailManager.getInstance()::isCollectStatus));
        okhttp3.mockwebserver.RecordedRequest sentCollect = VoiceCallTest.sent("/channel/collect");
        assertEquals("1001", sentCollect.getRequestUrl().queryParameter("channel_id"));

        // A member gets the unmanaged variant of the more dialog, which holds the quit entry.
        click(room.findViewById(R.id.tv_more));
        com.yn.club.groupchatroom.ui.dialog.ClickMoreUnManagerFragmentDialog[] more = {null};
        assertTrue(idleUntil(() -> (more[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.ClickMoreUnManagerFragmentDialog.class)) != null && more[0].getView() != null));
        click(more[0].getView().findViewById(R.id.tv_quit_room));
        // Quitting finishes the room and sends exit with the room's channel_id.
        assertTrue(idleUntil(room::isFinishing));
        assertEquals("1001", VoiceCallTest.sent("/channel/exit").getRequestUrl().queryParameter("channel_id"));
        boolean stopped = false;
        // Every stopped-service intent is drained; |= keeps the flag true once RoomService is
        // seen, whatever the order of the stops.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null; ) {
            stopped |= RoomService.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue("the room service is stopped", stopped);
    }

    @Test
    public void theCannonBannerOpensTheCannonWhoseLevelsSetThePriceAndAShotWinsAPrize() throws Exception {
        answer("/conf/activity", "{\"banner\":[{\"id\":\"2\",\"type\":3,\"url\":\"big_gun\",\"pic\":\"\"}]}");
        // Worked prices: balance 100; grade 1 costs 20 a shot and 200 for ten; grade 2 costs 50
        // and 500.
        answer("/prize-v2/configure", "{\"coin\":\"100\",\"first_launch\":{\"launch_count\":1,\"launch_desc\":\"发射1次\"},"
                + "\"second_launch\":{\"launch_count\":10,\"launch_desc\":\"发射10次\"},\"list\":["
                + "{\"grade\":\"1\",\"one\":\"20\",\"ten\":\"200\"},{\"grade\":\"2\",\"one\":\"50\",\"ten\":\"500\"}]}");
        answer("/lottery/fire", "{\"win\":[{\"title\":\"跑车 x1\",\"pic\":\"\"}]}");
        RoomActivity room = RoomTest.enterAsMember(true);
        RecyclerView games = room.findViewById(R.id.view_ev).findViewById(R.id.rl_ac);
        assertTrue(idleUntil(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 1));
        click(row(games, 0));

        com.yn.club.groupchatroom.ui.dialog.cannon.CannonDialogFragment[] cannon = {null};
        assertTrue(idleUntil(() -> (cannon[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.cannon.CannonDialogFragment.class)) != null && cannon[0].getDialog() != null));
        View sheet = cannon[0].getDialog().getWindow().getDecorView();
        TextView one = sheet.findViewById(R.id.glod1);
        // The sheet opens at grade 1, so one shot shows 20.
        assertTrue(idleUntil(() -> "20".contentEquals(one.getText())));
        assertEquals("100", ((TextView) sheet.findViewById(R.id.tv_diamon)).getText().toString());

        // up one level: the price follows; at the top level it stays
        click(sheet.findViewById(R.id.layoutjia));
        // Raising the level to grade 2 changes one shot to 50 and the label to LV2.
        assertEquals("50", one.getText().toString());
        assertEquals("大炮等级:  LV2", ((TextView) sheet.findViewById(R.id.tv_level)).getText().toString());
        // Another raise finds no grade 3 in the list, so the level and price stay.
        click(sheet.findViewById(R.id.layoutjia));
        assertEquals("大炮等级:  LV2", ((TextView) sheet.findViewById(R.id.tv_level)).getText().toString());

        // ten shots at this level cost more than the balance
        click(sheet.findViewById(R.id.startClick2));
        // Ten shots at grade 2 cost 500 against a balance of 100, so the alert shows.
        assertEquals("钻石不足，请充值后再试", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // One shot at 50 is within 100 and fires.
        click(sheet.findViewById(R.id.startClick));
        // The main looper's clock is moved on two seconds so work the shot posts with a delay runs
        // before the prize dialog is looked for.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        GiftDialogFragment[] prize = {null};
        assertTrue(idleUntil(() -> (prize[0] = MainTabsTest.find(room.getSupportFragmentManager(), GiftDialogFragment.class)) != null
                && prize[0].getDialog() != null));
        assertEquals("跑车 x1", ((TextView) prize[0].getDialog().findViewById(R.id.awardName)).getText().toString());
        // The fire request carries count 1 and grade 2, the level chosen above.
        okhttp3.HttpUrl fire = VoiceCallTest.sent("/lottery/fire").getRequestUrl();
        assertEquals("1", fire.queryParameter("count"));
        assertEquals("the level chosen", "2", fire.queryParameter("grade"));
    }

    /** Enters a room of mine the way a list item does; I am its owner. */
    private static RoomActivity enterMyRoom() throws Exception {
        // The detail names 10001, the user, as owner and adds a share block with a title, content
        // and address for the share sheet.
        logIn(USER);
        answer("/channel/join", RoomTest.join(1, ""));
        answer("/channel/detail", RoomTest.detail("10001", true).replace("\"type\":7,",
                "\"type\":7,\"share\":{\"title\":\"深夜电台\",\"content\":\"来聊天\",\"url\":\"http://h5.example/room\",\"thumb\":\"\"},"));
        RoomActivity room = RoomTest.enter();
        // The room is ready for the owner tests only once RoomDetailManager sees the user as
        // owner.
        assertTrue(idleUntil(() -> RoomDetailManager.getInstance().isRoomOwner()));
        return room;
    }

    /** Taps the room's "more" and returns the owner's menu it shows. */
    private static View ownersMenu(RoomActivity room) throws Exception {
        // The owner gets ClickMoreManagerFragmentDialog, and its view is returned only once its
        // dialog is showing.
        click(room.findViewById(R.id.tv_more));
        com.yn.club.groupchatroom.ui.dialog.ClickMoreManagerFragmentDialog[] more = {null};
        assertTrue(idleUntil(() -> (more[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.ClickMoreManagerFragmentDialog.class)) != null
                && more[0].getView() != null && more[0].getDialog().isShowing()));
        return more[0].getView();
    }

    @Test
    public void theOwnersMenuOpensTheOnlineUsersWhoseSheetMakesOneAManager() throws Exception {
        // The online list holds one user, 30003.
        answer("/channel/online-user", "[{\"id\":\"30003\",\"nick_name\":\"阿青\",\"sex\":\"2\",\"age\":20}]");
        answer("/channel/set-manager", "[]");
        View menu = ownersMenu(enterMyRoom());
        // The owner's menu shows the countdown and the capital detail entries.
        assertEquals("倒计时", ((TextView) menu.findViewById(R.id.tv_count_down)).getText().toString());
        assertEquals("资金明细", ((TextView) menu.findViewById(R.id.tv_capital_detail)).getText().toString());
        click(withText(menu, "在线用户"));

        com.yn.paopao.activity.RoomUserOnlineActivity users = start(com.yn.paopao.activity.RoomUserOnlineActivity.class,
                started(com.yn.paopao.activity.RoomUserOnlineActivity.class));
        // Moves the main looper on a second so delayed loading runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View[] name = {null};
        assertTrue(idleUntil(() -> (name[0] = withText(users.getWindow().getDecorView(), "阿青")) != null));
        // The name's parent is the row that opens the user's action sheet.
        click((View) name[0].getParent());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The label's parent is the reception manager row, checked by id before it is tapped.
        View reception = (View) withText(sheet, "设为接待管理").getParent();
        assertEquals(R.id.ll_setting_reception_management, reception.getId());
        click(reception);
        okhttp3.mockwebserver.RecordedRequest[] set = {null};
        assertTrue(idleUntil(() -> (set[0] = VoiceCallTest.sent("/channel/set-manager")) != null));
        assertEquals("30003", set[0].getRequestUrl().queryParameter("manager_id"));
        // set-manager goes out for 30003 with grade 1.
        assertEquals("1", set[0].getRequestUrl().queryParameter("grade"));
    }

    @Test
    public void theOwnersMenuOpensTheBlackListWhoseRowShowsANobleUser() throws Exception {
        // Medal 2, named 子爵, is registered before the list loads; the listed user has nobility "2"
        // and lv "3".
        RoomMedalManager.getInstance().update(Arrays.asList(new Medal().setMedal_id(2L).setName("子爵")), null);
        answer("/black/channel-list", "{\"blacks\":[{\"id\":\"30003\",\"nick_name\":\"阿青\",\"sex\":2,\"age\":20,"
                + "\"nobility\":\"2\",\"lv\":\"3\"}]}");
        // nv_black in the owner's menu opens RoomBlackListActivity.
        click(ownersMenu(enterMyRoom()).findViewById(R.id.nv_black));
        com.yn.paopao.activity.RoomBlackListActivity black = start(com.yn.paopao.activity.RoomBlackListActivity.class,
                started(com.yn.paopao.activity.RoomBlackListActivity.class));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        RecyclerView list = black.findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // The list is requested for the room's channel id, 1001.
        assertEquals("1001", VoiceCallTest.sent("/black/channel-list").getRequestUrl().queryParameter("channel_id"));
        View first = row(list, 0);
        assertEquals("阿青", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        android.widget.ImageView grade = first.findViewById(R.id.iv_grade);
        // The row shows the name and a level image that has a drawable.
        assertTrue("the level badge shows", grade.getVisibility() == View.VISIBLE && grade.getDrawable() != null);
    }

    @Test
    public void theOwnersCountdownCountsTheChosenMinutes() throws Exception {
        answer("/signal/countdown", "[]");
        RoomActivity room = enterMyRoom();
        click(ownersMenu(room).findViewById(R.id.tv_count_down));
        com.yn.club.groupchatroom.ui.dialog.RoomCountDownSettingFragmentDialog[] countdown = {null};
        assertTrue(idleUntil(() -> (countdown[0] = MainTabsTest.find(room.getSupportFragmentManager(),
                com.yn.club.groupchatroom.ui.dialog.RoomCountDownSettingFragmentDialog.class)) != null && countdown[0].getView() != null));
        // Climb from the 2分钟 label until the parent is the RecyclerView, so the tap lands on the
        // whole row.
        View two = withText(countdown[0].getDialog().getWindow().getDecorView(), "2分钟");
        while (!(two.getParent() instanceof RecyclerView)) {
            two = (View) two.getParent();
        }
        click(two);
        okhttp3.mockwebserver.RecordedRequest[] sent = {null};
        assertTrue(idleUntil(() -> (sent[0] = VoiceCallTest.sent("/signal/countdown")) != null));
        // Worked value: 2 minutes times 60 gives 120, sent as second.
        assertEquals("120", sent[0].getRequestUrl().queryParameter("second"));
    }

    @Test
    public void theRoomsShareSheetNamesItsTargetsAndCopiesTheRoomNumber() throws Exception {
        RoomActivity room = enterMyRoom();
        click(withText(ownersMenu(room), "分享房间"));
        // The share entry opens a dialog whose three-target row must hold each of the three names.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String target : new String[]{"微信", "朋友圈", "QQ"}) {
            assertTrue(target, withText(sheet.findViewById(R.id.lay_share_three), target) != null);
        }
        // The copy row, the label's parent, takes the tap, and the clipboard then holds the room
        // number 1001.
        click((View) withText(sheet, "复制房间号").getParent());
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theRoomRankNamesItsPeriodsAndTheDayTabLoadsTheDayRank() throws Exception {
        // Both rank periods are answered with empty lists.
        answer("/rank/week", "{\"end\":true,\"user\":[]}");
        answer("/rank/day", "{\"end\":true,\"user\":[]}");
        RoomActivity room = RoomTest.enterAsMember(true);
        click(room.findViewById(R.id.tv_tag_rank));
        com.yn.paopao.activity.RoomRankActivity rank = start(com.yn.paopao.activity.RoomRankActivity.class,
                started(com.yn.paopao.activity.RoomRankActivity.class));
        View page = rank.getWindow().getDecorView();
        // The rank page names its week and total tabs.
        assertTrue(idleUntil(() -> withText(page, "周榜") != null && withText(page, "总榜") != null));
        click(withText(page, "日榜"));
        // Tapping the day tab requests /rank/day.
        assertTrue(idleUntil(() -> VoiceCallTest.sent("/rank/day") != null));
    }
}
