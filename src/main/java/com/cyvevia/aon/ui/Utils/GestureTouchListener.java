/*
 * Touch listener that feeds each MotionEvent to a GestureDetector and turns recognised gestures
 * into calls to empty public hook methods a subclass can override: swipes in four directions,
 * single tap, double tap and long press. onTouch returns the detector's answer, so the view
 * consumes the events the detector handles.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener implements View.OnTouchListener
{
    private GestureDetector gestureDetector;

    public GestureTouchListener(Context context)
    {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        return gestureDetector.onTouchEvent(motionEvent);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e)
        {
            // Returning true from onDown tells the detector the gesture is being handled, which is
            // needed for the later fling, tap and long-press callbacks to arrive.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e)
        {
            onDoubleTap2();

            return super.onDoubleTap(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            // Never set to true, so a fling is never reported as consumed, even when a swipe hook
            // ran.
            boolean result = false;

            // Any exception while comparing the two events is printed and the fling is ignored.
            try
            {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();

                // The larger axis decides the direction. For example, a move of 150 px right and
                // 40 px up counts as horizontal and, with speed above 100 px/s, calls
                // onSwipeRight.
                if (Math.abs(diffX) > Math.abs(diffY))
                {
                    // Both the distance and the speed must exceed 100, so short or slow flings
                    // call no hook.
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD)
                    {
                        if (diffX > 0)
                            onSwipeRight();
                        else
                            onSwipeLeft();
                    }
                }

                else
                {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD)
                    {
                        if (diffY > 0)
                            onSwipeDown();
                        else
                            onSwipeUp();
                    }
                }
            }

            catch (Exception exception)
            {
                exception.printStackTrace();
            }

            return result;
        }

        @Override
        public void onLongPress(MotionEvent e)
        {
            onLongPress2();
            super.onLongPress(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e)
        {
            // Uses the confirmed tap, which fires only when no second tap follows, so a double tap
            // does not also call onSingleTap.
            onSingleTap();

            return super.onSingleTapConfirmed(e);
        }
    }

    public void onSwipeRight() {}
    public void onSwipeLeft() {}
    public void onSwipeUp() {}
    public void onSwipeDown() {}
    public void onSingleTap() {}
    public void onDoubleTap2() {}
    public void onLongPress2() {}
}
