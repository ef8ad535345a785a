/*
 * A full-width bottom dialog with a ViewPager of expression pages, switched by three image
 * buttons. Page order depends on RoomDetailManager.isRoomCanSpeak(). If speaking is allowed, the
 * exclusive GIF page is at 0, normal at 1 and GIF at 2. Otherwise the exclusive button is hidden,
 * normal is at 0 and GIF at 1. The INDEX_* fields record these positions once initView sets them.
 * Both the page-change listener and the three click handlers use them to keep the button selection
 * in step with the current page. The initial page is the exclusive one when speaking is allowed,
 * else the normal page.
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
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.adapter.DefaultViewPagerAdapter;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.ui.fragment.RoomExpressionFragment;
import com.yn.club.rq.emoj.EmojiGifFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomExpressionFragmentDialog extends SupportFragmentDialog {

    @BindView(R.id.vp_container_expression)
    ViewPager vp_container_expression;
    @BindView(R.id.ib_normal)
    ImageButton ib_normal;
    @BindView(R.id.ib_emoji_gif)
    ImageButton ib_emoji_gif;
    @BindView(R.id.ib_micro_gif)
    ImageButton ib_micro_gif;


    /**
     * Defaults match the three-page order. initView reassigns INDEX_NORMAL and INDEX_GIF, while
     * INDEX_GIF_MICRO is 0 in both cases.
     */
    private int INDEX_GIF_MICRO = 0;
    private int INDEX_NORMAL = 1;
    private int INDEX_GIF = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.grouproom_dialog_expression_layout;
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
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Starts at -1 so the first increment below gives 0 when no exclusive page is added. The
        // speaking branch resets it to 0, giving 1 and 2 instead.
        int index_inc = -1;
        if (RoomDetailManager.getInstance().isRoomCanSpeak()) {
            //可以发言才有的专享
            EmojiGifFragment fragment = EmojiGifFragment.getInsatance("", 2);
            fragment.setDialog(this);
            fragment.setType(3);
            fragmentList.add(fragment);
            // This button is visible only when the exclusive page exists.
            ib_micro_gif.setVisibility(View.VISIBLE);

            INDEX_GIF_MICRO = 0;
            index_inc = 0;
        } else {
            ib_micro_gif.setVisibility(View.GONE);
        }

        RoomExpressionFragment roomExpressionFragment = RoomExpressionFragment.getInsatance("room");
        roomExpressionFragment.setDialog(this);
        roomExpressionFragment.setType(0);
        fragmentList.add(roomExpressionFragment);

        index_inc++;
        INDEX_NORMAL = index_inc;

        EmojiGifFragment fragment = EmojiGifFragment.getInsatance("", 1);
        fragment.setDialog(this);
        fragment.setType(2);
        fragmentList.add(fragment);

        index_inc++;
        INDEX_GIF = index_inc;

        // The child fragment manager makes the pages belong to this dialog rather than its host.
        DefaultViewPagerAdapter mAdapter = new DefaultViewPagerAdapter(getChildFragmentManager(), fragmentList);
        // Keeps up to two pages on each side alive, so all three pages stay created while swiping.
        vp_container_expression.setOffscreenPageLimit(2);
        vp_container_expression.setAdapter(mAdapter);
        vp_container_expression.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each button is selected exactly when the shown position equals its recorded
                // index.
                ib_normal.setSelected(position == INDEX_NORMAL);
                ib_emoji_gif.setSelected(position == INDEX_GIF);
                ib_micro_gif.setSelected(position == INDEX_GIF_MICRO);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The choice here must match the branch above, or the initial tab would point at a page
        // that is not there.
        if (RoomDetailManager.getInstance().isRoomCanSpeak()){
            onClickExpressionExclusive();
        }else{
            onClickExpressionNormal();
        }
    }

    @OnClick(R.id.ib_normal)
    public void onClickExpressionNormal() {
        // The selection is set directly because onPageSelected does not fire when the target page
        // is already current. An example is the normal page at 0 on first show.
        ib_normal.setSelected(true);
        ib_micro_gif.setSelected(false);
        ib_emoji_gif.setSelected(false);
        // Animated scroll; on a real page change, onPageSelected then repeats the same selection.
        vp_container_expression.setCurrentItem(INDEX_NORMAL, true);
    }

    @OnClick(R.id.ib_micro_gif)
    public void onClickExpressionExclusive() {
        ib_normal.setSelected(false);
        ib_micro_gif.setSelected(true);
        ib_emoji_gif.setSelected(false);
        vp_container_expression.setCurrentItem(INDEX_GIF_MICRO, true);
    }

    @OnClick(R.id.ib_emoji_gif)
    public void onClickEmojiGif() {
        ib_normal.setSelected(false);
        ib_micro_gif.setSelected(false);
        ib_emoji_gif.setSelected(true);
        vp_container_expression.setCurrentItem(INDEX_GIF, true);
    }

    /**
     * Shown with a null tag; the returned instance is the only handle to it.
     */
    public static RoomExpressionFragmentDialog createAndShow(FragmentManager fm) {
        RoomExpressionFragmentDialog dialog = new RoomExpressionFragmentDialog();
        dialog.show(fm, null);
        return dialog;
    }

}
