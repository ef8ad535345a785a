// Stand-in for ImagePicker (jeasonlzy; not served by any registry here): only what the app calls.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** A picked image. */
public class ImageItem implements Serializable {
    /** The image file's path. */
    public String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
