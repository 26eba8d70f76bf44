package com.cyvevia.aon.ui.Utils;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades a view from its own alpha to the given one over the given time; the view keeps that
 * alpha afterwards and, faded out to 0, is taken off the screen so it no longer covers what is
 * under it.
 */
public class FadeAnimation extends AlphaAnimation {

    public FadeAnimation(View view, long durationMillis, float toAlpha, Activity activity) {
        super(view.getAlpha(), toAlpha);
        setDuration(durationMillis);
        setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                activity.runOnUiThread(() -> {
                    view.setAlpha(toAlpha);
                    view.setVisibility(toAlpha == 0 ? View.GONE : View.VISIBLE);
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
