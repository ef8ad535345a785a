/*
 * Exposes the app's HTTP endpoints through one lazily created singleton whose methods hand their
 * arguments to an ApiService built by ApiClient and return its Observables. The first getInstance
 * call loads SingletonHolder, whose class initialization runs the private constructor once, so
 * every caller shares one ApiService and the OkHttp client behind it. Nearly every method forwards
 * its arguments unchanged, sometimes to an ApiService method with a different name; setLabelList
 * is the one that builds a request body itself. The Observables come from Retrofit's RxJava2
 * adapter, so no request is sent until a caller subscribes.
 */
package com.yn.club.base.network;

import com.yn.club.base.model.BaseBean;
import com.yn.club.base.util.ComUtils;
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

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiRest {


    public static final String private_key = "YOUR_PRIVATE_KEY";


    private ApiService mApiService;


    public static ApiRest getInstance() {
        // Referencing SingletonHolder is what triggers construction; no lock is needed because the
        // JVM initializes a class at most once.
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final ApiRest INSTANCE = new ApiRest();
    }

    private ApiRest() {

        // Because INSTANCE is created only once, the host URL read from the system property is
        // fixed at this moment, and setting the property later does not redirect this instance.
        mApiService = ApiClient.getInstance().createApiService();

    }


    public Observable<BaseBean<GangupPageRespone>> getGangupPageInfo() {
        // Like most methods below, this returns the ApiService Observable untouched, so errors and
        // the BaseBean status reach the subscriber with no handling here.
        return mApiService.getGangupPageInfo();
    }

    public Observable<BaseBean<FriendshipFocusOnListBean>> getFriendshipFocusOnListData(String user_id, String lastTime, String page_size) {
        // This pages by a lastTime cursor with page_size, while the next method pages by a page
        // string; all of them travel as Strings.
        return mApiService.getFriendshipFocusOnListData(user_id, lastTime, page_size);
    }

    public Observable<BaseBean<FriendshipFocusOnListBean>> getMyshipFocusOnListData(String page) {
        return mApiService.getMyshipFocusOnListData(page);
    }

    public Observable<BaseBean<FriendshipFocusOnListBean>> getFriendshipRecommendListData(int page, int page_size, int user_id) {
        // Forwards to the ApiService variant suffixed New, keeping page, page_size, user_id in
        // that order.
        return mApiService.getFriendshipRecommendListDataNew(page, page_size, user_id);
    }

    public Observable<BaseBean<RequestCreateGangUpBean>> requestCreateGangUp() {
        return mApiService.requestCreateGangUp();
    }

    public Observable<BaseBean> delete(String id) {
        // Returns BaseBean with no type argument, so any payload reaches the caller untyped.
        return mApiService.delete(id);
    }

    public Observable<BaseBean<CreateGangUpInfoBean>> getCreateGangUpInfo() {
        return mApiService.getCreateGangUpInfo();
    }

    public Observable<BaseBean<Void>> postCreateGangUpInfo(String title, String content, String img_url, String video_url, int video_duration, String cate_name) {
        // A Void payload means callers get only the BaseBean wrapper back, with no typed data.
        return mApiService.postCreateGangUpInfo(title, content, img_url, video_url, video_duration, cate_name);
    }


    public Observable<BaseBean<GangupPageListBean>> getGangupListData(String recommend_id, int offset) {
        // offset is an int position, unlike the lastTime cursor used by the focus-list call.
        return mApiService.getGangupListData(recommend_id, offset);
    }

    public Observable<BaseBean<Void>> getFocusOn(String user_id, String hot_id) {
        // Forwards to ApiService.attention, and getCancleFocusOn below forwards to
        // cancelAttention, both with user_id before hot_id.
        return mApiService.attention(user_id, hot_id);
    }

    public Observable<BaseBean<Void>> getCancleFocusOn(String user_id, String hot_id) {
        return mApiService.cancelAttention(user_id, hot_id);
    }

    public Observable<BaseBean<Void>> getLike(String id) {
        return mApiService.getFriendshipLike(id);
    }

    public Observable<BaseBean<Void>> getBlack(String user_id, String black_id) {
        // Forwards to addBlacks; the two String ids are positional, so swapping user_id and
        // black_id at a call site would not be caught by the compiler.
        return mApiService.addBlacks(user_id, black_id);
    }

    public Observable<BaseBean<Void>> getDelete(String id) {
        return mApiService.getFriendshipDelete(id);
    }

    public Observable<BaseBean<String>> getReport(String id) {
        // Forwards to getFriendshipreoprt, and is the only method here whose payload is a String.
        return mApiService.getFriendshipreoprt(id);
    }

    public Observable<BaseBean<SendCommentModel>> sendComment(String cate_id, String hot_id, String
            hot_user_id, String content, String reply_user_id, int reply_id) {
        // reply_id is an int while the other ids are Strings; all six values go through in
        // declaration order.
        return mApiService.sendComment(cate_id, hot_id, hot_user_id, content, reply_user_id, reply_id);
    }

    public Observable<BaseBean<DynamicsTipsModel>> getDynamicsType() {
        return mApiService.getDynamicsType();
    }

    public Observable<BaseBean<ReleaseDynamicsModel>> creatTrends(RequestBody bodyMultipart) {

        // The caller must supply the complete RequestBody, because unlike setLabelList nothing is
        // added to it here.
        return mApiService.creatTrends(bodyMultipart);
    }

    public Observable<BaseBean<ScreenListModel>> screenList(int page) {
        return mApiService.getScreenList(page);
    }

    //屏蔽的接口
    public Observable<BaseBean<Void>> screenUser(String user_id) {
        return mApiService.screenUser(user_id);
    }

    //取消屏蔽接口
    public Observable<BaseBean<Void>> delScreenUser(String black_id) {
        return mApiService.delScreenUser(black_id);
    }

    public Observable<BaseBean<AmusementPageRespone>> getAmusementPageInfo() {
        return mApiService.getAmusementPageInfo();
    }

    public Observable<BaseBean<AmusementItemRespone>> getAmusementListData(String item_id, String lastTime, int is_published) {
        // is_published is the only int of the three and goes last.
        return mApiService.getAmusementListData(item_id, lastTime, is_published);
    }

    //获取详情里面的信息
    public Observable<BaseBean<FriendShareDetailModel>> getFriendshareDetail(String hot_id, String user_id) {
        return mApiService.getFriendshareDetail(hot_id, user_id);
    }

    //详情评论列表
    public Observable<BaseBean<FriendShareDetailCommentModel>> getFriendshareDetailComment(String
                                                                                                   hot_id, int re_id) {
        // re_id is passed as an int, next to the String hot_id.
        return mApiService.getFriendshareDetailComment(hot_id, re_id);
    }

//详情点过赞的用户列表
    public Observable<BaseBean<FriendShareDetailLikeModel>> getFriendshareDetaillike(String hot_id, int
            offset) {
        return mApiService.getFriendshareDetaillike(hot_id, offset);
    }

    //点赞评论
    public Observable<BaseBean<Void>> getCommentlike(String comment_id, String user_id) {
        return mApiService.getCommentlike(comment_id, user_id);
    }

    //详情删除评论
    public Observable<BaseBean<Void>> getDelComment(String comment_id) {
        return mApiService.getDelComment(comment_id);
    }

    //获取通讯录新的好友
    public Observable<BaseBean<ContactModel>> getContactList(int page) {
        return mApiService.getContactList(page);
    }

    //动态选择话题列表
    public Observable<BaseBean<TopicListModel>> getTopic(String title) {
        return mApiService.getTopic(title);
    }

    //动态推荐话题列表
    public Observable<BaseBean<Recommend>> getRecommendTopic() {
        // Forwards to getCommendTopic, whose name differs from this method's.
        return mApiService.getCommendTopic();
    }

    //话题详情
    public Observable<BaseBean<FriendshipFocusOnListBean>> getTopicDetail(String hot_topic_id, String
            page_size) {
        return mApiService.getTopicDetail(hot_topic_id, page_size);
    }

    public Observable<BaseBean<QueryOtherModel>> getQueryOther(String user_id) {
        return mApiService.getQueryOther(user_id);
    }

    //爱慕列表
    public Observable<BaseBean<LoveFansBean>> getLoveFans(String type, int page, int page_size) {
        // Forwards to loveList with type, page and page_size in that order.
        return mApiService.loveList(type, page, page_size);
    }

    //cp消息列表
    public Observable<BaseBean<CpMessageList>> getCpList(int page) {
        // Forwards to getCpMessageList.
        return mApiService.getCpMessageList(page);
    }

    //cp消息同意
    public Observable<BaseBean> agree(int user_id) {
        // Takes an int user_id and returns an untyped BaseBean.
        return mApiService.agree(user_id);
    }

    /**
     * 发送验证码
     */
    public Observable<BaseBean<Code>> getCode(String mobile) {
        // Forwards to ApiService.code.
        return mApiService.code(mobile);
    }

    /**
     * 输入验证码
     */
    public Observable<BaseBean<UserInfo>> passwordPhone(int type, int password, String phone, String code) {
        // password is an int, so it reaches ApiService as a number rather than as text.
        return mApiService.passwordPhone(type, password, phone, code);
    }

    /**
     * 检验验证码
     */
    public Observable<BaseBean> checkCode(int type, int user_id) {
        return mApiService.checkCode(type, user_id);
    }

    /**
     * 设置密码
     */
    public Observable<BaseBean> setPassword(String password, String password_confirmation) {
        return mApiService.setPassword(password, password_confirmation);
    }

    public Observable<BaseBean> ignore(int accm_id) {
        return mApiService.ignore(accm_id);
    }

    public Observable<BaseBean<LotteryGoldBean>> getFire(String user_id, String count) {
        // Both the user id and the count are passed as Strings.
        return mApiService.getFire(user_id, count);
    }

    /**
     * 获取gif表情
     */
    public Observable<BaseBean<GifEmojiInfo>> getGifImoji() {
        return mApiService.getGifImoji();
    }

    /**
     * 解约
     */
    public Observable<BaseBean<Void>> cancelCp() {
        return mApiService.cancelCp();
    }

    /**
     * 结成cp
     */
    public Observable<BaseBean<Void>> buildCp(String id) {
        return mApiService.buildCp(id);
    }


    /**
     * 爱意爱慕 头衔
     */
    public Observable<BaseBean> getFansName(String id) {
        // Forwards to ApiService.getTitle and returns an untyped BaseBean.
        return mApiService.getTitle(id);
    }

    /**
     * 个人信息中我的爱意
     */
    public Observable<BaseBean<MySelfLoveFansBean>> getMyLoves() {
        // Forwards to myLoves, which takes no arguments.
        return mApiService.myLoves();
    }

    /**
     * 获取七牛云token
     * @param type  1 视频 2 图片
     * @param page  1个图片或者30s视频   2 60s视频
     */
    public Observable<BaseBean<QiniuModel>> getQiToken(int type,int page) {
        return mApiService.getQiToken(type,page);
    }


    public Observable<BaseBean<NearGangupFriendRespone>>  getNearGangupFriendList(int offset) {
        return mApiService.getNearGangupFriendList(offset);
    }

    public Observable<BaseBean<RoomVisitorHistoryDataRespone>>  getRoomVisitorHistoryList(int offset) {
        return mApiService.getRoomVisitorHistoryList(offset);
    }

    public Observable<BaseBean<RandomMatchRespone>> randomMatchRoom(int category_id){
        return mApiService.randomMatchRoom(category_id);
    }

    public Observable<BaseBean<HomeActivityInfo>> jumpAndClose(int type){
        return mApiService.jumpAndClose(type);
    }

    public Observable<BaseBean<Void>> shareThreeSuccess(String market_type){
        return mApiService.shareThreeSuccess(market_type);
    }

    /**
     *
     * 获取所有勋章
     */
    public Observable<NobilityInfoRep> nobilityList() {
        // Unlike every other method here, the response type is NobilityInfoRep itself rather than
        // a BaseBean wrapper.
        return mApiService.nobilityList();
    }

    /**
     *  全部标签列表
     */
    public Observable<BaseBean<LabelInfoReslt>> getLabelList(){
        return mApiService.getLabelList();
    }

    /**
     * 追加标签
     * @param type 1是基本标签， 2是其他标签，4制作签名
     */
    public Observable<BaseBean<Void>> setLabelList(int type,int id,List<Integer> others) {

        // Type 4 posts a multipart form built here, and every other type goes to the two-int
        // overload; that branch sends id and drops others, while type 4 drops id.
        if(type == 4){
            // FORM gives the body the multipart/form-data content type.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // sb mirrors each form part as &name=value in the same order. For example, type 4 with
            // others [3, 9] gives parts type=4, label_id[]=3, label_id[]=9 and the string
            // &type=4&label_id[]=3&label_id[]=9, so keep both in step when adding fields.
            StringBuilder sb = new StringBuilder();
            builder.addFormDataPart("type", String.valueOf(type));
            sb.append("&type");
            sb.append("=");
            sb.append(type);
            // When others is null, the form holds only the type part and sb is just &type=4; an
            // empty list gives the same result.
            if (null != others) {
                for (int i = 0; i < others.size(); i++) {
                    // Each label becomes its own part under the same name label_id[], so
                    // duplicates in others are sent as repeated parts.
                    builder.addFormDataPart("label_id[]", String.valueOf(others.get(i)));
                    sb.append("&label_id[]");
                    sb.append("=");
                    sb.append(others.get(i));
                }
            }
            // getPostBody receives the builder, the true flag and the mirrored string; its return
            // value replaces the local builder, so anything it adds is part of the built body.
            builder = ComUtils.getPostBody(true, builder, sb.toString());
            return mApiService.setLabelList(builder.build());
        }else {
            // Only this branch forwards id; others is not sent here, even if it is non-empty.
            return mApiService.setLabelList(type,id);
        }
    }

    /**
     *  我的标签
     */
    public Observable<BaseBean<MyLabelInfoRespone>> getMyLabelList(){
        return mApiService.getMyLabelList();
    }

    //修改约会对象都步骤
    public Observable<BaseBean<Void>> switchBlindDateStep(int step,int on){
        // step and on are both forwarded as ints, in that order.
        return mApiService.switchBlindDateStep(step, on);
    }
    //选择自己爱慕都
    public Observable<BaseBean<Void>> chooseBlindDateLike(int recommend_id, int to_user_id, int type) {
        // This and publishBlindDateLike pass their ints by position; publishBlindDateLike takes no
        // to_user_id.
        return mApiService.chooseBlindDateLike(recommend_id, to_user_id, type);
    }
    //从我爱慕都列表中选择一个置顶
    public Observable<BaseBean<Void>> publishBlindDateLike(int recommend_id, int type) {
        return mApiService.publishBlindDateLike(recommend_id, type);
    }

}
