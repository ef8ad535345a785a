/*
 * List view contract: it receives the presenter's adapter, is told when a further page arrives,
 * and exposes its RecyclerView.
 */
package com.yn.paopao.base;

import android.support.v7.widget.RecyclerView;

@Deprecated
public interface IViewRecyclerViewOnly extends IViewBase {
    public void setAdapter(RecyclerView.Adapter adapter);
    public void onLoadMoreSuccess(Object result);
    public RecyclerView getRecyclerView();
}
