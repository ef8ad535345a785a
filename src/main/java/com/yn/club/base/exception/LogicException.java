/*
 * Carries a server error code and message as an unchecked exception, so it can pass through stream
 * or callback code without a throws clause.
 */
package com.yn.club.base.exception;

import com.yn.club.base.model.BaseBean;

/**
 * 业务错误：code 为服务器返回的错误码（非数字时为 0），msg 为提示文字。
 */
public class LogicException extends RuntimeException {
    private final int code;
    private final String msg;

    public LogicException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    /**
     * 由未成功（code 不是 "200"）的返回生成
     */
    public static LogicException createByBaseBean(BaseBean<?> baseBean) {
        int code;
        try {
            // parseInt(null) also throws NumberFormatException, so a missing code maps to 0, just
            // like "E01".
            code = Integer.parseInt(baseBean.getCode());
        } catch (NumberFormatException e) {
            code = 0;
        }
        return new LogicException(code, baseBean.getMsg());
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
