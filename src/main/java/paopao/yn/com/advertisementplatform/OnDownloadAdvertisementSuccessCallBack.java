/*
 * Single no-argument callback signalling completion; it carries no data or error.
 */
package paopao.yn.com.advertisementplatform;

/**
 * 广告下载并保存完成之后调用
 */
public interface OnDownloadAdvertisementSuccessCallBack {
    void onDownloadSuccess();
}
