/*
 * Drives the app's friend-share screens under Robolectric against a mock web server, with canned
 * answers registered per path through answer and answerError before a screen starts. Each test
 * logs in, starts a screen, and waits with idleUntil until the expected text shows. It then finds
 * views by their shown text, climbs to their list row, taps, and checks both the screen and the
 * requests the server recorded. A screen opened by a tap is built from the intent the previous
 * screen launched, and a pick-for-result screen's answer is handed back with receiveResult. sent
 * drains the server's record, so each call sees only requests made since the previous one.
 */
package com.yn.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yn.club.base.config.Constant;
import com.yn.club.friendshare.ui.FriendShareDetailActivity;
import com.yn.club.friendshare.ui.activity.ContactsListActivity;
import com.yn.club.friendshare.ui.activity.ForwardActivity;
import com.yn.club.friendshare.ui.activity.ReleaseDynamicsActivity;
import com.yn.club.friendshare.ui.activity.TopicActivity;
import com.yn.club.friendshare.ui.activity.TopicDetailActivity;
import com.yn.club.friendshare.ui.activity.voice.mic.view.WaveVoiceView;
import com.yn.club.friendshare.ui.dialog.DynamicsSelectMediaDialog;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.main.ui.activity.MysharePageActivity;
import com.yn.club.mine.FragmentPageActivity;
import com.yn.club.mine.MineActivity;
import com.yn.club.mine.enums.PageType;
import com.yn.club.moretopic.MoreTopicActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The friend-share feed: browsing, a post's detail, publishing, reposts, topics and my posts. */
public class FeedTest extends AppTestBase {

    /**
     * Two posts in the shape the feed endpoints return. POST_A starts at like_count 4 and
     * comment_count 2, which the tests count up to 5 and 3. Neither uid is 100, the id the tests
     * expect for the logged-in user.
     */
    static final String POST_A = "{\"id\":\"501\",\"uid\":\"200\",\"nick_name\":\"小鱼\",\"sex\":\"2\",\"avatar\":\"\","
            + "\"msg\":\"今天天气真好\",\"type\":\"1\",\"publish_time\":\"1765700000\",\"is_like\":false,"
            + "\"like_count\":\"4\",\"comment_count\":\"2\",\"repost_count\":\"0\",\"image\":[],\"imgs\":[]}";
    /**
     * Differs from POST_A in id, uid and text, and has all counts at zero, so a like on one of its
     * comments goes from 0 to 1.
     */
    static final String POST_B = "{\"id\":\"502\",\"uid\":\"300\",\"nick_name\":\"阿星\",\"sex\":\"1\",\"avatar\":\"\","
            + "\"msg\":\"一起开黑吗\",\"type\":\"1\",\"publish_time\":\"1765690000\",\"is_like\":false,"
            + "\"like_count\":\"0\",\"comment_count\":\"0\",\"repost_count\":\"0\",\"image\":[],\"imgs\":[]}";

    /**
     * Wraps posts in a list answer with no banners or lives, page 1 and end true. For example,
     * feed(POST_A, POST_B) puts both objects, comma-joined, in dynamics, and feed() gives an empty
     * dynamics array for the follow list.
     */
    static String feed(String... posts) {
        return "{\"dynamics\":[" + String.join(",", posts) + "],\"banner\":[],\"lives\":[],\"page\":1,"
                + "\"last_id\":\"\",\"end\":true}";
    }

    /** The TextView showing exactly text, or null. */
    static TextView findTextView(View view, String text) {
        // Only a view that is shown counts, so a copy of the text in a hidden tab or layout is
        // skipped. contentEquals compares the CharSequence without copying it to a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order: the first shown match wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returning null lets callers poll for a text's appearance or its disappearance with
        // idleUntil.
        return null;
    }

