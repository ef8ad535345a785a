/*
 * Passes the String extra keyed by the receiver's runtime simple class name to the callback given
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
public class BaseBroadcastReceiver1 extends BroadcastReceiver {
    OnBroadcastCallBack mOnBroadcastCallBack;

    public BaseBroadcastReceiver1(OnBroadcastCallBack onBroadcastCallBack) {
        this.mOnBroadcastCallBack = onBroadcastCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With a null intent or a null callback, nothing is delivered.
        if (intent != null && mOnBroadcastCallBack != null) {
            //不以类名为key的数据，不接收
            String string = intent.getStringExtra(getClass().getSimpleName());
            // The callback receives null when no String is stored under that key.
            mOnBroadcastCallBack.callBack(string);
        }
    }
}
