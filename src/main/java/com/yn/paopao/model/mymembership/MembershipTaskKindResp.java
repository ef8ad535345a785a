/*
 * BaseBean typed to carry a list of MembershipTaskKind entries; no own members.
 */
package com.yn.paopao.model.mymembership;

import com.yn.club.base.model.BaseBean;

import java.util.List;

public class MembershipTaskKindResp extends BaseBean<List<MembershipTaskKind>> {
}
