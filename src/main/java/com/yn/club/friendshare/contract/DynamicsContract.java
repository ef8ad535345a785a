/*
 * Declares the view and presenter for publishing a dynamic. The presenter is typed to the view
 * through BasicContract.IBasicPresenter, and each result reaches the view through its own
 * callback. The view receives Qiniu token data as a QiniuModel. The presenter's video and voice
 * release methods take an UploadManager and a QiniuModel, so a token model has to be in hand
 * before either is called.
 */
package com.yn.club.friendshare.contract;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.UploadManager;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.DynamicsTipsModel;
import com.yn.club.friendshare.model.QiniuModel;
import com.yn.club.friendshare.model.ReleaseDynamicsModel;
import com.yn.club.friendshare.model.TagModel;

import java.io.File;
import java.util.List;

import okhttp3.RequestBody;

public interface DynamicsContract {
    interface IDynamicsView extends BasicContract.IBasicView{
        void updateView(DynamicsTipsModel model);
        void getContact(ContactItemModel model);
        /**
         * Carries the QiniuModel that the presenter's releaseVideo and releaseVoice later take as
         * an argument.
         */
        void getQiniuToken(QiniuModel model);
        void releaseCallBack(ReleaseDynamicsModel model); // 发布回調
        void upLoadFailure();  // 七牛服务上传资源失败
        void getHuati(TagModel model);
        /**
         * Receives the LocalMedia list, which is the picture-selector library's entity type.
         */
        void selectedCallBack(List<LocalMedia> list);
        void closeActivity();

    }
    interface IDynamicsPresenter extends BasicContract.IBasicPresenter<IDynamicsView>{
        void getDynamicsTips();
        /**
         * type and filecount are passed through as given; the meaning of their values is not
         * defined here.
         */
        void getQiniuToken(int type,int filecount);
        void releaseDynamics(RequestBody body); // 发布动态
        void releaseVideo(UploadManager uploadManager , String path , long token , String title, String picture ,String json, QiniuModel model, String pathVideo);
        void releaseVoice(UploadManager uploadManager ,List<File> list,String json,long voidTime,String title, String picture, String topic, QiniuModel model, String s);
        /**
         * Lets the hosting screen forward its activity results to the presenter unchanged.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);


    }
}
