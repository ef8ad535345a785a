/*
 * Shows a bottom-anchored dialog with the cancel-cp layout and three actions: open the user's home
 * page, cancel the cp after a second prompt, or close. createAndShow stores uid and uname as
 * arguments and shows the dialog, and onCreate reads them back, so they replace any id or name
 * given earlier to setUserInfo. The presenter comes only from setUserInfo, which must run before
 * the prompt's confirm button is pressed.
 */
package com.yn.club.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.presenter.PresenterPersonalHomePageImpl;

public class PersonalSureCpDialog extends SupportFragmentDialog {


    private String mUserId,mUserName;
    private PresenterPersonalHomePageImpl mPresenterImpl;

    public void setUserInfo(String uid,String name,PresenterPersonalHomePageImpl presenterImpl){
        mUserId = uid;
        mUserName = name;
        mPresenterImpl = presenterImpl;
    }


    @Override
    protected int getLayoutId() {
        // Uses the cancel-cp layout, so tv_cp_look, tv_cp_cancel and tv_cancel must exist in it
        // for the binding to succeed.
        return R.layout.pop_view_personal_cancel_cp;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
        // The arguments come from createAndShow; an instance built any other way needs arguments
        // set before onCreate runs.
        Bundle bundle = getArguments();
        mUserId = bundle.getString("uid");
        mUserName = bundle.getString("uname");
    }

    @Override
    public void onStart() {
        super.onStart();
        initParm();
    }

    private void initParm(){
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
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
        IntentUtils.startActivity(getContext(),PersonalHomePagerActivity.class,mUserId);
    }

    @OnClick({R.id.tv_cp_cancel})
    public void reward(){
        dismissAllowingStateLoss();
        // The prompt is built by concatenation, so a null name shows up as the text "null".
        DialogUtil.showBasicDialog(getContext(), getContext().getString(R.string.title_tips),"立即确认","再想想","是否确认与"+mUserName+"取消cp关系",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No null check here, so the presenter must have been given through
                        // setUserInfo before confirming.
                        mPresenterImpl.cancelCp();
                    }
                }, null);
    }

    @OnClick({R.id.tv_cancel})
    public void cancel(){
        dismissAllowingStateLoss();
    }

    public static PersonalSureCpDialog createAndShow(FragmentManager manager, String uid,String uname){
        PersonalSureCpDialog dialog = new PersonalSureCpDialog();
        Bundle bundle = new Bundle();
        bundle.putString("uid",uid);
        bundle.putString("uname",uname);
        dialog.setArguments(bundle);
        dialog.show(manager,null);
        // Returns the shown dialog so that the caller can call setUserInfo on it to supply the
        // presenter.
        return dialog;
    }
}
