/*
 * Backs a profile setup screen. loadData asks the view to check nickname availability, and
 * checkNickName queries the server and reports a boolean back. A picked image becomes the view's
 * head file; loadHead uploads it, and onSuccess saves the returned avatar and resets the view's
 * enter state. setUserMsg submits the profile and then chains a user-info fetch whose result
 * updates the cached user before onSuccess finishes the view. Each cast assumes the view is a
 * ViewPerfectInformation.
 */
package com.yn.paopao.activity.presenter;

import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.view.ViewPerfectInformation;
import com.yn.paopao.base.BaseNullBean;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.userinfo.UploadAvatarResponse;
import com.yn.paopao.model.userinfo.UserWrapper;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;

public class PresenterPerfectInformation extends BasePresenter implements IPresenterPerfectInformation {
    public PresenterPerfectInformation(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean pullRefresh) {
        ((ViewPerfectInformation) getIViewBase()).checkNickNameEnable();
    }

    @Override
    public void onSuccess(Object object) {
        // Hides the spinner for every reply, although in this class only loadHead shows it.
        hideSmallLoading();
        if (object instanceof UserWrapper) {
            ((ViewPerfectInformation) getIViewBase()).finish();
        } else if (object instanceof UploadAvatarResponse) {
            // The avatar is saved only while logged in; otherwise the reply is dropped and the
            // view is not reset.
            if (UserManager.getInstance().isLogin()) {
                UserManager.getInstance().saveUserHeaderImg(((UploadAvatarResponse) object).getData().getAvatar());
                ((ViewPerfectInformation) getIViewBase()).resetEnter();
            }
        }
    }

    @Override
    public void onFailure(int code, String error, Object object) {
        super.onFailure(code, error, object);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1004: image picker returned selected items
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                // Only the first picked image is used; a missing or empty list ends the method
                // quietly.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images == null || images.isEmpty()) return;
                File file = new File(images.get(0).path);
                // With any other request code the file is built but nothing is done with it.
                if (requestCode == 1001) {
                    //用于第一次上传头像
                    ((ViewPerfectInformation) getIViewBase()).setHeadFile(file);
                }
            } else {
                // Shown when the picker reports items but the Intent itself is null.
                ToastUtils.showShort(getIViewBase().getContext(), "没有数据");
                return;
            }
        }
    }

    @Override
    public void setUserMsg(String nickName, String signature, String sex, String birthday, File file) {
        // The localized male label maps to "1" and any other text maps to "0". sex must not be
        // null, or equals throws.
        if (sex.equals(getIViewBase().getContext().getString(R.string.sex_man))) {
            sex = "1";
        } else
            sex = "0";

        addSubscription(MiniRest.getInstance().setFirstUserMsg(nickName, signature, sex, birthday, file)
                //前返回的BaseNull数据，后一个接口请求返回的UserWrapper数据
                .flatMap(new Function<BaseNullBean, ObservableSource<UserWrapper>>() {
                    @Override
                    public ObservableSource<UserWrapper> apply(BaseNullBean userWrapper) throws Exception {
                        // Only code "200" continues to the user-info fetch; any other code is
                        // raised as an error with the server message, so the cached user is not
                        // updated.
                        if("200".equals(userWrapper.getCode())){
                            return MiniRest.getInstance()
                                    .getUserInfo(UserManager.getInstance().getUserId());
                        }else {
                            throw new RuntimeException(userWrapper.getMsg());
                        }
                    }
                })

                //更新本地userinfo数据
                .doOnNext(new Consumer<UserWrapper>() {
                    @Override
                    public void accept(UserWrapper wrapper) throws Exception {
                        // doOnNext runs before the subscriber sees the UserWrapper, so the cache
                        // is already updated when onSuccess finishes the view.
                        UserManager.getInstance().updateUser(wrapper.getData());
                    }
                }));
    }

    @Override
    public void loadHead(String userTel, File file) {
        showSmallLoading();
        addSubscription(MiniRest.getInstance().setHeadImg(userTel, file));
    }

    //跟服务器校验昵称是否可用
    @Override
    public void checkNickName(String nickName) {
        // This request uses its own observer, so its reply bypasses onSuccess; errors are ignored
        // and the view's nickname state stays as it was.
        addSubscription(MiniRest.getInstance().getNickNameIssamel(nickName), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                ((ViewPerfectInformation) getIViewBase()).setNickNameEnable("200".equals(baseBean.getCode()));
            }

            @Override
            public void onError(Throwable e) {

            }


            @Override
            public void onComplete() {

            }
        });

    }
}
