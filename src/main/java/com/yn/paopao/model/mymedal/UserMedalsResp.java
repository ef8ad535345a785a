/*
 * Binds BaseBean's type argument to MyMedal, the same binding MyMedalResp uses, and declares no
 * members.
 */
package com.yn.paopao.model.mymedal;

import com.yn.club.base.model.BaseBean;

public class UserMedalsResp extends BaseBean<MyMedal> {
}
