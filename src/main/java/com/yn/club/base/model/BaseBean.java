/*
 * A plain container for one API response; T is the payload type each caller chooses, as in
 * BaseBean<UserInfo>.
 */
package com.yn.club.base.model;

/**
 * 接口返回的包装：{"code":"200","msg":"...","data":...}；code 为字符串，"200" 表示成功。
 * 配置接口另带 md5。
 */
public class BaseBean<T> {
    public static final String TAG = "BaseBean";
    private String code;
    private String msg;
    private T data;
    /**
     * Stays null unless the response carries an md5 field.
     */
    private String md5;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
