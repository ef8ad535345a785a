/*
 * BaseBean typed to carry one InvitationsMessageModel; adds no members.
 */
package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

public class InvitationsMessageWrapper extends BaseBean<InvitationsMessageModel> {
}
