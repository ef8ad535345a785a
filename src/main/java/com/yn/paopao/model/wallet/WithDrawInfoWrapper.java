/*
 * Response wrapper: BaseBean typed to WithDrawModel, with no members of its own.
 */
package com.yn.paopao.model.wallet;

import com.yn.club.base.model.BaseBean;

public class WithDrawInfoWrapper extends BaseBean<WithDrawModel> {
}
