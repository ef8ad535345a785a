/*
 * Enum of four page types, each holding a fixed code from 0 to 3.
 */
package com.yn.club.mine.enums;

public enum  PageType {
    我的(0),
    动态(1),
    关注(2),
    粉丝(3);

    private int code;

    PageType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
