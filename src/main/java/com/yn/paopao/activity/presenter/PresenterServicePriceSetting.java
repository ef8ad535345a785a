/*
 * Shows the selectable service prices for one qualification, preselects one, and saves the price
 * the user chooses. The constructor reads the qualification from the activity intent, and its ID
 * is used by both the load request and the save request. onSuccess tells the two responses apart
 * by type: a price response fills the list, and a plain BaseBean closes the screen.
 */
package com.yn.paopao.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.yn.club.base.config.Constant;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.adapter.ServicePriceSettingAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.model.qualificationcertification.ServicePriceSetting;
import com.yn.paopao.model.qualificationcertification.ServicePriceSettingResp;

import java.util.List;

public class PresenterServicePriceSetting extends PresenterRecyclerViewOnly implements IPresenterServicePriceSetting {
    QualificationCertification qualificationCertification;

    public PresenterServicePriceSetting(IViewRecyclerViewOnly view) {
        super(view);
        // Requires the view's context to be an Activity whose intent carries a
        // QualificationCertification under Constant.KEY_OBJECT; loadData and save both read it.
        qualificationCertification = (QualificationCertification) ((Activity) getIViewBase().getContext()).getIntent().getParcelableExtra(Constant.KEY_OBJECT);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        return new ServicePriceSettingAdapter(getIViewBase().getContext(), data);
    }


    @Override
    public void loadData(boolean loadmore) {
        addSubscription(MiniRest.getInstance().getSettingServicePrice(qualificationCertification.getQualifications_id()));
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        if (o instanceof ServicePriceSettingResp) {
            // The list is cleared before items are added, so a reload replaces the prices instead
            // of appending to them.
            getData().clear();
            ServicePriceSettingResp resp = (ServicePriceSettingResp) o;
            List<ServicePriceSetting> list = resp.getData().getSettingServicePrices();
            if (list.size() > 0) {
                // Selects the first item whose content equals the current price: with prices "50"
                // and "100" and a current price of "100", the second item is selected. If no item
                // matches, the first item is selected instead.
                boolean tag = false;//先判断数据中是否有与当前价格匹配的项
                for (ServicePriceSetting prices : list) {
                    if (prices.getContent().equals(resp.getData().getMy_price())) {
                        prices.setSelected(true);
                        tag = true;
                        break;
                    }
                }
                if (!tag) {//数据中没有匹配的价格，默认第一个为选中
                    list.get(0).setSelected(true);
                }
            }

            getData().addAll(list);
            getBaseRecyclerAdapter().notifyDataSetChanged();
        } else if (o instanceof BaseBean) {
            // Any other BaseBean reply is taken as a successful save: the screen is popped and the
            // toast "修改成功" is shown.
            IntentUtils.popPreviousActivity(getIViewBase().getContext());
            ToastUtils.showShort(getIViewBase().getContext(), "修改成功");
        }
    }

    @Override
    public void save() {
        // Nothing is sent when the adapter has no selection; the value saved is the selected
        // item's content string.
        if (((ServicePriceSettingAdapter) getBaseRecyclerAdapter()).getSelection() != null) {
            addSubscription(MiniRest.getInstance().setSettingServicePrice(qualificationCertification.getQualifications_id(), ((ServicePriceSettingAdapter) getBaseRecyclerAdapter()).getSelection().getContent()));
        }
    }
}
