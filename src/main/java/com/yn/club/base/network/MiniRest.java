/*
 * Wraps the app's whole HTTP API behind one lazily created singleton. The private constructor
 * builds a single OkHttp client and a Retrofit MiniService. Every public method turns its
 * arguments, plus live state from UserManager, RoomDetailManager, SoundQualityManager and
 * SPManager, into one service call that returns an RxJava Observable. Bodies come in two shapes:
 * query-style strings wrapped in PostJsonBody, which BaseMiniInterceptor later signs and resends
 * as a form body, and multipart forms that callers pass through ComUtils.getPostBody themselves.
 * Requests under the main host URL also get common device parameters and a sign, and their cookies
 * are saved to and replayed from preferences. Room-scoped and sound-order calls need a current
 * room or order to be set before they run.
 */
package com.yn.club.base.network;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.pelvelio.www.utillibrary.LogUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.pelvelio.www.utillibrary.TimeUtil;
import com.ishumei.smantifraud.SmAntiFraud;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.SystemConfigManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.model.EntranceModel;
import com.yn.club.base.model.NewLyAddedWrapper;
import com.yn.club.base.network.Interceptor.HttpLoggingInterceptor;
import com.yn.club.base.network.converter.FastJsonConverterFactory;
import com.yn.club.base.network.ssl.SSLHelper;
import com.yn.club.base.util.ChannelUtil;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.DeviceUtil;
import com.yn.club.base.util.LogUtils;
import com.yn.club.base.util.NetUtil;
import com.yn.club.base.util.PostJsonBody;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.FristGifBean;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.groupchatroom.ui.dialog.cannon.bean.CannonConfigure;
import com.yn.club.groupchatroom.ui.dialog.cannon.bean.HelpCannonMessageBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.HelpMessageBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.LotteryGoldBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.PpcoinBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.RecordBean;
import com.yn.club.main.model.FollowPageRespone;
import com.yn.club.main.model.GangupPageListBean;
import com.yn.club.main.model.GangupPageRespone;
import com.yn.club.main.model.GroundBean;
import com.yn.club.main.model.PlayAroundPageBean;
import com.yn.club.memberMall.model.FriendItemBean;
import com.yn.club.memberMall.model.FriendListRespone;
import com.yn.club.memberMall.model.GiftItemBean;
import com.yn.club.memberMall.model.GiftListRespone;
import com.yn.club.memberMall.model.HeadwearItemBean;
import com.yn.club.memberMall.model.HomePageBean;
import com.yn.club.memberMall.model.HorseItemBean;
import com.yn.club.memberMall.model.MemberMallListRespone;
import com.yn.club.memberMall.model.MyPageBubble;
import com.yn.club.memberMall.model.TypeBean;
import com.yn.club.ranklist.model.TotalRankModel;
import com.yn.club.ranklistcp.bean.CpDataInfo;
import com.yn.club.rankliststar.bean.LovesBean;
import com.yn.club.rankliststar.bean.LuckBean;
import com.yn.club.rankliststar.bean.MedalBean;
import com.yn.club.rq.userlabel.MyLabelInfoResponeInBase;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.model.RandomRecommandModel;
import com.yn.club.soundquality.model.SoundSelectedWrapper;
import com.yn.club.soundquality.model.SoundSlectedOrderWrapper;
import com.yn.club.soundquality.model.message.SoundVoiceModel;
import com.yn.club.soundquality.model.room.AudioAnswerWrapper;
import com.yn.club.soundquality.model.room.AudioOrderInfoWrapper;
import com.yn.club.soundquality.model.room.AudioRoomBillWrapper;
import com.yn.club.soundquality.model.room.AudioRoomConfWrapper;
import com.yn.club.soundquality.model.room.HandUpWrapper;
import com.yn.club.soundquality.model.room.RejectAudioOrderWrapper;
import com.yn.club.soundquality.model.userinfo.VoiceApplyFormModel;
import com.yn.club.soundquality.model.userinfo.VoiceLibertyModel;
import com.yn.club.soundquality.model.userinfo.VoiceListenStatus;
import com.yn.club.soundquality.model.userinfo.VoiceUpAppleModel;
import com.yn.club.soundquality.model.voiceprivilege.VoicePriceChangedModel;
import com.yn.paopao.base.BaseNullBean;
import com.yn.paopao.model.AlipaySignOrder;
import com.yn.paopao.model.BaseStringBean;
import com.yn.paopao.model.CustomMsgRedPackageModelWrapper;
import com.yn.paopao.model.WXPaySignOrder;
import com.yn.paopao.model.WeChatInfo;
import com.yn.paopao.model.appoint.AppointModelWrapper;
import com.yn.paopao.model.buy.BillModelListWrapper;
import com.yn.paopao.model.buy.BuyChoice;
import com.yn.paopao.model.buy.CreateOrderModelWrapper;
import com.yn.paopao.model.buy.IdentifyWrapper;
import com.yn.paopao.model.buy.PaoPaoModelWrapper;
import com.yn.paopao.model.chat.ChatSendGiftWrapper;
import com.yn.paopao.model.chat.IsCallInRoomWrapper;
import com.yn.paopao.model.chat.RedPackageNumberWrapper;
import com.yn.paopao.model.chat.RelationIsBlackWrapper;
import com.yn.paopao.model.config.ConfigJSONModel;
import com.yn.paopao.model.contact.ContactAddFriend;
import com.yn.paopao.model.contact.ContactWrapper;
import com.yn.paopao.model.gift.GiftResp;
import com.yn.paopao.model.gift.ReceivedGiftWrapper;
import com.yn.paopao.model.ground.NewRoomResp;
import com.yn.paopao.model.hot_chat.HotChatListWrapper;
import com.yn.paopao.model.main.DeviceBanModel;
import com.yn.paopao.model.music.MusicSearchResultResp;
import com.yn.paopao.model.music.SongDetailResp;
import com.yn.paopao.model.myknapsack.MyKnapsackGiftResp;
import com.yn.paopao.model.mymedal.MyMedalResp;
import com.yn.paopao.model.mymedal.UserMedalsResp;
import com.yn.paopao.model.mymembership.MembershipTaskKindResp;
import com.yn.paopao.model.myroom.MyRoomModel;
import com.yn.paopao.model.myroom.MyRoomWrapper;
import com.yn.paopao.model.order.EvaluteTagWrapper;
import com.yn.paopao.model.order.OrderInfoListWrapper;
import com.yn.paopao.model.order.OrderPriceModelWrapper;
import com.yn.paopao.model.order.OrderRedPackageWrapper;
import com.yn.paopao.model.pay.OrderStatusModelWrapper;
import com.yn.paopao.model.personalhomepage.CancelBlackWrapper;
import com.yn.paopao.model.qualificationcertification.AddInvitationWrapper;
import com.yn.paopao.model.qualificationcertification.AptitudeListModelWrapper;
import com.yn.paopao.model.qualificationcertification.EvaluateByQualificationWrapper;
import com.yn.paopao.model.qualificationcertification.InvitationsMessageWrapper;
import com.yn.paopao.model.qualificationcertification.OrderInfoWrapper;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationInfoBaseResp;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationInfoResp;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationResp;
import com.yn.paopao.model.qualificationcertification.ServicePriceSettingResp;
import com.yn.paopao.model.qualificationcertification.StatusWrapper;
import com.yn.paopao.model.qualificationcertification.SwitchServiceReceiptResp;
import com.yn.paopao.model.room.CollectRoomModel;
import com.yn.paopao.model.room.CollectRoomModelWrapper;
import com.yn.paopao.model.room.CreateRoomWrapper;
import com.yn.paopao.model.room.EnterRoom;
import com.yn.paopao.model.room.IsInRoomModel;
import com.yn.paopao.model.room.RoomAudioForBusinessMenResp;
import com.yn.paopao.model.room.RoomBaseInfo;
import com.yn.paopao.model.room.RoomBlackListWrapper;
import com.yn.paopao.model.room.RoomCapitalDetailResp;
import com.yn.paopao.model.room.RoomClickUserInfo;
import com.yn.paopao.model.room.RoomCreatableResp;
import com.yn.paopao.model.room.RoomManagerResp;
import com.yn.paopao.model.room.RoomMicrosInfo;
import com.yn.paopao.model.room.RoomTypeResp;
import com.yn.paopao.model.room.RoomTypeResp2;
import com.yn.paopao.model.room.SendHornResp;
import com.yn.paopao.model.room.UpdateRoomWrapper;
import com.yn.paopao.model.room.UserOnlineResp;
import com.yn.paopao.model.room.UserRankResp;
import com.yn.paopao.model.room.UserUpMicroWaitingByQueueResp;
import com.yn.paopao.model.search.SearchModelWrapper;
import com.yn.paopao.model.space.CityWrapper;
import com.yn.paopao.model.space.GroundItemMsgWrapper;
import com.yn.paopao.model.space.OPSMModel;
import com.yn.paopao.model.statistics.Statistics;
import com.yn.paopao.model.system.SystemConfig;
import com.yn.paopao.model.userinfo.AttentionWrapper;
import com.yn.paopao.model.userinfo.CancelAttentionWrapper;
import com.yn.paopao.model.userinfo.CommentListWrapper;
import com.yn.paopao.model.userinfo.ExplainLevelWrapper;
import com.yn.paopao.model.userinfo.GetBlackWrapper;
import com.yn.paopao.model.userinfo.IsNickNameSameModel;
import com.yn.paopao.model.userinfo.MyLevelModelWrapper;
import com.yn.paopao.model.userinfo.QQModel;
import com.yn.paopao.model.userinfo.ReportUserWrapper;
import com.yn.paopao.model.userinfo.StartReceiptResp;
import com.yn.paopao.model.userinfo.UpdateUserPropertyResp;
import com.yn.paopao.model.userinfo.UploadAvatarResponse;
import com.yn.paopao.model.userinfo.UploadUserImgWrapper;
import com.yn.paopao.model.userinfo.UserImgsWrapper;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.userinfo.UserWrapper;
import com.yn.paopao.model.userinfo.VCodeModel;
import com.yn.paopao.model.wallet.BindAliCountModelWrapper;
import com.yn.paopao.model.wallet.IdenModelWrapper;
import com.yn.paopao.model.wallet.MyWalletRespWrapper;
import com.yn.paopao.model.wallet.WithDrawInfoWrapper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds only the client and the service built once in the constructor. Each public method fixes
 * its arguments at the moment it is called, reading user, room and order state then. The common
 * parameters that BaseMiniInterceptor adds are read later, when the request is actually sent.
 */
public class MiniRest {
    /**
     * Prefix test for the whole client. BaseMiniInterceptor and both cookie interceptors act only
     * on URLs that start with this string. Retrofit also uses it as the base, which Retrofit
     * requires to end with a slash. A request to any other host skips signing, common parameters
     * and cookies.
     */
    public static final String POPO_HOST_END_POINT = "https://api.club.example/";
    public static final String POPO_HOST_STATISTICS = "http://stats.club.example/";
    /** System property naming a server on this machine that takes every request of the app instead of the hosts above. */
    public static final String LOCAL_SERVER = "club.server";

    private static final long CACHE_AGE_SEC = 0;
    /**
     * 48 hours in seconds: 60 * 60 * 48 = 172800. This is the max-stale window that the offline
     * branch of mRewriteCacheControlInterceptor puts in Cache-Control.
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 48;
    private static final long CONNECT_TIMEOUT = 30;
    /**
     * Seconds. The constructor uses this one value for both the connect and the read limit, so a
     * stalled server fails a call after 30 s, either while connecting or while waiting for
     * response bytes.
     */
    private static final int DEFAULT_TIMEOUT = 30;
    /**
     * Seconds allowed while the request body is being written, which covers the multipart image
     * and audio uploads built below.
     */
    private static final long WRITE_TIMEOUT = 120;

    /**
     * Content type that BaseMiniInterceptor gives every POST body it rebuilds, so a PostJsonBody
     * string reaches the server form-encoded, whatever type it carried before.
     */
    private static final String MEDIA_TYPE_STRING = "application/x-www-form-urlencoded";

    /************************** service **************************/
    private MiniService miniService;
    private OkHttpClient okHttpClient;

    /**
     * Hands out the shared client. Anything built on it inherits the signing, cookie, local-server
     * and logging interceptors, since they are part of the built client.
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Appended to a seconds timestamp and passed to ComUtils.encode2hex to form the sign field of
     * the statistics requests. That same timestamp must be sent with the sign, which is why each
     * method computes the timestamp once and reuses it.
     */
    public static final String private_key = "PRIVATE_KEY";

