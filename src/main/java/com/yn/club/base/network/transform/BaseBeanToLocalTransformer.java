/*
 * Turns a server wrapper into a local value inside flatMap, and turns any code other than "200"
 * into an error.
 */
package com.yn.club.base.network.transform;

import com.yn.club.base.exception.LogicException;
import com.yn.club.base.model.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * flatMap 用：code 为 "200" 时由 onApply 把 BaseBean&lt;T&gt; 转成本地数据 R，否则以 LogicException 结束。
 */
public abstract class BaseBeanToLocalTransformer<T, R> implements Function<BaseBean<T>, ObservableSource<R>> {

    @Override
    public ObservableSource<R> apply(BaseBean<T> baseBean) throws Exception {
        // The code is compared as a string; a null code also counts as a failure.
        if (!"200".equals(baseBean.getCode())) {
            return Observable.error(LogicException.createByBaseBean(baseBean));
        }
        // Observable.just rejects null, so onApply must not return null.
        return Observable.just(onApply(baseBean));
    }

    public abstract R onApply(BaseBean<T> data);
}
