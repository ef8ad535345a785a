/*
 * Response type binding BaseBean's generic payload to a list of User entries.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

import java.util.List;

public class UserOnlineResp extends BaseBean<List<User>> {
}
