/*
 * Loads SVGA animations from URLs into SVGAImageView targets through one lazily built SVGAParser
 * whose downloads go through a shared OkHttpClient. load validates the URL, shows the loading
 * placeholder, tags the target view with its request and starts a remote decode. When the decode
 * finishes, the result is applied only if the view is still tagged with a request for the same
 * URL, so a view reused for another URL ignores stale results. The returned CallBack wraps the
 * HTTP call so the request can be cancelled.
 */
package com.yn.club.base.compent.svga;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.svga.SVGAParserUtil.SVGADownloader.CallBack;
import com.yn.club.base.config.Constant;
import com.yn.club.base.network.Interceptor.HttpLoggingInterceptor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 负责动画资源的加载
 * 单例
 */
public class SVGAParserUtil {

    /**
     * Application context from PPApplication, set once in getInstance; its cache dir hosts both
     * HTTP caches.
     */
    private Context mContext;

    /**
     * Held softly, so the GC may clear the parser under memory pressure; getSVGAParser then builds
     * a new one with a new downloader around the same client.
     */
    private SoftReference<SVGAParser> mSVGAParserProxy;

    private static SVGAParserUtil mInstance;
    /**
     * 缓存
     */
    private SVGACache mSVGACache;

    private OkHttpClient mOkHttpClient;


    /**
     * The first call creates the instance and fills in context and cache inside the class lock;
     * later calls return the same object.
     */
    public static SVGAParserUtil getInstance() {
        if (mInstance == null) {
            synchronized (SVGAParserUtil.class) {
                if (mInstance == null) {
                    mInstance = new SVGAParserUtil();
                    mInstance.mContext = PPApplication.getInstance();
                    mInstance.mSVGACache = new SVGACache();
                }
            }
        }
        return mInstance;
    }

    /**
     * Rebuilds the parser when the reference is missing or cleared, re-checking under the lock so
     * concurrent first callers create only one.
     */
    public SVGAParser getSVGAParser() {
        if (mSVGAParserProxy == null || mSVGAParserProxy.get() == null) {
            synchronized (this) {
                if (mSVGAParserProxy == null || mSVGAParserProxy.get() == null) {
                    SVGAParser svgaParser = createParser();
                    mSVGAParserProxy = new SoftReference<>(svgaParser);
                }
            }
        }
        return mSVGAParserProxy.get();
    }

