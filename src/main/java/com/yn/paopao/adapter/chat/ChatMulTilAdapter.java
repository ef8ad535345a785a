/*
 * Shows a chat message list in one shared row layout and picks a holder class for each message
 * kind. getItemViewType maps each Message subclass to one of five type codes, and
 * getItemViewHolder reads that code back from the row view's tag to build the matching holder. The
 * sender avatar and the two listeners are kept on the adapter and handed to each holder as it is
 * built.
 */
package com.yn.paopao.adapter.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.tecentim.model.ImageMessage;
import com.yn.paopao.tecentim.model.LocationMessage;
import com.yn.paopao.tecentim.model.Message;
import com.yn.paopao.tecentim.model.TextMessage;
import com.yn.paopao.tecentim.model.VoiceMessage;

import java.util.List;

public class ChatMulTilAdapter extends BaseRecyclerAdapter {

    /**
     * Type codes returned by getItemViewType and matched against the row view's tag, so the five
     * values must stay distinct.
     */
    public static final int TEXT = 0;
    public static final int IMAGE = 1;
    public static final int VOICE = 2;
    public static final int LOCATION = 3;
    public static final int CUSTOM = 4;
    private String sendAvater;
    private BaseChatHolder.OnClickListener clickListener;

    /**
     * Empty input, or the avatar already held, returns early so the list is not redrawn for
     * nothing; otherwise the value is stored and the list is redrawn only when isNotify is true.
     */
    public void setSendAvater(String sendAvater, boolean isNotify) {
        if (TextUtils.isEmpty(sendAvater)) {
            return;
        }
        if (sendAvater.equals(this.sendAvater)) {
            return;
        }
        this.sendAvater = sendAvater;
        if (isNotify)
            notifyDataSetChanged();
    }

    public ChatMulTilAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        // Each list element must be a Message or the cast fails; message kinds not matched below
        // fall back to the base type.
        Message data = (Message) getData().get(position);
        if (data instanceof TextMessage) {
            return TEXT;
        }
        if (data instanceof ImageMessage) {
            return IMAGE;
        }
        if (data instanceof LocationMessage) {
            return LOCATION;
        }
        if (data instanceof VoiceMessage) {
            return VOICE;
        }
        if (data instanceof CustomMessage) {
            return CUSTOM;
        }
        return super.getItemViewType(position);
    }

    private OnItemLongClickCallBack listener;

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {

        // The tag is unboxed as an int, and any value other than the five codes falls through to
        // null.
        int viewTag = (int) view.getTag();
        switch (viewTag) {
            case TEXT:
                return new TextMessageViewHolder(view, sendAvater, this, listener);
            case IMAGE:
                return new ImageMessageViewholder(view, sendAvater, this, listener);
            case LOCATION:
                return new LocationMessageViewHolder(view, sendAvater, this, listener);
            case VOICE:
                return new VoiceMessageViewHolder(view, sendAvater, this, listener);
            case CUSTOM:
                // Custom messages get the click listener, while the other four kinds get the
                // long-click listener.
                return new CustomMessageHolder(view, sendAvater, this,clickListener);
        }
        return null;
    }


    public void setOnLongClickListener(OnItemLongClickCallBack listener) {
        this.listener = listener;
        // Redraws the list after storing the listener; the click setter below does not redraw.
        notifyDataSetChanged();
    }

    public void setOnClickListener(BaseChatHolder.OnClickListener listener) {
        this.clickListener = listener;
    }


    @Override
    public int getItemLayoutId(int viewType) {
        // Every type shares this one layout, so the holder class is the only thing that differs
        // per type.
        return R.layout.item_message;
    }
}
