/*
 * Untyped BaseBean subclass whose only member is an empty no-argument constructor.
 */
package com.yn.paopao.model.personalhomepage;

import com.yn.club.base.model.BaseBean;

/**
 * description:取消黑名单后的返回
 */

public class CancelBlackWrapper extends BaseBean{

    public CancelBlackWrapper() {
    }
}
