/*
 * Reuses AmusementItemBean unchanged, adding no fields, as the search recommend entry type.
 */
package com.yn.paopao.model.search;

import com.yn.club.main.model.AmusementItemBean;

public class SearchRecommendModel extends AmusementItemBean{
}
