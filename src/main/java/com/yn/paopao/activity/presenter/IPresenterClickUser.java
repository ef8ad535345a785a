package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 点击别人头像去往personalHomePage
 */
public interface IPresenterClickUser extends IPresenterBase {
    //关注ta
    void attention(String id);

    //加入黑名单
    void getBlack(String id);
}
