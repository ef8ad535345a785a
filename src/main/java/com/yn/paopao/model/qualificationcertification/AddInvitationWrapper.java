/*
 * Untyped BaseBean subclass with no members of its own.
 */
package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

public class AddInvitationWrapper extends BaseBean {
}
