/*
 * Presenter contract with two on/off switches, one for cloaking and one for cloaking in rankings.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterToBeInvisible extends IPresenterBase{

    void switchCloaking(boolean status);

    void switchCloakingRanking(boolean status);
    
}
