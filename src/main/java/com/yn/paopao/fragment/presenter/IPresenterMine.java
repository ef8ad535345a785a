/*
 * Base presenter contract for loading user info, startReceipt with a checked value and a time,
 * three login methods, and voice application and listening status.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterMine extends IPresenterBase {

    public void getUserInfo();

    public void startReceipt(int checked, long time);

    public void loginByWeixin();

    public void loginByQQ();

    public void loginByTelNum();

    public void applyVoice();

    public void voiceUpListenStatus(boolean isChecked);
}
