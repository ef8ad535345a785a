/*
 * Robolectric tests of the plaza reached from the main screen. Each test logs in, sets the
 * replies, opens GroundActivity through openPlaza, then drives speed dating, appointment filtering
 * or the quick-match order. Requests the app sent are read back through VoiceCallTest.sent to
 * check their query and body parameters. Quick match starts SoundQualityService, so the
 * SoundQualityManager singleton's start flag is reset after every test to keep it from carrying
 * over.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.yn.club.base.config.Constant;
import com.yn.club.groupchatroom.ui.activity.PreEneterRoomActivity;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.mine.LoggedInTestBase;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.service.SoundQualityService;
import com.yn.club.soundquality.ui.activity.SelectSoundLabelActivity;
import com.yn.club.soundquality.ui.activity.WaitForReceiptActivity;
import com.yn.club.soundquality.ui.dialog.RechargeDialog;
import com.yn.paopao.activity.AppointmentActivity;
import com.yn.paopao.activity.GroundActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The plaza (main screen's 广场): speed dating and appointments from its hall, quick match from its sound-quality page. */
public class PlazaTest extends LoggedInTestBase {

    /**
     * The hall reply: two official entries (speed dating and appointments) and one hot room.
     * openPlaza waits for the first entry's content text.
     */
    private static final String HALL = "{\"official\":[{\"matchTitle\":\"速配\",\"matchContent\":\"一秒进房\"},"
            + "{\"matchTitle\":\"约玩\",\"matchContent\":\"找人开黑\"}],"
            + "\"hot\":[{\"id\":\"88\",\"name\":\"夜聊\",\"creator_name\":\"阿青\",\"hot\":\"120\",\"type_desc\":\"交友\"}]}";

    /**
     * The filter reply: grades with codes 1 to 3 and tags with codes 5 and 6. Their codes are what
     * the match request carries.
     */
    private static final String FILTER = "{\"grade\":{\"title\":\"声优等级\",\"list\":[{\"code\":\"1\",\"title\":\"新秀\"},"
            + "{\"code\":\"2\",\"title\":\"达人\"},{\"code\":\"3\",\"title\":\"大神\"}]},"
            + "\"tag\":{\"title\":\"声音标签\",\"list\":[{\"code\":\"5\",\"title\":\"温柔\"},{\"code\":\"6\",\"title\":\"御姐\"}]}}";

    @After
    public void endTheCall() {
        // Runs after every test, because the manager is a singleton that outlives a single test.
        SoundQualityManager.getInstance().setStart(false);
    }

