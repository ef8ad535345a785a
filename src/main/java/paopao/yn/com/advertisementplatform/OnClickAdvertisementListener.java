/*
 * Single-method listener that receives the clicked view and an Advertisement.
 */
package paopao.yn.com.advertisementplatform;

import android.view.View;

import paopao.yn.com.advertisementplatform.model.Advertisement;

/**
 * 广告点击事件
 */
public interface OnClickAdvertisementListener {
    void click(View view, Advertisement advertisement);
}
