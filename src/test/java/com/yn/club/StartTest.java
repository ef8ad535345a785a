/*
 * Checks both routes out of the splash screen and what each one leads to. With the welcome flag
 * off, the splash goes to MainActivity, whose rooms tab must show the rooms the server sent. The
 * requests made on the way must carry the common parameters and a matching sign. With the flag on,
 * the splash goes to the guide pages, whose enter button leads to MainActivity and clears the
 * flag.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.util.ComUtils;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.splash.ui.activity.SplashActivity;
import com.yn.club.splash.ui.activity.WelcomeActivity;

import okhttp3.HttpUrl;

import org.junit.Test;

/** The start: the launcher, the guide pages on a first run, and the main screen's rooms tab. */
public class StartTest extends AppTestBase {

    /**
     * Fixture answers for the rooms tab: one room type, then two rooms whose names the first test
     * looks for on screen.
     */
    private static final String ROOM_TYPES = "{\"types\":[{\"id\":\"7\",\"name\":\"交友\"}],\"banners\":[]}";
    private static final String ROOMS = "{\"end\":true,\"channel\":["
            + "{\"id\":\"1001\",\"name\":\"深夜电台\",\"icon\":\"\",\"num\":\"12\"},"
            + "{\"id\":\"1002\",\"name\":\"王者开黑\",\"icon\":\"\",\"num\":\"5\"}]}";

    @Test
    public void launcherOpensMainWhoseRoomsTabListsTheServersRooms() throws Exception {
        answer("/amusement/page-info", ROOM_TYPES);
        answer("/amusement/list", ROOMS);
        // The welcome flag chooses the splash screen's next activity; false makes the route under
        // test splash to main.
        SPManager.getInstance().setWelcome(false);

        start(SplashActivity.class, new Intent());
        Intent next = nextStarted();
        // next is captured once before idling, so the wait only passes if the splash had already
        // started an activity; a start that happens later is never seen by this lambda.
        assertTrue(idleUntil(() -> next != null));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = start(MainActivity.class, next.putExtra(Constant.KEY_ID, 1));
        assertTrue("the rooms tab shows the rooms the server sent",
                idleUntil(() -> findText(main.getWindow().getDecorView(), "深夜电台")
                        && findText(main.getWindow().getDecorView(), "王者开黑")));
        // VoiceCallTest.sent drains every recorded request and keeps the last /conf/device one.
        HttpUrl sent = VoiceCallTest.sent("/conf/device").getRequestUrl();
        assertEquals("the request carries the common parameters", "com.yn.club", sent.queryParameter("package_name"));
        assertNotNull(sent.queryParameter("timestamp"));
        // The expected sign is recomputed with ComUtils.getRealSign over the same URL minus its
        // sign parameter, so the check holds for whatever timestamp was sent.
        assertEquals("and the signature of them", ComUtils.getRealSign(sent.newBuilder().removeAllQueryParameters("sign")),
                sent.queryParameter("sign"));
    }

    @Test
    public void firstRunGoesThroughTheGuidePagesToMain() throws Exception {
        SPManager.getInstance().setWelcome(true);
        start(SplashActivity.class, new Intent());
        Intent next = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        WelcomeActivity welcome = start(WelcomeActivity.class, next);
        View enter = welcome.findViewById(R.id.btn_enter);
        assertTrue("the first page has no enter button", !enter.isShown());
        ViewPager pages = ((com.youth.banner.Banner) welcome.findViewById(R.id.banner)).getViewPager();
        // One page forward is the only paging done here, and the click follows without checking
        // that the enter button is shown.
        pages.setCurrentItem(pages.getCurrentItem() + 1);
        click(enter);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertTrue("the flag is cleared", !SPManager.getInstance().isWelcome());
    }

    /**
     * Depth-first search over the view tree. A TextView with equal text decides by its own
     * isShown; when that is false, the parent loop moves on, so a hidden match does not stop a
     * visible one later in the tree from counting.
     */
    static boolean findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (findText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
