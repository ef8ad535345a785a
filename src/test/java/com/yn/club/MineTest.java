/*
 * Robolectric UI tests for the logged-in user's own area: the Mine page, home pages, nickname
 * editing, the label wizard, the black list, levels, noble tiers, my posts and received gifts.
 * Most tests log in through the LoggedInTestBase helpers, set canned server answers by request
 * path, and start an activity from an Intent. They then tap views and wait with idleUntil before
 * checking text, visibility, the stored user, started intents or toasts. Answers a screen asks for
 * on opening are set before it starts, and answers meant for a reload are swapped in before the
 * tap that causes it. The static helpers reach a home page from the feed or from the Mine page and
 * return it only once the expected name shows.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.main.ui.activity.MysharePageActivity;
import com.yn.club.rq.userlabel.InterestLabelActivity;
import com.yn.club.rq.userlabel.UserLabelActivity;
import com.yn.paopao.activity.BlackListActivity;
import com.yn.paopao.activity.ChatActivity;
import com.yn.paopao.activity.ExplainLevelActivity;
import com.yn.paopao.activity.MyMedalActivity;
import com.yn.paopao.activity.ReceivedGiftActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.SkillServiceActivity;
import com.yn.paopao.activity.UserInfoActivity;
import com.yn.paopao.activity.UserNickActivity;
import com.yn.paopao.widget.tablayout.TabLayout;
import com.yn.club.mine.FragmentPageActivity;
import com.yn.club.mine.LoggedInTestBase;
import com.yn.club.mine.MineActivity;
import com.yn.club.mine.MyLevelActivity;
import com.yn.club.mine.enums.PageType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The "me" area: the mine page, home pages, profile editing, labels, follows, level, medals, gifts. */
public class MineTest extends LoggedInTestBase {

    /**
     * Builds the launch Intent for MineActivity with the page type extra set to PageType.我的; each
     * start of MineActivity in this class goes through it, including the one inside
     * myHomePageFromTheMinePage.
     */
    private static Intent mine() {
        return new Intent(RuntimeEnvironment.getApplication(), MineActivity.class)
                .putExtra(FragmentPageActivity.KEY_PAGE_TYPE, PageType.我的);
    }

