/*
 * Web page view exposing its WebView and an onActivityResult entry for forwarded results.
 */
package com.yn.paopao.activity.view;

import android.content.Intent;
import android.webkit.WebView;

import com.yn.paopao.base.IViewBase;

public interface IViewSharedWeb extends IViewBase{
    void onActivityResult(int requestCode, int resultCode, Intent data);
    WebView getWebView();
}
