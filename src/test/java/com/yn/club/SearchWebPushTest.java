/*
 * Robolectric tests for search, the in-app web page and its JavaScript bridge, push notifications,
 * start-up background work and location reporting. Every test starts logged out (noUser in
 * @Before), and those that need a user log in themselves. Each test sets a server answer, drives a
 * screen or sends a broadcast, then checks the intents started, the recorded requests or the
 * stored state. The helpers work as a set: push() broadcasts an intent to the app's package,
 * notificationFor() uses it and then reads the content intent of notification id 1, historyWords()
 * reads saved search words from the database, and findView() finds a visible text view.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.ui.UIActivity;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.yn.club.base.broadcast.MiPushMessageReceiver;
import com.yn.club.base.config.Constant;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.service.ApplicationObserverService;
import com.yn.club.base.service.VersionUpdateService;
import com.yn.club.base.ui.widget.PPWebView;
import com.yn.club.base.util.ComUtils;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.rq.search.SearchActivity;
import com.yn.club.splash.ui.activity.SplashActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.SharedWebActivity;
import com.yn.paopao.activity.view.IViewSharedWeb;
import com.yn.paopao.model.config.ConfigH5Model;
import com.yn.paopao.model.search.SearchHistory;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search, the in-app web page and its JS bridge, and push notifications. */
public class SearchWebPushTest extends AppTestBase {

    /**
     * The single search answer, used for every search: one hot keyword, one user and end true, so
     * there is no further page.
     */
    private static final String FOUND = "{\"end\":true,"
            + "\"hot_keyword\":[{\"content\":\"深夜电台\",\"jump_type\":0,\"href_url\":\"search_result\"}],"
            + "\"user\":[{\"id\":\"10010\",\"show_id\":\"8888\",\"nick_name\":\"小明同学\",\"avatar\":\"\"}],"
            + "\"channel\":[],\"topic\":[]}";

    @Before
    public void loggedOut() throws Exception {
        noUser();
    }

    @Test
    public void searchShowsHotWordsFindsUsersAndKeepsTheWordsInHistory() throws Exception {
        answer("/channel/search", FOUND);
        SearchActivity page = start(SearchActivity.class, new Intent());
        View decor = page.getWindow().getDecorView();
        // Hot words appear before any search is made.
        assertTrue("hot words", idleUntil(() -> StartTest.findText(decor, "深夜电台")));

        EditText edit = page.findViewById(R.id.search_edit);
        // An empty box only shows the "please enter" toast and sends no search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ShadowToast.showedCustomToast("请输入搜索内容", R.id.text_content));

        edit.setText("小明");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = page.findViewById(R.id.viewpager);
        assertTrue("the users found", idleUntil(() -> StartTest.findText(results, "小明同学")));
        // The search word is saved in the database history as soon as it is searched.
        assertTrue(historyWords().contains("小明"));

        // Tapping a hot word puts it in the box and also records it in the history.
        click(findView(decor, "深夜电台"));
        assertEquals("深夜电台", edit.getText().toString());
        assertTrue(historyWords().contains("深夜电台"));
    }

    @Test
    public void aSearchWordWithAPercentSignReachesTheServerSignedOverTheWordItGets() throws Exception {
        answer("/channel/search", FOUND);
        SearchActivity page = start(SearchActivity.class, new Intent());
        EditText edit = page.findViewById(R.id.search_edit);
        edit.setText("100%");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecordedRequest[] sent = new RecordedRequest[1];
        assertTrue("the search reaches the server", idleUntil(() -> (sent[0] = VoiceCallTest.sent("/channel/search")) != null
                && "100%".equals(sent[0].getRequestUrl().queryParameter("keyword"))));
        HttpUrl url = sent[0].getRequestUrl();
        // The expected sign is recomputed from the sent URL with only sign removed. Equality shows
        // that the sign covers the parameters as the server gets them.
        assertEquals("signed over the parameters the server gets", ComUtils.getRealSign(url.newBuilder().removeAllQueryParameters("sign")),
                url.queryParameter("sign"));
    }

