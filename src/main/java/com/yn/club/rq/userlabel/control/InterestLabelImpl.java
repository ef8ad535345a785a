/*
 * Presenter for the interest-label screen: it fetches the full catalogue and the user's current
 * picks together, keeps both in fields, and drives the view from them. Age and type picks are sent
 * to the server one at a time and copied into the local picks only after the request succeeds.
 * Personal picks are edited locally through add and remove, each of which recomputes the
 * still-available list, and are sent as one id list by saveInterestPersonalLabel. Local edits have
 * no effect until a load has set a non-null mMyLabelInfo.
 */
package com.yn.club.rq.userlabel.control;

import android.support.v4.util.ObjectsCompat;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.base.network.subscriber.LocalSubscriberWithLoadBarAdapter;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.rq.userlabel.bean.LabelInfo;
import com.yn.club.rq.userlabel.bean.LabelInfoReslt;
import com.yn.club.rq.userlabel.bean.MyLabelInfo;
import com.yn.club.rq.userlabel.bean.MyLabelInfoRespone;
import com.yn.club.rq.userlabel.bean.TargetBean;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InterestLabelImpl extends BasicPresenter<InterestLabelContract.IInterestLabelView> implements InterestLabelContract.IInterestLabelPresenter {

    /**
     * Both stay null until getAllLabelData succeeds, and either can remain null if its response
     * carried no data, so every reader checks for null.
     */
    private LabelInfo mLabelInfo;
    private MyLabelInfo mMyLabelInfo;

    public InterestLabelImpl(InterestLabelContract.IInterestLabelView view) {
        super(view);
    }

    @Override
    public void loadData(boolean showLoadingView) {
        // Runs the base loading step first, then the combined catalogue and picks request.
        super.loadData(showLoadingView);
        getAllLabelData();
    }

    @Override
    public void getAllLabelData() {
        Observable<BaseBean<LabelInfoReslt>> labelInfoObservable = ApiRest.getInstance().getLabelList();
        Observable<BaseBean<MyLabelInfoRespone>> myLabelInfoObservable = ApiRest.getInstance().getMyLabelList();
        // zip pairs the first result of each request, so the view is updated only after both have
        // answered, and an error from either request ends the pair.
        addSubscription(
                Observable.zip(labelInfoObservable, myLabelInfoObservable, new BiFunction<BaseBean<LabelInfoReslt>, BaseBean<MyLabelInfoRespone>, Object[]>() {
                    @Override
                    public Object[] apply(BaseBean<LabelInfoReslt> labelInfoBaseBean, BaseBean<MyLabelInfoRespone> myLabelInfoBaseBean) throws Exception {
                        // A response with no data becomes null rather than throwing, so either
                        // slot of the array can hold null.
                        LabelInfo labelInfo = labelInfoBaseBean.getData() == null ? null : labelInfoBaseBean.getData().getList();
                        MyLabelInfo myLabelInfo = myLabelInfoBaseBean.getData() == null ? null : myLabelInfoBaseBean.getData().getInfo();
                        return new Object[]{labelInfo, myLabelInfo};
                    }
                })
                , new LocalSubscriberWithLoadBarAdapter<Object[]>(getView()) {
                    @Override
                    protected void onSuccess(Object[] objects) {
                        super.onSuccess(objects);
                        // Index 0 is the catalogue and index 1 the picks, matching the order built
                        // in apply above.
                        mLabelInfo = (LabelInfo) objects[0];
                        mMyLabelInfo = (MyLabelInfo) objects[1];
                        getView().updateAgeView(mLabelInfo, mMyLabelInfo == null ? null : mMyLabelInfo.getMy_age_group());
                        getView().updateInterestTypeView(mLabelInfo, mMyLabelInfo == null ? null : mMyLabelInfo.getMy_target());
                        // Personal labels go through the filtering helper rather than a direct
                        // view call.
                        updateInterestPersonalView();
                    }
                });
    }

    @Override
    public List<TargetBean> getInterestAgeLabelData() {
        // Returns the stored catalogue list itself, or null before a successful load.
        return mLabelInfo == null ? null : mLabelInfo.getAge_group();
    }

    @Override
    public List<TargetBean> getInterestTypeLabelData() {
        return mLabelInfo == null ? null : mLabelInfo.getTarget();
    }

    @Override
    public MyLabelInfo getMyLabelInfo() {
        return mMyLabelInfo;
    }

    @Override
    public void setAgeLabel(final TargetBean targetBean) {
        // Type code 1 with a null id list sends the age pick by itself; targetBean must be
        // non-null because its id is read before the request starts.
        addSubscription(ApiRest.getInstance().setLabelList(1, targetBean.getId(), null),
                new BasicSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // The local pick changes only after the server accepts it.
                        if (mMyLabelInfo != null) {
                            mMyLabelInfo.setMy_age_group(targetBean);
                            getView().updateAgeView(mLabelInfo, mMyLabelInfo == null ? null : mMyLabelInfo.getMy_age_group());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFailure(int i, String msg, BaseBean<Void> baseBean) {
                        // Failures are passed to the view with their code and message.
                        getView().onError(i, msg);
                    }
                });
    }

    @Override
    public void setInterestTypeLabel(final TargetBean targetBean) {
        // Same flow as setAgeLabel, using type code 2 and the target pick.
        addSubscription(ApiRest.getInstance().setLabelList(2, targetBean.getId(), null),
                new BasicSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        if (mMyLabelInfo != null) {
                            mMyLabelInfo.setMy_target(targetBean);
                            getView().updateInterestTypeView(mLabelInfo, mMyLabelInfo == null ? null : mMyLabelInfo.getMy_target());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFailure(int i, String msg, BaseBean<Void> baseBean) {

                    }
                });
    }

    @Override
    public void addInterestPersonalLabel(TargetBean tagBean) {
        // Changes only local state; nothing reaches the server until saveInterestPersonalLabel.
        if (mMyLabelInfo != null) {
            if (mMyLabelInfo.getMy_personal() == null) {
                mMyLabelInfo.setMy_personal(new ArrayList<TargetBean>());
            }
            // The limit is checked before the duplicate test, so with 10 picks any add, even a
            // repeat, shows the limit message.
            if (mMyLabelInfo.getMy_personal().size() >= InterestLabelContract.MAX_TAG_COUNT) {
                getView().showMsg("最多不能超过" + InterestLabelContract.MAX_TAG_COUNT + "个标签");
                return;
            }
            boolean isContain = false;
            for (TargetBean myLabel : mMyLabelInfo.getMy_personal()) {
                // Duplicates are matched by id, so a separate TargetBean with an id already in the
                // list counts as chosen.
                if (ObjectsCompat.equals(myLabel.getId(), tagBean.getId())) {
                    isContain = true;
                    break;
                }
            }
            if (isContain) {
                getView().showMsg("已选择此标签");
                return;
            }
            // Appends to the list held inside mMyLabelInfo, then refreshes both the picks and the
            // remaining pool.
            mMyLabelInfo.getMy_personal().add(tagBean);
            updateInterestPersonalView();
        }
    }

    @Override
    public void removeInterestPersonalLabel(TargetBean tagBean) {
        if (mMyLabelInfo != null && mMyLabelInfo.getMy_personal() != null) {
            // Removes only the first entry whose id matches; the view is refreshed even when
            // nothing matched.
            for (Iterator<TargetBean> iterator = mMyLabelInfo.getMy_personal().iterator(); iterator.hasNext(); ) {
                if (ObjectsCompat.equals(iterator.next().getId(), tagBean.getId())) {
                    iterator.remove();
                    break;
                }
            }
            updateInterestPersonalView();
        }
    }

    @Override
    public void saveInterestPersonalLabel() {
        // A null picks list sends nothing and leaves the screen open; an empty list sends an empty
        // id list.
        List<TargetBean> personalLabel = mMyLabelInfo == null ? null : mMyLabelInfo.getMy_personal();
        if (personalLabel != null) {
            List<Integer> labelIds = new ArrayList<>();
            for (TargetBean labelBean : personalLabel) {
                labelIds.add(labelBean.getId());
            }
            // Type code 4 with id 0 carries the whole personal id list in one request.
            addSubscription(ApiRest.getInstance().setLabelList(4, 0, labelIds),
                    new NetworkSubscriberWithLoadBarAdapter<Void>(true, true, false, getView()) {
                        @Override
                        public void onSuccess(Void aVoid) {
                            super.onSuccess(aVoid);
                            // The view is closed only after the save succeeds.
                            getView().finishView();
                        }
                    });
        }
    }

    /**
     * Example: catalogue personal ids 1, 2, 3, 4 with picks 2 and 4 give an available list of 1
     * and 3; with no picks list all four are available.
     */
    private void updateInterestPersonalView() {
        //需要在兴趣标签的基础上移除已选的标签
        if (mLabelInfo == null || mLabelInfo.getPersonal() == null) return;
        List<TargetBean> interestPersonal = new ArrayList<>();
        for (TargetBean personal : mLabelInfo.getPersonal()) {
            // If the user has no picks list, every catalogue entry is available.
            if (mMyLabelInfo == null || mMyLabelInfo.getMy_personal() == null) {
                interestPersonal.add(personal);
            } else {
                boolean isContain = false;
                // The inner scan does not stop at a match, so it walks the whole picks list for
                // every catalogue entry.
                for (TargetBean myPersonal : mMyLabelInfo.getMy_personal()) {
                    if (ObjectsCompat.equals(myPersonal.getId(), personal.getId())) {
                        isContain = true;
                    }
                }
                if (!isContain) {
                    interestPersonal.add(personal);
                }
            }
        }
        // The picks list passed on is the one held in mMyLabelInfo, not a copy.
        getView().updateInterestPersonalView(mLabelInfo, mMyLabelInfo == null ? null : mMyLabelInfo.getMy_personal(), interestPersonal);
    }

}
