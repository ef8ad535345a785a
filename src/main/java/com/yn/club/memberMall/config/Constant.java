/*
 * Holds integer codes for the mall's item tabs and list sources, plus string keys.
 * TYPE_VIEW_HEADWEAR and TYPE_BACKPACK share the value 1, so each has to be read in its own
 * context.
 */
package com.yn.club.memberMall.config;

public class Constant {


    /**
     * 头像框
     */
    public final static int TYPE_VIEW_HEADWEAR = 1;
    /**
     * 座驾
     */
    public final static int TYPE_VIEW_HORSE = 2;
    /**
     * 礼物
     */
    public final static int TYPE_VIEW_GIFT = 3;
    /**
     * 商城
     */
    public final static int TYPE_MEMBER_MALL = 0;

    public final static String TYPE_VIEW = "type_view";
    /**
     * 背包
     */
    public final static int TYPE_BACKPACK = 1;
    /**
     * 搜多关键字
     */
    public static String KEY_WORD = "key_word";

}
