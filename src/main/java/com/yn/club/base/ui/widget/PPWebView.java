/*
 * WebView that turns on JavaScript, storage, caching and file access, and exposes a bridge object
 * named messageHandlers so page scripts can call into the app. Each bridge method takes a JSON
 * string and acts on it: it returns common request parameters, opens an in-app target, shares, or
 * goes back. If the JSON names a callback function, the method then calls it in the page by
 * posting a javascript: URL load to the main thread. A PPWebViewListener set by the host takes
 * over the go-back action. Without one, the bridge finishes the hosting activity.
 */
package com.yn.club.base.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.CommonParameter;
import com.yn.club.base.util.BannerUtils;
import com.yn.club.base.util.ChannelUtil;
import com.yn.club.base.util.MathUtils;
import com.yn.club.base.util.ShareUtils;
import com.yn.paopao.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PPWebView extends CustomWebView {


    public PPWebView(Context context) {
        super(context);
        init();
    }

    public PPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PPWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private WebViewInterface messageHandlers;

    private void init(){

        // Settings and the bridge are both applied during construction, so they are in place
        // before the caller loads any page.
        initWebSettings();
        // 设置JS接口，为JS调用Java提供方法
        messageHandlers = new WebViewInterface();
        // Pages see the bridge as window.messageHandlers, and only methods marked
        // @JavascriptInterface can be called from script.
        addJavascriptInterface(messageHandlers, "messageHandlers");

    }

    /**
     * 初始化webview方法
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private synchronized void initWebSettings(){
        WebSettings webSetting = this.getSettings();

        webSetting.setAllowContentAccess(true);// 是否可访问Content Provide的资源，默认值 true
        webSetting.setAllowFileAccess(true);// 是否可访问本地文件，默认值 true
        webSetting.setAllowFileAccessFromFileURLs(true);
        webSetting.setAllowUniversalAccessFromFileURLs(true);
        webSetting.setAppCacheEnabled(true);
        // App cache files go in the app's cache directory, and geolocation data goes in its files
        // directory below.
        webSetting.setAppCachePath(getContext().getCacheDir().toString());
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationDatabasePath(getContext().getFilesDir().toString());

        // 设置可以支持缩放
        webSetting.setSupportZoom(true);
        // 设置出现缩放工具
        webSetting.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSetting.setDisplayZoomControls(false);

        // 设置文件的编码UTF-8
        webSetting.setDefaultTextEncodingName("UTF-8");

        if(Build.VERSION.SDK_INT>=21)
        {
            // From API 21, mixed content uses compatibility mode, which lets an HTTPS page load
            // some HTTP resources; older versions have no such setting.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if(Build.VERSION.SDK_INT >= 19) {
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }

        webSetting.setLoadWithOverviewMode(true);
        webSetting.setTextZoom(100);
        webSetting.setUseWideViewPort(true); //设定支持viewport
        webSetting.setBlockNetworkImage(false);
        webSetting.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        webSetting.setDomStorageEnabled(true);
        // 允许JS自动打开窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setSaveFormData(true);

        // NARROW_COLUMNS is the fallback. From API 19, TEXT_AUTOSIZING replaces it, and any
        // exception from that call is ignored so the fallback stays.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        if(Build.VERSION.SDK_INT >= 19) {
            try{
                webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            }catch (Exception e){

            }
        }

        // 0 is a fully transparent color, so whatever lies behind the WebView shows through until
        // the page paints its own background.
        setBackgroundColor(0); // 背景色
    }

    /**
     * Bridge methods run on the WebView's JavaScript thread, not the main thread, so every loadUrl
     * call is posted through a main-looper Handler.
     */
    public class WebViewInterface {

        @JavascriptInterface
        public void miniGetUserInfo(String json) {
            // Empty or null input is ignored, and malformed JSON is only printed, so no callback
            // fires in either case.
            if(TextUtils.isEmpty(json)) return;
            try {
                JSONObject obj = new JSONObject(json);
                String callback = obj.optString("callback");
                final CommonParameter bean = new CommonParameter();
                bean.setTimezone(Constant.getTimeZONE());
                bean.setUdid(SPManager.getInstance().getUdid());
                bean.setPackage_name("com.yn.club");
                bean.setApp_version("1.2.2");
                // Seconds since the epoch, sent as a string.
                bean.setTimestamp(System.currentTimeMillis()/1000+"");
                bean.setChannel(ChannelUtil.getChannelID());
                bean.setPlatform("android");
                // Logged-out users get an empty login_uid.
                bean.setLogin_uid(UserManager.getInstance().isLogin()? UserManager.getInstance().getUserId():"");
                if(!TextUtils.isEmpty(callback)){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // fastjson serializes the parameters, which are passed as one
                            // single-quoted string argument, so the page receives JSON text to
                            // parse. For example, callback "cb" gives javascript:cb('{...}');.
                            String url = "javascript:"+callback+"('"+ com.alibaba.fastjson.JSONObject.toJSONString(bean)+"');";
                            loadUrl(url);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void miniJump(String json) {
            if(TextUtils.isEmpty(json)) return;
            try {
                JSONObject obj = new JSONObject(json);
                String callback = obj.optString("callback");
                String url = obj.optString("url");
                String type = obj.optString("type");
                if(!TextUtils.isEmpty(url) && url.startsWith("ppgame://")){
                    BannerUtils.setListener(MathUtils.toInt(type,3), url.substring(9),getContext());
                }
                // The callback fires whether or not the URL was acted on.
                if(!TextUtils.isEmpty(callback)){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            String url = "javascript:"+callback+"();";
                            loadUrl(url);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void miniShare(String json) {
            if(TextUtils.isEmpty(json)) return;
            try {
                JSONObject obj = new JSONObject(json);
                String callback = obj.optString("callback");
                String title = obj.optString("title");
                String desc = obj.optString("desc");
                String url = obj.optString("url");
                String thumb = obj.optString("thumb");

                // This requires the view's context to be a BaseActivity, and the callback is
                // posted only after showShare returns.
                ShareUtils.showShare((BaseActivity) getContext(), title, desc, url, thumb);

                if(!TextUtils.isEmpty(callback)){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            String url = "javascript:"+callback+"();";
                            loadUrl(url);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void miniGoBack(String json) {
            if(TextUtils.isEmpty(json)) return;
            // A set listener takes over: the JSON is neither parsed nor its callback run, and the
            // activity is not finished here.
            if(mListener!=null){
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.miniGoBack();
                    }
                });
                return;
            }
            // Without a listener, the activity is finished in finally, so it ends even when the
            // JSON fails to parse; the context must be an AppCompatActivity.
            try {
                JSONObject obj = new JSONObject(json);
                final String callback = obj.optString("callback");
                if(!TextUtils.isEmpty(callback)){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            String url = "javascript:"+callback+"();";
                            loadUrl(url);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }finally {
                ((AppCompatActivity) (getContext())).finish();
            }
        }
    }

    /**
     * Null until setListener is called. Once set, miniGoBack calls this listener on the main
     * thread instead of finishing the activity.
     */
    private PPWebViewListener mListener;

    public void setListener(PPWebViewListener mListener) {
        this.mListener = mListener;
    }

    public interface PPWebViewListener {
        void miniGoBack();
    }

}
