/*
 * Pages through search results for the view's keyword and type, clearing the view on refresh and
 * moving one page ahead otherwise.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.activity.view.ViewSearchMore;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.search.SearchModelWrapper;

public class PresenterSearchMore extends BasePresenter implements IPresenterSearchMore {

    private int page;

    public PresenterSearchMore(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean refresh) {
        showSmallLoading();
        // refresh=true resets to page 0 and empties the view; otherwise the counter increments, so
        // two load-more calls after a refresh request page 2.
        if (refresh){
            page = 0;
            ((ViewSearchMore)getIViewBase()).clearDatas();
        }else {
            page ++;
        }
        addSubscription(MiniRest.getInstance().search(
                ((ViewSearchMore)getIViewBase()).getKeyword(),
                ((ViewSearchMore)getIViewBase()).getType(),
                page
        ));
    }

    @Override
    public void onSuccess(Object o) {
        // The loading indicator is hidden for any success object, but only a SearchModelWrapper
        // reaches the view.
        hideSmallLoading();
        if (o instanceof SearchModelWrapper){
            ((ViewSearchMore)getIViewBase()).setDatas((SearchModelWrapper) o);
        }

    }

}
