/*
 * Loads the user's qualifications and splits them into two lists, certified and not certified,
 * each shown by its own QualificationAdapter that the constructor hands to the view. loadData
 * requests both groups for the current user id, and onSuccess rewrites both lists in place and
 * notifies both adapters. Tapping a certified item opens its settings screen for a result. Tapping
 * an uncertified one opens the application form unless it has already been submitted.
 * updateQualificationCertification changes the status of certified items already in the list.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.activity.QualificationCertificatedSettingActivity;
import com.yn.paopao.activity.QualificationCertificationApplyActivity;
import com.yn.paopao.activity.view.IViewQualificationCertification;
import com.yn.paopao.adapter.QualificationAdapter;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationGroup;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationResp;

import java.util.ArrayList;
import java.util.List;

public class PresenterQualificationCertification extends BasePresenter implements IPresenterQualificationCertification {
    private List<QualificationCertification> mQualificationCertificated = new ArrayList<>();
    /**
     * Field initializers run after super(view) in the constructor, so getIViewBase() is already
     * set here. The adapter is built on this list and shows whatever onSuccess puts into it.
     */
    private QualificationAdapter mQualificationCertificatedAdapter = new QualificationAdapter(getIViewBase().getContext(), mQualificationCertificated).setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
        @Override
        public void clickItem(Object o) {
            if (o instanceof QualificationCertification) {
                // Request code 1 is attached so the settings screen's result can be recognised
                // when it returns.
                IntentUtils.startActivityForResult(getIViewBase().getContext(), QualificationCertificatedSettingActivity.class, (QualificationCertification) o, 1);
            }
        }
    });

    private List<QualificationCertification> mQualificationUnCertificated;
    private QualificationAdapter mQualificationUnCertificatedAdapter;

    public PresenterQualificationCertification(IViewBase view) {
        super(view);
        ((IViewQualificationCertification)getIViewBase()).setQualificationCertificatedAdapter(mQualificationCertificatedAdapter);

        mQualificationUnCertificated = new ArrayList<>();
        mQualificationUnCertificatedAdapter = new QualificationAdapter(getIViewBase().getContext(), mQualificationUnCertificated).setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
            @Override
            public void clickItem(Object o) {
                if (o instanceof QualificationCertification) {
                    QualificationCertification data = (QualificationCertification)o;
                    // An item that has already been written is under review, so a short toast says
                    // so instead of reopening the form.
                    if (!data.isIs_writed()) {
                        IntentUtils.startActivity(getIViewBase().getContext(), QualificationCertificationApplyActivity.class, (QualificationCertification) o);
                    }else {
                        ToastUtils.showShort(getIViewBase().getContext(), "该服务正在审核中");
                    }
                }
            }
        });
        ((IViewQualificationCertification)getIViewBase()).setQualificationUnCertificatedAdapter(mQualificationUnCertificatedAdapter);
    }

    @Override
    public void loadData(boolean pull2RefreshAndLoadMore) {
        addSubscription(MiniRest.getInstance().getQualificationCertification(String.valueOf(UserManager.getInstance().getUserId())));
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        if (o instanceof QualificationCertificationResp) {
            QualificationCertificationResp basicResponse = (QualificationCertificationResp)o;
            // A null data payload leaves both lists and the tip as they were.
            if (basicResponse.getData() != null) {
                // Both lists are cleared before refilling, so a group that is missing from the
                // reply ends up empty instead of keeping its old items.
                mQualificationCertificated.clear();
                mQualificationUnCertificated.clear();
                if (((QualificationCertificationGroup) basicResponse.getData()).getAllHave() != null) {
                    mQualificationCertificated.addAll(((QualificationCertificationGroup) basicResponse.getData()).getAllHave());
                }
                if (((QualificationCertificationGroup) basicResponse.getData()).getHave_not() != null) {
                    mQualificationUnCertificated.addAll(((QualificationCertificationGroup) basicResponse.getData()).getHave_not());
                }

                // After both adapters refresh, the view is told whether any certified item exists.
                // For example, zero certified items passes false.
                mQualificationUnCertificatedAdapter.notifyDataSetChanged();
                mQualificationCertificatedAdapter.notifyDataSetChanged();
                ((IViewQualificationCertification)getIViewBase()).hideQualificationCertificatedTip(mQualificationCertificated.size() > 0);
            }
        }
    }

    @Override
    public void updateQualificationCertification(QualificationCertification item) {
        if (item == null) return;

        // Every element whose id equals the given one gets the new status, so duplicate ids are
        // all updated. Only the item objects change, and this method calls no adapter refresh.
        for (QualificationCertification ele: mQualificationCertificated) {
            if (ele.getQualifications_id().equals(item.getQualifications_id())) {
                ele.setQualifications_status(item.isQualifications_status());
            }
        }
    }
}
