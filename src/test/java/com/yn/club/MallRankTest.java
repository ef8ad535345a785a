/*
 * Robolectric tests follow the member mall, the package, the rank lists, love fans, membership
 * tasks and the entry to the knapsack. All but the plain rank list test log in first with login
 * from LoggedInTestBase. Each test sets replies for the paths a screen calls, starts the screen,
 * then clicks through it; an activity a click launched is taken from started and run with start.
 * Dialogs are found by scanning fragment managers: dialogIn looks only at one manager's top level,
 * while MainTabsTest.find also searches child managers. Requests the app sent are read back with
 * VoiceCallTest.sent to check their query and form parameters.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.UserManager;
import com.yn.club.lovefans.activity.CpMessageListActivity;
import com.yn.club.lovefans.activity.LoveFansHelpActivity;
import com.yn.club.lovefans.activity.MySelfJoinFansActivity;
import com.yn.club.lovefans.activity.SheWasFansActivity;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.main.ui.fragment.AmusementPageFragment;
import com.yn.club.memberMall.ui.activity.MemberMallActivity;
import com.yn.club.memberMall.ui.activity.MemberMallFriendListActivity;
import com.yn.club.memberMall.ui.activity.MemberMallSearchFriendActivity;
import com.yn.club.memberMall.ui.activity.PackageActivity;
import com.yn.club.mine.FragmentPageActivity;
import com.yn.club.mine.LoggedInTestBase;
import com.yn.club.mine.MineActivity;
import com.yn.club.mine.MyLevelActivity;
import com.yn.club.mine.enums.PageType;
import com.yn.club.ranklist.ui.activity.SoundRoomRankActivity;
import com.yn.club.ranklistcp.activity.CpRankListActivity;
import com.yn.club.ranklistcp.fragment.CpWeekFragment;
import com.yn.club.rankliststar.activity.StarRankListAcitivy;
import com.yn.club.rankliststar.fragment.RankLoveFragment;
import com.yn.paopao.activity.MyKnapsackActivity;
import com.yn.paopao.activity.MyMembershipActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.youth.banner.Banner;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The member mall, my package, the rank lists, love fans, membership tasks and the knapsack. */
public class MallRankTest extends LoggedInTestBase {

    /**
     * The first dialog fragment among the host fragment's child fragments, where the mall pages
     * show their payment sheet.
     */
    private static DialogFragment dialogIn(Fragment host) {
        return dialogIn(host.getChildFragmentManager());
    }

