/*
 * Bootstraps the app and serves as a process-wide hub for screen-level state. In the main process
 * only, onCreate starts the third-party SDKs, location updates, a network-change receiver and the
 * stored-user check, then registers itself for activity lifecycle callbacks. Those callbacks keep
 * a list of live activities, whose last entry is the "current" activity, and a count of started
 * activities, whose moves to 1 and to 0 mark the app entering the foreground and the background.
 * Three visibility flags, for the call, in-room and sound-quality floating windows, are global;
 * every started activity gets the matching overlay view injected into its content, and the hide
 * methods strip those views from every tracked activity. The class also rewrites theme colors for
 * non-default themes and reports the user's city and province when they change.
 */
package com.yn.club.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.multidex.MultiDex;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.aitangba.swipeback.ActivityLifecycleHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bilibili.magicasakura.utils.ThemeUtils;
import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.ishumei.smantifraud.SmAntiFraud;
import com.maxi.audiotools.IMAudioManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yn.club.R;
import com.yn.club.base.broadcast.NetWorkStateReceiver;
import com.yn.club.base.compent.im.ImManager;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.SystemConfigManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.service.ApplicationObserverService;
import com.yn.club.base.util.ChannelUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.LogUtils;
import com.yn.club.base.util.ThemeHelper;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.ui.activity.PreEneterRoomActivity;
import com.yn.club.groupchatroom.ui.activity.RoomActivity;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.club.soundquality.interfaces.HttpRequestCallBack;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.model.RandomRecommandModel;
import com.yn.club.soundquality.model.userinfo.VoiceLabel;
import com.yn.club.soundquality.ui.activity.SelectSexActivity;
import com.yn.club.soundquality.ui.activity.SoundQualityAudioPhoneActivity;
import com.yn.club.soundquality.ui.activity.SoundQualityRoomActivity;
import com.yn.club.soundquality.ui.dialog.RechargeDialog;
import com.yn.club.soundquality.ui.widget.SoundVoiceFloatingWindow;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.activity.LoginActivity;
import com.yn.paopao.activity.PerfectInformationActivity;
import com.yn.paopao.activity.presenter.PresenterUpdateVersion;
import com.yn.paopao.event.NetWorkReConnectedEvent;
import com.yn.paopao.event.VoiceEvent;
import com.yn.paopao.global.EngineThread;
import com.yn.paopao.interfaces.NetWorkStateChangeCallBack;
import com.yn.paopao.manager.AudioPhoneMusicManager;
import com.yn.paopao.model.system.SystemConfig;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.userinfo.UserWrapper;
import com.yn.paopao.network.Callback;
import com.yn.paopao.network.SubscriberCallBack;
import com.yn.paopao.widget.FloatingAudioPhoneWindow;
import com.yn.paopao.widget.FloatingInRoomAudioWindow;
import com.yn.paopao.widget.FloatingRoomWindow;
import com.yn.paopao.widget.dialog.OneButtonDialog;

import io.agora.AgoraAPIOnlySignal;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Serves as the application object, the theme color switcher used by ThemeUtils, the location
 * listener and a lifecycle callback, so all of that state lives on this one instance.
 */
public class PPApplication extends Application implements ThemeUtils.switchColor, AMapLocationListener, Application.ActivityLifecycleCallbacks {
    public static final String ROOT_DIR = "inuo/nice";
    public static final String TAG = "PPApplication";
    /**
     * Assigned only inside the main-process branch of onCreate, so getInstance returns null in any
     * other process of the app.
     */
    private static PPApplication mInstance;
    private IWXAPI mApi;
    //声明mlocationClient对象
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Number of activities between onStart and onStop. Zero means no activity is visible, and the
     * transitions to 1 and to 0 drive the foreground and background handling.
     */
    private int mFinalCount;
    /**
     * Wall-clock milliseconds taken at the start of onCreate, before the process check, so it is
     * set in every process.
     */
    private long startTime;//用户进入app的时间
    //记录所有活动的Activity
    private List<Activity> mActivityLists = new ArrayList<>();
    //推送ID
    private String miPushId;
    /**
     * Held so the same receiver instance that was registered can be referenced later.
     */
    private NetWorkStateReceiver netWorkStateReceiver;
    //下线提示弹框
    private OneButtonDialog mLoginOutDialog;
    /**
     * Pending flag for the offline dialog. If the dialog cannot be shown right away, the next
     * onActivityStarted picks it up through checkShowWarnForLoginOut.
     */
    private boolean isNeedShowUserOffLineDialog;
    private String mWarnForLoginOutDes;
    /**
     * Set from each successful location fix and read through getCity. It stays null until the
     * first fix arrives.
     */
    String city;
    /**
     * Replaced on every getEngineThread call.
     */
    private EngineThread mEngineThread;
    private AgoraAPIOnlySignal mAgoraAPIOnlySignal;
    private AssetManager mAssetManager;

    /**
     * When true, every started activity gets a FloatingAudioPhoneWindow overlay, except the
     * activities excluded in addFloatAudioWindow.
     */
    private boolean showFloatAudioPhoneWindow;
    private String audioFloatWindowBgUrl;

    /**
     * When true, started activities get a FloatingInRoomAudioWindow built from inRoomChannel and
     * voiceEvent, which are kept so later activities receive the same arguments.
     */
    private boolean showInRoomAudioWindow;
    private String inRoomChannel;
    private VoiceEvent voiceEvent;

