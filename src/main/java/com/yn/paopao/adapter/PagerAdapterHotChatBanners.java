/*
 * Feeds a ViewPager with one banner image per HotChatBanner in the list. instantiateItem builds a
 * fresh ImageView, loads the banner picture into it and adds it to the container. That ImageView
 * is itself the page key, which is why isViewFromObject compares by identity and destroyItem casts
 * the key back to release and remove it. Tapping a page passes the banner's jump type and url,
 * together with the IViewBase, to BannerUtils.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvelio.www.utillibrary.ImageUtil;
import com.yn.club.base.util.BannerUtils;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.hot_chat.HotChatBanner;

import java.util.List;

public class PagerAdapterHotChatBanners extends PagerAdapter {

    private List<HotChatBanner> list;
    private Context context;
    private IViewBase viewBase;

    public PagerAdapterHotChatBanners(List<HotChatBanner> list, Context context, IViewBase viewBase) {
        this.list = list;
        this.context = context;
        this.viewBase = viewBase;
    }

    @Override
    public int getCount() {
        // The list is read live, so the pager only sees changes to it after notifyDataSetChanged
        // is called on this adapter.
        return list.size();
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    /**
     * The child at the given position is not always the page for that position, so the page
     * object itself is released and removed.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // release and remove the destroyed page's view
        ImageView imgView = (ImageView) object;
        if (imgView != null) {
            ImageUtil.releaseImgMemory(imgView);
            container.removeView(imgView);
        }

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The modulo maps position into the list; for example, size 3 and position 2 give 2. An
        // empty list gives 0, and the size check below then skips loading, which leaves a blank
        // page.
        Integer i = list.size() > 0 ? position % list.size() : 0;
        // Creates a new view for each page; children are not indexed by page position.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (list.size() > i) {
            ImageUtil.releaseImgMemory(imageView);
            GlideUtils.load(context, list.get(i).getPic_path(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HotChatBanner model = list.get(position);
                    BannerUtils.setListener(model.getJump_type(), model.getUrl(), viewBase);
                }
            });
        }
        container.addView(imageView);
        return imageView;
    }
}
