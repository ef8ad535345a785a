/*
 * Declares the app's HTTP API as a Retrofit interface: each abstract method maps one backend
 * endpoint to a Java call, and Retrofit generates the implementation that builds the URL, query
 * string or body from the annotations and arguments. Almost every method returns an RxJava
 * Observable that sends its request when subscribed and emits the response decoded into the
 * declared model. The one exception returns a Call that the caller runs directly. Relative paths
 * resolve against the base URL of the Retrofit instance that creates this interface, while
 * absolute URLs send their requests to other hosts. The interface holds no state, so any required
 * order between calls, such as checking a code after requesting it, is kept by the callers.
 */
package com.yn.club.base.network;

import com.yn.club.base.model.BaseBean;
import com.yn.club.base.model.EntranceModel;
import com.yn.club.base.model.NewLyAddedWrapper;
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
import com.yn.club.soundquality.model.RandomRecommandModel;
import com.yn.club.soundquality.model.SoundSelectedWrapper;
import com.yn.club.soundquality.model.SoundSlectedOrderWrapper;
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
import com.yn.paopao.model.appoint.AppointModelWrapper;
import com.yn.paopao.model.buy.BillModelListWrapper;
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
import com.yn.paopao.model.order.OrderInfoWrapper;
import com.yn.paopao.model.order.OrderPriceModelWrapper;
import com.yn.paopao.model.order.OrderRedPackageWrapper;
import com.yn.paopao.model.pay.OrderStatusModelWrapper;
import com.yn.paopao.model.personalhomepage.CancelBlackWrapper;
import com.yn.paopao.model.qualificationcertification.AddInvitationWrapper;
import com.yn.paopao.model.qualificationcertification.AptitudeListModelWrapper;
import com.yn.paopao.model.qualificationcertification.EvaluateByQualificationWrapper;
import com.yn.paopao.model.qualificationcertification.InvitationsMessageWrapper;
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
import com.yn.paopao.model.space.CloseRangeHotChatWrapper;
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

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoints are grouped loosely by feature: wallet, orders, rooms, microphones, relations,
 * qualifications, gifts and statistics. Many state-changing calls, such as collect, ban,
 * set-manager and the user-field setters, are plain GETs whose whole input is the query string.
 * POST methods take an already-built okhttp RequestBody, which Retrofit sends unchanged with the
 * body's own content type, so those callers alone decide the payload format. Several paths are
 * declared more than once with different models or parameters. The Java method chosen therefore
 * decides how the same response is parsed.
 */
public interface MiniService {

    //User Info
    @GET("report/location")
    Observable<BaseBean<Void>> reportLocation(@Query("uid") String uid, @Query("province") String province, @Query("city") String city,
                              @Query("lng") double longitude, @Query("lat") double latitude, @Query("uuid") String broadcasterId);

    /**
     * Posts to the same create-order path as getWXSignOrder. The two methods differ only in the
     * model the response is parsed into. Which model fits depends on what the caller put in the
     * body, and nothing in this interface ties the body to the chosen method.
     */
    @POST("novelpay/createorder")
    Observable<AlipaySignOrder> getAlipaySignOrder(@Body RequestBody body);

    /**
     * Same endpoint and body handling as getAlipaySignOrder. Only the response model differs.
     */
    @POST("novelpay/createorder")
    Observable<WXPaySignOrder> getWXSignOrder(@Body RequestBody body);

    /**
     * Parses into the same MyWalletRespWrapper as getPutForwardList, so both wallet screens read
     * one response shape. The int type is sent as its decimal text, e.g. type=1.
     */
    @GET("wallet")
    Observable<MyWalletRespWrapper> getMyWalletInfo(@Query("uid") String uid, @Query("type") int type);

    /**
     * Takes only the uid. Unlike getMyWalletInfo it sends no type parameter.
     */
    @GET("wallet/cash")
    Observable<MyWalletRespWrapper> getPutForwardList(@Query("uid") String uid);

    /**
     * money is a String, so the caller's formatting reaches the server exactly as written (e.g.
     * "10.50"). It never passes through float-to-text conversion.
     */
    @GET("wallet/withdraw")
    Observable<BaseBean<Void>> rechargeAllMoney(@Query("uid") String uid, @Query("type") int type, @Query("dest") int dest, @Query("money") String money);

    /**
     * Takes the same uid, type and dest parameters as rechargeAllMoney. The sum is named amount
     * here instead of money, so swapping one call's arguments into the other does not carry the
     * value under the same key.
     */
    @GET("wallet/withdraw-info")
    Observable<WithDrawInfoWrapper> getWithDrawInfo(@Query("uid") String uid, @Query("type") int type, @Query("dest") int dest, @Query("amount") String amount);

    //获取交易记录
    @GET("wallet/trade-record")
    Observable<BillModelListWrapper> getTradeRecord(@Query("uid") String uid, @Query("page") int page, @Query("type") int type);

    //获取提现记录
    @GET("wallet/trade-record")
    Observable<BillModelListWrapper> getWithDrawCash(@Query("uid") String uid, @Query("page") int page, @Query("type") int type);

    //订单
    //获取订单列表
    @GET("invateorder/order-list")
    Observable<OrderInfoListWrapper> getOrderList(@Query("uid") String uid, @Query("page") int page, @Query("type") String type);

    //获取订单详情
    @GET("invateorder/order-detail")
    Observable<OrderInfoWrapper> getOrderDetail(@Query("order_id") String orderID, @Query("uid") String uid);

    //评价订单
    @GET("invateorder/evaluate-order")
    Observable<BaseNullBean> evaluateOrder(@Query("uid") String uid, @Query("order_id") Long order_id, @Query("star") int star, @Query("lable") String lable, @Query("evaluate_detail") String evaluate_detail, @Query("hide") int hide);

    //修改订单状态
    @GET("invateorder/up-order-status")
    Observable<StatusWrapper> changeOrderStatu(@Query("uid") String uid, @Query("order_id") Long order_id, @Query("order_status") int order_status, @Query("remark") String remark);

    //获取可评价标签
    @GET("qualifications/evaluate-tag")
    Observable<EvaluteTagWrapper> getEvalutateTags(@Query("qid") String qid, @Query("seller") String seller, @Query("buyer") String buyer);

    //添加订单备注
    @GET("invateorder/remark")
    Observable<AddInvitationWrapper> addInviterrderRemark(@Query("id") String id, @Query("remark") String remark);

    /**
     * Sends a caller-built body and returns the created order. Order status is read separately
     * through getOrderStatus.
     */
    @POST("order/create-order")
    Observable<CreateOrderModelWrapper> getOrderMessage(@Body RequestBody body);

    /**
     * Body-based status lookup. The request format comes from the caller's RequestBody, not from
     * annotations.
     */
    @POST("order/query-order")
    Observable<OrderStatusModelWrapper> getOrderStatus(@Body RequestBody body);

    /**
     * Price query for an invite order, posted as a raw body rather than query parameters.
     */
    @POST("invateorder/get-price")
    Observable<OrderPriceModelWrapper> getOrderPrice(@Body RequestBody body);

