/*
 * Receives WeChat's reply intent and lets the shared IWXAPI dispatch it to onReq or onResp. Any
 * response is passed on to WeixinLoginManager, and the activity then finishes so no empty screen
 * is left behind.
 */
package com.yn.club.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.yn.club.base.PPApplication;

/**
 * Entry the WeChat app calls back after a sign-in or share; hands the answer on and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for a reused instance, because onNewIntent does not
        // replace it by itself.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IWXAPI api = PPApplication.getInstance().getmApi();
        // With no API object, or an intent the SDK does not take, no callback will follow, so the
        // activity finishes here instead of staying open.
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WeixinLoginManager.getInstance().onResp(resp);
        finish();
    }
}
