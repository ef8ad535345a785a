/*
 * A presenter that also owns a model, which its constructor obtains from installModel.
 */
package com.yn.club.base.contract.presenter;

import com.yn.club.base.contract.BasicContract;

/**
 * 带有model的Presenter
 *
 */

public abstract class BasicWithModelPresenter<V extends BasicContract.IBasicView, M extends BasicContract.iModel> extends BasicPresenter<V> implements BasicContract.IBasicWithModelPresenter<V, M> {
    protected M mModelRepository;

    public BasicWithModelPresenter(V view) {
        super(view);
        // Runs inside the superclass constructor chain, so a subclass's own field initialisers
        // have not run yet.
        mModelRepository = installModel();
    }


}
