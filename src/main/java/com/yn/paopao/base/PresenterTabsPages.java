/*
 * Presenter for tabbed pages whose loadData ignores its argument and loads nothing.
 */
package com.yn.paopao.base;

@Deprecated
public class PresenterTabsPages extends BasePresenter implements IPresenterTabsPages {
    public PresenterTabsPages(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean clearMemory) {
        
    }
}