    //道具接口
    @GET("goods/get-goods")
    Observable<PaoPaoModelWrapper> getPPBList(@Query("type") int type);

    /**
     * Posts the caller's body unchanged and expects a response with no payload model.
     */
    @POST("userinfo/mix-up-info")
    Observable<BaseNullBean> setFirestUserMsg(@Body RequestBody body);

    //user
    @GET("userinfo/aotu-order-take")
    Observable<StartReceiptResp> startReceipt(@Query("uid") String uid, @Query("status") int status, @Query("time") long time);

    //群聊
    @POST("channel/create")
    Observable<CreateRoomWrapper> createRoomMakeTrue(@Body RequestBody body);

    /**
     * Shares the channel/edit path and response type with updateRoomImg. The two differ only by
     * Java name, and the body content decides what is edited.
     */
    @POST("channel/edit")
    Observable<UpdateRoomWrapper> updateRoomBaseInfo(@Body RequestBody body);

    /**
     * Same request shape as updateRoomBaseInfo. Kept as a separate name for the image update.
     */
    @POST("channel/edit")
    Observable<UpdateRoomWrapper> updateRoomImg(@Body RequestBody body);

    //获取房间列表
    @GET("channel/list")
    Observable<HotChatListWrapper> getChannnelList(@Query("type") String type, @Query("tag") String tag, @Query("page") int page);

    //获取房间详情
    @GET("channel/detail")
    Observable<BaseBean<RoomDetail>> getRoomDetail(@Query("id") String roomId);

    /**
     * Identical in path, parameter and return type to getRoomDetail, so either can be called
     * interchangeably.
     */
    @GET("channel/detail")
    Observable<BaseBean<RoomDetail>> roomDetail(@Query("id") String roomId);

    /**
     * Overloads queryMutualOrder. With (int page, String uid) Java picks this version and hits
     * mix-order. With two Strings it picks the query-mutual-order version. That version's return
     * type is written fully qualified because a different OrderInfoWrapper from the order package
     * is already imported.
     */
    @GET("invateorder/mix-order")
    Observable<OrderInfoListWrapper> queryMutualOrder(@Query("page") int page, @Query("uid") String uid);

    //获取互相认证订单
    @GET("invateorder/query-mutual-order")
    Observable<com.yn.paopao.model.qualificationcertification.OrderInfoWrapper> queryMutualOrder(@Query("my_uid") String my_uid, @Query("obj_uid") String obj_uid);

    /**
     * Reports whether the given channel exists, wrapped as BaseBean<IsInRoomModel>.
     */
    @GET("channel/exists")
    Observable<BaseBean<IsInRoomModel>> existsRoom(@Query("channel_id") String channel_id);

    /**
     * This method and the next two are argument-free rank-flash queries, each with its own bean
     * inside BaseBean.
     */
    @GET("rank-flash/prize")
    Observable<BaseBean<LuckBean>> getRankStarLuckList();

    @GET("rank-flash/true-love")
    Observable<BaseBean<LovesBean>> getRankStarLoveList();

    @GET("rank-flash/nobility")
    Observable<BaseBean<MedalBean>> getRankStarMedalList();

    /**
     * The same medal-list path is also declared as getMyMedalInfo with MyMedalResp. The returned
     * JSON is the same, and each method decodes it with its own model.
     */
    @GET("medal/medal-list")
    Observable<UserMedalsResp> getUserMedals(@Query("uid") String my_uid);

    /**
     * The four relation lists (attention, friends, black, fans) all take uid and page and decode
     * into ContactWrapper. Callers can share one list parser across them.
     */
    @GET("relation/attention-list")
    Observable<ContactWrapper> getAttentionList(@Query("uid") String uid, @Query("page") int page);

    @GET("relation/friends-list")
    Observable<ContactWrapper> getFriendsList(@Query("uid") String uid, @Query("page") int page);

    @GET("relation/black-list")
    Observable<ContactWrapper> getBlackList(@Query("uid") String uid, @Query("page") int page);

    @GET("relation/attention-fans")
    Observable<ContactWrapper> getFansList(@Query("uid") String uid, @Query("page") int page);

    /**
     * Takes no arguments, so every caller receives the same hot-city list for the session.
     */
    @GET("plaza/hot-city")
    Observable<CityWrapper> getHotCitys();

    /**
     * Fetches a token for identity verification for the given uid. getAuthInfo reads the stored
     * result.
     */
    @GET("auth/token")
    Observable<IdentifyWrapper> getBizToken(@Query("uid") String uid);

    /**
     * Returns the identity-verification info for a uid as IdenModelWrapper.
     */
    @GET("auth/info")
    Observable<IdenModelWrapper> getAuthInfo(@Query("uid") String uid);

    /**
     * Retrofit expands array query values into repeated keys. For example, grades={"a","b"} and
     * tags={"x"} produce grade[]=a&grade[]=b&tag[]=x. An empty array adds no key, and a null array
     * omits the parameter.
     */
    @GET("audio/match")
    Observable<SoundSlectedOrderWrapper> audioOrder(@Query("grade[]") String[] grades, @Query("tag[]") String[] tags);

    /**
     * The Java name operate_type is local to the code; the server receives it as type.
     */
    @GET("audio/cancel")
    Observable<RejectAudioOrderWrapper> audioOrderCancel(@Query("type") int operate_type, @Query("sender") String sender, @Query("order_id") String order_id);

    /**
     * Looks up one audio order by id.
     */
    @GET("audio/info")
    Observable<AudioOrderInfoWrapper> audioOrderInfo(@Query("order_id") String order_id);

    @GET("micro-phone/off")
    Observable<BaseBean<List<Void>>> offMicro (@Query("sender_uid")String sender_uid, @Query("receiver_uid")String receiver_uid,
                                               @Query("channel_id")Long channel_id, @Query("position_id")Integer position_id, @Query("type") Integer type);

    /**
     * The argument order differs from offMicro. type comes third, before channel_id and
     * position_id, and is a primitive int, so it is always sent.
     */
    @GET("micro-phone/on")
    Observable<BaseBean<List<Void>>> upMicro (@Query("sender_uid")String sender_uid, @Query("receiver_uid")String receiver_uid,
                                              @Query("type") int type, @Query("channel_id")Long channel_id, @Query("position_id")Integer position_id);

    /**
     * Reads the configuration for one audio order, identified by sender and order_id.
     */
    @GET("audio/conf")
    Observable<AudioRoomConfWrapper> audioConf(@Query("sender") String sender, @Query("order_id") String order_id);

    /**
     * Ends the audio session for the order.
     */
    @GET("audio/hang-up")
    Observable<HandUpWrapper> handUp(@Query("order_id") String order_id);

    /**
     * seq is a primitive int and is always sent, so a caller cannot omit it.
     */
    @GET("audio/bill")
    Observable<AudioRoomBillWrapper> audioBill(@Query("sender") String sender, @Query("order_id") String order_id, @Query("seq") int seq);

