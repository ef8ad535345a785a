/*
 * Declares the Retrofit endpoints of the main API; each path is relative to the client's base URL.
 * Every method returns an RxJava Observable that sends its request when subscribed and emits the
 * parsed body. Most bodies are BaseBean wrappers whose type argument names the payload: Void where
 * the payload is not used, and a raw BaseBean where it stays untyped. Query values are URL-encoded
 * and appended in parameter order, ints as decimal text, and Retrofit leaves out any query whose
 * value is null.
 */
package com.yn.club.base.network;

import com.yn.club.base.model.BaseBean;
import com.yn.club.friendshare.model.ContactModel;
import com.yn.club.friendshare.model.DynamicsTipsModel;
import com.yn.club.friendshare.model.FriendShareDetailCommentModel;
import com.yn.club.friendshare.model.FriendShareDetailLikeModel;
import com.yn.club.friendshare.model.FriendShareDetailModel;
import com.yn.club.friendshare.model.QiniuModel;
import com.yn.club.friendshare.model.QueryOtherModel;
import com.yn.club.friendshare.model.Recommend;
import com.yn.club.friendshare.model.ReleaseDynamicsModel;
import com.yn.club.friendshare.model.SendCommentModel;
import com.yn.club.friendshare.model.TopicListModel;
import com.yn.club.groupchatroom.model.CreateGangUpInfoBean;
import com.yn.club.groupchatroom.model.RequestCreateGangUpBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.LotteryGoldBean;
import com.yn.club.lovefans.bean.LoveFansBean;
import com.yn.club.lovefans.bean.MySelfLoveFansBean;
import com.yn.club.main.contract.model.HomeActivityInfo;
import com.yn.club.main.model.AmusementItemRespone;
import com.yn.club.main.model.AmusementPageRespone;
import com.yn.club.main.model.FriendshipFocusOnListBean;
import com.yn.club.main.model.GangupPageListBean;
import com.yn.club.main.model.GangupPageRespone;
import com.yn.club.main.model.RandomMatchRespone;
import com.yn.club.message.model.CpMessageList;
import com.yn.club.message.model.NearGangupFriendRespone;
import com.yn.club.mine.model.ScreenListModel;
import com.yn.club.registered.bean.Code;
import com.yn.club.rq.emoj.bean.GifEmojiInfo;
import com.yn.club.rq.medal.model.NobilityInfoRep;
import com.yn.club.rq.userlabel.bean.LabelInfoReslt;
import com.yn.club.rq.userlabel.bean.MyLabelInfoRespone;
import com.yn.club.usercenter.model.RoomVisitorHistoryDataRespone;
import com.yn.paopao.model.userinfo.UserInfo;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * ApiRest 的接口（主机见 ApiClient）。与 MiniService 一样多为带 @Query 的 GET；公共参数与 sign 由
 * SignInterceptor 加上，带文件或 multipart 的为 POST @Body。
 */
public interface ApiService {

    @GET("gangup/page-info")
    Observable<BaseBean<GangupPageRespone>> getGangupPageInfo();

    /**
     * Paged by lastTime instead of a page number; page_size is sent as text.
     */
    @GET("trends/focus-list")
    Observable<BaseBean<FriendshipFocusOnListBean>> getFriendshipFocusOnListData(@Query("user_id") String user_id, @Query("lastTime") String lastTime, @Query("page_size") String page_size);

    /**
     * Only page is sent; no user id is a parameter here, unlike the focus list.
     */
    @GET("trends/my-list")
    Observable<BaseBean<FriendshipFocusOnListBean>> getMyshipFocusOnListData(@Query("page") String page);

    /**
     * All three values are ints, written as decimal text in the query.
     */
    @GET("trends/recommend-list")
    Observable<BaseBean<FriendshipFocusOnListBean>> getFriendshipRecommendListDataNew(@Query("page") int page, @Query("page_size") int page_size, @Query("user_id") int user_id);

    @GET("gangup/create-check")
    Observable<BaseBean<RequestCreateGangUpBean>> requestCreateGangUp();

    /**
     * Raw BaseBean: the payload type is left open, so data reaches the caller untyped.
     */
    @GET("gangup/delete")
    Observable<BaseBean> delete(@Query("id") String id);

    @GET("gangup/create-info")
    Observable<BaseBean<CreateGangUpInfoBean>> getCreateGangUpInfo();

    /**
     * Sent as a GET, so all six fields, content included, travel in the query string;
     * video_duration is the only int.
     */
    @GET("gangup/create")
    Observable<BaseBean<Void>> postCreateGangUpInfo(@Query("title") String title, @Query("content") String content, @Query("img_url") String img_url, @Query("video_url") String video_url, @Query("video_duration") int video_duration, @Query("cate_name") String cate_name);

