package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.yn.club.base.config.Constant;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.mine.LoggedInTestBase;
import com.yn.paopao.activity.ChatActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.SkillServiceActivity;

import org.junit.Test;

/** A user's home page: the info tab's skills and gifts, and where they lead. */
public class HomePageTest extends LoggedInTestBase {

    @Test
    public void theInfoTabShowsTheSkillsWhichOpenTheirServiceAndASendGiftCellThatOpensChat() throws Exception {
        login("");
        answer("/userinfo/query-other", "{\"id\":\"20002\",\"photo\":[],\"nick_name\":\"阿青\"}");
        answer("/qualifications/query-user-auth-list", "{\"have\":[{\"qualifications_id\":\"7\",\"name\":\"王者陪练\","
                + "\"icon\":\"\",\"price\":\"20\",\"price_desc\":\"20钻/局\",\"times\":3,\"qualifications_status\":true},"
                + "{\"qualifications_id\":\"8\",\"name\":\"唱歌\",\"price\":\"5\",\"price_desc\":\"5钻/首\",\"qualifications_status\":false}],"
                + "\"have_not\":[]}");
        answer("/gift/my-receive", "{\"total_count\":0,\"receive\":[]}");
        PersonalHomePagerActivity page = MineTest.homePageFromTheFeed("20002", "阿青");
        assertTrue("the certified skill shows", idleUntil(() -> shows(page, "王者陪练") && shows(page, "3次")));
        assertTrue("an uncertified one does not", !shows(page, "唱歌"));

        FeedTest.rowOf(find(page.getWindow().getDecorView(), "王者陪练")).performClick();
        Intent service = started(SkillServiceActivity.class);
        assertEquals("20002", service.getStringExtra(Constant.KEY_WORD));
        assertEquals("7", service.getStringExtra(Constant.KEY_WORD_ANOTHER));

        View sendGift = FeedTest.rowOf(find(page.getWindow().getDecorView(), page.getString(R.string.personal_home_send_gift)));
        sendGift.performClick();
        Intent chat = started(ChatActivity.class);
        assertEquals("20002", chat.getStringExtra(IntentUtils.IDENTIFY));
        assertTrue("to send a gift", chat.getBooleanExtra(IntentUtils.ISFROMGIFT, false));
    }
}
