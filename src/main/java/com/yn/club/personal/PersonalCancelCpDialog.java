/*
 * Shows a bottom-anchored dialog with three actions for a cp relationship: open the other user's
 * home page, cancel the relationship, or close. Callers pass the user, the name and the presenter
 * through setUserInfo, and may hide the look row through showLookDetail before the view is built,
 * because initView reads that flag only once. Cancelling closes this dialog and opens a second
 * confirmation whose confirm button calls the presenter's cancelCp.
 */
package com.yn.club.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.presenter.PresenterPersonalHomePageImpl;

public class PersonalCancelCpDialog extends SupportFragmentDialog {

    @BindView(R.id.lay_cp_look)
    View lay_cp_look;

    /**
     * Picks the prompt in reward: true formats FORMAT_MINE with mUserName, false uses the fixed
     * FORMAT_YOU text.
     */
    private boolean mIsMinePersonal;
    /**
     * Starts as true, so the look row stays visible unless showLookDetail(false) runs before
     * initView.
     */
    private boolean mIsShowLookDetail = true;
    private String mLookUId,mUserName;
    private PresenterPersonalHomePageImpl mPresenterImpl;
    private String FORMAT_MINE  = "是否确认与%s取消cp关系";
    private String FORMAT_YOU = "是否断绝当前cp关系。断绝cp关系后30天内无法重新向对方提交cp申请";

    public void setUserInfo(boolean isMinePersonal,String uid,String name,PresenterPersonalHomePageImpl presenterImpl){
        mIsMinePersonal = isMinePersonal;
        mLookUId = uid;
        mUserName = name;
        mPresenterImpl = presenterImpl;
    }

    public void showLookDetail(boolean isShow){
        mIsShowLookDetail = isShow;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_view_personal_cancel_cp;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing runs here because the dialog and its window exist by onStart, which is not yet so
        // in onCreate.
        initParm();
    }

    private void initParm(){
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Leaves 30dp in total: if dp2px returns 90 on a 1080-pixel-wide screen, the width is 990
        // pixels.
        params.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(),30);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView() {
        lay_cp_look.setVisibility(mIsShowLookDetail?View.VISIBLE:View.GONE);
    }

    @OnClick({R.id.tv_cp_look})
    public void invite(){
        // The state-loss variant dismisses without throwing even if the host's state has already
        // been saved.
        dismissAllowingStateLoss();
        IntentUtils.startActivity(getContext(),PersonalHomePagerActivity.class,mLookUId);
    }

    @OnClick({R.id.tv_cp_cancel})
    public void reward(){
        dismissAllowingStateLoss();
        // The negative button has no listener, so it only closes the prompt; cancelCp runs only on
        // confirm, and only when a presenter was set.
        DialogUtil.showBasicDialog(getContext(), getContext().getString(R.string.title_tips),"立即确认","再想想",
                mIsMinePersonal?String.format(FORMAT_MINE,mUserName):FORMAT_YOU,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPresenterImpl != null) {
                            mPresenterImpl.cancelCp();
                        }
                    }
                }, null);
    }

    @OnClick({R.id.tv_cancel})
    public void cancel(){
        dismissAllowingStateLoss();
    }
}
