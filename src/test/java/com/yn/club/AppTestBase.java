/*
 * Base for the app tests. The first setUp starts one MockWebServer for the whole run and publishes
 * its URL as the club.server system property; every setUp then clears the canned answers and
 * re-arms ButterKnife's click guard. The answer methods fill RESPONSES, which the dispatcher reads
 * on the server's thread, while idleUntil pumps the main looper so replies reach the UI. started
 * and nextStarted consume Robolectric's queue of started activities. logIn and noUser wait for
 * UserManager's initial load before changing the login state.
 */
package com.yn.club;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.yn.club.base.manager.UserManager;
import com.yn.paopao.model.userinfo.UserInfo;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against a MockWebServer on 127.0.0.1. The app's network clients are
 * singletons that keep the base URL they were built with, so one server serves the whole run and each
 * test says what it answers, path by path ({code, msg, data} around the data given); other paths get 404.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    /**
     * Static so it outlives each test instance; nothing here shuts it down.
     */
    private static MockWebServer server;
    /**
     * Concurrent because the test thread writes answers while the server thread reads them.
     */
    private static final Map<String, String> RESPONSES = new ConcurrentHashMap<>();

    @Before
    public void setUpServerAndClicks() throws Exception {
        // Only on the first test; port 0 lets the system pick a free port on the loopback address.
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // Keyed on the encoded path alone, so the query string is ignored and a path
                    // gets the same answer on every call until it is changed.
                    String body = RESPONSES.get(request.getRequestUrl().encodedPath());
                    return body == null ? new MockResponse().setResponseCode(404)
                            : new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
                }
            });
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            // Must be set before the app's network singletons are first built, since they keep the
            // base URL they start with.
            System.setProperty("club.server", server.url("/").toString());
        }
        // Answers never carry over between tests; a path a test does not set gets 404.
        RESPONSES.clear();
        // ButterKnife re-arms its static click flag with a posted task that Robolectric drops between tests.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so it is set with a null receiver.
        enabled.setBoolean(null, true);
    }

    /** The server answers {@code path} with code "200" and {@code dataJson} as data. */
    protected static void answer(String path, String dataJson) {
        // dataJson is inserted raw and must be valid JSON; answer("/x", "null") yields
        // {"code":"200","msg":"","data":null}.
        RESPONSES.put(path, "{\"code\":\"200\",\"msg\":\"\",\"data\":" + dataJson + "}");
    }

    /** The server answers {@code path} with {@code json} as it is, for the endpoints that send no wrapper. */
    protected static void answerRaw(String path, String json) {
        RESPONSES.put(path, json);
    }

    /** The server answers {@code path} with another code and message. */
    protected static void answerError(String path, String code, String msg) {
        // code and msg are inserted unescaped, so they must contain no quote or backslash.
        RESPONSES.put(path, "{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\",\"data\":null}");
    }

    /** Runs the main looper (where observeOn(mainThread) work lands) until the condition holds or 10 s pass. */
    protected static boolean idleUntil(Callable<Boolean> condition) throws Exception {
        // A wall-clock deadline: each pass runs the looper, checks the condition, then sleeps 20
        // ms so server and background threads can progress; a condition already true returns after
        // one pass.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The activity the app started last, or null. */
    protected static Intent nextStarted() {
        // Removes the intent from Robolectric's queue as it returns it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and making it visible, so its
        // views are laid out and shown.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity started last for {@code cls} among those started so far (they are consumed), or null. */
    protected static Intent started(Class<?> cls) {
        Intent found = null;
        // Drains the whole queue and keeps the last match; intents for other classes are dropped
        // too, so a later check for them finds nothing.
        for (Intent i; (i = nextStarted()) != null; ) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        return found;
    }

    /** A user's tap: the looper runs first (ButterKnife's one-click-per-frame guard is re-armed), then what the tap posted. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("tapped view is not shown", view.isShown());
        // a check box or radio button reports through its checked-change listener, not a click listener
        assertTrue("nothing handles the tap", view.performClick() || view instanceof android.widget.Checkable);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a toast in the app's own toast view (text_content), or null for a plain toast. */
    protected static String viewText(Toast toast) {
        // Null when the toast has no view or its view lacks text_content, which sends toast() to
        // the plain text.
        TextView content = toast.getView() == null ? null : toast.getView().findViewById(R.id.text_content);
        return content == null ? null : content.getText().toString();
    }

    /** The text of the latest toast (the app's toasts carry their own view; some are plain), or null. */
    protected static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        String custom = viewText(latest);
        // Falls back to the plain toast text when the latest toast has no custom view.
        return custom != null ? custom : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Logs a user in the way the app does once a login answer arrives (PresenterVCode, LoginPresentImpl): the
     * answer's user goes to UserManager.loginIn, once the app's own start-up load of the stored user has landed.
     */
    protected static UserInfo logIn(String userJson) throws Exception {
        // A one-element array lets the callback lambda flag that the stored user has loaded.
        boolean[] loaded = {false};
        UserManager.getInstance().initUserInfo(stored -> loaded[0] = true);
        assertTrue(idleUntil(() -> loaded[0]));
        UserInfo user = JSON.parseObject(userJson, UserInfo.class);
        // Logging in only after that load has landed keeps the load from overwriting the user set
        // here.
        UserManager.getInstance().loginIn(user);
        return user;
    }

    /** The app loads the stored user when it starts: let that land, then log out, before a test logs anyone in. */
    protected static void noUser() throws Exception {
        boolean[] loaded = {false};
        UserManager.getInstance().initUserInfo(user -> loaded[0] = true);
        assertTrue(idleUntil(() -> loaded[0]));
        // Logs out only when the loaded state shows a user, so a signed-out start is left as it
        // is.
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().loginOut();
        }
    }
}
