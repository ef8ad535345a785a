/*
 * Manages ad data for the app as one shared instance, keeping ads in a local greenDAO table and
 * small settings in private SharedPreferences. Loading works in two stages.
 * loadAdvertisementConfigs subscribes to a config request, and onSuccess stores the open-screen
 * settings and collects position ids. DownloadAdvertisementService then fetches those ads and
 * hands them to saveAdvertisements, which replaces the table and notifies the registered success
 * callbacks. Callers then read ads by position id or by the open-screen type, and clicks on bound
 * views go to the listener set here.
 */
package paopao.yn.com.advertisementplatform.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

import paopao.yn.com.advertisementplatform.Callback;
import paopao.yn.com.advertisementplatform.OnClickAdvertisementListener;
import paopao.yn.com.advertisementplatform.OnDownloadAdvertisementCallBack;
import paopao.yn.com.advertisementplatform.OnDownloadAdvertisementSuccessCallBack;
import paopao.yn.com.advertisementplatform.SubscriberCallBack;
import paopao.yn.com.advertisementplatform.db.AdvertisementDao;
import paopao.yn.com.advertisementplatform.db.DaoMaster;
import paopao.yn.com.advertisementplatform.db.DaoSession;
import paopao.yn.com.advertisementplatform.service.DownloadAdvertisementService;

/**
 * Acts as its own Callback, so config results come back to onSuccess and onFailure below.
 */
public class AdvertisementManager implements Callback {

    /**
     * Name of the private SharedPreferences file that holds the platform, app id, ad id and
     * open-screen position id.
     */
    private final static String FILE_NAME = "miniAdvertisement_share";

    /**
     * Created on the first subscription, and then holds each subscription made through
     * addSubscription.
     */
    CompositeDisposable mCompositeDisposable;

    /**
     * Database file name passed to the greenDAO open helper.
     */
    private String ADV_DB_NAME = "miniAdvertisement.db";

    private static AdvertisementManager mInstance;
    private Context mContext;
    private DaoSession mDaoSession;
    private AdvertisementDao mAdvertisementDao;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * 广告点击事件
     */
    private OnClickAdvertisementListener mOnClickAdvertisementListener;
    /**
     * 广告下载执行事件
     */
    private OnDownloadAdvertisementCallBack mOnDownloadAdvertisementCallBack;
    /**
     * 广告下载完成之后调用
     */
    private List<OnDownloadAdvertisementSuccessCallBack> mOnDownloadAdvertisementSuccessCallBacks;

    /**
     * Keeps only the application context, so the shared instance does not hold an activity.
     * initGreenDao must run before the DAO is read from mDaoSession.
     */
    private AdvertisementManager(Context context) {
        mContext = context.getApplicationContext();
        initGreenDao(context.getApplicationContext());
        mAdvertisementDao = mDaoSession.getAdvertisementDao();
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mOnDownloadAdvertisementSuccessCallBacks = new ArrayList<>();
    }

    /**
     * Registers a callback that runs after each saveAdvertisements. Entries are compared by
     * reference, so registering the same object twice still notifies it once per save. Returns
     * this for chaining.
     */
    public AdvertisementManager addOnDownloadAdvertisementSuccessCallBack(OnDownloadAdvertisementSuccessCallBack onDownloadAdvertisementSuccessCallBack) {
        boolean isContain = false;
        for (OnDownloadAdvertisementSuccessCallBack callBack : mOnDownloadAdvertisementSuccessCallBacks) {
            if (callBack == onDownloadAdvertisementSuccessCallBack) {
                isContain = true;
                break;
            }
        }
        if (!isContain) {
            mOnDownloadAdvertisementSuccessCallBacks.add(onDownloadAdvertisementSuccessCallBack);
        }
        return this;
    }

    /**
     * Replaces any earlier listener. It is read only when a click happens, so setting it after a
     * view was bound still takes effect.
     */
    public AdvertisementManager setOnClickAdvertisementListener(OnClickAdvertisementListener listener) {
        mOnClickAdvertisementListener = listener;
        return this;
    }

    /**
     * The download service calls load on this callback to fetch ads, so it must be set before that
     * service runs.
     */
    public AdvertisementManager setOnDownloadAdvertisementCallBack(OnDownloadAdvertisementCallBack onDownloadAdvertisementCallBack) {
        mOnDownloadAdvertisementCallBack = onDownloadAdvertisementCallBack;
        return this;
    }

