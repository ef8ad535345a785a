// Stand-in for ImagePicker (jeasonlzy; not served by any registry here): only what the app calls.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * The picker's screen: returns the images set on {@link ImagePicker} with result code
 * {@link ImagePicker#RESULT_CODE_ITEMS}, or cancels when none are set.
 */
public class ImageGridActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows no grid and answers at once with the preset images, where the library lets the
        // user browse the gallery.
        ArrayList<ImageItem> images = ImagePicker.getInstance().getSelectedImages();
        if (images.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, images);
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        }
        finish();
    }
}
