/*
 * Specializes BaseBean with RedPackageNumberModers as its type argument, adding nothing.
 */
package com.yn.paopao.model.chat;

import com.yn.club.base.model.BaseBean;

public class RedPackageNumberWrapper extends BaseBean<RedPackageNumberModers> {
}
