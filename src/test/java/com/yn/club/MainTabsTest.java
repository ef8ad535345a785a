/*
 * Robolectric tests drive MainActivity and its tab pages through helpers from LoggedInTestBase:
 * replies are set per request path with answer, the activity is started with a prepared intent,
 * and idleUntil polls until a view, dialog or started intent shows the expected outcome. Replies
 * are set before the step that triggers the request, because the pages load on start or on a
 * click. Started activities are read one at a time from nextStarted, so a test that needs a
 * particular one keeps taking intents until it appears. The static helpers at the end search
 * fragment managers and views, press or drag views, and drain started intents; MallRankTest also
 * calls find.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.ConfigManager;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.widget.StaticViewPager;
import com.yn.club.groupchatroom.ui.activity.PreEneterRoomActivity;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.mine.LoggedInTestBase;
import com.yn.paopao.activity.DisableActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The main screen and its home tabs: tabs, deep links, config, team-up home, posting, matching, rooms tab. */
public class MainTabsTest extends LoggedInTestBase {

    /**
     * One H5 link object, reused for each link field in CONFIG.
     */
    static final String H5 = "{\"name\":\"n\",\"url\":\"https://h5.example/p\"}";
    /**
     * A boot config body with four H5 link entries, all the same object, plus the civilized-chat
     * notice that the boot test reads back through ConfigManager.
     */
    static final String CONFIG = "{\"h5_appeal\":" + H5 + ",\"h5_feedback\":" + H5 + ",\"h5_privacy_agreement\":" + H5
            + ",\"h5_user_agreement\":" + H5 + ",\"chat_civilized_notice\":\"文明聊天\"}";

    /**
     * Each test adds its own extras to this intent before passing it to start.
     */
    private static Intent main() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    /**
     * The pager holding the main pages; its current item is the index of the selected bottom tab.
     */
    private static StaticViewPager pager(MainActivity main) {
        return main.findViewById(R.id.vp_main_pages);
    }

    /**
     * KEY_ID 3 must open page 3 with its tab icon selected; tapping the first item's layout must
     * then move the pager to page 1 and move the selection with it.
     */
    @Test
    public void bottomTabsSwitchPagesAndKeyIdPicksTheFirstTab() throws Exception {
        MainActivity main = start(MainActivity.class, main().putExtra(Constant.KEY_ID, 3));
        assertTrue(idleUntil(() -> pager(main).getCurrentItem() == 3));
        assertTrue(main.findViewById(R.id.iv_tab_3).isSelected());

        click(main.findViewById(R.id.lay_item1));
        assertEquals(1, pager(main).getCurrentItem());
        assertTrue(main.findViewById(R.id.iv_tab_1).isSelected());
        assertFalse(main.findViewById(R.id.iv_tab_3).isSelected());
    }

    /**
     * With the exists reply true, KEY_WORD "1001" must lead to the room entry screen carrying
     * "1001" as its channel id. With exists false, "1002" must only toast that the room does not
     * exist.
     */
    @Test
    public void keyWordEntersTheChannelOnlyWhenItExists() throws Exception {
        login("");
        answer("/channel/exists", "{\"exists\":true}");
        start(MainActivity.class, main().putExtra(Constant.KEY_WORD, "1001"));
        // A one-slot array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals; each poll takes one started intent until it finds the room
        // entry screen.
        Intent[] next = new Intent[1];
        assertTrue(idleUntil(() -> (next[0] = nextStarted()) != null
                && PreEneterRoomActivity.class.getName().equals(next[0].getComponent().getClassName())));
        assertEquals("1001", next[0].getStringExtra(PreEneterRoomActivity.CHANNEL_ID));

        answer("/channel/exists", "{\"exists\":false}");
        start(MainActivity.class, main().putExtra(Constant.KEY_WORD, "1002"));
        assertTrue(idleUntil(() -> toasted("房间不存在")));
        // roomEntered drains the remaining started intents, so this also shows that the refused
        // channel started no room entry.
        assertFalse(roomEntered());
    }

