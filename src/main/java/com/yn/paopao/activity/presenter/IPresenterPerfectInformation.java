/*
 * Profile completion contract: upload an avatar, submit nickname, remark, sex, height and avatar,
 * check a nickname, and accept forwarded activity results.
 */
package com.yn.paopao.activity.presenter;

import android.content.Intent;

import com.yn.paopao.base.IPresenterBase;

import java.io.File;

/**
 * 完善资料
 */
public interface IPresenterPerfectInformation extends IPresenterBase {
    void loadHead(String userId, File file);

    void setUserMsg(String nickName, String remark, String sex, String height, File head);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void checkNickName(String text);
}
