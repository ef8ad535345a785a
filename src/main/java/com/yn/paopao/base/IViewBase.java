/*
 * View contract driven by a presenter: load success and failure callbacks, memory release, removal
 * of the loading view, and access to the context and handler.
 */
package com.yn.paopao.base;

import android.content.Context;
import android.os.Handler;

@Deprecated
public interface IViewBase {
    public void onLoadSuccess(Object result);
    public void onLoadFailure(int errorCode,String msg);

    public void releaseMemory();
    public void removeLoadingView();
    public Context getContext();
    public Handler getHandler();


}
