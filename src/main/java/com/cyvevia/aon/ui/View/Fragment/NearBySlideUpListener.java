/*
 * Animation listener that makes the nearby fragment's slide-up panel visible when the animation
 * ends, with empty start and repeat callbacks.
 */
package com.cyvevia.aon.ui.View.Fragment;

import android.view.View;
import android.view.animation.Animation;

class NearBySlideUpListener implements Animation.AnimationListener {
    final NearByFragment fragment;

    NearBySlideUpListener(NearByFragment f) {
        fragment = f;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Setting visibility only at the end keeps the panel hidden until the animation has
        // completed.
        fragment.rl_slide_up.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
