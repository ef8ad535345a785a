/*
 * A nested-scrolling web view that shows a thin progress bar along its top while pages load and
 * keeps link navigation inside itself. Each constructor stores the context and then installs the
 * progress bar and both clients. The page-start callback resets and shows the bar, the progress
 * callback advances it and hides it at 100, and link clicks load in the same view.
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.yn.club.R;
import com.yn.club.base.util.DensityUtils;

public class CustomWebView extends NestedScrollWebView {
    private ProgressBar mProgressBar;
    private Context context;
    public CustomWebView(Context context) {
        super(context);
        // The context must be stored before initProgressBar, because getProgressBar inflates with
        // it.
        this.context=context;
        initProgressBar();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initProgressBar();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initProgressBar();
    }



    private void initProgressBar() {
        // Created first so the bar exists before either client callback can reference it.
        getProgressBar();
        //给WebView设置WebViewClient接口实现类对象
        setWebViewClient(new WebViewClient(){

            //回调方法会传递一个参数WebView，这个参数就是要加载url的WebView组件
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Resetting to 0 stops the bar from showing the previous page's final value at the
                // start of a new load.
                mProgressBar.setProgress(0);
                mProgressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }


            /**
             * 方法返回值是boolean类型
             *      方法返回值是false，系统处理该url
             *      返回值是true，我们自己处理url
             */
            //该方法在用户通过页面中的超链接，或者js的方式访问其它的url链接的时候使用
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //合二为一，我们可以使用WebView加载url的方式
                view.loadUrl(url);
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                return true;
            }
        });
        //给WebView设置WebChromeClient接口实现类对象
        setWebChromeClient(new WebChromeClient(){
            //该方法回调时机，新的网页开始加载并且加载进度的变化时回调该方法
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //设置ProgressBar加载进度，根据参数newProgress设置加载的进度值
                mProgressBar.setProgress(newProgress);
                // The bar is hidden only on the final report of 100; smaller values leave it
                // visible.
                if(newProgress>=100){
                    mProgressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }



    /**
     * Inflates the bar only once; later calls return the same instance.
     */
    public  ProgressBar getProgressBar() {
        if (mProgressBar == null) {
            mProgressBar = (ProgressBar) View.inflate(context,R.layout.compent_webview_progressbar,null);
            // A web view lays out children with absolute-layout params, here full width, 2 dp
            // tall, at position (0, 0).
            AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context,2),0,0);
           
            addView(mProgressBar,layoutParams);
        }
        return mProgressBar;
    }


}
