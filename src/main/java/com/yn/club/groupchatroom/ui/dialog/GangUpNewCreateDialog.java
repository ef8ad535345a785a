/*
 * Form for posting a gang-up in one room, driven by a presenter. createAndShow stores the room id,
 * which installPresent hands to the presenter. initView sets up the game list, player-count list
 * and game card pager, picks WeChat, then asks the presenter for the game data. That data comes
 * back through updateNewCreateInfoView into mGames, the one list that both the game list and the
 * card pager read. selectGame keeps the list highlight, name, page counter and chosen game in
 * step. onPostClick checks the form and calls the presenter; finishView closes the dialog on
 * success.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.ui.dialog.base.BasicFragmentDialog;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.adapter.GangupCreateForPeopleAdapter;
import com.yn.club.groupchatroom.adapter.GangupCreateForTypeAdapter;
import com.yn.club.groupchatroom.contract.GangUpNewCreateContract.IGangUpNewCreatePresent;
import com.yn.club.groupchatroom.contract.GangUpNewCreateContract.IGangUpNewCreateView;
import com.yn.club.groupchatroom.contract.presenter.GangUpNewCreatePresentImpl;
import com.yn.club.groupchatroom.model.CreateGangUpInfoBean.GamesBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Dialog for creating a gang-up in a room: pick the game (from the list or the paged game cards),
 * the WeChat or QQ area, how many players are missing and a description, then post. Views are
 * bound by GangUpNewCreateDialog_ViewBinding.
 */
public class GangUpNewCreateDialog extends BasicFragmentDialog<IGangUpNewCreatePresent> implements IGangUpNewCreateView {

    /**
     * Area codes passed as the area argument of the post request.
     */
    private static final String AREA_WX = "wx";
    private static final String AREA_QQ = "qq";

    RecyclerView rv_game_type;
    TextView tv_game_name;
    TextView tv_select_wx;
    TextView tv_select_qq;
    View lay_people_count;
    RecyclerView recycler_people;
    TextView mTvPost;
    EditText edt_describe;
    ViewPager view_pager_recommand;
    TextView tv_cur_recommand_index;
    TextView tv_total_recommand_index;

