/*
 * Binds BaseBean's type argument to MyMedal and declares no members of its own.
 */
package com.yn.paopao.model.mymedal;

import com.yn.club.base.model.BaseBean;

public class MyMedalResp extends BaseBean<MyMedal> {
}
