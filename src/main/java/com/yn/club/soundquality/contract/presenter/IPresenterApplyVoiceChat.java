/*
 * Presenter type for the apply-voice-chat list, adding nothing to the list-only presenter.
 */
package com.yn.club.soundquality.contract.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

public interface IPresenterApplyVoiceChat extends IPresenterRecyclerViewOnly {
}
