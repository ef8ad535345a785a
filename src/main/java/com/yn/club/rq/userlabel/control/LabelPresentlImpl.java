/*
 * Presenter for LabelContract that starts the catalogue request from its constructor, so the view
 * passed in must be ready to receive getListDataSuccess once the response arrives. setLabel
 * forwards type, id and id list unchanged to the same setLabelList call that InterestLabelImpl
 * uses.
 */
package com.yn.club.rq.userlabel.control;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.rq.userlabel.bean.LabelInfoReslt;

import java.util.List;

public class LabelPresentlImpl extends BasicPresenter<LabelContract.IView> implements LabelContract.IPresenter {

    public LabelPresentlImpl(LabelContract.IView view) {
        super(view);
        // Runs during construction, before the caller holds the new presenter.
        getListData();

    }

    @Override
    public void getListData() {
        addSubscription(ApiRest.getInstance().getLabelList(), new NetworkSubscriberWithLoadBarAdapter<LabelInfoReslt>(getView()) {
            @Override
            public void onSuccess(LabelInfoReslt labelInfoReslt) {
                super.onSuccess(labelInfoReslt);
                // A null payload skips the view callback.
                if (labelInfoReslt != null)
                    getView().getListDataSuccess(labelInfoReslt.getList());
            }
        });
    }


    @Override
    public void setLabel(int type, int id, List<Integer> myPersonal) {
        // The success handler adds nothing beyond the base adapter's handling.
        addSubscription(ApiRest.getInstance().setLabelList(type, id, myPersonal), new NetworkSubscriberWithLoadBarAdapter<Void>(false, false, false, getView()) {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
            }
        });
    }
}
