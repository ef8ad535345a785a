/*
 * Response wrapper: BaseBean typed to MyWalletResp, with no members of its own.
 */
package com.yn.paopao.model.wallet;

import com.yn.club.base.model.BaseBean;

public class MyWalletRespWrapper extends BaseBean<MyWalletResp> {
}
