/*
 * Search view that supplies type, page and keyword, and takes results back.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.search.SearchModelWrapper;

public interface IViewSearch extends IViewBase {
    int getType();
    int getPage();
    String getKeyword();
    void setDatas(SearchModelWrapper wrapper);
}