    /**
     * When true, started activities get a SoundVoiceFloatingWindow overlay, and resumed activities
     * have its position refreshed.
     */
    private boolean isShowSoundAudioWindow;
    /**
     * Stops a second recommendation popup while one is already open. It is set when a popup is
     * shown and cleared when that popup is dismissed.
     */
    private boolean hasShowRecommend;

    public String getMiPushId() {
        return miPushId;
    }

    public void setMiPushId(String miPushId) {
        this.miPushId = miPushId;
    }

    public static PPApplication getInstance() {
        return mInstance;
    }

    public AgoraAPIOnlySignal getAgoraAPIOnlySignal() {
        return mAgoraAPIOnlySignal;
    }

    public int getmFinalCount() {
        return mFinalCount;
    }

    /**
     * Each call exits the existing engine thread, if there is one, then creates and starts a new
     * thread and blocks until it reports ready. Every caller therefore receives a fresh thread,
     * and any earlier reference to the old one is already exited.
     */
    public EngineThread getEngineThread() {
        if (mEngineThread != null) {
            mEngineThread.exit();
        }
        mEngineThread = new EngineThread(getApplicationContext());
        mEngineThread.start();
        mEngineThread.waitForReady();
        return mEngineThread;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startTime = System.currentTimeMillis();
        // Application.onCreate runs once in every process the app spawns. All singleton setup and
        // SDK initialization is limited to the main process, so secondary processes do none of it.
        if (MsfSdkUtils.isMainProcess(this)) {
            mInstance = this;
            StatisticsPresenter.getInstance().addClick("130-1", "0", null, null, "打开APP");
            // initUser is passed as a callback so that it runs only after UserManager has loaded
            // the stored user. Its isLogin check then sees that stored state.
            UserManager.getInstance().initUserInfo(new Action1() {
                @Override
                public void call(Object o) {
                    initUser();
                }
            });
            initUM();
            initTecentIM();
            initAgoraEngine();
            initMap();
            initJpush();
            initWx();
            talking();
            IMAudioManager.instance().init(this);
            AudioPhoneMusicManager.getInstance();
            SPManager.getInstance().setPlayMusicStatus(4176);
            // Two lifecycle callbacks are registered. The helper's callback is kept separate from
            // this class's own callbacks, which maintain the activity list and the started count.
            registerActivityLifecycleCallbacks(ActivityLifecycleHelper.build());
            // From here on, activities created during startup are added to mActivityLists and
            // counted in mFinalCount.
            registerActivityLifecycleCallbacks(this);
            initBugly();
            initShumei();
            Log.e("m_tag", "MyApplication onCreate pid is " + android.os.Process.myPid() + "=>");

            ImageLoaderUtils.init(this);
            registerNetworkChange();
            initStetho();
            StatisticsManager.getInstance().clickStatistics(1, 0, 0, "", null);
        }
    }


    private void initShumei() {
        // Compares the running process name with the package name, which is the default name of
        // the main process. This repeats the main-process guard before the anti-fraud SDK is
        // created.
        if (getCurProcessName(this).equals(getPackageName())) {
            SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
            option.setOrganization("YOUR_SHUMEI_ORGANIZATION");
            option.setChannel(ChannelUtil.getChannelID());
            SmAntiFraud.create(this, option);
            LogUtils.log("initShumei");
        }
    }

    public void talking() {
        // Turns on TalkingData logging and uncaught-exception reporting, and tags the session with
        // the channel ID read from ChannelUtil.
        TCAgent.LOG_ON = true;
        TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID", ChannelUtil.getChannelID());
        TCAgent.setReportUncaughtExceptions(true);

    }

    public IWXAPI getmApi() {
        return mApi;
    }

    /**
     * Creates the WeChat API object and registers the app ID with it. getmApi returns this object,
     * and it stays null if initWx has not run, as in non-main processes.
     */
    private void initWx() {
        //获取微信API实例
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        //将应用的appId注册到微信
        mApi.registerApp("YOUR_WX_APP_ID");
    }

