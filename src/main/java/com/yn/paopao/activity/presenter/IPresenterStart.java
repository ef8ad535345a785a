/*
 * Presenter contract for the start screen: going home with an int isFirst value, plus two calls
 * that record an advert and its result.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterStart extends IPresenterBase {

    void goHome(int  isFirst);

    void adRecord(int appId, int advertId, String title, int populationId, int status, String advertDetail);

    void adResultRecord(int appId, int advertId, int status, int populationId, String advertDetail);
}
