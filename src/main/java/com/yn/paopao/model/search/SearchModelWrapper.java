/*
 * Binds BaseBean to SearchModelListModel as its type argument for search results.
 */
package com.yn.paopao.model.search;

import com.yn.club.base.model.BaseBean;

public class SearchModelWrapper extends BaseBean<SearchModelListModel> {

}
