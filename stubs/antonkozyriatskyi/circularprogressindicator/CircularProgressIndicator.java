package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the CircularProgressIndicator library's progress ring (served only outside the
 * registry): a ring with an arc for progress out of max, and the value written in its middle.
 */
public class CircularProgressIndicator extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private double progress;
    private double maxProgress;

    /**
     * Unlike the library, which styles the ring from its XML attributes, this stub reads none of
     * them: stroke width, colours and text size are fixed here.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setColor(Color.rgb(0xD0, 0x1E, 0x2E));
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        text.setColor(Color.BLACK);
    }

    /** Shows current out of max; a max of 0 shows an empty ring. */
    public void setProgress(double current, double max) {
        progress = current;
        maxProgress = max;
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    public double getMaxProgress() {
        return maxProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = track.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, track);
        float sweep = maxProgress > 0 ? (float) (360 * Math.min(1, progress / maxProgress)) : 0;
        canvas.drawArc(bounds, -90, sweep, false, arc);
        int percent = maxProgress > 0 ? (int) Math.round(100 * progress / maxProgress) : 0;
        canvas.drawText(percent + "%", getWidth() / 2f, getHeight() / 2f - (text.descent() + text.ascent()) / 2, text);
    }
}
