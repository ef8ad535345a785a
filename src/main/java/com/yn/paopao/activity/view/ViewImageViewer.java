/*
 * Shows a swipeable pager of images, taking the URL list and starting index from the hosting
 * Activity's intent, with a dot indicator tied to the pager. All setup happens in initData, and
 * the load callbacks add nothing of their own.
 */
package com.yn.paopao.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.adapter.ImageViewerAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.widget.kprogress.KProgressHUD;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ViewImageViewer extends BaseView {

    @BindView(R.id.vp_imageViewer)
    ViewPager viewPager;
    @BindView(R.id.circle_indicator)
    CircleIndicator circleIndicator;

    private ImageViewerAdapter imageViewerAdapter;
    private List<String> urlLists;
    private KProgressHUD kProgressHUD;

    public ViewImageViewer(View view) {
        super(view);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {
        // The context has to be an AppCompatActivity, because it is cast to both Activity and
        // AppCompatActivity below.
        Intent intent = ((Activity) getContext()).getIntent(); // 获取已有的intent对象
        if (intent != null) {
            // This is null when the extra is absent, and it is passed to the adapter unchanged.
            urlLists = intent.getStringArrayListExtra("key_url_list");
            // If the position extra is missing, the viewer opens on the first page.
            int position = intent.getIntExtra("key_select_position", 0);
            imageViewerAdapter = new ImageViewerAdapter((Activity) getContext(), urlLists, ((AppCompatActivity) getContext()).getSupportFragmentManager());
            viewPager.setAdapter(imageViewerAdapter);
            // The indicator is attached after setAdapter, so it sees the adapter's pages.
            circleIndicator.setViewPager(viewPager);

            // Passing false jumps straight to the page without a scroll animation.
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void onLoadFailure(int errorType, String msg) {
        super.onLoadFailure(errorType,msg);
    }

    @Override
    public void onLoadSuccess(Object result) {

    }
}
