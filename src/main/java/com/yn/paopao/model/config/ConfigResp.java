/*
 * Binds BaseBean's type parameter to ConfigJSONModel and adds only a no-argument constructor.
 */
package com.yn.paopao.model.config;

import com.yn.club.base.model.BaseBean;

public class ConfigResp extends BaseBean<ConfigJSONModel> {
    public ConfigResp() {

    }
}
