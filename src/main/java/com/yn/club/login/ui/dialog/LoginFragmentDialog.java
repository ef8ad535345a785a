/*
 * Bottom-sheet dialog offering Weixin, QQ and phone login, acting as the LoginContract view for a
 * LoginPresentImpl it owns from onCreate to onDestroy. A tap starts the provider flow; its
 * callback hands credentials to the presenter, whose result returns through the onLoginBy methods
 * and is routed by onLoginSuccess or onLoginFail to the next screen or a toast. Static show()
 * attaches it to the current activity, and QuickWeixinLogin and QuickQQLogin open it and start a
 * provider at once. SafeOnLoginCallBack and SafeQQListener forward events to a callback held
 * behind a WeakReference.
 */
package com.yn.club.login.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.thirdLogin.qq.QQListener;
import com.yn.club.base.compent.thirdLogin.qq.QQLoginManger;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.login.contract.LoginContract;
import com.yn.club.login.contract.presenter.LoginPresentImpl;
import com.yn.club.soundquality.ui.activity.SelectSexActivity;
import com.yn.club.wxapi.OnLoginCallBack;
import com.yn.club.wxapi.WeixinLoginManager;
import com.yn.paopao.activity.DisableActivity;
import com.yn.paopao.activity.LoginActivity;
import com.yn.paopao.activity.PerfectInformationActivity;
import com.yn.paopao.model.WeChatInfo;
import com.yn.paopao.model.userinfo.QQModel;
import com.yn.paopao.model.userinfo.UserInfo;

import java.lang.ref.WeakReference;

public class LoginFragmentDialog extends DialogFragment implements LoginContract.ILoginView {

    public static final String TAG = LoginFragmentDialog.class.getSimpleName();
    /**
     * Created in onCreate and detached in onDestroy; the Weixin callback checks it for null before
     * use.
     */
    private LoginContract.ILoginPresent mPresenter;
    @BindView(R.id.iv_weixin)
    ImageView iv_weixin;
    @BindView(R.id.iv_qq)
    ImageView iv_qq;
    @BindView(R.id.iv_tel)
    ImageView iv_tel;
    /**
     * Built on the first tap and reused afterwards, so repeated taps hand the manager the same
     * callback object.
     */
    private OnLoginCallBack mOnLoginCallBack;
    private QQListener mQQListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new LoginPresentImpl(this);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not applied; width and
        // gravity are set on the window in onStart instead.
        View v = inflater.inflate(R.layout.login_dialog_login_layout, null);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the ImageView fields and wires the @OnClick handlers; taps cannot reach those
        // handlers before this runs.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.iv_weixin)
    public void onWeixinClick() {
        createWeixinLoginCallBack();
        WeixinLoginManager.getInstance().loginByWx(mOnLoginCallBack);
    }

    @OnClick(R.id.iv_qq)
    public void onQQClick() {
        createQQLoginCallBack();
        // Signs out of any earlier QQ session first, so each tap begins the QQ login from a
        // signed-out state.
        QQLoginManger.getInstance().QQLoginOut(getContext());
        // Passing this fragment lets QQLoginManger start the flow from it; the result arrives in
        // mQQListener.
        QQLoginManger.getInstance().QQLogin(this,mQQListener);

    }

    @OnClick(R.id.iv_tel)
    public void onTelClick() {
        IntentUtils.startActivity(getActivity(), LoginActivity.class);
        // Phone login continues in LoginActivity, so the dialog closes; the state-loss variant
        // does not throw if the activity's state has already been saved.
        dismissAllowingStateLoss();
    }

    private void createWeixinLoginCallBack() {
        if (mOnLoginCallBack == null) {
            mOnLoginCallBack = new OnLoginCallBack() {
                @Override
                public void onLoginSuccess(WeChatInfo weChatInfo) {
                    if (mPresenter != null) {
                        mPresenter.loginByWeixin(weChatInfo);
                    }
                }

                @Override
                public void onLoginFail() {
                }
            };
        }
    }

    private void createQQLoginCallBack() {
        if(mQQListener == null){
            mQQListener = new QQListener() {
                @Override
                public void onComplete(QQModel qqModel) {
                    Log.d(TAG,"qqlogin_onComplete:"+qqModel.toString());
                    mPresenter.loginByQQ(qqModel);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    Log.d(TAG,"qqlogin_onError:"+msg);
                    // Provider errors reach the user as a long toast, while a cancel is only
                    // logged.
                    ToastUtils.showLong(msg);
                }

                @Override
                public void onCancel() {
                    Log.d(TAG,"qqlogin_onCancel");
                }
            };
        }
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void removeLoadingView() {

    }

    @Override
    public void showPageLoadingView() {

    }

    @Override
    public void removePageLoadingView() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so the dialog and its window are in place, and is reapplied on
        // each start.
        initParm();
    }

