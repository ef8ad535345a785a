/*
 * Runs the verification-code login screen. It reads an id and a phone number from the launching
 * intent, shows the number, and sends the code to the presenter once the code view reports that
 * entry is complete. The presenter answers through onLoadSuccess, which posts a login event and
 * stores the returned user, or through onLoadFailure, which records the failure and reopens the
 * keyboard for another try. The view registers on the event bus in its constructor and unregisters
 * in releaseMemory. A network reconnect resends the code if four characters are entered.
 */
package com.yn.paopao.activity.view;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavel.widget.VerificationCodeView;
import com.squareup.otto.Subscribe;
import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.KeyboardUtil;
import com.yn.club.main.event.LoginSuccessEvent;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.IPresenterVCode;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.event.NetWorkReConnectedEvent;
import com.yn.paopao.model.userinfo.UserWrapper;

/**
 * Description：验证码详情页面
 */
public class ViewVCode extends BaseView implements IViewVCode {
    @BindView(R.id.verified_edit)
    VerificationCodeView verificationCodeEditText;

    /**
     * Taken from the intent extra and sent with every code check.
     */
    private String id;
    private String code;
    /**
     * Created on the first failure and then reused, so releaseMemory and later failures cancel the
     * same pending keyboard reopen.
     */
    private Runnable mSoftInPutRunnable;

    @BindView(R.id.tv_phone)
    TextView phone;

    public ViewVCode(View container) {
        super(container);
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {

        id = ((BaseActivity1) getContext()).getIntent().getStringExtra(Constant.KEY_WORD_ANOTHER);
        String phoneNumber = ((BaseActivity1) getContext()).getIntent().getStringExtra(Constant.KEY_WORD);

        phone.setText(Html.fromHtml("+86" + " " + "<font color='" + "#080808" + "'>" + phoneNumber + "</font>"));

        verificationCodeEditText.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String verifyCode) {
                code = verifyCode;
                KeyboardUtil.closeKeyboard(verificationCodeEditText);
                checkCode(code);
            }
        });


    }

    @Override
    public void onLoadSuccess(Object data) {
        //添加登录成功事件
        BusProvider.getInstance().post(new LoginSuccessEvent());
        hideSoftKeyboard();
        // The cast expects the presenter to pass a UserWrapper; any other type throws
        // ClassCastException.
        UserWrapper userWrapper = (UserWrapper) data;

        UserManager.getInstance().setInfo(userWrapper.getData());
        //统计
        StatisticsPresenter.getInstance().addClick("170-6", "0", null
                , new String[]{"登录成功"}, "登录-验证码登录");

    }

    private void checkCode(String code) {
        ((IPresenterVCode) getPresenter()).checkVCode(id, code);
    }

    @Subscribe
    public void networkconnected(NetWorkReConnectedEvent e) {
        // The code is resent only when exactly four characters are entered; partial input is left
        // for the completion listener.
        if (verificationCodeEditText.getText().toString().trim().length() == 4) {
            checkCode(verificationCodeEditText.getText().toString().trim());
        }
    }

    @Override
    public void releaseMemory() {
        getHandler().removeCallbacks(mSoftInPutRunnable);
        super.releaseMemory();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onLoadFailure(int code, String msg) {
        super.onLoadFailure(code, msg);

        StatisticsPresenter.getInstance().addClick("170-6", "0", null
                , new String[]{"登录失败"}, "登录-验证码登录");

        if (mSoftInPutRunnable == null) {
            mSoftInPutRunnable = new Runnable() {
                @Override
                public void run() {
                    KeyboardUtil.openKeyboard(verificationCodeEditText);
                }
            };
        }
        // Removing the callback before posting keeps at most one reopen pending, even when
        // failures arrive in quick succession; the keyboard opens 300 ms later.
        getHandler().removeCallbacks(mSoftInPutRunnable);
        getHandler().postDelayed(mSoftInPutRunnable, 300);
    }

}