    /**
     * The launch extra set to 1 must put a LoginFragmentDialog among the activity's top-level
     * fragments.
     */
    @Test
    public void showLoginExtraOpensTheLoginSheet() throws Exception {
        MainActivity main = start(MainActivity.class, main().putExtra("lunch_mode_with_show_login", 1));
        assertTrue(idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof LoginFragmentDialog) {
                    return true;
                }
            }
            return false;
        }));
    }

    /**
     * First half: a boot reply with md5 m2 must be applied and its md5 stored. Second half: once
     * logged in, a device reply with ban true must open DisableActivity, log the user out and
     * finish the main screen.
     */
    @Test
    public void bootConfigIsAppliedAndABannedDeviceIsLoggedOut() throws Exception {
        // Resets the stored md5 before the boot reply that carries m2, so the later check that it
        // reads m2 shows the reply was stored.
        SPManager.getInstance().setString("config_md5", "");
        answer("/conf/boot-trends", "{\"data\":" + CONFIG + ",\"md5\":\"m2\"}");
        start(MainActivity.class, main());
        assertTrue(idleUntil(() -> ConfigManager.getInstance().getConfig() != null
                && "m2".equals(SPManager.getInstance().getString("config_md5"))));
        assertEquals("文明聊天", ConfigManager.getInstance().getChat_civilized_notice());

        // The ban check is exercised on a fresh MainActivity after login, with the device reply
        // set first.
        login("");
        answer("/conf/device", "{\"ban\":true}");
        MainActivity main = start(MainActivity.class, main());
        Intent[] next = new Intent[1];
        assertTrue(idleUntil(() -> (next[0] = nextStarted()) != null
                && DisableActivity.class.getName().equals(next[0].getComponent().getClassName())));
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(main.isFinishing());
    }

    // ---------------------------------------------------------------- team-up home (tab 0)

    static final String GANGUP_PAGE = "{\"banners\":null,\"games\":[{\"id\":\"9\",\"name\":\"吃鸡\"}],"
            + "\"types\":[{\"id\":\"5\",\"name\":\"王者荣耀\",\"type\":\"1\"}],"
            + "\"icons2\":[{\"id\":1,\"pic_path\":\"\",\"jump_type\":3,\"jump_url\":\"black_rand\"}]}";

    /**
     * Builds a room list body with the given end flag. Each id is 3000 plus the name's hashCode
     * modulo 100, and hashCode can be negative: a hash of -1234 gives -34 and the id 2966, while
     * 5678 gives 78 and 3078. Tests compute the expected id with the same formula.
     */
    private static String rooms(boolean end, String... names) {
        StringBuilder b = new StringBuilder("{\"end\":" + end + ",\"channel\":[");
        for (int i = 0; i < names.length; i++) {
            // Writes a comma before every entry but the first, so the JSON array stays valid for
            // any number of names, zero included.
            b.append(i == 0 ? "" : ",").append("{\"id\":\"").append(3000 + names[i].hashCode() % 100)
                    .append("\",\"name\":\"").append(names[i]).append("\",\"people_count\":\"3\",\"num\":\"3\"}");
        }
        return b.append("]}").toString();
    }

    /**
     * The team-up home must list the room and the game. Tapping the room while logged out must
     * show the login dialog and start no room; after login, the same tap must enter the room.
     */
    @Test
    public void teamUpHomeListsTheTabsRoomsAndEntersOneOnlyWhenLoggedIn() throws Exception {
        // The page-info reply has one game (id 9, 吃鸡), one type and one icon; the list reply has
        // one room and end true.
        answer("/gangup/page-info", GANGUP_PAGE);
        answer("/gangup/list", rooms(true, "五排上分"));
        MainActivity main = start(MainActivity.class, main());
        assertTrue(idleUntil(() -> shows(main, "五排上分") && shows(main, "吃鸡")));

        clickText(main, "五排上分");
        assertTrue(idleUntil(() -> loginShown(main)));
        assertFalse(roomEntered());

        login("");
        Thread.sleep(600); // the list drops a second tap within 500 ms of the first
        // Both clocks are moved past 600 ms: Thread.sleep advances real time and idleFor advances
        // the main looper's clock, so the second tap is outside the 500 ms window whichever clock
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        clickText(main, "五排上分");
        Intent next = nextStarted();
        assertEquals(PreEneterRoomActivity.class.getName(), next.getComponent().getClassName());
        // Expected channel id from the same formula rooms used to build the reply.
        assertEquals(String.valueOf(3000 + "五排上分".hashCode() % 100), next.getStringExtra(PreEneterRoomActivity.CHANNEL_ID));
    }

    /**
     * Tapping the game from the page-info reply must open GamesListActivity, which lists that
     * game's rooms and asks for them with recommend_id 9, the game's id.
     */
    @Test
    public void aGameOnTheTeamUpHomeOpensItsTeamUpList() throws Exception {
        answer("/gangup/page-info", GANGUP_PAGE);
        MainActivity main = start(MainActivity.class, main());
        assertTrue(idleUntil(() -> shows(main, "吃鸡")));
        clickText(main, "吃鸡");
        // Set after the click but before the started intent is turned into a running activity by
        // start, which is when GamesListActivity loads its list.
        answer("/gangup/list", rooms(true, "吃鸡四排"));
        com.yn.club.main.ui.activity.GamesListActivity games = start(com.yn.club.main.ui.activity.GamesListActivity.class,
                started(com.yn.club.main.ui.activity.GamesListActivity.class));
        assertTrue(idleUntil(() -> shows(games, "吃鸡四排")));
        assertEquals("9", VoiceCallTest.sent("/gangup/list").getRequestUrl().queryParameter("recommend_id"));
    }

    /**
     * The random button's picker must offer the two games from create-info with the first
     * preselected. Confirming with a match reply must enter room 4321 and close the matching
     * fragment; a second round whose reply has a blank channel_id must close both dialogs without
     * entering a room.
     */
    @Test
    public void randomMatchOffersTheGamesAndEntersTheMatchedRoom() throws Exception {
        login("");
        answer("/gangup/page-info", GANGUP_PAGE);
        answer("/gangup/create-info", "{\"games\":[{\"id\":\"11\",\"name\":\"王者\"},{\"id\":\"12\",\"name\":\"和平精英\"}]}");
        MainActivity main = start(MainActivity.class, main());
        // Waits for the random button to exist before clicking it.
        assertTrue(idleUntil(() -> main.findViewById(R.id.random) != null));
        click(main.findViewById(R.id.random));
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), com.yn.club.rq.grangup.ShowGangupRandoDialog.class) != null));
        android.app.Dialog picker = find(main.getSupportFragmentManager(), com.yn.club.rq.grangup.ShowGangupRandoDialog.class).getDialog();
        android.support.v7.widget.RecyclerView games = picker.findViewById(R.id.recycler_view_game);
        // Two items, one for each game in the create-info reply.
        assertTrue(idleUntil(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 2));
        assertEquals("the first game is picked", "王者", ((android.widget.TextView) picker.findViewById(R.id.tv_game_name)).getText().toString());

        // The match reply is set before confirming, since the confirm sends the match request.
        answer("/channel/random-match", "{\"channel_id\":\"4321\"}");
        click(picker.findViewById(R.id.tv_game_sure));
        Intent[] next = new Intent[1];
        assertTrue(idleUntil(() -> (next[0] = nextStarted()) != null));
        assertEquals(PreEneterRoomActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("4321", next[0].getStringExtra(PreEneterRoomActivity.CHANNEL_ID));
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), com.yn.club.main.ui.dialog.RandomMatchFragment.class) == null));

        answer("/channel/random-match", "{\"channel_id\":\"\"}");
        click(main.findViewById(R.id.random));
        // Holds the reopened picker's dialog for use outside the lambda.
        android.app.Dialog[] again = new android.app.Dialog[1];
        // Waits for the picker and its dialog, and for the game name to read 王者 again, before
        // pressing confirm.
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), com.yn.club.rq.grangup.ShowGangupRandoDialog.class) != null
                && (again[0] = find(main.getSupportFragmentManager(), com.yn.club.rq.grangup.ShowGangupRandoDialog.class).getDialog()) != null
                && "王者".contentEquals(((android.widget.TextView) again[0].findViewById(R.id.tv_game_name)).getText())));
        click(again[0].findViewById(R.id.tv_game_sure));
        assertTrue("no match: the matching dialog just closes", idleUntil(() -> find(main.getSupportFragmentManager(),
                com.yn.club.rq.grangup.ShowGangupRandoDialog.class) == null && find(main.getSupportFragmentManager(),
                com.yn.club.main.ui.dialog.RandomMatchFragment.class) == null));
        assertFalse(roomEntered());
    }

    // ---------------------------------------------------------------- rooms tab (tab 1)

    @Test
    public void roomsTabLoadsMorePagesUntilTheServerSaysEnd() throws Exception {
        // First page: end false with one room. Pulling up must load the second page (end true) and
        // append it; a further pull must request nothing, so the third page's room never appears.
        answer("/amusement/page-info", "{\"types\":[{\"id\":\"7\",\"name\":\"交友\"}],\"banners\":[]}");
        answer("/amusement/list", rooms(false, "一号房"));
        MainActivity main = start(MainActivity.class, main().putExtra(Constant.KEY_ID, 1));
        assertTrue(idleUntil(() -> shows(main, "一号房")));
        // The refresh layout wrapping the list, found by walking up from the first room's text.
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = visibleRefresh(main.getWindow().getDecorView(), "一号房");

        answer("/amusement/list", rooms(true, "二号房"));
        pullUp(refresh);
        assertTrue(idleUntil(() -> shows(main, "一号房") && shows(main, "二号房")));

        answer("/amusement/list", rooms(true, "三号房"));
        pullUp(refresh);
        // Not asserted: the wait is expected to run out, and the next line checks the room is
        // still absent.
        idleUntil(() -> shows(main, "三号房"));
        assertFalse("no page is asked for after the end", shows(main, "三号房"));
    }

    /**
     * With no room of my own, the popup's create item must open CreateRoomActivity. Once my reply
     * carries room 777, a new popup must show its name and the same item must enter room 777.
     */
    @Test
    public void createRoomShortcutEntersMyRoomOrOpensRoomCreation() throws Exception {
        login("");
        answer("/amusement/page-info", "{\"types\":[],\"banners\":[]}");
        answer("/channel/my", "{\"my\":null,\"blind_date\":null,\"collect\":[],\"end\":true}");
        MainActivity main = start(MainActivity.class, main().putExtra(Constant.KEY_ID, 1));
        idleUntil(() -> pager(main).getCurrentItem() == 1);
        // The rooms tab's root view, from the AmusementPageFragment found in the main screen's
        // fragments or their children.
        android.view.View roomsTab = find(main.getSupportFragmentManager(), com.yn.club.main.ui.fragment.AmusementPageFragment.class).getView();
        click(roomsTab.findViewById(R.id.iv_room));
        assertTrue(idleUntil(() -> popup() != null));
        click(popup().getContentView().findViewById(R.id.ly_create_room));
        assertEquals(com.yn.paopao.activity.CreateRoomActivity.class.getName(), nextStarted().getComponent().getClassName());

        answer("/channel/my", "{\"my\":{\"id\":\"777\",\"name\":\"我的小屋\",\"icon\":\"\"},\"collect\":[],\"end\":true}");
        // Keeps the first popup so the wait below can tell when a new one has replaced it.
        android.widget.PopupWindow first = popup();
        click(roomsTab.findViewById(R.id.iv_room));
        assertTrue(idleUntil(() -> popup() != first));
        assertEquals("我的小屋", ((android.widget.TextView) popup().getContentView().findViewById(R.id.text1)).getText().toString());
        click(popup().getContentView().findViewById(R.id.ly_create_room));
        Intent next = nextStarted();
        assertEquals(PreEneterRoomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("777", next.getStringExtra(PreEneterRoomActivity.CHANNEL_ID));
    }

    /**
     * The create-hall button must enter room 888 from the creatable reply (behavior 2) and must
     * not also show the create-room popup.
     */
    @Test
    public void createHallButtonRunsTheRoomCheckWithoutTheCreateRoomPopup() throws Exception {
        login("");
        answer("/amusement/page-info", "{\"types\":[],\"banners\":[]}");
        answer("/channel/my", "{\"my\":null,\"blind_date\":null,\"collect\":[],\"end\":true}");
        answer("/channel/creatable", "{\"behavior\":2,\"channel_id\":888}");
        MainActivity main = start(MainActivity.class, main().putExtra(Constant.KEY_ID, 1));
        idleUntil(() -> pager(main).getCurrentItem() == 1);
        android.view.View roomsTab = find(main.getSupportFragmentManager(), com.yn.club.main.ui.fragment.AmusementPageFragment.class).getView();
        // Taken before the click so that any popup shown after it can be told apart.
        android.widget.PopupWindow before = popup();
        click(roomsTab.findViewById(R.id.iv_create_hall_up));
        Intent[] next = new Intent[1];
        assertTrue(idleUntil(() -> (next[0] = started(PreEneterRoomActivity.class)) != null));
        assertEquals("888", next[0].getStringExtra(PreEneterRoomActivity.CHANNEL_ID));
        // Not asserted: the wait is expected to run out, since no new popup should appear; the
        // next line checks that.
        idleUntil(() -> popup() != before && popup().isShowing());
        assertTrue("no create-room popup on top of the room check", popup() == before || !popup().isShowing());
    }

    // ---------------------------------------------------------------- helpers

    /** Whether the app started the room entry since the last look. */
    static boolean roomEntered() {
        // Takes started intents until one is the room entry screen. It returns at the first match,
        // so intents started after it stay for the next nextStarted call.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && PreEneterRoomActivity.class.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The most recent PopupWindow the Robolectric shadow of the application recorded; the
     * create-room tests compare it against earlier ones to detect a new popup.
     */
    private static android.widget.PopupWindow popup() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * True once a LoginFragmentDialog is in the main screen's fragments or any nested child
     * manager.
     */
    private static boolean loginShown(MainActivity main) {
        return find(main.getSupportFragmentManager(), LoginFragmentDialog.class) != null;
    }

    /** The first fragment of this type, searched through child fragment managers too. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F find(android.support.v4.app.FragmentManager fm, Class<F> type) {
        // Depth-first: each fragment is checked, then its children, before moving to its next
        // sibling, so a match nested in an earlier fragment is returned ahead of a later top-level
        // one.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
            // Skips the child search for a fragment that has no host.
            F inner = f.getHost() == null ? null : find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Clicks the list item (or view) that shows this text: the nearest clickable view around it. */
    static void clickText(Object where, String text) {
        // Accepts an Activity, searched from its decor view, or a View, searched from itself.
        android.view.View root = where instanceof android.app.Activity
                ? ((android.app.Activity) where).getWindow().getDecorView() : (android.view.View) where;
        android.view.View v = find(root, text);
        // Walks up from the text's view to the first ancestor that has a click listener, since
        // list rows usually handle the click rather than the text inside them.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        click(v);
    }

    /**
     * Walks up from the view showing the text to the nearest SmartRefreshLayout; the text must lie
     * inside one.
     */
    private static com.scwang.smartrefresh.layout.SmartRefreshLayout visibleRefresh(android.view.View root, String text) {
        android.view.View v = find(root, text);
        while (!(v instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) {
            v = (android.view.View) v.getParent();
        }
        return (com.scwang.smartrefresh.layout.SmartRefreshLayout) v;
    }

    /** A user's drag up on the list: the refresh layout loads more. */
    static void pullUp(android.view.View refresh) throws Exception {
        // A down at y 600 followed by moves to 560, 400, 200 and 100, 10 ms apart, then an up at
        // 100 at 60 ms: a 500 px upward drag at x 100, ending where the last move left off.
        long t = android.os.SystemClock.uptimeMillis();
        int[] ys = {600, 560, 400, 200, 100};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE;
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, action, 100, ys[i], 0));
        }
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        // Runs the wait with a condition that is true at once, letting the main looper handle the
        // events before the caller goes on.
        idleUntil(() -> true);
    }
}
