/*
 * Integer codes for order and activity messages, plus a tag string for new orders, grouped by the
 * Chinese comments above each block.
 */
package com.yn.paopao.global.order;

public class OrderMessageTag {
    public static final String NEWORDERTAG = "neworder";
    //接受开始活动
    public static final int REFUSESTARTEVENT = 2;
    /**
     * Values 1 and 2 each appear in two groups (start-event replies here and post-acceptance
     * messages below), so a bare number doesn't tell which of these constants it came from.
     */
    public static final int ACCEPTSTARTEVENT = 1;
    //发起拖延活动
    public static final int REFUSESTART = 6;
    public static final int AGREETOSTART = 5;
    //发起陪玩
    public static final int NEW_ORDER = 0;
    //接单后给前端发的消息
    public static final int UNCONFIRMED = 1;
    public static final int REFUSE = 2;
    public static final int CONFIRM = 3;
    public static final int TOBECONFIRM = 4;
    //退款
    public static final int APPLYREFUND = 7;
    public static final int ACCEPTREFUND = 10;
    public static final int REFUSEREFUND = 11;
    //完成订单
    public static final int FINISHEN = 9;
    public static final int NOTAPPRAISED = 8;
    //仲裁
    public static final int APPEAL = 12;
    //已评价
    public static final int EVALUATED = 13;
    public static final int ORDERCANCEL = 14;

}
