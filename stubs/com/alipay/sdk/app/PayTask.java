// Stand-in for the Alipay SDK (no Alipay here): every payment answers unpaid (cancelled) unless a test sets a result.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile String result;

    public PayTask(Activity activity) {
    }

    /** For tests: the result the next payments report, e.g. ("9000", "", "{...}"); null status resets to unpaid. */
    public static void setResult(String resultStatus, String memo, String resultInfo) {
        result = resultStatus == null ? null
                : "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + resultInfo + "}";
    }

    /** Returns "resultStatus={..};memo={..};result={..}"; 6001 (cancelled by the user) unless a test set one. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        String r = result;
        // Ignores both arguments and returns at once, whereas the real SDK blocks while Alipay
        // takes the payment.
        return r != null ? r : "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
