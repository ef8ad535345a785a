// Stand-in for ImagePicker (jeasonlzy; not served by any registry here): only what the app calls.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.widget.ImageView;

/** The crop view of the picker; the app only names its frame shapes. */
public class CropImageView extends ImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context) {
        super(context);
    }
}
