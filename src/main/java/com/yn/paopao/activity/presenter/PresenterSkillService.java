/*
 * Drives a list screen that shows a qualification's service details at the top and its comments
 * below. On the first page it reads qualification_id and uid from the starting Activity's Intent
 * and zips the detail request with the first comment page. The view then gets both results
 * together through onFirstLoadSuccess, or is closed through closure when either reply carries code
 * "600". Later pages reuse the two stored ids and go through addSubscription, whose replies reach
 * onSuccess and are left to the base class. getAdapter maps the banner model and the comment model
 * to their item binders.
 */
package com.yn.paopao.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.yn.club.base.config.Constant;
import com.yn.club.base.network.MiniRest;
import com.yn.paopao.activity.view.ViewSkillService;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.holder.SkillTopBanner;
import com.yn.paopao.holder.UserCommentBanner;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationInfoResp;
import com.yn.paopao.model.qualificationcertification.ServiceInfoBannerModel;
import com.yn.paopao.model.userinfo.CommentItemModel;
import com.yn.paopao.network.SubscriberCallBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class PresenterSkillService extends PresenterRecyclerViewOnly implements IPresenterSkillService {

    /**
     * Read from the Intent only when page 0 loads, as is uid; later pages use whatever was stored
     * then, so a later page requested before page 0 would send null ids.
     */
    private String qualification_id;
    private MultiTypeAdapter adapter;
    private String uid;

    public PresenterSkillService(IViewRecyclerViewOnly iViewRecyclerViewOnly) {
        super(iViewRecyclerViewOnly);
    }


    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        // Page 0 needs both the header details and the first comments, so it fetches them
        // together; any later page requests only more comments.
        if (pageindex == 0) {
            qualification_id = ((Activity) getIViewBase().getContext()).getIntent().getStringExtra(Constant.KEY_WORD_ANOTHER);
            uid = ((Activity) getIViewBase().getContext()).getIntent().getStringExtra(Constant.KEY_WORD);
            // zip waits for both requests and fires only once both succeed; if either fails, the
            // error consumer below reports it as SubscriberCallBack reports any failed request.
            Observable
                    .zip(
                            //专业详情
                            MiniRest.getInstance().getQualificationCertificationInfo(qualification_id, uid),
                            //评论列表
                            MiniRest.getInstance().getEvaluateByQualifications(uid, qualification_id, pageindex),
                            (baseModelRequestObjectQualificationCertificationInfoResp, skillCommentListWrapper)
                                    //合并两个网络请求的结果
                                    -> {
                                // Code "600" in either reply wins over showing data. The detail
                                // reply is checked first, so when both carry it the view is closed
                                // with the detail reply's message.
                                if ("600".equals(baseModelRequestObjectQualificationCertificationInfoResp.getCode())) {
                                    ((ViewSkillService) getIViewBase()).closure(baseModelRequestObjectQualificationCertificationInfoResp.getMsg());
                                } else if ("600".equals(skillCommentListWrapper.getCode())) {
                                    ((ViewSkillService) getIViewBase()).closure(skillCommentListWrapper.getMsg());
                                } else {
                                    // onLoadSuccess receives only the detail reply, while
                                    // onFirstLoadSuccess gets both replies so the view can build
                                    // the banner and the comment rows.
                                    getIViewBase().onLoadSuccess(baseModelRequestObjectQualificationCertificationInfoResp);
                                    ((ViewSkillService) getIViewBase()).onFirstLoadSuccess(baseModelRequestObjectQualificationCertificationInfoResp, skillCommentListWrapper);
                                }
                                // The returned value only feeds the success consumer, which does
                                // nothing, because every view update has already happened inside
                                // this combiner.
                                return baseModelRequestObjectQualificationCertificationInfoResp;
                            })
                    //subscribeOn：指定subscribe方法在io线程执行
                    .subscribeOn(Schedulers.io())
                    //AndroidSchedulers.mainThread（）指定Subscriber的回调发生在主线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<QualificationCertificationInfoResp>() {
                        @Override
                        public void accept(QualificationCertificationInfoResp result) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            new SubscriberCallBack(PresenterSkillService.this).onError(throwable);
                        }
                    });

        } else {
            // Uses the ids kept from page 0 together with the current pageindex.
            getEvaluateByQualifications(uid, qualification_id, pageindex);
        }


    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // Each call builds a new adapter and overwrites the field.
        adapter = new MultiTypeAdapter();
        // Rows are chosen by model class: ServiceInfoBannerModel items are drawn by SkillTopBanner
        // and CommentItemModel items by UserCommentBanner; no other item class is registered here.
        adapter.register(ServiceInfoBannerModel.class, new SkillTopBanner(getIViewBase().getContext()));
        adapter.register(CommentItemModel.class, new UserCommentBanner());

        return adapter;
    }


    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);

    }


    @Override
    public void getEvaluateByQualifications(String uid, String qid, int pageindex) {
        // The reply returns through onSuccess, which passes it straight to
        // PresenterRecyclerViewOnly.
        addSubscription(MiniRest.getInstance().getEvaluateByQualifications(uid, qid, pageindex));
    }
}