    @Test
    public void aWebPageLoadsWithTheAppsParametersAndTheBridgeAnswersThePage() throws Exception {
        // The user logged in here carries id 10086, which the URL and bridge checks below expect.
        logIn(String.format(AccountTest.USER, 1));
        ConfigH5Model model = new ConfigH5Model();
        model.setId(6L);
        model.setName("活动中心");
        model.setUrl("http://h5.example/act");
        SharedWebActivity page = start(SharedWebActivity.class,
                new Intent().putExtra(Constant.KEY_OBJECT, model).putExtra(Constant.KEY_ID, 6L));
        assertEquals("活动中心", AccountTest.text(page, R.id.tv_title));

        WebView web = ((IViewSharedWeb) page.getBaseView()).getWebView();
        // The page loads its URL only after Constant.TIME_DELAY, so the looper runs 50 ms past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constant.TIME_DELAY + 50));
        String url = shadowOf(web).getLastLoadedUrl();
        // The app adds its parameters to the configured URL, starting with udid, and includes the
        // logged-in user's id.
        assertTrue(url, url.startsWith("http://h5.example/act?udid="));
        assertTrue(url, url.contains("&user_id=10086&"));

        // The bridge is registered under the name messageHandlers, and the test calls its methods
        // directly.
        PPWebView.WebViewInterface bridge = (PPWebView.WebViewInterface) shadowOf(web).getJavascriptInterface("messageHandlers");
        bridge.miniGetUserInfo("{\"callback\":\"onUser\"}");
        shadowOf(Looper.getMainLooper()).idle();
        url = shadowOf(web).getLastLoadedUrl();
        // The answer goes back by loading javascript:onUser('…'), using the callback name the page
        // passed in.
        assertTrue(url, url.startsWith("javascript:onUser('") && url.contains("\"login_uid\":\"10086\""));

        bridge.miniJump("{\"url\":\"ppgame://user?id=42\",\"type\":\"3\"}");
        Intent user = started(PersonalHomePagerActivity.class);
        assertEquals("42", user.getStringExtra(Constant.KEY_WORD));

        bridge.miniGoBack("{}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPushMessageBecomesANotificationThatOpensItsScreen() throws Exception {
        // jump_type 3 with a channel link opens MainActivity with the room id in KEY_WORD and
        // is_from_noti set to 3.
        Intent room = notificationFor("{\"title\":\"房间开播\",\"content\":\"快来\",\"jump_type\":3,\"jump_url\":\"channel?id=1001\"}");
        assertEquals(MainActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1001", room.getStringExtra(Constant.KEY_WORD));
        assertEquals(3, room.getIntExtra("is_from_noti", 0));

        Intent tab = notificationFor("{\"title\":\"消息\",\"content\":\"\",\"jump_type\":3,\"jump_url\":\"tab_im\"}");
        // The tab_im link selects tab 2 through KEY_ID.
        assertEquals(2, tab.getIntExtra(Constant.KEY_ID, -1));

        Intent user = notificationFor("{\"title\":\"关注\",\"content\":\"\",\"jump_type\":3,\"jump_url\":\"user?id=42\"}");
        assertEquals(PersonalHomePagerActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("42", user.getStringExtra(Constant.KEY_WORD));

        // jump_type 1 treats jump_url as a web address and passes it to SharedWebActivity inside a
        // ConfigH5Model.
        Intent web = notificationFor("{\"title\":\"活动\",\"content\":\"\",\"jump_type\":1,\"jump_url\":\"http://h5.example/a\"}");
        assertEquals(SharedWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://h5.example/a", ((ConfigH5Model) web.getParcelableExtra(Constant.KEY_OBJECT)).getUrl());

        // A tap on a notification the push service showed itself routes by its extras.
        push(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"jump_type\":3,\"jump_url\":\"user?id=7\"}"));
        assertEquals("7", started(PersonalHomePagerActivity.class).getStringExtra(Constant.KEY_WORD));

        // A tap on a Xiaomi push opens the main screen.
        new MiPushMessageReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(),
                new MiPushMessage("", Collections.singletonMap("msgid", "m1")));
        assertEquals("m1", started(MainActivity.class).getStringExtra("msgid"));
    }

    @Test
    public void theFirstScreenStartsTheBackgroundJobsAndOffersTheUpdateTheConfigAnnounces() throws Exception {
        // The config host answers the SystemConfig itself rather than inside "data": its fields sit beside the wrapper's.
        answer("/ddz/systemconfig", "null,\"version\":\"1.3.0\",\"updateType\":1,\"updateDes\":\"修复若干问题\","
                + "\"updateUrl\":\"http://dl.example/club.apk\"");
        Context app = RuntimeEnvironment.getApplication();
        start(SplashActivity.class, new Intent());
        boolean observer = false;
        // Drains every started service, and |= keeps the flag true once the observer service has
        // been seen.
        for (Intent i; (i = shadowOf((Application) app).getNextStartedService()) != null; ) {
            observer |= i.getComponent() != null && ApplicationObserverService.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue("the foreground observer runs", observer);

        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The update job is queued only after the config answer arrives, so the test waits for it.
        assertTrue("the update job is queued", idleUntil(() -> !jobs.getAllPendingJobs().isEmpty()));
        assertEquals(VersionUpdateService.class.getName(),
                jobs.getAllPendingJobs().get(0).getService().getClassName());

        VersionUpdateService service = Robolectric.setupService(VersionUpdateService.class);
        // onHandleWork is not public, so reflection runs the job body synchronously on the test
        // thread.
        Method work = VersionUpdateService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent());
        Intent offer = started(UIActivity.class);
        assertNotNull(offer);
        start(UIActivity.class, offer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        // The "not now" button records in SPManager that this version is declined, so it is not
        // offered again.
        click(dialog.findViewById(R.id.tv_not_update_version));
        assertTrue("this version is not offered again", SPManager.getInstance().isCancelUpdateCurrentVersion());

        // Losing the network is told to the user.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // No active network plus a connectivity broadcast must produce the network toast.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast("请检查网络连接", R.id.text_content));
    }

    @Test
    public void aNewCityFromTheLocationServiceIsReportedToTheServer() throws Exception {
        logIn(String.format(AccountTest.USER, 1));
        answer("/report/location", "null");
        AMapLocation location = new AMapLocation("gps");
        location.setProvince("浙江省");
        location.setCity("杭州市");
        location.setLongitude(120.2);
        location.setLatitude(30.3);
        ((AMapLocationListener) RuntimeEnvironment.getApplication()).onLocationChanged(location);
        RecordedRequest[] sent = new RecordedRequest[1];
        assertTrue(idleUntil(() -> (sent[0] = VoiceCallTest.sent("/report/location")) != null));
        // The report carries the city, the user id and the longitude as query parameters.
        assertEquals("杭州市", sent[0].getRequestUrl().queryParameter("city"));
        assertEquals("10086", sent[0].getRequestUrl().queryParameter("uid"));
        assertEquals("120.2", sent[0].getRequestUrl().queryParameter("lng"));
    }

    /** Sends a JPush custom message and returns what a tap on the notification it leaves opens. */
    private static Intent notificationFor(String message) {
        push(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, message));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Always reads id 1, so each call sees whichever notification the app last posted under
        // that id.
        Notification notification = shadowOf(manager).getNotification(1);
        assertNotNull(notification);
        // The saved intent is the one a tap on the notification would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static void push(Intent intent) {
        // The category and package aim the broadcast at the app's own receivers. Idling afterwards
        // runs them before the caller checks the result.
        RuntimeEnvironment.getApplication().sendBroadcast(intent.addCategory("com.yn.club").setPackage("com.yn.club"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> historyWords() {
        List<String> words = new ArrayList<>();
        // Returns every saved word in the order the DAO loads them; it is empty when nothing has
        // been searched.
        for (SearchHistory history : DbHelper.getInstance().getDaoSession().getSearchHistoryDao().loadAll()) {
            words.add(history.getWords());
        }
        return words;
    }

    private static View findView(View view, String text) {
        // isShown skips texts that are hidden along the view tree, so a tap goes to the visible
        // copy of a word.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
