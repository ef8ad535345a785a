/*
 * Carries the code and message shared by every platform reply; code is kept as a String, so
 * success checks compare text, not numbers.
 */
package paopao.yn.com.advertisementplatform.model;

/**
 * 广告平台返回的公共部分：code 为 "200" 表示成功
 */
public class BaseData {
    private String code;
    private String msg;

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
}
