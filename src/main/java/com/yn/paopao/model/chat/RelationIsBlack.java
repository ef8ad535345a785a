/*
 * Specializes BaseBean with Boolean as its type argument, adding no members.
 */
package com.yn.paopao.model.chat;

import com.yn.club.base.model.BaseBean;

public class RelationIsBlack extends BaseBean<Boolean> {
}
