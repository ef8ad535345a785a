/*
 * Holds integer error-code constants, with -1 as the default code.
 */
package com.yn.club.base.exception;

/**
 * 错误码统一管理
 */

public interface ErrorCode {

    int ERROR_CODE_GET_LOCAL_USER_INFO_FAIL = 100000;
    int ERROR_CODE_DETAULT = -1;
}
