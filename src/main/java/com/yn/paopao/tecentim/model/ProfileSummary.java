package com.yn.paopao.tecentim.model;

import android.content.Context;

/**
 * Describes a user row. getAvatarRes gives a drawable resource id, while getAvatarUrl gives a
 * remote image.
 */
public interface ProfileSummary {

    /**
     * 获取用户的头像资源
     * @return 头像资源id
     */
    int getAvatarRes();

    String getAvatarUrl();

    /**
     * 用户昵称
     * @return 昵称
     */
    String getName();

    /**
     * 用户简述
     * @return 简述
     */
    String getDescription();

    /**
     * 用户标识
     * @return 标识
     */
    String getIdentify();

    /**
     * 启动详情界面
     * @param context 上下文
     */
    void onClick(Context context);

}
