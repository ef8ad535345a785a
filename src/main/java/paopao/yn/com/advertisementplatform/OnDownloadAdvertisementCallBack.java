package paopao.yn.com.advertisementplatform;

import io.reactivex.Observable;

import paopao.yn.com.advertisementplatform.model.AdvertisementGroup;

/**
 * 由宿主提供的广告下载请求
 */
public interface OnDownloadAdvertisementCallBack {
    /**
     * @param advertisementIds 广告位 id，逗号分隔
     */
    Observable<AdvertisementGroup> load(String advertisementIds);
}
