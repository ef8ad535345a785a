/*
 * Shows an H5 page in a WebView created at runtime, using the ConfigH5Model parcelled into the
 * host activity's intent for the title and the URL. initData sets up the web and chrome clients,
 * then loads the URL after Constant.TIME_DELAY, adding device and user query parameters when the
 * intent's KEY_ID is 6. A file input on the page goes through onShowFileChooser to the WebCall,
 * which stores the pending ValueCallback and starts an image chooser; the host must forward
 * onActivityResult so that callback gets its answer and is cleared. A JavaScript alert carrying
 * the appeal-success text marks the matching stored AppealMessageModel as sent and finishes the
 * activity.
 */
package com.yn.paopao.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.config.Constant;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.widget.PPWebView;
import com.yn.club.base.util.ChannelUtil;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.DeviceUtil;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.db.AppealMessageModelDao;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.chat.AppealMessageModel;
import com.yn.paopao.model.config.ConfigH5Model;

public class ViewSharedWeb extends BaseView implements IViewSharedWeb {
    @BindView(R.id.webview_container)
    FrameLayout mWebViewContainer;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Pending callback for the single-URI chooser path; openFileChooserImpl sets it and
     * onActivityResult nulls it after delivery, so each pick is answered once.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback for the URI-array path that onShowFileChooser uses; it has the same
     * lifecycle as mUploadMessage but is keyed by FILECHOOSER_RESULTCODE_FOR_ANDROID_5.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * onActivityResult uses these request codes to decide which pending callback a chooser result
     * belongs to, so the two values must differ.
     */
    public static int FILECHOOSER_RESULTCODE = 1001;
    public static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 1002;
    /**
     * Read from the intent in initData; its name is the first toolbar title and its URL is the
     * page that gets loaded.
     */
    private ConfigH5Model model;

    public ViewSharedWeb(View view) {

        super(view);
    }

