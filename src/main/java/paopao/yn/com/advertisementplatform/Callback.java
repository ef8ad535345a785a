package paopao.yn.com.advertisementplatform;

/**
 * 网络返回接口
 */
public interface Callback {

    /**
     * 网络请求完成
     */
    void onCompleted();

    /**
     * 网络请求失败
     *
     * @param errorCode 错误码/状态码
     * @param errMsg    错误信息
     */
    void onFailure(int errorCode, String errMsg);

    /**
     * 网络请求成功
     *
     * @param object 返回的实体类对象
     */
    void onSuccess(Object object);
}