    /** The main screen's plaza entry, tapped: the plaza the app opened, once its hall has loaded. */
    private static GroundActivity openPlaza() throws Exception {
        answer("/plaza/hall", HALL);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.tv_main_ground));
        // The plaza is started from the intent the tab produced.
        GroundActivity plaza = start(GroundActivity.class, started(GroundActivity.class));
        assertTrue(idleUntil(() -> shows(plaza, "一秒进房")));
        return plaza;
    }

    /** The plaza's sound-quality page, its quick match tapped: the choice of grades and labels. */
    private static SelectSoundLabelActivity openQuickMatch() throws Exception {
        GroundActivity plaza = openPlaza();
        click(plaza.findViewById(R.id.tv_ground_sound_quality));
        // Switching to the sound-quality tab must reveal the quick-match button before it is
        // tapped.
        assertTrue(plaza.findViewById(R.id.tv_quick_match).isShown());
        click(plaza.findViewById(R.id.tv_quick_match));
        SelectSoundLabelActivity select = start(SelectSoundLabelActivity.class, started(SelectSoundLabelActivity.class));
        assertTrue(idleUntil(() -> shows(select, "温柔")));
        return select;
    }

    @Test
    public void speedDatingFromTheHallShowsTheMatchAndEntersTheRoomItNames() throws Exception {
        login("");
        // channel_id is a JSON number, yet the room intent below must carry it as the string
        // "4321".
        answer("/channel/speed-dating", "{\"channel_id\":4321}");
        GroundActivity plaza = openPlaza();
        assertTrue("the hall's rooms", shows(plaza, "夜聊"));

        click(plaza.findViewById(R.id.iv_speed_dating));
        Dialog matching = dialogWith(R.id.iv_animotion);
        assertTrue(idleUntil(() -> "匹配成功".contentEquals(((TextView) matching.findViewById(R.id.tv_title)).getText())));
        // A one-element array lets the lambda keep the intent it found.
        Intent[] room = {null};
        assertTrue(idleUntil(() -> (room[0] = started(PreEneterRoomActivity.class)) != null));
        assertEquals("4321", room[0].getStringExtra(PreEneterRoomActivity.CHANNEL_ID));
        // The speed-dating request must carry the logged-in uid as a query parameter.
        assertEquals(ME, VoiceCallTest.sent("/channel/speed-dating").getRequestUrl().queryParameter("uid"));
        // The matching dialog is closed once the room page starts.
        assertFalse(matching.isShowing());
    }

    @Test
    public void aSpeedDatingErrorShowsItsMessage() throws Exception {
        login("");
        // The reply's error message must reach the user as a toast.
        answerError("/channel/speed-dating", "500", "暂无可匹配的房间");
        GroundActivity plaza = openPlaza();
        click(plaza.findViewById(R.id.iv_speed_dating));
        assertTrue(idleUntil(() -> toasted("暂无可匹配的房间")));
    }

    @Test
    public void appointmentsFromTheHallListPlayersByTabAndFilterAndOpenTheirPages() throws Exception {
        login("");
        // Two games, each becoming a tab. Only the first has a condition, sex, with codes 1 and 2.
        answer("/plaza/fun-condition", "[{\"qualifications_id\":\"7\",\"name\":\"王者荣耀\",\"condition\":[{\"title\":\"性别\","
                + "\"key_words\":\"sex\",\"items\":[{\"code\":\"1\",\"name\":\"男\"},{\"code\":\"2\",\"name\":\"女\"}]}]},"
                + "{\"qualifications_id\":\"8\",\"name\":\"绝地求生\",\"condition\":[]}]");
        answer("/plaza/fun", "{\"data\":[{\"uid\":\"20002\",\"name\":\"陪玩阿青\",\"skill\":\"王者荣耀\",\"price_desc\":\"20钻/局\"}]}");
        GroundActivity plaza = openPlaza();
        click(plaza.findViewById(R.id.iv_switch));
        AppointmentActivity appointments = start(AppointmentActivity.class, started(AppointmentActivity.class));
        assertTrue(idleUntil(() -> shows(appointments, "陪玩阿青")));
        TabLayout tabs = appointments.findViewById(R.id.tl_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("王者荣耀", tabs.getTabAt(0).getText().toString());
        assertTrue(shows(appointments, "20钻/局"));
        clickRow(appointments.getWindow().getDecorView(), "陪玩阿青");
        // Tapping a player row opens their home page with their uid under KEY_WORD.
        assertEquals("the player's page", "20002", started(PersonalHomePagerActivity.class).getStringExtra(Constant.KEY_WORD));

        click(appointments.findViewById(R.id.iv_screen));
        Dialog filter = dialogWith(R.id.rl_screen);
        clickRow(filter.findViewById(R.id.rl_recy), "女");
        click(filter.findViewById(R.id.tv_confirm));
        assertTrue(idleUntil(() -> {
            RecordedRequest search = VoiceCallTest.sent("/plaza/fun");
            // The filtered search is form-encoded with the first tab's qualifications_id 7, page
            // 0, and the chosen sex code 2 under the condition's key_words.
            return search != null && search.getBody().readUtf8().equals("qualifications_id=7&page=0&sex=2");
        }));
    }

    @Test
    public void quickMatchOrdersByGradesAndLabelsWaitsInTheCallChannelAndCancelsOnBack() throws Exception {
        login("");
        answer("/audio/filter", FILTER);
        answer("/audio/match", "{\"order_id\":\"77\",\"count\":\"3\"}");
        answer("/audio/cancel", "{}");
        SelectSoundLabelActivity select = openQuickMatch();
        // 达人 (code 2) is tapped before 新秀 (code 1), yet the order below must carry "1,2".
        clickRow(select.findViewById(R.id.rv_sound_grade), "达人");
        Thread.sleep(600); // a list takes one tap in 500 ms
        clickRow(select.findViewById(R.id.rv_sound_grade), "新秀");
        clickRow(select.findViewById(R.id.rv_sound_label), "温柔");
        click(select.findViewById(R.id.tv_start_match));
        Intent order = started(WaitForReceiptActivity.class);
        // Grades are joined by commas under KEY_WORD, and tags under KEY_WORD_ANOTHER.
        assertEquals("1,2", order.getStringExtra(Constant.KEY_WORD));
        assertEquals("5", order.getStringExtra(Constant.KEY_WORD_ANOTHER));

        WaitForReceiptActivity wait = start(WaitForReceiptActivity.class, order);
        TextView number = wait.findViewById(R.id.tv_get_woman_number);
        // The count of 3 from the match reply is rendered into the waiting text.
        assertTrue(idleUntil(() -> "已为您匹配到3位女生在线".contentEquals(number.getText())));
        RecordedRequest match = VoiceCallTest.sent("/audio/match");
        // The match request repeats grade[] and tag[] once per chosen code.
        assertEquals(java.util.Arrays.asList("1", "2"), match.getRequestUrl().queryParameterValues("grade[]"));
        assertEquals(java.util.Arrays.asList("5"), match.getRequestUrl().queryParameterValues("tag[]"));
        // The call service is started with the logged-in uid as its channel id.
        assertEquals(ME, VoiceCallTest.startedService(SoundQualityService.class).getStringExtra(SoundQualityService.DATA_CHANNEL_ID));

        // Back must cancel the order by its id 77 with the user as sender, then stop the call
        // service.
        wait.onBackPressed();
        assertTrue(idleUntil(wait::isFinishing));
        RecordedRequest cancel = VoiceCallTest.sent("/audio/cancel");
        assertEquals("77", cancel.getRequestUrl().queryParameter("order_id"));
        assertEquals(ME, cancel.getRequestUrl().queryParameter("sender"));
        assertEquals(SoundQualityService.class.getName(), org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void quickMatchWithoutEnoughBalanceOffersARechargeAndLeaves() throws Exception {
        login("");
        answer("/audio/filter", FILTER);
        // A 405 error from the match makes the waiting page offer a RechargeDialog. Dismissing it
        // must finish the page.
        answerError("/audio/match", "405", "余额不足");
        SelectSoundLabelActivity select = openQuickMatch();
        clickRow(select.findViewById(R.id.rv_sound_grade), "新秀");
        click(select.findViewById(R.id.tv_start_match));
        WaitForReceiptActivity wait = start(WaitForReceiptActivity.class, started(WaitForReceiptActivity.class));
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RechargeDialog));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(idleUntil(wait::isFinishing));
    }
}
