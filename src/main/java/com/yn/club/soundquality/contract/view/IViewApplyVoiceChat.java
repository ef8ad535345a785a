package com.yn.club.soundquality.contract.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * 申请语音约聊数据
 */
public interface IViewApplyVoiceChat extends IViewRecyclerViewOnly {

}
