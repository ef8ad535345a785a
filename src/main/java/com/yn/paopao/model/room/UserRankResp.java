package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;

/**
 * @Description 用户排行：数量多分页展示
 */
public class UserRankResp extends BaseBean<UserRankResult> {
}
