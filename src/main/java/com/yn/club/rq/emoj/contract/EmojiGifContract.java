/*
 * Pairs the GIF emoji view and presenter: getListData fetches data and hands a GifEmojiInfo to the
 * view's updateEmojiGifData.
 */
package com.yn.club.rq.emoj.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.rq.emoj.bean.GifEmojiInfo;

public class EmojiGifContract {

    public interface IView extends BasicContract.IBasicView {

        void updateEmojiGifData(GifEmojiInfo gifEmojiInfos);
    }

    public interface IPresenter extends BasicContract.IBasicPresenter<IView> {
        void getListData();
    }
}
