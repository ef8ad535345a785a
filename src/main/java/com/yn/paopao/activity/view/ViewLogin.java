/*
 * Drives the phone-number step of login, or of binding when a user is already logged in. The
 * constructor registers on the event bus and releaseMemory unregisters it; a LoginInEvent closes
 * the activity. initComponent sets the title and watches the input to switch the next button's
 * background. initData loads the notice link config and restores the last phone number. doNext
 * checks the number, shows progress, saves the number and asks the presenter for a code. goVCode
 * or onLoadFailure then dismiss the progress.
 */
package com.yn.paopao.activity.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.StringUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ProcessUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.widget.KeyboardLayout;
import com.yn.club.usercenter.event.LoginInEvent;
import com.yn.paopao.R;
import com.yn.paopao.activity.VCodeActivity;
import com.yn.paopao.activity.presenter.IPresenterLogin;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.interfaces.GetConfigH5modelCallBack;
import com.yn.paopao.model.config.ConfigH5Model;
import com.yn.paopao.widget.kprogress.KProgressHUD;

import java.util.regex.Pattern;

public class ViewLogin extends BaseView implements IViewLogin {
    /**
     * Filled asynchronously by the config callback; until it arrives, tapping the notice does
     * nothing.
     */
    private ConfigH5Model model;

    @BindView(R.id.et_phone)
    EditText phone;
    @BindView(R.id.tv_login_title)
    TextView tv_login_title;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_notice_head)
    TextView tvNoticeHead;
    @BindView(R.id.tv_next)
    View tv_next;
    @BindView(R.id.keyboard_layout)
    KeyboardLayout mKeyboardLayout;
    /**
     * Created in doNext, and dismissed only in goVCode or onLoadFailure.
     */
    private KProgressHUD kProgressHUD;

    public ViewLogin(View itemView) {
        super(itemView);
        // This registration must be paired with the unregister in releaseMemory, or the bus keeps
        // calling loginOn on a dead view.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());

        Context command;
        // A logged-in user sees the bind title; anyone else sees the login title.
        if (UserManager.getInstance().isLogin()) {
            command = getContext();
            tv_login_title.setText(command.getString(R.string.bind));
        } else {
            command = getContext();
            tv_login_title.setText(command.getString(R.string.login));
        }

        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The background changes only for lengths below 2. Typing the first digit gives
                // length 1 and the normal background; clearing to 0 gives the light one. At 2 or
                // more, the last background stays.
                if (editable == null || editable.length() < 2) {
                    if (editable != null && editable.length() > 0) {
                        tv_next.setBackgroundResource(R.drawable.selector_bg_btn_login);
                    } else {
                        tv_next.setBackgroundResource(R.drawable.selector_bg_btn_login_light);
                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        // The same config id 2 is passed again when notice opens the web page, so both must stay
        // in step.
        IntentUtils.getConfigH5Model(2L,new GetConfigH5modelCallBack() {
            @Override
            public void success(ConfigH5Model h5Model) {
                if (h5Model!=null){
                    model=h5Model;
                    tvNotice.setText(model.getName());
                    // Example: if desc is "Read the Terms" and name is "Terms", the head text
                    // becomes "Read the ". When desc lacks name, the head keeps its layout text.
                    if (model.getDesc()!=null&&model.getDesc().contains(model.getName())){
                        tvNoticeHead.setText(model.getDesc().substring(0,model.getDesc().indexOf(model.getName())));
                    }
                }
            }
        });
        // The number saved by the last doNext is restored; a missing value becomes an empty field.
        phone.setText(StringUtil.isEmpty(SPManager.getInstance().getString("account_phone")) ? "" : SPManager.getInstance().getString("account_phone"));
        // Puts the cursor after the restored digits.
        phone.setSelection(phone.getText().toString().length());

        // The watcher fires only on edits, so the starting background is set here from the
        // restored text.
        if (phone.getText() == null || phone.getText().length() <= 0) {
            tv_next.setBackgroundResource(R.drawable.selector_bg_btn_login_light);
        } else {
            tv_next.setBackgroundResource(R.drawable.selector_bg_btn_login);
        }
        mKeyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                if (isActive) {
                    // The keyboard height is saved only while the keyboard is showing and only
                    // when it differs from the stored value.
                    if (SPManager.getInstance().getKeyBoardHeight() != keyboardHeight) {
                        SPManager.getInstance().setKeyBoardHeight(keyboardHeight);
                    }
                }
            }
        });
    }

    @Override
    public void onLoadSuccess(Object data) {

    }

    @Override
    public void onLoadFailure(int code, String msg) {
        super.onLoadFailure(code, msg);
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }

    @OnClick(R.id.tv_notice)
    public void notice() {
        if (model != null) {
            IntentUtils.startWebViewActivityFromH5Model(getContext(), model,2L);
        }
    }

    @OnClick(R.id.tv_next)
    void doNext() {
        String etPhone = phone.getText().toString().trim();

        if (TextUtils.isEmpty(etPhone)) {
            ToastUtils.makeLongText("请填写您的手机号码", getContext());
            return;
        }
        // The whole string must match. "13812345678" passes as 1, then 3, then nine digits, while
        // "12812345678" fails on the second digit.
        if (!Pattern.matches("^[1][3-9]+\\d{9}", etPhone)) {
            ToastUtils.makeLongText("您输入的手机号有误，请重新输入", getContext());
            return;
        }
        // Progress is shown before the request so goVCode or onLoadFailure has something to
        // dismiss.
        kProgressHUD = ProcessUtils.process(getContext());
        // The number is saved before the request's outcome is known, so the next initData prefills
        // it even if sending fails.
        SPManager.getInstance().setString("account_phone", etPhone);
        ((IPresenterLogin) getPresenter()).getVCode(etPhone);
    }

    @Override
    public void goVCode(int vCode) {
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
        ToastUtils.makeLongText("验证码已发送", getContext());
        ((Activity) getContext()).finish();
        IntentUtils.startActivity(getContext(), VCodeActivity.class, phone.getText().toString(), String.valueOf(vCode));
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        // Pairs with the registration in the constructor.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void loginOn(LoginInEvent event) {
        ((BaseActivity) getContext()).finish();
    }
}
