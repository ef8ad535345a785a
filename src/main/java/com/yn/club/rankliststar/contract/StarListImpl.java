/*
 * Presenter for the star list view that adds nothing to BasicPresenter beyond binding the given
 * view.
 */
package com.yn.club.rankliststar.contract;

import com.yn.club.base.contract.presenter.BasicPresenter;

public class StarListImpl extends BasicPresenter<StarListContract.IStarListView> implements StarListContract.IStarListPresenter {
    public StarListImpl(StarListContract.IStarListView IStarListView) {
        super(IStarListView);
    }
}