    /**
     * Application interceptors run in the order they are added: BaseMiniInterceptor sees the
     * request first and the local-server rewrite last, and responses pass back through them in
     * reverse. If the rewrite ran earlier, the host-prefix checks of the others would fail for
     * every rerouted request.
     */
    private MiniRest() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        // Outermost interceptor. The request it rebuilds, with common query parameters, sign and
        // form body, is what the cookie interceptors and the network handle next.
        builder.addInterceptor(new BaseMiniInterceptor());
        //存取cookie
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The request goes out first. Set-Cookie is read from the response on its way
                // back, and only when the original request URL carries the host prefix.
                Response originalResponse = chain.proceed(chain.request());
                if (chain.request().url().toString().startsWith(getHostUrl())) {
                    List<String> cookies = originalResponse.headers("Set-Cookie");
                    // OkHttp returns an empty list rather than null when the header is absent, so
                    // the size test is what skips responses without cookies.
                    if (cookies != null && cookies.size() > 0) {
                        //拼接cookies
                        String cookieStr = "";
                        for (int i = 0; i < cookies.size(); i++) {
                            if (i > 0) {
                                cookieStr += "; ";
                            }
                            // Keeps only the name=value part of each header. Example: headers
                            // "a=1; Path=/" and "b=2; HttpOnly" give "a=1; b=2". A header without
                            // a semicolon is kept whole by split.
                            cookieStr += cookies.get(i).split(";")[0].trim();
                        }
                        // Replaces the whole stored string under key cookie, so storage holds just
                        // the cookies of the latest host response that sent any. Responses without
                        // Set-Cookie leave the stored value as it was.
                        SPManager.getInstance().setString("cookie", cookieStr);
                    }
                }
                return originalResponse;
            }
        });

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Attaches the stored cookie string only to host-prefixed requests. Requests to
                // other hosts, and host requests while nothing is stored, go out unchanged.
                if (chain.request().url().toString().startsWith(getHostUrl())) {
                    String cookie = SPManager.getInstance().getString("cookie");
                    if (!StringUtil.isEmpty(cookie)) {
                        Request.Builder builder = chain.request().newBuilder();
                        // header() replaces any Cookie header already on the request rather than
                        // adding a second one.
                        Request request = builder.header("Cookie", cookie).build();
                        return chain.proceed(request);
                    } else {
                        return chain.proceed(chain.request());
                    }
                } else {
                    return chain.proceed(chain.request());
                }
            }
        });

        // Last: the signing and cookie checks above see the URL the app names; the setting club.server then moves it.
        builder.addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().url(localized(chain.request().url().toString())).build()));
        // Added after the local-server rewrite, so when logging is on it records the final URL,
        // headers and body as sent.
        debug(builder);
        //https
        if ("club".equals("club")) {
            // The condition compares two equal literals, so this always runs. The socket factory
            // comes from SSLHelper.setCertificates, and host names are checked by
            // UnSafeHostnameVerifier, which logs and then defers to the platform's default
            // verifier.
            builder.sslSocketFactory(SSLHelper.setCertificates()).hostnameVerifier(new UnSafeHostnameVerifier());
        }
        okHttpClient = builder.build();
        // FastJsonConverterFactory maps response bodies onto the bean types declared in
        // MiniService. RxJava2CallAdapterFactory makes each service method return a cold
        // Observable: no request is sent until subscription, and each new subscription issues its
        // own call.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(getHostUrl())
                .callFactory(okHttpClient)
                .build();
        miniService = retrofit.create(MiniService.class);
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class. The JVM runs
     * that initializer once, even if several threads call getInstance at the same moment.
     */
    private static class SingletonHolder {
        private static final MiniRest INSTANCE = new MiniRest();
    }

    private Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Online: max-age=0 on the request asks for a fresh response. The same header on the
            // response marks any stored copy as stale at once, so stored copies matter only in the
            // offline branch.
            if (NetUtil.isConnected(PPApplication.getInstance())) {
                request = request.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, max-age=0")
                        .build();
                Response originalResponse = chain.proceed(request);
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, max-age=0")
                        .build();
            } else {
                //离线时只读缓存
                request = request.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)//离线缓存在48小时内
                        .build();
                // Offline: only-if-cached forbids the network, and max-stale accepts stored copies
                // up to 172800 s old. When no stored copy qualifies, OkHttp answers with a 504
                // response instead of throwing.
                Response originalResponse = chain.proceed(request);
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)
                        .build();
            }
        }
    };

    private void debug(OkHttpClient.Builder builder) {
        // Logging is added only when the installed app has FLAG_DEBUGGABLE set. Release builds
        // return here and add nothing.
        if ((PPApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return;
        }
        // Uses the project's logging interceptor at BODY level. Because it is added last, it sits
        // inside every other application interceptor.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(interceptor);
    }

    /**
     * Entry point for every caller. The first call runs the constructor, which reads PPApplication
     * for the debuggable flag, so the application instance must exist by then.
     */
    public static MiniRest getInstance() {
        return MiniRest.SingletonHolder.INSTANCE;
    }

    /**
     * Sends the logged-in user's id first and targetUid second.
     */
    public Observable<BaseBean<Void>> agreeAddFriends(String targetUid) {
        return miniService.agreeAddFriends(UserManager.getInstance().getUserId(), targetUid);
    }

    public Observable<WXPaySignOrder> getWXSignOrder(BuyChoice bcs, int payType) {
        String bodyString = "";
        LogUtils.log("bodyString=" + bodyString);
        RequestBody requestBody = PostJsonBody.create(bodyString);
        return miniService.getWXSignOrder(requestBody);
    }

    public Observable<AlipaySignOrder> getAlipaySignOrder(BuyChoice bcs, int payType) {
        String bodyString = "";
        LogUtils.log("bodyString=" + bodyString);
        RequestBody requestBody = PostJsonBody.create(bodyString);
        return miniService.getAlipaySignOrder(requestBody);
    }

    /**
     * Logged-in users get the code for binding a phone to their account, sent with their user id.
     * Otherwise the plain login code is requested with the phone number alone.
     */
    public Observable<VCodeModel> getVCode(String phoneNumber) {
        if (UserManager.getInstance().isLogin()) {
            return miniService.getBindVCode(UserManager.getInstance().getUserId(), phoneNumber);

        } else {
            return miniService.getVCode(phoneNumber);
        }
    }


    public Observable<UserWrapper> checkVCode(String phoneNumber, String verifyCode) {
        // Read up front because the login branch sends its value and, when that value is wifi, the
        // connected network name.
        com.pelvelio.www.utillibrary.NetUtil.NetWorkType type = com.pelvelio.www.utillibrary.NetUtil.getNetworkType(PPApplication.getInstance().getApplicationContext());

        if (UserManager.getInstance().isLogin()) {
            //已登录时走绑定手机号
            return miniService.checkBindVCode(phoneNumber, verifyCode, UserManager.getInstance().getUserId());

        } else {
            // The login path sends the device profile in a fixed positional order: app name from
            // resources, literal version 1.2.2, device name, udid from preferences, network type,
            // package name, model, product paopao and OS version. Then comes the Wi-Fi name,
            // filled only when the type value equals wifi and otherwise empty. Last are SIM
            // present and charging, each as "1" or "0". MiniService's parameter order must match
            // this list.
            return miniService.checkVCode(phoneNumber,
                    verifyCode,
                    "android",
                    PPApplication.getInstance().getString(R.string.app_name),
                    "1.2.2",
                    DeviceUtil.getDeviceName(),
                    SPManager.getInstance().getUdid(),
                    type.value,
                    "com.yn.club",
                    DeviceUtil.getDeviceModel(),
                    "paopao",
                    DeviceUtil.getOsverName(),
                    type.value.equals("wifi") ? com.pelvelio.www.utillibrary.NetUtil.getConnectWifiName(PPApplication.getInstance().getApplicationContext()) : "",
                    DeviceUtil.hasSimCard(PPApplication.getInstance()) ? "1" : "0",
                    SPManager.getInstance().getElectricState() ? "1" : "0"
            );
        }
    }

    /**
     * The profile setters each send the current user's id with one field. They change nothing
     * locally; refreshing UserManager data is left to the subscriber.
     */
    public Observable<BaseNullBean> setSex(String sex) {
        return miniService.setSex(UserManager.getInstance().getUserId(), sex);
    }

    public Observable<BaseNullBean> setNickName(String nickName) {
        return miniService.setNickName(UserManager.getInstance().getUserId(), nickName);
    }

    public Observable<BaseNullBean> setUserSign(String userSign) {
        return miniService.setUserSign(UserManager.getInstance().getUserId(), userSign);
    }

    public Observable<BaseNullBean> setJobs(String jobs) {
        return miniService.setJobs(UserManager.getInstance().getUserId(), jobs);
    }

    public Observable<BaseNullBean> setBirthDay(String birthDay) {
        return miniService.setBirthDay(UserManager.getInstance().getUserId(), birthDay);
    }

    public Observable<UploadAvatarResponse> setHeadImg(String uid, File file) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        mb.addFormDataPart("id", uid);
        mb.addFormDataPart("file",
                file == null ? null : file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // Pattern shared by every multipart method here. The text fields are repeated as
        // name=value pairs joined by &, in the same order, in a string passed with the builder to
        // ComUtils.getPostBody. The builder it returns is what gets sent. File parts never appear
        // in that string, and BaseMiniInterceptor forwards multipart bodies untouched, so whatever
        // getPostBody adds is all the extra data such a request carries.
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "id=" + uid);
        return miniService.setHeadImg(builder.build());
    }

    @Deprecated
    public Observable<UserWrapper> getUserInfo(String targetUid) {
        return miniService.getUserInfo(targetUid,
                UserManager.getInstance().getUserId());
    }

    /**
     * The first argument is forwarded unchanged; the second is always the logged-in user's id.
     */
    public Observable<BaseBean<UserInfo>> getUserInfoNew(String nullStr) {
        return miniService.getUserInfoNew(nullStr,
                UserManager.getInstance().getUserId());
    }

    public Observable<UserWrapper> getOtherUserInfo(String uid) {
        // isAbove from SystemConfigManager picks between two endpoints with the same response
        // type. The same switch recurs in getRoomType, getRoomType2, speedDating, getGroundData,
        // getGroundInfo, getTotalRank, getHotTalkPageInfo and getFollowUsers, so callers never
        // choose the variant.
        if (SystemConfigManager.getInstance().isAbove()) {
            return miniService.getOtherUserInfo(uid);
        }else {
            return miniService.getOtherUserInfoP1(uid);
        }
    }


    /**
     * Same shape as setHeadImg, but the id field is always the logged-in user's.
     */
    public Observable<UploadUserImgWrapper> uploadImg(File file) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        mb.addFormDataPart("id", String.valueOf(UserManager.getInstance().getUserId()));
        mb.addFormDataPart("file",
                file == null ? null : file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "id=" + UserManager.getInstance().getUserId());
        return miniService.uploadImg(builder.build());
    }

    public Observable<UserImgsWrapper> getUserImgs() {
        return miniService.getUserImgs(UserManager.getInstance().getUserId());
    }

    public Observable<BaseNullBean> delUserImgs(String id) {
        return miniService.delUserImgs(id);
    }


    /**
     * Creates a room from a RoomBaseInfo. The icon part is added only when an image file is set,
     * while creator_id, name, notice, type and password are always sent.
     */
    public Observable<CreateRoomWrapper> createRoomMakeTrue(RoomBaseInfo roomBaseInfo) {

        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (roomBaseInfo.getImg() != null) {
            mb.addFormDataPart("icon",
                    roomBaseInfo.getImg().getName(),
                    RequestBody.create(MediaType.parse("image/*"), roomBaseInfo.getImg()));
        }
        mb.addFormDataPart("creator_id", String.valueOf(UserManager.getInstance().getUserId()));
        mb.addFormDataPart("name", roomBaseInfo.getName());
        mb.addFormDataPart("notice", roomBaseInfo.getNotice());
        mb.addFormDataPart("type", String.valueOf(roomBaseInfo.getType()));
        mb.addFormDataPart("password", roomBaseInfo.getPassword());
        // Mirror of the five text parts, in the same order. The icon is left out, as every file
        // part is.
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "creator_id=" + UserManager.getInstance().getUserId()
                + "&name=" + roomBaseInfo.getName()
                + "&notice=" + roomBaseInfo.getNotice()
                + "&type=" + roomBaseInfo.getType()
                + "&password=" + roomBaseInfo.getPassword());
        return miniService.createRoomMakeTrue(builder.build());
    }

    public Observable<BaseBean<RoomDetail>> roomDetail(String roomId) {
        return miniService.roomDetail(roomId);
    }


    public Observable<RoomTypeResp> getRoomType() {
        if (SystemConfigManager.getInstance().isAbove()) {
            return miniService.getRoomType();
        } else {
            return miniService.getRoomTypeP1();
        }
    }

    public Observable<BaseBean<RoomTypeResp2>> getRoomType2() {
        if (SystemConfigManager.getInstance().isAbove()) {
            return miniService.getRoomType2();
        } else {
            return miniService.getRoomType2P1();
        }
    }


    /**
     * @param attrName  属性名
     * @param attrValue 属性值
     * @param roomId    房间号
     */
    public Observable<UpdateRoomWrapper> updateRoomBaseInfo(String attrName, String attrValue, Long roomId) {
        // Needs a current room in RoomDetailManager that has a creator, since creator_id comes
        // from there rather than from roomId. attrName and attrValue become one extra pair.
        // Example: attrName notice, attrValue hi, room 7, creator 3 and user 9 give
        // id=7&creator_id=3&uid=9&notice=hi.
        String bodyString = "id=" + roomId + "&creator_id=" + RoomDetailManager.getInstance().getCurrentRoom()
                .getCreator().getId() + "&uid=" +
                UserManager.getInstance().getUserId() + "&" + attrName + "=" + attrValue;
        LogUtils.log("bodyString=" + bodyString);
        // Wrapped in PostJsonBody so BaseMiniInterceptor recognises it, adds the common query
        // parameters and sign, and resends the string as a form body. Every PostJsonBody method
        // below relies on this.
        RequestBody requestBody = PostJsonBody.create(bodyString);
        return miniService.updateRoomBaseInfo(requestBody);
    }


    public Observable<UpdateRoomWrapper> updateRoomImg(File icon, Long roomId) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The icon is optional; without it only id and uid are posted.
        if (icon != null) {
            mb.addFormDataPart("icon", icon.getName(), RequestBody.create(MediaType.parse("image/*"), icon));
        }
        mb.addFormDataPart("id", String.valueOf(roomId));
        mb.addFormDataPart("uid", UserManager.getInstance().getUserId());

        MultipartBody.Builder builder = ComUtils.getPostBody(mb, ("id=" + roomId + "&uid=" + UserManager.getInstance()
                .getUserId()));
        return miniService.updateRoomImg(builder.build());
    }


    public Observable<QualificationCertificationResp> getQualificationCertification(String qualificationId) {
        return miniService.getQualificationCertification(qualificationId);
    }

    public Observable<MyLabelInfoResponeInBase> getMyLabel(String uid) {
        return miniService.getMayLabel(uid);
    }

    public Observable<InvitationsMessageWrapper> startInvateorder(int gold, String qualifactionsId, String sellerUid
            , Long apointTime, String buyerUid, int num, String shape, String skill, String label) {
        // Platform, the literal version 1.2.2 and the channel from ChannelUtil are placed ahead of
        // the caller's order fields, in the order MiniService declares.
        return miniService.startInvateorder(
                "android",
                "1.2.2",
                ChannelUtil.getChannelID(),
                gold, qualifactionsId, sellerUid, apointTime, buyerUid, num, shape, skill, label);
    }

    public Observable<OrderPriceModelWrapper> getOrderPrice(String qualifactionsId, String sellerUid
            , String buyerUid, Long appointTime, int num, String shape) {

        // The body is a query-style string of the six order fields. appointTime joins it through
        // string concatenation, so its decimal value is sent as it is.
        String bodyString = "qualifications_id=" + qualifactionsId +
                "&seller_uid=" + sellerUid +
                "&buyer_uid=" + buyerUid +
                "&appointed_time=" + appointTime +
                "&number=" + num +
                "&shape=" + shape;
        RequestBody requestBody = PostJsonBody.create(bodyString);
        return miniService.getOrderPrice(requestBody);
    }

    public Observable<StatusWrapper> changeOrderStatu(Long orderId, int actionCode, String reason) {
        return miniService.changeOrderStatu(UserManager.getInstance().getUserId(), orderId, actionCode, reason);
    }


    /**
     * Free seat-taking: the current user fills both id arguments, with type 1. upMicro lets the
     * caller set all three values.
     */
    public Observable<BaseBean<List<Void>>> upMicroFree(Long roomId, Integer micPos) {
        return miniService.upMicro(UserManager.getInstance().getUserId(),
                UserManager.getInstance().getUserId(),
                1, roomId, micPos);
    }

    public Observable<BaseBean<List<Void>>> upMicro(String attriUserId, String createrId, int microType,
                                                    Long roomId, Integer micPos) {
        return miniService.upMicro(attriUserId, createrId, microType, roomId, micPos);
    }


    public Observable<BaseBean<Void>> upMicroByQueue(Long roomId, Integer micPos) {
        return miniService.upMicroByQueue(UserManager.getInstance().getUserId(), roomId, micPos);
    }

    public Observable<BaseBean<Void>> cancelUpMicroByQueue(String roomId, int position, Long queueId) {
        return miniService.cancelUpMicroByQueue(UserManager.getInstance().getUserId(), roomId, position, queueId);
    }

    public Observable<BaseBean<List<Void>>> offMicro(String attrUid, Long roomId, int micPos, int type) {
        return miniService.offMicro(UserManager.getInstance().getUserId(), attrUid, roomId, micPos, type);
    }

    public Observable<MusicSearchResultResp> searchMusic(String keyword, int page) {
        // Music searches and song lookups both send the current network type's value string along
        // with the query.
        com.pelvelio.www.utillibrary.NetUtil.NetWorkType type = com.pelvelio.www.utillibrary.NetUtil.getNetworkType(PPApplication.getInstance().getApplicationContext());
        return miniService.searchMusic(keyword, page,
                type.value);
    }

    public Observable<SongDetailResp> getSongDetail(String songId) {
        com.pelvelio.www.utillibrary.NetUtil.NetWorkType type = com.pelvelio.www.utillibrary.NetUtil.getNetworkType(PPApplication.getInstance().getApplicationContext());
        return miniService.getSongDetail(songId, type.value);
    }

    public Observable<OrderInfoWrapper> queryMutualOrder(String uid, String targetId) {
        return miniService.queryMutualOrder(uid, targetId);
    }


    public Observable<OrderInfoListWrapper> getOrderList(int orderState, String orderType) {
        return miniService.getOrderList(UserManager.getInstance().getUserId(), orderState, orderType);
    }

    public Observable<SendHornResp> sendHornMsg(String msg, Long targetRoomId, String verifyCode) {
        return miniService.sendHornMsg(UserManager.getInstance().getUserId()
                , msg, targetRoomId, verifyCode);
    }


    public Observable<GiftResp> getGifts() {
        return miniService.getGifts(UserManager.getInstance().getUserId());
    }

    public Observable<BaseBean<Void>> sendGift(Long roomId, String giftId, String[] targetUidList
            , int[] itemNumList, Long publicScreen, int kindId) {
        return miniService.sendGift(roomId, giftId, targetUidList, itemNumList, publicScreen, kindId);
    }

    public Observable<BaseBean<Void>> setRoomConfig(String attrJson, int open) {
        // Room-scoped calls such as this one read the room id from
        // RoomDetailManager.getCurrentRoom(), so a current room must be set first. countDown,
        // reportRoom, getRoomManagers and the rank and online lists work the same way.
        return miniService.setRoomConfig(UserManager.getInstance().getUserId(),
                RoomDetailManager.getInstance().getCurrentRoom().getId(), attrJson, open);
    }

    public Observable<BaseBean<List<Void>>> banMicro(Long roomId, String targetUid, int since, String reason, int time) {
        return miniService.banMicro(roomId, targetUid, since, reason, time);
    }


    public Observable<BaseBean<List<Void>>> closeMicro(Long roomId, String targetUid, int position, int status) {
        return miniService.closeMicro(roomId, targetUid, position, status);
    }

    public Observable<BaseBean<List<Void>>> setManagement(Long roomId, String targetUid, String command, int reqId) {
        return miniService.setManagement(roomId, targetUid, command, reqId);
    }


    /**
     * @param time
     * @param since true 传 1（开始），false 传 2（取消）
     */
    public Observable<BaseBean<List<Void>>> countDown(int time, boolean since) {
        return miniService.countDown(UserManager.getInstance().getUserId(), RoomDetailManager.getInstance().getCurrentRoom().getId(),
                time, since == true ? 1 : 2);
    }

    public Observable<BaseBean<List<Void>>> reportRoom(String comment, File file) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String contentPrams = "";
        // Text is optional. When present it starts the mirrored string, so the uid and channel
        // fields that follow need the & joiner added below.
        if (!StringUtil.isEmpty(comment)) {
            mb.addFormDataPart("text", comment);
            contentPrams += "text=" + comment;
        }
        if (file != null) {
            mb.addFormDataPart("icon", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        mb.addFormDataPart("uid", String.valueOf(UserManager.getInstance().getUserId()));
        mb.addFormDataPart("channel_id", String.valueOf(RoomDetailManager.getInstance().getCurrentRoom().getId()));

        // Adds & only when text came first. Example: comment spam in room 7 for user 9 gives
        // text=spam&uid=9&channel_id=7; an empty comment gives uid=9&channel_id=7.
        contentPrams = !TextUtils.isEmpty(contentPrams) ? contentPrams + "&" : contentPrams;
        contentPrams += "uid=" + UserManager.getInstance().getUserId() + "&channel_id="
                + RoomDetailManager.getInstance().getCurrentRoom().getId();

        MultipartBody.Builder builder = ComUtils.getPostBody(mb, contentPrams);
        return miniService.reportRoom(builder.build());
    }

    /**
     * @param page 页码
     */
    public Observable<RoomManagerResp> getRoomManagers(Integer page) {
        // Returns a page of managers for the current room only; no room id is taken from the
        // caller.
        return miniService.getRoomManagers(RoomDetailManager.getInstance().getCurrentRoom().getId(), page);
    }

    public Observable<BaseNullBean> evaluateOrder(Long orderId, int score, String comment, String evaTag, int action) {
        return miniService.evaluateOrder(UserManager.getInstance().getUserId()
                , orderId, score, comment, evaTag, action);
    }


    public Observable<NewRoomResp> getNewRooms() {
        return miniService.getNewRooms();
    }


    public Observable<CityWrapper> getHotCitys() {
        return miniService.getHotCitys();
    }

    public Observable<UserUpMicroWaitingByQueueResp> getUserUpMicroWaitingByQueue() {
        return miniService.getUserUpMicroWaitingByQueue(RoomDetailManager.getInstance().getCurrentRoom().getId());
    }


    /**
     * The three rank lists differ only in the service method they call; all take the current
     * room's id with the caller's page and page size.
     */
    public Observable<UserRankResp> getRankList(int page, int pageSize) {
        return miniService.getRankList(
                RoomDetailManager.getInstance().getCurrentRoom().getId(), page, pageSize);
    }

    public Observable<UserRankResp> getRankDayList(int page, int pageSize) {
        return miniService.getRankDayList(
                RoomDetailManager.getInstance().getCurrentRoom().getId(), page, pageSize);
    }

    public Observable<UserRankResp> getRankListForWeek(int page, int pageSize) {
        return miniService.getRankListForWeek(
                RoomDetailManager.getInstance().getCurrentRoom().getId(), page, pageSize);
    }


    public Observable<UserOnlineResp> getUserOnline() {
        return miniService.getUserOnline(RoomDetailManager.getInstance().getCurrentRoom().getId());
    }

    public Observable<CommentListWrapper> getCommentList(String userId, int page) {
        return miniService.getCommentList(userId, page);
    }


    public Observable<HotChatListWrapper> getChannnelList(String channelType, String sex, int page) {
        return miniService.getChannnelList(channelType, sex, page);
    }


    public Observable<BaseBean<OPSMModel>> speedDating(String targetSex) {
        if (SystemConfigManager.getInstance().isAbove()) {
            return miniService.speedDating(targetSex);
        } else {
            return miniService.speedDatingP1(targetSex);
        }
    }

    public Observable<GroundItemMsgWrapper> getGroundData(int page, int page_size) {
        if (SystemConfigManager.getInstance().isAbove()) {
            return miniService.getGroundData(page, page_size);
        } else {
            return miniService.getGroundDataP1(page, page_size);
        }
    }

    public Observable<AptitudeListModelWrapper> getQualificationsList() {
        return miniService.getQualificationsList();
    }


    public Observable<AppointModelWrapper> getAppointList(int qualificationsId, String sortType, int page) {
        // sortType is appended as it is, with no joiner of its own, so it must carry its leading
        // &. Example: id 3, page 1 and sortType "&sort=price" give
        // qualifications_id=3&page=1&sort=price. An empty or null sortType adds nothing.
        String bodyString = "qualifications_id=" + qualificationsId + "&page=" + page;
        if (!TextUtils.isEmpty(sortType)) {
            bodyString += sortType;
        }
        LogUtils.log("bodyString=" + bodyString);
        RequestBody requestBody = PostJsonBody.create(bodyString);
        return miniService.getAppointList(requestBody);
    }

    public Observable<AttentionWrapper> attention(String targetUid) {
        return miniService.attention(UserManager.getInstance().getUserId(), targetUid);
    }


    public Observable<AptitudeListModelWrapper> getConditionList() {
        return miniService.getConditionList();
    }

    public Observable<QualificationCertificationInfoBaseResp> getQualificationCertificationBaseInfoToApply(String qualificationId) {
        return miniService.getQualificationCertificationBaseInfoToApply(qualificationId);
    }


    public Observable<ContactWrapper> getAttentionList(String userId, int page) {
        return miniService.getAttentionList(userId, page);
    }

    public Observable<ContactWrapper> getBlackList(int page) {
        return miniService.getBlackList(UserManager.getInstance().getUserId(), page);
    }

    public Observable<ContactWrapper> getFansList(String userId, int page) {
        return miniService.getFansList(userId, page);
    }

    public Observable<ContactWrapper> getFriendsList(int page) {
        return miniService.getFriendsList(UserManager.getInstance().getUserId(), page);
    }

    /**
     * Unlike the other friend calls, both ids come from the caller.
     */
    public Observable<BaseNullBean> delFriends(String uid, String friends_uid) {
        return miniService.delFriends(uid, friends_uid);
    }


    public Observable<BaseBean<Void>> applyQualification(
            String qualificationsId,
            String whatCanDo,
            String professingAreas,
            String level,
            String needKnowWhat,
            String qualificationName,
            File headImgFile,
            File qualificationImgFile,
            File audioFile, long audioTime) {
        // The seven text parts are always sent; the head and skill images and the audio clip are
        // each optional.
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        mb.addFormDataPart("qualifications_id", qualificationsId);
        mb.addFormDataPart("uid", String.valueOf(UserManager.getInstance().getUserId()));
        mb.addFormDataPart("skill_detail", whatCanDo);
        mb.addFormDataPart("game_id", professingAreas);
        mb.addFormDataPart("serverce_level", level);
        mb.addFormDataPart("order_detail", needKnowWhat);
        mb.addFormDataPart("skill_title", qualificationName);


        // Mirrored copy of the seven text parts, in part order; only audio_time may be added to it
        // later.
        String contentPrams = "qualifications_id=" + qualificationsId +
                "&uid=" + UserManager.getInstance().getUserId() +
                "&skill_detail=" + whatCanDo +
                "&game_id=" + professingAreas +
                "&serverce_level=" + level +
                "&order_detail=" + needKnowWhat +
                "&skill_title=" + qualificationName;

        if (headImgFile != null) {
            mb.addFormDataPart("head",
                    headImgFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), headImgFile));
        }

        if (qualificationImgFile != null) {
            mb.addFormDataPart("skill",
                    qualificationImgFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), qualificationImgFile));
        }

        if (audioFile != null) {
            mb.addFormDataPart("audio",
                    audioFile.getName(),
                    RequestBody.create(MediaType.parse("audio/*"), audioFile));
            mb.addFormDataPart("audio_time",
                    String.valueOf(audioTime));
            // audio_time is tied to the audio part: without a file, neither the part nor this pair
            // is sent, whatever audioTime holds.
            contentPrams += "&audio_time=" + audioTime;
        }
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, contentPrams);
        return miniService.applyQualification(builder.build());
    }

    public Observable<MyWalletRespWrapper> getMyWalletInfo(int page) {
        return miniService.getMyWalletInfo(UserManager.getInstance().getUserId(), page);
    }

    public Observable<MyWalletRespWrapper> getPutForwardList() {
        return miniService.getPutForwardList(UserManager.getInstance().getUserId());
    }

    public Observable<WithDrawInfoWrapper> getWithDrawInfo(int page, int pageSize, String recordType) {
        return miniService.getWithDrawInfo(UserManager.getInstance().getUserId(), page, pageSize
                , recordType);
    }


    public Observable<ContactAddFriend> addFriends(String targetUid) {
        // Friend request from the current user (uid1) to targetUid (uid2) with an empty remark,
        // posted as a PostJsonBody string.
        String bodyString = "uid1=" + UserManager.getInstance().getUserId() +
                "&uid2=" + targetUid +
                "&remark=";
        RequestBody requestBody = PostJsonBody.create(bodyString);
        return miniService.addFriends(requestBody);
    }

    /**
     * 拉黑
     */
    public Observable<GetBlackWrapper> addBlacks(String uid, String blacksUid) {
        // Both ids are passed through from the caller rather than taken from UserManager;
        // cancelBlack below does the same.
        return miniService.addBlacks(uid, blacksUid);
    }

    public Observable<CancelBlackWrapper> cancelBlack(String uid, String blacksUid) {
        return miniService.cancelBlack(uid, blacksUid);
    }

    public Observable<CancelAttentionWrapper> cancelAttention(String targetUid) {
        return miniService.cancelAttention(UserManager.getInstance().getUserId(), targetUid);
    }

    /**
     * 房间踢人
     *
     * @param targetUid
     */
    public Observable<BaseBean<List<Void>>> kickOutRoom(String targetUid) {
        // Kicks from the current room, with the logged-in user's id sent between the room id and
        // the target.
        return miniService.kickOutRoom(RoomDetailManager.getInstance().getCurrentRoom().getId(),
                UserManager.getInstance().getUserId(), targetUid);
    }


    public Observable<MembershipTaskKindResp> getMembershipTask() {
        return miniService.getMembershipTask(UserManager.getInstance().getUserId());
    }

    /**
     * 我的背包
     */
    public Observable<MyKnapsackGiftResp> getMyKnapsackGift() {
        return miniService.getMyKnapsackGift(UserManager.getInstance().getUserId());
    }

    public Observable<BaseBean<Void>> submitIdentityAuthentication(
            String realName,
            String idCardNumber,
            File idCardFaceFile,
            File idCardBackFile,
            File qualificationFile,
            File qualification2File,
            File qualification3File) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);

        mb.addFormDataPart("uid", String.valueOf(UserManager.getInstance().getUserId()));
        mb.addFormDataPart("name", realName);
        mb.addFormDataPart("IDNumber", idCardNumber);

        // Only uid, name and IDNumber are mirrored into the string; the images never are.
        String contentPrams = "uid=" + UserManager.getInstance().getUserId() +
                "&name=" + realName +
                "&IDNumber=" + idCardNumber;

        // The front of the ID card goes under part head. Every other image, the back and up to
        // three qualification images, goes under the same part name skill, so skill repeats once
        // per file given. Null files are skipped.
        if (idCardFaceFile != null) {
            mb.addFormDataPart("head",
                    idCardFaceFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), idCardFaceFile));
        }
        if (idCardBackFile != null) {
            mb.addFormDataPart("skill",
                    idCardBackFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), idCardBackFile));
        }
        if (qualificationFile != null) {
            mb.addFormDataPart("skill",
                    qualificationFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), qualificationFile));

        }
        if (qualification2File != null) {
            mb.addFormDataPart("skill",
                    qualification2File.getName(),
                    RequestBody.create(MediaType.parse("image/*"), qualification2File));
        }
        if (qualification3File != null) {
            mb.addFormDataPart("skill",
                    qualification3File.getName(),
                    RequestBody.create(MediaType.parse("image/*"), qualification3File));
        }
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, contentPrams);
        return miniService.submitIdentityAuthentication(builder.build());
    }


    public Observable<MyMedalResp> getMyMedalInfo() {
        return miniService.getMyMedalInfo(UserManager.getInstance().getUserId());
    }

    public Observable<UserMedalsResp> getUserMedals() {
        return miniService.getUserMedals(UserManager.getInstance().getUserId());
    }

    public Observable<BaseBean<EnterRoom>> enterRoom(String roomId, String password) {
        return miniService.enterRoom(roomId, UserManager.getInstance().getUserId(), password);
    }

    public Observable<BaseBean<RoomDetail>> getRoomDetail(String roomId) {
        return miniService.getRoomDetail(roomId);
    }

    public Observable<RoomCapitalDetailResp> getRoomCapitalDetail(int page) {
        return miniService.getRoomCapitalDetail(RoomDetailManager.getInstance().getCurrentRoom().getId(), page);
    }


    public Observable<OrderInfoListWrapper> queryMixOrder(int status) {
        // Calls the service's two-argument queryMutualOrder overload with status first and the
        // user id second, unlike queryMutualOrder above, which sends two user ids.
        return miniService.queryMutualOrder(status, UserManager.getInstance().getUserId());
    }


    public Observable<SearchModelWrapper> search(String keywords, int page, int page_size) {
        return miniService.search(keywords, page, page_size);
    }

    /**
     * 离开房间
     */
    public Observable<BaseBean<List<Void>>> leaveRoom(String roomId, String uid) {
        return miniService.leaveRoom(roomId, uid);
    }


    /**
     * 首次登录时资料填充
     */
    public Observable<BaseNullBean> setFirstUserMsg(
            String id,
            String nickName,
            String sex,
            String birthday,
            File headImgFile) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // id is always sent. Each other field joins both the parts and the mirrored string only
        // when non-empty. Example: id 9 with nickname nick and empty sex and birthday gives
        // id=9&nick_name=nick.
        mb.addFormDataPart("id", id);
        String contentPrams = "id=" + id;
        if (!TextUtils.isEmpty(nickName)) {
            mb.addFormDataPart("nick_name", nickName);
            contentPrams += "&nick_name=" + nickName;
        }
        if (!TextUtils.isEmpty(sex)) {
            mb.addFormDataPart("sex", sex);
            contentPrams += "&sex=" + sex;
        }
        if (!TextUtils.isEmpty(birthday)) {
            mb.addFormDataPart("birthday", birthday);
            contentPrams += "&birthday=" + birthday;
        }
        if (headImgFile != null) {
            mb.addFormDataPart("file",
                    headImgFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), headImgFile));
        }
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, contentPrams);
        return miniService.setFirestUserMsg(builder.build());
    }


    public Observable<BillModelListWrapper> getTradeRecord(int page) {
        // The trailing literal selects the record kind: 1 here and 2 in getWithDrawCash.
        return miniService.getTradeRecord(UserManager.getInstance().getUserId(), page, 1);
    }

    public Observable<BillModelListWrapper> getWithDrawCash(int page) {
        return miniService.getWithDrawCash(UserManager.getInstance().getUserId(), page, 2);
    }


    public Observable<IdenModelWrapper> getAuthInfo() {
        return miniService.getAuthInfo(UserManager.getInstance().getUserId());
    }


    public Observable<BaseBean<Void>> rechargeAllMoney(int action, int changeGold, String verifyCode) {
        return miniService.rechargeAllMoney(UserManager.getInstance().getUserId(), action, changeGold, verifyCode);
    }

    public Observable<BaseBean<UserInfo>> loginByWx(WeChatInfo weChatInfo) {
        com.pelvelio.www.utillibrary.NetUtil.NetWorkType type = com.pelvelio.www.utillibrary.NetUtil.getNetworkType(PPApplication.getInstance().getApplicationContext());
        // The login body is built from the WeChat profile plus the same device fields as
        // checkVCode. The Wi-Fi name is filled only on a wifi connection, and the SIM and charging
        // flags are "1" or "0". Fields are joined as raw name=value pairs and sent as a
        // PostJsonBody, so BaseMiniInterceptor adds the common parameters and sign.
        String bodyStr =
                "wx_id=" + weChatInfo.getOpenid()
                        + "&wx_name=" + weChatInfo.getNickname()
                        + "&sex=" + weChatInfo.getSex()
                        + "&avatar=" + weChatInfo.getHeadimgurl()
                        + "&platform=android"
                        + "&city=" + weChatInfo.getCity()
                        + "&country=" + weChatInfo.getCountry()
                        + "&province=" + weChatInfo.getProvince()
                        + "&unionid=" + weChatInfo.getUnionid()
                        + "&app_name=" + PPApplication.getInstance().getString(R.string.app_name)
                        + "&app_version=" + "1.2.2"
                        + "&device_name=" + DeviceUtil.getDeviceName()
                        + "&uuid=" + SPManager.getInstance().getUdid()
                        + "&network_type=" + type.value
                        + "&package_name=" + "com.yn.club"
                        + "&phone_type=" + DeviceUtil.getDeviceModel()
                        + "&product_type=paopao"
                        + "&unionid=" + weChatInfo.getUnionid()
                        + "&system_version=" + DeviceUtil.getOsverName()
                        + "&wifiname=" + (type.value.equals("wifi") ? com.pelvelio.www.utillibrary.NetUtil.getConnectWifiName(PPApplication.getInstance().getApplicationContext()) : "")
                        + "&issiminstalled=" + (DeviceUtil.hasSimCard(PPApplication.getInstance()) ? "1" : "0")
                        + "&ischarging=" + (SPManager.getInstance().getElectricState() ? "1" : "0");


        LogUtils.log("bodyString=" + bodyStr);
        RequestBody requestBody = PostJsonBody.create(bodyStr);
        return miniService.loginByWx(requestBody);
    }


    public Observable<SwitchServiceReceiptResp> switchServiceReceipt(String qualificationsId, boolean receipt) {
        // The boolean becomes 1 for on and 0 for off.
        return miniService.switchServiceReceipt(qualificationsId, UserManager.getInstance().getUserId(), receipt == true ? 1 : 0);
    }

    public Observable<BaseBean<UserInfo>> bindWX(WeChatInfo weChatInfo) {
        // Binds only openid and nickname to the current account; the other WeChat fields used at
        // login are not sent.
        return miniService.bindWx(UserManager.getInstance().getUserId(), weChatInfo.getOpenid(), weChatInfo.getNickname());
    }

    public Observable<RedPackageNumberWrapper> getRedMoneyList() {
        return miniService.getRedMoneyList();
    }

    public Observable<PaoPaoModelWrapper> getPPBList(int id) {
        return miniService.getPPBList(id);
    }

    public Observable<CreateOrderModelWrapper> getOrderMessage(int source, int paytype, int type,
                                                               String goods_id, int num, String giveUid) {
        // Regular purchase: delegates with a null price, so the price pair is left out of the
        // body.
        return getOrderMessage(source, paytype, type, goods_id, null, num, giveUid);
    }

    public Observable<CreateOrderModelWrapper> getOrderMessageFrist(int source, int paytype, int type,
                                                                    String goods_id, String price) {
        // First-charge variant: sends a price, fixes num at 1 and has no recipient, so give_uid is
        // left out.
        return getOrderMessage(source, paytype, type, goods_id, price, 1, null);
    }

    public Observable<OrderStatusModelWrapper> getOrderStatus(String type) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        mb.addFormDataPart("order", "" + type);
        String contentPrams = "type=" + type;

        MultipartBody.Builder builder = ComUtils.getPostBody(mb, contentPrams);
        return miniService.getOrderStatus(builder.build());
    }

    public Observable<CreateOrderModelWrapper> getOrderMessage(int source, int paytype, int type,
                                                               String goods_id, String price, int num, String giveUid) {
        // 订单 token：对 type+uid 编码后拼接盐值再编码
        String data = ComUtils.encode2hex(type + UserManager.getInstance().getUserId());
        // The first encode joins an int and a string: type 2 and user id 9 give "29" before
        // encoding, so the token depends on both. This line hex-encodes that result again with the
        // salt literal appended.
        String val = ComUtils.encode2hex(data + "ORDER_TOKEN_SALT");
        // idfa and udid both carry the same SPManager udid. Version and package name are literals,
        // and the channel comes from ChannelUtil.
        String bodyString = "uid=" + UserManager.getInstance().getUserId() +
                "&type=" + type +
                "&source=" + source +
                "&num=" + num +
                "&paytype=" + paytype +
                "&idfa=" + SPManager.getInstance().getUdid() +
                "&udid=" + SPManager.getInstance().getUdid() +
                "&token=" + val +
                "&package_name=" + "com.yn.club" +
                "&app_version=" + "1.2.2" +
                "&channel=" + ChannelUtil.getChannelID();

        // goods_id, price and give_uid are optional tails, each added only when non-empty. Their
        // order in the body is fixed as listed.
        if (!TextUtils.isEmpty(goods_id)) {
            bodyString += "&goods_id=" + goods_id;
        }
        if (!TextUtils.isEmpty(price)) {
            bodyString += "&price=" + price;
        }
        if (!TextUtils.isEmpty(giveUid)) {
            bodyString += "&give_uid=" + giveUid;
        }

        LogUtils.log("bodyString=" + bodyString);
        RequestBody requestBody = PostJsonBody.create(bodyString);
        return miniService.getOrderMessage(requestBody);
    }

    public Observable<IdentifyWrapper> requestOcr(File file) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        mb.addFormDataPart("uid", UserManager.getInstance().getUserId());
        // Front-side OCR sends the image under part front. requestOcrF is identical except for the
        // part name back and its endpoint.
        mb.addFormDataPart("front",
                file == null ? null : file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "uid=" + UserManager.getInstance().getUserId());
        return miniService.requestOcr(builder.build());
    }
    public Observable<IdentifyWrapper> requestOcrF(File file) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        mb.addFormDataPart("uid", UserManager.getInstance().getUserId());
        mb.addFormDataPart("back",
                file == null ? null : file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "uid=" + UserManager.getInstance().getUserId());
        return miniService.requestOcrF(builder.build());
    }

    public Observable<ServicePriceSettingResp> getSettingServicePrice(String qualificationsId) {
        return miniService.getSettingServicePrice(qualificationsId, UserManager.getInstance().getUserId());
    }

    public Observable<BaseBean<Void>> setSettingServicePrice(String qualificationsId, Float value) {
        // The Float goes in by string concatenation, so 12.5f is sent as 12.5 and a whole value
        // keeps a trailing .0, e.g. 30f as 30.0.
        String bodyString = "qualifications_id=" + qualificationsId
                + "&uid=" + UserManager.getInstance().getUserId()
                + "&price=" + value;
        LogUtils.log("bodyString=" + bodyString);
        RequestBody requestBody = PostJsonBody.create(bodyString);
        return miniService.setSettingServicePrice(requestBody);
    }

    public Observable<BaseBean<Void>> receiveTaskReward(Long id) {
        return miniService.receiveTaskReward(id, UserManager.getInstance().getUserId());
    }

    public Observable<UpdateUserPropertyResp> updateUserProperty(String key, String value) {
        return miniService.updateUserProperty(key, value, UserManager.getInstance().getUserId());
    }

    public Observable<BaseBean<String>> clickStatistics(int parentId, int type,
                                                        int position, String extra, Object data) {
        // The seconds timestamp is taken once and reused for the sign below, so the two always
        // match.
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);

        com.pelvelio.www.utillibrary.NetUtil.NetWorkType type1 = com.pelvelio.www.utillibrary.NetUtil.getNetworkType(PPApplication.getInstance().getApplicationContext());


        // Assembled only for the log line below. None of it is sent, because the service call
        // passes its fields separately.
        String reportLog = "idfa=" + SPManager.getInstance().getUdid()
                + "&timestamp=" + timestamp
                + "&sign=" + ComUtils.encode2hex(timestamp + private_key)
                + "&app_name=" + ComUtils.getAppName()
                + "&app_version=" + "1.2.2"
                + "&package_name=" + "com.yn.club"
                + "&platform=Android&product_type=browser"
                + "&channel=" + ChannelUtil.getChannelID()
                + "&device_name=" + DeviceUtil.getDeviceName()
                + "&phone_type=" + DeviceUtil.getDeviceModel()
                + "&system_version=" + DeviceUtil.getOsverName()
                + "&uid=" + (UserManager.getInstance().isLogin() ? UserManager.getInstance().getUserId() : "")
                + "&network_type=" + type1.value
                + "&wifiname=" + (type1.value.equals("wifi") ? com.pelvelio.www.utillibrary.NetUtil.getConnectWifiName(
                PPApplication.getInstance().getApplicationContext()) : "");
        LogUtils.log("reportBaseLog=" + reportLog);
        // The tracking code is the three numbers joined with no separator: parentId 3, type 12 and
        // position 5 give "3125".
        String trackingCode = parentId + "" + type + "" + position;
        // Positional arguments must match MiniService. They include the literal "4", the udid in
        // three places, and the user id both raw and as login-or-empty. An empty string follows
        // the tracking code, and the sign is hex-encoded from the same timestamp plus private_key.
        return miniService.clickStatistics(
                ComUtils.getAppName(),
                "1.2.2",
                ChannelUtil.getChannelID(),
                DeviceUtil.getDeviceName(),
                "4",
                SPManager.getInstance().getUdid(),

                UserManager.getInstance().getUserId(),
                type1.value,
                "com.yn.club",
                DeviceUtil.getDeviceModel(),
                "Android",
                "paopao",
                trackingCode,
                "",
                ComUtils.encode2hex(timestamp + private_key),
                DeviceUtil.getOsverName(),
                timestamp,
                Constant.getTimeZONE(),
                SPManager.getInstance().getUdid(),
                (UserManager.getInstance().isLogin() ? UserManager.getInstance().getUserId() : ""),
                SPManager.getInstance().getUdid(),
                type1.value.equals("wifi") ? com.pelvelio.www.utillibrary.NetUtil.getConnectWifiName(
                        PPApplication.getInstance().getApplicationContext()) : ""
        );
    }

    public Observable<NewLyAddedWrapper> loginStatistics(int bKey) {
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);

        com.pelvelio.www.utillibrary.NetUtil.NetWorkType type = com.pelvelio.www.utillibrary.NetUtil.getNetworkType(PPApplication.getInstance().getApplicationContext());

        // Same device fields and sign as clickStatistics, without a tracking code; the timestamp
        // is again taken once for both.
        return miniService.loginStatistics(
                ComUtils.getAppName(),
                "1.2.2",
                ChannelUtil.getChannelID(),
                DeviceUtil.getDeviceName(),
                "4",
                SPManager.getInstance().getUdid(),

                UserManager.getInstance().getUserId(),
                type.value,
                "com.yn.club",
                DeviceUtil.getDeviceModel(),
                "Android",
                "paopao",
                "",
                ComUtils.encode2hex(timestamp + private_key),
                DeviceUtil.getOsverName(),
                timestamp,
                Constant.getTimeZONE(),
                SPManager.getInstance().getUdid(),
                (UserManager.getInstance().isLogin() ? UserManager.getInstance().getUserId() : ""),
                SPManager.getInstance().getUdid(),
                type.value.equals("wifi") ? com.pelvelio.www.utillibrary.NetUtil.getConnectWifiName(
                        PPApplication.getInstance().getApplicationContext()) : ""
        );
    }

    public Observable<BaseBean<String>> newlyAddedStatistics() {
        // The body is exactly the common report string from getReportBaseLog, so each call makes a
        // new timestamp and sign.
        String bodyString = getReportBaseLog();
        RequestBody requestBody = PostJsonBody.create(bodyString);
        return miniService.newlyAddedStatistics(requestBody);
    }


    /**
     * 时长统计
     */
    public Observable<BaseBean<Void>> durationStatistics(long duration) {
        com.pelvelio.www.utillibrary.NetUtil.NetWorkType type = com.pelvelio.www.utillibrary.NetUtil.getNetworkType(PPApplication.getInstance().getApplicationContext());

        // The timestamp here comes from TimeUtil's tag rather than System.currentTimeMillis.
        // parseLong throws NumberFormatException if the tag is not all digits, and the value is
        // divided by 1000 below, as BaseMiniInterceptor does.
        String timeString = TimeUtil.getDataTime(null);
        String dateString = TimeUtil.getTimeTag(timeString, null);
        long l = Long.parseLong(dateString);

        // Activation record with product_type paopao, an empty user_ip and no sign, unlike
        // getReportBaseLog. duration is appended last, as given.
        String s = "type=activation"
                + "&timestamp=" + l / 1000
                + "&idfa=" + SPManager.getInstance().getUdid()
                + "&app_name=" + ComUtils.getAppName()
                + "&app_version=" + "1.2.2"
                + "&package_name=" + "com.yn.club"
                + "&platform=Android&product_type=paopao"
                + "&channel=" + ChannelUtil.getChannelID()
                + "&device_name=" + DeviceUtil.getDeviceName()
                + "&phone_type=" + DeviceUtil.getDeviceModel()
                + "&system_version=" + DeviceUtil.getOsverName()
                + "&user_ip="
                + "&network_type=" + type.value
                + "&wifiname=" + (type.value.equals("wifi") ? com.pelvelio.www.utillibrary.NetUtil.getConnectWifiName(
                PPApplication.getInstance().getApplicationContext()) : "")
                + "&duration=" + duration;


        LogUtil.i("Statistics", "searchAdvertisementStatistics:" + s);
        RequestBody requestBody = PostJsonBody.create(s);
        return miniService.durationStatistics(requestBody);
    }

    public Observable<Statistics> advertisementClickStatistics(int adprovider, String positionid, String adtype,
                                                               String adid, String delivery_type) {
        // All ad events start from getReportBaseLog and append their own fields.
        // advertisementRequestStatistics adds result_type first, and advertisementSkipStatistics
        // leaves out adtype.
        String s = getReportBaseLog()
                + "&adprovider=" + adprovider
                + "&positionid=" + positionid
                + "&adtype=" + adtype
                + "&adid=" + adid
                + "&delivery_type=" + delivery_type;

        LogUtil.i("Statistics", "advertisementClickStatistics:" + s);
        RequestBody requestBody = PostJsonBody.create(s);
        return miniService.advertisementClickStatistics(requestBody);
    }

    public Observable<Statistics> advertisementRequestStatistics(int result_type, int adprovider, String positionid, String adtype,
                                                                 String adid, String delivery_type) {
        String s = getReportBaseLog()
                + "&result_type=" + result_type
                + "&adprovider=" + adprovider
                + "&positionid=" + positionid
                + "&adtype=" + adtype
                + "&adid=" + adid
                + "&delivery_type=" + delivery_type;

        LogUtil.i("Statistics", "advertisementRequestStatistics:" + s);
        RequestBody requestBody = PostJsonBody.create(s);
        return miniService.advertisementRequestStatistics(requestBody);
    }

    public Observable<Statistics> advertisementSkipStatistics(int adprovider, String positionid, String adid, String delivery_type) {
        String s = getReportBaseLog()
                + "&adprovider=" + adprovider
                + "&positionid=" + positionid
                + "&adid=" + adid
                + "&delivery_type=" + delivery_type;

        LogUtil.i("Statistics", "advertisementSkipStatistics:" + s);
        RequestBody requestBody = PostJsonBody.create(s);
        return miniService.advertisementSkipStatistics(requestBody);
    }


    /**
     * Common report prefix: a fresh seconds timestamp with its matching sign, then device and app
     * fields. uid is filled only when logged in; otherwise the uid pair is empty.
     */
    private String getReportBaseLog() {
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);

        com.pelvelio.www.utillibrary.NetUtil.NetWorkType type = com.pelvelio.www.utillibrary.NetUtil.getNetworkType(PPApplication.getInstance().getApplicationContext());


        String reportLog = "idfa=" + SPManager.getInstance().getUdid()
                + "&timestamp=" + timestamp
                + "&sign=" + ComUtils.encode2hex(timestamp + private_key)
                + "&app_name=" + ComUtils.getAppName()
                + "&app_version=" + "1.2.2"
                + "&package_name=" + "com.yn.club"
                + "&platform=Android&product_type=browser"
                + "&channel=" + ChannelUtil.getChannelID()
                + "&device_name=" + DeviceUtil.getDeviceName()
                + "&phone_type=" + DeviceUtil.getDeviceModel()
                + "&system_version=" + DeviceUtil.getOsverName()
                + "&uid=" + (UserManager.getInstance().isLogin() ? UserManager.getInstance().getUserId() : "")
                + "&network_type=" + type.value
                + "&wifiname=" + (type.value.equals("wifi") ? com.pelvelio.www.utillibrary.NetUtil.getConnectWifiName(
                PPApplication.getInstance().getApplicationContext()) : "");
        LogUtils.log("reportBaseLog=" + reportLog);
        return reportLog;
    }

    public Observable<BaseBean<ConfigJSONModel>> getConfig() {
        return miniService.getConfig();
    }

    public Observable<BaseBean<ConfigJSONModel>> getConfig(String configName) {
        return miniService.getConfig(configName);
    }

    public Observable<BaseStringBean> faceVerify(String biz_token, File file) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Face check upload: the delta file goes as text/plain, and uid and biz_token are each
        // both a part and in the mirrored string.
        mb.addFormDataPart("delta",
                file == null ? null : file.getName(),
                RequestBody.create(MediaType.parse("text/plain"), file));
        mb.addFormDataPart("uid", UserManager.getInstance().getUserId());
        mb.addFormDataPart("biz_token", biz_token);
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "uid=" + UserManager.getInstance().getUserId()
                + "&biz_token=" + biz_token);
        return miniService.faceVerify(builder.build());
    }

    public Observable<CustomMsgRedPackageModelWrapper> getRedInfo(String sendId) {
        return miniService.getRedInfo(sendId);
    }

    public Observable<BaseBean<Void>> receiveRedPackage(String sendId) {
        return miniService.receiveRedPackage(UserManager.getInstance().getUserId(), sendId);
    }

    public Observable<OrderRedPackageWrapper> sendRedPackage(String targetUid, Float count) {
        return miniService.sendRedPackage(UserManager.getInstance().getUserId(), targetUid, count);
    }

    public Observable<BaseBean<IsInRoomModel>> existsRoom(String targetUid) {
        return miniService.existsRoom(targetUid);
    }

    public Observable<IdentifyWrapper> getBizToken() {
        return miniService.getBizToken(UserManager.getInstance().getUserId());
    }

    public Observable<QualificationCertificationInfoResp> getQualificationCertificationInfo(String qId, String uid) {
        return miniService.getQualificationCertificationInfo(qId, uid);
    }

    public Observable<BaseBean<String>> getImSign() {
        return miniService.getImSign(UserManager.getInstance().getUserId());
    }

    public Observable<StartReceiptResp> startReceipt(int status, long apply_id) {
        return miniService.startReceipt(UserManager.getInstance().getUserId(), status, apply_id);
    }

    public Observable<BindAliCountModelWrapper> bindAliAccount(String name, String alipay, String account) {
        return miniService.bindAliAccount(name, UserManager.getInstance().getUserId(), alipay, account);
    }

    public Observable<ReportUserWrapper> reportUser(String report_id, String content, ArrayList<File> mImgFileList) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);

        mb.addFormDataPart("uid", UserManager.getInstance().getUserId());
        mb.addFormDataPart("reportId", report_id);
        mb.addFormDataPart("content", content);
        String contentPrams = "uid=" + UserManager.getInstance().getUserId() + "&reportId="
                + report_id + "&content=" + content;

        // Every non-null file is added under the repeated part name file[]. Null entries and a
        // null list are skipped, and no file appears in the mirrored string.
        if (mImgFileList != null) {
            for (int i = 0; i < mImgFileList.size(); i++) {
                File headImgFile = mImgFileList.get(i);
                if (headImgFile != null) {
                    mb.addFormDataPart("file[]",
                            headImgFile.getName(),
                            RequestBody.create(MediaType.parse("text/plain"), headImgFile));
                }
            }
        }

        MultipartBody.Builder builder = ComUtils.getPostBody(mb, contentPrams);
        return miniService.reportUser(builder.build());
    }

    public Observable<BaseBean<Void>> reportLocation(String address, String city, double lat, double lng) {
        // Location is reported with both the current user's id and the device udid.
        return miniService.reportLocation(UserManager.getInstance().getUserId(),
                address, city, lat, lng,SPManager.getInstance().getUdid());
    }

    public Observable<EvaluteTagWrapper> getEvalutateTags(String type, String evaluation_object, String quaId) {
        return miniService.getEvalutateTags(type, evaluation_object, quaId);
    }

    public Observable<com.yn.paopao.model.order.OrderInfoWrapper> getOrderDetail(String oid) {
        return miniService.getOrderDetail(oid, UserManager.getInstance().getUserId());
    }

    public Observable<SystemConfig> getSystemConfig() {
        // Sends the version name read through ComUtils.getVersionName, unlike most calls here,
        // which send the literal 1.2.2.
        return miniService.getSystemConfig("com.yn.club", ComUtils.getVersionName(PPApplication.getInstance()));
    }

    public Observable<RoomCreatableResp> getRoomCreatable() {
        return miniService.getRoomCreatable(UserManager.getInstance().getUserId());
    }

    public Observable<AddInvitationWrapper> addInviterrderRemark(String remark, String oid) {
        return miniService.addInviterrderRemark(remark, oid);
    }

    /**
     * 上报活跃时长
     */
    public Observable<BaseBean<Void>> reportActiveDuration(long startTime, long durationTime) {
        com.pelvelio.www.utillibrary.NetUtil.NetWorkType type = com.pelvelio.www.utillibrary.NetUtil.getNetworkType(PPApplication.getInstance().getApplicationContext());

        // Activity span: phone_type is the literal android, and start and length are the caller's
        // numbers as given. Network type, Wi-Fi name, device name and udid are added.
        String bodyString = "phone_type=" + "android"
                + "&network_type=" + type.value
                + "&wifiname=" + (type.value.equals("wifi") ? com.pelvelio.www.utillibrary.NetUtil.getConnectWifiName(
                PPApplication.getInstance().getApplicationContext()) : "")
                + "&device_name=" + DeviceUtil.getDeviceName()
                + "&uuid=" + SPManager.getInstance().getUdid()
                + "&start=" + startTime
                + "&length=" + durationTime;

        LogUtils.log("reportActiveDuration=" + bodyString);

        RequestBody requestBody = PostJsonBody.create(bodyString);

        return miniService.reportActiveDuration(requestBody);
    }

    public Observable<BaseBean<RoomMicrosInfo>> getRoomMicrosInfo(long roomId) {
        return miniService.getRoomMicrosInfo(roomId);
    }

    public Observable<RoomClickUserInfo> getClickUserInfo(Long room_id, String to_uid) {
        return miniService.getClickUserInfo(room_id, to_uid);
    }

    public Observable<EvaluateByQualificationWrapper> getEvaluateByQualifications(String quaId, String filter_type, int page) {
        return miniService.getEvaluateByQualifications(quaId, filter_type, page);
    }

    public Observable<CollectRoomModelWrapper> collectRoom(boolean isCollect, Long roomId) {
        // isCollect becomes 1 to collect and 0 to remove; collectOrCancelRoom below uses the same
        // mapping on another endpoint.
        return miniService.collectRoom(UserManager.getInstance().getUserId(), isCollect ? 1 : 0, roomId);
    }

    public Observable<MyRoomWrapper> getMyRoomDetail(int page) {
        return miniService.getMyRoomDetail(UserManager.getInstance().getUserId(), page);
    }

    public Observable<ReceivedGiftWrapper> getMyReceivedGift(String nullStr) {
        return miniService.getMyReceivedGift(nullStr);
    }

    public Observable<ChatSendGiftWrapper> sendGiftForChat(String targetUid, long gitId, int kindId) {
        return miniService.sendGiftForChat(UserManager.getInstance().getUserId(), targetUid, gitId,kindId);
    }

    public Observable<BaseBean<UserInfo>> qqLogin(QQModel qqModel) {

        com.pelvelio.www.utillibrary.NetUtil.NetWorkType type = com.pelvelio.www.utillibrary.NetUtil.getNetworkType(PPApplication.getInstance().getApplicationContext());
        // sex maps the gender text to a number: empty or null gives 2, "男" gives 1 and anything
        // else 0. The constellation fills both jobs and personality_signature.
        String bodyStr = "qq_id=" + qqModel.getOpenid()
                + "&qq_name=" + qqModel.getNickname()
                + "&sex=" + (TextUtils.isEmpty(qqModel.getGender()) ? 2 : ("男".equals(qqModel.getGender()) ? 1 : 0))
                + "&nick_name=" + qqModel.getNickname()
                + "&avatar=" + qqModel.getFigureurl_qq_2()
                + "&jobs=" + qqModel.getConstellation()
                + "&personality_signature=" + qqModel.getConstellation()
                + "&platform=android"
                + "&unionid=" + qqModel.getUnionid()
                + "&app_name=" + PPApplication.getInstance().getString(R.string.app_name)
                + "&app_version=" + "1.2.2"
                + "&device_name=" + DeviceUtil.getDeviceName()
                + "&uuid=" + SPManager.getInstance().getUdid()
                + "&network_type=" + type.value
                + "&package_name=" + "com.yn.club"
                + "&phone_type=" + DeviceUtil.getDeviceModel()
                + "&product_type=paopao"
                + "&system_version=" + DeviceUtil.getOsverName()
                + "&wifiname=" + (type.value.equals("wifi") ? com.pelvelio.www.utillibrary.NetUtil.getConnectWifiName(PPApplication.getInstance().getApplicationContext()) : "")
                + "&issiminstalled=" + (DeviceUtil.hasSimCard(PPApplication.getInstance()) ? "1" : "0")
                + "&ischarging=" + (SPManager.getInstance().getElectricState() ? "1" : "0");
        LogUtils.log("reportActiveDuration=" + bodyStr);
        RequestBody requestBody = PostJsonBody.create(bodyStr);
        return miniService.qqLogin(requestBody);
    }


    public Observable<CommentListWrapper> getMyEvalute(int page) {
        return miniService.getMyEvalute(UserManager.getInstance().getUserId(), page);
    }

    public Observable<RelationIsBlackWrapper> getIsBlack(String targetUid) {
        return miniService.getIsBlack(UserManager.getInstance().getUserId(), targetUid);
    }

    public Observable<IsCallInRoomWrapper> getPerpleIsInRoom(String sender, String recivers) {
        return miniService.getPerpleIsInRoom(sender, recivers);
    }

    public Observable<BaseBean<UserInfo>> bindQQ(String qqId, String qqName) {
        // Binds a QQ id and name to the current user, sent as a PostJsonBody string.
        String bodyString = "qq_id=" + qqId + "&qq_name=" + qqName + "&uid=" +
                UserManager.getInstance().getUserId();
        LogUtils.log("reportActiveDuration=" + bodyString);
        RequestBody requestBody = PostJsonBody.create(bodyString);
        return miniService.bindQQ(requestBody);
    }

    public Observable<RoomAudioForBusinessMenResp> getRoomAudioForBusinessMen(int page) {
        return miniService.getRoomAudioForBusinessMen(page);
    }

    public Observable<IsNickNameSameModel> getNickNameIssamel(String nick_name) {
        return miniService.getNickNameIssamel(UserManager.getInstance().getUserId(), nick_name);
    }

    public Observable<MyLevelModelWrapper> getMyLevel() {
        return miniService.getMyLevel();
    }

    public Observable<ExplainLevelWrapper> getExplainLevel() {
        return miniService.getExplainLevel();
    }

    public Observable<BaseBean<String>> channelBlack(Long channel_id, String mute_person, boolean isOk) {
        // isOk becomes 1 or 0; the current user's id is sent between the channel and the muted
        // person.
        return miniService.channelBlack(channel_id, UserManager.getInstance().getUserId(), mute_person, isOk ? 1 : 0);
    }

    public Observable<RoomBlackListWrapper> getRoomBlackList(Long channelId) {
        return miniService.getRoomBlackList(channelId);
    }

    public Observable<BaseBean<DeviceBanModel>> getDeviceStatus() {
        return miniService.getDeviceStatus();
    }

    public Observable<SoundSelectedWrapper> audioFilter() {
        return miniService.audioFilter();
    }

    public Observable<SoundSlectedOrderWrapper> audioOrder(String[] sids, String[] lids) {
        return miniService.audioOrder(sids, lids);
    }

    public Observable<RejectAudioOrderWrapper> audioOrderCancel(int type) {
        LogUtils.d("SoundVoiceHandUp", "取消一键匹配  ");
        // Cancels using the channel and order id held by SoundQualityManager, so an order must be
        // set there. The overload below takes both from a SoundVoiceModel instead.
        return miniService.audioOrderCancel(type, SoundQualityManager.getInstance().getChannalId(),
                SoundQualityManager.getInstance().getOrder_id());
    }

    public Observable<RejectAudioOrderWrapper> audioOrderCancel(SoundVoiceModel model) {
        return miniService.audioOrderCancel(model.getType(), model.getChannel_id(),
                model.getOrder_id());
    }

    public Observable<HandUpWrapper> handUp(String order_id) {
        return miniService.handUp(order_id);
    }

    public Observable<AudioAnswerWrapper> audioAnswer(String channel_id, String order_id, int answer) {
        return miniService.audioAnswer(channel_id, order_id, answer);
    }

    public Observable<AudioOrderInfoWrapper> audioOrderInfo(String order_id) {
        return miniService.audioOrderInfo(order_id);
    }

    public Observable<AudioRoomConfWrapper> audioConf() {
        // Conf and bill are both scoped to the channel and order that SoundQualityManager holds at
        // call time.
        return miniService.audioConf(SoundQualityManager.getInstance().getChannalId(),
                SoundQualityManager.getInstance().getOrder_id());
    }

    public Observable<AudioRoomBillWrapper> audioBill(int datetime) {
        return miniService.audioBill(SoundQualityManager.getInstance().getChannalId(),
                SoundQualityManager.getInstance().getOrder_id(), datetime);
    }

    public Observable<SoundSlectedOrderWrapper> singleOrder(String order_id) {
        return miniService.singleOrder(order_id);
    }


    public Observable<BaseBean<List<Void>>> voiceApply() {
        return miniService.voiceApply();
    }

    public Observable<BaseBean<VoiceApplyFormModel>> voicepplyFrom() {
        return miniService.voicepplyFrom();
    }

    public Observable<BaseBean<VoiceUpAppleModel>> voiceUpApple(File head, File audio, String audio_time, String label) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // head is optional. audio, audio_time and the label, sent under the field name lable, are
        // always added, and only the two text fields are mirrored.
        if (head != null) {
            mb.addFormDataPart("head",
                    head == null ? null : head.getName(),
                    RequestBody.create(MediaType.parse("image/*"), head));
        }
        mb.addFormDataPart("audio",
                audio == null ? null : audio.getName(),
                RequestBody.create(MediaType.parse("image/*"), audio));
        mb.addFormDataPart("audio_time", audio_time);
        mb.addFormDataPart("lable", label);

        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "audio_time=" + audio_time
                + "&lable=" + label);
        return miniService.voiceUpApple(builder.build());
    }

    public Observable<BaseBean<VoiceLibertyModel>> voiceLiberty() {
        return miniService.voiceLiberty();
    }

    public Observable<BaseBean<Void>> bannerList(String position) {
        return miniService.bannerList(position);
    }

    public Observable<BaseBean<VoicePriceChangedModel>> voiceUpGoal(String label) {
        return miniService.voiceUpGold(label);
    }


    public Observable<BaseBean<Void>> timSend(String[] to, String msg, int type, int action) {
        // Recipients become repeated to[] pairs after msg, type and online. Example: to {"a",
        // "b"}, msg hi, type 1 and action 0 give msg=hi&type=1&online=0&to[]=a&to[]=b. An empty
        // array adds none.
        String bodyString = "msg=" + msg + "&type=" + type + "&online=" + action;
        for (int i = 0; i < to.length; i++) {
            bodyString += "&to[]=" + to[i];
        }
        RequestBody requestBody = PostJsonBody.create(bodyString);
        return miniService.timSend(requestBody);
    }

    public Observable<BaseBean<RandomRecommandModel>> randomVoiceUser(String... params) {
        // Only the first vararg is used. No arguments, or a null array, pick the parameterless
        // endpoint.
        if (null != params && params.length != 0) {
            return miniService.randomVoiceUser(params[0]);
        } else {
            return miniService.randomVoiceUser();
        }
    }


    public Observable<BaseBean<List<VoiceListenStatus>>> voiceUpListenStatus() {
        return miniService.voiceUpListenStatus();
    }

    public Observable<ChatSendGiftWrapper> sendGiftForVoiceRoom(String targetUid, long gitId, int kindId) {
        // Like sendGiftForChat, plus the voice channel id from SoundQualityManager.
        return miniService.sendGiftForVoiceRoom(UserManager.getInstance().getUserId(), targetUid,
                gitId,kindId, SoundQualityManager.getInstance().getChannalId());
    }

    public Observable<BaseBean<GroundBean>> getGroundInfo() {
        if (SystemConfigManager.getInstance().isAbove()) {
            return miniService.getGroundInfo();
        } else {
            return miniService.getGroundInfoP1();
        }
    }

    public Observable<BaseBean<PlayAroundPageBean>> getGroundPlayAroundInfo(int page) {
        return miniService.getGroundPlayAroundInfo(page);
    }

    public Observable<BaseBean<TotalRankModel>> getTotalRank(int type, int page) {
        if (SystemConfigManager.getInstance().isAbove()) {
            return miniService.getTotalRank(type, page);
        } else {
            return miniService.getTotalRankP1(type, page);
        }
    }

    public Observable<BaseBean<LovesBean>> getRankStarLoveList() {
        return miniService.getRankStarLoveList();
    }

    public Observable<BaseBean<CpDataInfo>> getRankCpList(int page, int pageSize) {
        return miniService.getRankCpList(page);
    }

    public Observable<BaseBean<LuckBean>> getRankStarLuckList() {
        return miniService.getRankStarLuckList();
    }

    public Observable<BaseBean<MedalBean>> getRankStarMedalList() {
        return miniService.getRankStarMedalList();
    }

    public Observable<BaseBean<GangupPageRespone>> getHotTalkPageInfo() {
        if (SystemConfigManager.getInstance().isAbove()) {
            return miniService.getHotTalkPageInfo();
        } else {
            return miniService.getHotTalkPageInfoP1();
        }
    }

    public Observable<BaseBean<GangupPageListBean>> getHotTalkChannnelList(String channelType, String cursor, int page) {
        return miniService.getHotTalkChannnelList(channelType, cursor, page);
    }


    /**
     * 首页关注列表
     *
     * @param page
     */
    public Observable<BaseBean<FollowPageRespone>> getFollowUsers(int page) {
        if (SystemConfigManager.getInstance().isAbove()) {
            return miniService.getFollowUsers(page);
        } else {
            return miniService.getFollowUsersP1(page);
        }
    }

    /**
     * 我的房间列表
     */
    public Observable<BaseBean<MyRoomModel>> getMyCreateRoomAndFollowRoom(int page) {
        return miniService.getMyCreateRoomAndFollowRoom(UserManager.getInstance().getUserId(), page);
    }

    //收藏和取消收藏
    public Observable<BaseBean<CollectRoomModel>> collectOrCancelRoom(boolean isCollect, Long room_id) {
        return miniService.collectOrCancelRoom(UserManager.getInstance().getUserId(), isCollect ? 1 : 0, room_id);
    }

    //获取活动配置
    public Observable<BaseBean<EntranceModel>> getConfAc(String action) {
        return miniService.getConfAc(action);
    }

    //判断首冲
    public Observable<BaseBean<FristGifBean>> getFristGif() {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // No fields here: an empty multipart builder and an empty string still go through
        // ComUtils.getPostBody, so the request carries whatever that adds. The other parameterless
        // member-mall and game calls repeat this.
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "");
        return miniService.firstPunch(builder.build());
    }

    public Observable<BaseBean<List<Void>>> voiceUpListen() {
        return miniService.voiceUpListen();
    }

    //公告设置
    public Observable<BaseBean<Void>> updateRoomMessageNews(String id, String message, String token_id) {
        return miniService.updateRoomMessageNews(id, message, token_id);
    }

    //会员商城 分类列表
    public Observable<BaseBean<List<TypeBean>>> getMemberMallTabInfo(int type) {
        return miniService.getMemberMallTabInfo(type);
    }

    public Observable<BaseBean<MemberMallListRespone<MyPageBubble>>> getMemberMallPageInfo() {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "");
        return miniService.getMybagInfo(builder.build());
    }

    //首页佩戴马车接口
    public Observable<BaseBean<MemberMallListRespone<HomePageBean>>> getMemberMallHome() {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "");
        return miniService.getMyHomePage(builder.build());
    }

    //佩戴当前气泡
    public Observable<BaseBean<Void>> getCurrent(String bubble_type) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // bubble_type is both the only part and the whole mirrored string; getHomeCurrent does the
        // same with animation_type.
        mb.addFormDataPart("bubble_type", "" + bubble_type);
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "bubble_type=" + bubble_type);
        return miniService.getCurrent(builder.build());
    }

    //佩戴当前 主页马车
    public Observable<BaseBean<Void>> getHomeCurrent(String animation_type) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        mb.addFormDataPart("animation_type", "" + animation_type);
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "animation_type=" + animation_type);
        return miniService.getHomeCurrent(builder.build());
    }

    public Observable<BaseBean<FriendListRespone>> getMemberFriendList() {
        return miniService.getMemberFriendList();
    }

    public Observable<BaseBean<FriendItemBean>> getMemberSearchFriends(String nick_name) {
        return miniService.getMemberSearchFriends(nick_name);
    }

    //会员商城 头饰list
    public Observable<BaseBean<MemberMallListRespone<HeadwearItemBean>>> getMemberMallHeadwearList() {
        return miniService.getMemberMallHeadwearList();
    }

    //会员商城 马车list
    public Observable<BaseBean<MemberMallListRespone<HorseItemBean>>> getMemberMallHorseList() {
        return miniService.getMemberMallHorseList();
    }

    //会员商城 礼物list
    public Observable<BaseBean<GiftListRespone>> getMemberMallGiftList() {
        // Sends an empty user argument. getMyGiftList sends the current user's id to the same
        // service method and then filters the result.
        return miniService.getMemberMallGiftList("");
    }

    //获取我的头饰
    public Observable<BaseBean<MemberMallListRespone<HeadwearItemBean>>> getMyHeadwearList() {
        // doOnNext edits the response in place before subscribers see it: items whose is_have is
        // not the string "1" are removed. A null bean, data or list skips the filter and passes
        // the response on unchanged.
        return miniService.getMemberMallHeadwearList().doOnNext(new Consumer<BaseBean<MemberMallListRespone<HeadwearItemBean>>>() {
            @Override
            public void accept(BaseBean<MemberMallListRespone<HeadwearItemBean>> memberMallListResponeBaseBean) throws Exception {
                if (null != memberMallListResponeBaseBean && null != memberMallListResponeBaseBean.getData() && null != memberMallListResponeBaseBean.getData().getList()) {
                    MemberMallListRespone<HeadwearItemBean> memberMallListRespone = memberMallListResponeBaseBean.getData();
                    // Removal goes through the iterator because removing from the list inside a
                    // for-each would throw ConcurrentModificationException. The list must allow
                    // removal.
                    for (Iterator it = memberMallListRespone.getList().iterator(); it.hasNext(); ) {
                        HeadwearItemBean headwearItemBean = (HeadwearItemBean) it.next();
                        if (!"1".equals(headwearItemBean.getIs_have())) {
                            it.remove();
                        }
                    }
                }
            }
        });
    }

    //获取我的马车
    public Observable<BaseBean<MemberMallListRespone<HorseItemBean>>> getMyHorseList() {
        // Same in-place ownership filter as getMyHeadwearList, applied to HorseItemBean entries.
        return miniService.getMemberMallHorseList().doOnNext(new Consumer<BaseBean<MemberMallListRespone<HorseItemBean>>>() {
            @Override
            public void accept(BaseBean<MemberMallListRespone<HorseItemBean>> memberMallListRespone) throws Exception {
                if (null != memberMallListRespone && null != memberMallListRespone.getData() && null != memberMallListRespone.getData().getList()) {
                    MemberMallListRespone<HorseItemBean> hasOwnedMemberMall = memberMallListRespone.getData();
                    for (Iterator it = hasOwnedMemberMall.getList().iterator(); it.hasNext(); ) {
                        HorseItemBean horseItemBean = (HorseItemBean) it.next();
                        if (!"1".equals(horseItemBean.getIs_have())) {
                            it.remove();
                        }
                    }
                }
            }
        });
    }


    //获取我的礼物
    public Observable<BaseBean<GiftListRespone>> getMyGiftList() {
        // Keeps only gifts with a count above zero; an item whose count is 0 or negative is
        // dropped before subscribers see the list.
        return miniService.getMemberMallGiftList(UserManager.getInstance().getUserId()).doOnNext(new Consumer<BaseBean<GiftListRespone>>() {
            @Override
            public void accept(BaseBean<GiftListRespone> giftListRespone) throws Exception {
                if (null != giftListRespone && null != giftListRespone.getData() && null != giftListRespone.getData().getGift()) {
                    GiftListRespone hasOwnedMemberMall = giftListRespone.getData();
                    for (Iterator it = hasOwnedMemberMall.getGift().iterator(); it.hasNext(); ) {
                        GiftItemBean gift = (GiftItemBean) it.next();
                        if (gift.getCount() <= 0) {
                            it.remove();
                        }
                    }
                }
            }
        });
    }

    //装备头饰
    public Observable<BaseBean<List<Void>>> setEquipmentHeadWear(String item_id) {
        return miniService.setEquipmentHeadWear(item_id);
    }

    //装备马车
    public Observable<BaseBean<List<Void>>> setEquipmentHorse(String item_id) {
        return miniService.setEquipmentHorse(item_id);
    }

    //中奖记录添加接口
    public Observable<BaseBean<LotteryGoldBean>> prizeAdd(int addSum) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // addSum is sent under the name type, both as the part and in the mirrored string.
        mb.addFormDataPart("type", "" + addSum);
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "type=" + addSum);
        return miniService.prizeAdd(builder.build());
    }

    //获取炮炮赛车配置信息
    public Observable<BaseBean<CannonConfigure>> getCannonConfig() {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "");
        return miniService.getCannonConfig(builder.build());
    }


    //金蛋获取余额
    public Observable<BaseBean<PpcoinBean>> getDiamond() {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "");
        return miniService.balance(builder.build());
    }

    //金蛋中奖记录
    public Observable<BaseBean<RecordBean>> getWins() {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "");
        return miniService.record(builder.build());
    }

    //炮炮赛车中奖记录
    public Observable<BaseBean<RecordBean>> getWinsCannon() {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "");
        return miniService.record2(builder.build());
    }


    //帮助文档（金蛋）
    public Observable<BaseBean<HelpMessageBean>> getHelpMessage() {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "");
        return miniService.help(builder.build());
    }

    //帮助文档(炮炮赛车)
    public Observable<BaseBean<HelpCannonMessageBean>> getHelpMessageCannon() {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody.Builder builder = ComUtils.getPostBody(mb, "");
        return miniService.helpCannon(builder.build());
    }


    /**
     * Logs each checked host and its cipher suite, then returns whatever the platform's default
     * HttpsURLConnection verifier decides for that host and session.
     */
    private class UnSafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession sslSession) {
            Log.d("MiniRest", "UnSafeHostnameVerifier " + hostname + " session = " + sslSession.getCipherSuite());
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
        }
    }

    /**
     * Single source of the host prefix, used by the Retrofit base URL and the three interceptor
     * prefix checks; changing it moves them all together.
     */
    private String getHostUrl() {
        return POPO_HOST_END_POINT;
    }

    /** The URL as it is, or, where the setting club.server names a server, the same path on that server. */
    public static String localized(String url) {
        // An unset property yields the empty default, which HttpUrl.parse rejects with null, so
        // the URL is returned unchanged. Otherwise only scheme, host and port are taken from the
        // property, and path and query stay. Example: a property naming http on a local host at
        // port 8080 sends a request for /room/detail?id=5 to the same path and query on that
        // server.
        HttpUrl server = HttpUrl.parse(System.getProperty(LOCAL_SERVER, ""));
        // url must itself parse as an http or https URL; a string HttpUrl.parse rejects gives null
        // here, and the builder call then throws. When the property names no port, HttpUrl
        // supplies its scheme's default, 80 or 443.
        return server == null ? url
                : HttpUrl.parse(url).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }


    // 为本站请求附加公共参数与签名
    public class BaseMiniInterceptor implements Interceptor {
        /**
         * Runs for every request. Only requests under the host prefix get common parameters and a
         * sign; everything else is rebuilt with the same method, body and URL.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The timestamp is fetched and parsed for each request. parseLong throws
            // NumberFormatException for a non-numeric tag, and l / 1000 turns the value into whole
            // seconds, e.g. 1234567 becomes 1234.
            String timestamp = TimeUtil.getTimeTag(TimeUtil.getDataTime(null), null);
            long l = Long.parseLong(timestamp);

            String sign;
            HttpUrl.Builder builder = request.url().newBuilder();
            String method = request.method();
            RequestBody requestBody = request.body();
            String temPostBody = "";
            // Checks the URL as Retrofit built it, before the later local-server rewrite.
            if (request.url().toString().startsWith(getHostUrl())) {
                if ("GET".equals(method)) {
                    // GET: the common fields are appended to the existing query in this fixed
                    // order. deviceId comes from SmAntiFraud, and login_uid is the user id, or an
                    // empty value when logged out.
                    builder.addQueryParameter("timezone", Constant.getTimeZONE())
                            .addQueryParameter("udid", SPManager.getInstance().getUdid())
                            .addQueryParameter("imei", SPManager.getInstance().getImei())
                            .addQueryParameter("package_name", "com.yn.club")
                            .addQueryParameter("app_version", "1.2.2")
                            .addQueryParameter("timestamp", String.valueOf(l / 1000))
                            .addQueryParameter("channel", ChannelUtil.getChannelID())
                            .addQueryParameter("deviceId", SmAntiFraud.getDeviceId())
                            .addQueryParameter("platform", "android");
                    if (UserManager.getInstance().isLogin()) {
                        builder.addQueryParameter("login_uid", UserManager.getInstance().getUserId());
                    } else {
                        builder.addQueryParameter("login_uid", "");
                    }
                    // getRealSign receives the builder only after every other parameter is on it,
                    // and the sign is appended last; a parameter added after this line would not
                    // be seen by it.
                    sign = ComUtils.getRealSign(builder);
                    builder.addQueryParameter("sign", sign);
                    HttpUrl url = builder.build();
                    // The original body is passed back unchanged.
                    Request newRequest = request.newBuilder().method(request.method(),requestBody).url(url).build();
                    return chain.proceed(newRequest);
                } else if ("POST".equals(request.method())) {

                    // Only PostJsonBody exposes its raw string, so only these bodies get the
                    // common query parameters and a sign computed from that string.
                    if (requestBody instanceof PostJsonBody) {
                        temPostBody = ((PostJsonBody) requestBody).getContent();
                        builder.addQueryParameter("timezone", Constant.getTimeZONE())
                                .addQueryParameter("udid", SPManager.getInstance().getUdid())
                                .addQueryParameter("imei", SPManager.getInstance().getImei())
                                .addQueryParameter("package_name", "com.yn.club")
                                .addQueryParameter("app_version", "1.2.2")
                                .addQueryParameter("timestamp", String.valueOf(l / 1000))
                                .addQueryParameter("channel", ChannelUtil.getChannelID())
                                .addQueryParameter("deviceId", SmAntiFraud.getDeviceId())
                                .addQueryParameter("platform", "android");
                        if (UserManager.getInstance().isLogin()) {
                            builder.addQueryParameter("login_uid", UserManager.getInstance().getUserId());
                        } else {
                            builder.addQueryParameter("login_uid", "");
                        }
                        // The sign is made by ComUtils.getPostBody from the body string and the
                        // same seconds value sent as the timestamp parameter, so the two stay
                        // consistent.
                        sign = ComUtils.getPostBody(temPostBody, String.valueOf(l / 1000));
                        builder.addQueryParameter("sign", sign);
                        HttpUrl url = builder.build();
                        // The string is resent as an x-www-form-urlencoded body, so the server
                        // sees the name=value pairs as form fields.
                        Request newRequest = request.newBuilder().method(request.method(),
                                RequestBody.create(MediaType.parse(MEDIA_TYPE_STRING), temPostBody)).url(url).build();
                        return chain.proceed(newRequest);
                    } else if (requestBody instanceof MultipartBody) {
                        // Multipart bodies go on untouched, with no query parameters or sign; they
                        // carry only what ComUtils.getPostBody put into them.
                        return chain.proceed(request);
                    } else {
                        // Any other POST body is replaced by a new form body built from
                        // temPostBody, which is still empty at this point, and no common
                        // parameters are added.
                        HttpUrl url = builder.build();
                        Request newRequest = request.newBuilder().method(request.method(),
                                RequestBody.create(MediaType.parse(MEDIA_TYPE_STRING), temPostBody)).url(url).build();
                        return chain.proceed(newRequest);
                    }
                } else {
                    // On the host, methods other than GET and POST keep their body and URL.
                    HttpUrl url = builder.build();
                    Request newRequest = request.newBuilder().method(request.method(),requestBody).url(url).build();
                    return chain.proceed(newRequest);
                }
            } else {
                // Requests to other hosts pass with URL and body unchanged.
                HttpUrl url = builder.build();
                Request newRequest = request.newBuilder().method(request.method(),requestBody).url(url).build();
                return chain.proceed(newRequest);
            }
        }
    }
}
