/*
 * Specializes BaseBean with RelationIsBlack, itself a BaseBean, as its type argument.
 */
package com.yn.paopao.model.chat;

import com.yn.club.base.model.BaseBean;

public class RelationIsBlackWrapper extends BaseBean<RelationIsBlack> {
}