    /**
     * Paged by an int offset alongside the recommend_id text.
     */
    @GET("gangup/list")
    Observable<BaseBean<GangupPageListBean>> getGangupListData(@Query("recommend_id") String recommend_id, @Query("offset") int offset);

    /**
     * Takes the same two ids as cancelAttention, sent to a different path.
     */
    @GET("relation/attention")
    Observable<BaseBean<Void>> attention(@Query("user_id") String user_id, @Query("hot_id") String hot_id);

    @GET("relation/cancel-attention")
    Observable<BaseBean<Void>> cancelAttention(@Query("user_id") String user_id, @Query("hot_id") String hot_id);

    @GET("trends/like")
    Observable<BaseBean<Void>> getFriendshipLike(@Query("id") String id);

    /**
     * user_id and black_id are both text.
     */
    @GET("relation/add-black")
    Observable<BaseBean<Void>> addBlacks(@Query("user_id") String user_id, @Query("black_id") String black_id);

    @GET("trends/delete")
    Observable<BaseBean<Void>> getFriendshipDelete(@Query("id") String id);

    /**
     * The only trends call here whose payload is a String.
     */
    @GET("trends/report")
    Observable<BaseBean<String>> getFriendshipreoprt(@Query("id") String id);

    /**
     * reply_id is the only int; every other argument, reply_user_id included, is text.
     */
    @GET("trends/comment")
    Observable<BaseBean<SendCommentModel>> sendComment(@Query("cate_id") String cate_id, @Query("hot_id") String hot_id, @Query("hot_user_id") String hot_user_id, @Query("content") String content, @Query("reply_user_id") String reply_user_id, @Query("reply_id") int reply_id);

    @GET("trends/type")
    Observable<BaseBean<DynamicsTipsModel>> getDynamicsType();

    /**
     * The one trends call sent as a POST: the caller builds the RequestBody, and it goes out as
     * the request body with no query parameters.
     */
    @POST("trends/create")
    Observable<BaseBean<ReleaseDynamicsModel>> creatTrends(@Body RequestBody bodyMultipart);

    @GET("trends/screen-list")
    Observable<BaseBean<ScreenListModel>> getScreenList(@Query("page") int page);

    @GET("trends/screen-user")
    Observable<BaseBean<Void>> screenUser(@Query("user_id") String user_id);

    /**
     * Keyed by black_id, not the user_id that screenUser sends.
     */
    @GET("trends/del-screen-user")
    Observable<BaseBean<Void>> delScreenUser(@Query("black_id") String black_id);

    @GET("amusement/page-info")
    Observable<BaseBean<AmusementPageRespone>> getAmusementPageInfo();

    /**
     * is_published is sent as decimal text next to the two text values.
     */
    @GET("amusement/list")
    Observable<BaseBean<AmusementItemRespone>> getAmusementListData(@Query("item_id") String item_id, @Query("lastTime") String lastTime, @Query("is_published") int is_published);

    @GET("trends/detail")
    Observable<BaseBean<FriendShareDetailModel>> getFriendshareDetail(@Query("hot_id") String hot_id, @Query("user_id") String user_id);

    /**
     * hot_id is text, while re_id is an int.
     */
    @GET("trends/comment-list")
    Observable<BaseBean<FriendShareDetailCommentModel>> getFriendshareDetailComment(@Query("hot_id") String hot_id, @Query("re_id") int re_id);

    /**
     * Paged by an int offset, like the gangup list.
     */
    @GET("trends/like-list")
    Observable<BaseBean<FriendShareDetailLikeModel>> getFriendshareDetaillike(@Query("hot_id") String hot_id, @Query("offset") int offset);

    /**
     * Both ids are text; the payload is unused.
     */
    @GET("trends/comment-like")
    Observable<BaseBean<Void>> getCommentlike(@Query("comment_id") String comment_id, @Query("user_id") String user_id);

    @GET("trends/del-comment")
    Observable<BaseBean<Void>> getDelComment(@Query("comment_id") String comment_id);

    @GET("relation/contact-list")
    Observable<BaseBean<ContactModel>> getContactList(@Query("page") int page);

    @GET("topic/search")
    Observable<BaseBean<TopicListModel>> getTopic(@Query("title") String title);

    @GET("topic/recommend")
    Observable<BaseBean<Recommend>> getCommendTopic();

    /**
     * Returns the same list model as the focus list, so one parser type serves both.
     */
    @GET("topic/detail")
    Observable<BaseBean<FriendshipFocusOnListBean>> getTopicDetail(@Query("hot_topic_id") String hot_topic_id, @Query("page_size") String page_size);

    @GET("userinfo/query-other")
    Observable<BaseBean<QueryOtherModel>> getQueryOther(@Query("user_id") String user_id);

