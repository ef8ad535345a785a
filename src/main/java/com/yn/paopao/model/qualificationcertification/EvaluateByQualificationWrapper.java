/*
 * BaseBean typed to carry one CommentItemModel; declares no members.
 */
package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;
import com.yn.paopao.model.userinfo.CommentItemModel;

public class EvaluateByQualificationWrapper extends BaseBean<CommentItemModel> {

}