    /**
     * The same list instance is given to the type adapter and read by the card adapter, so it is
     * refilled in place; replacing it would leave the adapters showing the old list.
     */
    private final List<GamesBean> mGames = new ArrayList<>();
    private GangupCreateForTypeAdapter mTypeAdapter;
    private GangupCreateForPeopleAdapter mPeopleAdapter;
    private GameCardAdapter mCardAdapter;
    /**
     * Null until data arrives, and onPostClick refuses to post while it is null.
     */
    private GamesBean mSelectGame;
    /**
     * Always set by initView (WeChat first), so a post never sends a null area.
     */
    private String mArea;
    /**
     * Must be set before show, since installPresent reads it when the presenter is made.
     */
    private String mRoomId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog_Alert);
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // 30dp margin on each side, e.g. 1080 px at density 3 gives 1080 - 2 * 90 = 900 px.
        params.width = DensityUtils.getDisplayWidth(getContext()) - 2 * DensityUtils.dp2px(getContext(), 30);
        getDialog().getWindow().setAttributes(params);
        // A fully transparent window background leaves only the layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected IGangUpNewCreatePresent installPresent() {
        IGangUpNewCreatePresent present = new GangUpNewCreatePresentImpl(this);
        present.setupRoomId(mRoomId);
        return present;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grouproom_dialog_new_create_gangup;
    }

    @Override
    protected void initView() {
        mTypeAdapter = new GangupCreateForTypeAdapter(mGames, true);
        rv_game_type.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_game_type.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<GamesBean>() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull GamesBean game, int position) {
                // Moving the pager only fires onPageSelected when the page actually changes, so
                // selectGame is also called directly for a tap on the current game.
                view_pager_recommand.setCurrentItem(mGames.indexOf(game));
                selectGame(game);
            }
        });

        mPeopleAdapter = new GangupCreateForPeopleAdapter(Arrays.asList(1, 2, 3, 4, 5));
        recycler_people.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler_people.setAdapter(mPeopleAdapter);
        mPeopleAdapter.setOnItemClickListener(new BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<Integer>() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull Integer count, int position) {
                // The chosen count lives in the adapter, and onPostClick later reads it back from
                // there. Every cell is refreshed so the previous choice loses its mark.
                mPeopleAdapter.setSelectCount(count);
                mPeopleAdapter.notifyDataSetChanged();
            }
        });

        mCardAdapter = new GameCardAdapter();
        view_pager_recommand.setAdapter(mCardAdapter);
        view_pager_recommand.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the list lookup in range if the pager reports a position the list no
                // longer holds.
                if (position < mGames.size()) {
                    selectGame(mGames.get(position));
                }
            }
        });
        // Gives the form an area before the user picks one.
        onClickWeiXin();
        // Results return asynchronously through updateNewCreateInfoView.
        mPresent.requestCreateInfo();
    }

    @Override
    public void updateNewCreateInfoView(List<GamesBean> data) {
        // An empty or missing answer keeps whatever list and selection are already shown.
        if (data == null || data.isEmpty()) {
            return;
        }
        mGames.clear();
        mGames.addAll(data);
        mCardAdapter.notifyDataSetChanged();
        // Total shown as "/N", e.g. four games show "/4", next to the 1-based current index from
        // selectGame.
        tv_total_recommand_index.setText("/" + mGames.size());
        view_pager_recommand.setCurrentItem(0);
        // Called explicitly because setCurrentItem(0) fires no page change when the pager is
        // already on page 0, e.g. on the first load.
        selectGame(mGames.get(0));
    }

    @Override
    public void finishView() {
        dismissAllowingStateLoss();
        ToastUtils.showShort(R.string.grouproom_ganup_notifty_post_success);
    }

    /**
     * Clears every flag before setting one, so exactly one game is marked in the list.
     */
    private void selectGame(GamesBean game) {
        for (GamesBean bean : mGames) {
            bean.setSelect(false);
        }
        game.setSelect(true);
        mSelectGame = game;
        mTypeAdapter.notifyDataSetChanged();
        tv_game_name.setText(game.getName());
        // 1-based position, e.g. the third game (index 2) shows "3".
        tv_cur_recommand_index.setText(String.valueOf(mGames.indexOf(game) + 1));
    }

    public void onClickWeiXin() {
        selectArea(AREA_WX);
    }

    public void onClickWeiQq() {
        selectArea(AREA_QQ);
    }

    /**
     * Both tabs are set on every call, so exactly one shows as selected and highlighted.
     */
    private void selectArea(String area) {
        mArea = area;
        tv_select_wx.setSelected(AREA_WX.equals(area));
        tv_select_wx.setTextColor(AREA_WX.equals(area) ? 0xff7b5cff : 0xff4c4c4c);
        tv_select_qq.setSelected(AREA_QQ.equals(area));
        tv_select_qq.setTextColor(AREA_QQ.equals(area) ? 0xff7b5cff : 0xff4c4c4c);
    }

    public void onClickClose() {
        dismissAllowingStateLoss();
    }

    /**
     * Checks game, then player count, then description, and stops at the first missing one with
     * its own toast. Only a complete form reaches the presenter.
     */
    public void onPostClick() {
        if (mSelectGame == null) {
            ToastUtils.showShort(R.string.grouproom_ganup_nofity_select_type);
            return;
        }
        if (!mPeopleAdapter.hasSelect()) {
            ToastUtils.showShort(R.string.grouproom_ganup_nofity_input_pople_count);
            return;
        }
        // Trimmed first, so a description of only spaces counts as empty.
        String describe = edt_describe.getText().toString().trim();
        if (TextUtils.isEmpty(describe)) {
            ToastUtils.showShort(R.string.grouproom_ganup_nofity_input_des);
            return;
        }
        mPresent.postGameCreateRequest(mSelectGame.getId(), "", mArea, mPeopleAdapter.getSelectCount(), describe);
    }

    /**
     * The room id is set before show so it is in place when the presenter is built.
     */
    public static GangUpNewCreateDialog createAndShow(FragmentManager fm, String roomId) {
        GangUpNewCreateDialog dialog = new GangUpNewCreateDialog();
        dialog.mRoomId = roomId;
        dialog.show(fm, null);
        return dialog;
    }

    /**
     * One card per game: its icon and name.
     */
    private class GameCardAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reads mGames live, so the page count follows every refill.
            return mGames.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the card view itself as the page key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            GamesBean game = mGames.get(position);
            LinearLayout card = new LinearLayout(container.getContext());
            card.setOrientation(LinearLayout.VERTICAL);
            card.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(container.getContext());
            int size = DensityUtils.dp2px(container.getContext(), 64);
            card.addView(icon, new LinearLayout.LayoutParams(size, size));
            GlideUtils.load(container.getContext(), game.getIcon(), icon);
            TextView name = new TextView(container.getContext());
            name.setText(game.getName());
            card.addView(name);
            // Each card is added to the container here and removed again in destroyItem.
            container.addView(card);
            return card;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all cards, so a
            // refilled list never shows stale cards.
            return POSITION_NONE;
        }
    }
}