    @Test
    public void minePageShowsTheServersCopyOfMeAndOpensMyLevel() throws Exception {
        // The login copy has 3 followers while the server answer has 8, so the asserts below tell
        // which copy the page shows: 8 means the page took the server's answer, and the stored
        // nickname shows that the answer was written back to UserManager.
        login("\"follower_count\":3");
        answer("/userinfo/query-info", "{\"id\":\"" + ME + "\",\"nick_name\":\"大鱼\",\"follower_count\":8,"
                + "\"following_count\":12,\"is_perfect\":1}");
        MineActivity activity = start(MineActivity.class, mine());
        TextView name = activity.findViewById(R.id.tv_name);
        // The name text is the signal that the query-info answer has been applied, so the counts
        // are read only after it shows.
        assertTrue(idleUntil(() -> "大鱼".contentEquals(name.getText())));
        assertEquals("8", ((TextView) activity.findViewById(R.id.txt_fans_count)).getText().toString());
        assertEquals("12", ((TextView) activity.findViewById(R.id.txt_follow_count)).getText().toString());
        assertEquals("the stored user is updated", "大鱼", UserManager.getInstance().getUser().getNick_name());

        // Once logged in, the grade entry opens MyLevelActivity; in the logged-out test the same
        // tap opens nothing.
        click(activity.findViewById(R.id.tv_my_grade));
        assertEquals(MyLevelActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void orderTakingSwitchPausesForAChosenTimeAndACancelledChoiceKeepsItOn() throws Exception {
        // With aotu_order_status 1 in both the login copy and the server answer, the switch starts
        // checked, as asserted below.
        login("\"aotu_order_status\":1");
        answer("/userinfo/query-info", "{\"id\":\"" + ME + "\",\"nick_name\":\"大鱼\",\"aotu_order_status\":1,\"is_perfect\":1}");
        MineActivity activity = start(MineActivity.class, mine());
        TextView name = activity.findViewById(R.id.tv_name);
        assertTrue(idleUntil(() -> "大鱼".contentEquals(name.getText())));
        android.widget.CompoundButton receipt = activity.findViewById(R.id.sb_start_receipt);
        TextView waited = activity.findViewById(R.id.tv_time_waited);
        assertTrue(receipt.isChecked());

        // Worked value: seconds since the epoch plus 2 * 60 * 60 = 7200, the moment two hours
        // ahead that the server answer names as the end of the pause.
        long inTwoHours = System.currentTimeMillis() / 1000 + 2 * 60 * 60;
        answer("/userinfo/aotu-order-take", "{\"time\":" + inTwoHours + "}");
        // Unchecking opens a sheet of durations; tapping the two-hour choice sends
        // aotu-order-take, and the answer's time fills tv_time_waited.
        receipt.setChecked(false);
        click(dialogWith(R.id.tv_two_hour).findViewById(R.id.tv_two_hour));
        // Two hours ahead can fall after midnight, so the label may start with either day word;
        // the pattern accepts both, followed by HH:mm:ss.
        assertTrue(idleUntil(() -> waited.getText().toString().matches("(今天|明天) \\d\\d:\\d\\d:\\d\\d")));
        assertTrue(!receipt.isChecked());

        // A time of 0 in the answer for switching back on leaves the waited label empty.
        answer("/userinfo/aotu-order-take", "{\"time\":0}");
        receipt.setChecked(true);
        assertTrue(idleUntil(() -> waited.getText().length() == 0));
        receipt.setChecked(false);
        pause();
        // Cancelling the sheet must leave the switch checked, even though setChecked(false) was
        // called just before.
        click(dialogWith(R.id.tv_cancel).findViewById(R.id.tv_cancel));
        assertTrue("cancelling the sheet keeps taking orders", idleUntil(receipt::isChecked));
    }

    @Test
    public void minePageLoggedOutAsksToLogInInsteadOfOpeningPages() throws Exception {
        // With no user logged in, the page shows the login tip instead of the base info block.
        logOut();
        MineActivity activity = start(MineActivity.class, mine());
        idleUntil(() -> true);
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.tv_login_tip).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.ll_base_info).getVisibility());
        click(activity.findViewById(R.id.tv_my_grade));
        // nextStarted gives null, so the tap started no activity; a LoginFragmentDialog is added
        // to the fragment manager instead.
        assertEquals("no page opens", null, nextStarted());
        assertTrue("the login sheet shows", idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.yn.club.login.ui.dialog.LoginFragmentDialog)));
    }

    /**
     * Answers the three requests someone's home page makes: the user with an empty photo list plus
     * the given extra JSON fields, empty skill lists and an empty received-gift list; the
     * skills-and-gifts test at the end answers the last two paths again and expects the later
     * answers to be the ones used.
     */
    private static void answerHomePage(String uid, String userFields) {
        answer("/userinfo/query-other", "{\"id\":\"" + uid + "\",\"photo\":[]," + userFields + "}");
        answer("/qualifications/query-user-auth-list", "{\"have\":[],\"have_not\":[]}");
        answer("/gift/my-receive", "{\"total_count\":0,\"receive\":[]}");
    }

    /** Someone's home page, opened from the head of their post in the feed, once their name shows. */
    static PersonalHomePagerActivity homePageFromTheFeed(String uid, String name) throws Exception {
        // The uid in POST_A is rewritten so the post's author, and so the home page its head
        // opens, is the given uid; the focus list gets an empty feed.
        answer("/trends/recommend-list", FeedTest.feed(FeedTest.POST_A.replace("\"uid\":\"200\"", "\"uid\":\"" + uid + "\"")));
        answer("/trends/focus-list", FeedTest.feed());
        android.view.View feed = start(MainActivity.class, new Intent().putExtra(Constant.KEY_ID, 2)).getWindow().getDecorView();
        // Waits until the post's text is on screen before tapping its head.
        assertTrue(idleUntil(() -> FeedTest.findTextView(feed, "今天天气真好") != null));
        FeedTest.tapLater(FeedTest.rowOf(FeedTest.findTextView(feed, "今天天气真好")).findViewById(R.id.iv_head));
        // started returns the Intent the tap fired, and the home page is started from it so its
        // extras reach the activity.
        PersonalHomePagerActivity page = start(PersonalHomePagerActivity.class, started(PersonalHomePagerActivity.class));
        // The page is returned only when tv_name shows the expected name, that is, once the user
        // answer has been applied.
        assertTrue(idleUntil(() -> name.contentEquals(((TextView) page.findViewById(R.id.tv_name)).getText())));
        return page;
    }

    /** My own home page, opened from the Mine page's card, once my name shows. */
    static PersonalHomePagerActivity myHomePageFromTheMinePage(String name) throws Exception {
        // Tapping the user card on the Mine page fires the home-page intent for the logged-in
        // user.
        click(start(MineActivity.class, mine()).findViewById(R.id.ll_user_info));
        PersonalHomePagerActivity page = start(PersonalHomePagerActivity.class, started(PersonalHomePagerActivity.class));
        assertTrue(idleUntil(() -> name.contentEquals(((TextView) page.findViewById(R.id.tv_name)).getText())));
        return page;
    }

    /** Whether the view shows, with a size, inside the 360x640dp screen (or, for the pages under the header, starts in it). */
    static boolean onScreen(android.view.View view) {
        // getLocationOnScreen fills at with the x and y of the view's top-left corner.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
        // For the view pager only its top row counts: bottom becomes top plus one, so a pager that
        // starts on screen and runs past the bottom edge still passes. Example: a pager at y 500,
        // 800 tall, on a 640-high screen gives bottom 501, within 640.
        int bottom = view.getId() == R.id.viewpager ? at[1] + 1 : at[1] + view.getHeight();
        // Any other view must be shown, have a non-zero width and height, and fit wholly within
        // widthPixels by heightPixels.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= screen.widthPixels && bottom <= screen.heightPixels;
    }

    @Test
    public void someonesHomePageShowsTheirProfileAndFollowsThem() throws Exception {
        login("");
        // The page shows follower_count after the 粉丝 prefix and personality_signature as its
        // description.
        answerHomePage("20002", "\"nick_name\":\"阿青\",\"follower_count\":5,\"following_count\":2,"
                + "\"personality_signature\":\"晚上好\",\"is_attention\":false");
        answer("/relation/attention", "null");
        PersonalHomePagerActivity page = homePageFromTheFeed("20002", "阿青");
        assertEquals("粉丝 5", ((TextView) page.findViewById(R.id.tv_fans)).getText().toString());
        assertEquals("晚上好", ((TextView) page.findViewById(R.id.tv_desc)).getText().toString());
        // Each listed control must sit on screen; the message names a failing one by its resource
        // entry name.
        for (int id : new int[]{R.id.lay_b_attation, R.id.lay_b_chat, R.id.radio_info, R.id.radio_dynamic, R.id.viewpager}) {
            assertTrue(page.getResources().getResourceEntryName(id) + " is on screen", onScreen(page.findViewById(id)));
        }
        assertEquals("no editing on someone else's page", android.view.View.GONE, page.findViewById(R.id.iv_edit_user_info).getVisibility());

        click(page.findViewById(R.id.radio_dynamic));
        // radio_dynamic is the second tab, so the pager moves to item 1.
        assertEquals("the tabs turn the pages", 1, ((android.support.v4.view.ViewPager) page.findViewById(R.id.viewpager)).getCurrentItem());
        click(page.findViewById(R.id.lay_b_chat));
        // The chat opens for the page's user, whose uid travels in the IDENTIFY extra.
        assertEquals("20002", started(ChatActivity.class).getStringExtra(IntentUtils.IDENTIFY));
        click(page.findViewById(R.id.lay_b_attation));
        // The follow request is answered with null, and the success toast confirms it.
        assertTrue(idleUntil(() -> toasted("关注成功")));
    }

    @Test
    public void myOwnHomePageUsesMyFullProfileAndOffersEditing() throws Exception {
        login("");
        // Only query-info is answered for the user, not query-other, since my own page is built
        // from my full profile.
        answer("/userinfo/query-info", "{\"id\":\"" + ME + "\",\"nick_name\":\"小鱼\",\"photo\":[],\"is_perfect\":1}");
        answer("/qualifications/query-user-auth-list", "{\"have\":[],\"have_not\":[]}");
        answer("/gift/my-receive", "{\"total_count\":0,\"receive\":[]}");
        PersonalHomePagerActivity page = myHomePageFromTheMinePage("小鱼");
        for (int id : new int[]{R.id.iv_edit_user_info, R.id.tv_set_label, R.id.radio_info, R.id.radio_dynamic, R.id.viewpager}) {
            assertTrue(page.getResources().getResourceEntryName(id) + " is on screen", onScreen(page.findViewById(id)));
        }
        // lay_b_bottom holds follow and chat; it is hidden on my own page, while the editing and
        // label controls are on screen.
        assertEquals("no follow or chat on my own page", android.view.View.GONE, page.findViewById(R.id.lay_b_bottom).getVisibility());
        click(page.findViewById(R.id.tv_set_label));
        assertEquals(InterestLabelActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(page.findViewById(R.id.iv_edit_user_info));
        assertEquals(UserInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void editingMyNicknameSavesItForTheProfileScreen() throws Exception {
        login("");
        UserInfoActivity info = start(UserInfoActivity.class, new Intent());
        // The nickname row hands over to UserNickActivity through an intent, which the test then
        // starts by hand.
        click(info.findViewById(R.id.ll_nickname));
        Intent next = nextStarted();
        assertEquals(UserNickActivity.class.getName(), next.getComponent().getClassName());

        answer("/userinfo/up-nickname", "null");
        UserNickActivity nick = start(UserNickActivity.class, next);
        android.widget.EditText field = nick.findViewById(R.id.et_nickname);
        // The field is prefilled with the stored nickname from login.
        assertEquals("小鱼", field.getText().toString());
        // Spaces are typed around the name on purpose: the stored name afterwards is the trimmed
        // text, so saving trims.
        field.setText("  海豚  ");
        click(nick.findViewById(R.id.bb_toolbar_save));
        // Saving finishes the screen after up-nickname answers; only then is the stored user read.
        assertTrue(idleUntil(nick::isFinishing));
        assertEquals("海豚", UserManager.getInstance().getUser().getNick_name());
    }

    private static android.view.View pageView(UserLabelActivity activity, int page) {
        // Page index 0 to 4 maps by position to the wizard's five fragment class names.
        // findFirst().get() throws when that page's fragment is not attached, and an index outside
        // 0 to 4 throws as soon as a fragment is checked.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals(new String[]{"LabelFirstFragment", "LabelAgeFragment",
                        "LabelPeopleFragment", "LabelGameFragment", "LabelMoreFragment"}[page]))
                .findFirst().get().getView();
    }

    @Test
    public void labelWizardWalksThePagesAndSavesThePersonalLabels() throws Exception {
        login("");
        // The label list gives one choice per group and two personal labels, so each page has
        // something to pick.
        answer("/label/list", "{\"list\":{\"age_group_title\":\"你的年龄\",\"age_group\":[{\"id\":1,\"name\":\"00后\"}],"
                + "\"target_title\":\"找谁\",\"target\":[{\"id\":2,\"name\":\"找CP\"}],"
                + "\"game_title\":\"游戏\",\"game\":[{\"id\":3,\"name\":\"王者\"}],"
                + "\"personal_title\":\"个性\",\"personal\":[{\"id\":4,\"name\":\"吃货\"},{\"id\":5,\"name\":\"夜猫子\"}]}}");
        answer("/label/set", "null");
        answer("/userinfo/query-info", "{\"id\":\"" + ME + "\",\"nick_name\":\"小鱼\",\"photo\":[],\"is_perfect\":1}");
        answer("/qualifications/query-user-auth-list", "{\"have\":[],\"have_not\":[]}");
        answer("/gift/my-receive", "{\"total_count\":0,\"receive\":[]}");
        PersonalHomePagerActivity page = myHomePageFromTheMinePage("小鱼");
        // lay_show_nothing is the empty label card; tapping it opens UserLabelActivity.
        assertTrue("no label card yet", idleUntil(() -> page.findViewById(R.id.lay_show_nothing).isShown()));
        click(page.findViewById(R.id.lay_show_nothing));
        UserLabelActivity activity = start(UserLabelActivity.class, started(UserLabelActivity.class));
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.view_pager);
        // view_go on the first page moves the pager to page 1, the age page.
        click(pageView(activity, 0).findViewById(R.id.view_go));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(idleUntil(() -> shows(activity, "00后")));
        // Choosing an age advances to page 2 by itself, with no next button.
        clickRow(activity.getWindow().getDecorView(), "00后");
        assertEquals("picking an age moves on", 2, pager.getCurrentItem());
        pause();
        // Pages 2 and 3 are passed with their iv_skip, leaving the pager on the last page, 4.
        click(pageView(activity, 2).findViewById(R.id.iv_skip));
        pause();
        click(pageView(activity, 3).findViewById(R.id.iv_skip));
        assertEquals(4, pager.getCurrentItem());
        assertTrue(idleUntil(() -> shows(activity, "夜猫子")));
        // On the last page iv_skip acts as the finish button: after a personal label is picked its
        // text reads 完成, and tapping it finishes the wizard.
        TextView done = pageView(activity, 4).findViewById(R.id.iv_skip);
        clickRow(activity.getWindow().getDecorView(), "吃货");
        assertEquals("完成", done.getText().toString());
        pause();
        click(done);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blackListShowsTheBlockedAndUnblocksOne() throws Exception {
        login("");
        answer("/relation/black-list", "{\"data\":[{\"id\":\"30003\",\"nick_name\":\"黑子\"}]}");
        answer("/relation/black-broke", "null");
        BlackListActivity activity = start(BlackListActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(activity, "黑子")));
        // Tapping the row opens a sheet holding tv_del.
        clickRow(activity.getWindow().getDecorView(), "黑子");
        android.app.Dialog sheet = dialogWith(R.id.tv_del);
        // The empty list answer is set before the delete, so the list loaded after unblocking has
        // no rows and shows the empty_black_list text.
        answer("/relation/black-list", "{\"data\":[]}");
        click(sheet.findViewById(R.id.tv_del));
        assertTrue(idleUntil(() -> toasted("取消拉黑成功")));
        assertTrue(idleUntil(() -> !shows(activity, "黑子")
                && shows(activity, activity.getString(R.string.empty_black_list))));
    }

    @Test
    public void myLevelShowsTheExperienceStillNeeded() throws Exception {
        login("");
        // Worked value: current_exp 40 toward next_exp 100 leaves need_exp 60, the number the
        // explain text shows; next_level 4 shows as LV4.
        answer("/exp/my", "{\"current_level\":\"3\",\"current_exp\":\"40\",\"next_level\":\"4\","
                + "\"next_exp\":\"100\",\"need_exp\":\"60\",\"privileges\":[]}");
        answer("/exp/conf", "{\"about\":\"等级越高特权越多\",\"how\":\"上麦和送礼得经验\","
                + "\"levels\":[{\"level\":\"LV1\",\"exp\":\"0\"},{\"level\":\"LV2\",\"exp\":\"100\"}]}");
        MineActivity mine = start(MineActivity.class, mine());
        click(mine.findViewById(R.id.tv_my_grade));
        MyLevelActivity activity = start(MyLevelActivity.class, started(MyLevelActivity.class));
        TextView explain = activity.findViewById(R.id.tv_explain);
        assertTrue(idleUntil(() -> "距离升级还差 60 经验值".contentEquals(explain.getText())));
        assertEquals("LV4", ((TextView) activity.findViewById(R.id.tv_next_level)).getText().toString());

        // The explain link opens ExplainLevelActivity, which shows the conf answer's how text and
        // level rows, and its about text in tv_content.
        click(activity.findViewById(R.id.tv_explain_level));
        ExplainLevelActivity levels = start(ExplainLevelActivity.class, started(ExplainLevelActivity.class));
        assertTrue(idleUntil(() -> shows(levels, "上麦和送礼得经验") && shows(levels, "LV2")));
        assertEquals("等级越高特权越多", ((TextView) levels.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void medalCentreListsTheNobleTiersAndBuysOneFromTheBalance() throws Exception {
        login("");
        // A balance of 1000 covers both tiers, priced 100 and 500.
        answer("/nobility/list", "{\"ppcoin\":\"1000\",\"user_nobility\":[],\"nobility_list\":["
                + "{\"id\":\"1\",\"nobility_title\":\"骑士\",\"price\":\"100\",\"items\":[]},"
                + "{\"id\":\"2\",\"nobility_title\":\"子爵\",\"price\":\"500\",\"items\":[]}]}");
        answer("/order/create-order", "{\"status\":\"1\",\"order_id\":\"n1\",\"msg\":\"\"}");
        MineActivity mine = start(MineActivity.class, mine());
        click(mine.findViewById(R.id.tv_goto_my_medal));
        MyMedalActivity activity = start(MyMedalActivity.class, started(MyMedalActivity.class));
        assertTrue(idleUntil(() -> shows(activity, "骑士") && shows(activity, "子爵")));
        pause();
        // Two tiers give two tabs after one load.
        assertEquals("one load: a tab a tier", 2, ((TabLayout) activity.findViewById(R.id.view_banner_tab)).getTabCount());
        click(activity.findViewById(R.id.btn_recharge_at_once));
        // The pay button opens a sheet whose RecyclerView rl_pop lists the ways to pay; three rows
        // are expected.
        android.support.v7.widget.RecyclerView ways = dialogWith(R.id.rl_pop).findViewById(R.id.rl_pop);
        assertTrue(idleUntil(() -> ways.getChildCount() == 3));
        // The list answer for the reload is swapped in before the purchase: balance 900 (1000
        // minus 100) and the first tier marked owned with is_own_info text, which the reload must
        // then show.
        answer("/nobility/list", "{\"ppcoin\":\"900\",\"user_nobility\":[],\"nobility_list\":["
                + "{\"id\":\"1\",\"nobility_title\":\"骑士\",\"price\":\"100\",\"is_own\":1,\"is_own_info\":\"已开通\",\"items\":[]},"
                + "{\"id\":\"2\",\"nobility_title\":\"子爵\",\"price\":\"500\",\"items\":[]}]}");
        // Paying with the first way creates the order and toasts the tier title followed by
        // buy_success.
        click(ways.getChildAt(0));
        assertTrue(idleUntil(() -> toasted("骑士" + activity.getString(R.string.buy_success))));
        assertTrue("the list is reloaded", idleUntil(() -> shows(activity, "已开通")));
        // Still two tabs after the reload, not four, so the reload replaces the tabs rather than
        // adding to them.
        assertEquals("the reload replaces the tabs", 2, ((TabLayout) activity.findViewById(R.id.view_banner_tab)).getTabCount());
    }

    @Test
    public void myPostsPageTakesAnAnswerWithoutAListAndRefreshesToMyPosts() throws Exception {
        login("");
        // The first answer is null, which carries no list.
        answer("/trends/my-list", "null");
        // On a phone an exception that reaches the main thread's handler ends the app; here it would only be printed.
        Throwable[] crash = {null};
        Thread main = Thread.currentThread();
        // The previous handler is kept so the finally block can put it back for later tests.
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // Exceptions that reach this thread during the test land in crash[0].
        main.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            click(start(MineActivity.class, mine()).findViewById(R.id.tv_goto_my_dynamic));
            MysharePageActivity page = start(MysharePageActivity.class, started(MysharePageActivity.class));
            // The first entry of what FeedTest.sent returns being non-null shows that the page
            // asked for the list.
            assertTrue("the list is asked for", idleUntil(() -> FeedTest.sent("/trends/my-list")[0] != null));
            // The answer is swapped to a feed with one post before autoRefresh, so the refresh
            // lists that post.
            answer("/trends/my-list", FeedTest.feed(FeedTest.POST_B.replace("一起开黑吗", "我的第一条动态")));
            assertTrue(((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoRefresh());
            assertTrue("a refresh lists my posts", idleUntil(() -> shows(page, "我的第一条动态")));
            // crash[0] still null shows the null answer threw nothing on this thread, and the page
            // stayed open.
            assertNull("the answer without a list throws nothing", crash[0]);
            assertTrue(!page.isFinishing());
        } finally {
            // Restoring in finally keeps the handler right even when an assertion above fails.
            main.setUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void theInfoTabShowsTheSkillsAndGiftsWhichOpenTheirServiceChatAndTheGiftList() throws Exception {
        login("");
        // answerHomePage sets empty skill and gift lists; the two answers below take their place.
        answerHomePage("20002", "\"nick_name\":\"阿青\"");
        // The first skill has qualifications_status true and times 3, the second false; only the
        // first is listed, with 3次.
        answer("/qualifications/query-user-auth-list", "{\"have\":[{\"qualifications_id\":\"7\",\"name\":\"王者陪练\","
                + "\"icon\":\"\",\"price\":\"20\",\"price_desc\":\"20钻/局\",\"times\":3,\"qualifications_status\":true},"
                + "{\"qualifications_id\":\"8\",\"name\":\"唱歌\",\"price\":\"5\",\"price_desc\":\"5钻/首\",\"qualifications_status\":false}],"
                + "\"have_not\":[]}");
        // total_count 2 shows as (2) beside the gifts.
        answer("/gift/my-receive", "{\"total_count\":2,\"receive\":[{\"id\":1,\"gift_id\":5,\"name\":\"玫瑰\","
                + "\"count\":3,\"count_desc\":\"x3\"},{\"id\":2,\"gift_id\":6,\"name\":\"跑车\",\"count\":1,\"count_desc\":\"x1\"}]}");
        PersonalHomePagerActivity page = homePageFromTheFeed("20002", "阿青");
        assertTrue("the certified skill and the gifts show", idleUntil(() -> shows(page, "王者陪练") && shows(page, "3次")
                && shows(page, "玫瑰") && shows(page, "(2)")));
        assertTrue("an uncertified skill does not", !shows(page, "唱歌"));

        // rowOf finds the row around the skill's text; tapping it opens SkillServiceActivity with
        // the user's uid in KEY_WORD and qualification id 7 in KEY_WORD_ANOTHER.
        click(FeedTest.rowOf(find(page.getWindow().getDecorView(), "王者陪练")));
        Intent service = started(SkillServiceActivity.class);
        assertEquals("20002", service.getStringExtra(Constant.KEY_WORD));
        assertEquals("7", service.getStringExtra(Constant.KEY_WORD_ANOTHER));

        // The send-gift row opens a chat with the user, with ISFROMGIFT set to true.
        click(FeedTest.rowOf(find(page.getWindow().getDecorView(), page.getString(R.string.personal_home_send_gift))));
        Intent chat = started(ChatActivity.class);
        assertEquals("20002", chat.getStringExtra(IntentUtils.IDENTIFY));
        assertTrue("to send a gift", chat.getBooleanExtra(IntentUtils.ISFROMGIFT, false));

        // See all opens ReceivedGiftActivity for the user, and starting it from that intent lists
        // both gifts.
        click(FeedTest.rowOf(find(page.getWindow().getDecorView(), page.getString(R.string.see_all))));
        Intent all = started(ReceivedGiftActivity.class);
        assertEquals("20002", all.getStringExtra(Constant.KEY_WORD));
        ReceivedGiftActivity activity = start(ReceivedGiftActivity.class, all);
        assertTrue(idleUntil(() -> shows(activity, "玫瑰") && shows(activity, "跑车")));
    }

}
