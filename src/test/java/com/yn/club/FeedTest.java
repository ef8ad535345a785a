package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.yn.club.base.config.Constant;
import com.yn.club.friendshare.ui.FriendShareDetailActivity;
import com.yn.club.friendshare.ui.activity.ContactsListActivity;
import com.yn.club.friendshare.ui.activity.ForwardActivity;
import com.yn.club.friendshare.ui.activity.ReleaseDynamicsActivity;
import com.yn.club.friendshare.ui.activity.TopicDetailActivity;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.main.ui.activity.MysharePageActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The friend-share feed: browsing, a post's detail, publishing, reposts, topics and my posts. */
public class FeedTest extends AppTestBase {

    static final String POST_A = "{\"id\":\"501\",\"uid\":\"200\",\"nick_name\":\"小鱼\",\"sex\":\"2\",\"avatar\":\"\","
            + "\"msg\":\"今天天气真好\",\"type\":\"1\",\"publish_time\":\"1765700000\",\"is_like\":false,"
            + "\"like_count\":\"4\",\"comment_count\":\"2\",\"repost_count\":\"0\",\"image\":[],\"imgs\":[]}";
    static final String POST_B = "{\"id\":\"502\",\"uid\":\"300\",\"nick_name\":\"阿星\",\"sex\":\"1\",\"avatar\":\"\","
            + "\"msg\":\"一起开黑吗\",\"type\":\"1\",\"publish_time\":\"1765690000\",\"is_like\":false,"
            + "\"like_count\":\"0\",\"comment_count\":\"0\",\"repost_count\":\"0\",\"image\":[],\"imgs\":[]}";

    static String feed(String... posts) {
        return "{\"dynamics\":[" + String.join(",", posts) + "],\"banner\":[],\"lives\":[],\"page\":1,"
                + "\"last_id\":\"\",\"end\":true}";
    }

    /** The TextView showing exactly text, or null. */
    static TextView findTextView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's child) holding the view. */
    static View rowOf(View view) {
        View v = view;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Clicks after a second has passed: the feed's rows ignore a tap within 300 ms of the last one. */
    static void tapLater(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    @Test
    public void feedTabShowsThePostsAndALikeCountsUp() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        answer("/trends/recommend-list", feed(POST_A, POST_B));
        answer("/trends/focus-list", feed());
        answer("/trends/like", "null");

        MainActivity main = start(MainActivity.class, new Intent().putExtra(Constant.KEY_ID, 2));
        View root = main.getWindow().getDecorView();
        assertTrue("the recommended posts show",
                idleUntil(() -> findTextView(root, "今天天气真好") != null && findTextView(root, "一起开黑吗") != null));

        View row = rowOf(findTextView(root, "今天天气真好"));
        TextView agree = row.findViewById(R.id.tv_agree);
        assertEquals("4", agree.getText().toString());
        tapLater(agree);
        assertTrue("the like counts up", idleUntil(() ->
                "5".equals(((TextView) rowOf(findTextView(root, "今天天气真好")).findViewById(R.id.tv_agree)).getText().toString())));
    }

    @Test
    public void postDetailShowsCommentsAndASentCommentJoinsThem() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        answer("/trends/detail", POST_A);
        answer("/trends/comment-list", "{\"comments\":[{\"id\":\"9001\",\"uid\":\"300\",\"nick_name\":\"阿星\","
                + "\"sex\":\"1\",\"avatar\":\"\",\"content\":\"拍得不错\",\"publish_time\":\"1765700100\","
                + "\"like_count\":\"0\",\"is_like\":false,\"is_me\":false}],\"page\":1,\"end\":true}");
        answer("/trends/like-list", "{\"likes\":[],\"page\":1,\"end\":true}");
        answer("/trends/comment", "{\"id\":\"9002\",\"uid\":\"100\",\"nick_name\":\"我\",\"sex\":\"1\",\"avatar\":\"\","
                + "\"content\":\"同意\",\"publish_time\":\"1765700200\",\"like_count\":\"0\",\"is_like\":false,\"is_me\":true}");

        FriendShareDetailActivity detail = start(FriendShareDetailActivity.class,
                new Intent().putExtra(FriendShareDetailActivity.KEY_DETAIL_ID, "501"));
        View root = detail.getWindow().getDecorView();
        assertTrue("the post and its comment show",
                idleUntil(() -> findTextView(root, "今天天气真好") != null && findTextView(root, "拍得不错") != null));

        TextView send = detail.findViewById(R.id.tv_send);
        send.performClick();
        assertEquals("an empty comment is refused", "请输入评论内容", toast());

        ((EditText) detail.findViewById(R.id.et_input)).setText("同意");
        tapLater(send);
        assertTrue("the sent comment joins the list", idleUntil(() -> findTextView(root, "同意") != null
                && ((TextView) detail.findViewById(R.id.tv_comment)).getText().toString().contains("3")));
        assertEquals("the input is cleared", "", ((EditText) detail.findViewById(R.id.et_input)).getText().toString());
    }

