/*
 * Drives an ID-card identity check: the user scans both card sides, each scan is saved to the
 * cache directory and sent to the presenter for OCR, and once both files exist the confirm button
 * becomes usable. A side 0 result fills the name and ID number and asks the presenter for a biz
 * token, which comes back through setBizTokenModel. Confirm runs MegLiveManager.preDetect with
 * that token and then startDetect, and the detection result is written to a file and passed with
 * the token to faceVerConde. When camera permission is missing, the requested side waits in faceId
 * until the permission callback starts the scan.
 */
package com.yn.paopao.activity.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.idcardlib.util.Util;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.IPresenterIdentityAuthentication;
import com.yn.paopao.activity.presenter.PresenterIdentityAuthentication;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.buy.IdentifyModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewIdentityAuthentication extends BaseView implements IViewIdentityAuthentication , PreCallback, DetectCallback {
    @BindView(R.id.iv_idcard_f)
    ImageView ivIdcardF;
    @BindView(R.id.iv_idcard_f_photo)
    ImageView ivIdcardFPhoto;
    @BindView(R.id.fl_id_card_f)
    FrameLayout flIdCardF;
    @BindView(R.id.tv_name)
    TintTextView tvName;
    @BindView(R.id.tv_id_card)
    TintTextView tvIdCard;
    @BindView(R.id.iv_idcard_z)
    ImageView ivIdcardZ;
    @BindView(R.id.iv_idcard_z_photo)
    ImageView ivIdcardZPhoto;
    @BindView(R.id.fl_id_card_z)
    FrameLayout flIdCardZ;
    @BindView(R.id.tv_confirm)
    TintTextView tvConfirm;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.ll_username)
    LinearLayout ll_username;
    /**
     * Token set through setBizTokenModel after a side 0 OCR result, used by preDetect and
     * faceVerConde, and set back to null on any load failure.
     */
    private String bizTokenModel;
    /**
     * Card side, 0 or 1, waiting while camera permission is requested; onRequestPermissionsResult
     * reads it back to start that scan.
     */
    private int faceId;

    public ViewIdentityAuthentication(View view) {
        super(view);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    /**
     * Saved images of side 0 and side 1; checkButtonState enables confirm only when both are
     * non-null.
     */
    private File zFile, fFile;
    private MegLiveManager megLiveManager;

    @Override
    protected void initData() {
        // Stays disabled until checkButtonState finds both card files.
        tvConfirm.setClickable(false);

        megLiveManager = MegLiveManager.getInstance();
        // License registration and fetch run on a separate thread; the outcome is only logged, and
        // nothing in this class waits for it before scanning.
        new Thread(() -> {
            Manager manager = new Manager(getContext());
            IDCardQualityLicenseManager idLicenseManager = new IDCardQualityLicenseManager(getContext());
            manager.registerLicenseManager(idLicenseManager);
            manager.takeLicenseFromNetwork(Util.getUUIDString(getContext()));
            // A positive value from checkCachedLicense counts as success; any other value is
            // written to the failure log.
            if (idLicenseManager.checkCachedLicense() > 0) {
                Log.e("debug", "授权成功");
            } else
                Log.e("debug", "授权失败" + idLicenseManager.checkCachedLicense());
        }).start();
    }

    @OnClick(R.id.fl_id_card_f)
    public void onFlIdCardFClicked() {
        // With permission already granted, side 1 is scanned at once; otherwise the side is
        // remembered so the permission result can start it.
        if (((BaseActivity) getContext()).checkHasPermission(Manifest.permission.CAMERA)) {
            startFace(1);
        } else {
            faceId = 1;
            ((BaseActivity) getContext()).checkCameraPermission();
        }
    }

    @OnClick(R.id.fl_id_card_z)
    public void onFlIdCardZClicked() {
        // Same flow as the side 1 handler, for side 0.
        if (((BaseActivity) getContext()).checkHasPermission(Manifest.permission.CAMERA)) {
            startFace(0);
        } else {
            faceId = 0;
            ((BaseActivity) getContext()).checkCameraPermission();
        }
    }

    /**
     * Request code 100 is the value onActivityResult matches; the context is cast to BaseActivity1
     * here but to BaseActivity in the click handlers, so the host has to be an instance of both.
     */
    private void startFace(int side) {
        Intent intent = new Intent(getContext(), IDCardScanActivity.class);
        intent.putExtra("side", side);
        intent.putExtra("isvertical", false);
        ((BaseActivity1) getContext()).startActivityForResult(intent, 100);
    }

    @OnClick(R.id.tv_confirm)
    public void onTvConfirmClicked() {
        // Passes whatever token is current, which is null until setBizTokenModel runs and again
        // after a load failure; preDetect reports back through onPreStart and onPreFinish.
        megLiveManager.preDetect(getContext(), bizTokenModel, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only OK results for request 100 are handled; a cancelled scan leaves the saved files and
        // views unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // If the scanner returns no side extra, the image is treated as side 0.
            int side = data.getIntExtra("side", 0);
            byte[] idcard_image = data.getByteArrayExtra("idcardImg");
            if (side == 0) {
                GlideUtils.load(getContext(), idcard_image, ivIdcardZ,
                        R.drawable.icon_placeholer_default_avatar);
                ivIdcardZPhoto.setVisibility(View.GONE);

                // The file name is the current time in whole seconds, so 12345678 ms gives
                // 12345.jpg; two saves within one second get the same name and the second
                // overwrites the first.
                zFile = byte2File(idcard_image, getContext().getCacheDir() + "/", (System.currentTimeMillis() / 1000) + ".jpg");
                ((PresenterIdentityAuthentication) getPresenter()).requestOcr(zFile, 0);
            } else {
                // Uses the same naming rule as side 0; byte2File puts File.separator between
                // directory and name, so the directory string needs no trailing slash.
                fFile = byte2File(idcard_image, getContext().getCacheDir() + "", (System.currentTimeMillis() / 1000) + ".jpg");
                GlideUtils.load(getContext(), idcard_image, ivIdcardF,
                        R.drawable.icon_placeholer_default_avatar);
                ((PresenterIdentityAuthentication) getPresenter()).requestOcr(fFile, 1);
                ivIdcardFPhoto.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setFViewS(IdentifyModel result) {
        // The side 1 OCR result is not displayed; it only triggers a recheck of the confirm
        // button.
        checkButtonState();
    }

    @Override
    public void setZViews(IdentifyModel result) {
        // Side 0 OCR shows the name and ID rows, fills them in, and requests the biz token that
        // confirm needs.
        ll_username.setVisibility(View.VISIBLE);
        llIdCard.setVisibility(View.VISIBLE);
        tvName.setText(result.getIdcard_name());
        tvIdCard.setText(result.getIdcard_number());
        ((IPresenterIdentityAuthentication) getPresenter()).getBizToken();
        checkButtonState();
    }

    @Override
    public void setBizTokenModel(String bizTokenModel) {
        this.bizTokenModel = bizTokenModel;
    }

    @Override
    public String getName() {
        // Reads back the text that setZViews put in the field.
        return tvName.getText().toString();
    }

    @Override
    public String getIdCard() {
        return tvIdCard.getText().toString();
    }

    private void checkButtonState() {
        // If byte2File failed, its file stays null and the button stays gray and unclickable.
        if (zFile == null || fFile == null) {
            tvConfirm.setClickable(false);
            tvConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_rec_gray));
        } else {
            tvConfirm.setClickable(true);
            tvConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_rec_bright_5dp));
        }

    }

    // 根据byte数组，生成文件
    public static File byte2File(byte[] buf, String filePath, String fileName) {
        // Creates any missing directories, writes buf to filePath plus separator plus fileName,
        // and returns that File, or null if any step throws; the finally block closes the streams
        // in both cases.
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            File dir = new File(filePath);
            if (!dir.exists()) {// 判断文件目录是否存在
                dir.mkdirs();
            }
            file = new File(filePath + File.separator + fileName);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(buf);
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null on failure, which keeps checkButtonState from enabling confirm.
            file = null;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return file;
    }

    @Override
    public void onLoadSuccess(Object result) {
    }

    @Override
    public void onLoadFailure(int errorType, String msg) {
        super.onLoadFailure(errorType, msg);
        // Clears the token, then asks the presenter to load again with false.
        bizTokenModel = null;
        getPresenter().loadData(false);
    }

    @Override
    public void onPreStart() {
        ((BasePresenter) getPresenter()).showSmallLoading();
    }

    @Override
    public void onPreFinish(String s, int faceCode, String msg) {
        ((BasePresenter) getPresenter()).hideSmallLoading();
        // Detection starts only when pre-detect succeeded; the outcome arrives in
        // onDetectFinish.
        if (faceCode == 1000) {
            megLiveManager.startDetect(this);
        } else {
            // For any other pre-detect code, the SDK's message is shown and detection is not
            // started; the user can press confirm again.
            ToastUtils.showLong(getContext(), msg);
        }
    }

    @Override
    public void onDetectFinish(String s, int faceCode, String msg, String result) {
        // Only code 1000 with a non-null result continues, in which case the result string's bytes
        // are saved as a .txt in the cache directory, named by seconds like the images, and sent
        // with the token to faceVerConde.
        if (faceCode != 1000 || result == null) {
            ToastUtils.showLong(getContext(), msg);
            return;
        }
        ((IPresenterIdentityAuthentication) getPresenter()).faceVerConde(bizTokenModel, byte2File(result.getBytes(),
                getContext().getCacheDir() + "/", (System.currentTimeMillis() / 1000) + ".txt"));
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Reacts only when the first permission in the result is CAMERA; faceId then decides which
        // side gets scanned.
        if (grantResults.length > 0 && permissions.length > 0 && Manifest.permission.CAMERA.equals(permissions[0])) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startFace(faceId);
            } else {
                // If the permission is denied, a toast is shown and no scan starts.
                ToastUtils.showLong(getContext(), "权限被禁止，无法打开相机");
            }
        }
    }
}
