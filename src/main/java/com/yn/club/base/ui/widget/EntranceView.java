/*
 * Shows promoted activity entries as a short vertical list, with any further entries in an
 * auto-playing image banner. setBanners splits the model's list between the two and shows or hides
 * each part. Clicks on either part open the entry through BannerUtils; list clicks first record a
 * statistics event chosen by the hosting activity.
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.adapter.EntranceAdapter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.model.EntranceModel;
import com.yn.club.base.model.NewActivityBean;
import com.yn.club.base.ui.transform.CustomPagerTransformer;
import com.yn.club.base.util.BannerUtils;
import com.yn.club.groupchatroom.ui.activity.RoomActivity;
import com.yn.club.main.model.BannersBean;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.main.util.GlideBannerNoShadowLoader;
import com.yn.club.soundquality.ui.activity.SoundQualityRoomActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EntranceView extends LinearLayout implements BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener {
    /**
     * The list shows at most MAX_SIZE - 1 entries, and only when there are more than MAX_SIZE
     * entries in total.
     */
    private static final int MAX_SIZE = 3;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rl_ac)
    RecyclerView rlAc;
    @BindView(R.id.ll_rl_layout)
    ViewGroup rlLayout;

    private EntranceAdapter adapter;
    private List<NewActivityBean> mShowList;
    private List<NewActivityBean> mBannerList;

    public EntranceView(Context context) {
        super(context);
        init();
    }

    public EntranceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EntranceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        // Inflates item_entrance into this view and binds the annotated fields to its children.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.item_entrance, this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlAc.setLayoutManager(layoutManager);
        mShowList = new ArrayList<>();
        Collections.reverse(mShowList);
        // The adapter shares mShowList, so setBanners refills that same list instance and
        // notifies.
        adapter = new EntranceAdapter(mShowList);
        adapter.setOnItemClickListener(this);
        rlAc.setAdapter(adapter);
        mBanner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner position indexes mBannerList, which holds the same entries the banner
                // images were built from.
                BannerUtils.clickBannner(mBannerList.get(position), getContext());
            }
        });
    }

    public void setBanners(EntranceModel entranceModel) {
        // With no model or list the view keeps whatever it showed before.
        if (entranceModel == null || entranceModel.getBanner() == null) {
            return;
        }
        List<NewActivityBean> topActList = entranceModel.getBanner();
        List<NewActivityBean> bannerList = null;
        // 超过 MAX_SIZE 条时，前两条作为列表展示，其余放入轮播
        if (topActList.size() > MAX_SIZE) {
            // For example, 5 entries put entries 0 and 1 in the list and 2 to 4 in the banner,
            // while 3 entries all go in the list and the banner is hidden.
            topActList = topActList.subList(0, MAX_SIZE - 1);
            bannerList = entranceModel.getBanner().subList(MAX_SIZE - 1, entranceModel.getBanner().size());
        }
        // An empty source list hides the whole view, banner included.
        if (topActList != null && topActList.size() > 0) {
            setVisibility(VISIBLE);
            mShowList.clear();
            mShowList.addAll(topActList);
            adapter.notifyDataSetChanged();
        } else {
            setVisibility(GONE);
        }
        // Stored before the banner is rebuilt so click positions always match the current images.
        mBannerList = bannerList;
        if (bannerList != null && bannerList.size() > 0) {
            List<BannersBean> list = new ArrayList<>();
            for (NewActivityBean bannerBean : bannerList) {
                BannersBean banner = new BannersBean();
                banner.setPic_path(bannerBean.getPic());
                list.add(banner);
            }
            mBanner.setPageTransformer(false, new CustomPagerTransformer());
            mBanner.setPageMargin(DensityUtil.dp2px(getContext(), 6f));
            // Banner settings: style 1, 6 dp page margin, a 5-second delay and the vertical-scale
            // page transformer.
            mBanner.setBannerStyle(1);
            mBanner.setAddFristAndEnd(false);
            mBanner.setImageLoader(new GlideBannerNoShadowLoader());
            mBanner.setDelayTime(5000);
            mBanner.setImages(list);
            mBanner.start();
            mBanner.startAutoPlay();
            mBanner.setVisibility(VISIBLE);
        } else {
            mBanner.setVisibility(GONE);
        }


    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
        // The event tag depends on the hosting activity; other hosts record nothing but still open
        // the entry.
        if (getContext() instanceof RoomActivity || getContext() instanceof SoundQualityRoomActivity) {
            StatisticsPresenter.getInstance().addClick("110-2", "" + position, mShowList.get(position).getId(), null, "房间-活动悬浮窗");
        } else if (getContext() instanceof PersonalHomePagerActivity) {
            StatisticsPresenter.getInstance().addClick("110-4", "" + position, mShowList.get(position).getId(), null, "他人主页-活动");
        } else if (getContext() instanceof MainActivity) {
            // The main screen logs a fixed position 0 and no id, unlike the other hosts.
            StatisticsPresenter.getInstance().addClick("110-6", "" + 0, null, null, "主界面-活动");
        }
        BannerUtils.clickBannner(mShowList.get(position), getContext());

    }
}
