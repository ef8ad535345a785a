/*
 * Fixes BaseBean's type argument to String and declares no further members.
 */
package com.yn.paopao.model;

import com.yn.club.base.model.BaseBean;

public class BaseStringBean extends BaseBean<String> {
}
