/*
 * Drives an account settings screen that shows the phone, WeChat and QQ binding state, password
 * status, cache size, a listen switch and the identity name, and routes each row's click to a new
 * screen or to PresenterAccountSetting. The constructor registers this view with the BusProvider
 * bus and releaseMemory unregisters it, so the two calls must stay paired. onResume rebuilds the
 * binding labels from UserManager's current user and asks the presenter for auth info, which comes
 * back through onLoadSuccess as an IdenModel. Bind requests also go through the presenter, whose
 * results arrive in the onBind success and fail callbacks.
 */
package com.yn.paopao.activity.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintLinearLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.club.base.cache.DataCleanManager;
import com.yn.club.base.compent.thirdLogin.qq.QQLoginManger;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.mine.ScreenActivity;
import com.yn.club.registered.SettingPasswordActivity;
import com.yn.paopao.R;
import com.yn.paopao.activity.BlackListActivity;
import com.yn.paopao.activity.IdentityAuthenticationActivity;
import com.yn.paopao.activity.LoginActivity;
import com.yn.paopao.activity.presenter.PresenterAccountSetting;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.wallet.IdenModel;

public class ViewAccountSetting extends BaseView implements IViewAccountSetting {

    @BindView(R.id.tv_tel_num)
    TextView tvTelNum;
    @BindView(R.id.ll_tel_num)
    TintLinearLayout llTelNum;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.ll_weixin)
    TintLinearLayout llWeixin;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.ll_qq)
    TintLinearLayout llQq;
    @BindView(R.id.ll_delete_cache)
    TintLinearLayout llDeleteCache;
    @BindView(R.id.tv_quit_login)
    TextView tvQuitLogin;
    @BindView(R.id.tv_iden)
    TextView tvIden;
    @BindView(R.id.ll_iden)
    TintLinearLayout llIden;
    @BindView(R.id.tv_cache_number)
    TextView cacheNumber;
    /**
     * Records which bind row was tapped last: the WeChat row sets it true and the QQ row sets it
     * false, whether or not a bind request follows.
     */
    private boolean isWx;
    @BindView(R.id.settingPassword)
    TintLinearLayout settingPassword;
    @BindView(R.id.tv_password)
    TextView tv_password;
    @BindView(R.id.sb_listen)
    SwitchButton sbListen;
    /**
     * Holds the last IdenModel passed to onLoadSuccess.
     */
    private IdenModel model;

    public ViewAccountSetting(View container) {
        super(container);
        // Registered here for the life of the view and unregistered in releaseMemory.
        BusProvider.getInstance().register(this);

    }



    @Override
    protected void initComponent() {
        // The @BindView fields stay null and the @OnClick methods are not wired until this bind
        // call runs.
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {
        // Any exception is printed and swallowed, and the steps after it are skipped. For example,
        // if getUser() returns null, the cache size is already shown, but the password label and
        // switch keep their current state.
        try {
            cacheNumber.setText(String.valueOf(DataCleanManager.getTotalCacheSize(getContext())));
            // Shows one of two fixed labels, chosen by the user's isPassword_setted flag.
            tv_password.setText(UserManager.getInstance().getUser().isPassword_setted() ? "已设置" : "未设置");
            sbListen.setChecked(UserManager.getInstance().getUser().isListen());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is attached after setChecked, so setting the initial value does not call
        // the presenter. Every later toggle calls seteavesdrop, which receives no argument and is
        // never given isChecked.
        sbListen.setOnCheckedChangeListener((buttonView, isChecked) -> ((PresenterAccountSetting) getPresenter()).seteavesdrop());
    }

    @Override
    public void onLoadSuccess(Object data) {
        // Only an IdenModel is handled and any other data is ignored. An empty or null idcard name
        // leaves tvIden's current text in place.
        if (data instanceof IdenModel) {
            model = (IdenModel) data;
            if (!TextUtils.isEmpty(model.getIdcard_name())) {
                tvIden.setText(model.getIdcard_name());
            }
        }
    }

    @OnClick(R.id.tv_quit_login)
    public void quitLogin() {
        // Clears the MainActivity flag, signs out of QQ, logs out and clears the stored user info,
        // then finishes the host. The host context must be a BaseActivity1 or the cast throws.
        MainActivity.isShow=false;
        QQLoginManger.getInstance().QQLoginOut(getContext());
        UserManager.getInstance().loginOut();
        UserManager.getInstance().setInfo(null);
        ((BaseActivity1)getContext()).finish();
    }

    @OnClick(R.id.ll_tel_num)
    public void onLlTelNumClicked() {
        // Opens LoginActivity only when no phone number is stored. With a number bound, the click
        // does nothing.
        if (TextUtils.isEmpty(UserManager.getInstance().getUser().getPhone_number())) {
            IntentUtils.startActivity(getContext(), LoginActivity.class);
        }
    }

    @OnClick(R.id.ll_weixin)
    public void onLlWeixinClicked() {
        isWx = true;
        // A bind request is sent only while no WeChat name is stored. An already bound account
        // ignores the tap.
        if (TextUtils.isEmpty(UserManager.getInstance().getUser().getWx_name())) {
            ((PresenterAccountSetting) getPresenter()).bindWeixin();
        }
    }

    @OnClick(R.id.ll_qq)
    public void qqClicked() {
        isWx = false;
        // Same rule as the WeChat row, keyed on the QQ name.
        if (TextUtils.isEmpty(UserManager.getInstance().getUser().getQq_name())) {
            ((PresenterAccountSetting) getPresenter()).bindQQ();
        }
    }

    @OnClick(R.id.ll_delete_cache)
    public void onLlDeleteCacheClicked() {

        // Asks for confirmation in a centered dialog that uses pop_normal_dialog. Cancel only
        // dismisses it, and confirm clears the cache before dismissing.
        DialogUtil.showPopWindowFromCenter(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public void installDialog(Dialog mDialog, View view) {

                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                tvTitle.setText(getContext().getString(R.string.confirm_delete_cache));
                tvCancel.setOnClickListener(view1 -> {
                    mDialog.dismiss();
                });
                tvConfirm.setOnClickListener(view1 -> {
                    DataCleanManager.clearAllCache(getContext());
                    // Writes a fixed "0KB" label instead of measuring the cache again after the
                    // clear.
                    cacheNumber.setText("0KB");
                    mDialog.dismiss();
                });

            }

            @Override
            public int setLayoutId() {
                return R.layout.pop_normal_dialog;
            }
        });

    }

    @Override
    public void onResume() {
        // Runs each time the screen resumes, so a phone bound in LoginActivity shows here on
        // return. Auth info is requested even when the user is null, but the labels are only
        // rewritten for a non-null user.
        UserInfo userInfo = UserManager.getInstance().getUser();
        ((PresenterAccountSetting) getPresenter()).getAuthInfo();
        if (userInfo != null) {
            // A null or empty value shows the gobind string. Otherwise the stored phone, WeChat or
            // QQ name is shown.
            if (TextUtils.isEmpty(userInfo.getPhone_number())) {
                tvTelNum.setText(getContext().getString(R.string.gobind));
            } else {
                tvTelNum.setText(userInfo.getPhone_number());
            }
            if (TextUtils.isEmpty(userInfo.getWx_name())) {
                tvWeixin.setText(getContext().getString(R.string.gobind));
            } else {
                tvWeixin.setText(userInfo.getWx_name());
            }
            if (TextUtils.isEmpty(userInfo.getQq_name())) {
                tvQq.setText(getContext().getString(R.string.gobind));
            } else {
                tvQq.setText(userInfo.getQq_name());
            }
        }
    }

    @OnClick(R.id.ll_iden)
    public void onLlIdenClicked() {
        // Opens IdentityAuthenticationActivity only while isAuth_idcard is false. An authenticated
        // user's tap does nothing.
        if (!UserManager.getInstance().getUser().isAuth_idcard()) {
            IntentUtils.startActivity(getContext(), IdentityAuthenticationActivity.class);
        }
    }

    @OnClick(R.id.settingPassword)
    public void onSettingPassword(){
        SettingPasswordActivity.lanuch(getContext(),1);
    }
    @Override
    public void onBindWeixinSuccess() {
        // The name is read back from UserManager rather than passed in, so the label shows
        // whatever the stored user holds when this callback runs.
        tvWeixin.setText(UserManager.getInstance().getUser().getWx_name());
        ToastUtils.showLong(getContext(), "微信绑定成功");
    }

    @Override
    public void onBindWeixinFail(int code, String msg) {
        // Only the message is shown. The code argument is not used here or in onBindQQFail.
        ToastUtils.showLong(getContext(), msg);
    }

    @Override
    public void onBindQQSuccess() {
        tvQq.setText(UserManager.getInstance().getUser().getQq_name());
        ToastUtils.showLong(getContext(), "QQ绑定成功");
    }

    @Override
    public void onBindQQFail(int code, String msg) {
        ToastUtils.showLong(getContext(), msg);
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        // The view is unregistered after the base class releases its resources.
        BusProvider.getInstance().unregister(this);
    }

    @OnClick(R.id.ll_black_list)
    public void blackListClicked() {
        IntentUtils.startActivity(getContext(), BlackListActivity.class);
    }

    @OnClick(R.id.ll_screen_list)
    public void screenListClicked() {
        IntentUtils.startActivity(getContext(), ScreenActivity.class);
    }
}
