/*
 * Handles edits to the user's profile (sex, birthday, avatar and photo list) and keeps
 * UserManager's cached user in step with each server reply. Several requests reply with an empty
 * BaseNullBean, so change_item records which edit was sent last and onSuccess uses it to decide
 * what to apply. Replies with their own types (user info, photo list, avatar upload, photo upload)
 * are handled by class. loadData fetches the photo list, and images picked through ImagePicker
 * arrive in onActivityResult, which starts the avatar or photo upload.
 */
package com.yn.paopao.activity.presenter;

import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.activity.view.IViewUserInfo;
import com.yn.paopao.activity.view.ViewUserInfo;
import com.yn.paopao.base.BaseNullBean;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.userinfo.UploadAvatarResponse;
import com.yn.paopao.model.userinfo.UploadUserImgWrapper;
import com.yn.paopao.model.userinfo.UserImgsWrapper;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.userinfo.UserWrapper;
import com.yn.paopao.model.userinfo.UsereImgsBean;
import com.yn.paopao.tecentim.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;

public class PresenterUserInfo extends BasePresenter implements IPresenterUserInfo {

    /**
     * 0：修改性别
     * 1：修改生日
     * 2：修改头像
     */
    private static final int SEX = 0;
    private static final int BIRTHDAY = 1;
    private static final int HEADIMG = 2;
    /**
     * USERIMG has no case in the BaseNullBean switch; its reply is handled as
     * UploadUserImgWrapper.
     */
    private static final int USERIMG = 3;
    /**
     * After a delete succeeds, the photo list is fetched again instead of the item being removed
     * locally.
     */
    private static final int DELIMG = 4;
    /**
     * The picked image, kept so that the photo-upload reply can hand the local file to the view;
     * it is set to null once used.
     */
    private File file;
    /**
     * -1 means no edit has been sent yet, so a BaseNullBean reply before any edit is ignored.
     */
    private int change_item = -1;
    /**
     * sex and birthday hold the requested values until the server confirms them.
     */
    private String sex = "";
    private String birthday = "";


    public PresenterUserInfo(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRelease) {
        addSubscription(MiniRest.getInstance().getUserImgs());
    }

    @Override
    public void onSuccess(Object o) {
        // The small loading indicator is hidden first, for every reply type.
        hideSmallLoading();
        if (o instanceof BaseNullBean) {
            if (change_item != -1) {
                UserInfo user = UserManager.getInstance().getUser();
                switch (change_item) {
                    case SEX:
                        user.setSex(sex);
                        ((IViewUserInfo) getIViewBase()).updateSexResponse(sex);
                        break;
                    case BIRTHDAY:
                        // birthday must be a numeric time string: it is parsed with Long.valueOf
                        // and formatted as yyyy-MM-dd for the cached user, while the view gets the
                        // raw string.
                        user.setBirthday(TimeUtil.getDateFromTime(Long.valueOf(birthday), "yyyy-MM-dd"));
                        ((IViewUserInfo) getIViewBase()).setBirth(birthday);
                        break;
                    case HEADIMG:
                        // The avatar case reloads the user from the server; the UserWrapper reply
                        // then replaces the cached user and calls initData.
                        addSubscription(MiniRest.getInstance().getUserInfo(user.getId()));
                        break;
                    case DELIMG:
                        addSubscription(MiniRest.getInstance().getUserImgs());
                        break;
                }
                // Runs whenever change_item is set, even for cases that changed no field of user.
                UserManager.getInstance().updateUser(user);
            }
        } else if (o instanceof UserWrapper) {
            UserInfo user = ((UserWrapper) o).getData();
            UserManager.getInstance().updateUser(user);
            ((ViewUserInfo) getIViewBase()).initData();
        } else if (o instanceof UserImgsWrapper) {
            getIViewBase().onLoadSuccess(o);
        } else if (o instanceof UploadAvatarResponse) {
            String imgUrl = ((UploadAvatarResponse) o).getData().getAvatar();
            ((IViewUserInfo) getIViewBase()).updateHeaderImg(imgUrl);
            // The new avatar URL is shown and also stored in UserManager.
            UserManager.getInstance().saveUserHeaderImg(imgUrl);
        } else if (o instanceof UploadUserImgWrapper) {
            UsereImgsBean usereImgsBean = ((UploadUserImgWrapper) o).getData();
            // The uploaded image path is added to the cached user before the view is told.
            UserManager.getInstance().addUserHeaderBgImg(usereImgsBean.getPic_path());
            if (file != null) {
                usereImgsBean.setFile(file);
                file = null;
            }
            ((ViewUserInfo) getIViewBase()).addUserimg(usereImgsBean);
        }
    }

    @Override
    public void setSex(String s) {
        change_item = SEX;
        this.sex = s;
        addSubscription(MiniRest.getInstance().setSex(s));
    }

    @Override
    public void setBirthDay(String birth) {
        change_item = BIRTHDAY;
        this.birthday = birth;
        addSubscription(MiniRest.getInstance().setBirthDay(birth));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results that carry picked items are handled; any other result code is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//选中相册的图片
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && !images.isEmpty()) {
                    // Only the first picked image is used, even when several are returned.
                    file = new File(images.get(0).path);
                    showSmallLoading();
                    // change_item is set before sending so that the reply is matched to this
                    // upload.
                    if (requestCode == 1001) {//修改头像
                        change_item = HEADIMG;
                        addSubscription(MiniRest.getInstance().setHeadImg(UserManager.getInstance().getUserId(), file));
                    } else if (requestCode == 1002) {//上传用户图片
                        change_item = USERIMG;
                        addSubscription(MiniRest.getInstance().uploadImg(file));
                    }
                }
            } else {
                ToastUtils.showShort(getIViewBase().getContext(), "没有数据");
            }
        }
    }

    @Override
    public void delImg(String id) {
        change_item = DELIMG;
        addSubscription(MiniRest.getInstance().delUserImgs(id));
    }

}
