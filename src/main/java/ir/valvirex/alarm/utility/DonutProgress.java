/*
 * Draws a countdown ring sized to the view's shorter side: a full background circle, an arc
 * running clockwise from the top for progress over max, and the progress number centred inside.
 * setProgress stores the value, raises max when the new value exceeds it, and asks for a redraw.
 */
package ir.valvirex.alarm.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import ir.valvirex.alarm.R;

/**
 * A countdown ring: the number of seconds left in the middle and an arc for the share of time
 * left. The largest value set counts as the whole ring, so a countdown starts with a full ring.
 */
public class DonutProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int progress = 0;
    private int max = 0;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.colorSurface));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setColor(ContextCompat.getColor(context, R.color.colorText));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // max only grows, so setProgress(30) followed by setProgress(15) leaves an arc covering
        // half the ring.
        if (progress > max) {
            max = progress;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        ringPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        textPaint.setTextSize(size / 3f);

        // Insetting the ring by half the stroke keeps the stroke inside the view; for example, a
        // 200x100 view gives size 100, stroke 10 and a ring from (55,5) to (145,95).
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        ring.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawOval(ring, ringPaint);
        if (max > 0) {
            // The arc is skipped while max is zero, so nothing divides by it. The sweep starts at
            // -90 degrees, which is twelve o'clock, and the float product keeps fractions, so 15
            // out of 30 sweeps 180 degrees.
            canvas.drawArc(ring, -90f, 360f * progress / max, false, progressPaint);
        }

        // ascent is negative and descent is positive, so subtracting their mean places the middle
        // of the text at the view's vertical centre.
        float textY = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(progress), getWidth() / 2f, textY, textPaint);
    }
}
