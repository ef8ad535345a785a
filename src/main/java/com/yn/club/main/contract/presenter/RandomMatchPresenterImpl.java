/*
 * Runs a random room match for the id given at construction each time data loads. It reports to
 * the view either success with the matched channel id or failure with null. A reply counts as a
 * match only when it is non-null and its channel id is non-empty.
 */
package com.yn.club.main.contract.presenter;

import android.text.TextUtils;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithPageLoadAdapter;
import com.yn.club.main.contract.RandomMatchContract;
import com.yn.club.main.model.RandomMatchRespone;

public class RandomMatchPresenterImpl extends BasicPresenter<RandomMatchContract.IRandomMatchView> implements RandomMatchContract.IRandomMatchPresenter {

    /**
     * Fixed at construction; loadData always matches with it, while speedMatching can be called
     * directly with another id.
     */
    private int mId=0;
    public RandomMatchPresenterImpl(RandomMatchContract.IRandomMatchView view, int id) {
        super(view);
        mId=id;
    }

    @Override
    public void loadData(boolean isPull) {
        super.loadData(isPull);
        speedMatching(mId);
    }

    @Override
    public void speedMatching(int id) {
        addSubscription(ApiRest.getInstance().randomMatchRoom(id), new NetworkSubscriberWithPageLoadAdapter<RandomMatchRespone>(getView()) {
            @Override
            public void onSuccess(RandomMatchRespone randomMatchRespone) {
                // For example, a reply whose channel id is "" is reported exactly like a null
                // reply: false with a null channel.
                if(randomMatchRespone!=null&&!TextUtils.isEmpty(randomMatchRespone.getChannel_id())){
                    getView().onMatchResult(true,randomMatchRespone.getChannel_id());
                }else{
                    getView().onMatchResult(false,null);
                }
            }

        });
    }
}
