/*
 * Binds BaseBean's type argument to ReceivedGiftModel and declares no members of its own.
 */
package com.yn.paopao.model.gift;

import com.yn.club.base.model.BaseBean;

public class ReceivedGiftWrapper extends BaseBean<ReceivedGiftModel> {
}
