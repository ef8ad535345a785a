/*
 * Specializes BaseBean with CustomMsgRedPackageModel as its type argument, adding no members.
 */
package com.yn.paopao.model;

import com.yn.club.base.model.BaseBean;
import com.yn.paopao.model.chat.CustomMsgRedPackageModel;

public class CustomMsgRedPackageModelWrapper extends BaseBean<CustomMsgRedPackageModel> {
}