    @Override
    protected void initComponent() {
        // Binds the annotated views and the back click through ViewSharedWeb_ViewBinding; this
        // must happen before initData touches tv_title or mWebViewContainer.
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {

        // The cast assumes the context is a BaseActivity whose intent carries a ConfigH5Model
        // under Constant.KEY_OBJECT.
        model = (ConfigH5Model) ((BaseActivity) getContext()).getIntent().getParcelableExtra(Constant.KEY_OBJECT);
        // Routes both chooser entry points to the private methods below, which keep the callback
        // and launch the system picker.
        webCall = new WebCall() {
            @Override
            public void fileChose(ValueCallback<Uri> uploadfiles) {
                openFileChooserImpl(uploadfiles);
            }

            @Override
            public void fileChose5(ValueCallback<Uri[]> mUploadMessageForAndroid5) {
                openFileChooserImplForAndroid5(mUploadMessageForAndroid5);
            }
        };
        webView = new PPWebView(getContext());
        webView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        tv_title.setText(model.getName());
        // Emptying the container first means a repeated initData still leaves a single WebView, at
        // index 0.
        mWebViewContainer.removeAllViews();
        mWebViewContainer.addView(webView, 0);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap
                    favicon) {
                // Resets the progress bar and shows it for each new page; onProgressChanged hides
                // it again once progress reaches 100.
                webView.getProgressBar().setProgress(0);
                webView.getProgressBar().setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webView.getProgressBar().setProgress(newProgress);
                if (newProgress >= 100) {
                    webView.getProgressBar().setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Only an exact match on the page's appeal-success message takes this branch;
                // every other alert falls through to the native warning dialog.
                if (!TextUtils.isEmpty(message) && message.equals("提交成功,申诉正在处理")) {//申诉成功，销毁弹框
                    // The -1 default means there is no stored record to update, so the DAO lookup
                    // is skipped and the activity only finishes.
                    long id = ((BaseActivity) getContext()).getIntent().getLongExtra(Constant.KEY_ID, -1);
                    if (id != -1) {
                        AppealMessageModelDao appealMessageModelDao = DbHelper.getInstance().getDaoSession().getAppealMessageModelDao();
                        AppealMessageModel model = appealMessageModelDao.load(id);
                        if (model != null) {
                            model.setHasSend(true);
                            // insertOrReplace writes the loaded row back under the same id with
                            // hasSend set to true.
                            appealMessageModelDao.insertOrReplace(model);
                        }

                    }
                    ((BaseActivity) getContext()).finish();
                    // Returning true stops the WebView from showing its own alert; the activity is
                    // already finishing.
                    return true;
                }
                // Shows the message in a native warning dialog and confirms the JS result straight
                // away, so page script goes on without waiting for the user; a failure here is
                // only logged.
                try {
                    DialogUtil.warn(getContext(), message, null);
                    result.confirm();
                } catch (Exception e) {
                    LogUtil.i(getClass().getSimpleName(), e.getMessage() + "/" + e.getCause());
                }
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty page title leaves the title from the intent in place.
                if (!TextUtils.isEmpty(title)) {
                    tv_title.setText(title);
                }
            }

            // For Android  >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the app owns this chooser and will answer
                // filePathCallback later, in onActivityResult.
                if (webCall != null) {
                    webCall.fileChose5(filePathCallback);
                }
                return true;
            }
        });

        // The load is posted to the view's handler after Constant.TIME_DELAY instead of running
        // inline.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    // Page id 6 gets the device and user parameters appended
                    if (((BaseActivity) getContext()).getIntent().getLongExtra(Constant.KEY_ID, 0) == 6) {
                        // Parameters begin with "?", so the configured URL is expected to have no
                        // query string; a logged-out user gets an empty user_id value.
                        webView.loadUrl(model.getUrl()
                                + "?udid=" + SPManager.getInstance().getUdid()
                                + "&idfa=" + SPManager.getInstance().getUdid()
                                + "&app_package=" + "com.yn.club"
                                + "&app_version=" + "1.2.2"
                                + "&channel=" + ChannelUtil.getChannelID()
                                + "&platform=Android&product_type=paopao&device_name=" + DeviceUtil.getDeviceName()
                                + "&phone_type=" + DeviceUtil.getDeviceModel()
                                + "&user_id=" + (UserManager.getInstance().isLogin() ? UserManager.getInstance().getUserId() : "")
                                + "&app_name=" + ComUtils.getAppName()
                                + "&system=" + DeviceUtil.getDeviceMessage());
                    } else {
                        webView.loadUrl(model.getUrl());
                    }

                }
            }
        }, Constant.TIME_DELAY);
    }

    /**
     * Keeps the callback, then wraps an ACTION_GET_CONTENT request for openable images in a
     * chooser; the pick comes back through the host's onActivityResult under
     * FILECHOOSER_RESULTCODE_FOR_ANDROID_5.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        ((BaseActivity) getContext()).startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }


    /**
     * Same flow for the single-URI callback, built with Intent.createChooser and reported under
     * FILECHOOSER_RESULTCODE.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        ((BaseActivity) getContext()).startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }


    @Override
    public void onLoadSuccess(Object o) {

    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        if (webView != null) {
            webView.destroy();
        }
    }

    protected PPWebView webView;
    private WebCall webCall;

    @Override
    public WebView getWebView() {
        return webView;
    }

    /**
     * When no callback is pending, the result is ignored. A cancelled pick or a null intent
     * becomes a null URI: the single path passes null, and the array path passes an empty array,
     * so the page's input is always answered. Clearing the field afterwards stops a late result
     * from reaching a spent callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) {
                return;
            }
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) {
                return;
            }
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }

    }

    @OnClick(R.id.tv_toolbar_back)
    public void onClickBack() {
        IntentUtils.popPreviousActivity(getContext());
    }


    /**
     * Hooks for the two chooser forms; the instance made in initData forwards them to
     * openFileChooserImpl and openFileChooserImplForAndroid5.
     */
    public interface WebCall {
        void fileChose(ValueCallback<Uri> uploadfiles);

        void fileChose5(ValueCallback<Uri[]> uploadfiles);
    }
}
