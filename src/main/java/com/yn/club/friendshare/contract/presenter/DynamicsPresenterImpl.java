/*
 * Backs the screen for publishing posts: it loads the tag list, routes results of picker screens
 * back to the view, and submits new posts. releaseDynamics sends a request body the caller has
 * already built. Video and voice posts go in two steps: releaseVideo or releaseVoice uploads the
 * media file to Qiniu storage on a new thread with a QiniuModel token, like the one getQiniuToken
 * hands to the view, and once the upload reports OK, a multipart form holding the stored key is
 * built and sent through uploadAudioVideo. A failed upload or failed submit calls upLoadFailure on
 * the view.
 */
package com.yn.club.friendshare.contract.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yn.club.R;
import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.contract.DynamicsContract;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.DynamicsTipsModel;
import com.yn.club.friendshare.model.QiniuModel;
import com.yn.club.friendshare.model.ReleaseDynamicsModel;
import com.yn.club.friendshare.model.TagModel;

import java.io.File;
import java.util.List;
import java.util.Random;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 发布图文或视频presenter
 */

public class DynamicsPresenterImpl extends BasicPresenter<DynamicsContract.IDynamicsView>
        implements DynamicsContract.IDynamicsPresenter {

    public DynamicsPresenterImpl(DynamicsContract.IDynamicsView view) {
        super(view);
    }

    /**
     * 动态标签
     */
    @Override
    public void getDynamicsTips() {
        // On success the tag model is passed to the view's updateView after the base subscriber's
        // own onSuccess has run.
        addSubscription(ApiRest.getInstance().getDynamicsType(), new NetworkSubscriberWithLoadBarAdapter<DynamicsTipsModel>(getView()) {
            @Override
            public void onSuccess(DynamicsTipsModel model) {
                super.onSuccess(model);
                DynamicsPresenterImpl.this.getView().updateView(model);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first test adds nothing, because any code equal to -1 already differs from 1004, so
        // only a result of -1 (Activity.RESULT_OK) with non-null data gets past this point;
        // cancelled or other results are ignored silently.
        if (resultCode != 1004 && resultCode == -1) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case Constant.REQUEST_USER_APPEND:
                    // The contact comes back as a Parcelable under the "RESULT_USER" extra and is
                    // passed to the view as-is, even if the extra is absent.
                    ContactItemModel contact = data.getParcelableExtra("RESULT_USER");
                    getView().getContact(contact);
                    break;
                case Constant.REQUEST_TAG_APPEND:
                    String topic = data.getStringExtra("RESULT_TOPIC");
                    // Only the topic text comes back from the tag screen, so a fresh TagModel is
                    // built around it before it is handed to the view.
                    TagModel topicModel = new TagModel();
                    topicModel.setTopic(topic);
                    getView().getHuati(topicModel);
                    break;
                case 188:
                    // 图片、视频、音频选择结果回调
                    getView().selectedCallBack(PictureSelector.obtainMultipleResult(data));
                    break;
            }
        }
    }


    /**
     * 获取七牛token
     */
    @Override
    public void getQiniuToken(int channel, int type) {
        // Unlike the other requests here, this subscriber is built with an extra false argument.
        // On failure the view is told the upload failed, its loading view is removed, and the
        // server message is toasted, so the flow that was waiting for a token is ended.
        addSubscription(ApiRest.getInstance().getQiToken(channel, type), new NetworkSubscriberWithLoadBarAdapter<QiniuModel>(false, getView()) {
            @Override
            public void onSuccess(QiniuModel result) {
                super.onSuccess(result);
                DynamicsPresenterImpl.this.getView().getQiniuToken(result);
            }

            @Override
            public void onFailure(int stateCode, String msg, BaseBean<QiniuModel> bean) {
                super.onFailure(stateCode, msg, bean);
                DynamicsPresenterImpl.this.getView().upLoadFailure();
                DynamicsPresenterImpl.this.getView().removeLoadingView();
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void releaseDynamics(RequestBody body) {
        // The body is sent as given. Both a thrown error and a server-reported failure end in
        // upLoadFailure, while success hands the created post to releaseCallBack.
        addSubscription(ApiRest.getInstance().creatTrends(body), new NetworkSubscriberWithLoadBarAdapter<ReleaseDynamicsModel>(getView()) {
            @Override
            public void onSuccess(ReleaseDynamicsModel model) {
                super.onSuccess(model);
                DynamicsPresenterImpl.this.getView().releaseCallBack(model);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DynamicsPresenterImpl.this.getView().upLoadFailure();
            }

            @Override
            public void onFailure(int stateCode, String msg, BaseBean<ReleaseDynamicsModel> bean) {
                super.onFailure(stateCode, msg, bean);
                DynamicsPresenterImpl.this.getView().upLoadFailure();
            }
        });
    }

    @Override
    public void releaseVideo(final UploadManager uploadManager, final String videoPath, final long videoTIme, final String tag, final String tagID, final String content, final QiniuModel token, final String imgkey) {
        // The file upload and the callback run off the calling thread; the callback then calls the
        // view and toasts directly from whatever thread the upload manager uses.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //上传
                File data = new File(videoPath);
                String format = getFileFormat(videoPath);
                // The storage key joins the token's path prefix, a fixed "android/video/" folder,
                // the current time in milliseconds, a random suffix and the file's extension, so a
                // clip at "/sdcard/a.mp4" might become path +
                // "android/video/1700000000000_4821.mp4".
                final String key = token.getPath() + "android/video/" + System.currentTimeMillis() + getRandom() + format;
                // Only the first token in the token's list is used, so the list must hold at least
                // one entry. The callback receives the key the file was stored under, which
                // shadows the local key.
                uploadManager.put(data, key, token.getToken().get(0), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // The post is only created after the upload succeeds, because the form
                        // refers to the uploaded key. A failed upload removes the loading view,
                        // toasts, and reports upLoadFailure instead.
                        if (info.isOK()) {
                            //发布
                            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            if (tag != null) {
                                // A video post passes "2" as its kind, no image list, the uploaded
                                // key and the duration as text, and the cover image key. When tag
                                // is null, empty strings take the place of both the tag and tagID.
                                builder = ComUtils.getPostBody(builder, tag, tagID, content, "", null,
                                        "2", key, videoTIme + "", imgkey,null);
                            } else {
                                builder = ComUtils.getPostBody(builder, "","", content, "", null,
                                        "2", key,videoTIme + "",  imgkey,null);
                            }
                            uploadAudioVideo(builder.build());
                        } else {
                            getView().removeLoadingView();
                            ToastUtils.showShort("上传失败");
                            getView().upLoadFailure();
                        }
                    }
                }, null);
            }
        }).start();
    }


    @Override
    public void releaseVoice(final UploadManager uploadManager, final List<File> imgList, final String videoPath, final long videoTIme, final String tag, final String tagID, final String content, final QiniuModel token, final String imgkey) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //上传
                File data = new File(videoPath);
                String format = getFileFormat(videoPath);
                // Voice files are keyed the same way as videos but under an "android/voice/"
                // folder.
                final String key = token.getPath() + "android/voice/" + System.currentTimeMillis() + getRandom() + format;
                uploadManager.put(data, key, token.getToken().get(0), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            //发布
                            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            if (tag != null) {
                                // A voice post passes "3" as its kind, the caller's image list, an
                                // empty string where video posts put their key, and the uploaded
                                // audio key as the last argument. With a null tag only the tag
                                // becomes empty, and tagID is still passed through.
                                builder = ComUtils.getPostBody(builder, tag, tagID, content, "", imgList,
                                        "3", "", videoTIme + "", imgkey, key);
                            } else {
                                builder = ComUtils.getPostBody(builder, "", tagID, content, "", imgList,
                                        "3", "",videoTIme + "", imgkey,  key);
                            }
                            uploadAudioVideo(builder.build());
                        } else {
                            getView().removeLoadingView();
                            ToastUtils.showShort("上传失败");
                            getView().upLoadFailure();
                        }
                    }
                }, null);
            }
        }).start();
    }

    /**
     * 发布音视频动态
     */
    private void uploadAudioVideo(RequestBody build) {
        // Shared final step for video and voice posts. Success toasts the release message and
        // closes the screen, while either kind of failure toasts "发布失败" and reports upLoadFailure,
        // so the view can leave its loading state.
        addSubscription(ApiRest.getInstance().creatTrends(build), new NetworkSubscriberWithLoadBarAdapter<ReleaseDynamicsModel>(getView()) {
            @Override
            public void onSuccess(ReleaseDynamicsModel baseBean) {
                super.onSuccess(baseBean);
                ToastUtils.showShort(R.string.release_success_tips);
                DynamicsPresenterImpl.this.getView().closeActivity();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showShort("发布失败");
                DynamicsPresenterImpl.this.getView().upLoadFailure();
            }

            @Override
            public void onFailure(int stateCode, String msg, BaseBean<ReleaseDynamicsModel> bean) {
                super.onFailure(stateCode, msg, bean);
                ToastUtils.showShort("发布失败");
                DynamicsPresenterImpl.this.getView().upLoadFailure();
            }
        });
    }


    /**
     * 根据路径获取文件类型
     *
     * @param photoPath 路径名称
     */
    public String getFileFormat(String photoPath) {
        // Returns "" for a null or empty path. Otherwise it returns the text after the last dot
        // with a dot in front, so "/a/b.clip.mp4" gives ".mp4"; a path with no dot at all yields
        // the whole path with a dot in front.
        String fileType = "";
        if (!TextUtils.isEmpty(photoPath)) {
            String[] temp = photoPath.split("\\.");
            if (temp != null && temp.length > 0) {
                fileType = "." + temp[temp.length - 1];
            }
        }
        return fileType;
    }

    public String getRandom() {
        // A new Random is built on each call. The result, such as "_4821", is only a suffix that
        // lowers the chance of two keys colliding within the same millisecond; it does not make
        // keys unique.
        Random rand = new Random();
        // nextInt(x)：返回一个伪随机数，它的范围在0（包括0）和指定值（不包括）之间，在本例中为0～99999之间
        int randNum = rand.nextInt(100000);  // 生成一个随机数
        return "_" + randNum;
    }
}
