/*
 * Adapts the banner library's ImageLoader so one banner can show items of several model types.
 * createImageView builds the NiceImageView for each page, and displayImage fills it. displayImage
 * picks the image URL and placeholder from the item's runtime type and passes them to GlideUtils.
 */
package com.yn.club.base.util;

import android.content.Context;

import com.yn.club.R;
import com.yn.club.main.model.BannerBean;
import com.yn.club.main.model.BannersBean;
import com.yn.paopao.model.banner.BaseBanner;
import com.yn.paopao.model.hot_chat.HotChatBanner;
import com.yn.paopao.model.space.GroundBanner;
import com.yn.paopao.model.userinfo.PhotoModel;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.view.NiceImageView;

/**
 * 用户照片墙图片加载器
 */
public class GlideImageBannerLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, NiceImageView imageView) {
        //Glide 加载图片简单用法
        if (context != null) {
            // The instanceof checks run in order and the first match wins. A null context, or an
            // item matching none of the types, leaves the view untouched. The BaseBanner branch
            // uses the three-argument GlideUtils.load, which sets no placeholder and skips a null
            // URL.
            if (path instanceof PhotoModel) {
                 // Photo wall items get radius 13 instead of the 9 set in createImageView. Other
                 // types keep whatever radius the view already has.
                 imageView.setCornerRadius(13);
                 GlideUtils.load(context, ((PhotoModel) path).getPic_path(), imageView, R.drawable.ic_defaunt_img);
            }else  if (path instanceof HotChatBanner) {
                //热聊
                GlideUtils.load(context, ((HotChatBanner) path).getPic_path(), imageView, R.mipmap.icon_placeholder_ground_banner);
            }
            else if(path instanceof GroundBanner){
                //实时动态
                GlideUtils.load(context, ((GroundBanner) path).getPic_path(), imageView, R.mipmap.icon_placeholder_ground_banner);
            } else if (path instanceof BaseBanner) {
                //banner
                GlideUtils.load(context, ((BaseBanner) path).getUrl(), imageView);
            }else if (path instanceof BannerBean) {
                //banner
                GlideUtils.load(context, ((BannerBean) path).getPic(), imageView, R.mipmap.icon_placeholder_ground_banner);
            }else if (path instanceof BannersBean) {
                //实时动态
                GlideUtils.load(context, ((BannersBean) path).getPic_path(), imageView, R.mipmap.icon_placeholder_ground_banner);
            }
        }
    }


    @Override
    public NiceImageView createImageView(Context context) {
        //自定义图片加载控件
        NiceImageView imageView = new NiceImageView(context);
        // This is the default rounding for every banner page; displayImage raises it to 13 for
        // PhotoModel items.
        imageView.setCornerRadius(9);
        return imageView;
    }
}
