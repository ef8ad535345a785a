/*
 * Shows an editor for the current user's personality signature, prefilled from UserManager, and
 * hooks the host activity's save button so that it submits the trimmed text through the presenter.
 * initComponent binds the EditText before initData reads from it and writes to it.
 */
package com.yn.paopao.activity.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.UserSignActivity;
import com.yn.paopao.activity.presenter.IPresenterUserSign;
import com.yn.paopao.base.BaseView;

/**
 * Description：修改签名页面
 */
public class ViewUserSign extends BaseView implements IViewUserSign {

    @BindView(R.id.et_sign)
    EditText sign;

    public ViewUserSign(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {
        // A null or empty stored signature appears as an empty field.
        sign.setText(TextUtils.isEmpty(UserManager.getInstance().
                getUser().getPersonality_signature()) ? "" : UserManager.getInstance().
                getUser().getPersonality_signature());
        ((UserSignActivity) getContext()).setSave("保存", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed before both the check and the submit, so "  hi " sends
                // "hi", while input of only spaces shows the "please enter a signature" toast
                // instead.
                if (sign.getText().toString().trim().length() > 0) {
                    ((IPresenterUserSign) getPresenter()).setUserSign(sign.getText().toString().trim());
                } else {
                    ToastUtils.makeLongText("请输入签名", getContext());
                }
            }
        });
    }

    @Override
    public void onLoadSuccess(Object data) {


    }
}