    private void registerNetworkChange() {
        // The callback forwards only successful connectivity changes. A loss of connection posts
        // nothing, and a regained connection posts a NetWorkReConnectedEvent on the bus.
        netWorkStateReceiver = new NetWorkStateReceiver(new NetWorkStateChangeCallBack() {
            @Override
            public void callBack(boolean success) {
                if (success == true) {
                    onNetworkReConnected();
                }
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        // Listens for the connectivity-change broadcast through a receiver registered at runtime
        // on the application context, so it lives as long as the process.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netWorkStateReceiver, intentFilter);
    }

    private void onNetworkReConnected() {
        BusProvider.getInstance().post(new NetWorkReConnectedEvent());
    }

    /**
     * All the Beta fields below are assigned before Bugly.init at the end of the method, so they
     * are in place when the SDK starts.
     */
    private void initBugly() {
        // 设置是否自动初始化
        Beta.autoInit = true;

        //设置是否自动检查升级
        Beta.autoCheckUpgrade = true;

        //延迟初始化，单位毫秒
        Beta.initDelay = 1 * 1000;

        //设置大图标
        Beta.largeIconId = R.mipmap.ic_launcher;

        //设置小图标
        Beta.smallIconId = R.mipmap.ic_launcher;

        //设置预设置头图
        Beta.defaultBannerId = R.mipmap.ic_launcher;

        //设置sd卡的Download为更新资源保存目录
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        //不显示打断策略
        Beta.showInterruptedStrategy = false;

        //设置可显示弹窗的Activity
        Beta.canShowUpgradeActs.add(MainActivity.class);

        //自定义布局
        Beta.upgradeDialogLayoutId = R.layout.layout_upgrade_dialog;
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex in attachBaseContext, which runs before onCreate, so classes in
        // secondary dex files can load before any initialization code touches them.
        MultiDex.install(base);
    }

    /**
     * Fetches the server system config on the IO scheduler and handles it on the main thread. A
     * non-null result is stored first, and only then is updateVersion called, because it reads the
     * stored config. Errors go to an empty consumer, so a failed fetch leaves the previous config
     * and skips the version check.
     */
    private void initSystemConfig() {
        Observable<SystemConfig> configObservable = MiniRest.getInstance().getSystemConfig();
        LogUtils.log("currentThread=" + Thread.currentThread().getName());
        configObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SystemConfig>() {
            @Override
            public void accept(SystemConfig o) throws Exception {
                if (o != null) {
                    SystemConfigManager.getInstance().setSystemConfig(o);
                    updateVersion();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * 是否处于后台
     *
     * @param context
     * @return
     */
    public static boolean isBackground(Context context) {
        // Finds the process entry whose name equals the package name. Any importance other than
        // IMPORTANCE_FOREGROUND counts as background. If no entry matches, the method returns
        // false and the app is treated as foreground.
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                Log.i(context.getPackageName(), "此appimportace ="
                        + appProcess.importance
                        + ",context.getClass().getName()="
                        + context.getClass().getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(context.getPackageName(), "处于后台"
                            + appProcess.processName);
                    return true;
                } else {
                    Log.i(context.getPackageName(), "处于前台"
                            + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Runs only while the app is in the foreground. An updateType greater than 0 starts the
     * version presenter unless the user cancelled this version. Example: with updateType 2 the
     * presenter gets true as its first argument, with 1 it gets false, and with 0 nothing happens.
     */
    private void updateVersion() {
        if (!isBackground(PPApplication.getInstance().getApplicationContext())){
            if (SystemConfigManager.getInstance().getSystemConfig().getUpdateType() > 0 && !SPManager.getInstance().isCancelUpdateCurrentVersion()) {
                new PresenterUpdateVersion(SystemConfigManager.getInstance().getSystemConfig().getUpdateType() == 2, PPApplication.getInstance().getApplicationContext()).loadData(true);
            }
        }
    }

    private void initJpush() {
        // 开启调试模式
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Requests high-accuracy fixes every 2000 ms, with this class as listener. onLocationChanged
     * stops the updates once a fix carries a city, so this runs only until the first usable
     * result.
     */
    private void initMap() {
        //初始化定位
        mlocationClient = new AMapLocationClient(getApplicationContext());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Tencent IM setup is delegated entirely to ImManager, using the application context.
     */
    private void initTecentIM() {
        ImManager.getInstance().initTencentIM(this);
    }

    //初始信令系统
    private void initAgoraEngine() {
        try {
            // Creates the signalling singleton and sets the "_conn_timeout" attribute to the
            // string "30".
            mAgoraAPIOnlySignal = AgoraAPIOnlySignal.getInstance(this, "YOUR_AGORA_APP_ID");
            //设置连接超时时间
            mAgoraAPIOnlySignal.setAttr("_conn_timeout", String.valueOf(30));
        } catch (Exception e) {
            // A failure is logged and then rethrown as a RuntimeException, so onCreate aborts
            // instead of continuing without signalling.
            Log.e(getClass().getSimpleName(), Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk initTencentConfig fatal error\n" +
                    Log.getStackTraceString(e));
        }
    }

    private void initUM() {
        // 默认初始化
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", ChannelUtil.getChannelID(),
                UMConfigure.DEVICE_TYPE_PHONE, null);
        // Picks the normal Umeng scenario type after the SDK has been initialized with the channel
        // ID.
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    @Override
    public int replaceColorById(Context context, @ColorRes int colorId) {
        if (ThemeHelper.isDefaultTheme(context)) {
            return context.getResources().getColor(colorId);
        }
        String theme = getTheme(context);
        if (theme != null) {
            colorId = getThemeColorId(context, colorId, theme);
        }
        return context.getResources().getColor(colorId);
    }

    @Override
    public int replaceColor(Context context, @ColorInt int originColor) {
        if (ThemeHelper.isDefaultTheme(context)) {
            return originColor;
        }
        String theme = getTheme(context);
        // -1 marks "no mapping". It stays -1 when the theme is null or getThemeColor does not
        // recognize the color, and in both cases the incoming ARGB value is returned untouched.
        int colorId = -1;
        if (theme != null) {
            colorId = getThemeColor(context, originColor, theme);
        }
        if (colorId != -1) {
            originColor = getResources().getColor(colorId);
        }
        return originColor;
    }

    /**
     * Maps the ThemeHelper value to a resource-name prefix: 3 gives "white", 2 gives "dark", and
     * any other value gives null, which means no color replacement.
     */
    private String getTheme(Context context) {
        if (ThemeHelper.getTheme(context) == 3) {
            return "white";
        }
        if (ThemeHelper.getTheme(context) == 2) {
            return "dark";
        }
        return null;
    }

    @ColorRes
    private int getThemeColorId(Context context, @ColorRes int colorId, String theme) {
        switch (colorId) {
            case R.color.theme_color_primary: {
                colorId = context.getResources().getIdentifier(theme, "color", getPackageName());
                break;
            }
            case R.color.theme_color_primary_trans: {
                colorId = context.getResources().getIdentifier(theme + "_trans", "color", getPackageName());
                break;
            }
            case R.color.theme_color_primary_anti: {
                colorId = context.getResources().getIdentifier(theme + "_anti", "color", getPackageName());
                break;
            }
            case R.color.theme_color_primary_deep: {
                colorId = context.getResources().getIdentifier(theme + "_deep", "color", getPackageName());
                break;
            }
            case R.color.theme_color_primary_light: {
                colorId = context.getResources().getIdentifier(theme + "_light", "color", getPackageName());
                break;
            }
            case R.color.theme_color_primary_banner_unselected: {
                colorId = context.getResources().getIdentifier(theme + "_banner_unselected", "color", getPackageName());
                break;
            }
            case R.color.theme_color_primary_banner_selected: {
                colorId = context.getResources().getIdentifier(theme + "_banner_selected", "color", getPackageName());
                break;
            }
            case R.color.theme_color_primary_bg_item: {
                colorId = context.getResources().getIdentifier(theme + "_bg_item", "color", getPackageName());
                break;
            }
        }
        return colorId;
    }

    @ColorRes
    private int getThemeColor(Context context, int originColor, String theme) {
        int colorId = -1;
        switch (originColor) {
            case 0xff333333: {
                colorId = context.getResources().getIdentifier(theme, "color", getPackageName());
                break;
            }
            case 0x00f0f0f0: {
                colorId = context.getResources().getIdentifier(theme + "_trans", "color", getPackageName());
                break;
            }
            case 0xfffffffe: {
                colorId = context.getResources().getIdentifier(theme + "_anti", "color", getPackageName());
                break;
            }
            case 0xff000000: {
                colorId = context.getResources().getIdentifier(theme + "_dark", "color", getPackageName());
                break;
            }
            case 0xff959595: {
                colorId = context.getResources().getIdentifier(theme + "_light", "color", getPackageName());
                break;
            }
            case 0xffdfdfdf: {
                colorId = context.getResources().getIdentifier(theme + "_banner_unselected", "color", getPackageName());
                break;
            }
            case 0xff515151: {
                colorId = context.getResources().getIdentifier(theme + "_banner_selected", "color", getPackageName());
                break;
            }
            case 0xffffffff: {
                colorId = context.getResources().getIdentifier(theme + "_bg_item", "color", getPackageName());
                break;
            }
        }
        return colorId;
    }

    public String getCity() {
        return city;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                city = aMapLocation.getCity();//城市信息
                String province = aMapLocation.getProvince();//省信息
                // Location updates stop at the first fix that includes a city, so the city is
                // captured once per process unless startLocation is called again.
                if (city != null) {
                    //城市信息不为空就不再定位
                    mlocationClient.stopLocation();
                }
                if (UserManager.getInstance().isLogin()) {
                    // Reports only for a logged-in user, and only when the city or province
                    // differs from the last values saved in SPManager. The new values are saved
                    // before the request is sent, so the same place is never sent twice, even if
                    // the request fails.
                    if (!SPManager.getInstance().getString("city").equals(city) || !SPManager.getInstance().getString("province").equals(province)) {
                        SPManager.getInstance().setString("province", province);
                        SPManager.getInstance().setString("city", city);
                        sendLocationToService(province, city, aMapLocation.getLongitude(), aMapLocation.getLatitude());
                    }
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Sends the location on the IO scheduler with a callback whose methods are all empty, so the
     * server's response has no effect. The CompositeDisposable is a local variable and is not kept
     * anywhere.
     */
    private void sendLocationToService(String province, String city, double longitude, double latitude) {
        Observable observable = MiniRest.getInstance().reportLocation(province, city, longitude, latitude);
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add((Disposable) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SubscriberCallBack(new Callback() {
                    @Override
                    public void onSuccess(Object model) {

                    }

                    @Override
                    public void onFailure(int resultCode, String errorMsg, int requestCode) {

                    }

                    @Override
                    public void onFailure(int resultCode, String errorMsg, Object model) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                })));
    }

    /**
     * For a logged-in user, loads the profile and routes from the current top activity according
     * to is_perfect. A value of 1 opens MainActivity, 2 opens SelectSexActivity and 3 opens
     * PerfectInformationActivity. Any other value opens LoginActivity only if the phone number is
     * empty. The profile is then saved whichever branch ran, and request errors are swallowed.
     */
    public void initUser() {
        if (UserManager.getInstance().isLogin()) {
            MiniRest.getInstance().getUserInfo(UserManager.getInstance().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserWrapper>() {
                        @Override
                        public void accept(UserWrapper it) throws Exception {
                            UserInfo userInfo = it.getData();
                            if (userInfo.getIs_perfect() == 1) {
                                IntentUtils.startActivity(PPApplication.getInstance().getCurrentActivity(), MainActivity.class);
                            } else if (userInfo.getIs_perfect() == 2) {
                                IntentUtils.startActivity(getInstance().getCurrentActivity(), SelectSexActivity.class);
                            } else if (userInfo.getIs_perfect() == 3) {
                                IntentUtils.startActivity(getInstance().getCurrentActivity(), PerfectInformationActivity.class);
                            } else {
                                if (userInfo != null) {
                                    if (TextUtils.isEmpty(userInfo.getPhone_number())) {
                                        IntentUtils.startActivity(getInstance().getCurrentActivity(), LoginActivity.class);
                                    }
                                }
                            }
                            UserManager.getInstance().updateUser(userInfo);
                        }


                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (mActivityLists != null) {
            mActivityLists.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Counting onStart and onStop, rather than resume and pause, keeps the count at 1 or more
        // during a switch between activities, because the incoming activity starts before the
        // outgoing one stops.
        mFinalCount++;
        Log.e("onActivityStarted", "" + mFinalCount);
        // A count of exactly 1 means the app has just come back to the foreground. It records the
        // return, starts the observer service and refreshes the system config, which in turn may
        // trigger the version check.
        if (mFinalCount == 1) {
            StatisticsManager.getInstance().newlyAddedStatistics();
            StatisticsPresenter.getInstance().addClick("130-3", "0", null, null, "回到APP");
            ApplicationObserverService.start(PPApplication.getInstance().getApplicationContext());
            SystemConfigManager.getInstance().initSystemConfig(new Action1() {
                @Override
                public void call(Object o) {
                    initSystemConfig();
                }
            });

            if (UserManager.getInstance().isLogin()) {
                // The recommendation popup needs stored nonzero values for the last-use time (in
                // seconds) and the server threshold, no running sound-quality session, and no open
                // popup. Example: a last use at 1000 s, now at 1700 s and a threshold of 600 gives
                // 700 > 600, so the popup is requested.
                if (SPManager.getInstance().getLong("last_used_time") != 0 && SPManager.getInstance().getInteger("last_used_time_service") != 0) {
                    if (!SoundQualityManager.getInstance().isStart()) {
                        if (!hasShowRecommend && System.currentTimeMillis() / 1000 - SPManager.getInstance().getLong("last_used_time") > SPManager.getInstance().getInteger("last_used_time_service")) {
                            getRecommandPop();
                        }
                    }
                }
            }
        }
        // These run on every start, not only on the foreground transition. Each activity needs its
        // own overlay instance, so a newly started activity gets whichever windows are currently
        // flagged on, and a pending offline dialog is shown.
        addFloatAudioWindow(activity);
        addFloatInroomAudioWindow(activity, inRoomChannel, voiceEvent);
        addSoundAudioFloatWindow(activity);
        checkShowWarnForLoginOut(activity);
    }

    /**
     * Fetches a random voice profile and, on success, shows a centered popup on the current top
     * activity. A failed fetch does nothing, and hasShowRecommend stays false, so the next
     * foreground transition can try again.
     */
    private void getRecommandPop() {
        SoundQualityManager.getInstance().getRandomVoiceMsg(new HttpRequestCallBack<RandomRecommandModel>() {
            @Override
            public void success(RandomRecommandModel data) {
                hasShowRecommend = true;
                DialogUtil.showPopWindowFromCenter(getCurrentActivity(), 70, new DialogUtil.OnDialogCallBack() {
                    @Override
                    public int setLayoutId() {
                        return R.layout.pop_recommand_voice;
                    }

                    @Override
                    public void installDialog(Dialog dialog, View view) {
                        Context applicationContext = getApplicationContext();
                        TextView tv_title = view.findViewById(R.id.tv_title);
                        tv_title.setText("精选推荐");
                        view.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StatisticsPresenter.getInstance().addClick("19-5", "0", data.getId(), null, "广场-大厅-推荐声优-关闭推荐");
                                dialog.dismiss();
                            }
                        });
                        view.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StatisticsPresenter.getInstance().addClick("19-6", "0", data.getId(), null, "广场-大厅-推荐声优-拨打声优电话");
                                // Requesting the call opens AudioPhoneActivity on success. A
                                // failure with code 405 opens a RechargeDialog that shows the
                                // server message, and any other code shows that message as a
                                // toast. The popup is dismissed right after the request is sent,
                                // without waiting for the result.
                                SoundQualityManager.getInstance().requestCall(data.getId(), new HttpRequestCallBack() {
                                    @Override
                                    public void success(Object data) {
                                        IntentUtils.startActivity(getCurrentActivity(), AudioPhoneActivity.class);
                                    }

                                    @Override
                                    public void failed(int code, String message) {
                                        if (code == 405) {
                                            RechargeDialog rechargeDialog = new RechargeDialog(4, getCurrentActivity());
                                            rechargeDialog.setTvDesc(message);
                                            rechargeDialog.show();
                                        } else {
                                            ToastUtils.showLong(getCurrentActivity(), message);
                                        }
                                    }
                                }, false);
                                dialog.dismiss();
                            }
                        });
                        ImageView icon = view.findViewById(R.id.iv_img);
                        // Sets the image height to the screen width minus 90 dp. Example: at 1080
                        // px wide and density 3, this gives 1080 − 270 = 810 px.
                        icon.getLayoutParams().height = ScreenUtil.getScreenWidth(getApplicationContext()) - DensityUtil.dp2px(getApplicationContext(), 90);
                        GlideUtils.load(getApplicationContext(), data.getAvatar(), icon);
                        TextView tv_type = view.findViewById(R.id.tv_type);
                        // Only the first label is shown. Its color string is parsed with
                        // Color.parseColor and applied to the label background, which must be a
                        // GradientDrawable for the cast to work. With no labels, the view is
                        // hidden.
                        if (data.getLabel() != null && data.getLabel().size() > 0) {
                            VoiceLabel voiceLabel = (VoiceLabel) data.getLabel().get(0);
                            tv_type.setText(voiceLabel.getTitle());
                            GradientDrawable drawable = (GradientDrawable) tv_type.getBackground();
                            drawable.setColor(Color.parseColor(voiceLabel.getColor()));
                        } else {
                            tv_type.setVisibility(View.GONE);
                        }
                        TextView tv_name = view.findViewById(R.id.tv_name);
                        tv_name.setText(data.getName());
                        TextView tv_age = view.findViewById(R.id.tv_age);
                        tv_age.setText(data.getAge());
                        // Sex 0 gets the female icon on a red background and sex 1 the male icon.
                        // Any other value gets a gray background with no icon. The bounds are set
                        // to 7 dp because setCompoundDrawables draws with the bounds as given.
                        if (data.getSex() == 0) {
                            Drawable nav_up = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_femail);
                            nav_up.setBounds(0, 0, DensityUtil.dp2px(getApplicationContext(), 7), DensityUtil.dp2px(getApplicationContext(), 7));
                            tv_age.setCompoundDrawables(nav_up, null, null, null);
                            tv_age.setBackground(ContextCompat.getDrawable(applicationContext, R.drawable.shape_age_color_red_8dp));
                        } else if (data.getSex() == 1) {
                            Drawable nav_up = ContextCompat.getDrawable(applicationContext, R.drawable.icon_man);
                            nav_up.setBounds(0, 0, DensityUtil.dp2px(applicationContext, 7), DensityUtil.dp2px(applicationContext, 7));
                            tv_age.setCompoundDrawables(nav_up, null, null, null);
                            tv_age.setBackground(ContextCompat.getDrawable(applicationContext, R.drawable.shape_age_color_8dp));
                        } else {
                            tv_age.setBackground(ContextCompat.getDrawable(applicationContext, R.drawable.shape_age_color_gray_8dp));
                        }
                        TextView tv_price = view.findViewById(R.id.tv_price);
                        tv_price.setText(data.getPrice_desc());
                        // Clearing the flag on dismiss, however the popup closes, lets a later
                        // foreground transition show a new recommendation.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                hasShowRecommend = false;
                            }
                        });
                    }
                });
            }

            @Override
            public void failed(int code, String message) {

            }
        });
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Tells each floating window present in the resumed activity to refresh its position. A
        // window is skipped when its view is absent, and the sound window is also skipped when its
        // flag is off.
        updateFloatRoomWindowPosition(activity);
        updateAudioFloatRoomWindowPosition(activity);
        updateSoundAudioFloatWindowPosition(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A count back at 0 means no activity is visible. The return to the desktop is recorded,
        // the observer service stops, and the time is saved in seconds as last_used_time, which
        // onActivityStarted compares against the server threshold.
        mFinalCount--;
        Log.i("onActivityStopped", "" + mFinalCount);
        if (mFinalCount == 0) {
            //app进入后台
            StatisticsPresenter.getInstance().addClick("130-4", "0", null, null, "回到桌面");
            ApplicationObserverService.stop(PPApplication.getInstance().getApplicationContext());
            SPManager.getInstance().setLong("last_used_time", System.currentTimeMillis() / 1000);
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes only an activity that is actually tracked. When the list becomes empty, the
        // app-closed statistic is sent, which is separate from the background transition in
        // onActivityStopped.
        if (mActivityLists != null) {
            if (mActivityLists.indexOf(activity) != -1) {
                mActivityLists.remove(activity);
            }
            if (mActivityLists.isEmpty()) {
                StatisticsPresenter.getInstance().addClick("130-2", "0", null, null, "关闭APP");
            }
        }

    }

    /**
     * Shows the warning on the top tracked activity, and does nothing if no activity is alive.
     */
    public void showWarn(String content, DialogUtil.OnClickMakeTrue onClickMakeTrue) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            DialogUtil.warn(activity, content, onClickMakeTrue);
        }
    }

    public void showWarnForNextAc(String content, DialogUtil.OnClickMakeTrue onClickMakeTrue) {
        // Uses the second-to-last tracked activity, the one created just before the top. The list
        // must hold at least two activities for this index to exist.
        Activity activity = mActivityLists.get(mActivityLists.size() - 2);
        if (activity != null) {
            DialogUtil.warn(activity, content, onClickMakeTrue);
        }
    }

    /**
     * Records the message and marks the dialog as pending. It is shown right away unless the top
     * activity is RoomActivity, in which case it waits for the next onActivityStarted, which calls
     * checkShowWarnForLoginOut.
     */
    public void showWarnForLoginOut(String desc) {
        isNeedShowUserOffLineDialog = true;
        mWarnForLoginOutDes = desc;
        Activity activity = getCurrentActivity();
        if (activity != null) {
            if (!RoomActivity.class.getName().equals(activity.getClass().getName())) {
                checkShowWarnForLoginOut(activity);
            }
        }
    }

    private void checkShowWarnForLoginOut(Activity activity) {
        // The flag is cleared before the dialog is built, so each showWarnForLoginOut request
        // shows the dialog once. Dismissing an earlier dialog here also runs that dialog's dismiss
        // listener.
        if (isNeedShowUserOffLineDialog) {
            isNeedShowUserOffLineDialog = false;
            if (mLoginOutDialog != null) {
                mLoginOutDialog.dismiss();
            }
            mLoginOutDialog = new OneButtonDialog(activity, R.style.UserOffLineFragmentDialog);
            mLoginOutDialog.setTvEnsure("我知道了");
            mLoginOutDialog.setTvTitle("温馨提示");
            mLoginOutDialog.setTvDesc(mWarnForLoginOutDes);
            mLoginOutDialog.setCancelable(false);
            // When the non-cancelable dialog is dismissed, every tracked activity is finished and
            // MainActivity is launched from the application context with
            // lunch_mode_with_show_login set to 1.
            mLoginOutDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    List<Activity> activityLists = getActivityLists();
                    if (activityLists != null) {
                        for (Activity ac : activityLists) {
                            ac.finish();
                        }
                    }
                    Intent intent = new Intent(getInstance(), MainActivity.class);
                    intent.putExtra("lunch_mode_with_show_login", 1);
                    IntentUtils.startActivity(getInstance(), intent);
                }
            });
            mLoginOutDialog.show();
        }
    }

    /**
     * Returns the shown two-button dialog so the caller can dismiss it, or null when there is no
     * current activity to host it.
     */
    public Dialog showAudioAndRoomWarn(String content, DialogUtil.OnClickCallBack onClickCallBack) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Dialog dialog = DialogUtil.warnDoubleDirection(activity, content, onClickCallBack);
            return dialog;
        }
        return null;
    }

    /**
     * This is the most recently created activity that has not been destroyed, not necessarily the
     * one in the foreground. It is null before any activity is created.
     */
    public Activity getCurrentActivity() {
        if (mActivityLists != null && !mActivityLists.isEmpty()) {
            return mActivityLists.get(mActivityLists.size() - 1);
        }
        return null;
    }

    /**
     * Returns the live tracking list itself. Callers that add to it or remove from it change what
     * getCurrentActivity and the overlay loops see.
     */
    public List<Activity> getActivityLists() {
        return mActivityLists;
    }

    /**
     * Only looks up a FloatingRoomWindow by id. Nothing in this class adds that view, so the
     * method acts only on activities that added it themselves.
     */
    private void updateFloatRoomWindowPosition(Activity activity) {
        FloatingRoomWindow floatingRoomWindow = activity.findViewById(R.id.float_room_window);
        if (floatingRoomWindow != null) {
            floatingRoomWindow.updatePosition();
        }
    }

    public void showAudioWindow() {
        // The flag is set before the loop so that activities started later also receive the call
        // window through onActivityStarted.
        showFloatAudioPhoneWindow = true;
        showAllFloatAudioWindow();
    }

    private void showAllFloatAudioWindow() {
        if (mActivityLists != null && !mActivityLists.isEmpty()) {
            for (Activity activity : mActivityLists) {
                if (activity != null) {
                    addFloatAudioWindow(activity);
                }
            }
        }
    }

    /**
     * AudioPhoneActivity and PreEneterRoomActivity never get this overlay. If the activity already
     * has one, its timer is restarted instead of a second view being added. New views fill the
     * content area with MATCH_PARENT on both axes.
     */
    private void addFloatAudioWindow(Activity activity) {
        if (showFloatAudioPhoneWindow) {
            if (activity != null) {
                if (!AudioPhoneActivity.class.getName().equals(activity.getClass().getName())
                        && !PreEneterRoomActivity.class.getName().equals(activity.getClass().getName())) {
                    if (activity.findViewById(R.id.float_room_audio_window) == null) {
                        FloatingAudioPhoneWindow floatingAudioRoomWindow = new FloatingAudioPhoneWindow(activity);
                        floatingAudioRoomWindow.setId(R.id.float_room_audio_window);
                        // The background URL is read only when a window is created, so changing it
                        // later does not update windows that already exist.
                        floatingAudioRoomWindow.setBackImg(audioFloatWindowBgUrl);
                        activity.addContentView(floatingAudioRoomWindow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                    } else {
                        FloatingAudioPhoneWindow floatingAudioRoomWindow = (FloatingAudioPhoneWindow) activity.findViewById(R.id.float_room_audio_window);
                        floatingAudioRoomWindow.startTimer();
                    }
                }
            }
        }
    }

    public void hideFloatAudioRoomWindow() {
        // The flag is cleared before the views are removed, so activities started afterwards no
        // longer get the call window.
        showFloatAudioPhoneWindow = false;
        clearAudioFloatWindow();
    }

    /**
     * Each overlay is found by its fixed id and detached from its parent ViewGroup, across all
     * tracked activities.
     */
    private void clearAudioFloatWindow() {
        for (Activity activity : mActivityLists) {
            View view = (View) activity.findViewById(R.id.float_room_audio_window);
            if (view != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        }
    }

    private void updateAudioFloatRoomWindowPosition(Activity activity) {
        FloatingAudioPhoneWindow floatingAudioRoomWindow = (FloatingAudioPhoneWindow) activity.findViewById(R.id.float_room_audio_window);
        if (floatingAudioRoomWindow != null) {
            floatingAudioRoomWindow.updatePosition();
        }
    }

    public void setAudioFloatWindowBgUrl(String url) {
        this.audioFloatWindowBgUrl = url;
    }

    /**
     * 退出应用程序
     */
    public void quitApp() {
        // Goes from the top of the list down to the bottom. finish does not remove an entry right
        // away, since removal happens later in onActivityDestroyed, so the indexes stay valid
        // while the loop runs.
        int activitySize = getInstance().getActivityLists().size();
        for (int i = activitySize - 1; i >= 0; i--) {
            Activity activity = getInstance().getActivityLists().get(i);
            activity.finish();
        }
    }

    /**
     * Creates the AssetManager lazily, with double-checked locking on the AssetManager class
     * object, and returns the same instance from then on.
     */
    public AssetManager getAssetManager() {
        if (mAssetManager == null) {
            synchronized (AssetManager.class) {
                if (mAssetManager == null) {
                    mAssetManager = getApplicationContext().getResources().getAssets();
                }
            }
        }
        return mAssetManager;
    }


    public String getInRoomChannel() {
        return inRoomChannel;
    }

    /**
     * Stores the channel and event before adding the windows, so activities started later receive
     * a FloatingInRoomAudioWindow built with the same arguments.
     */
    public void showInRoomAudioWindow(String channel, VoiceEvent event) {
        showInRoomAudioWindow = true;
        inRoomChannel = channel;
        voiceEvent = event;
        showAllFloatInRoomAudioWindow(channel, event);
    }

    private void showAllFloatInRoomAudioWindow(String channelId, VoiceEvent event) {
        if (mActivityLists != null && !mActivityLists.isEmpty()) {
            for (Activity activity : mActivityLists) {
                if (activity != null) {
                    addFloatInroomAudioWindow(activity, channelId, event);
                }
            }
        }
    }

    /**
     * Unlike the call window, an existing in-room window is left as it is, without a refresh or a
     * new event, and only PreEneterRoomActivity is excluded.
     */
    private void addFloatInroomAudioWindow(Activity activity, String channelId, VoiceEvent event) {
        if (showInRoomAudioWindow) {
            if (activity != null) {
                if (activity.findViewById(R.id.float_in_room_audio_window) == null
                        && !PreEneterRoomActivity.class.getName().equals(activity.getClass().getName())) {
                    FloatingInRoomAudioWindow floatingInRoomAudioWindow = new FloatingInRoomAudioWindow(activity, channelId, event);
                    floatingInRoomAudioWindow.setId(R.id.float_in_room_audio_window);
                    activity.addContentView(floatingInRoomAudioWindow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }
    }

    /**
     * Resets the channel to an empty string and the event to null, so the data of a closed session
     * is not passed to later windows, then removes the views everywhere.
     */
    public void hideInRoomAudioWindow() {
        showInRoomAudioWindow = false;
        inRoomChannel = "";
        voiceEvent = null;
        clearInRoomAudioFloatWindow();
    }

    /**
     * Detaches every in-room overlay from its parent in each tracked activity. Activities without
     * one are skipped.
     */
    private void clearInRoomAudioFloatWindow() {
        for (Activity activity : mActivityLists) {
            View view = (View) activity.findViewById(R.id.float_in_room_audio_window);
            if (view != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        }
    }

    @Override
    public void onTerminate() {
        // Sends the app-closed statistic and detaches this listener from the location client
        // before the superclass runs. Android calls onTerminate only in emulated process
        // environments.
        StatisticsPresenter.getInstance().addClick("130-2", "0", null, null, "关闭APP");
        mlocationClient.unRegisterLocationListener(this);
        super.onTerminate();
    }


    /**
     * Adds the sound-quality overlay unless the activity is one of SoundQualityRoomActivity,
     * SoundQualityAudioPhoneActivity or PreEneterRoomActivity, or already has the view. An
     * existing window is left untouched.
     */
    private void addSoundAudioFloatWindow(Activity activity) {
        if (isShowSoundAudioWindow) {
            if (activity != null) {
                if (!SoundQualityRoomActivity.class.getName().equals(activity.getClass().getName())
                        && !SoundQualityAudioPhoneActivity.class.getName().equals(activity.getClass().getName())
                        && activity.findViewById(R.id.float_sound_audio_window) == null
                        && !PreEneterRoomActivity.class.getName().equals(activity.getClass().getName())) {
                    SoundVoiceFloatingWindow floatingVoiceWindow = new SoundVoiceFloatingWindow(activity);
                    floatingVoiceWindow.setId(R.id.float_sound_audio_window);
                    activity.addContentView(floatingVoiceWindow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    if (activity instanceof MainActivity) {
                        Log.d(TAG, "addSoundAudioFloatWindow  MainActivity");
                    }
                }
            }
        }
    }

    public void showSoundAudioFloatWindow() {
        // Sets the flag first, then adds the overlay to every tracked activity that is not
        // finishing. Activities started later get it through onActivityStarted.
        isShowSoundAudioWindow = true;
        showAllSoundAudioFloatWindow();
    }

    public void hideSoundAudioFloatWindow() {
        // Clears the flag, then removes the sound-quality overlay from every tracked activity.
        isShowSoundAudioWindow = false;
        clearSoundAudioWindow();
    }

    /**
     * Refreshes the sound window position only while the window is meant to be visible and the
     * activity actually holds one.
     */
    private void updateSoundAudioFloatWindowPosition(Activity activity) {
        if (isShowSoundAudioWindow) {
            SoundVoiceFloatingWindow floatingAudioRoomWindow = (SoundVoiceFloatingWindow) activity.findViewById(R.id.float_sound_audio_window);
            if (floatingAudioRoomWindow != null) {
                Log.d("window", "update 1");
                floatingAudioRoomWindow.updatePosition();
            }
        }
    }

    private void showAllSoundAudioFloatWindow() {
        if (mActivityLists != null && !mActivityLists.isEmpty()) {
            for (Activity activity : mActivityLists) {
                // Activities that are already finishing are skipped, so no overlay is added to a
                // screen that is being torn down.
                if (activity != null && !activity.isFinishing()) {
                    addSoundAudioFloatWindow(activity);
                }
            }
        }
    }


    /**
     * Removes the sound-quality overlay from each tracked activity that has one. Activities
     * without it are passed over.
     */
    private void clearSoundAudioWindow() {
        if (mActivityLists != null && !mActivityLists.isEmpty()) {
            for (Activity activity : mActivityLists) {
                SoundVoiceFloatingWindow voiceWindow = (SoundVoiceFloatingWindow) activity.findViewById(R.id.float_sound_audio_window);
                if (activity instanceof MainActivity) {
                    Log.d(TAG, "clearSoundAudioWindow  MainActivity");
                }
                if (voiceWindow != null) {
                    if (voiceWindow.getParent() != null) {
                        ((ViewGroup) voiceWindow.getParent()).removeView(voiceWindow);
                    }
                }
            }
        }
    }

    /**
     * Looks up this process's name by matching its pid in the running-process list, and returns
     * null when no entry matches.
     */
    String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }
    private void initStetho() {
    }
}
