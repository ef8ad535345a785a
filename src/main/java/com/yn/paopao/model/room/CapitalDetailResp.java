/*
 * Binds BaseBean's type parameter to CapitalDetail and adds nothing more.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

public class CapitalDetailResp extends BaseBean<CapitalDetail> {
}
