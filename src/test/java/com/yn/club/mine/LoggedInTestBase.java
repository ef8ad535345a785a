/*
 * Gives Robolectric tests a logged-in user and the helpers to drive the UI while logged in. login
 * builds a fixed login answer, passes it to logIn and waits until the user row is stored. The
 * @After logOut first lets late answers land, then logs out and waits for the user table to empty.
 * Every wait advances the main looper's clock in 50 ms steps, so delayed posts run. Views are
 * found by walking view trees for shown text. Tests call login first and call pause between clicks
 * guarded by a time window or by ButterKnife.
 */
package com.yn.club.mine;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.yn.club.AppTestBase;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.db.UserInfoDao;
import com.yn.club.base.manager.UserManager;
import com.yn.paopao.model.userinfo.UserInfo;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Tests of the "me" area: a user logged in the way the app does after a login answer. */
public abstract class LoggedInTestBase extends AppTestBase {

    /**
     * The id written into the login JSON and also the key that login polls the DAO for, so both
     * always agree.
     */
    protected static final String ME = "10001";

    /** Logs in the user the login answer gives ({"id":ME,...} plus the fields given, JSON members). */
    protected static UserInfo login(String extraFields) throws Exception {
        // The app's own start load of the stored user lands first (AppTestBase.logIn), so it cannot undo this login.
        String json = "{\"id\":\"" + ME + "\",\"nick_name\":\"小鱼\",\"sex\":\"1\",\"is_perfect\":1,"
                + "\"phone_number\":\"13800000000\"" + (extraFields.isEmpty() ? "" : "," + extraFields) + "}";
        // With extraFields "\"age\":20" the JSON ends with
        // "\"phone_number\":\"13800000000\",\"age\":20}". An empty string adds nothing, so no
        // dangling comma appears.
        UserInfo user = logIn(json);
        // The stored row can land after logIn returns, so this waits until the DAO can load ME.
        // The result of idleUntil is ignored, so after 10 s without a row login still returns the
        // user.
        idleUntil(() -> users().load(ME) != null);
        return user;
    }

    @After
    public void logOut() throws Exception {
        // Answers still on their way (a page's user refresh stores the user again) land first.
        for (int i = 0; i < 10; i++) {
            // Ten rounds of 50 ms looper time plus 30 ms real sleep let answers that background
            // threads are still posting run before the logout below. Without this, such an answer
            // could store the user again after the table was emptied.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(30);
        }
        // The logout and its wait run only while a user is logged in, so a test that never called
        // login spends no time here. Waiting for an empty table keeps the next test from loading
        // this user.
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().loginOut();
            idleUntil(() -> users().count() == 0);
        }
    }

    /**
     * The user DAO that both login and logOut poll.
     */
    private static UserInfoDao users() {
        return DbHelper.getInstance().getDaoSession().getUserInfoDao();
    }

    /** Whether a toast with this text was shown during the test. */
    protected static boolean toasted(String text) {
        // The application's list of shown toasts is checked first, matching text exactly against
        // viewText of each toast. ShadowToast.showedToast is only the fallback.
        for (Toast shown : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (text.equals(viewText(shown))) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    /**
     * Like AppTestBase.idleUntil, but the main looper's clock moves on too (50 ms a round), so the
     * app's delayed posts (deferred loads, auto-refresh, debounced clicks) run as they would.
     */
    protected static boolean idleUntil(Callable<Boolean> condition) throws Exception {
        // The 10 s deadline is wall time, not looper time. The condition is checked only after a
        // 50 ms looper advance, so even an already true condition costs one step. The 20 ms real
        // sleep gives background threads time to post. On timeout this returns false rather than
        // throwing, so callers that care must check the result.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The latest shown dialog that holds the view {@code id} (the app's bottom sheets), or null. */
    protected static Dialog dialogWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog to the oldest and skips dismissed ones. With two
        // sheets open, the top one holding id wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Clicks the list row (a RecyclerView child) that shows {@code text}. */
    protected static void clickRow(View root, String text) {
        View row = rowOf(root, text);
        if (row == null) {
            // The message names the missing text, so a failing test shows which row was expected.
            throw new AssertionError("no list row shows " + text);
        }
        click(row);
    }

    private static View rowOf(View view, String text) {
        // Inside a RecyclerView the whole child row is returned rather than the matching TextView,
        // so the click reaches the row's own listener. Only attached children are searched, so
        // rows scrolled out of view are not found. A RecyclerView without a match is still
        // searched below as an ordinary ViewGroup.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Lets the app's click guards (a time window, ButterKnife's re-armed flag) pass the next click. */
    protected static void pause() throws Exception {
        // Both clocks move 350 ms, so a guard that compares either real or looper time against a
        // window of at most 350 ms lets the next click through.
        Thread.sleep(350);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        // ButterKnife re-arms its flag by posting to the clicked view; a view whose dialog the click
        // closed never runs that post here.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The null target works only because enabled is static. Setting it re-arms every
        // ButterKnife listener at once, not just the one last clicked.
        enabled.setBoolean(null, true);
    }

    protected static boolean shows(Activity activity, String text) {
        // Only the activity's own window is searched. Text inside a dialog is found by calling
        // find on the dialog from dialogWith.
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The shown TextView whose text contains {@code text}, or null. */
    protected static TextView find(View view, String text) {
        // Matching uses contains, not equals, so "小鱼" also matches a view showing "小鱼的主页". Views
        // hidden by their own visibility or an ancestor's are skipped. The search is depth first,
        // so the first match in child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
