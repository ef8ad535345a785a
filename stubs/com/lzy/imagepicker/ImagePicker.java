// Stand-in for ImagePicker (jeasonlzy; not served by any registry here): only what the app calls.
package com.lzy.imagepicker;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's settings. There is no gallery here: the images the picker returns are the ones set
 * with {@link #setSelectedImages(List)} (for example by a test), up to the selection limit.
 */
public class ImagePicker {
    /** Result code of the picker's activity when images were picked. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Extra of the result: an ArrayList of {@link ImageItem}. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker mInstance;

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private int selectLimit = 9;
    /**
     * The crop flag, style, focus box and output size are stored here and never read, so no picked
     * image is cropped, unlike the library.
     */
    private boolean crop = true;
    private boolean cropGif;
    private boolean showCamera = true;
    private boolean saveRectangle;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth, focusHeight, outPutX, outPutY;
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();

    public static synchronized ImagePicker getInstance() {
        if (mInstance == null) mInstance = new ImagePicker();
        return mInstance;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setCropGif(boolean cropGif) {
        this.cropGif = cropGif;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    /** The images the picker will return next. */
    public void setSelectedImages(List<ImageItem> images) {
        selectedImages.clear();
        if (images != null) selectedImages.addAll(images);
    }

    /** The picked images, limited to one in single mode and to the selection limit in multi mode. */
    public ArrayList<ImageItem> getSelectedImages() {
        int limit = multiMode ? selectLimit : 1;
        // Returns a truncated copy, so a caller's changes don't reach the stored list; the library
        // hands back its own live list.
        return new ArrayList<>(selectedImages.subList(0, Math.min(Math.max(limit, 0), selectedImages.size())));
    }
}
