/*
 * Recycler-list presenter contract adding order evaluation by order id, score, text, labels and
 * reason.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

public interface IPresenterOrderList extends IPresenterRecyclerViewOnly {

    public void evaluateOrder(Long orderId, int score, String content, String labels, int reason);

}