    private SVGAParser createParser() {
        SVGAParser svgaParser = new SVGAParser(mContext);
        svgaParser.setFileDownloader(createloader());
        File file = new File(mContext.getCacheDir().getAbsolutePath() + Constant.FILE_PATH + Constant.FILE_PATH_SVGA);
        // 134217728 = 128 × 1024 × 1024, so 128 MB. An IOException is only printed, and the parser
        // is still returned without that cache. It uses the same directory path as the OkHttp
        // cache.
        try {
            // 128MB
            HttpResponseCache.install(file, 134217728L);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return svgaParser;
    }

    /**
     * Every parser built gets its own SVGADownloader, but all share the single mOkHttpClient.
     */
    private SVGAParser.FileDownloader createloader() {
        initOkHttpClient();
        return new SVGADownloader(mOkHttpClient);
    }

    private void initOkHttpClient() {
        if (mOkHttpClient == null) {
            synchronized (SVGAParserUtil.class) {
                if (mOkHttpClient == null) {
                    File file = new File(mContext.getCacheDir().getAbsolutePath() + Constant.FILE_PATH + Constant.FILE_PATH_SVGA);
                    // 10MB
                    Cache cache = new Cache(file, 10485760);
                    // Built once: a 10485760-byte (10 MB) disk cache, 5-second read and write
                    // timeouts, and a network-level logging interceptor.
                    mOkHttpClient = new OkHttpClient.Builder()
                            .cache(cache)
                            .readTimeout(5, TimeUnit.SECONDS)
                            .writeTimeout(5, TimeUnit.SECONDS)
                            .addNetworkInterceptor(new HttpLoggingInterceptor())
                            .build();
                }
            }
        }
    }


    /**
     * Convenience overload with no listener.
     */
    public CallBack load(String urlPath, SVGAImageView target, @DrawableRes int loadPlacherId, @DrawableRes int errorPlacherId) {
        return load(new SVGARequest.Builder()
                .setUrlPath(urlPath)
                .setTarget(target)
                .setLoadPlacherId(loadPlacherId)
                .setErrorPlacherId(errorPlacherId)
                .create());
    }

    public CallBack load(String urlPath, SVGAImageView target, @DrawableRes int loadPlacherId, @DrawableRes int errorPlacherId, SVGARequest.RequestListener requestListener) {
        return load(new SVGARequest.Builder()
                .setUrlPath(urlPath)
                .setTarget(target)
                .setLoadPlacherId(loadPlacherId)
                .setErrorPlacherId(errorPlacherId)
                .setRequestListener(requestListener)
                .create());
    }

    /**
     * new URL throws on null or malformed input, for example "abc" with no protocol. The catch
     * then leaves svgURL null, the error placeholder is applied and null is returned, so callers
     * must null-check the result.
     */
    public CallBack load(SVGARequest request) {
        URL svgURL = null;
        try {
            svgURL = new URL(request.getUrlPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (svgURL == null) {
            request.onLoadError();
            return null;
        }

        // The loading placeholder is shown before any network work starts.
        request.onLoadStart();

        // Storing the callback on the request lets SVGARequest.cancel stop the HTTP call.
        CallBack cllback = loadFromRemote(request, svgURL);
        request.mCllback = cllback;

        return cllback;
    }

    /**
     * 从缓存加载
     */
    private CallBack loadFromCache(SVGARequest request, URL svgURL) {
        // On a hit, the cached drawable is applied, the view's tag is cleared and a CallBack with
        // no Call is returned, whose cancel does nothing. On a miss it returns null.
        if (mSVGACache != null && mSVGACache.get(svgURL.toString()) != null) {
            request.onLoadSuccess(mSVGACache.get(svgURL.toString()));
            request.getTarget().setTag(R.id.SVGAParserUtil_id, null);
            return new CallBack(null);
        }
        return null;
    }

    private CallBack loadFromRemote(SVGARequest request, URL svgURL) {
        // Tagging the view first means a later load on the same view overwrites this request; both
        // completion paths compare against the tag.
        request.getTarget().setTag(R.id.SVGAParserUtil_id, request);
        return (CallBack) getSVGAParser().decodeFromURL(svgURL, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {

                //加载请求时的对象，没有弱引用
                SVGAImageView target = request.getTarget();
                SVGADrawable drawable = new SVGADrawable(videoItem);

                // url 对应多个加载请求的时候，判断当前加载的url和target 保存的url一致
                SVGARequest requestItem = (SVGARequest) target.getTag(R.id.SVGAParserUtil_id);
                // Example: a view loads URL A, then URL B, and A finishes last. The tag holds B,
                // the URLs differ and A is dropped. With two requests for one URL, the first to
                // finish applies and clears the tag, so the other finds null and is dropped.
                if(requestItem != null && ObjectsCompat.equals(requestItem.getUrlPath(),request.getUrlPath())){
                    request.onLoadSuccess(drawable);
                    // Clearing the tag marks the view as done, so no further completion for it is
                    // applied.
                    target.setTag(R.id.SVGAParserUtil_id, null);
                }
            }

            @Override
            public void onError() {
                // Errors are applied only while the view is still tagged with a request for the same URL.
                SVGAImageView target = request.getTarget();
                SVGARequest requestItem = (SVGARequest) target.getTag(R.id.SVGAParserUtil_id);
                if(requestItem != null && ObjectsCompat.equals(requestItem.getUrlPath(),request.getUrlPath())){
                    request.onLoadError();
                    target.setTag(R.id.SVGAParserUtil_id, null);
                }
            }
        });
    }


    /**
     * Holds one load's inputs and applies each outcome to its target view. Instances come from
     * Builder.
     */
    public static class SVGARequest {
        private String urlPath;
        private SVGAImageView target;
        private int loadPlacherId;
        private int errorPlacherId;
        /**
         * Package-private; set by load on the remote path, and still null when the URL was
         * invalid.
         */
        CallBack mCllback;

        /**
         * Does nothing before load has set a callback.
         */
        public void cancel(){
            if (mCllback != null){
                mCllback.cancel();
            }
        }


        private RequestListener mRequestListener;

        public String getUrlPath() {
            return urlPath;
        }

        public SVGAImageView getTarget() {
            return target;
        }

        public int getLoadPlacherId() {
            return loadPlacherId;
        }

        public int getErrorPlacherId() {
            return errorPlacherId;
        }

        public RequestListener getRequestListener() {
            return mRequestListener;
        }

        /**
         * Resource id 0 means unset (the Builder default), so only positive ids show a
         * placeholder.
         */
        public void onLoadStart() {
            if (this.getLoadPlacherId() > 0) {
                this.getTarget().setImageResource(this.getLoadPlacherId());
            }
            if (this.mRequestListener != null)
                this.mRequestListener.onLoadStart(this);
        }

        /**
         * Target must be non-null here. Redrawing is skipped when the view already shows this
         * exact drawable, so a running animation is not restarted; the listener is still notified.
         */
        public void onLoadSuccess(SVGADrawable drawable) {
            if (target.getDrawable() != drawable) {
                target.setVisibility(View.VISIBLE);
                target.setImageDrawable(drawable);
                target.startAnimation();
            }

            if (this.mRequestListener != null)
                this.mRequestListener.onLoadSuccess(this, drawable);
        }

        /**
         * A positive error id shows that image. Otherwise the view is cleared and made INVISIBLE,
         * which keeps its layout space. A null target is tolerated here.
         */
        public void onLoadError() {
            if (this.getErrorPlacherId() > 0) {
                //显示错误占位图
                if (this.getTarget() != null){
                    this.getTarget().setImageResource(this.errorPlacherId);
                    this.getTarget().setVisibility(View.VISIBLE);
                }
            } else {
                //隐藏
                if (this.getTarget() != null){
                    this.getTarget().setImageDrawable(null);
                    this.getTarget().setVisibility(View.INVISIBLE);
                }
            }
            if (this.mRequestListener != null)
                this.mRequestListener.onLoadError(this);
        }


        /**
         * Unset fields stay null or 0. create copies the current values, so later builder changes
         * do not affect requests already made.
         */
        public static class Builder {

            private String urlPath;
            private SVGAImageView target;
            private int loadPlacherId;
            private int errorPlacherId;
            private RequestListener mRequestListener;

            public Builder setUrlPath(String urlPath) {
                this.urlPath = urlPath;
                return this;
            }

            public Builder setTarget(SVGAImageView target) {
                this.target = target;
                return this;
            }

            public Builder setLoadPlacherId(int loadPlacherId) {
                this.loadPlacherId = loadPlacherId;
                return this;
            }

            public Builder setErrorPlacherId(int errorPlacherId) {
                this.errorPlacherId = errorPlacherId;
                return this;
            }

            public Builder setRequestListener(RequestListener requestListener) {
                this.mRequestListener = requestListener;
                return this;
            }

            public SVGARequest create() {
                SVGARequest result = new SVGARequest();
                result.urlPath = this.urlPath;
                result.target = this.target;
                result.loadPlacherId = this.loadPlacherId;
                result.errorPlacherId = this.errorPlacherId;
                result.mRequestListener = this.mRequestListener;
                return result;
            }
        }

        /**
         * Each callback fires after the matching view update in SVGARequest.
         */
        public interface RequestListener {
            void onLoadStart(SVGARequest svgaRequest);

            void onLoadSuccess(SVGARequest svgaRequest, SVGADrawable drawable);

            void onLoadError(SVGARequest svgaRequest);
        }
    }


    /**
     * Adapts an OkHttp asynchronous GET to the parser's FileDownloader contract.
     */
    public static class SVGADownloader extends SVGAParser.FileDownloader {

        private OkHttpClient mOkHttpClient;

        public SVGADownloader(@NonNull OkHttpClient mOkHttpClient) {
            this.mOkHttpClient = mOkHttpClient;
        }

        @NonNull
        @Override
        public Function0<Unit> resume(@NonNull final URL url, @NonNull final Function1<? super InputStream, Unit> complete, @NonNull final Function1<? super Exception, Unit> failure) {
            // OkHttp invokes enqueue's callbacks on its own background threads.
            Request request = new Request.Builder().url(url).get().build();
            Call call = mOkHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    if (failure != null)
                        failure.invoke(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Any response with a body is passed on, whatever its status code. A response
                    // with no body invokes neither complete nor failure.
                    if (complete != null && response != null && response.body() != null)
                        complete.invoke(response.body().byteStream());
                }
            });
            // The parser or caller can invoke the returned function to cancel the enqueued call.
            return new CallBack(call);
        }

        /**
         * A Function0 whose invoke cancels the wrapped Call; a null Call, as on a cache hit, makes
         * cancelling a no-op.
         */
        public static class CallBack implements Function0<Unit> {

            private Call mCall;

            public CallBack(Call call) {
                this.mCall = call;
            }

            @Override
            public Unit invoke() {
                cancel();
                return null;
            }


            public void cancel() {
                if (mCall != null)
                    mCall.cancel();
            }
        }
    }


}
