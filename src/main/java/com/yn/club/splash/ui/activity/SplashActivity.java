/*
 * Shows the opening screen: onStart asks the presenter to pick an ad, and the view callbacks show
 * the aso ad with a local countdown, a Baidu splash or a Tencent GDT splash, or leave at once.
 * Every path ends in goHome, which opens the welcome guide or the main screen and finishes this
 * activity. Two flags, canJump for next() and canJumpImmediately for jumpWhenCanClick(), are
 * cleared in onPause and armed in onResume, so an ad that ends while another screen covers this
 * one only leaves after the user comes back.
 */
package com.yn.club.splash.ui.activity;

import static com.yn.club.splash.contract.presenter.SplashPresenterImpl.AD_CLICK;
import static com.yn.club.splash.contract.presenter.SplashPresenterImpl.ASO_AD_CLICK;
import static com.yn.club.splash.contract.presenter.SplashPresenterImpl.ASO_AD_REQUEST_RESULT;
import static com.yn.club.splash.contract.presenter.SplashPresenterImpl.PRESENT_SUCCESS;
import static com.yn.club.splash.contract.presenter.SplashPresenterImpl.REQUEST_FAIL;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;
import com.bumptech.glide.Glide;
import com.pelvelio.www.utillibrary.LogUtil;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yn.club.R;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.splash.contract.SplashContract;
import com.yn.club.splash.contract.presenter.SplashPresenterImpl;
import com.yn.paopao.activity.SharedWebActivity;
import com.yn.paopao.model.config.ConfigH5Model;

import paopao.yn.com.advertisementplatform.model.Advertisement;
import paopao.yn.com.advertisementplatform.model.AdvertisementManager;

/**
 * @summary 开屏页面
 */

