// Stand-in for Android-SpinKit (ybq; not served by any registry here): only what the app calls.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A loading spinner (here the platform's indeterminate progress spinner). */
public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SpinKit's style and colour attributes are ignored.
        setIndeterminate(true);
    }
}
