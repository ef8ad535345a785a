/*
 * Combines two server wrappers inside zip, and succeeds only when both codes are "200".
 */
package com.yn.club.base.network.transform;

import com.yn.club.base.exception.LogicException;
import com.yn.club.base.model.BaseBean;

import io.reactivex.functions.BiFunction;

/**
 * zip 用：两个返回的 code 都为 "200" 时由 onApply 合成本地数据 R，否则抛出第一个失败返回的 LogicException。
 */
public abstract class ZipBaseBeanToLocalTransformer<A, B, R> implements BiFunction<BaseBean<A>, BaseBean<B>, R> {

    @Override
    public R apply(BaseBean<A> first, BaseBean<B> second) throws Exception {
        // first is checked before second, so when both fail the error reflects first.
        if (!"200".equals(first.getCode())) {
            throw LogicException.createByBaseBean(first);
        }
        if (!"200".equals(second.getCode())) {
            throw LogicException.createByBaseBean(second);
        }
        // Reached only when both codes equal "200".
        return onApply(first, second);
    }

    public abstract R onApply(BaseBean<A> first, BaseBean<B> second);
}