    /**
     * Same path and parameters as getUserInfoNew. This version decodes into UserWrapper instead of
     * BaseBean<UserInfo>.
     */
    @Deprecated
    @GET("userinfo/query-info")
    Observable<UserWrapper> getUserInfo(@Query("id") String my_uid, @Query("my_id") String my_id);

    /**
     * Preferred counterpart of getUserInfo. It returns the user inside the common BaseBean
     * envelope.
     */
    @GET("userinfo/query-info")
    Observable<BaseBean<UserInfo>> getUserInfoNew(@Query("id") String my_uid, @Query("my_id") String my_id);

    /**
     * Takes only the target id. getOtherUserInfoP1 calls the -p1 path with the same signature and
     * model.
     */
    @GET("userinfo/query-other")
    Observable<UserWrapper> getOtherUserInfo(@Query("id") String my_uid);

    /**
     * The -p1 suffix recurs throughout this interface, for example in getRoomType2P1,
     * getGroundInfoP1 and speedDatingP1. Each such pair has the same parameters and model and
     * differs only in the path.
     */
    @GET("userinfo/query-other-p1")
    Observable<UserWrapper> getOtherUserInfoP1(@Query("id") String obj_id);

    /**
     * Sends the target's id under the key anchor_id, even though the Java parameter is named
     * other.
     */
    @GET("relation/attention")
    Observable<AttentionWrapper> attention(@Query("uid") String my_uid, @Query("anchor_id") String other);

    /**
     * Queries the blacklist relation between two users.
     */
    @GET("relation/is-black")
    Observable<RelationIsBlackWrapper> getIsBlack(@Query("my_id") String my_uid, @Query("other_id") String other_id);

    /**
     * The Long roomId is serialized via toString, so 1234L is sent as channel_id=1234. A null
     * roomId drops the key entirely.
     */
    @GET("black/channel")
    Observable<BaseBean<String>> channelBlack(@Query("channel_id") Long roomId, @Query("manager_id") String my_uid, @Query("user_id") String myTargetId, @Query("type") int tye);

    /**
     * Reverses attention, using the same uid and anchor_id keys as attention.
     */
    @GET("relation/un-attention")
    Observable<CancelAttentionWrapper> cancelAttention(@Query("uid") String my_uid, @Query("anchor_id") String other);

    /**
     * Shares the black-broke path with relieveBlack. This overload sends a String other_id and
     * decodes CancelBlackWrapper.
     */
    @GET("relation/black-broke")
    Observable<CancelBlackWrapper> cancelBlack(@Query("my_id") String my_uid, @Query("other_id") String other);

    /**
     * Same endpoint as cancelBlack, but other_id is a Long and the response decodes into
     * BaseNullBean. Callers holding a numeric id use this one.
     */
    @GET("relation/black-broke")
    Observable<BaseNullBean> relieveBlack(@Query("my_id") String my_uid, @Query("other_id") Long other_id);

    /**
     * Adds a user to the blacklist, using the same my_id and other_id keys as the black-broke
     * calls.
     */
    @GET("relation/add-black")
    Observable<GetBlackWrapper> addBlacks(@Query("my_id") String my_uid, @Query("other_id") String other);

    /**
     * The same request as getNickNameIssamel. Only the response model differs, so a caller that
     * wants the same-name result must use the other method.
     */
    @GET("userinfo/up-nickname")
    Observable<BaseNullBean> setNickName(@Query("id") String my_uid, @Query("nick_name") String other);

    /**
     * Sends the same id and nick_name query as setNickName and reads the reply as
     * IsNickNameSameModel.
     */
    @GET("userinfo/up-nickname")
    Observable<IsNickNameSameModel> getNickNameIssamel(@Query("id") String my_uid, @Query("nick_name") String other);

    /**
     * This setter and the ones after it each update one user field through its own up-* path, with
     * the user id under id. All values are sent as strings.
     */
    @GET("userinfo/up-sex")
    Observable<BaseNullBean> setSex(@Query("id") String my_uid, @Query("sex") String other);

    @GET("userinfo/up-jobs")
    Observable<BaseNullBean> setJobs(@Query("id") String my_uid, @Query("jobs") String other);

    @GET("userinfo/up-birthday")
    Observable<BaseNullBean> setBirthDay(@Query("id") String my_uid, @Query("birthday") String other);

    @GET("userinfo/up-personality-signature")
    Observable<BaseNullBean> setUserSign(@Query("id") String my_uid, @Query("personality_signature") String other);

    /**
     * Deletes by picture id. The Java parameter name my_id does not affect the request, which uses
     * pic_id.
     */
    @GET("userinfo/del-pic")
    Observable<BaseNullBean> delUserImgs(@Query("pic_id") String my_id);

    /**
     * Sends the RequestBody unchanged. The caller must build the multipart or binary body and its
     * content type.
     */
    @POST("userinfo/up-pic")
    Observable<UploadUserImgWrapper> uploadImg(@Body RequestBody file);

    /**
     * Avatar upload with the same body handling as uploadImg, returning UploadAvatarResponse.
     */
    @POST("userinfo/up-logo")
    Observable<UploadAvatarResponse> setHeadImg(@Body RequestBody file);

    /**
     * Sends the current user as me and the requester as friend.
     */
    @GET("relation/agree-friends")
    Observable<BaseBean<Void>> agreeAddFriends(@Query("me") String uid, @Query("friend") String friendId);

    /**
     * Lists a user's pictures. Entries are removed individually through delUserImgs.
     */
    @GET("userinfo/user-pic")
    Observable<UserImgsWrapper> getUserImgs(@Query("id") String my_id);

    /**
     * The path repeats the label segment, and it is sent exactly as written.
     */
    @GET("label/label/my-label")
    Observable<MyLabelInfoResponeInBase> getMayLabel(@Query("uid") String uid);

    //加好友
    @POST("relation/add-friends")
    Observable<ContactAddFriend> addFriends(@Body RequestBody body);

    /**
     * The two users are sent as uid1 and uid2.
     */
    @GET("relation/friends-broke")
    Observable<BaseNullBean> delFriends(@Query("uid1") String uid, @Query("uid2") String friendsid);

    /**
     * A generic switch: field names the property and value its new state, both as strings.
     */
    @GET("userinfo/switch")
    Observable<UpdateUserPropertyResp> updateUserProperty(@Query("field") String field, @Query("value") String status, @Query("uid") String uid);


    //登录
    @GET("login/phone")
    Observable<VCodeModel> getVCode(@Query("phone_number") String app_name);

    /**
     * An absolute URL in the annotation replaces the base URL, so this request goes to another
     * host. It returns a Call rather than an Observable, so the caller runs it with execute or
     * enqueue. Decoding into String requires a converter that can produce a String body.
     */
    @GET("https://graph.qq.com/oauth2.0/me")
    Call<String> getQQUnid(@Query(value = "access_token") String metrics_name, @Query(value = "unionid") String metrics_value);

    /**
     * Posts the caller's login body and returns the user in BaseBean.
     */
    @POST("login/wx-login")
    Observable<BaseBean<UserInfo>> loginByWx(@Body RequestBody body);