    /** The list row (the RecyclerView's child) holding the view. */
    static View rowOf(View view) {
        View v = view;
        // The view must sit inside a RecyclerView: the loop's only stop is a parent that is one,
        // so the result is the row directly under the list.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Clicks after a second has passed: the feed's rows ignore a tap within 500 ms of the last one, by the wall clock. */
    static void tapLater(View view) throws InterruptedException {
        // Advancing the looper runs posted and delayed tasks but does not move the wall clock. The
        // real sleep of the adapter's own guard length is what makes the next click count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(com.yn.club.base.adapter.BasicRecyclerViewAdapter.DOUBLE_CLICK_DURAITON);
        click(view);
    }

    /** The last request sent to each of these paths so far (drained from the server's record). */
    static RecordedRequest[] sent(String... paths) throws Exception {
        // server is a static field of AppTestBase, so get(null) reads it without an instance.
        java.lang.reflect.Field f = AppTestBase.class.getDeclaredField("server");
        f.setAccessible(true);
        okhttp3.mockwebserver.MockWebServer server = (okhttp3.mockwebserver.MockWebServer) f.get(null);
        RecordedRequest[] found = new RecordedRequest[paths.length];
        // takeRequest returns null once nothing arrives within 100 ms, which ends the loop. Every
        // recorded request is consumed, including those for unlisted paths. A path hit twice keeps
        // its later request, and a path never hit stays null.
        for (RecordedRequest r; (r = server.takeRequest(100, java.util.concurrent.TimeUnit.MILLISECONDS)) != null; ) {
            // Matching is on the exact encoded path, so "/" matches only requests to the root, not
            // every path. For example, sent("/", "/trends/create") puts the root upload at index 0
            // and the create at index 1.
            int i = java.util.Arrays.asList(paths).indexOf(r.getRequestUrl().encodedPath());
            if (i >= 0) {
                found[i] = r;
            }
        }
        return found;
    }

    /** The value of a multipart form's field. */
    static String field(String body, String name) {
        // After the name's line, the pattern skips any further part header lines, such as a
        // content type, then the blank line, and captures the value up to the next line break.
        // Only a one-line value is read, and only the first part with that name. For example,
        // name="tag", a line break, a blank line and then the tag name yields the tag name.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"" + name + "\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    /** The feed tab, logged in, once the post with this text shows. */
    private static MainActivity feedShowing(String text) throws Exception {
        // The caller must register the recommend and follow list answers before this, since the
        // tab asks for them as it starts.
        MainActivity main = start(MainActivity.class, new Intent().putExtra(Constant.KEY_ID, 2));
        assertTrue(idleUntil(() -> findTextView(main.getWindow().getDecorView(), text) != null));
        return main;
    }

    @Test
    public void feedTabShowsThePostsAndALikeCountsUp() throws Exception {
        // Every test logs in first; the tests later expect 100 as the logged-in user's id in
        // requests.
        ChatTest.logInToIm(ChatTest.ME);
        answer("/trends/recommend-list", feed(POST_A, POST_B));
        answer("/trends/focus-list", feed());
        // The like's answer carries no count, so the 5 checked below can only come from the client
        // adding one to the row's 4.
        answer("/trends/like", "null");

        MainActivity main = start(MainActivity.class, new Intent().putExtra(Constant.KEY_ID, 2));
        View root = main.getWindow().getDecorView();
        assertTrue("the recommended posts show",
                idleUntil(() -> findTextView(root, "今天天气真好") != null && findTextView(root, "一起开黑吗") != null));

        // Reads the count before tapping. The check afterwards finds the row again on each poll
        // instead of reusing agree, so it still holds if the list rebinds its rows.
        View row = rowOf(findTextView(root, "今天天气真好"));
        TextView agree = row.findViewById(R.id.tv_agree);
        assertEquals("4", agree.getText().toString());
        tapLater(agree);
        assertTrue("the like counts up", idleUntil(() ->
                "5".equals(((TextView) rowOf(findTextView(root, "今天天气真好")).findViewById(R.id.tv_agree)).getText().toString())));
    }

    @Test
    public void aPostFromTheFeedShowsItsCommentsTakesOneAndLikesOneByItsId() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        answer("/trends/recommend-list", feed(POST_A));
        answer("/trends/focus-list", feed());
        answer("/trends/detail", POST_A);
        answer("/trends/comment-list", "{\"comments\":[{\"id\":\"9001\",\"uid\":\"300\",\"nick_name\":\"阿星\","
                + "\"sex\":\"1\",\"avatar\":\"\",\"content\":\"拍得不错\",\"publish_time\":\"1765700100\","
                + "\"like_count\":\"0\",\"is_like\":false,\"is_me\":false}],\"page\":1,\"end\":true}");
        answer("/trends/like-list", "{\"likes\":[],\"page\":1,\"end\":true}");
        answer("/trends/comment", "{\"id\":\"9002\",\"uid\":\"100\",\"nick_name\":\"我\",\"sex\":\"1\",\"avatar\":\"\","
                + "\"content\":\"同意\",\"publish_time\":\"1765700200\",\"like_count\":\"0\",\"is_like\":false,\"is_me\":true}");
        answer("/trends/comment-like", "null");

        MainActivity main = feedShowing("今天天气真好");
        // A tap on the row itself opens the detail. The detail activity is then built from the
        // intent that tap launched.
        tapLater(rowOf(findTextView(main.getWindow().getDecorView(), "今天天气真好")));
        FriendShareDetailActivity detail = start(FriendShareDetailActivity.class, started(FriendShareDetailActivity.class));
        View root = detail.getWindow().getDecorView();
        assertTrue("the post and its comment show",
                idleUntil(() -> findTextView(root, "今天天气真好") != null && findTextView(root, "拍得不错") != null));

        // The comment's like count starts at 0 in the comment-list answer, so a counted like shows
        // 1.
        tapLater(rowOf(findTextView(root, "拍得不错")).findViewById(R.id.tv_agree));
        assertTrue(idleUntil(() -> "1".equals(((TextView) rowOf(findTextView(root, "拍得不错")).findViewById(R.id.tv_agree)).getText().toString())));
        // The request's query carries the comment's id from the comment-list answer and the
        // logged-in user's id.
        RecordedRequest like = sent("/trends/comment-like")[0];
        assertEquals("the comment's id", "9001", like.getRequestUrl().queryParameter("comment_id"));
        assertEquals("my id", "100", like.getRequestUrl().queryParameter("user_id"));

        TextView send = detail.findViewById(R.id.tv_send);
        // Sending with an empty input must not reach the server and only shows a toast.
        click(send);
        assertEquals("an empty comment is refused", "请输入评论内容", toast());
        ((EditText) detail.findViewById(R.id.et_input)).setText("同意");
        tapLater(send);
        // The comment count label goes from POST_A's 2 to 3 once the comment endpoint answers.
        assertTrue("the sent comment joins the list", idleUntil(() -> findTextView(root, "同意") != null
                && ((TextView) detail.findViewById(R.id.tv_comment)).getText().toString().contains("3")));
        assertEquals("the input is cleared", "", ((EditText) detail.findViewById(R.id.et_input)).getText().toString());
    }

    @Test
    public void aMentionErasedFromACommentIsNotSentAsMentioned() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        answer("/trends/recommend-list", feed(POST_A));
        answer("/trends/focus-list", feed());
        answer("/trends/detail", POST_A);
        answer("/trends/comment-list", "{\"comments\":[],\"page\":1,\"end\":true}");
        answer("/trends/like-list", "{\"likes\":[],\"page\":1,\"end\":true}");
        answer("/relation/contact-list", "{\"data\":[{\"id\":\"300\",\"nick_name\":\"阿星\",\"avatar\":\"\",\"letters\":\"A\"}]}");
        answer("/trends/comment", "{\"id\":\"9002\",\"uid\":\"100\",\"nick_name\":\"我\",\"sex\":\"1\",\"avatar\":\"\","
                + "\"content\":\"好\",\"publish_time\":\"1765700200\",\"like_count\":\"0\",\"is_like\":false,\"is_me\":true}");

        MainActivity main = feedShowing("今天天气真好");
        tapLater(rowOf(findTextView(main.getWindow().getDecorView(), "今天天气真好")));
        FriendShareDetailActivity detail = start(FriendShareDetailActivity.class, started(FriendShareDetailActivity.class));
        assertTrue(idleUntil(() -> findTextView(detail.getWindow().getDecorView(), "今天天气真好") != null));
        // iv_aite opens the contact list for a result. The test starts that list itself and then
        // hands its result code and intent back to the detail screen.
        click(detail.findViewById(R.id.iv_aite));
        ShadowActivity.IntentForResult toContacts = shadowOf(detail).getNextStartedActivityForResult();
        ContactsListActivity contacts = start(ContactsListActivity.class, toContacts.intent);
        assertTrue(idleUntil(() -> findTextView(contacts.getWindow().getDecorView(), "阿星") != null));
        tapLater(rowOf(findTextView(contacts.getWindow().getDecorView(), "阿星")));
        shadowOf(detail).receiveResult(toContacts.intent, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        EditText input = detail.findViewById(R.id.et_input);
        assertTrue("the contact is mentioned", input.getText().toString().contains("@阿星"));

        // Clearing the whole input erases the inserted mention, so the comment sent afterwards
        // must carry no mentioned id.
        input.getText().clear();
        input.append("好");
        tapLater(detail.findViewById(R.id.tv_send));
        assertTrue(idleUntil(() -> input.getText().length() == 0));
        RecordedRequest comment = sent("/trends/comment")[0];
        // getComment's at-ids go out as the request's content field.
        assertEquals("the erased contact is not mentioned", "", comment.getRequestUrl().queryParameter("content"));
    }

    @Test
    public void aClosedPostStaysInTheFeedAndOneThatCannotLoadLeavesIt() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        answer("/trends/recommend-list", feed(POST_A, POST_B));
        answer("/trends/focus-list", feed());
        answer("/trends/detail", POST_B);
        MainActivity main = feedShowing("一起开黑吗");
        View feedRoot = main.getWindow().getDecorView();

        tapLater(rowOf(findTextView(feedRoot, "一起开黑吗")));
        // Built with a controller rather than start so the test can pause, stop and destroy it as
        // a closed screen would be.
        ActivityController<FriendShareDetailActivity> opened =
                Robolectric.buildActivity(FriendShareDetailActivity.class, started(FriendShareDetailActivity.class)).setup();
        assertTrue(idleUntil(() -> findTextView(opened.get().getWindow().getDecorView(), "一起开黑吗") != null));
        opened.pause().stop().destroy();
        // Runs whatever the closed screen posted before checking that the feed still lists the
        // post.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the post is still in the feed", findTextView(feedRoot, "一起开黑吗"));

        // From here the detail endpoint answers with an error. The second post's detail should
        // close itself and take that post out of the feed, while the other post stays.
        answerError("/trends/detail", "404", "动态已删除");
        tapLater(rowOf(findTextView(feedRoot, "今天天气真好")));
        FriendShareDetailActivity gone = start(FriendShareDetailActivity.class, started(FriendShareDetailActivity.class));
        assertTrue("the detail closes", idleUntil(gone::isFinishing));
        assertTrue("the post leaves the feed", idleUntil(() -> findTextView(feedRoot, "今天天气真好") == null));
        assertNotNull(findTextView(feedRoot, "一起开黑吗"));
    }

