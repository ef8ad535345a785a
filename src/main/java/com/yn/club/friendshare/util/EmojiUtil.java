/*
 * Builds styled text for the comment area. It puts a chosen emoji into an EditText as an image
 * span over its text code. It also renders a user name plus content in a TextView, drawing known
 * bracket codes as images and making @mentions and #topics# clickable.
 */
package com.yn.club.friendshare.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.EmojiManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.friendshare.event.AiteEvent;
import com.yn.club.friendshare.ui.activity.TopicDetailActivity;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.paopao.model.emoji.Emoji;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {

    /**
     * 把点选的表情图片以文本在EditText进行显示
     */
    public static void putEmojiToEditText(Activity activity, Emoji emoji, EditText contentStr) {
        SpannableStringBuilder sb = new SpannableStringBuilder(emoji.text);
        Drawable drawable = EmojiManager.getInstance().getDrawable(emoji);
        // Emoji images are 20 dp square, so at a density of 3 they are 60 px wide.
        int sizeEmo = (int) (20 * activity.getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, sizeEmo, sizeEmo);
        ImageSpan span = new ImageSpan(drawable);
        sb.setSpan(span, 0, emoji.text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable editable = contentStr.getText();
        int cursorPos = contentStr.getSelectionEnd();
        // With no selection, getSelectionEnd returns -1, so the emoji is appended at the end
        // instead.
        if (cursorPos >= 0 && cursorPos < editable.length()) {	// curSel is the position cursor in edittext
            editable.insert(cursorPos, sb);
        }
        else { // insert at last
            editable.append(sb);
        }
    }


    /**
     * 将评论与回复的文本内容和【输入的表情】进行显示
     */
    public static void parseMessage(Context context, String userName, String contentStr, TextView tv) {
        // The name and content are joined into one string, so match positions from every pattern
        // below index the same text as sb.
        SpannableStringBuilder sb = new SpannableStringBuilder(userName + contentStr);
        // The lazy, non-blank match takes the shortest bracket group, so "[a][b]" yields two
        // matches rather than one.
        Matcher m = Pattern.compile("\\[(\\S+?)\\]").matcher(userName + contentStr);
        while (m.find()) {
            int strStartPos = m.start();
            int strEndPos = m.end();

            String emojiResStr =  m.group();
            String emojiResName = emojiResStr;

            // The whole match, brackets included, is the lookup key; codes with no known emoji
            // stay as plain text.
            Emoji emoji = EmojiManager.getInstance().getEmojiWithName(emojiResName);
            if (emoji != null) {
                Drawable drawable = EmojiManager.getInstance().getDrawable(emoji);
                int sizeEmo = (int) (20 * context.getResources().getDisplayMetrics().density);
                drawable.setBounds( 0, 0, sizeEmo, sizeEmo);
                ImageSpan span = new ImageSpan(drawable);
                sb.setSpan(span, strStartPos, strEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // A mention is "@" followed by non-space characters and must end in a space; a mention at
        // the very end of the text without a trailing space is not matched.
        Matcher atm = Pattern.compile("@[^ ]+ ").matcher(userName + contentStr);
        while (atm.find()) {
            final CharSequence clickText = sb.subSequence(atm.start(),atm.end());

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Logged-out users are sent to the login dialog instead of having the mention
                    // event posted.
                    if (!UserManager.getInstance().isLogin()) {
                        LoginFragmentDialog.show();
                        return;
                    }
                    // substring(1) drops the leading "@", and the event carries the rest of the
                    // matched text.
                    BusProvider.getInstance().post(new AiteEvent(clickText.toString().substring(1)));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(R.color.topic_text));  // 设置文本颜色
                }
            };
            // Each ClickableSpan is a separate instance capturing its own clickText, so every
            // mention opens its own name.
            sb.setSpan(clickableSpan, atm.start(),atm.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }


        // A topic is text between two "#" marks that contains no "#" or "|"; for "#travel#" the
        // match covers all eight characters.
        Matcher tm = Pattern.compile("#([^\\#|]+)#").matcher(userName + contentStr);
        while (tm.find()) {
            final CharSequence clickText = sb.subSequence(tm.start(),tm.end());

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    // Stripping the first and last characters removes both "#" marks, so
                    // "#travel#" opens the topic "travel".
                    String topicString =  clickText.toString().substring(1,clickText.toString().length() -1);

                    // The cast needs the context passed to parseMessage to be an Activity, or a
                    // topic tap throws.
                    context.startActivity(TopicDetailActivity.getIntent((Activity) context,topicString));

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(R.color.topic_text));  // 设置文本颜色
                }
            };
            sb.setSpan(clickableSpan, tm.start(),tm.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }

        // Without LinkMovementMethod the TextView does not send taps to the clickable spans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(sb, TextView.BufferType.SPANNABLE);
    }


}
