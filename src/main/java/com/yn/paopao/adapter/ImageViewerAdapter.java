/*
 * Pages through a list of image URLs, one image fragment per URL, passing each fragment its URL
 * and position. A fresh fragment is built each time the pager asks for a position.
 */
package com.yn.paopao.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.yn.paopao.fragment.ImageViewFragment;

import java.util.List;

public class ImageViewerAdapter extends FragmentStatePagerAdapter {
    private List<String> pic_urls = null;

    private Activity context;

    public ImageViewerAdapter(Activity context, List<String> urls, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.pic_urls = urls;
    }


    @Override
    public Fragment getItem(int position) {
        return ImageViewFragment.newInstance(pic_urls.get(position),position);
    }

    @Override
    public int getCount() {
        // A null URL list yields an empty pager rather than an error.
        if (pic_urls != null){
            return pic_urls.size();
        }else {
            return 0;
        }
    }
}
