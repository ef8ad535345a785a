/*
 * Wraps an IM SDK place element as a chat message and draws it as plain text. A received message
 * comes in through the first constructor, which also starts the lookup of the sender's face url. A
 * message to send is built from a map location fix. showMessage keeps the shared order of Message:
 * clear the holder, stop at a revoke notice, fill the bubble, then show the send status.
 */
package com.yn.paopao.tecentim.model;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.imsdk.TIMMessage;
import com.yn.club.base.PPApplication;
import com.yn.paopao.R;
import com.yn.paopao.adapter.chat.BaseChatHolder;
import com.yn.paopao.base.BaseRecyclerAdapter;

/**
 * A place message: the address with its coordinates.
 */
public class LocationMessage extends Message {

    /**
     * For a received message: getProfire fetches the sender's face url in the background and does
     * nothing for own messages.
     */
    public LocationMessage(TIMMessage message) {
        this.message = message;
        getProfire();
    }

    /**
     * Builds an unsent message with one place element holding the fix's address as its text plus
     * its coordinates. No profile lookup starts, since the message is the user's own.
     */
    public LocationMessage(AMapLocation location) {
        message = new TIMMessage();
        TIMLocationElem elem = new TIMLocationElem();
        elem.setDesc(location.getAddress());
        elem.setLatitude(location.getLatitude());
        elem.setLongitude(location.getLongitude());
        message.addElement(elem);
    }

    @Override
    public void showMessage(BaseChatHolder viewHolder, Context context, BaseRecyclerAdapter.OnItemLongClickCallBack onItemLongClick, int position) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        // The text view is made anew on each bind, which works only because clearView has just
        // emptied both bubbles. Size unit 2 is the scaled-pixel unit, so 14 follows the user's
        // font setting.
        TextView textView = new TextView(context);
        textView.setTextSize(2, 14);
        // Only the first element is read, the place element that MessageFactory chose this class
        // by. Only its address text is shown, never the coordinates.
        textView.setText(((TIMLocationElem) message.getElement(0)).getDesc());
        getBubbleView(viewHolder).addView(textView);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        String revokeSummary = getRevokeSummary();
        // A revoked message lists with its revoke notice, any other with the place summary string.
        return revokeSummary != null ? revokeSummary : PPApplication.getInstance().getString(R.string.summary_location);
    }

    @Override
    public void save() {
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public int getMsgType() {
        return 7;
    }
}