    /**
     * type is text, while page and page_size are ints.
     */
    @GET("love-fans/list")
    Observable<BaseBean<LoveFansBean>> loveList(@Query("type") String type, @Query("page") int page, @Query("page_size") int page_size);

    @GET("cp/message-list")
    Observable<BaseBean<CpMessageList>> getCpMessageList(@Query("page") int page);

    /**
     * user_id is an int here, while most calls in this interface send user ids as text.
     */
    @GET("cp/agree")
    Observable<BaseBean> agree(@Query("user_id") int user_id);

    @GET("login/code")
    Observable<BaseBean<Code>> code(@Query("mobile") String mobile);

    /**
     * type and password are ints; phone and code are text and are dropped from the URL when null.
     */
    @GET("login/password-phone")
    Observable<BaseBean<UserInfo>> passwordPhone(@Query("type") int type, @Query("password") int password, @Query("phone") String phone, @Query("code") String code);

    /**
     * Raw BaseBean, so the caller only reads code and msg as typed values.
     */
    @GET("login/check-code")
    Observable<BaseBean> checkCode(@Query("type") int type, @Query("user_id") int user_id);

    @GET("login/set-password")
    Observable<BaseBean> setPassword(@Query("password") String password, @Query("password_confirmation") String password_confirmation);

    /**
     * accm_id is the only input, as an int.
     */
    @GET("cp/ignore")
    Observable<BaseBean> ignore(@Query("accm_id") int accm_id);

    @GET("lottery/fire")
    Observable<BaseBean<LotteryGoldBean>> getFire(@Query("grade") String grade, @Query("count") String count);

    @GET("emoji/gif-list")
    Observable<BaseBean<GifEmojiInfo>> getGifImoji();

    @GET("cp/cancel")
    Observable<BaseBean<Void>> cancelCp();

    @GET("cp/build")
    Observable<BaseBean<Void>> buildCp(@Query("id") String id);

    @GET("love-fans/title")
    Observable<BaseBean> getTitle(@Query("id") String id);

    @GET("love-fans/my")
    Observable<BaseBean<MySelfLoveFansBean>> myLoves();

    /**
     * type and page are both ints.
     */
    @GET("qiniu/token")
    Observable<BaseBean<QiniuModel>> getQiToken(@Query("type") int type, @Query("page") int page);

    /**
     * Paged by an int offset.
     */
    @GET("gangup/near-friends")
    Observable<BaseBean<NearGangupFriendRespone>> getNearGangupFriendList(@Query("offset") int offset);

    @GET("channel/visitor-list")
    Observable<BaseBean<RoomVisitorHistoryDataRespone>> getRoomVisitorHistoryList(@Query("offset") int offset);

    /**
     * category_id is the only input, as an int.
     */
    @GET("channel/random-match")
    Observable<BaseBean<RandomMatchRespone>> randomMatchRoom(@Query("category_id") int category_id);

    /**
     * The method name differs from the path; type is the only input.
     */
    @GET("conf/home-activity")
    Observable<BaseBean<HomeActivityInfo>> jumpAndClose(@Query("type") int type);

    @GET("share/success")
    Observable<BaseBean<Void>> shareThreeSuccess(@Query("market_type") String market_type);

    /**
     * There is no BaseBean wrapper here: the whole body is parsed into NobilityInfoRep, so code
     * written against BaseBean.getCode cannot read this result.
     */
    @GET("nobility/list")
    Observable<NobilityInfoRep> nobilityList();

    @GET("label/list")
    Observable<BaseBean<LabelInfoReslt>> getLabelList();

    /**
     * Overloaded with the GET below on the same path: this form posts a multipart body, the other
     * sends type and id as query values. Java picks the overload by argument type, so passing a
     * MultipartBody chooses the POST.
     */
    @POST("label/set")
    Observable<BaseBean<Void>> setLabelList(@Body MultipartBody body);

    @GET("label/set")
    Observable<BaseBean<Void>> setLabelList(@Query("type") int type, @Query("id") int id);

    @GET("label/my-list")
    Observable<BaseBean<MyLabelInfoRespone>> getMyLabelList();

    /**
     * step and on are both ints, sent as decimal text.
     */
    @GET("blind-date/switch-step")
    Observable<BaseBean<Void>> switchBlindDateStep(@Query("step") int step, @Query("on") int on);

    /**
     * All three values are ints.
     */
    @GET("blind-date/choose-like")
    Observable<BaseBean<Void>> chooseBlindDateLike(@Query("recommend_id") int recommend_id, @Query("to_user_id") int to_user_id, @Query("type") int type);

    /**
     * Sends two ints to the same blind-date path group as choose-like.
     */
    @GET("blind-date/publish-like")
    Observable<BaseBean<Void>> publishBlindDateLike(@Query("recommend_id") int recommend_id, @Query("type") int type);
}
