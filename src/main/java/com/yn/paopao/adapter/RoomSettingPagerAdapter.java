/*
 * Supplies the two pages of the room settings pager: background choice and option switches, each a
 * horizontal RecyclerView. Page views are inflated once per position and kept in a map. Each time
 * a page is instantiated, its holder builds a new list adapter for that position. Changes from
 * either list go through the pager's own callback, so one listener set on the pager sees both
 * background picks and option toggles.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.manager.BackgroundManager;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.room.RoomOptionManager;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class RoomSettingPagerAdapter extends PagerAdapter {


    /**
     * Read when a change happens, not when a page is built, so a callback set after the pages
     * exist is still used.
     */
    private OnSwitchStatusChangeCallBack mOnSwitchStatusChangeCallBack;

    public RoomSettingPagerAdapter setOnSwitchStatusChangeCallBack(OnSwitchStatusChangeCallBack onSwitchStatusChangeCallBack) {
        mOnSwitchStatusChangeCallBack = onSwitchStatusChangeCallBack;
        return this;
    }

    /**
     * Page titles by position; their length is the page count, so positions are 0 and 1.
     */
    private static String[] titles = new String[]{"背景", "选项"};


    public static final int ITEM_COUNT = 2;

    /**
     * Page views keyed by position. They stay here after destroyItem, so a page that comes back
     * reuses its inflated view and holder.
     */
    private Map<Integer, View> mItemViewMap = new HashMap<>();

    /**
     * The context is read from this reference each time a page view is first inflated.
     */
    private SoftReference<Context> mContextSoftReference;

    public RoomSettingPagerAdapter(Context context) {
        mContextSoftReference = new SoftReference<>(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the cached view for the position. That is the same object the pager passes in,
        // because instantiateItem returns the cached view.
        container.removeView(mItemViewMap.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Example: showing position 1 for the first time inflates a page and caches it. After
        // destroyItem removes it, instantiating position 1 again takes the cached view, rebinds it
        // and adds it back.
        View item = mItemViewMap.get(position);
        if (item == null) {
            item = View.inflate(mContextSoftReference.get(), R.layout.grouproom_fragment_page_room_setting_layout, null);
            item.setTag(new ViewHolder(item));
            mItemViewMap.put(position, item);
        }
        ViewHolder viewHolder = (ViewHolder) item.getTag();
        // Reassigning on every instantiate builds a new list adapter, so the page shows the data
        // the managers hold now.
        viewHolder.assign(position);
        container.addView(item);

        return item;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page, which
        // rebuilds both list adapters.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }




    public class ViewHolder extends BaseView {


        public ViewHolder(View containerView) {
            super(containerView);
        }

        /**
         * Replaced on each assign; for a position other than 0 or 1, the previous adapter is kept.
         */
        private BaseRecyclerAdapter mBaseRecyclerAdapter;

        @BindView(R.id.rv_room_setting)
        RecyclerView rv_room_setting;

        public void assign(int position) {
            switch (position) {
                case 0:
                    // Position 0 lists the backgrounds that BackgroundManager returns for 4097.
                    // Each pick is forwarded to the pager's callback, which is checked for null at
                    // call time.
                    mBaseRecyclerAdapter = new RoomSettingBgAdapter(getContext(), BackgroundManager.getInstance().getBgs(4097)).setOnSwitchStatusChangeCallBack(new OnSwitchStatusChangeCallBack() {
                        @Override
                        public void switchStatusChanged(Object data) {
                            if (mOnSwitchStatusChangeCallBack != null) {
                                mOnSwitchStatusChangeCallBack.switchStatusChanged(data);
                            }
                        }
                    });
                    break;
                case 1:
                    // Position 1 lists RoomOptionManager's options, and each toggle is forwarded
                    // the same way.
                    mBaseRecyclerAdapter = new RoomSettingOptionAdapter(getContext(), RoomOptionManager.getInstance().getRoomOptions()).setOnSwitchStatusChangeCallBack(new OnSwitchStatusChangeCallBack() {
                        @Override
                        public void switchStatusChanged(Object data) {
                            if (mOnSwitchStatusChangeCallBack != null) {
                                mOnSwitchStatusChangeCallBack.switchStatusChanged(data);
                            }
                        }
                    });
                    break;
            }
            rv_room_setting.setAdapter(mBaseRecyclerAdapter);



        }

        @Override
        protected void initComponent() {
            // Binds the annotated rv_room_setting field against this page's container view.
            ButterKnife.bind(this, getContainer());
        }

        @Override
        public void initData() {
            // Both pages lay out their items in one horizontal row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_room_setting.setLayoutManager(linearLayoutManager);
        }

        @Override
        public void onLoadSuccess(Object obj) {

        }
    }


    /**
     * Receives a Background from the first page or a RoomOption from the second, so an
     * implementation must check the type of data.
     */
    public interface OnSwitchStatusChangeCallBack {
        void switchStatusChanged(Object data);
    }

}
