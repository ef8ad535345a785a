/*
 * Room settings bottom sheet that pages between settings fragments in a ViewPager under two tab
 * headers. initView builds the pages: a single room gets only the background page, with the option
 * tab hidden; other rooms get background plus switch pages. Tab clicks and page swipes both go
 * through UIBackGround or UIOption, which select one header and show its indicator dot. This keeps
 * the headers in step however the page changes.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.adapter.DefaultViewPagerAdapter;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.ui.fragment.RoomBackgroundSettingFragment;
import com.yn.club.groupchatroom.ui.fragment.RoomSwtichSettingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间设置弹窗
 */

public class RoomSettingFragmentDialog extends SupportFragmentDialog {
    @BindView(R.id.ll_background)
    LinearLayout ll_background;//背景
    @BindView(R.id.ll_option)
    LinearLayout ll_option;//选项
    @BindView(R.id.view_point_background)
    View view_point_background;
    @BindView(R.id.view_point_option)
    View view_point_option;
    @BindView(R.id.vp_container_pages)
    ViewPager vp_container_pages;
    /**
     * Index 0 is always the background page; index 1, the switch page, exists only outside single
     * rooms.
     */
    private List<Fragment> mList;
    private DefaultViewPagerAdapter mFragmentPagerAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.pop_room_setting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        initParm();
    }

    private void initParm() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Full width, pinned to the bottom.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        params.gravity = Gravity.BOTTOM;
        // Only lightly dims the room behind the sheet.
        params.dimAmount = 0.1f;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
    }


    @Override
    protected void initView() {
        mList = new ArrayList<>();
        boolean isSingleRoom = RoomDetailManager.getInstance().isSingleRoom();
        if(isSingleRoom){
            mList.add(new RoomBackgroundSettingFragment());
            ll_option.setVisibility(View.GONE);
        }else {
            mList.add(new RoomBackgroundSettingFragment());
            mList.add(new RoomSwtichSettingFragment());
            ll_option.setVisibility(View.VISIBLE);
        }
        // The child fragment manager makes the pages belong to this dialog rather than the host
        // activity.
        mFragmentPagerAdapter = new DefaultViewPagerAdapter(getChildFragmentManager(),mList);
        vp_container_pages.setAdapter(mFragmentPagerAdapter);
        vp_container_pages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Position 1 can only be reached when the switch page exists.
                if(i==0){
                    UIBackGround();
                }else if(i==1){
                    UIOption();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Starts on the background tab with its header selected and dot shown.
        onClickBackGround();
    }


    @OnClick(R.id.ll_background)
    public void onClickBackGround(){
        UIBackGround();
        // The header UI is set directly because setCurrentItem does not fire onPageSelected when
        // the pager is already on that page.
        vp_container_pages.setCurrentItem(0,true);
    }

    private void UIBackGround() {
        ll_background.setSelected(true);
        ll_option.setSelected(false);
        view_point_background.setVisibility(View.VISIBLE);
        view_point_option.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.ll_option)
    public void onClickOption(){
        UIOption();
        // Reachable only outside single rooms, since the option tab is GONE otherwise.
        vp_container_pages.setCurrentItem(1,true);
    }

    private void UIOption() {
        ll_option.setSelected(true);
        ll_background.setSelected(false);
        view_point_option.setVisibility(View.VISIBLE);
        view_point_background.setVisibility(View.INVISIBLE);
    }

    public static RoomSettingFragmentDialog createAndShow(FragmentManager manager) {
        RoomSettingFragmentDialog dialog = new RoomSettingFragmentDialog();
        dialog.show(manager, null);
        return dialog;
    }

}
