/*
 * Specializes BaseBean with AppointModel as its type argument, adding no members.
 */
package com.yn.paopao.model.appoint;

import com.yn.club.base.model.BaseBean;

public class AppointModelWrapper extends BaseBean<AppointModel> {
}
