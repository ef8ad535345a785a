/*
 * Tabbed-pages presenter that implements IPresentMessageContact and adds only a constructor that
 * passes its view to the base.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.base.PresenterTabsPages;

public class PresentMessageContact extends PresenterTabsPages implements IPresentMessageContact {
    public PresentMessageContact(IViewBase base) {
        super(base);
    }

}
