/*
 * Response wrapper: BaseBean typed to IdenModel, with no members of its own.
 */
package com.yn.paopao.model.wallet;

import com.yn.club.base.model.BaseBean;

public class IdenModelWrapper extends BaseBean<IdenModel> {
}
