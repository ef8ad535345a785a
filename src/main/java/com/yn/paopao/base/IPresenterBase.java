/*
 * Presenter contract that adds loading-indicator, request-cancel and loadData calls to the network
 * Callback it extends.
 */
package com.yn.paopao.base;

import com.yn.paopao.network.Callback;

@Deprecated
public interface IPresenterBase extends Callback {


    void showSmallLoading();
    void hideSmallLoading();

    void cancelNetRequest();

    void loadData(boolean clearMemory);
}
