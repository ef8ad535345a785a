/*
 * Receives WeChat's payment reply through the shared IWXAPI and reports the outcome once to the
 * callback in the static mOnPayCallBacker, then finishes. The payer must set that field before
 * starting the payment, or the result is dropped.
 */
package com.yn.club.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yn.club.base.PPApplication;
import com.yn.paopao.model.pay.OnPayCallBacker;

/**
 * Entry the WeChat app calls back after a payment: reports it to the pending order's callback
 * (mOnPayCallBacker, set by whoever started the payment) and closes.
 */
public class WXPayEntryActivity extends Activity implements com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {

    /**
     * Static, so the code that starts a payment and this separately launched activity can share
     * it; it is cleared after one use.
     */
    public static OnPayCallBacker mOnPayCallBacker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IWXAPI api = PPApplication.getInstance().getmApi();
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
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && mOnPayCallBacker != null) {
            // The field is copied to a local and cleared before the callback runs, so a repeated
            // or later reply cannot report the same order twice.
            OnPayCallBacker callBacker = mOnPayCallBacker;
            mOnPayCallBacker = null;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                callBacker.paySuccess();
            } else {
                callBacker.payFailure();
            }
        }
        finish();
    }
}
