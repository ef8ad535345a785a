/*
 * Passes a broadcast's payload to the callback given in the constructor. The payload is read from
 * the extra whose key is the receiver's runtime simple class name, so each subclass listens under
 * its own name.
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
public class BaseBroadcastReceiver extends BroadcastReceiver {
    OnBroadcastCallBack mOnBroadcastCallBack;

    public BaseBroadcastReceiver(OnBroadcastCallBack onBroadcastCallBack) {
        this.mOnBroadcastCallBack = onBroadcastCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a null callback makes the broadcast a no-op.
        if (intent != null && mOnBroadcastCallBack != null) {
            //不以类名为key的数据，不接收
            Object object = intent.getParcelableExtra(getClass().getSimpleName());
            // If no Parcelable is stored under the key, the String extra is tried. If neither
            // exists, the callback receives null.
            if(object == null){
                object = intent.getStringExtra(getClass().getSimpleName());
            }
            mOnBroadcastCallBack.callBack(object);
        }
    }
}
