/*
 * Extends the raw BaseBean with no type argument and declares no members of its own.
 */
package com.yn.paopao.model.gift;

import com.yn.club.base.model.BaseBean;

public class SendGiftReps extends BaseBean {
}
