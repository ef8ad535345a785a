/*
 * Drives the search screen. loadData reads keyword, type and page from the attached ViewSearch,
 * starts a MiniRest search and registers the subscription. onSuccess hands a SearchModelWrapper
 * result back to that view and ignores results of any other type.
 */
package com.yn.club.rq.search;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.activity.presenter.IPresenterSearch;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.search.SearchModelWrapper;

public class PresenterSearch extends BasePresenter implements IPresenterSearch {
    public PresenterSearch(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean showLoading) {
        // The attached view must be a ViewSearch, or each cast here throws ClassCastException.
        addSubscription(MiniRest.getInstance().search(((ViewSearch) getIViewBase()).getKeyword(),
                ((ViewSearch) getIViewBase()).getType(), (((ViewSearch) getIViewBase()).getPage())));
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof SearchModelWrapper) {
            ((ViewSearch) getIViewBase()).setDatas((SearchModelWrapper) o);
        }
    }
}
