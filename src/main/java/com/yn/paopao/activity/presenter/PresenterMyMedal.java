/*
 * Backs the medal screen. It requests the nobility list and updates the view and the cached coin
 * balance from three kinds of reply. A MyMedalResp rebuilds the whole row list. A UserMedalsResp
 * refreshes only the header's bought medals. A NobilityInfoRep updates the balance and passes its
 * data to the view. The small loading indicator is shown at construction and hidden after any
 * success or failure.
 */
package com.yn.paopao.activity.presenter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.util.MathUtils;
import com.yn.club.rq.medal.model.NobilityInfoRep;
import com.yn.paopao.activity.view.ViewMyMedal;
import com.yn.paopao.adapter.MyMedalBodyViewBinder;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.DividerLine;
import com.yn.paopao.model.mymedal.MedalSold;
import com.yn.paopao.model.mymedal.MyMedalBody;
import com.yn.paopao.model.mymedal.MyMedalFoot;
import com.yn.paopao.model.mymedal.MyMedalHeader;
import com.yn.paopao.model.mymedal.MyMedalResp;
import com.yn.paopao.model.mymedal.UserMedalsResp;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class PresenterMyMedal extends PresenterRecyclerViewOnly implements IPresenterMyMedal {

    private MyMedalBodyViewBinder mMyMedalBodyViewBinder;
    /**
     * Coin balance cached from whichever of the three replies came last. It is returned by
     * getPPCoinBalance and starts at 0.
     */
    private float mPPCoinBalance;


    public PresenterMyMedal(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
        // Shown before any request; onSuccess and onFailure both hide it again.
        showSmallLoading();
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List items) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        return adapter;
    }


    @Override
    public void loadData(boolean showLoading) {
        // The only request sent on load is the nobility list.
        getNobilityList();
    }

    @Override
    public void onSuccess(Object object) {
        // Rows are rebuilt in a fixed order: header, a 4dp divider, body, a 10px divider, then
        // foot. The foot uses the first medal list's items, so an empty medal list throws at
        // get(0).
        if (object instanceof MyMedalResp) {
            super.onSuccess(object);
            MyMedalResp resp = (MyMedalResp) object;
            mPPCoinBalance = resp.getData().getPpcoin();
            getData().clear();
            getData().add(new MyMedalHeader(resp.getData().getUser_medal()));
            getData().add(new DividerLine(Color.TRANSPARENT,
                    DensityUtil.dp2px(getIViewBase().getContext(), 4)));
            getData().add(new MyMedalBody(resp.getData().getMedal_list()));
            getData().add(new DividerLine(Color.TRANSPARENT, 10));
            getData().add(new MyMedalFoot(resp.getData().getMedal_list().get(0).getItems()));
            getBaseRecyclerAdapter().notifyDataSetChanged();
        } else if (object instanceof UserMedalsResp) {
            UserMedalsResp resp = (UserMedalsResp) object;
            mPPCoinBalance = resp.getData().getPpcoin();
            // Depends on row 0 being the header placed by an earlier MyMedalResp. The bought list
            // is replaced in place, so the header object is kept.
            MyMedalHeader header = (MyMedalHeader) getData().get(0);
            header.getMedalBoughts().clear();
            header.getMedalBoughts().addAll(resp.getData().getUser_medal());
            getBaseRecyclerAdapter().notifyDataSetChanged();
        } else if (object instanceof NobilityInfoRep) {
            NobilityInfoRep wrapper = ((NobilityInfoRep) object);
            try {
                // Any exception from parsing is caught and printed. The balance then keeps its
                // previous value and the view is still updated below.
                mPPCoinBalance = MathUtils.toFloat(wrapper.getData().getPpcoin(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((ViewMyMedal) getIViewBase()).updataNobilityInfo(wrapper.getData());
        }

        // Runs for every reply, including types not handled above.
        hideSmallLoading();
    }

    @Override
    public void onFailure(int errorCode, String message, int requestType) {
        super.onFailure(errorCode, message, requestType);
        hideSmallLoading();
    }

    @Override
    public void getUserMedals() {
    }

    @Override
    public MedalSold getMedalChoice() {
        // Returns null while no body binder has been assigned.
        return mMyMedalBodyViewBinder == null ? null : mMyMedalBodyViewBinder.getMedalChoice();
    }

    @Override
    public void getNobilityList() {
        addSubscription(ApiRest.getInstance().nobilityList());
    }

    @Override
    public float getPPCoinBalance() {
        return mPPCoinBalance;
    }
}
