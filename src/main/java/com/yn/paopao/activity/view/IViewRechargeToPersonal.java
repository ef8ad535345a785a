/*
 * View contract filled from a WithDrawModel through loadViews.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.wallet.WithDrawModel;

public interface IViewRechargeToPersonal extends IViewBase {

    void loadViews(WithDrawModel data);
}
