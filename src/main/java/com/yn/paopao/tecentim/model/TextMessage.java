/*
 * Builds text/emoji IM messages and turns them back into display text. Outgoing messages come from
 * a single exclusive emoji id or from editor content in which ImageSpans mark emoji. Each emoji
 * becomes a face element whose data is JSON holding the catalog id and tag. Incoming messages and
 * drafts are wrapped as they are. showMessage and getString reverse this: text elements are
 * appended as-is, and each face element's JSON selects an asset image that is drawn as an
 * ImageSpan over the emoji's text. getSummary and getStringForCopy flatten the same elements into
 * plain text.
 */
package com.yn.paopao.tecentim.model;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.util.Linkify;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.EmojiManager;
import com.yn.paopao.R;
import com.yn.paopao.adapter.chat.BaseChatHolder;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.emoji.Emoji;
import com.yn.paopao.model.emoji.TextMessageEmoji;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TextMessage extends Message {
    /**
     * Produces a message with exactly one face element from the "exclusive" catalog, matched by
     * emoji id or by text. With no match, the element is still added but carries no data.
     */
    public TextMessage(String emojiId) {
        message = new TIMMessage();
        TIMFaceElem faceElem = new TIMFaceElem();
        faceElem.setIndex(0);
        List<Emoji> emojis = EmojiManager.getInstance().getEmojis("exclusive");
        TextMessageEmoji tempEmoji = new TextMessageEmoji();
        tempEmoji.setCatalogID("exclusive");
        for (int i = 0; i < emojis.size(); i++) {
            if (emojis.get(i).id.equals(emojiId) || emojis.get(i).text.equals(emojiId)) {
                tempEmoji.setTag(emojis.get(i).text);
                faceElem.setData(new Gson().toJson(tempEmoji).getBytes(Charset.forName("UTF-8")));
                break;
            }
        }
        message.addElement(faceElem);
    }

    public TextMessage(Editable editInput) {
        message = new TIMMessage();
        // i is the offset up to which the editor text has been turned into elements. Each span
        // then adds the plain text before it (if any), followed by one face element.
        int i = 0;
        List<ImageSpan> imageSpanList = sortByIndex(editInput, editInput.getSpans(0, editInput.length(), ImageSpan.class));
        for (ImageSpan span : imageSpanList) {
            int spanStart = editInput.getSpanStart(span);
            int spanEnd = editInput.getSpanEnd(span);
            // Example: "hi" + span(2..9) + "yo" gives Text "hi", Face, Text "yo". Two adjacent
            // spans produce no empty text element between them.
            if (i < spanStart) {
                TIMTextElem textElem = new TIMTextElem();
                String text = editInput.subSequence(i, spanStart).toString();
                textElem.setText(text);
                message.addElement(textElem);
            }
            TIMFaceElem faceElem = new TIMFaceElem();
            // The text covered by the span is used as the emoji key. It is looked up in the
            // "default" catalog by id or by text. An unmatched key leaves the face element without
            // data.
            String emojiId = editInput.subSequence(spanStart, spanEnd).toString();
            faceElem.setIndex(0);
            List<Emoji> emojis = EmojiManager.getInstance().getEmojis("default");
            TextMessageEmoji tempEmoji = new TextMessageEmoji();
            tempEmoji.setCatalogID("default");
            for (int j = 0; j < emojis.size(); j++) {
                if (emojis.get(j).id.equals(emojiId) || emojis.get(j).text.equals(emojiId)) {
                    tempEmoji.setTag(emojis.get(j).text);
                    faceElem.setData(new Gson().toJson(tempEmoji).getBytes(Charset.forName("UTF-8")));
                    break;
                }
            }
            message.addElement(faceElem);
            i = spanEnd;
        }
        // Whatever follows the last span, or the whole input when there are no spans, becomes the
        // final text element.
        if (i < editInput.length()) {
            TIMTextElem textElem = new TIMTextElem();
            String text = editInput.subSequence(i, editInput.length()).toString();
            textElem.setText(text);
            message.addElement(textElem);
        }
    }

    /**
     * getSpans does not promise any order by position, so the spans are sorted by their start
     * offset. The constructor's cursor logic depends on ascending starts. Subtracting is safe
     * because span offsets are non-negative.
     */
    private List<ImageSpan> sortByIndex(final Editable editInput, ImageSpan[] list) {
        List<ImageSpan> result = new ArrayList<>();
        for (ImageSpan s : list) {
            result.add(s);
        }
        Collections.sort(result, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan o1, ImageSpan o2) {
                return editInput.getSpanStart(o1) - editInput.getSpanStart(o2);
            }
        });
        return result;
    }

    /**
     * 文本消息构造函数
     *
     * @param message 消息
     */
    TextMessage(TIMMessage message) {
        this.message = message;
        getProfire();
    }

    /**
     * 从草稿中构建消息
     * @param draft 草稿
     */
    TextMessage(TIMMessageDraft draft){
        // Elements are copied in draft order into a fresh message, which NomalConversation uses to
        // compare and summarize a draft.
        this.message = new TIMMessage();
        List<TIMElem> elems = draft.getElems();
        for (TIMElem e : elems){
            this.message.addElement(e);
        }

        getProfire();
    }

    /**
     * 将消息显示在界面上
     * @param viewHolder   界面holder
     * @param context  刷新上下文
     */
    @Override
    public void showMessage(BaseChatHolder viewHolder, Context context, BaseRecyclerAdapter.OnItemLongClickCallBack onItemLongClick, int position) {
        //处理可能引用view的复用
        clearView(viewHolder);
        // 已撤回的消息特殊处理
        if (checkRevoke(viewHolder)) {
            return;
        }

        // A new TextView is built on every bind and added to the bubble that clearView has
        // emptied. Text size unit 2 is scaled pixels (sp). Linkify.ALL together with
        // LinkMovementMethod makes URLs, emails and phone numbers tappable.
        TextView textView = new TextView(PPApplication.getInstance());
        textView.setTextSize(2, 14);
        textView.setAutoLinkMask(Linkify.ALL);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (message.isSelf()) {
            textView.setTextColor(PPApplication.getInstance().getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(PPApplication.getInstance().getResources().getColor(R.color.text_color_black));
        }

        List<TIMElem> elems = new ArrayList<TIMElem>();
        boolean containText=false;
        for (int i = 0; i < message.getElementCount(); ++i) {
            TIMElem elem = message.getElement(i);
            elems.add(elem);
            if (message.getElement(i).getType() == TIMElemType.Text){
               containText=true;
            }
        }
        SpannableStringBuilder spannableStringBuilder = getString(elems, context);
        // A message made only of face elements gets a leading space before the first emoji image.
        if (!containText){
            spannableStringBuilder.insert(0," ");
        }
        textView.setText(spannableStringBuilder);
        // When the rendered text equals exactly this literal, an icon is drawn to the right of the
        // text. Its width is the intrinsic width and its height the minimum height.
        if (textView.getText().toString().equals("已取消")){
            Drawable drawable=ContextCompat.getDrawable(context,R.mipmap.icon_audio_bg);
            if(drawable!=null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getMinimumHeight());
                textView.setCompoundDrawables( null ,null,  drawable,null);
            }
        }
        // Received messages use the chat_bg bubble; the user's own messages use chat_bg_my.
        LinearLayout bubbleView = getBubbleView(viewHolder);
        if (!message.isSelf()){
            bubbleView.setBackground(ContextCompat.getDrawable(PPApplication.getInstance().getApplicationContext(), R.drawable.chat_bg));
        }else {
            bubbleView.setBackground(ContextCompat.getDrawable(PPApplication.getInstance().getApplicationContext(), R.drawable.chat_bg_my));
        }
        bubbleView.addView(textView);
        showStatus(viewHolder);
    }

    /**
     * @return 消息摘要，用于会话界面显示
     */
    @Override
    public String getSummary() {
        String revokeSummary = getRevokeSummary();
        // A recalled message shows only its revoke text.
        if (!TextUtils.isEmpty(revokeSummary)) return revokeSummary;

        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); ++i) {
            TIMElem elem = message.getElement(i);

            // Text is appended verbatim. A face element contributes the tag from its JSON data;
            // when parsing throws, the raw UTF-8 data is used instead. Other element types add
            // nothing.
            switch (elem.getType()) {
                case Text:
                    summary.append(((TIMTextElem) elem).getText());
                    break;
                case Face:
                    byte[] data = ((TIMFaceElem) elem).getData();
                    if (data != null) {
                        String tempData = new String(data, Charset.forName("UTF-8"));
                        String emojiText = "";
                        try {
                            TextMessageEmoji tempEmoji = JSON.parseObject(tempData, TextMessageEmoji.class);
                            if (tempEmoji != null) {
                                emojiText = tempEmoji.getTag();
                            }
                        } catch (Exception e) {
                            emojiText = tempData;
                        }
                        summary.append(emojiText);
                    }
                    break;
                default:
                    break;
            }
        }
        return summary.toString();
    }

    /**
     * Counts decimal digits, e.g. 123 gives 3 and -5 gives 2, since the minus sign is counted.
     */
    private static int getNumLength(int n) {
        return String.valueOf(n).length();
    }

    /**
     * For a face element, the emoji's text is appended and an ImageSpan is laid over exactly that
     * range. Copying the text therefore still yields readable emoji text.
     */
    public static SpannableStringBuilder getString(List<TIMElem> elems, Context context) {
        SpannableStringBuilder spannableStrBuilder = new SpannableStringBuilder();
        for (int elem_idx = 0; elem_idx < elems.size(); ++elem_idx) {
            TIMElem elem = elems.get(elem_idx);

            switch (elem.getType()) {
                case Text:
                    spannableStrBuilder.append(((TIMTextElem) elems.get(elem_idx)).getText());
                    break;
                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) elem;
                    int start = spannableStrBuilder.length();
                    byte[] faceData = faceElem.getData();
                    try {
                        AssetManager assetManager = PPApplication.getInstance().getAssetManager();
                        boolean isAlignCenter = true;
                        String emojiPath = null;
                        if (faceData != null) {
                            String tempData = new String(faceData);
                            try {
                                // Parsed JSON gives both the catalog and the tag. Data that fails
                                // to parse is treated as a bare tag in the "default" catalog.
                                TextMessageEmoji tempEmoji = JSON.parseObject(tempData, TextMessageEmoji.class);
                                if (tempEmoji != null) {
                                    isAlignCenter = !"exclusive".equals(tempEmoji.getCatalogID());
                                    emojiPath = EmojiManager.getInstance().getEmojiPath(tempEmoji.getTag(), tempEmoji.getCatalogID());
                                }
                            } catch (Exception e) {
                                emojiPath = EmojiManager.getInstance().getEmojiPath(tempData, "default");
                            }
                        }
                        if (emojiPath != null) {
                            InputStream inputStream = assetManager.open(emojiPath);
                            // A face whose asset path cannot be resolved appends nothing.
                            if (inputStream == null) continue;

                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            BitmapDrawable drawable = new BitmapDrawable(bitmap);
                            // Default emoji are 22dp squares shifted 5px right. At density 2 that
                            // is 44px, giving bounds (5, 0, 49, 44). "exclusive" emoji are instead
                            // drawn at three times the bitmap's intrinsic size.
                            if (isAlignCenter){
                                drawable.setBounds(5, 0, DensityUtil.dp2px(context,22)+5, DensityUtil.dp2px(context,22));
                            }else {
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 3, drawable.getIntrinsicHeight() * 3);
                            }
                            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                            spannableStrBuilder.append(EmojiManager.getInstance().getEmojiWithPath(emojiPath).text);
                            // The span covers the catalog text for this emoji path, starting where
                            // the builder ended before the append.
                            spannableStrBuilder.setSpan(span, start, start + EmojiManager.getInstance().getEmojiWithPath(emojiPath).text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            inputStream.close();
                        }
                    } catch (IOException e) {

                    }
                default:
                    break;
            }
        }
        return spannableStrBuilder;
    }

    /**
     * Face data bytes are appended as they are, so an emoji built by this class's constructors
     * copies as its JSON {catalog, tag} text rather than as an image.
     */
    public static SpannableStringBuilder getStringForCopy(TIMMessage message, Context context) {
        List<TIMElem> elems = new ArrayList<TIMElem>();
        for (int i = 0; i < message.getElementCount(); ++i) {
            TIMElem elem = message.getElement(i);
            elems.add(elem);
        }
        SpannableStringBuilder spannableStrBuilder = new SpannableStringBuilder();
        for (int elem_idx = 0; elem_idx < elems.size(); ++elem_idx) {
            TIMElem elem = elems.get(elem_idx);

            switch (elem.getType()) {
                case Text:
                    spannableStrBuilder.append(((TIMTextElem) elems.get(elem_idx)).getText());
                    break;
                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) elem;
                    byte[] faceData = faceElem.getData();
                    if (faceData != null) {
                        spannableStrBuilder.append(new String(faceData));
                    }
                default:
                    break;
            }
        }
        return spannableStrBuilder;
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public int getMsgType() {
        // Type code 0 is returned for text messages.
        return 0;
    }

    @Override
    public void save() {

    }
}