public class SplashActivity extends Activity implements SplashContract.ISplashView {
    /**
     * Request code for the aso ad's detail page; onActivityResult continues only for this code.
     */
    private static final int ASO_AD_REQUEST_CODE = 1001;
    /**
     * Skip label format; %d takes the whole seconds left.
     */
    private static final String SKIP_TEXT = "跳过 %d";
    /**
     * Both flags start false and are first armed by the first onResume.
     */
    public boolean canJumpImmediately = false;
    public boolean canJump = false;
    @BindView(R.id.splash_container)
    ViewGroup container;
    @BindView(R.id.skip_view)
    TextView skipView;
    private CountDownTimer countDownTimer;
    @BindView(R.id.splash_holder)
    View splashHolder;
    private SplashContract.ISplashPresenter mPresent;
    //百度 开屏广告
    private SplashAd splashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity_start_layout);
        ButterKnife.bind(this);
        mPresent = new SplashPresenterImpl(this);
        StatisticsPresenter.getInstance().addClick("170-0", "0", null, null, "启动页-进入App");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start repeats the ad choice, which the presenter's time gates can turn into an
        // immediate goHome.
        mPresent.loadData(true);//选择是否显示广告
    }

    // The second call of the next() and jumpWhenCanClick() gates: an ad that ended while the app
    // was paused goes home on return; otherwise the gate is armed for the ad's own end.
    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
        canJumpImmediately = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume finds canJump false and only arms it; if next() ran while paused it
        // already set canJump true, so this call goes home.
        if (canJump) {
            next();
        }
        canJump = true;
        // Same pattern for canJumpImmediately, which the Baidu dismiss callback reaches through
        // jumpWhenCanClick.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the clicked own ad (its countdown was cancelled): go on once resumed.
        if (requestCode == ASO_AD_REQUEST_CODE) {
            // onActivityResult runs before onResume, so this next() finds canJump cleared by
            // onPause and only arms it; the following onResume then calls next() again and goes
            // home.
            next();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // splashAd is only set for the Baidu platform, hence the null check.
        if (splashAd != null) {
            splashAd.destroy();
        }
        if (mPresent != null) {
            mPresent.detachView();
        }
    }

    /**
     * Baidu callbacks: dismissal goes through jumpWhenCanClick, failure records REQUEST_FAIL and
     * leaves with reason 6, and presentation and clicks are recorded with ad platform 6 and 1003.
     */
    private SplashAdListener listener = new SplashAdListener() {
        @Override
        public void onAdDismissed() {
            Log.i("RSplashActivity", "onAdDismissed");
            jumpWhenCanClick();
        }

        @Override
        public void onAdFailed(String s) {
            Log.i("RSplashActivity", "onAdFailed");
            mPresent.adResultRecord(REQUEST_FAIL, 1003,
                    AdvertisementManager.getInstance(getApplicationContext()).getStartOpenScreenPositionId(), 6, "");
            goHome(6);
        }

        @Override
        public void onAdPresent() {
            mPresent.adResultRecord(PRESENT_SUCCESS, 1003,
                    AdvertisementManager.getInstance(getApplicationContext()).getStartOpenScreenPositionId(), 6, "");
            Log.i("RSplashActivity", "onAdPresent");
            // INVISIBLE hides the placeholder while keeping its layout space.
            splashHolder.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAdClick() {
            Log.i("RSplashActivity", "onAdClick");
            mPresent.adRecord(AD_CLICK, 1003,
                    AdvertisementManager.getInstance(getApplicationContext()).getAdId(),
                    AdvertisementManager.getInstance(getApplicationContext()).getStartOpenScreenPositionId(), 6, "");
        }
    };

    @OnClick(R.id.skip_view)
    public void onSkipClick(View view) {
        // The presenter reports the skip and then calls goHome(1).
        mPresent.skipClick();
    }

    /**
     * 判断是否显示引导页，并进入Activity
     *
     * @param mainId 跳转原因码，仅用于日志
     */
    @Override
    public void goHome(int mainId) {
        //判断是否显示引导页
        LogUtil.i(getClass().getSimpleName(), "goHome:" + mainId);
        // WelcomeActivity clears the welcome flag when entered, so later launches go straight to
        // MainActivity; finish() removes the splash from the back stack.
        IntentUtils.startActivityByFade(this, SPManager.getInstance().isWelcome() ?
                WelcomeActivity.class : MainActivity.class);
        finish();
    }

    @Override
    public void showAsoSplash(Advertisement advertisement) {
        // The skip label is shown and the placeholder removed from layout before the aso image
        // loads.
        skipView.setVisibility(View.VISIBLE);
        splashHolder.setVisibility(View.GONE);
        //display the advertisement
        LogUtil.i(getClass().getSimpleName(), "广告总时间：" + advertisement.getDuration());
        // getDuration is in seconds; the countdown ends the ad through next() at zero.
        countDown(advertisement.getDuration());
        // The postion id string must parse as an int, or parseInt throws NumberFormatException
        // here and in the click handler.
        mPresent.adRecord(ASO_AD_REQUEST_RESULT, 3,
                advertisement.getAdid(), Integer.parseInt(advertisement.getPostion_id()), 1, advertisement.getDelivery_type());

        View aso_splash = LayoutInflater.from(SplashActivity.this).inflate(R.layout.ad_aso, container, false);
        ImageView imageView = aso_splash.findViewById(R.id.adImage);
        container.addView(aso_splash);
        LogUtil.d(getClass().getSimpleName(), advertisement.getImg_vertical());
        // The application context ties this Glide request to the app's lifecycle rather than this
        // activity's.
        Glide.with(getApplication()).load(advertisement.getImg_vertical()).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the countdown keeps it from going home while the detail page is open;
                // onActivityResult continues after the page closes.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                mPresent.adRecord(ASO_AD_CLICK, 1003,
                        advertisement.getAdid(), Integer.parseInt(advertisement.getPostion_id()), 1, advertisement.getDelivery_type());
                //load the advertisement detail
                showAdvertisement(advertisement);
            }
        });
    }

    @Override
    public void showBaiduSplash(String appId, String adId) {
        // The SDK loads the ad into container and reports through listener; the instance is kept
        // so onDestroy can destroy it.
        splashAd = new SplashAd(this, container, listener, adId, true);
    }

    //腾讯广告
    private SplashADListener mSplashADListener = new SplashADListener() {

        // Tencent GDT callbacks: dismissal goes through next() like the aso ad, no ad records
        // REQUEST_FAIL and leaves with reason 7, and presentation also shows the skip label.
        @Override
        public void onADDismissed() {
            Log.i("RSplashActivity", "onAdDismissed");
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            LogUtil.d(getClass().getSimpleName(), "adError code " + error.getErrorCode() + "aderrorMessage" + error.getErrorMsg());
            mPresent.adResultRecord(REQUEST_FAIL, 1003,
                    AdvertisementManager.getInstance(getApplicationContext()).getStartOpenScreenPositionId(), 4, "");
            goHome(7);
        }

        @Override
        public void onADPresent() {
            skipView.setVisibility(View.VISIBLE);
            mPresent.adResultRecord(PRESENT_SUCCESS, 1003,
                    AdvertisementManager.getInstance(getApplicationContext()).getStartOpenScreenPositionId(), 4, "");
            splashHolder.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onADClicked() {
            Log.i("RSplashActivity", "onADClicked");
            mPresent.adRecord(AD_CLICK, 1003,
                    AdvertisementManager.getInstance(getApplicationContext()).getAdId(),
                    AdvertisementManager.getInstance(getApplicationContext()).getStartOpenScreenPositionId(), 4, "");
        }

        @Override
        public void onADTick(long millisUntilFinished) {
            // Rounds to the nearest second, e.g. 2600 ms left shows "跳过 3".
            skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
        }
    };

    @Override
    public void showGdtSplash(String appId, String adId) {
        // skipView is handed to the SDK as its skip container, and 3000 is passed as the fetch
        // delay.
        this.fetchSplashAD(this, container, skipView, appId, adId, mSplashADListener, 3000);
    }

    /**
     * Constructing SplashAD starts the fetch; the object is not kept, so the listener is the only
     * way back.
     */
    void fetchSplashAD(Activity activity, ViewGroup container, View skipContainer,
                       String appId, String adId, SplashADListener adListener, int fetchDelay) {
        //拉取广点通开屏广告
        new SplashAD(activity, container, skipContainer, appId, adId, adListener, fetchDelay);
    }

    private void jumpWhenCanClick() {
        Log.d("test", "this.hasWindowFocus():" + this.hasWindowFocus());

        // Goes home only on the second call since the last pause; a first call, or one while
        // paused, just arms the flag, and onResume then completes the jump.
        if (canJumpImmediately) {
            goHome(10);
        } else {
            canJumpImmediately = true;
        }
    }

    /**
     * 倒计时广告总时长
     */
    private void countDown(int splashTime) {
        skipView.setText(String.format(SKIP_TEXT, splashTime));
        // Ticks come every second and the integer division truncates, e.g. 2999 ms left shows 2.
        countDownTimer = new CountDownTimer(splashTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                LogUtil.i(getClass().getSimpleName(), "广告剩余时间：" + time);
                skipView.setText(String.format(SKIP_TEXT, time));
            }

            @Override
            public void onFinish() {
                skipView.setText(String.format(SKIP_TEXT, 0));
                // Goes home now if resumed; while paused, onResume finishes the jump.
                next();
            }
        };
        countDownTimer.start();
    }

    /**
     * load the advert detail in SharedWebActivity
     * @param advertisement
     */
    private void showAdvertisement(Advertisement advertisement) {
        ConfigH5Model model = new ConfigH5Model();
        model.setUrl(advertisement.getLink());
        model.setName("");
        // Opens the ad link with a request code; onActivityResult goes on when it closes.
        IntentUtils.startActivityForResult(this, SharedWebActivity.class, model, ASO_AD_REQUEST_CODE);
    }

    private void next() {
        // Goes home when canJump is already armed; otherwise only arms it, so a second call or the
        // next onResume goes home.
        if (canJump) {
            goHome(11);
        } else {
            canJump = true;
        }
    }

    /**
     * The remaining base-view methods are left empty; this screen shows no messages, errors or
     * loading views.
     */
    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void onError(int code, String message) {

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
    public void hideSoftKeyboard() {

    }
}
