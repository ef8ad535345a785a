/*
 * Personal home page contract covering follow, blacklist, report, cp and intimacy actions, info
 * and label loading, friend, call and fans queries, and three login routes. Here getBlack takes a
 * content string, unlike the one in IPresenterClickUser.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

import java.io.File;
import java.util.ArrayList;

/**
 * 个人主页 Presenter
 */
public interface IPresenterPersonalHomePage extends IPresenterBase {

    //关注ta
    void attention(String id);

    //加入黑名单
    void getBlack(String id, String content);

    //取出黑名单
    void cancelBlack(String ass);

    void requestUerInfo(String id);

    //举报
    void report(String mobId, String content, ArrayList<File> imgFiles);

    //获取留言列表
    void getMyLabelList(String id);

    //设置亲密度
    void setApt();

    //建立cp
    void buildCp(String id);

    //解除cp
    void cancelCp();

    //点亮关注
    void cancelStar();

    void addFriends(String userId);

    void call(String userId);

    void getFansInfo(String fansUserId);

    void loginByTelNum();

    void loginByWeixin();

    void loginByQQ();
}
