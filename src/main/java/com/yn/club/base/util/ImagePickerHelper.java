/*
 * Launches the image picker for single or multiple photo selection. Every public entry first
 * rewrites the shared ImagePicker singleton through initImagePickerConfig, then starts
 * ImageGridActivity for a result. The settings from the latest call are therefore the ones the
 * picker sees. The chosen images return to the caller's onActivityResult under the given request
 * code. The shorter overloads only fill in defaults: the camera button is shown and GIF cropping
 * is allowed.
 */
package com.yn.club.base.util;

import android.app.Activity;
import android.content.Intent;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePickerHelper {

    /**
     * 图片选择
     * @param activity
     * @param requestCode
     * @param crop  是否剪裁图片
     */
    public static void selectSinglePhoto(Activity activity, int requestCode, boolean crop){
        // Defaults showCamera to true.
        selectSinglePhoto(activity, requestCode, crop, true);
    }


    public static void selectSinglePhoto(Activity activity, int requestCode, boolean crop, boolean showCamera){

        // Single mode with a limit of 1. cropGif falls back to true through the five-argument
        // config.
        initImagePickerConfig( false, 1, crop, showCamera,  activity );
        startImageActivityForResult(activity,requestCode);

    }

    public static void selectSinglePhoto(Activity activity, int requestCode, boolean crop, boolean cropGif, boolean showCamera){

        initImagePickerConfig( false, 1, crop, cropGif, showCamera,  activity );
        startImageActivityForResult(activity,requestCode);

    }

    /**
     * 多图片选择
     * @param activity
     */
    public static void selectMultiPhoto(Activity activity, int requestCode, int maxSelect){
        selectMultiPhoto(activity, requestCode, maxSelect, true);
    }
    public static void selectMultiPhoto(Activity activity, int requestCode, int maxSelect, boolean showCamera){

        // Cropping is forced off for multi-selection, whatever the caller might want.
        initImagePickerConfig( true, maxSelect, false, showCamera,  activity );
        startImageActivityForResult(activity,requestCode);

    }


    //**************************************  Private  ******************************************************************
    /**
     * 启动图片选择器并返回图片选择结果
     * @param activity   Activity 对象.
     * @param requestCode    请求码.
     */
    private static void startImageActivityForResult(Activity activity , int requestCode){
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     *  初始化图片选择器配置信息
     * @param multiMode             多选单选的选择模式 MultiMode / SingleMode
     * @param selectLimit           可选择的最大照片数量
     * @param crop                  是否剪裁图片
     * @param activity              启动ImagePicker功能的Activity 实例
     */
    private static void initImagePickerConfig(boolean multiMode, int selectLimit, boolean crop, boolean showCamera, Activity activity){
        // Fills cropGif with true, so only the five-argument selectSinglePhoto can turn GIF
        // cropping off.
        initImagePickerConfig(multiMode, selectLimit, crop, true, showCamera, activity);
    }


    private static void initImagePickerConfig(boolean multiMode, int selectLimit, boolean crop, boolean cropGif,boolean showCamera, Activity activity){

        ImagePicker imagePicker = ImagePicker.getInstance();
        // A fresh GlideImageLoader is installed on every call, so previews load from local file
        // paths.
        imagePicker.setImageLoader(new GlideImageLoader());      //设置图片加载器

        imagePicker.setShowCamera(showCamera);                   //显示拍照按钮
        imagePicker.setMultiMode(multiMode);
        imagePicker.setCrop(crop);                              //允许裁剪（单选才有效）
        imagePicker.setCropGif(cropGif);
        imagePicker.setSaveRectangle(true);               //是否按矩形区域保存
        imagePicker.setSelectLimit(selectLimit);          //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);                   //裁剪框的形状
        // The crop box and output size all use the window width, so crops are square. For example,
        // a 1080 px wide window gives a 1080 × 1080 box and saved file.
        imagePicker.setFocusWidth(DensityUtil.getWindowWidth(activity));                            //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(DensityUtil.getWindowWidth(activity));                           //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(DensityUtil.getWindowWidth(activity));                               //保存文件的宽度。单位像素
        imagePicker.setOutPutY(DensityUtil.getWindowWidth(activity));
    }
}
