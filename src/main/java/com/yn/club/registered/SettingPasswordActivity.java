/*
 * Two-phase screen that shares one pair of inputs and one submit button. In the first phase the
 * user enters a phone number and a numeric SMS code, and the presenter verifies them. Its
 * checkCode callback then sets mCodeChecked and reuses both fields for the new password and its
 * repeat. onClickView reads both fields on every click and dispatches to SetPasswordImpl, which
 * answers through the IMessageView callbacks. getRegisteredIs, or getUserInfo with a non-null
 * user, closes the screen.
 */
package com.yn.club.registered;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.registered.bean.Code;
import com.yn.club.registered.presenter.SetPasswordImpl;
import com.yn.club.registered.presenter.SettingPasswordContract;
import com.yn.paopao.model.userinfo.UserInfo;

/**
 * Sets the account password in two steps: the phone number and the SMS code sent to it, then
 * the new password twice. Extra "type" tells why it was opened (1: from the account settings).
 */
public class SettingPasswordActivity extends BasicActivity<SettingPasswordContract.IIMessagePresenter>
        implements SettingPasswordContract.IMessageView {
    private static final String KEY_TYPE = "type";

    EditText edt_num;
    EditText tv_phone_num;
    Button bt_getMessage;

    /**
     * False until the presenter calls checkCode, and never reset afterwards, so one successful
     * check switches the submit button from verifying the code to saving the password for good.
     */
    private boolean mCodeChecked;

    /**
     * The type travels in the intent; onClickView reads it back, with default 1, when it sends the
     * code for verification.
     */
    public static void lanuch(Context context, int type) {
        Intent intent = new Intent(context, SettingPasswordActivity.class);
        intent.putExtra(KEY_TYPE, type);
        IntentUtils.startActivity(context, intent);
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected String getToolbarTitle() {
        return "设置密码";
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected SettingPasswordContract.IIMessagePresenter installPresent() {
        return new SetPasswordImpl(this);
    }

    @Override
    protected void initView() {
        // Prefills the phone number from the logged-in user; a null user or an empty number leaves
        // the field empty.
        UserInfo info = UserManager.getInstance().getInfo();
        if (info != null && !TextUtils.isEmpty(info.getPhone_number())) {
            tv_phone_num.setText(info.getPhone_number());
        }
        tv_phone_num.setHint("请输入手机号");
        edt_num.setHint("请输入验证码");
    }

    public void onClickView(View view) {
        // Both fields are read before the branch because in the second phase they hold the two
        // passwords, not the phone number and the code.
        String first = tv_phone_num.getText().toString().trim();
        String second = edt_num.getText().toString().trim();
        if (view.getId() == R.id.bt_getMessage) {
            if (TextUtils.isEmpty(first)) {
                showMsg("请输入手机号");
                return;
            }
            mPresent.getCode(first);
        } else if (view.getId() == R.id.tv_quit_login) {
            if (!mCodeChecked) {
                // isDigitsOnly guards Integer.parseInt below, though a digits-only code beyond the
                // int range, e.g. 99999999999, still makes parseInt throw.
                if (TextUtils.isEmpty(second) || !TextUtils.isDigitsOnly(second)) {
                    showMsg("请输入验证码");
                    return;
                }
                mPresent.getMessageCode(getIntent().getIntExtra(KEY_TYPE, 1), Integer.parseInt(second));
            } else if (first.length() < 6) {
                showMsg("密码至少6位");
            } else if (!first.equals(second)) {
                showMsg("两次输入的密码不一致");
            } else {
                mPresent.setPasswordd(first, second);
            }
        }
    }

    @Override
    public void getCode(Code code) {
        showMsg("验证码已发送");
    }

    @Override
    public void checkCode() {
        // Switches to the password phase. Both fields are cleared so the phone number and code are
        // not taken as passwords, their input is masked, the code button is hidden and the submit
        // button is relabelled.
        mCodeChecked = true;
        bt_getMessage.setVisibility(View.GONE);
        tv_phone_num.setText("");
        edt_num.setText("");
        tv_phone_num.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edt_num.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        tv_phone_num.setHint("请输入新密码");
        edt_num.setHint("请再次输入新密码");
        ((TextView) findViewById(R.id.tv_quit_login)).setText(R.string.password_done);
    }

    @Override
    public void getRegisteredIs() {
        showMsg("密码设置成功");
        finish();
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        // A null user is ignored and the screen stays open; otherwise the user is logged in
        // locally before the screen finishes.
        if (userInfo != null) {
            UserManager.getInstance().loginIn(userInfo);
            finish();
        }
    }
}
