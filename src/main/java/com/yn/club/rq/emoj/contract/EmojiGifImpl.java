/*
 * Presenter that supplies GIF emoji data to its view, fetching it from ApiRest.getGifImoji and
 * keeping the last successful response in a static field. loadData answers from that cache when it
 * holds a non-null list; otherwise it requests the network, registering the subscriber through
 * addSubscription.
 */
package com.yn.club.rq.emoj.contract;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.rq.emoj.bean.GifEmojiInfo;

public class EmojiGifImpl extends BasicPresenter<EmojiGifContract.IView> implements EmojiGifContract.IPresenter {

    /**
     * Static, so the cached response is shared by every instance and outlives this presenter; it
     * is written only on a non-null success.
     */
    private static GifEmojiInfo mGifEmojiData;

    public EmojiGifImpl(EmojiGifContract.IView iView) {
        super(iView);
    }

    @Override
    public void loadData(boolean reset) {
        super.loadData(reset);
        // A cached object whose list is null triggers a fresh fetch, even if micro is set.
        if(mGifEmojiData != null && mGifEmojiData.getList() != null) {
            getView().updateEmojiGifData(mGifEmojiData);
        } else {
            getListData();
        }
    }

    @Override
    public void getListData() {
        addSubscription(ApiRest.getInstance().getGifImoji(),
                new NetworkSubscriberWithLoadBarAdapter<GifEmojiInfo>(false,false,getView()){
                    @Override
                    public void onSuccess(GifEmojiInfo gifEmojiInfos) {
                        super.onSuccess(gifEmojiInfos);
                        // A null body is ignored, leaving both the view and the cache unchanged;
                        // otherwise the view is updated before the cache is replaced.
                        if(gifEmojiInfos != null ){
                            EmojiGifImpl.this.getView().updateEmojiGifData(gifEmojiInfos);
                            mGifEmojiData = gifEmojiInfos;
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message, BaseBean<GifEmojiInfo> bean) {
                        super.onFailure(statusCode, message, bean);
                    }
                });
    }
}
