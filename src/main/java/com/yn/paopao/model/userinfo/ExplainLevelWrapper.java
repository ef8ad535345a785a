package com.yn.paopao.model.userinfo;

import com.yn.club.base.model.BaseBean;

/**
 * BaseBean whose payload is an ExplainLevelFirstWrapper holding about, how and levels.
 */
public class ExplainLevelWrapper extends BaseBean<ExplainLevelFirstWrapper> {
}