    /**
     * Same response envelope as loginByWx.
     */
    @POST("login/qq-login")
    Observable<BaseBean<UserInfo>> qqLogin(@Body RequestBody body);

    /**
     * Overloaded with getConfig(String). This version sends no md5 parameter.
     */
    @GET("conf/boot-trends")
    Observable<BaseBean<ConfigJSONModel>> getConfig();

    /**
     * Adds the md5 query parameter to the same boot-trends request. Passing null sends the same
     * request as the no-argument overload.
     */
    @GET("conf/boot-trends")
    Observable<BaseBean<ConfigJSONModel>> getConfig(@Query("md5") String md5_string);

    /**
     * Returns the signature as a plain string inside BaseBean.
     */
    @GET("login/gen-sig")
    Observable<BaseBean<String>> getImSign(@Query("uid") String uid);

    @GET("login/verify-phone")
    Observable<UserWrapper> checkVCode(@Query("id") String my_uid, @Query("code") String data,
                                       @Query("platform") String platform, @Query("app_name") String app_name,
                                       @Query("app_version") String app_version, @Query("device_name") String device_name,
                                       @Query("uuid") String idfv, @Query("network_type") String network_type,
                                       @Query("package_name") String package_name, @Query("phone_type") String phone_type,
                                       @Query("product_type") String product_type, @Query("system_version") String system_version,
                                       @Query("wifiname") String uid, @Query("issiminstalled") String produce_name,
                                       @Query("ischarging") String version);

    /**
     * Joins a channel. to_uid is sent as well, and a null value omits it.
     */
    @GET("channel/join")
    Observable<BaseBean<EnterRoom>> enterRoom(@Query("channel_id") String roomId, @Query("uid") String my_uid, @Query("to_uid") String to_uid);

    /**
     * Takes no parameters and decodes into NewRoomResp.
     */
    @GET("channel/new")
    Observable<NewRoomResp> getNewRooms();

    /**
     * getRoomType and getRoomTypeP1 decode RoomTypeResp directly. The type2 variants wrap
     * RoomTypeResp2 in BaseBean.
     */
    @GET("channel/type")
    Observable<RoomTypeResp> getRoomType();

    /**
     * The same type2 paths are also declared as getHotTalkPageInfo and getHotTalkPageInfoP1, which
     * decode into GangupPageRespone instead.
     */
    @GET("channel/type2")
    Observable<BaseBean<RoomTypeResp2>> getRoomType2();

    @GET("channel/type2-p1")
    Observable<BaseBean<RoomTypeResp2>> getRoomType2P1();

    @GET("channel/type-p1")
    Observable<RoomTypeResp> getRoomTypeP1();

    /**
     * keyword, type and page are always sent, and type selects the search category.
     */
    @GET("channel/search")
    Observable<SearchModelWrapper> search(@Query("keyword") String keywords, @Query("type") int type, @Query("page") int page);

    /**
     * channel_id is a boxed Long, so null omits it.
     */
    @GET("channel/user-info")
    Observable<RoomClickUserInfo> getClickUserInfo(@Query("channel_id") Long channel_id, @Query("other_id") String uid);

    /**
     * grade is a boxed Integer, so passing null requests managers without a grade filter key.
     */
    @GET("channel/get-manager")
    Observable<RoomManagerResp> getRoomManagers(@Query("channel_id") Long channel_id, @Query("grade") Integer type);

    /**
     * Here grade is a primitive int and is always sent.
     */
    @GET("channel/set-manager")
    Observable<BaseBean<List<Void>>> setManagement(@Query("channel_id") Long channel_id, @Query("uid") String uid,
                                                   @Query("manager_id") String manager_id, @Query("grade") int grade);

    /**
     * The channel is sent under the key id, not channel_id as most channel calls use.
     */
    @GET("channel/online-user")
    Observable<UserOnlineResp> getUserOnline(@Query("id") Long channel_id);

    /**
     * roomId is a primitive long, so a channel id is required.
     */
    @GET("channel/position")
    Observable<BaseBean<RoomMicrosInfo>> getRoomMicrosInfo(@Query("channel_id") long roomId);

    /**
     * Returns the filter options used to build audioOrder's grade and tag arrays.
     */
    @GET("audio/filter")
    Observable<SoundSelectedWrapper> audioFilter();

    /**
     * The count argument is sent as content.
     */
    @GET("union/channel-news")
    Observable<BaseBean<Void>> updateRoomMessageNews(@Query("type") String type, @Query("channel_id") String channel_id, @Query("content") String nums);

    /**
     * Pages through the channel's fund records.
     */
    @GET("channel/fund-detail")
    Observable<RoomCapitalDetailResp> getRoomCapitalDetail(@Query("channel_id") Long channel_id, @Query("page") int page);

    /**
     * Posts a report body and returns a BaseBean with an empty list.
     */
    @POST("channel/tip-off")
    Observable<BaseBean<List<Void>>> reportRoom(@Body RequestBody body);

    /**
     * Leaves the channel, sent as a plain GET with uid and channel_id.
     */
    @GET("channel/exit")
    Observable<BaseBean<List<Void>>> leaveRoom(@Query("uid") String uid, @Query("channel_id") String channelId);

    /**
     * Declared twice on channel/collect. This version returns CollectRoomModelWrapper, while
     * collectOrCancelRoom returns BaseBean<CollectRoomModel> for the same query keys.
     */
    @GET("channel/collect")
    Observable<CollectRoomModelWrapper> collectRoom(@Query("uid") String uid, @Query("status") int collect_type, @Query("channel_id") Long roomId);

    /**
     * The status value chooses between collecting and cancelling, so one endpoint serves both
     * actions.
     */
    @GET("channel/collect")
    Observable<BaseBean<CollectRoomModel>> collectOrCancelRoom(@Query("uid") String my_uid, @Query("status") int isCollected, @Query("channel_id") Long roomId);

    /**
     * Places an audio order with one chosen receiver instead of the matching done by audioOrder.
     */
    @GET("audio/single")
    Observable<SoundSlectedOrderWrapper> singleOrder(@Query("receiver") String id);

    /**
     * Posts a log body and expects no payload back.
     */
    @POST("tool/log")
    Observable<BaseNullBean> logToService(@Body RequestBody body);


    /*
     * 认证
     */
    //资质列表
    @GET("plaza/fun-condition")
    Observable<AptitudeListModelWrapper> getConditionList();


    /**
     * Decodes into the same AptitudeListModelWrapper as getConditionList, although it calls a
     * different path.
     */
    @GET("qualifications/qualifications-list")
    Observable<AptitudeListModelWrapper> getQualificationsList();
    //已认证资质列表
    @GET("qualifications/query-user-auth-list")
    Observable<QualificationCertificationResp> getQualificationCertification(@Query("uid") String uid);
    //资质详情
    @GET("qualifications/query-user-auth-log")
    Observable<QualificationCertificationInfoResp> getQualificationCertificationInfo(@Query("qualifications_id") String qualifications_id, @Query("uid") String uid);
    //资质详情 - 可申请
    @GET("qualifications/qualifications-detail")
    Observable<QualificationCertificationInfoBaseResp> getQualificationCertificationBaseInfoToApply(@Query("id") String id);


