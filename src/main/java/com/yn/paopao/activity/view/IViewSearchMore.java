/*
 * Expanded search view: supplies keyword and type, takes or clears results.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.search.SearchModelWrapper;

public interface IViewSearchMore extends IViewBase {
    String getKeyword();
    int getType();
    void setDatas(SearchModelWrapper models);
    void clearDatas();
}
