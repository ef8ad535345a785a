package com.yn.club.main.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yn.club.R;

import java.util.ArrayList;

/**
 * Bottom bar with four tabs; index 0 to 3 follows the order of the views in initView and the click
 * switch.
 */
public class MainBottomTabItem extends LinearLayout {

    private ItemClickListener mItemClickListener;

    private ArrayList<ImageView> mImageViews = new ArrayList<>();

    private ArrayList<TextView> mTextViews = new ArrayList<>();

    @BindView(R.id.tv_tab_msg_number)
    TextView tv_tab_msg_number;

    /**
     * This constructor neither inflates the layout nor binds views, so the lists stay empty and
     * tv_tab_msg_number stays null.
     */
    public MainBottomTabItem(final Context context) {
        super(context,null);
    }

    public MainBottomTabItem(final Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_bottom_tab, this);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        mImageViews.add((ImageView) findViewById(R.id.iv_tab_0));
        mImageViews.add((ImageView) findViewById(R.id.iv_tab_1));
        mImageViews.add((ImageView) findViewById(R.id.iv_tab_2));
        mImageViews.add((ImageView) findViewById(R.id.iv_tab_3));

        mTextViews.add((TextView) findViewById(R.id.tv_tab_0));
        mTextViews.add((TextView) findViewById(R.id.tv_tab_1));
        mTextViews.add((TextView) findViewById(R.id.tv_tab_2));
        mTextViews.add((TextView) findViewById(R.id.tv_tab_3));
        // Tab 0 starts selected because mLastClickIndex begins at -1, so the early return in
        // setSelect does not fire.
        setSelect(0);
    }

    @OnClick({R.id.lay_item0, R.id.lay_item1, R.id.lay_item2, R.id.lay_item3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_item0:
                onItemClick(0);
                break;
            case R.id.lay_item1:
                onItemClick(1);
                break;
            case R.id.lay_item2:
                onItemClick(2);
                break;
            case R.id.lay_item3:
                onItemClick(3);
                break;
        }
    }

    /**
     * content is applied only when shown; hiding keeps the old text.
     */
    public void setMessageCount(boolean isShow, String content){
        if (isShow){
            tv_tab_msg_number.setVisibility(VISIBLE);
            tv_tab_msg_number.setText(content);
        }else{
            tv_tab_msg_number.setVisibility(GONE);
        }
    }

    public boolean isMessageCountVisible(){
        return tv_tab_msg_number.getVisibility() == VISIBLE;
    }

    public void setListener(ItemClickListener itemClickListener){
        mItemClickListener = itemClickListener;
    }

    /**
     * Clicks only notify the listener; the highlight changes only when the caller calls setSelect.
     */
    private void onItemClick(int index){
        if (mItemClickListener != null){
            mItemClickListener.onMainBottomItemClick(index);
        }
    }

    /**
     * 记录上次点击的位置
     */
    private int mLastClickIndex = -1;

    /**
     * Selecting the current index does nothing. An index outside 0..size-1 clears the old
     * highlight and is still stored, so selecting a real tab afterwards works again.
     */
    public void setSelect(int targetClickIndex){
        if(mLastClickIndex == targetClickIndex){
            return;
        }
        // Both lists must match by index; if their sizes differ no selection change is made.
        if(mImageViews.size() != mTextViews.size()){
            return;
        }
        int size = mImageViews.size();
        if(mLastClickIndex >= 0 && mLastClickIndex< size){
            mImageViews.get(mLastClickIndex).setSelected(false);
            // Unselected text is grey 0xFFAAAAAA and selected text is 0xFF4C4C4C, both fully
            // opaque ARGB.
            mTextViews.get(mLastClickIndex).setTextColor(0xFFAAAAAA);
        }
        if(targetClickIndex >= 0 && targetClickIndex < size){
            mImageViews.get(targetClickIndex).setSelected(true);
            mTextViews.get(targetClickIndex).setTextColor(0xFF4C4C4C);
        }
        mLastClickIndex = targetClickIndex;
    }

    //================================内部接口类================================
    public interface ItemClickListener{
        void onMainBottomItemClick(int index);
    }
}
