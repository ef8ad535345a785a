/*
 * Returns a new KProgressHUD for the given context without showing it.
 */
package com.yn.club.base.util;

import android.content.Context;

import com.yn.paopao.widget.kprogress.KProgressHUD;

/**
 * 加载圈：为给定界面建一个 KProgressHUD，由调用方 show()/dismiss()
 */
public class ProcessUtils {

    public static KProgressHUD process(Context context) {
        return KProgressHUD.create(context);
    }
}
