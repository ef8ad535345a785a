/*
 * Gives the BaseBean response a StatusModel payload.
 */
package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

public class StatusWrapper extends BaseBean<StatusModel> {

}
