/*
 * Binds BaseBean's type argument to DeviceBanModel and declares no members of its own.
 */
package com.yn.paopao.model.main;

import com.yn.club.base.model.BaseBean;

public class DeviceBanWrapper extends BaseBean<DeviceBanModel>{
}
