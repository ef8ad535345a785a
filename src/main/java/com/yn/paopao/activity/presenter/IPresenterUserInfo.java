/*
 * User-info presenter contract: set birthday and sex as strings, delete an image by uri, and take
 * forwarded Activity results.
 */
package com.yn.paopao.activity.presenter;

import android.content.Intent;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterUserInfo extends IPresenterBase {

    void setBirthDay(String birthday);
    
    void setSex(String sex);

    void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    );

    void delImg(String uri);
}