    @Test
    public void publishAPostWithTextTopicAndPicture() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        answer("/trends/type", "{\"tags\":[{\"id\":\"11\",\"name\":\"晒照\"},{\"id\":\"12\",\"name\":\"游戏\"}]}");
        answer("/trends/create", POST_A);

        ReleaseDynamicsActivity release = start(ReleaseDynamicsActivity.class, new Intent());
        View root = release.getWindow().getDecorView();
        assertTrue("the topics show", idleUntil(() -> findTextView(root, "#晒照") != null));

        release.findViewById(R.id.btn_release).performClick();
        assertEquals("an empty post is refused", "说点什么吧", toast());

        ((EditText) release.findViewById(R.id.et_release_input)).setText("今天天气真好");
        findTextView(root, "#晒照").performClick();
        release.findViewById(R.id.tv_release_pic).performClick();
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = File.createTempFile("pic", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals("the picked picture shows", 1, ((ViewGroup) release.findViewById(R.id.ll_release_pics)).getChildCount());

        release.findViewById(R.id.btn_release).performClick();
        assertTrue("the post is sent and the screen closes", idleUntil(release::isFinishing));
        assertEquals("发布成功", toast());
    }

    @Test
    public void repostFromTheFeedMentioningAContact() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        answer("/trends/recommend-list", feed(POST_A));
        answer("/trends/focus-list", feed());
        answer("/relation/contact-list", "{\"data\":[{\"id\":\"300\",\"nick_name\":\"阿星\",\"avatar\":\"\",\"letters\":\"A\"}]}");
        answer("/trends/create", POST_B);

        MainActivity main = start(MainActivity.class, new Intent().putExtra(Constant.KEY_ID, 2));
        View root = main.getWindow().getDecorView();
        assertTrue(idleUntil(() -> findTextView(root, "今天天气真好") != null));
        tapLater(rowOf(findTextView(root, "今天天气真好")).findViewById(R.id.tv_forward));
        Intent toForward = nextStarted();
        assertEquals(ForwardActivity.class.getName(), toForward.getComponent().getClassName());

        ForwardActivity forward = start(ForwardActivity.class, toForward);
        assertEquals("@小鱼: 今天天气真好", ((TextView) forward.findViewById(R.id.tv_forward_source)).getText().toString());
        forward.findViewById(R.id.tv_forward_aite).performClick();
        ShadowActivity.IntentForResult toContacts = shadowOf(forward).getNextStartedActivityForResult();
        ContactsListActivity contacts = start(ContactsListActivity.class, toContacts.intent);
        View contactsRoot = contacts.getWindow().getDecorView();
        assertTrue("the contacts show", idleUntil(() -> findTextView(contactsRoot, "阿星") != null));
        tapLater(rowOf(findTextView(contactsRoot, "阿星")));
        assertTrue("picking a contact closes the list", contacts.isFinishing());
        shadowOf(forward).receiveResult(toContacts.intent, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        assertTrue("the contact is mentioned", ((TextView) forward.findViewById(R.id.et_forward_input)).getText().toString().contains("@阿星"));

        forward.findViewById(R.id.btn_forward_release).performClick();
        assertTrue("the repost is sent and the screen closes", idleUntil(forward::isFinishing));
    }

    @Test
    public void topicPageShowsItsPostsAndJoiningOpensPublishWithTheTopic() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        answer("/topic/detail", feed(POST_A));

        TopicDetailActivity topic = start(TopicDetailActivity.class, new Intent().putExtra("topic", "晒照"));
        View root = topic.getWindow().getDecorView();
        assertTrue("the topic's title and posts show",
                idleUntil(() -> findTextView(root, "#晒照#") != null && findTextView(root, "今天天气真好") != null));

        topic.findViewById(R.id.iv_join).performClick();
        Intent toRelease = nextStarted();
        assertEquals(ReleaseDynamicsActivity.class.getName(), toRelease.getComponent().getClassName());
        answer("/trends/type", "{\"tags\":[]}");
        ReleaseDynamicsActivity release = start(ReleaseDynamicsActivity.class, toRelease);
        assertTrue("the post starts with the topic",
                ((TextView) release.findViewById(R.id.et_release_input)).getText().toString().contains("#晒照#"));
    }

    @Test
    public void myPostsPageListsMyPosts() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        String mine = POST_B.replace("\"uid\":\"300\"", "\"uid\":\"100\"").replace("一起开黑吗", "我的第一条动态");
        answer("/trends/my-list", feed(mine));

        MysharePageActivity page = start(MysharePageActivity.class, new Intent());
        View root = page.getWindow().getDecorView();
        assertTrue("my post shows", idleUntil(() -> findTextView(root, "我的第一条动态") != null));
    }

    @Test
    public void myPostsServerErrorShowsItsMessage() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        answerError("/trends/my-list", "500", "服务器开小差了");
        start(MysharePageActivity.class, new Intent());
        assertTrue("the server's message shows", idleUntil(() -> "服务器开小差了".equals(toast())));
    }
}