    /** The feed's publish button opens the publish screen, whose tags have loaded. */
    private static ReleaseDynamicsActivity publishFromTheFeed() throws Exception {
        // The create endpoint answers with POST_A whatever is published. The tag answer gives the
        // two tags the publish screen shows with a leading '#'.
        answer("/trends/recommend-list", feed(POST_A));
        answer("/trends/focus-list", feed());
        answer("/trends/type", "{\"tags\":[{\"id\":\"11\",\"name\":\"晒照\"},{\"id\":\"12\",\"name\":\"游戏\"}]}");
        answer("/trends/create", POST_A);
        MainActivity main = feedShowing("今天天气真好");
        click(main.findViewById(R.id.iv_create));
        ReleaseDynamicsActivity release = start(ReleaseDynamicsActivity.class, started(ReleaseDynamicsActivity.class));
        assertTrue("the tags show", idleUntil(() -> findTextView(release.getWindow().getDecorView(), "#晒照") != null));
        return release;
    }

    /** The sheet that tv_release_pic opens; the main screen's message tab may show its loading bar after it. */
    private static Dialog mediaSheet() {
        // Scans every dialog shown so far and keeps only a media sheet that is still showing, so a
        // later dialog on the main screen is not taken for it. It returns null when no sheet is
        // up, and the callers' findViewById then fails.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof DynamicsSelectMediaDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** Picks media through the media sheet's entry (tv_pic, tv_video) and the picker's answer. */
    private static void pickMedia(ReleaseDynamicsActivity release, int entry, Intent answer) {
        click(release.findViewById(R.id.tv_release_pic));
        click(mediaSheet().findViewById(entry));
        // The picker must be launched for a result with ACTION_GET_CONTENT. The answer intent
        // comes back as RESULT_OK, and idling lets the screen handle it.
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publishAPostWithTextTagChosenTopicAndPicture() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        // Topics are listed as "# name #" with spaces, and a picked one joins the post's text as
        // "#name#".
        answer("/topic/recommend", "{\"hot\":{\"desc\":\"\",\"list\":[{\"topic\":\"周末\"}]}}");
        ReleaseDynamicsActivity release = publishFromTheFeed();
        View root = release.getWindow().getDecorView();

        click(release.findViewById(R.id.btn_release));
        assertEquals("an empty post is refused", "说点什么吧", toast());

        ((EditText) release.findViewById(R.id.et_release_input)).setText("今天天气真好");
        click(findTextView(root, "#晒照"));
        click(release.findViewById(R.id.tv_release_topic));
        ShadowActivity.IntentForResult toTopics = shadowOf(release).getNextStartedActivityForResult();
        TopicActivity topics = start(TopicActivity.class, toTopics.intent);
        assertTrue("the recommended topics show", idleUntil(() -> findTextView(topics.getWindow().getDecorView(), "# 周末 #") != null));
        tapLater(rowOf(findTextView(topics.getWindow().getDecorView(), "# 周末 #")));
        assertTrue(topics.isFinishing());
        shadowOf(release).receiveResult(toTopics.intent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertTrue("the topic joins the text", ((TextView) release.findViewById(R.id.et_release_input)).getText().toString().contains("#周末#"));

        // Three bytes are enough: the content is never checked, only that a file[] part is sent.
        File picture = File.createTempFile("pic", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        pickMedia(release, R.id.tv_pic, new Intent().setData(Uri.fromFile(picture)));
        // One laid-out child in the media list means one picked picture.
        assertEquals("the picked picture shows", 1, ((RecyclerView) release.findViewById(R.id.rv_release_media)).getChildCount());

        click(release.findViewById(R.id.btn_release));
        assertTrue("the post is sent and the screen closes", idleUntil(release::isFinishing));
        assertEquals("发布成功", toast());
        String body = sent("/trends/create")[0].getBody().readUtf8();
        // The tag goes out by its name, not by its id from the tag answer.
        assertEquals("晒照", field(body, "tag"));
        assertTrue(field(body, "content").contains("#周末#") && body.contains("name=\"file[]\""));
    }

    /** The store's token (answered at /qiniu/token) and the store's answer to an upload; the token. */
    private static String storeAnswers() {
        // The deadline is an hour past now in seconds: with the clock at 1,000,000,000 s it would
        // be 1,000,003,600. The token is two colon-separated parts and then the policy in URL-safe
        // Base64.
        String policy = "{\"scope\":\"feed\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        String token = "ak:sign:" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        answer("/qiniu/token", "{\"path\":\"feed/\",\"token\":[\"" + token + "\"]}");
        // The upload itself is answered at the server's root path, with a stored key and hash.
        answerRaw("/", "{\"key\":\"stored\",\"hash\":\"h\"}");
        return token;
    }

    @Test
    public void aVideoPostUploadsTheVideoToTheStoreThenRefersToIt() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        String token = storeAnswers();
        ReleaseDynamicsActivity release = publishFromTheFeed();

        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{4, 5, 6});
        // The media's 42,000 ms length shows as 00:42 and is sent as 42 seconds.
        pickMedia(release, R.id.tv_video, PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(video.getPath(), 42_000))));
        assertNotNull("the video shows with its length", findTextView(release.getWindow().getDecorView(), "00:42"));

