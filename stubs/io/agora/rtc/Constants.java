// Stand-in for the Agora RTC SDK's io.agora.rtc.Constants (the RTC SDK is native and does not load
// on the JVM); only the render mode the app uses.
package io.agora.rtc;

public class Constants {
    public static final int RENDER_MODE_HIDDEN = 1;
}
