/*
 * Pages a list of GIF or picture emojis across a ViewPager, 16 per page in a 4 by 4 grid, with a
 * row of indicator dots below. Data arrives from the presenter through updateEmojiGifData, and
 * type, set beforehand, chooses which list of the response is used. initDataView then counts the
 * pages and builds one EmojiGifItemFragment per page, giving each its slice from getDataByIndex.
 * It also resets the dots, and page changes move the selected dot. The fragment is registered on
 * the event bus from onCreate to onDestroy.
 */
package com.yn.club.rq.emoj;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brasavel.utils.widget.ViewPagerAdapter;
import com.yn.club.R;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.rq.emoj.bean.GifEmojiInfo;
import com.yn.club.rq.emoj.bean.GifEmojiItemInfo;
import com.yn.club.rq.emoj.contract.EmojiGifContract;
import com.yn.club.rq.emoj.contract.EmojiGifImpl;

import java.util.List;

public class EmojiGifFragment extends BasicFragment<EmojiGifContract.IPresenter>  implements EmojiGifContract.IView {
    @BindView(R.id.lay_view_pager)
    ViewPager lay_view_pager;
    @BindView(R.id.ll_vp_nav)
    LinearLayout ll_vp_nav;
    public static final String FROM_CHAT = "chat";
    private String from;
    private int index;
    private DialogFragment mDialog;
    public static final int COLUMN_COUNT = 4; //列数
    private static final int ROW_COUNT = 4;// 每页的行数

    private int type ;

    /**
     * from and index travel in the arguments and are read back in onCreate; item pages receive
     * them only when from is non-empty.
     */
    public static EmojiGifFragment getInsatance(String from,int index){
        EmojiGifFragment fragment = new EmojiGifFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from",from);
        bundle.putInt("index",index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDialog(DialogFragment mDialog) {
        this.mDialog = mDialog;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected EmojiGifContract.IPresenter installPresent() {
        return new EmojiGifImpl(this);
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_layout_view_pager_width_indicator;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            from = getArguments().getString("from");
            index = getArguments().getInt("index");
        }
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * 所有表情数据 未分页
     */
    private List<GifEmojiItemInfo> mEmojiDataList;

    @Override
    public void updateEmojiGifData(GifEmojiInfo data) {
        if(data != null){
           //  game 1 2 图  3：gif
            if(this.type == 3){
                this.mEmojiDataList = data.getMicro();
            }else{
                this.mEmojiDataList = data.getList();
            }

        }
        initDataView();
    }

    private int mViewPagerCount = 1; // 页数
    //初始化数据
    private void initDataView(){
        //获取数据页数
        if (mEmojiDataList!=null) {
            int divideDataCount = mEmojiDataList.size();
            int allCount = divideDataCount / (COLUMN_COUNT* ROW_COUNT);
            // Rounds up: 37 items give 37 / 16 = 2 full pages plus a remainder of 5, so 3 pages.
            // An empty list gives 0 pages and no item fragments, while a null list gives one page
            // with no data.
            mViewPagerCount = allCount + (divideDataCount % (COLUMN_COUNT* ROW_COUNT) == 0 ? 0 : 1);

        } else {
            mViewPagerCount = 1;
        }

        // The child fragment manager makes the page fragments belong to this fragment; each
        // rebuild creates new pages.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < mViewPagerCount; i++) {
            EmojiGifItemFragment item = new EmojiGifItemFragment();
            item.setType(this.type);
            if(!TextUtils.isEmpty(from)){
                item.setFrom(from,index);
            }
            List<GifEmojiItemInfo> curPageList = getDataByIndex(i);
            if(curPageList!=null) {
                item.setData(curPageList);
            }
            viewPagerAdapter.addFragment(item,String.valueOf(i));
        }
        //初始化导航点,首先显示在第一页
        setCurPage(0);
        lay_view_pager.setAdapter(viewPagerAdapter);
        lay_view_pager.addOnPageChangeListener(mPageChangeListener);

    }

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setCurPage(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 多条数据中拆分当前页数据
     * @param pager
     * @return
     */
    private List<GifEmojiItemInfo>  getDataByIndex(int pager){
        // For page 2 the range is 32 to 48, clipped to the list size, so with 37 items the slice
        // is 32 to 37; a start equal to the clipped end means an empty page, and null is returned.
        int curPageStart = pager * (COLUMN_COUNT*ROW_COUNT);
        int curPageEnd = (pager + 1)* (COLUMN_COUNT*ROW_COUNT);
        if(mEmojiDataList != null){
            int size = mEmojiDataList.size();
            curPageEnd = (curPageEnd > size ? size : curPageEnd );
            if(curPageStart == curPageEnd){
                return null;
            }
            // subList returns a view backed by mEmojiDataList, not a copy.
            return mEmojiDataList.subList(curPageStart,curPageEnd);
        }
        return null;

    }

    /**
     * 导航点
     * @param msgCurPage 当前页
     */
    private void setCurPage(int msgCurPage) {
        // Dots are reused across rebuilds: with 5 existing dots and 3 pages, dots 3 and 4 are
        // hidden, and with 2 dots and 3 pages, one dot is created. Each shown dot gets its page
        // index as id and is selected only for the current page.
        int count = ll_vp_nav.getChildCount();
        int max = Math.max(count, mViewPagerCount);
        for (int i = 0; i < max; i++) {
            ImageView imageView = null;
            if (mViewPagerCount <= count) {
                if (i >= mViewPagerCount) {
                    ll_vp_nav.getChildAt(i).setVisibility(View.GONE);
                    continue;
                }
                imageView = (ImageView) ll_vp_nav.getChildAt(i);
            } else {
                if (i < count) {
                    imageView = (ImageView) ll_vp_nav.getChildAt(i);
                } else {
                    imageView = new ImageView(getContext());
                    imageView.setBackgroundResource(R.drawable.nim_view_pager_indicator_selector);
                    ll_vp_nav.addView(imageView);
                }
            }

            imageView.setId(i);
            imageView.setSelected(i == msgCurPage);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
