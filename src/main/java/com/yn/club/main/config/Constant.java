package com.yn.club.main.config;

/**
 * 常量配置
 */
public class Constant {

    /**
     * 首页
     */
    public static final int FRIST_PAGE = 0;
}