    public OnDownloadAdvertisementCallBack getOnDownloadAdvertisementCallBack() {
        return mOnDownloadAdvertisementCallBack;
    }

    /**
     * Opens or creates the ad database with write access and starts the session that the DAO comes
     * from.
     */
    private void initGreenDao(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, ADV_DB_NAME);
        Database db = devOpenHelper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();
    }

    /**
     * 获得启动开屏广告
     */
    public Advertisement getStartOpenScreenAdvertisement() {
        // Selects rows of type 1003, the type onAdConfigLoaded treats as open screen, and returns
        // the last one in the result list, or null when there are none.
        List<Advertisement> myAdvertisement = mAdvertisementDao.queryBuilder().where(AdvertisementDao.Properties.Adtype.eq(1003)).build().list();
        return myAdvertisement.size() > 0 ? myAdvertisement.get(myAdvertisement.size() - 1) : null;
    }

    /**
     * Builds the instance on the first call from that call's application context; later calls
     * return it and ignore their context.
     */
    public static AdvertisementManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (AdvertisementManager.class) {
                if (mInstance == null) {
                    mInstance = new AdvertisementManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Looks up an ad for the position without the random skip, then binds it; returns false when
     * the position has no stored ad.
     */
    public boolean showAdvertisementByView(View view, String positionId) {
        return showAdvertisementByView(view, getAdvertisementByPositionId(positionId, false));
    }

    /**
     * Only direct children of a ViewGroup are bound: each TextView gets the ad name and each
     * ImageView gets the banner loaded by Glide, while a lone ImageView also gets the banner. The
     * click listener is set on the given view whatever its type, and true is returned whenever the
     * ad is non-null.
     */
    public boolean showAdvertisementByView(View view, Advertisement advertisement) {
        if (advertisement == null) {
            return false;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View itemView = viewGroup.getChildAt(i);
                if (itemView instanceof TextView) {
                    ((TextView) itemView).setText(advertisement.getAdname());
                } else if (itemView instanceof ImageView) {
                    Glide.with(mContext).load(advertisement.getImg_banner()).into((ImageView) itemView);
                }
            }
        } else if (view instanceof ImageView) {
            Glide.with(mContext).load(advertisement.getImg_banner()).into((ImageView) view);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickAdvertisementListener != null) {
                    mOnClickAdvertisementListener.click(view, advertisement);
                }
            }
        });
        return true;
    }

    /**
     * Returns a random stored ad for the position, or null when there is none. The index is
     * Math.random() times the count, cast down; with 3 ads, a draw of 0.7 gives 2.1 and so index
     * 2.
     */
    public Advertisement getAdvertisementByPositionId(String positionId, boolean isRandom) {
        List<Advertisement> myAdvertisements = mAdvertisementDao.queryBuilder().where(AdvertisementDao.Properties.Postion_id.eq(positionId)).build().list();
        if (myAdvertisements.size() > 0) {
            Advertisement advertisement = myAdvertisements.get((int) (Math.random() * myAdvertisements.size()));
            // With isRandom set, the ad is returned only when a second draw exceeds one half, so
            // about half of such calls yield null.
            if (!isRandom || Math.random() * 2 > 1) {
                return advertisement;
            }
        }
        return null;
    }

    /**
     * Replaces the whole table with the given list, then runs each registered success callback on
     * the calling thread.
     */
    public void saveAdvertisements(List<Advertisement> advertisements) {
        mAdvertisementDao.deleteAll();
        mAdvertisementDao.insertInTx(advertisements);
        for (OnDownloadAdvertisementSuccessCallBack callBack : mOnDownloadAdvertisementSuccessCallBacks) {
            callBack.onDownloadSuccess();
        }
    }

    /**
     * Drops the "ad_platform" key and writes the value under "adv_platform"; both edits go out in
     * the same apply.
     */
    public void setAdPlatform(int adPlatform) {
        mEditor.remove("ad_platform");
        mEditor.putInt("adv_platform", adPlatform).apply();
    }

    /**
     * Reads the value written by setAdPlatform, and gives 1 when it was never set.
     */
    public int getAdPlatform() {
        mSharedPreferences.edit().remove("ad_platform");
        return mSharedPreferences.getInt("adv_platform", 1);
    }

    public void setAdAppid(String appId) {
        mEditor.putString("ad_app_id", appId).apply();
    }

    /**
     * Gives an empty string until onAdConfigLoaded has stored an app id.
     */
    public String getAdAppId() {
        return mSharedPreferences.getString("ad_app_id", "");
    }

    public void setAdid(String adId) {
        mEditor.putString("ad_ad_id", adId).apply();
    }

    public String getAdId() {
        return mSharedPreferences.getString("ad_ad_id", "");
    }

    public void setStartOpenScreenPositionId(int positionId) {
        mEditor.putInt("position_id", positionId).apply();
    }

    /**
     * Gives 0 until an open-screen config has been loaded.
     */
    public int getStartOpenScreenPositionId() {
        return mSharedPreferences.getInt("position_id", 0);
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Only a config group with a non-null list is acted on; any other result is ignored.
     */
    @Override
    public void onSuccess(Object object) {
        if (object instanceof AdvertisementConfigGroup) {
            Log.i(getClass().getSimpleName(), "AdvertisementConfigGroup:" + object);
            AdvertisementConfigGroup advertisementConfigGroup = (AdvertisementConfigGroup) object;
            if (advertisementConfigGroup.getData() != null) {
                onAdConfigLoaded(advertisementConfigGroup.getData());
            }
        }
    }

    /**
     * 广告位配置加载完成后调用，保存开屏广告配置，并拉取广告数据
     */
    private void onAdConfigLoaded(List<AdvertisementConfig> adConfigs) {
        // Collects the position ids to download as one comma-separated string.
        StringBuilder advertisementIds = new StringBuilder();
        for (AdvertisementConfig adConfig : adConfigs) {
            if (adConfig != null) {
                // A type 1003 config is the open-screen slot. Its id becomes the open-screen
                // position id, and its first order entry supplies the app id, ad id and platform.
                // Empty keys keep earlier values, and a later 1003 config overwrites an earlier
                // one.
                if (adConfig.getType() == 1003) {
                    setStartOpenScreenPositionId(adConfig.getId());
                    List<AdvertisementConfig.KeyInfo> keyInfos = adConfig.getOrder();
                    if (keyInfos != null && !keyInfos.isEmpty()) {
                        // Only the first order entry is read; an empty order list is skipped.
                        AdvertisementConfig.KeyInfo keyInfo = keyInfos.get(0);
                        if (keyInfo != null) {
                            if (!TextUtils.isEmpty(keyInfo.getKey1())) {
                                setAdAppid(keyInfo.getKey1());
                            }
                            if (!TextUtils.isEmpty(keyInfo.getKey2())) {
                                setAdid(keyInfo.getKey2());
                            }
                            setAdPlatform(keyInfo.getType());
                        }
                    }
                }
            }
            // Independently of the open-screen handling, any config whose first order entry has
            // type 1 is queued for download. For example, configs 5, 7 and 9 with first order
            // types 1, 2 and 1 give "5,9," here.
            if (adConfig != null && adConfig.getOrder() != null && !adConfig.getOrder().isEmpty()
                    && adConfig.getOrder().get(0) != null) {
                if (adConfig.getOrder().get(0).getType() == 1) {
                    advertisementIds.append(adConfig.getId()).append(",");
                }
            }
        }

        // Trims the trailing comma, so "5,9," becomes "5,9".
        if (advertisementIds.toString().endsWith(",")) {
            advertisementIds = new StringBuilder(advertisementIds.substring(0, advertisementIds.length()- 1));
        }

        // The download service starts only when at least one id was collected.
        if (!TextUtils.isEmpty(advertisementIds.toString())) {
            DownloadAdvertisementService.start(mContext, advertisementIds.toString());
        }
    }


    /**
     * A failed config load leaves the stored settings and ads unchanged.
     */
    @Override
    public void onFailure(int errorCode, String errMsg) {

    }

    /**
     * 加载广告位配置
     */
    public void loadAdvertisementConfigs(Observable<AdvertisementConfigGroup> configGroupObservable) {
        // Subscribes through the overloads below, with this manager as the result callback.
        addSubscription(configGroupObservable);
    }

    /**
     * 增加订阅，并绑定订阅后处理
     */
    private void addSubscription(Observable<?> observable) {
        //noinspection unchecked
        addSubscription(observable, new SubscriberCallBack(this));
    }

    /**
     * 增加订阅，并绑定订阅后处理
     */
    public void addSubscription(Observable<?> observable, SubscriberCallBack subscriber) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The request runs on an io thread, and its results come back on the main thread, so
        // onSuccess runs there.
        mCompositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }
}