    //开启陪护
    @GET("qualifications/up-qualifications-status")
    Observable<SwitchServiceReceiptResp> switchServiceReceipt(@Query("qualifications_id") String qualifications_id, @Query("uid") String uid, @Query("qualifications_status") int qualifications_status);

    Observable<BaseBean<Void>> switchServiceReceipt(@Query("qualificationId") String qualificationId, @Query("isOn") boolean isOn);

    //获取得到评价
    @GET("qualifications/get-evaluate")
    Observable<CommentListWrapper> getCommentList(@Query("uid") String uid, @Query("page") int page);

    /**
     * Shares get-evaluate with getCommentList. This version also sends qualifications_id to narrow
     * the results and decodes EvaluateByQualificationWrapper.
     */
    @GET("qualifications/get-evaluate")
    Observable<EvaluateByQualificationWrapper> getEvaluateByQualifications(@Query("uid") String uid, @Query("qualifications_id") String qualifications_id, @Query("page") int page);
    //我的评价
    @GET("invite-order-evaluate/my-evaluate")
    Observable<CommentListWrapper> getMyEvalute(@Query("uid") String uid, @Query("page") int page);
    //获取资质服务价格
    @GET("qualifications/qualifications-price")
    Observable<ServicePriceSettingResp> getSettingServicePrice(@Query("id") String qualifications_id, @Query("uid") String uid);

    //设置资质服务价格
    @POST("qualifications/up-price")
    Observable<BaseBean<Void>> setSettingServicePrice(@Body RequestBody body);

    /**
     * Submits a qualification application as a raw body.
     */
    @POST("qualifications/qualifications-auth")
    Observable<BaseBean<Void>> applyQualification(@Body RequestBody body);

    /**
     * Binds a WeChat id and name to the uid and returns the updated user.
     */
    @GET("bind/wx-bind")
    Observable<BaseBean<UserInfo>> bindWx(@Query("uid") String uid, @Query("wx_id") String id, @Query("wx_name") String name);

    /**
     * Requests a code for binding a phone number. checkBindVCode then submits that code.
     */
    @GET("bind/up-user-phone")
    Observable<VCodeModel> getBindVCode(@Query("uid") String uid, @Query("phone_number") String phone_number);

    /**
     * The phone number is sent under the key id, next to code and uid.
     */
    @GET("bind/verify-phone")
    Observable<UserWrapper> checkBindVCode(@Query("id") String phone_number, @Query("code") String code, @Query("uid") String uid);

    /**
     * 陪伴大厅
     * @return
     */
    @GET("plaza/hall")
   Observable<BaseBean<GroundBean>> getGroundInfo();

    /**
     * -p1 twin of getGroundInfo with the same model.
     */
    @GET("plaza/hall-p1")
    Observable<BaseBean<GroundBean>> getGroundInfoP1();

    /**
     * 热门掌聊
     * @param status
     * @param page
     * @return
     */
    @GET("plaza/get-people")
    Observable<GroundItemMsgWrapper> getGroundData(@Query("type") int status, @Query("page") int page);

    /**
     * Same parameters as getGroundData. The int named status is sent as type.
     */
    @GET("plaza/get-people-p1")
    Observable<GroundItemMsgWrapper> getGroundDataP1(@Query("type") int status, @Query("page") int page);

    /**
     * 邀请请上麦
     * @param page
     * @return
     */
    @GET("plaza/invite")
    Observable<BaseBean<PlayAroundPageBean>> getGroundPlayAroundInfo(@Query("page") int page);

    /**
     * has_more is sent as an int flag. getFollowUsersP1 calls the -p1 path with the same shape.
     */
    @GET("relation/attention-list-online")
    Observable<BaseBean<FollowPageRespone>> getFollowUsers(@Query("has_more") int hasMore);

    /**
     * The filter criteria travel in the caller's body.
     */
    @POST("plaza/fun")
    Observable<AppointModelWrapper> getAppointList(@Body RequestBody body);


    /**
     * The coordinates are Strings, so they are sent exactly as the caller formatted them.
     */
    @GET("plaza/close-range")
    Observable<CloseRangeHotChatWrapper> getCloseHotChat(@Query("page") int page, @Query("location") String location, @Query("lat") String lat, @Query("lon") String lon);

    /**
     * Posts active-duration data. durationStatistics sends a similar body to the collection host.
     */
    @POST("report/duration")
    Observable<BaseBean<Void>> reportActiveDuration(@Body RequestBody body);

    /**
     * The query keys, not the Java parameter names, are what the server receives. For example, the
     * value passed as amount is sent as appointed_time, and id_card_no is sent as number. Boxed
     * amount and id_card_no are omitted when null.
     */
    @GET("invateorder/add-order")
    Observable<InvitationsMessageWrapper> startInvateorder(@Query("platform") String platform, @Query("version") String version,
                                                           @Query("channel") String channel, @Query("qualifications_id") int qualifications_id, @Query("seller_uid") String seller_uid,
                                                           @Query("buyer_uid") String buyer_uid, @Query("appointed_time") Long amount, @Query("shape") String real_name,
                                                           @Query("number") Integer id_card_no, @Query("returns") String id_card_url, @Query("remark") String id_card_pic,
                                                           @Query("ext") String ext);

    /**
     * Returns the verification result as BaseStringBean.
     */
    @POST("auth/delta")
    Observable<BaseStringBean> faceVerify(@Body RequestBody body);

    Observable<BaseBean<Void>> submitIdentityAuthentication(@Body RequestBody body);

    /**
     * requestOcr and requestOcrF are identical in path, body and model. They differ only in their
     * Java names.
     */
    @POST("auth/id-card")
    Observable<IdentifyWrapper> requestOcr(@Body RequestBody body);

    @POST("auth/id-card")
    Observable<IdentifyWrapper> requestOcrF(@Body RequestBody body);

    /**
     * Sends the account, uid, name and id card number as query parameters.
     */
    @GET("auth/zfb")
    Observable<BindAliCountModelWrapper> bindAliAccount(@Query("zfb") String zfb_account, @Query("uid") String uid, @Query("name") String name, @Query("id_card") String id_card);

    /**
     * 查看是否在房间中及房间信息
     * @return
     */
    @GET("channel/user-role")
    Observable<IsCallInRoomWrapper> getPerpleIsInRoom(@Query("channel_id") String roomID, @Query("uid") String uid);

    /**
     * type is a primitive int and is always sent with the answer.
     */
    @GET("audio/answer")
    Observable<AudioAnswerWrapper> audioAnswer(@Query("sender") String sender, @Query("order_id") String order_id, @Query("type") int type);

    /**
     * Adds the user to the microphone queue. cancelUpMicroByQueue removes an entry and
     * getUserUpMicroWaitingByQueue lists the queue.
     */
    @GET("micro-phone/queue-add")
    Observable<BaseBean<Void>> upMicroByQueue(@Query("uid") String uid, @Query("channel_id")Long channel_id, @Query("position_id")Integer position_id);

