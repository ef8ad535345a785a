/*
 * Callback whose single method, success, delivers a ConfigH5Model to the caller.
 */
package com.yn.paopao.interfaces;

import com.yn.paopao.model.config.ConfigH5Model;

/**
 * 存储H5信息
 */

public interface GetConfigH5modelCallBack {
    void success(ConfigH5Model configH5Model);
}
