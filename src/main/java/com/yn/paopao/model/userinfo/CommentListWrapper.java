/*
 * BaseBean bound to CommentItemModel as its type argument, declaring no members.
 */
package com.yn.paopao.model.userinfo;

import com.yn.club.base.model.BaseBean;

public class CommentListWrapper extends BaseBean<CommentItemModel> {
}