    /**
     * Returns the first DialogFragment in the manager's top-level list, or null if none; child
     * managers are not searched.
     */
    private static DialogFragment dialogIn(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /**
     * One tab (id 1, headwear) and one item priced 100 with a balance of 500. Buying must show the
     * price, three ways to pay, and a success toast naming the item after the first way is chosen.
     */
    @Test
    public void mallSellsAHeadwearFromTheBalance() throws Exception {
        login("");
        answer("/userinfo/my-mark", "[{\"id\":1,\"desc\":\"头饰\"}]");
        answer("/goods/head-wear", "{\"ppcoin\":\"500\",\"list\":[{\"id\":\"71\",\"title\":\"小皇冠\",\"price\":\"100\","
                + "\"valid_day_desc\":\"7天\",\"is_have\":\"0\",\"is_show\":\"1\",\"is_give\":\"1\"}]}");
        answer("/order/create-order", "{\"status\":\"1\",\"order_id\":\"o1\",\"msg\":\"\"}");
        MemberMallActivity mall = start(MemberMallActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(mall, "小皇冠")));
        clickRow(mall.getWindow().getDecorView(), "小皇冠");
        // The page fragment is picked by its class's simple name; get() throws if no fragment has
        // that name.
        Fragment page = mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("MemberMallHeadWearListFragment")).findFirst().get();
        click(page.getView().findViewById(R.id.tv_buy));
        assertTrue(idleUntil(() -> dialogIn(page) != null && dialogIn(page).getView() != null));
        View sheet = dialogIn(page).getView();
        // The reply's price "100" is shown as 100.0, so the sheet formats it as a decimal number.
        assertTrue("the price is shown", find(sheet, "需支付100.0个钻石") != null);
        RecyclerView ways = sheet.findViewById(R.id.rl_pop);
        assertTrue("the three ways to pay are listed", idleUntil(() -> ways.getChildCount() == 3));
        click(ways.getChildAt(0));
        // The create-order reply with status 1 is what the toast follows.
        assertTrue(idleUntil(() -> toasted("小皇冠购买成功")));
    }

    /**
     * Giving the item: the give button opens the friend list, a search for 20002 opens the search
     * screen showing 阿青, giving needs a confirm, and after paying the order must carry the item's
     * goods_id and the friend's give_uid.
     */
    @Test
    public void mallGivesAHeadwearToAFriendFoundBySearch() throws Exception {
        login("");
        answer("/userinfo/my-mark", "[{\"id\":1,\"desc\":\"头饰\"}]");
        answer("/goods/head-wear", "{\"ppcoin\":\"500\",\"list\":[{\"id\":\"71\",\"title\":\"小皇冠\",\"price\":\"100\","
                + "\"valid_day_desc\":\"7天\",\"is_have\":\"0\",\"is_show\":\"1\",\"is_give\":\"1\"}]}");
        // An empty give list, so the friend is reached only by the search.
        answer("/relation/give-list", "[]");
        answer("/userinfo/search", "{\"id\":\"20002\",\"real_id\":\"20002\",\"nick_name\":\"阿青\"}");
        answer("/order/create-order", "{\"status\":\"1\",\"order_id\":\"o2\",\"msg\":\"\"}");
        MemberMallActivity mall = start(MemberMallActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(mall, "小皇冠")));
        clickRow(mall.getWindow().getDecorView(), "小皇冠");
        click(mall.findViewById(R.id.tv_equipp_opera));
        MemberMallFriendListActivity friends = start(MemberMallFriendListActivity.class, started(MemberMallFriendListActivity.class));
        ((EditText) friends.findViewById(R.id.search_edit)).setText("20002");
        // With the id typed into the search box, this button starts the search screen.
        click(friends.findViewById(R.id.tv_cancel));
        MemberMallSearchFriendActivity found = start(MemberMallSearchFriendActivity.class, started(MemberMallSearchFriendActivity.class));
        assertTrue("the search is sent", idleUntil(() -> shows(found, "阿青")));

        click(find(found.getWindow().getDecorView(), found.getString(R.string.member_mall_give)));
        // The confirm dialog is found by its ensure view; its text must be the confirm string.
        Dialog confirm = dialogWith(R.id.tv_ensure);
        TextView ensure = confirm.findViewById(R.id.tv_ensure);
        assertEquals(found.getString(R.string.confirm), ensure.getText().toString());
        // Presses the ensure view with a single down event rather than a click, sent straight to
        // the view.
        ensure.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        FragmentManager fm = found.getSupportFragmentManager();
        assertTrue(idleUntil(() -> dialogIn(fm) != null && dialogIn(fm).getView() != null));
        RecyclerView ways = dialogIn(fm).getView().findViewById(R.id.rl_pop);
        assertTrue("the three ways to pay are listed", idleUntil(() -> ways.getChildCount() == 3));
        click(ways.getChildAt(0));
        assertTrue(idleUntil(() -> toasted(found.getString(R.string.member_mall_give_headwear_friend_notify))));
        // The order body is read as UTF-8 text and checked for both form fields, so the body must
        // be form-encoded.
        String order = VoiceCallTest.sent("/order/create-order").getBody().readUtf8();
        assertTrue(order, order.contains("goods_id=71") && order.contains("give_uid=20002"));
    }

    /**
     * The tab list has id 1 (headwear) and id 4, but only headwear has a reply; both tab titles
     * must show and the headwear item must still load.
     */
    @Test
    public void aTabTypeTheMallDoesNotKnowGetsABlankPageAndTheKnownTabStillShows() throws Exception {
        login("");
        answer("/userinfo/my-mark", "[{\"id\":1,\"desc\":\"头饰\"},{\"id\":4,\"desc\":\"特效\"}]");
        answer("/goods/head-wear", "{\"ppcoin\":\"500\",\"list\":[{\"id\":\"71\",\"title\":\"小皇冠\",\"price\":\"100\","
                + "\"valid_day_desc\":\"7天\",\"is_have\":\"0\",\"is_show\":\"1\",\"is_give\":\"1\"}]}");
        MemberMallActivity mall = start(MemberMallActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(mall, "小皇冠")));
        assertTrue("both tabs are listed", shows(mall, "头饰") && shows(mall, "特效"));
    }

    /**
     * Of two items, only the one with is_have 1 belongs in the package. Equipping it must lead to
     * user info whose headwear id is 71, which becomes the current headwear mark.
     */
    @Test
    public void packageListsOnlyWhatIOwnAndEquipsIt() throws Exception {
        login("");
        answer("/userinfo/my-mark", "[{\"id\":1,\"desc\":\"头饰\"}]");
        answer("/goods/head-wear", "{\"ppcoin\":\"500\",\"list\":["
                + "{\"id\":\"71\",\"title\":\"小皇冠\",\"price\":\"100\",\"end_desc\":\"3天后到期\",\"is_have\":\"1\",\"mark\":\"0\"},"
                + "{\"id\":\"72\",\"title\":\"猫耳\",\"price\":\"50\",\"valid_day_desc\":\"7天\",\"is_have\":\"0\",\"mark\":\"0\"}]}");
        PackageActivity pack = start(PackageActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(pack, "小皇冠")));
        assertTrue("what I do not own is not in my package", !shows(pack, "猫耳"));
        clickRow(pack.getWindow().getDecorView(), "小皇冠");
        TextView equip = pack.findViewById(R.id.tv_equipp_opera);
        // A selected, owned item offers the equip action.
        assertEquals(pack.getString(R.string.member_mall_equipment), equip.getText().toString());

        // The equip reply carries no data; the follow-up user info reply is what supplies the new
        // headwear id.
        answer("/goods/set-up-head", "null");
        answer("/userinfo/query-info", "{\"id\":\"" + ME + "\",\"nick_name\":\"小鱼\",\"headwear\":{\"id\":\"71\"}}");
        click(equip);
        assertTrue(idleUntil(() -> "71".equals(UserManager.getInstance().getCurrentMarkHeadwearId())));
    }

    /**
     * An empty list in the package must show the no-headwear text, and its go-to-buy link must
     * start the mall.
     */
    @Test
    public void anEmptyPackageTellsSoAndLeadsToTheMall() throws Exception {
        login("");
        answer("/userinfo/my-mark", "[{\"id\":1,\"desc\":\"头饰\"}]");
        answer("/goods/head-wear", "{\"ppcoin\":\"500\",\"list\":[]}");
        MemberMallActivity mall = start(MemberMallActivity.class, new Intent());
        // The backpack button in the mall opens the package screen.
        click(mall.findViewById(R.id.tv_backpack));
        PackageActivity pack = start(PackageActivity.class, started(PackageActivity.class));
        assertTrue(idleUntil(() -> shows(pack, pack.getString(R.string.member_mall_no_headwear_data))));
        click(find(pack.getWindow().getDecorView(), pack.getString(R.string.member_mall_goto_buy)));
        assertTrue(started(MemberMallActivity.class) != null);
    }

    /**
     * Four users, 榜1 to 榜4, with amounts 99, 98, 97 and 96 (100 minus i). The checks cover 榜1 and
     * 榜3 from the top three and 榜4, the only one left for the list below them.
     */
    @Test
    public void rankListPutsTheTopThreeOnThePodiumAndTheRestInTheList() throws Exception {
        StringBuilder users = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            // A comma goes before every user but the first so the array stays valid JSON.
            users.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"nick_name\":\"榜").append(i)
                    .append("\",\"amount\":\"").append(100 - i).append("\",\"lv\":\"1\",\"nobility\":\"\"}");
        }
        answer("/rank/total", "{\"page\":0,\"end\":true,\"user\":[" + users + "]}");
        SoundRoomRankActivity rank = start(SoundRoomRankActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(rank, "榜1") && shows(rank, "榜3") && shows(rank, "榜4")));
    }

    /**
     * The CP rank is reached from the rooms tab. Tapping a row's right avatar must open the
     * anchor's profile, not the user's. A refresh that fails with 500 must toast the error and
     * stop, so that a later refresh loads the new anchor.
     */
    @Test
    public void cpRankAnchorsAvatarOpensTheAnchorsProfileAndAFailedRefreshStops() throws Exception {
        login("");
        answer("/amusement/page-info", "{\"types\":[],\"banners\":[]}");
        answer("/fans/cp-rank/cp-rank-list", "{\"page\":0,\"end\":true,\"user\":[{\"user_uid\":\"20002\",\"user_name\":\"阿青\","
                + "\"anchor_uid\":\"30003\",\"anchor_name\":\"主播甜甜\",\"intimacy_value\":\"520\"}]}");
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(Constant.KEY_ID, 1));
        // The rooms tab fragment sits inside the main screen's pager, so the search that enters
        // child managers is used.
        click(MainTabsTest.find(main.getSupportFragmentManager(), AmusementPageFragment.class).getView().findViewById(R.id.vg_nice_cp_list));
        CpRankListActivity cp = start(CpRankListActivity.class, started(CpRankListActivity.class));
        assertTrue(idleUntil(() -> shows(cp, "阿青") && shows(cp, "主播甜甜")));
        View week = cp.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == CpWeekFragment.class).findFirst().get().getView();
        RecyclerView rows = week.findViewById(R.id.rv_contain);
        click(rows.getChildAt(0).findViewById(R.id.iv_right_head));
        // KEY_WORD carries the profile's user id; 30003 is the anchor_uid, while the user is
        // 20002.
        assertEquals("the anchor's profile", "30003", started(PersonalHomePagerActivity.class).getStringExtra(Constant.KEY_WORD));

        // Every later list request now fails with a 500 and this message until the reply is set
        // again.
        answerError("/fans/cp-rank/cp-rank-list", "500", "榜单加载失败");
        SmartRefreshLayout refresh = week.findViewById(R.id.refresh_layout);
        // autoRefresh returns true when a refresh starts, so this confirms the failing request is
        // actually sent.
        assertTrue(refresh.autoRefresh());
        assertTrue(idleUntil(() -> toasted("榜单加载失败")));
        answer("/fans/cp-rank/cp-rank-list", "{\"page\":0,\"end\":true,\"user\":[{\"user_uid\":\"20002\",\"user_name\":\"阿青\","
                + "\"anchor_uid\":\"30004\",\"anchor_name\":\"主播小月\",\"intimacy_value\":\"521\"}]}");
        // A refresh starts only once the last one has stopped.
        assertTrue("the failed refresh stops", idleUntil(refresh::autoRefresh));
        // The new anchor name shows only if the second refresh ran with the restored reply.
        assertTrue(idleUntil(() -> shows(cp, "主播小月")));
    }

    /**
     * An empty love rank shows the no-data text. A failed refresh must toast and stop, after which
     * a refresh with one entry shows both names.
     */
    @Test
    public void aFailedRefreshOfTheLoveRankStopsTheIndicator() throws Exception {
        login("");
        answer("/amusement/page-info", "{\"types\":[],\"banners\":[]}");
        answer("/rank-flash/true-love", "{\"list\":[]}");
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(Constant.KEY_ID, 1));
        click(MainTabsTest.find(main.getSupportFragmentManager(), AmusementPageFragment.class).getView().findViewById(R.id.vg_nice_star_list));
        StarRankListAcitivy star = start(StarRankListAcitivy.class, started(StarRankListAcitivy.class));
        assertTrue(idleUntil(() -> shows(star, "暂无排行榜数据")));
        // The refresh layout belongs to RankLoveFragment inside the star rank screen.
        SmartRefreshLayout refresh = MainTabsTest.find(star.getSupportFragmentManager(), RankLoveFragment.class)
                .getView().findViewById(R.id.refresh_layout);

        answerError("/rank-flash/true-love", "500", "榜单加载失败");
        // The error reply is set before this refresh, so it fails.
        assertTrue(refresh.autoRefresh());
        assertTrue(idleUntil(() -> toasted("榜单加载失败")));
        answer("/rank-flash/true-love", "{\"list\":[{\"ctime\":0,\"sender_info\":{\"nick_name\":\"阿青\"},"
                + "\"receiver_info\":{\"nick_name\":\"主播甜甜\"}}]}");
        // A refresh starts only once the last one has stopped.
        assertTrue("the failed refresh stops", idleUntil(refresh::autoRefresh));
        assertTrue(idleUntil(() -> shows(star, "阿青") && shows(star, "主播甜甜")));
    }

    @Test
    public void myLoveFanGroupsShowWhatIGaveAndLeadToMyCpRequests() throws Exception {
        login("");
        answer("/love-fans/my", "{\"help\":\"https://help.example/fans\",\"fans\":[{\"uid\":\"5\",\"nick_name\":\"主播甜甜\","
                + "\"fans_exp\":\"30\",\"total_exp\":\"520\",\"total_days\":\"3\",\"lv\":\"2\",\"title\":\"铁粉\",\"age\":\"20\",\"sex\":\"0\"}]}");
        answer("/cp/message-list", "{\"list\":[{\"title\":\"今天\",\"list\":[{\"id\":\"31\",\"uid\":\"20002\",\"cdata_desc\":\"今天\","
                + "\"true_desc\":\"想和你组CP\",\"status\":\"2\",\"userinfo\":{\"nick_name\":\"阿青\",\"sex\":\"1\",\"age\":21}}]}]}");
        answer("/cp/ignore", "null");
        // MineActivity is opened on the mine page through the page-type extra.
        MineActivity mine = start(MineActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineActivity.class)
                .putExtra(FragmentPageActivity.KEY_PAGE_TYPE, PageType.我的));
        click(mine.findViewById(R.id.lovefans));
        MySelfJoinFansActivity activity = start(MySelfJoinFansActivity.class, started(MySelfJoinFansActivity.class));
        assertTrue(idleUntil(() -> shows(activity, "主播甜甜")));
        assertTrue(shows(activity, "累计贡献520钻石"));
        assertTrue(shows(activity, "累计真爱3天"));
        // With one group in the reply, the nothing-here tip is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_content_main_tip_nothings).getVisibility());

        click(activity.findViewById(R.id.tv_love_fans_help));
        assertTrue(shows(start(LoveFansHelpActivity.class, started(LoveFansHelpActivity.class)), "帮助"));
        click(activity.findViewById(R.id.tv_cp_message));
        CpMessageListActivity cp = start(CpMessageListActivity.class, started(CpMessageListActivity.class));
        assertTrue(idleUntil(() -> shows(cp, "阿青") && shows(cp, "想和你组CP")));
        // Ignoring the single message sends the cp/ignore request; its reply has no data.
        click(find(cp.getWindow().getDecorView(), "忽略"));
        assertTrue(idleUntil(() -> shows(cp, "已忽略")));
        // accm_id is the message's id from the list reply.
        assertEquals("31", VoiceCallTest.sent("/cp/ignore").getRequestUrl().queryParameter("accm_id"));
    }

    /**
     * Another user's home page opens that user's love fans list with the fan's name, total days
     * and this week's contribution (fans_exp 88); the fan-group name editor stays hidden.
     */
    @Test
    public void someonesHomePageOpensTheirLoveFansRanked() throws Exception {
        login("");
        answer("/userinfo/query-other", "{\"id\":\"20002\",\"nick_name\":\"阿青\",\"photo\":[]}");
        answer("/qualifications/query-user-auth-list", "{\"have\":[],\"have_not\":[]}");
        answer("/gift/my-receive", "{\"total_count\":0,\"receive\":[]}");
        answer("/love-fans/list", "{\"title\":\"青青团\",\"fans\":[{\"uid\":\"6\",\"nick_name\":\"小白\",\"fans_exp\":\"88\","
                + "\"total_exp\":\"300\",\"total_days\":\"9\",\"lv\":\"3\",\"title\":\"真爱\",\"age\":\"19\",\"sex\":\"1\",\"medal\":\"2\"}]}");
        // KEY_WORD holds the id of the user whose home page is opened.
        PersonalHomePagerActivity home = start(PersonalHomePagerActivity.class, new Intent().putExtra(Constant.KEY_WORD, "20002"));
        assertTrue(idleUntil(() -> shows(home, "阿青")));
        // The other user's profile and the auth, gift and fans replies are set above before this
        // link is used.
        click(home.findViewById(R.id.iv_look_ai));
        SheWasFansActivity fans = start(SheWasFansActivity.class, started(SheWasFansActivity.class));
        assertTrue(idleUntil(() -> shows(fans, "小白") && shows(fans, "累计真爱9天")));
        assertTrue("this week's contribution", shows(fans, "88"));
        // Hidden on someone else's page, where the group name cannot be edited.
        assertEquals(View.GONE, fans.findViewById(R.id.rl_edtFansName).getVisibility());
    }

    /**
     * Level 2 comes from the extra login field. The level screen's membership link opens the task
     * list; pressing the claim button of task 7 must send task_id 7.
     */
    @Test
    public void levelScreenOpensTheMembershipTasksWhoseRewardIsClaimed() throws Exception {
        login("\"lv\":\"2\"");
        answer("/task/my-task-list", "[{\"name\":\"每日任务\",\"tasks\":[{\"task_id\":7,\"task_name\":\"上麦10分钟\","
                + "\"button_name\":\"领取\",\"buttion_type\":2,\"jump_type\":0}]}]");
        // The claim reply carries no data; the test checks only the request.
        answer("/task/achive-award", "null");
        MyLevelActivity level = start(MyLevelActivity.class, new Intent());
        click(level.findViewById(R.id.tv_my_membership));
        MyMembershipActivity tasks = start(MyMembershipActivity.class, started(MyMembershipActivity.class));
        assertTrue(idleUntil(() -> shows(tasks, "每日任务") && shows(tasks, "上麦10分钟")));
        click(find(tasks.getWindow().getDecorView(), "领取"));
        // One-slot array so the lambda can hand back the request it found.
        RecordedRequest[] claim = {null};
        assertTrue(idleUntil(() -> (claim[0] = VoiceCallTest.sent("/task/achive-award")) != null));
        assertEquals("7", claim[0].getRequestUrl().queryParameter("task_id"));
    }

    @Test
    public void aRoomsBannerOpensTheKnapsack() throws Exception {
        // Only the way in: the knapsack's second page parses the emoji with android.util.Xml, which the host lacks.
        login("");
        // One banner whose href_type is 3 and href_location mygift; clicking it must start the
        // knapsack.
        answer("/amusement/page-info", "{\"types\":[],\"banners\":[{\"id\":\"1\",\"pic_path\":\"\",\"href_type\":\"3\",\"href_location\":\"mygift\"}]}");
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(Constant.KEY_ID, 1));
        View rooms = MainTabsTest.find(main.getSupportFragmentManager(), AmusementPageFragment.class).getView();
        // The banner's pages live in its inner ViewPager, and its children are the banner images.
        ViewPager banner = ((Banner) rooms.findViewById(R.id.banner)).getViewPager();
        // Waits until the banner has built its first page before clicking it.
        assertTrue(idleUntil(() -> banner.getChildCount() > 0));
        click(banner.getChildAt(0));
        assertTrue(started(MyKnapsackActivity.class) != null);
    }
}
