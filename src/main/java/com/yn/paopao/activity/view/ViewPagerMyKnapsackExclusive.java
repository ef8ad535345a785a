/*
 * Shows the exclusive tab of the knapsack pager. When the current user's nobility value is empty,
 * the list is replaced by an empty-state tip whose button opens the medal screen. Otherwise the
 * adapter goes to the parent pager as usual.
 */
package com.yn.paopao.activity.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.MyMedalActivity;
import com.yn.paopao.fragment.view.ViewPagerMyKnapsack;

public class ViewPagerMyKnapsackExclusive extends ViewPagerMyKnapsack implements IViewPagerMyKnapsackExclusive{


    public ViewPagerMyKnapsackExclusive(View container) {
        super(container);
        mViewTipNothing.setTipRes(R.string.tip_nothing_my_knapsack_exclusive);
    }


    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // An empty nobility means the adapter is never installed, so only the tip and its buy
        // button show. The tip text comes from the constructor.
        if (StringUtil.isEmpty(UserManager.getInstance().getUser().getNobility()) && mViewTipNothing != null){
            mViewTipNothing
                    .setGotoTitle(getContext().getString(R.string.goto_buy))
                    .setOnClickGotoCallBack(new ViewTipNothing.OnClickGotoCallBack() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.startActivity(getContext(), MyMedalActivity.class);
                        }
                    }).showNothingTip(true);
        }else{
            super.setAdapter(adapter);
        }
    }

    @Override
    public void onLoadSuccess(Object data) {
        super.onLoadSuccess(data);
    }

    @Override
    protected boolean isStatic() {
        return true;
    }

}
