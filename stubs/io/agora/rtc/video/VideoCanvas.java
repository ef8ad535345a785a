// Stand-in for the Agora RTC SDK 2.x (the served 3.x/4.x need native libraries and the Agora service): in-process only, no audio.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
