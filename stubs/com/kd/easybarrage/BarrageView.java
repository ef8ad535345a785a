// Stand-in for EasyBarrage (com.kd; not served by any registry here): only what the app calls.
package com.kd.easybarrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The layer barrages fly across; the app only places it in its room layout. */
public class BarrageView extends RelativeLayout {
    public BarrageView(Context context) {
        super(context);
    }

    /**
     * Only RelativeLayout sees these attributes; the library's view also reads its own barrage
     * settings from them, such as text sizes and colours.
     */
    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
