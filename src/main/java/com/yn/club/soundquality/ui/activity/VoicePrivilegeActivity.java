/*
 * Shows the voice privilege screen: a collapsing header above a list of info, privilege and
 * achievement entries, plus a price label that the user can change from a bottom-sheet wheel. The
 * presenter created in installPresent delivers a VoiceLibertyModel to initView(model), which
 * stores the price options and rebuilds the list shared with the adapter. onViewClicked does
 * nothing until that load has stored the options, and a confirmed choice goes back to the
 * presenter, whose answer lands in changePriceSuccess. An app-bar offset listener restyles the
 * toolbar on collapse and expand, using isFinish so the restyle runs only when the state actually
 * changes.
 */
package com.yn.club.soundquality.ui.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.AppBarLayoutStateChangeListener;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.soundquality.adapter.voiceprivilege.VoicePrivilegeAdapter;
import com.yn.club.soundquality.contract.VoicePrivilegeContract;
import com.yn.club.soundquality.contract.presenter.VoicePrivilegePresenterImpl;
import com.yn.club.soundquality.model.userinfo.VoiceLibertyModel;
import com.yn.club.soundquality.model.voiceprivilege.VoiceOruvulegeMsgModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 女生，音质特权
 */
public class VoicePrivilegeActivity extends BasicActivity<VoicePrivilegeContract.IVoicePrivilegePresenter> implements VoicePrivilegeContract.IVoicePrivilegeView {
    @BindView(R.id.tv_toolbar_back)
    TintTextView tvToolbarBack;
    @BindView(R.id.tv_title)
    TintTextView tvTitle;
    @BindView(R.id.tool_bar)
    FrameLayout toolBar;
    @BindView(R.id.view_finish)
    View viewFinish;
    @BindView(R.id.cl_head)
    CollapsingToolbarLayout clHead;
    @BindView(R.id.mAppbarLayout)
    AppBarLayout mAppbarLayout;
    @BindView(R.id.rl_tv_achievement)
    RecyclerView rlTvAchievement;

