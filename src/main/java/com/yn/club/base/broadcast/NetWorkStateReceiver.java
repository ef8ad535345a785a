/*
 * Reports connectivity changes to a callback given at construction. It passes true when an active
 * network is connected and false otherwise. In the false case it also shows a short toast asking
 * the user to check the connection. Nothing happens when the connectivity service is unavailable.
 */
package com.yn.club.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.interfaces.NetWorkStateChangeCallBack;

public class NetWorkStateReceiver extends BroadcastReceiver {
    private NetWorkStateChangeCallBack mNetWorkStateChangeCallBack;

    /**
     * The callback may be null; the receiver then only shows the toast when the connection is
     * lost.
     */
    public NetWorkStateReceiver(NetWorkStateChangeCallBack mNetWorkStateChangeCallBack) {
        this.mNetWorkStateChangeCallBack = mNetWorkStateChangeCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            //获取ConnectivityManager对象对应的NetworkInfo对象
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network counts the same as one that is not connected.
            if ((activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                if (null != mNetWorkStateChangeCallBack) {
                    mNetWorkStateChangeCallBack.callBack(true);
                }

            } else {
                if (null != mNetWorkStateChangeCallBack) {
                    mNetWorkStateChangeCallBack.callBack(false);
                }
                // Shown on every disconnected broadcast, with or without a callback, using the
                // application's context and string resource.
                ToastUtils.showShort(PPApplication.getInstance().getApplicationContext(), PPApplication.getInstance().getString(R.string.please_check_your_network_connection));
            }
        }
    }
}
