/*
 * Binds BaseBean to a list of City entries, adding nothing of its own.
 */
package com.yn.paopao.model.space;

import com.yn.club.base.model.BaseBean;

import java.util.List;

public class CityWrapper extends BaseBean<List<City>> {
}