    /**
     * Queue removal identifies both sender and receiver, so a manager can remove another user's
     * entry.
     */
    @GET("micro-phone/queue-del")
    Observable<BaseBean<Void>> cancelUpMicroByQueue(@Query("sender_uid")String sender_uid,@Query("receiver_uid")String receiver_uid, @Query("type") int type, @Query("channel_id")Long channel_id);

    /**
     * Reads the current queue for a channel. A null channel_id omits the key.
     */
    @GET("micro-phone/queue-list")
    Observable<UserUpMicroWaitingByQueueResp> getUserUpMicroWaitingByQueue(@Query("channel_id")Long channel_id);

    //房间黑名单列表
    @GET("black/channel-list")
    Observable<RoomBlackListWrapper> getRoomBlackList(@Query("channel_id") Long channelId);

    /**
     * network_type is sent with each search page.
     */
    @GET("music/search")
    Observable<MusicSearchResultResp> searchMusic(@Query("keyword") String keyword, @Query("page") int page, @Query("network_type") String network_type);

    /**
     * Fetches a song's details by id, again with network_type.
     */
    @GET("music/url")
    Observable<SongDetailResp> getSongDetail(@Query("id") String songId, @Query("network_type") String network_type);

    /**
     * The path is an absolute URL with its own fixed query string. Retrofit appends page to that
     * string and sends the request to that host instead of the base URL.
     */
    @GET("http://api-test.service.example/my-music/get-musics?timestamp=1542281623&sign=SIGN_PLACEHOLDER")
    Observable<RoomAudioForBusinessMenResp> getRoomAudioForBusinessMen(@Query("page") int page);

    /**
     * gift/list is declared three times, here and as getMyKnapsackGift and getMemberMallGiftList.
     * Each sends only uid and decodes the reply into its own model.
     */
    @GET("gift/list")
    Observable<GiftResp> getGifts(@Query("uid") String uid);

    /**
     * Overloaded with randomVoiceUser(String nid). This version sends no nid, and passing null to
     * the other produces the same request.
     */
    @GET("voice-user/random")
    Observable<BaseBean<RandomRecommandModel>> randomVoiceUser();

    @GET("voice-user/random")
    Observable<BaseBean<RandomRecommandModel>> randomVoiceUser(@Query("nid") String nid);

    /**
     * The level explanation and getMyLevel send no user id in the query.
     */
    @GET("exp/conf")
    Observable<ExplainLevelWrapper> getExplainLevel();

    @GET("exp/my")
    Observable<MyLevelModelWrapper> getMyLevel();

    /**
     * Same path as sendGiftForChat. This version adds channel_id for a voice room, and a null
     * channelId produces the chat request.
     */
    @GET("gift/send-single")
    Observable<ChatSendGiftWrapper> sendGiftForVoiceRoom(
            @Query("from") String from,
            @Query("to") String to,
            @Query("gift_id") long gift_id,
            @Query("gift_count") int gift_count,
            @Query("channel_id") String channelId);

    /**
     * Sends gift_id as a long and gift_count as an int. Both are primitive and always present.
     */
    @GET("gift/send-single")
    Observable<ChatSendGiftWrapper> sendGiftForChat(
            @Query("from") String from,
            @Query("to") String to,
            @Query("gift_id") long gift_id,
            @Query("gift_count") int gift_count);

    /**
     * Both arrays expand in index order. For example, to={"a","b"} with positions={1,2} sends
     * to[]=a&to[]=b&position[]=1&position[]=2. The boxed channel_id and gift_id are omitted when
     * null.
     */
    @GET("gift/send")
    Observable<BaseBean<Void>> sendGift(
            @Query("channel_id") Long channel_id,
            @Query("from_id") String from_id,
            @Query("to[]") String[] to,
            @Query("position[]") int[] positions,
            @Query("gift_id") Long gift_id,
            @Query("gift_count") int gift_count);

    /**
     * Sends the horn text and channel as query parameters, so Retrofit URL-encodes the text.
     */
    @GET("signal/horn")
    Observable<SendHornResp> sendHornMsg(@Query("uid") String uid, @Query("text") String text,
                                         @Query("channel_id") Long channel_id, @Query("channel_name") String channel_name);

    /**
     * second and type are primitive ints and are always sent.
     */
    @GET("signal/countdown")
    Observable<BaseBean<List<Void>>> countDown(@Query("uid") String uid, @Query("channel_id") Long channel_id,
                                               @Query("second") int second, @Query("type") int type);

    //红包
    @GET("redpacketorder/add-order")
    Observable<OrderRedPackageWrapper> sendRedPackage(@Query("uid") String uid, @Query("to_id") String to_id, @Query("money") Float money);

    /**
     * Claims a red packet by order id.
     */
    @GET("redpacketorder/receive-red-packet")
    Observable<BaseBean<Void>> receiveRedPackage(@Query("uid") String uid, @Query("order_id") String order_id);

    /**
     * Reads a red packet's details by order id.
     */
    @GET("redpacketorder/detail")
    Observable<CustomMsgRedPackageModelWrapper> getRedInfo(@Query("order_id") String order_id);

    /**
     * Returns the fixed set of selectable amounts for a red packet.
     */
    @GET("redpacketorder/money-list")
    Observable<RedPackageNumberWrapper> getRedMoneyList();

    /**
     * Lists gifts received by the uid.
     */
    @GET("gift/my-receive")
    Observable<ReceivedGiftWrapper> getMyReceivedGift(@Query("uid") String uid);

    @GET("gift/list")
    Observable<MyKnapsackGiftResp> getMyKnapsackGift(@Query("uid") String uid);

    /**
     * Shares channel/list and its three parameters with getChannnelList, but decodes
     * BaseBean<GangupPageListBean>.
     */
    @GET("channel/list")
    Observable<BaseBean<GangupPageListBean>> getHotTalkChannnelList(@Query("type") String type, @Query("tag") String tag, @Query("page") int page);

    @GET("channel/type2")
    Observable<BaseBean<GangupPageRespone>> getHotTalkPageInfo();

    @GET("channel/type2-p1")
    Observable<BaseBean<GangupPageRespone>> getHotTalkPageInfoP1();

    /**
     * -p1 twin of getFollowUsers.
     */
    @GET("relation/attention-list-online-p1")
    Observable<BaseBean<FollowPageRespone>> getFollowUsersP1(@Query("has_more") int hasMore);

    /**
     * Generic channel toggle: field names the setting and value is its int state.
     */
    @GET("channel/switch")
    Observable<BaseBean<Void>> setRoomConfig(@Query("uid") String uid, @Query("channel_id") Long channel_id,
                                                                       @Query("field") String field, @Query("value") int value);

    /**
     * Takes no parameters.
     */
    @GET("relation/give-list")
    Observable<BaseBean<FriendListRespone>> getMemberFriendList();

