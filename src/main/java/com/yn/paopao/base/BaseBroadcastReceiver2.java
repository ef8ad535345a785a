/*
 * Passes the boolean extra keyed by the receiver's runtime simple class name to the callback given
 * in the constructor.
 */
package com.yn.paopao.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yn.paopao.interfaces.OnBroadcastCallBack;

/**
 * 广播基类
 */
@Deprecated
public class BaseBroadcastReceiver2 extends BroadcastReceiver {
    OnBroadcastCallBack mOnBroadcastCallBack;

    public BaseBroadcastReceiver2(OnBroadcastCallBack onBroadcastCallBack) {
        this.mOnBroadcastCallBack = onBroadcastCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra defaults to false, so the callback cannot tell an absent value from an
        // explicit false.
        if (intent != null && mOnBroadcastCallBack != null) {
            //不以类名为key的数据，不接收
            mOnBroadcastCallBack.callBack(intent.getBooleanExtra(getClass().getSimpleName(), false));
        }
    }
}
