/*
 * Runs startup work for the main screen. On load it may ask the view to check permissions once on
 * Android 6.0 or later, then starts separate requests for room categories, the app config and
 * device ban status. The config reply either replaces the cached JSON or, when it carries no data,
 * falls back to the cached copy. Whenever a config with a nobility URL is present, a medal list is
 * then downloaded over OkHttp into RoomMedalManager. The public methods check room existence,
 * speed dating and room entry; each forwards the success result to the view and ignores failures.
 */
package com.yn.club.main.contract.presenter;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pelvelio.www.utillibrary.LogUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.manager.ConfigManager;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.RoomTypeManager;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.main.contract.MainContract;
import com.yn.club.main.model.AmusementPageRespone;
import com.yn.paopao.model.config.ConfigJSONModel;
import com.yn.paopao.model.main.DeviceBanModel;
import com.yn.paopao.model.room.EnterRoom;
import com.yn.paopao.model.room.IsInRoomModel;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.model.room.RoomType;
import com.yn.paopao.model.space.OPSMModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class MainPresenterImpl extends BasicPresenter<MainContract.IMainView> implements MainContract.IMainPresenter {

    public MainPresenterImpl(MainContract.IMainView view) {
        super(view);
    }

    @Override
    public void loadData(boolean isPull) {
        super.loadData(isPull);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A stored flag limits the permission check to one run; the flag is set right after
            // asking, whatever the user answers.
            if (!SPManager.getInstance().getBoolean("first_request_permission")) {
                getView().checkAllPermission();
                SPManager.getInstance().setBoolean("first_request_permission", true);
            }
        }
        // getRoomType, getConfig and checkDevice each start their own request, and none waits for
        // another.
        getRoomType();
        getConfig();
        checkDevice();
        getAcConf();
    }

    private void getAcConf() {
    }

    /**
     * 获取房间分类
     */
    private void getRoomType() {
        addSubscription(ApiRest.getInstance().getAmusementPageInfo(), new NetworkSubscriberWithLoadBarAdapter<AmusementPageRespone>(getView()) {
            @Override
            public void onSuccess(AmusementPageRespone o) {
                super.onSuccess(o);
                if (null != o) {
                    // Each TypesBean becomes a RoomType from its id, converted with Long.valueOf,
                    // and its name, dynamic value and create type; the whole list then goes to
                    // RoomTypeManager.
                    List<RoomType> mRoomTypes = new LinkedList<>();
                    List<AmusementPageRespone.TypesBean> realResult = o.getTypes();
                    for (int i = 0; i < realResult.size(); i++) {
                        mRoomTypes.add(new RoomType(Long.valueOf(realResult.get(i).getId()), realResult.get(i).getName(), realResult.get(i).getDynamic(), realResult.get(i).getCreate_type()));
                    }
                    RoomTypeManager.getInstance().save(mRoomTypes, null);
                }
            }
        });
    }

    /**
     * 拉取最新的配置
     */
    private void getConfig() {
        // With no stored md5 the plain config request is sent; otherwise the stored md5 goes
        // along, and a reply without data is handled below by reusing the cached JSON.
        addSubscription(TextUtils.isEmpty(SPManager.getInstance().getString("config_md5")) ? MiniRest.getInstance().getConfig() : MiniRest.getInstance().getConfig(SPManager.getInstance().getString("config_md5")), new BasicSubscriber<ConfigJSONModel>() {
            @Override
            public void onSuccess(ConfigJSONModel o) {
                if (o != null) {
                    if (o.getData() != null) {
                        ConfigManager.getInstance().setConfig(o.getData().toJSONString());
                        // New data is applied to ConfigManager and also cached under config_json
                        // for the no-data fallback.
                        SPManager.getInstance().setString("config_json", o.getData().toJSONString());
                    } else {
                        String jsonConfig = SPManager.getInstance().getString("config_json");
                        // No data and no cache: the md5 is cleared and getConfig runs again, which
                        // reads the empty md5 at once and takes the plain-request branch before
                        // this reply's md5 is stored below.
                        if (TextUtils.isEmpty(jsonConfig)) {
                            SPManager.getInstance().setString("config_md5", "");
                            getConfig();
                        } else {
                            ConfigManager.getInstance().setConfig(jsonConfig);
                        }
                    }
                    // Stored for every non-null reply, including the no-data case.
                    SPManager.getInstance().setString("config_md5", o.getMd5());
                }
                // Runs even when the reply is null, so medals load from whatever config
                // ConfigManager already holds.
                if (ConfigManager.getInstance().getConfig() != null && ConfigManager.getInstance().getConfig().getNobility() != null) {
                    getConfigRoomMedals(ConfigManager.getInstance().getConfig().getNobility());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg, BaseBean o) {

            }
        });
    }

    private void getConfigRoomMedals(String url) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        Request request = new Request.Builder().url(url).build();
        // Calls MiniRest's OkHttp client directly; enqueue delivers the callback on an OkHttp
        // background thread, not the main thread.
        MiniRest.getInstance().getOkHttpClient()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Reads the whole body into one string, which also closes it.
                        String json = response.body().string();
                        LogUtil.i(getClass().getSimpleName(), "getConfigRoomMedals:" + json);
                        List<Medal> e = new ArrayList<Medal>();
                        try {
                            // A parse failure leaves the empty list, but parseArray can also
                            // return null (for example on a "null" body), which is replaced
                            // by an empty list below.
                            e = JSON.parseArray(json, Medal.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (e == null) {
                            e = new ArrayList<Medal>();
                        }
                        // Each medal is stamped with the current time in milliseconds before the
                        // list is stored.
                        for (int i = 0; i < e.size(); i++) {
                            e.get(i).setMedal_update(System.currentTimeMillis());
                        }
                        // An empty list is passed on as well when parsing fails or yields nothing.
                        RoomMedalManager.getInstance().update(e, null);
                    }
                });
    }

    @Override
    public void existsRoom(String bizId) {
        addSubscription(MiniRest.getInstance().existsRoom(bizId), new BasicSubscriber<IsInRoomModel>() {
            @Override
            public void onSuccess(IsInRoomModel o) {
                // The exists flag goes straight to the view; a failed request leaves the view
                // without any callback.
                getView().isRooomRealResult(o.isExists());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg, BaseBean o) {

            }
        });
    }

    @Override
    public void loginRoom(String key) {
        addSubscription(MiniRest.getInstance().speedDating(key), new BasicSubscriber<OPSMModel>() {

            @Override
            public void onCompleted() {

            }


            @Override
            public void onSuccess(OPSMModel opsmModel) {
                // The whole speedDating result goes to the view's getRoomId.
                getView().getRoomId(opsmModel);
            }

            @Override
            public void onFailure(int code, String msg, BaseBean Obj) {

            }
        });
    }

    @Override
    public void checkRoom(final String key,String pwd) {
        // key is final so the anonymous subscriber can hand it back with the result, telling the
        // view which room was checked.
        addSubscription(MiniRest.getInstance().enterRoom(key, pwd), new BasicSubscriber<EnterRoom>() {
            @Override
            public void onSuccess(EnterRoom o) {
                getView().getCheckRoom(o,key);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg, BaseBean o) {

            }
        });

    }

    private void checkDevice() {
        addSubscription(MiniRest.getInstance().getDeviceStatus(), new BasicSubscriber<DeviceBanModel>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(DeviceBanModel data) {
                // A banned device logs the user out before the view switches to the disabled
                // screen; a non-banned result does nothing.
                if (data.isBan()) {
                    UserManager.getInstance().loginOut();
                    getView().gotoDisableView();
                }
            }

            @Override
            public void onFailure(int code, String msg, BaseBean obj) {

            }

        });
    }
}
