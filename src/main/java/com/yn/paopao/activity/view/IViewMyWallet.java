/*
 * Wallet view contract for order success or failure callbacks and showing a random recommendation
 * popup.
 */
package com.yn.paopao.activity.view;

import com.yn.club.soundquality.model.RandomRecommandModel;
import com.yn.paopao.base.IViewBase;

interface IViewMyWallet extends IViewBase {
    void singleOrderSuccess(Object finalData);

    void singleOrderFailed(int code, String msg);

    void showRandomRecommandPop(RandomRecommandModel randomRecommandModel);
}
