/*
 * Shows a list of hot-chat banners as an auto-rotating image carousel. The carousel is sized once
 * per holder from the screen width. Each bind loads the images, sets a five-second rotation and
 * starts it. A tap records a statistics event labelled with the title passed in, then hands the
 * tapped banner's jump type and url to BannerUtils.
 */
package com.yn.paopao.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.util.BannerUtils;
import com.yn.club.base.util.GlideImageBannerLoader;
import com.yn.paopao.R;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.hot_chat.HotChatBanner;
import com.yn.paopao.model.hot_chat.HotChatBannerList;
import com.youth.banner.Banner;

import me.drakeet.multitype.ItemViewBinder;

public class HotChatViewPagerBanner extends ItemViewBinder<HotChatBannerList, HotChatViewPagerBanner.ViewHolder> {
    private IViewBase viewBase;
    /**
     * Appended to the statistics label, so each instance reports its own category name.
     */
    private String title;

    public HotChatViewPagerBanner(IViewBase viewBase,String title) {
        this.viewBase = viewBase;
        this.title=title;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_hot_chat_banner_viewpager, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HotChatBannerList item) {
        holder.assign(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_pager)
        Banner viewPager;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            // The width is the screen width minus 28dp of side margin. The height keeps a 331:91
            // ratio, so a width of 662px gives a height of 662 * 91 / 331 = 182px.
            int width = ScreenUtil.getScreenWidth(itemView.getContext()) - DensityUtil.dp2px(itemView.getContext(), 28);
            params.width = width;
            params.height = width * 91 / 331;
            viewPager.setLayoutParams(params);
        }

        public void assign(HotChatBannerList model) {
            viewPager.setImageLoader(new GlideImageBannerLoader());
            // The listener's argument is the tapped image's index, and it indexes model.getList()
            // both for the statistics event and for the jump target.
            viewPager.setOnBannerListener(s->{
                StatisticsManager.getInstance().clickStatistics(21,1,s,model.getList().get(s).getPic_path(),"热聊-房间分类-Banner-"+title);
                HotChatBanner banner=model.getList().get(s);
                BannerUtils.setListener(banner.getJump_type(),banner.getUrl(),viewBase);
            });
            // Images rotate every 5000 ms once start() is called after setImages.
            viewPager.setDelayTime(5000);
            viewPager.setImages(model.getList());
            viewPager.start();
        }
    }
}
