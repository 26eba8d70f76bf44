// Stand-in for the Agora RTC SDK's io.agora.rtc.video.VideoCanvas: which view shows which user's
// video. The RtcEngine stand-in records it and draws nothing.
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
