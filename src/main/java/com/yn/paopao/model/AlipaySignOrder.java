/*
 * Specializes BaseBean with a String type argument, adding no members.
 */
package com.yn.paopao.model;

import com.yn.club.base.model.BaseBean;

public class AlipaySignOrder extends BaseBean<String> {
}
