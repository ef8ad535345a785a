/*
 * Recycler adapter for GifEmojiItemInfo items where every row inflates grouproom_item_gif. Its
 * ViewHolder loads each item's URL into the image view through ImageLoaderUtils.loadIfGif, with a
 * placeholder drawable. A caller may set mFrom through setFrom, and holders read it on each bind
 * to choose the item background.
 */
package com.yn.club.rq.emoj.adpter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.rq.emoj.bean.GifEmojiItemInfo;

import java.util.List;

public class RoomEmojiGifAdapter extends BasicRecyclerViewAdapter<GifEmojiItemInfo> {

    /**
     * 值为 "chat" 时使用灰色底
     */
    private String mFrom;

    public RoomEmojiGifAdapter(List<GifEmojiItemInfo> dataList) {
        super(dataList);
    }

    @NonNull
    @Override
    public BasicHolder<GifEmojiItemInfo> getHolder(@NonNull View root, int viewType) {
        return new ViewHolder(root);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.grouproom_item_gif;
    }

    /**
     * Read at bind time, so rows already bound keep their background until they are bound again.
     */
    public void setFrom(String from) {
        mFrom = from;
    }

    /**
     * Inner rather than static, so assignData can read the enclosing adapter's mFrom.
     */
    class ViewHolder extends BasicHolder<GifEmojiItemInfo> {

        @BindView(R.id.iv_item_gif)
        ImageView iv_item_gif;
        @BindView(R.id.item_grouproom)
        View item_grouproom;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull GifEmojiItemInfo data, int position) {
            // TextUtils.equals treats a null mFrom as unequal, so null or any other value leaves
            // the background untouched; the grey selector is applied here but never reverted in
            // this method.
            if (TextUtils.equals(mFrom, "chat")) {
                item_grouproom.setBackgroundResource(R.drawable.selector_bg_shape_item_emoji_gif_grey);
            }
            ImageLoaderUtils.loadIfGif(
                    iv_item_gif,
                    data.getUrl(),
                    R.drawable.placeholder_gift_deep);
        }
    }
}
