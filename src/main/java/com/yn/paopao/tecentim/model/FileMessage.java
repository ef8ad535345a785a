/*
 * Wraps a file message from the Tencent IM SDK. One constructor wraps a received message and the
 * other builds a new one from a local path. showMessage draws the file name into the chat bubble.
 */
package com.yn.paopao.tecentim.model;

import android.content.Context;
import android.widget.TextView;

import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMMessage;
import com.yn.club.base.PPApplication;
import com.yn.paopao.R;
import com.yn.paopao.adapter.chat.BaseChatHolder;
import com.yn.paopao.base.BaseRecyclerAdapter;

import java.io.File;

/**
 * A file message, shown by its file name.
 */
public class FileMessage extends Message {

    public FileMessage(TIMMessage message) {
        this.message = message;
        // Only the constructor that takes a received message calls getProfire. The path
        // constructor does not.
        getProfire();
    }

    public FileMessage(String filePath) {
        message = new TIMMessage();
        TIMFileElem elem = new TIMFileElem();
        elem.setPath(filePath);
        // The shown name is the last part of the path, so "/sdcard/doc/a.pdf" gives "a.pdf".
        elem.setFileName(new File(filePath).getName());
        message.addElement(elem);
    }

    @Override
    public void showMessage(BaseChatHolder viewHolder, Context context, BaseRecyclerAdapter.OnItemLongClickCallBack onItemLongClick, int position) {
        clearView(viewHolder);
        // A revoked message returns here, after clearView, so no file name or status is drawn.
        if (checkRevoke(viewHolder)) {
            return;
        }
        TextView textView = new TextView(context);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 14sp.
        textView.setTextSize(2, 14);
        // Element 0 is cast to a file element, which is the element the path constructor adds
        // first.
        textView.setText(((TIMFileElem) message.getElement(0)).getFileName());
        getBubbleView(viewHolder).addView(textView);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        String revokeSummary = getRevokeSummary();
        return revokeSummary != null ? revokeSummary : PPApplication.getInstance().getString(R.string.summary_file);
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
        return 6;
    }
}