    private void initParm() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Anchoring to the bottom edge at full width gives the sheet its layout.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().setCancelable(true);
    }

    @Override
    public void onLoginByWeixinSuccess(UserInfo userInfo) {
        onLoginSuccess(userInfo);
    }

    @Override
    public void onLoginByWeixinFail(int errorCode, String msg) {
        onLoginFail(errorCode, msg);
    }

    @Override
    public void onLoginByQQSuccess(UserInfo userInfo) {
        // QQ success takes the same route as Weixin success, ending in onLoginSuccess.
        onLoginByWeixinSuccess(userInfo);
    }

    @Override
    public void onLoginByQQFail(int errorCode, String msg) {
        onLoginFail(errorCode, msg);
    }


    /**
     * Picks the next screen from getIs_perfect: 2 opens SelectSexActivity and 3 opens
     * PerfectInformationActivity, both from the application's current activity; any other value
     * goes on to the phone check. For example, is_perfect 1 with an empty phone number sends the
     * user to LoginActivity, while the same user with a number only sees a toast. Every branch
     * then closes the dialog.
     */
    private void onLoginSuccess(UserInfo result) {
        if (result.getIs_perfect() == 2) {
            IntentUtils.startActivity(PPApplication.getInstance().getCurrentActivity(), SelectSexActivity.class);
        } else if (result.getIs_perfect() == 3) {
            IntentUtils.startActivity(PPApplication.getInstance().getCurrentActivity(), PerfectInformationActivity.class);
        } else {
            // TextUtils.isEmpty treats null and "" alike, so a missing phone number also leads to
            // LoginActivity.
            if (TextUtils.isEmpty(result.getPhone_number())) {
                IntentUtils.startActivity(getContext(), LoginActivity.class);
            } else {
                ToastUtils.showLong(getContext(), "登录成功");
            }
        }
        dismissAllowingStateLoss();
    }

    private void onLoginFail(int errorCode, String msg) {
        // 1603: account disabled
        if (errorCode == 1603) {
            // DisableActivity opens with the server message passed along, and only this case
            // closes the dialog; other failures keep it open after the toast so the user can pick
            // another method.
            IntentUtils.startActivity(getActivity(), DisableActivity.class, msg);
            dismissAllowingStateLoss();
        } else {
            ToastUtils.showLong(getContext(), msg);
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        // Errors from the base view contract use a short toast, unlike the long toasts for login
        // results.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Always returns a new instance, but shows it only when the current activity is a
     * FragmentActivity that is not destroyed; otherwise the instance is never attached.
     */
    public static LoginFragmentDialog show() {
        LoginFragmentDialog loginFragmentDialog = new LoginFragmentDialog();
        Activity activity = PPApplication.getInstance().getCurrentActivity();
        if (activity != null && activity instanceof FragmentActivity && !activity.isDestroyed()) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            loginFragmentDialog.show(fragmentActivity.getSupportFragmentManager(),null);
        }
        return loginFragmentDialog;
    }

    public static void QuickWeixinLogin() {
        // show() commits the fragment and the click handler runs straight after in the same call.
        show().onWeixinClick();
    }
    public static void QuickQQLogin() {
        show().onQQClick();
    }


    public static class SafeOnLoginCallBack implements OnLoginCallBack {
        /**
         * Holds the wrapped callback weakly, so a long-lived manager holding this wrapper does not
         * keep that callback or what it captures reachable; once it is collected, events are
         * dropped.
         */
        private WeakReference<OnLoginCallBack> mTarget;

        public SafeOnLoginCallBack(OnLoginCallBack onLoginCallBack) {
            mTarget = new WeakReference<OnLoginCallBack>(onLoginCallBack);
        }

        @Override
        public void onLoginSuccess(WeChatInfo weChatInfo) {
            if (mTarget != null) {
                OnLoginCallBack callBack = mTarget.get();
                if (callBack != null) {
                    callBack.onLoginSuccess(weChatInfo);
                }
            }
        }

        @Override
        public void onLoginFail() {
            if (mTarget != null) {
                OnLoginCallBack callBack = mTarget.get();
                if (callBack != null) {
                    callBack.onLoginFail();
                }
            }
        }
    }

    public static class SafeQQListener implements QQListener {
        /**
         * Same weak forwarding as SafeOnLoginCallBack, applied to all three QQ events.
         */
        private WeakReference<QQListener> mTarget;

        public SafeQQListener(QQListener qqListener) {
            mTarget = new WeakReference<QQListener>(qqListener);
        }

        @Override
        public void onComplete(QQModel qqModel) {
            if (mTarget != null) {
                QQListener callBack = mTarget.get();
                if (callBack != null) {
                    callBack.onComplete(qqModel);
                }
            }
        }

        @Override
        public void onError(int errorCode, String msg) {
            if (mTarget != null) {
                QQListener callBack = mTarget.get();
                if (callBack != null) {
                    callBack.onError(errorCode,msg);
                }
            }
        }

        @Override
        public void onCancel() {
            if (mTarget != null) {
                QQListener callBack = mTarget.get();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        }
    }


}
