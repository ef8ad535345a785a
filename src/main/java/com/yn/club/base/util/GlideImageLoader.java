/*
 * Implements the image picker's ImageLoader with Glide and treats every path as a local file. Both
 * display methods wrap the path in a file Uri and ignore the width and height hints.
 * ImagePickerHelper installs this loader on the picker.
 */
package com.yn.club.base.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)                             //配置上下文
                .load(Uri.fromFile(new File(path)))      //设置图片路径
                .into(imageView);

    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)                             //配置上下文
                .load(Uri.fromFile(new File(path)))      //设置图片路径
                .into(imageView);
    }

    /**
     * Does nothing; Glide keeps managing its own memory cache.
     */
    @Override
    public void clearMemoryCache() {
    }
}