    /**
     * The search key is sent as uid.
     */
    @GET("userinfo/search")
    Observable<BaseBean<FriendItemBean>> getMemberSearchFriends(@Query("uid") String key);

    /**
     * The type selects which tabs come back in the list.
     */
    @GET("userinfo/my-mark")
    Observable<BaseBean<List<TypeBean>>> getMemberMallTabInfo(@Query("type") int type);

    /**
     * The generic MemberMallListRespone is parameterized with the item type, so Retrofit decodes
     * HeadwearItemBean entries here and HorseItemBean entries in the next method.
     */
    @GET("goods/head-wear")
    Observable<BaseBean<MemberMallListRespone<HeadwearItemBean>>> getMemberMallHeadwearList();

    @GET("goods/riding")
    Observable<BaseBean<MemberMallListRespone<HorseItemBean>>> getMemberMallHorseList();

    /**
     * Equips the item by id, as does setEquipmentHorse for riding items.
     */
    @GET("goods/set-up-head")
    Observable<BaseBean<List<Void>>> setEquipmentHeadWear(@Query("id") String headWearID);

    @GET("goods/set-up-riding")
    Observable<BaseBean<List<Void>>> setEquipmentHorse(@Query("id") String headWearID);

    /**
     * A third decoding of gift/list, here into GiftListRespone.
     */
    @GET("gift/list")
    Observable<BaseBean<GiftListRespone>> getMemberMallGiftList(@Query("uid") String uid);

    /**
     * channel/my is declared twice with the same uid and page. getMyCreateRoomAndFollowRoom
     * decodes it into BaseBean<MyRoomModel> instead of MyRoomWrapper.
     */
    @GET("channel/my")
    Observable<MyRoomWrapper> getMyRoomDetail(@Query("uid") String uid, @Query("page") int page);

    @GET("channel/my")
    Observable<BaseBean<MyRoomModel>> getMyCreateRoomAndFollowRoom(@Query("uid") String uid, @Query("page") int page);

    /**
     * Returns whether the uid may create a room.
     */
    @GET("channel/creatable")
    Observable<RoomCreatableResp> getRoomCreatable(@Query("uid") String uid);

    @GET("rank/day")
    Observable<UserRankResp> getRankDayList(@Query("channel_id") Long channel_id,@Query("type") int page ,@Query("page") int type);

    /**
     * The total rank and its -p1 twin share type and page parameters.
     */
    @GET("rank/total")
    Observable<BaseBean<TotalRankModel>> getTotalRank(@Query("type") int typ,@Query("page") int page);

    @GET("rank/total-p1")
    Observable<BaseBean<TotalRankModel>> getTotalRankP1(@Query("type") int typ,@Query("page") int page);

    /**
     * The week and money rankings take the same channel_id, type and page and both decode
     * UserRankResp.
     */
    @GET("rank/week")
    Observable<UserRankResp> getRankListForWeek(@Query("channel_id") Long channel_id,@Query("type") int type, @Query("page") int page);

    @GET("rank/money")
    Observable<UserRankResp> getRankList(@Query("channel_id") Long channel_id,@Query("type") int type, @Query("page") int page);

    /**
     * The type selects which CP rank list is returned.
     */
    @GET("fans/cp-rank/cp-rank-list")
    Observable<BaseBean<CpDataInfo>> getRankCpList(@Query("type") int type);

    /**
     * The person-animation and bubble calls all post caller-built bodies. The two set-current
     * calls return no payload.
     */
    @POST("nobility/person-animation/my")
    Observable<BaseBean<MemberMallListRespone<HomePageBean>>> getMyHomePage(@Body RequestBody body);

    @POST("nobility/bubble/my")
    Observable<BaseBean<MemberMallListRespone<MyPageBubble>>> getMybagInfo(@Body RequestBody body);

    @POST("nobility/bubble/set-current")
    Observable<BaseBean<Void>> getCurrent(@Body RequestBody body);

    @POST("nobility/person-animation/set-current")
    Observable<BaseBean<Void>> getHomeCurrent(@Body RequestBody body);


    /**
     * QQ binding posts a body, unlike bindWx, which uses query parameters.
     */
    @POST("bind/qq-bind")
    Observable<BaseBean<UserInfo>> bindQQ(@Body RequestBody body);

    /**
     * Sends only the banner type.
     */
    @GET("banner/lists")
    Observable<BaseBean<Void>> bannerList(@Query("type") String type);

    /**
     * Posts a caller-built message body.
     */
    @POST("tim/send")
    Observable<BaseBean<Void>> timSend(@Body RequestBody body);

    /**
     * User report body. Room reports use reportRoom instead.
     */
    @POST("userinfo/tip-off")
    Observable<ReportUserWrapper> reportUser(@Body RequestBody body);

    /**
     * speedDatingP1 is the -p1 twin with the same uid parameter and model.
     */
    @GET("channel/speed-dating")
    Observable<BaseBean<OPSMModel>> speedDating(@Query("uid") String uid);

    @GET("channel/speed-dating-p1")
    Observable<BaseBean<OPSMModel>> speedDatingP1(@Query("uid") String uid);

    /**
     * Absolute URL, so the configuration is fetched from a separate host using package and
     * version.
     */
    @GET("http://config.service.example/ddz/systemconfig")
    Observable<SystemConfig> getSystemConfig(@Query("package") String package_name, @Query("version") String version);

    //广告需要
    /**
     * 广告统计-请求
     */
    @POST("http://collect.service.example/advertisement/request")
    Observable<Statistics> advertisementRequestStatistics(@Body RequestBody body);

    /**
     * 广告统计-点击
     */
    @POST("http://collect.service.example/advertisement/click")
    Observable<Statistics> advertisementClickStatistics(@Body RequestBody body);

    /**
     * 广告统计-跳过
     */
    @POST("http://collect.service.example/advertisement/skip")
    Observable<Statistics> advertisementSkipStatistics(@Body RequestBody body);

    /**
     * The type selects which activity entrance is returned.
     */
    @GET("conf/activity")
    Observable<BaseBean<EntranceModel>> getConfAc(@Query("type") String type);

    /**
     * Posts a body and decodes FristGifBean.
     */
    @POST("conf/first-punch")
    Observable<BaseBean<FristGifBean>> firstPunch(@Body RequestBody body);

    /**
     * The prize-api and prize-v2 families mirror each other. Both award-record calls decode
     * RecordBean, and both add calls decode LotteryGoldBean, so one result handler can serve
     * either family.
     */
    @POST("prize-api/award-record")
    Observable<BaseBean<RecordBean>> record(@Body RequestBody body);

    /**
     * Posts the caller's body and returns the draw result as LotteryGoldBean.
     */
    @POST("prize-api/add")
    Observable<BaseBean<LotteryGoldBean>> prizeAdd(@Body RequestBody body);

    /**
     * The prize-v2 add call, decoded into the same LotteryGoldBean as prizeAdd.
     */
    @POST("prize-v2/add")
    Observable<BaseBean<LotteryGoldBean>> getFire(@Body RequestBody body);