    @BindView(R.id.tv_price)
    TintTextView tvPrice;
    /**
     * Built over the same list instance as the list field, so initView(model) refreshes the screen
     * by mutating that list and calling notifyDataSetChanged.
     */
    private VoicePrivilegeAdapter adapter;
    /**
     * Holds entries of mixed types in the order initView(model) adds them: title objects,
     * VoiceOruvulegeMsgModel wrappers and achievement items.
     */
    private ArrayList<Object> list;
    /**
     * True while the collapsed toolbar style is applied; the listener checks it so setFinishView
     * runs once per transition rather than on every offset change.
     */
    private boolean isFinish;

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_voice_privilege;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void initView() {
        // The status bar is transparent here, so the toolbar is pushed down by the status bar
        // height to keep it from sitting under it; its background is cleared so the expanded
        // header shows through.
        int statusBarHeight = ScreenUtil.getStatusHeight(this);
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolBar.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        toolBar.setBackground(null);
        toolBar.setLayoutParams(layoutParams);

        // viewFinish is sized to exactly the status bar strip; setFinishView shows it only in the
        // collapsed state.
        CollapsingToolbarLayout.LayoutParams FinishLayout = (CollapsingToolbarLayout.LayoutParams) viewFinish.getLayoutParams();
        FinishLayout.height = statusBarHeight;
        viewFinish.setLayoutParams(FinishLayout);
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // COLLAPSED switches to a white toolbar with dark icons and a title; INTERMEDIATE
                // and EXPANDED both go back to the transparent style, so the title is shown only
                // when fully collapsed.
                switch (state) {
                    case COLLAPSED:
                        if (!isFinish) {
                            setFinishView(View.VISIBLE, ContextCompat.getDrawable(VoicePrivilegeActivity.this, R.color.white));
                            isFinish = true;
                        }
                        break;
                    case INTERMEDIATE:
                    case EXPANDED:
                        if (isFinish) {
                            isFinish = false;
                            setFinishView(View.GONE, null);
                        }

                        break;
                }
            }
        });


        list = new ArrayList<>();
        adapter = new VoicePrivilegeAdapter(list, this);
        rlTvAchievement.setLayoutManager(new LinearLayoutManager(this));
        // Stops the list from dispatching its own nested scroll events, leaving scrolling to the
        // enclosing layout.
        rlTvAchievement.setNestedScrollingEnabled(false);
        rlTvAchievement.setAdapter(adapter);
    }

    /**
     * 设置返回按钮
     *
     * @param visibility
     * @param gone
     */
    private void setFinishView(int visibility, Drawable gone) {
        // A null background means the expanded style (white back icon, empty title); any non-null
        // background means the collapsed style (dark back icon, black title text).
        viewFinish.setVisibility(visibility);
        toolBar.setBackground(gone);

        if (gone == null) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_back_white);
            // setCompoundDrawables draws nothing unless bounds are set, so bounds are taken from
            // the drawable's minimum size; the icon goes in the right-hand slot of the back text
            // view.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvToolbarBack.setCompoundDrawables(null, null, drawable, null);

            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvTitle.setText("");

        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_back);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvToolbarBack.setCompoundDrawables(null, null, drawable, null);

            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
            tvTitle.setText(getString(R.string.tobe_sound_quality));
        }
    }

    @Override
    protected VoicePrivilegeContract.IVoicePrivilegePresenter installPresent() {
        return new VoicePrivilegePresenterImpl(this);
    }

    @OnClick(R.id.tv_change_price)
    public void onViewClicked() {
        // Until the presenter has delivered the price options through initView(model) this field
        // is null, so taps before the first load are ignored.
        if (unit_price_list == null) {
            return;
        }
        StatisticsPresenter.getInstance().addClick("101-1", "0", null, null, "我的-女生-声优特权-修改价格");
        DialogUtil.showBottomSheetDialog(this, new DialogUtil.OnDialogCallBack() {
            @Override
            public void installDialog(Dialog dialog, View view) {
                view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> {
                    StatisticsPresenter.getInstance().addClick("101-2", "0", null, null, "我的-女生-声优特权-修改价格-取消修改");
                    dialog.dismiss();
                });
                WheelView wheelView = view.findViewById(R.id.wl_price);
                // Wheel setup: items do not wrap around, and an offset of 2 shows two items on
                // each side of the selected one.
                wheelView.setTextPadding(DensityUtil.dp2px(VoicePrivilegeActivity.this, 10));
                wheelView.setTextSize(19);
                wheelView.setTextColor(ContextCompat.getColor(VoicePrivilegeActivity.this, R.color.theme_color_primary_light), ContextCompat.getColor(VoicePrivilegeActivity.this, R.color.invitation_pay_price));
                wheelView.setCycleDisable(true);
                wheelView.setUseWeight(true);
                wheelView.setOffset(2);
                wheelView.setDividerColor(ContextCompat.getColor(VoicePrivilegeActivity.this, R.color.white));

                List<String> numbers = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    numbers.add(String.valueOf(i));
                }
                wheelView.setItems(unit_price_list);
                view.findViewById(R.id.tv_ensure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The wheel was filled from unit_price_list itself, so the selected index
                        // points straight into that list. The item's code goes to the presenter
                        // and its name to the statistics event; the new price text arrives later
                        // in changePriceSuccess.
                        int selectedIndex = wheelView.getSelectedIndex();
                        mPresent.changePrice(unit_price_list.get(selectedIndex).getCode());
                        StatisticsPresenter.getInstance().addClick("101-3", "0", null, new String[]{unit_price_list.get(selectedIndex).getName()}, "我的-女生-声优特权-修改价格-确认修改");
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public int setLayoutId() {
                return R.layout.sound_achievement_change_price;
            }
        }, 0);
    }

    /**
     * Price options from the latest load; null until initView(model) first runs.
     */
    private List<VoiceLibertyModel.UnitPriceListBean> unit_price_list;

    @Override
    public void initView(VoiceLibertyModel voiceLibertyModel) {
        unit_price_list = voiceLibertyModel.getUnit_price_list();
        // Cleared first so that each reload replaces the entries instead of appending to them.
        list.clear();
        // Order is info title, info body, privilege title, privilege body, then the achievement
        // title and each achievement. The titles are added even when their body is null. Example:
        // info and privilege present with 3 achievements gives 2 + 2 + 1 + 3 = 8 entries; with no
        // achievements it gives 4, and the achievement title is left out.
        list.add(voiceLibertyModel.getInfo_title());
        if (voiceLibertyModel.getInfo() != null) {
            list.add(new VoiceOruvulegeMsgModel(voiceLibertyModel.getInfo()));
        }
        list.add(voiceLibertyModel.getPrivilege_title());
        if (voiceLibertyModel.getPrivilege() != null) {
            list.add(new VoiceOruvulegeMsgModel(voiceLibertyModel.getPrivilege()));
        }
        if (voiceLibertyModel.getAchievement() != null && voiceLibertyModel.getAchievement().size() > 0) {
            list.add(voiceLibertyModel.getAchievement_title());
            for (int i = 0; i < voiceLibertyModel.getAchievement().size(); i++) {
                list.add(voiceLibertyModel.getAchievement().get(i));
            }
        }
        adapter.notifyDataSetChanged();
        tvPrice.setText(voiceLibertyModel.getMy_unit_price_desc());
    }

    @OnClick(R.id.tv_toolbar_back)
    public void backClicked() {
        finish();
    }

    @Override
    public void changePriceSuccess(String my_unit_price_desc) {
        // Shows the price description string returned for the change, not the local wheel
        // selection.
        tvPrice.setText(my_unit_price_desc);
        ToastUtils.showLong(this, "修改成功");
    }
}
