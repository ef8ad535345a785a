/*
 * Wraps a picture message from the Tencent IM SDK, either around a received message or built from
 * a local path. showMessage draws the picture as a square in the chat bubble.
 */
package com.yn.paopao.tecentim.model;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.yn.club.base.PPApplication;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.adapter.chat.BaseChatHolder;
import com.yn.paopao.base.BaseRecyclerAdapter;

/**
 * A picture message.
 */
public class ImageMessage extends Message {

    public ImageMessage(TIMMessage message) {
        this.message = message;
        // Only this constructor calls getProfire. The path constructor does not.
        getProfire();
    }

    /**
     * isOri sends the original picture; otherwise the compressed one.
     */
    public ImageMessage(String path, boolean isOri) {
        message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        elem.setLevel(isOri ? 0 : 1);
        message.addElement(elem);
    }

    @Override
    public void showMessage(BaseChatHolder viewHolder, Context context, BaseRecyclerAdapter.OnItemLongClickCallBack onItemLongClick, int position) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        ImageView imageView = new ImageView(context);
        // One third of the screen width in pixels, used for both sides. On a 1080-pixel-wide
        // screen the picture is 360 by 360.
        int size = context.getResources().getDisplayMetrics().widthPixels / 3;
        imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        // CENTER_CROP fills the square and trims the longer side, so the picture keeps its
        // proportions.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        String url = elem.getPath();
        // A locally built message has its path set. When the path is null or empty, the first
        // entry of the image list is used instead. If that list is empty, the url keeps its empty
        // value.
        if ((url == null || url.isEmpty()) && !elem.getImageList().isEmpty()) {
            url = elem.getImageList().get(0).getUrl();
        }
        GlideUtils.load(context, url, imageView, R.drawable.icon_placeholer_default_avatar);
        getBubbleView(viewHolder).addView(imageView);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        String revokeSummary = getRevokeSummary();
        return revokeSummary != null ? revokeSummary : PPApplication.getInstance().getString(R.string.summary_image);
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
        return 1;
    }
}
