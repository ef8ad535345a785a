/*
 * Order status contract: change an order's status with a reason, and send a custom voice message
 * from a file path.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.tecentim.model.CustomMessage;

/**
 * operateLiveOrder
 */
public interface IPresenterOrderStatus extends IPresenterBase {
    void changeOrderStatu(Long orederId, int status, String reason);

    void sendCusVoice(CustomMessage cusMes, String voiceFilePath);
}
