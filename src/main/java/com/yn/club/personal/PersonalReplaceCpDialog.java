/*
 * Shows a bottom-anchored dialog with three actions for replacing a cp: open a home page, build a
 * cp with a user, or close. The cp id, the user id and the presenter come only from setUserInfo,
 * so it must run before a click reaches invite or reward. createAndShow builds an instance, stores
 * uid and uname as its arguments and shows it.
 */
package com.yn.club.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.presenter.PresenterPersonalHomePageImpl;

public class PersonalReplaceCpDialog extends SupportFragmentDialog {


    /**
     * invite opens the home page for mCpId; reward passes mUserId to buildCp.
     */
    private String mCpId,mUserId;
    private PresenterPersonalHomePageImpl mPresenterImpl;

    public void setUserInfo(String cpId,String uid,PresenterPersonalHomePageImpl presenterImpl){
        mCpId = cpId;
        mUserId = uid;
        mPresenterImpl = presenterImpl;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.pop_view_personal_replace_cp;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        initParm();
    }

    private void initParm(){
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The width is the screen width minus 30dp, so 1080 pixels with a 90-pixel dp2px result
        // gives 990.
        params.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(),30);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tv_cp_look})
    public void invite(){
        dismissAllowingStateLoss();
        IntentUtils.startActivity(getContext(),PersonalHomePagerActivity.class,mCpId);
    }

    @OnClick({R.id.tv_cp_replace})
    public void reward(){
        // Dismisses first, so the dialog is closed before buildCp does its work.
        dismissAllowingStateLoss();
        // The presenter is dereferenced directly, so setUserInfo must have supplied it before this
        // click.
        mPresenterImpl.buildCp(mUserId);
    }

    @OnClick({R.id.tv_cancel})
    public void cancel(){
        dismissAllowingStateLoss();
    }

    public static PersonalReplaceCpDialog createAndShow(FragmentManager manager, String uid,String uname){
        PersonalReplaceCpDialog dialog = new PersonalReplaceCpDialog();
        Bundle bundle = new Bundle();
        bundle.putString("uid",uid);
        bundle.putString("uname",uname);
        dialog.setArguments(bundle);
        // A null tag adds the dialog with no tag, so findFragmentByTag cannot find it later.
        dialog.show(manager,null);
        return dialog;
    }
}