        click(release.findViewById(R.id.btn_release));
        assertTrue("the post is sent and the screen closes", idleUntil(release::isFinishing));
        RecordedRequest[] sent = sent("/qiniu/token", "/", "/trends/create");
        // The token request's page parameter names how many files need tokens, here the one video.
        assertEquals("a token for the one file", "1", sent[0].getRequestUrl().queryParameter("page"));
        assertTrue("the video went to the store with the token", sent[1].getBody().readUtf8().contains(token));
        String body = sent[2].getBody().readUtf8();
        assertEquals("a video post", "2", field(body, "type"));
        // The stored path starts with the token answer's "feed/" prefix, followed by
        // android/video/, two digit runs joined by an underscore, and .mp4.
        assertTrue("it refers to the stored video", field(body, "video_path").matches("feed/android/video/\\d+_\\d+\\.mp4"));
        assertEquals("42", field(body, "video_time"));
    }

    @Test
    public void aVoicePostAsksForTheMicrophoneThenUploadsTheRecordingAndRefersToIt() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        String token = storeAnswers();
        ReleaseDynamicsActivity release = publishFromTheFeed();
        // The voice entry of the media sheet reveals the record button. Its first click, before
        // the permission is granted, must only request RECORD_AUDIO.
        click(release.findViewById(R.id.tv_release_pic));
        click(mediaSheet().findViewById(R.id.tv_voice));
        View record = release.findViewById(R.id.tv_release_record);
        click(record);
        assertEquals("recording asks for the microphone first", Manifest.permission.RECORD_AUDIO,
                shadowOf(release).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A paced source makes the recording advance at real speed. It is cleared in finally so no
        // other test reads from it.
        ShadowAudioRecord.setSource(new MicrophonePace());
        File wav = new File(release.getCacheDir(), "release_voice.wav");
        try {
            click(record);
            File pcm = new File(release.getCacheDir(), "release_voice.pcm");
            // The raw .pcm file grows while recording. After the second click the .wav must exceed
            // 44 bytes, the size of a standard WAV header, so it holds samples.
            assertTrue("it records", idleUntil(() -> pcm.length() > 0));
            click(record);
            assertTrue("the recording is kept", idleUntil(() -> wav.length() > 44));
        } finally {
            ShadowAudioRecord.clearSource();
        }
        click(release.findViewById(R.id.btn_release));
        assertTrue("the post is sent and the screen closes", idleUntil(release::isFinishing));
        RecordedRequest[] sent = sent("/", "/trends/create");
        assertTrue("the recording went to the store with the token", sent[0].getBody().readUtf8().contains(token));
        String body = sent[1].getBody().readUtf8();
        assertEquals("a voice post", "3", field(body, "type"));
        assertTrue("it refers to the stored voice", field(body, "voice_path").matches("feed/android/voice/\\d+_\\d+\\.wav"));
    }

    /** A microphone's pace: each read takes as long as its bytes last at 44,100 Hz, mono, 16 bit. */
    private static final class MicrophonePace implements ShadowAudioRecord.AudioRecordSource {
        @Override
        public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
            try {
                // Sleeps for as long as the requested bytes would take at two bytes a sample and
                // 44,100 samples a second. For example, 4,096 bytes give 4,096,000 / 88,200 = 46
                // ms after integer division.
                Thread.sleep(sizeInBytes * 1000L / (44_100 * 2));
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it, then still reports a full
                // read.
                Thread.currentThread().interrupt();
            }
            // Reports every requested byte as read and leaves the buffer as it was.
            return sizeInBytes;
        }
    }

    @Test
    public void aVoicePostPlayingInTheFeedAddsEachTickToItsWaveOnce() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        String voice = "https://cdn.example.com/feed/android/voice/1.wav";
        // Turns POST_A into a voice post by replacing its type with 3 and adding a 15 second
        // length and a voice path.
        answer("/trends/recommend-list", feed(POST_A.replace("\"type\":\"1\"",
                "\"type\":\"3\",\"video_time\":\"15\",\"voice_path\":\"" + voice + "\"")));
        answer("/trends/focus-list", feed());
        // The player will find a 15,000 ms clip at that path, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(15_000, 0));
        View root = feedShowing("今天天气真好").getWindow().getDecorView();
        View row = rowOf(findTextView(root, "今天天气真好"));
        WaveVoiceView wave = row.findViewById(R.id.view_dy_wave);
        // datas is private, so the wave's sample list is read by reflection to count samples.
        Field datas = WaveVoiceView.class.getDeclaredField("datas");
        datas.setAccessible(true);
        tapLater(row.findViewById(R.id.iv_dy_voice_play));

        // The ticks run one task at a time: after six zeros of padding and the first sample, each adds one sample.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int samples = ((List<?>) datas.get(wave)).size();
        // Runs the main looper one task at a time for up to ten real seconds, until ten samples
        // exist. When the looper is idle it sleeps 20 ms so work on other threads can post more.
        for (long deadline = System.currentTimeMillis() + 10_000; samples < 10 && System.currentTimeMillis() < deadline; ) {
            if (looper.isIdle()) {
                Thread.sleep(20);
                continue;
            }
            looper.runOneTask();
            int now = ((List<?>) datas.get(wave)).size();
            // The bound applies only once seven samples exist, because the first tick may jump
            // from none to seven. After that, 7 to 8 passes and 8 to 10 fails.
            assertTrue("a tick adds one sample, not " + samples + " to " + now, samples < 7 || now <= samples + 1);
            samples = now;
        }
        assertTrue("the wave grows while the post plays", samples >= 10);
        tapLater(wave);
        // Stopping shows the row's play button again; the row is found afresh on each poll.
        assertTrue("a tap on the wave stops the playback", idleUntil(() ->
                rowOf(findTextView(root, "今天天气真好")).findViewById(R.id.iv_dy_voice_play).isShown()));
    }

    @Test
    public void repostFromTheFeedMentioningAContact() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        answer("/trends/recommend-list", feed(POST_A));
        answer("/trends/focus-list", feed());
        answer("/relation/contact-list", "{\"data\":[{\"id\":\"300\",\"nick_name\":\"阿星\",\"avatar\":\"\",\"letters\":\"A\"}]}");
        answer("/trends/create", POST_B);

        MainActivity main = feedShowing("今天天气真好");
        // The row's forward button opens the repost screen, which quotes the source as "@nickname:
        // text" taken from POST_A.
        tapLater(rowOf(findTextView(main.getWindow().getDecorView(), "今天天气真好")).findViewById(R.id.tv_forward));
        ForwardActivity forward = start(ForwardActivity.class, started(ForwardActivity.class));
        assertEquals("@小鱼: 今天天气真好", ((TextView) forward.findViewById(R.id.tv_forward_source)).getText().toString());
        click(forward.findViewById(R.id.tv_forward_aite));
        ShadowActivity.IntentForResult toContacts = shadowOf(forward).getNextStartedActivityForResult();
        ContactsListActivity contacts = start(ContactsListActivity.class, toContacts.intent);
        View contactsRoot = contacts.getWindow().getDecorView();
        assertTrue("the contacts show", idleUntil(() -> findTextView(contactsRoot, "阿星") != null));
        tapLater(rowOf(findTextView(contactsRoot, "阿星")));
        // Picking a contact must finish the list with its result, which the test then hands back
        // to the repost screen.
        assertTrue("picking a contact closes the list", contacts.isFinishing());
        shadowOf(forward).receiveResult(toContacts.intent, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        assertTrue("the contact is mentioned", ((TextView) forward.findViewById(R.id.et_forward_input)).getText().toString().contains("@阿星"));

        // The repost goes to the create endpoint, answered with POST_B.
        click(forward.findViewById(R.id.btn_forward_release));
        assertTrue("the repost is sent and the screen closes", idleUntil(forward::isFinishing));
    }

    @Test
    public void moreTopicsFromAFeedBannerListTheRecommendedOnesAndATopicLeadsToPublishing() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        // Adds one banner whose title the feed shows wrapped in '#'. Its jump fields lead to the
        // more-topics screen.
        answer("/trends/recommend-list", feed(POST_A).replace("\"banner\":[]", "\"banner\":[{\"id\":\"1\",\"title\":\"更多话题\","
                + "\"tag_name\":\"话题\",\"pic_path\":\"\",\"jump_type\":\"3\",\"jump_url\":\"more_topic?from=feed\"}]"));
        answer("/trends/focus-list", feed());
        answer("/topic/recommend", "{\"hot\":{\"desc\":\"\",\"list\":[{\"topic\":\"晒照\"},{\"topic\":\"周末\"}]}}");
        answer("/topic/detail", feed(POST_B));

        MainActivity main = feedShowing("#更多话题#");
        tapLater(rowOf(findTextView(main.getWindow().getDecorView(), "#更多话题#")));
        MoreTopicActivity more = start(MoreTopicActivity.class, started(MoreTopicActivity.class));
        View root = more.getWindow().getDecorView();
        // The topics are listed as "# name #" with spaces, while the topic screen's title shows as
        // "#name#".
        assertTrue("the recommended topics show", idleUntil(() -> findTextView(root, "# 晒照 #") != null && findTextView(root, "# 周末 #") != null));

        tapLater(rowOf(findTextView(root, "# 晒照 #")));
        TopicDetailActivity topic = start(TopicDetailActivity.class, started(TopicDetailActivity.class));
        View topicRoot = topic.getWindow().getDecorView();
        assertTrue("the topic's title and posts show",
                idleUntil(() -> findTextView(topicRoot, "#晒照#") != null && findTextView(topicRoot, "一起开黑吗") != null));
        click(topic.findViewById(R.id.iv_join));
        // The tag answer only has to exist before the publish screen starts; an empty tag list is
        // enough here.
        answer("/trends/type", "{\"tags\":[]}");
        ReleaseDynamicsActivity release = start(ReleaseDynamicsActivity.class, started(ReleaseDynamicsActivity.class));
        assertTrue("the post starts with the topic",
                ((TextView) release.findViewById(R.id.et_release_input)).getText().toString().contains("#晒照#"));
    }

    /** My posts, opened from the Mine page's row. */
    private static MysharePageActivity myPostsFromTheMinePage() throws Exception {
        // The Mine page's user info answer uses id 100, the logged-in user's id.
        answer("/userinfo/query-info", "{\"id\":\"100\",\"nick_name\":\"我\",\"is_perfect\":1}");
        MineActivity mine = start(MineActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MineActivity.class)
                .putExtra(FragmentPageActivity.KEY_PAGE_TYPE, PageType.我的));
        // My posts open from the Mine page's row, and the page is then built from the intent that
        // row launched.
        click(mine.findViewById(R.id.tv_goto_my_dynamic));
        return start(MysharePageActivity.class, started(MysharePageActivity.class));
    }

    @Test
    public void myPostsPageListsMyPosts() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        // POST_B rewritten as the logged-in user's post with its own text.
        String mine = POST_B.replace("\"uid\":\"300\"", "\"uid\":\"100\"").replace("一起开黑吗", "我的第一条动态");
        answer("/trends/my-list", feed(mine));
        MysharePageActivity page = myPostsFromTheMinePage();
        assertTrue("my post shows", idleUntil(() -> findTextView(page.getWindow().getDecorView(), "我的第一条动态") != null));
    }

    @Test
    public void myPostsServerErrorShowsItsMessage() throws Exception {
        ChatTest.logInToIm(ChatTest.ME);
        // The list request fails with code 500 and a message, which the page must show as a toast.
        answerError("/trends/my-list", "500", "服务器开小差了");
        myPostsFromTheMinePage();
        assertTrue("the server's message shows", idleUntil(() -> "服务器开小差了".equals(toast())));
    }
}
