/*
 * BaseBean envelope whose payload is a single VoiceLibertyModel.
 */
package com.yn.club.soundquality.model.userinfo;

import com.yn.club.base.model.BaseBean;

public class VoiceLibertyWrapper extends BaseBean<VoiceLibertyModel> {
}