    /**
     * The prize-v2 record list, decoded into the same RecordBean as record.
     */
    @POST("prize-v2/award-record")
    Observable<BaseBean<RecordBean>> record2(@Body RequestBody body);

    /**
     * The two list calls differ in model: prize-api uses HelpMessageBean and prize-v2 uses
     * HelpCannonMessageBean.
     */
    @POST("prize-api/list")
    Observable<BaseBean<HelpMessageBean>> help(@Body RequestBody body);

    /**
     * Reads the balance as PpcoinBean.
     */
    @POST("prize-api/balance")
    Observable<BaseBean<PpcoinBean>> balance(@Body RequestBody body);

    @POST("prize-v2/list")
    Observable<BaseBean<HelpCannonMessageBean>> helpCannon(@Body RequestBody body);

    /**
     * Reads the prize-v2 configuration as CannonConfigure.
     */
    @POST("prize-v2/configure")
    Observable<BaseBean<CannonConfigure>> getCannonConfig(@Body RequestBody body);

    //领取任务奖励
    @GET("task/achive-award")
    Observable<BaseBean<Void>> receiveTaskReward(@Query("task_id") Long task_id, @Query("userId") String uid);

    //任务列表
    @GET("task/my-task-list")
    Observable<MembershipTaskKindResp> getMembershipTask(@Query("uid") String uid);
    //勋章列表
    @GET("medal/medal-list")
    Observable<MyMedalResp> getMyMedalInfo(@Query("uid") String uid);

    /**
     * closeMicro and one kickOutRoom overload both use micro-phone/ban-position. This one sends
     * ban_position, while kickOutRoom sends uid and status with a Long manager_id.
     */
    @GET("micro-phone/ban-position")
    Observable<BaseBean<List<Void>>> closeMicro(@Query("channel_id")Long channel_id, @Query("manager_id")String manager_id,
                                    @Query("position_id")int position_id, @Query("ban_position")int ban_position);

    /**
     * ban_mic is a primitive int and is always sent alongside the position and uid.
     */
    @GET("micro-phone/ban-user")
    Observable<BaseBean<List<Void>>> banMicro(@Query("channel_id")Long channel_id, @Query("manager_id")String manager_id,
                                              @Query("position_id")int position_id, @Query("uid")String uid, @Query("ban_mic")int ban_mic);

    /**
     * Overloads are resolved by argument types. A call with a Long manager_id, an int and a String
     * selects this ban-position version, while three ids select the kick-user version.
     */
    @GET("micro-phone/ban-position")
    Observable<BaseBean<Void>> kickOutRoom(@Query("channel_id")Long channel_id, @Query("manager_id")Long manager_id,
                                           @Query("position_id")int position_id, @Query("uid")String uid, @Query("status")int status);

    /**
     * Kicks a user using sender and receiver ids, with no position.
     */
    @GET("micro-phone/kick-user")
    Observable<BaseBean<List<Void>>> kickOutRoom(@Query("channel_id")Long channel_id, @Query("sender_id")String sender_id, @Query("receiver_id")String receiver_id);

    /**
     * Absolute URL to the collection host. Every field, including timestamp and sign, is built by
     * the caller and sent as a query string. Null fields are omitted.
     */
    @GET("http://collect.service.example/paopao/electric")
    Observable<BaseBean<String>> clickStatistics(@Query("app_name") String app_name, @Query("app_version") String app_version, @Query("channel") String channel, @Query("device_name") String device_name,
                                               @Query("event_type") String event_type, @Query("idfa") String idfa, @Query("login_uid") String login_uid, @Query("network_type") String network_type, @Query("package_name") String package_name,
                                               @Query("phone_type") String phone_type, @Query("platform") String platform, @Query("product_type") String product_type, @Query("region_id") String region_id, @Query("remarks") String remarks,
                                               @Query("sign") String sign, @Query("system_version") String system_version, @Query("timestamp") String timestamp, @Query("timezone") String timezone, @Query("udid") String udid,
                                               @Query("uid") String uid, @Query("uuid") String uuid, @Query("wifiname") String wifiname);

    /**
     * Same field list as clickStatistics minus region_id, decoded into NewLyAddedWrapper.
     */
    @GET("http://collect.service.example/paopao/loginlog")
    Observable<NewLyAddedWrapper> loginStatistics(@Query("app_name") String app_name, @Query("app_version") String app_version, @Query("channel") String channel, @Query("device_name") String device_name,
                                                  @Query("event_type") String event_type, @Query("idfa") String idfa, @Query("login_uid") String login_uid, @Query("network_type") String network_type, @Query("package_name") String package_name,
                                                  @Query("phone_type") String phone_type, @Query("platform") String platform, @Query("product_type") String product_type, @Query("remarks") String remarks,
                                                  @Query("sign") String sign, @Query("system_version") String system_version, @Query("timestamp") String timestamp, @Query("timezone") String timezone, @Query("udid") String udid,
                                                  @Query("uid") String uid, @Query("uuid") String uuid, @Query("wifiname") String wifiname);

    /**
     * Duration data posted to the collection host rather than to the base URL.
     */
    @POST("http://collect.service.example/paopao/duration")
    Observable<BaseBean<Void>> durationStatistics(@Body RequestBody body);

    /**
     * Activation data posted to the collection host, with the reply read as a string in BaseBean.
     */
    @POST("http://collect.service.example/paopao/activation")
    Observable<BaseBean<String>> newlyAddedStatistics(@Body RequestBody body);

    /**
     * Returns the device status as DeviceBanModel.
     */
    @GET("conf/device")
    Observable<BaseBean<DeviceBanModel>> getDeviceStatus();

    /**
     * Reads the voice privileges as VoiceLibertyModel.
     */
    @GET("voice/liberty")
    Observable<BaseBean<VoiceLibertyModel>> voiceLiberty();

    /**
     * Uses the listen/ path, while voiceUpListenStatus uses voice/up-listen and returns a typed
     * status list.
     */
    @GET("listen/up-listen")
    Observable<BaseBean<List<Void>>> voiceUpListen();

    /**
     * Returns a list of VoiceListenStatus entries inside BaseBean.
     */
    @GET("voice/up-listen")
    Observable<BaseBean<List<VoiceListenStatus>>> voiceUpListenStatus();

    /**
     * Posts the caller's body and decodes VoiceUpAppleModel.
     */
    @POST("voice/up-apple")
    Observable<BaseBean<VoiceUpAppleModel>> voiceUpApple(@Body RequestBody requestBody);

    /**
     * unit_price is a String and is sent exactly as formatted.
     */
    @GET("voice/up-gold")
    Observable<BaseBean<VoicePriceChangedModel>> voiceUpGold(@Query("unit_price") String unit_price);

    /**
     * Sends the application with no parameters.
     */
    @GET("voice/apply")
    Observable<BaseBean<List<Void>>> voiceApply();

    /**
     * Fetches the application form data as VoiceApplyFormModel.
     */
    @GET("voice/apply-from")
    Observable<BaseBean<VoiceApplyFormModel>> voicepplyFrom();
}
