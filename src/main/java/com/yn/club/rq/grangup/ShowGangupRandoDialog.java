/*
 * Bottom dialog that lets the user pick a game from a horizontal list and then acts on a banner
 * passed in through setData. initView builds the list and asks the presenter for create info. The
 * presenter's callback updateNewCreateInfoView fills the list and preselects the first game.
 * Choosing a game records its id and name. The confirm button passes that id, with the banner's
 * jump type and URL, to BannerUtils.setListener and closes the dialog. In onStart the window is
 * placed at the bottom at screen width.
 */
package com.yn.club.rq.grangup;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.ui.dialog.base.BasicFragmentDialog;
import com.yn.club.base.util.BannerUtils;
import com.yn.club.groupchatroom.adapter.GangupCreateForTypeAdapter;
import com.yn.club.groupchatroom.contract.GangUpNewCreateContract;
import com.yn.club.groupchatroom.contract.presenter.GangUpNewCreatePresentImpl;
import com.yn.club.groupchatroom.model.CreateGangUpInfoBean;
import com.yn.club.main.model.GangupPageBannerBean;

import java.util.LinkedList;
import java.util.List;

public class ShowGangupRandoDialog extends BasicFragmentDialog<GangUpNewCreateContract.IGangUpNewCreatePresent> implements GangUpNewCreateContract.IGangUpNewCreateView{
    @BindView(R.id.recycler_view_game)
    RecyclerView rv_game_type;
    @BindView(R.id.tv_game_name)
    TextView tv_game_name;
    @BindView(R.id.tv_game_sure)
    TextView tv_game_sure;

    /**
     * Id of the currently selected game; it stays null until selectGame runs and is what back()
     * passes to BannerUtils.
     */
    private String mId;
    /**
     * The adapter is built on this same list object, so updates replace its contents in place
     * rather than reassigning the field.
     */
    private List<CreateGangUpInfoBean.GamesBean> mGameTypeList;
    private GangupCreateForTypeAdapter mTypeAdapter;

    /**
     * Must be called before the confirm button is pressed; without it back() does nothing and the
     * dialog stays open.
     */
    public void setData(GangupPageBannerBean data) {
        mData = data;
    }

    private GangupPageBannerBean mData;

    /**
     * 初始化dialog整体样式
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    protected void initView() {
        mGameTypeList = new LinkedList<>();
        mTypeAdapter = new GangupCreateForTypeAdapter(mGameTypeList,false);
        mTypeAdapter.setOnItemClickListener(new OnTypeItemClickListener());
        rv_game_type.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        rv_game_type.setAdapter(mTypeAdapter);
        // Sent only after the adapter is attached, because the callback fills mGameTypeList and
        // refreshes mTypeAdapter.
        mPresent.requestCreateInfo();
    }

    @Override
    protected GangUpNewCreateContract.IGangUpNewCreatePresent installPresent() {
        GangUpNewCreateContract.IGangUpNewCreatePresent present = new GangUpNewCreatePresentImpl(this);
        present.setupRoomId("");
        return present;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so gravity and width are reapplied whenever the dialog starts
        // again.
        initParm();
    }

    /**
     * 布局底部显示
     * 宽度
     */
    private void initParm() {
        // The edited gravity and width take effect only once setAttributes writes them back to the
        // window.
        final WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        int width = ScreenUtil.getScreenWidth(getContext());
        wlp.width = width;
        getDialog().getWindow().setAttributes(wlp);
        getDialog().setCancelable(true);
        // SOFT_INPUT_ADJUST_PAN pans the window for the keyboard instead of resizing it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    //接口回调更新界面逻辑
    @Override
    public void updateNewCreateInfoView(List<CreateGangUpInfoBean.GamesBean> info) {
        // A null or empty result leaves the current list and selection untouched.
        if (info != null && info.size() > 0){
            ShowGangupRandoDialog.this.mGameTypeList.clear();
            ShowGangupRandoDialog.this.mGameTypeList.addAll(info);
            // Preselecting the first game also refreshes the adapter, because selectGame ends with
            // notifyDataSetChanged; the list was changed without any other notify call.
            this.selectGame(ShowGangupRandoDialog.this.mGameTypeList.get(0));
        }
    }

    @Override
    public void finishView() {
    }

    @OnClick(R.id.tv_game_sure)
    public void back() {
        if (mData != null) {
            // The dialog closes only after BannerUtils.setListener has been called with the
            // selected id.
            BannerUtils.setListener(mId, mData.getJump_type(), mData.getJump_url(), getActivity());
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.iv_select_close)
    public void clickClose() {
        // dismissAllowingStateLoss lets the close go through even after the host's state has been
        // saved.
        dismissAllowingStateLoss();
    }

    /**
     * 游戏选择
     */
    private class OnTypeItemClickListener implements BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<CreateGangUpInfoBean.GamesBean> {
        @Override
        public void onItemClick(@NonNull View v, int position, @NonNull CreateGangUpInfoBean.GamesBean data, int clickType) {
            selectGame(data);
        }
    }

    /**
     * Clears every entry first, then marks only data. For example, tapping the third game after
     * the first leaves only the third flagged. A null data is ignored.
     */
    private void selectGame(CreateGangUpInfoBean.GamesBean data) {
        if (data != null) {
            for (CreateGangUpInfoBean.GamesBean bean : mGameTypeList) {
                bean.setSelect(false);
            }
            mId = data.getId();
            tv_game_name.setText(data.getName());
            // Once any game is chosen the confirm text turns white, and nothing here sets it back.
            tv_game_sure.setTextColor(Color.WHITE);
            data.setSelect(true);
            mTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_random_gangup;
    }

}
