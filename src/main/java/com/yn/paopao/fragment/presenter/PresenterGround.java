/*
 * Starts the plaza's network calls through MiniRest and hands each one to addSubscription.
 * BasePresenter then owns the call and its result, and nothing is stored here.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.fragment.view.IViewGround;

/**
 * The plaza: loads its hall (plaza/hall); answers and failures go to the view as BasePresenter
 * hands them on.
 */
public class PresenterGround extends BasePresenter implements IPresenterGround {

    public PresenterGround(IViewGround view) {
        super(view);
    }

    @Override
    public void loadData(boolean clearMemory) {
        // clearMemory is ignored, so every load asks for the whole hall again.
        addSubscription(MiniRest.getInstance().getGroundInfo());
    }

    /**
     * Asks channel/speed-dating for a room, as the hall card's own OPSMPresenter does; the answer
     * goes to the view.
     */
    @Override
    public void speedDating(String title) {
        addSubscription(MiniRest.getInstance().speedDating(title));
    }
}
