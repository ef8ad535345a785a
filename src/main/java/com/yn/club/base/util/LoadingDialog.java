/*
 * A Dialog that defers to the base class for creation, dismissal and every key except back, which
 * it answers with false before Dialog sees it. The constructor is protected, so instances come
 * only from subclasses or this package.
 */
package com.yn.club.base.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

/**
 * 提示框
 */
public class LoadingDialog extends Dialog{
    protected LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key skips super.onKeyDown, so Dialog's own back handling is never reached.
        if (keyCode == KeyEvent.KEYCODE_BACK){   //监听手机返回键
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
