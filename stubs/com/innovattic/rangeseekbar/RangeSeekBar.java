/*
 * Stand-in for Innovattic's RangeSeekBar, which no registry here serves. Written from its callers,
 * with only the members that they use: two thumbs on a track, values 0..max, kept at least the
 * minimum range apart.
 */
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws two thumbs on a track and moves them by touch: a press picks the nearer thumb (on a tie,
 * the lower one if the press is left of it), and each move maps x to a value in 0..max, kept at
 * least minRange from the other thumb. The listener hears only real changes, and setMax resets
 * both thumbs to the full range.
 */
public class RangeSeekBar extends View {

    public interface SeekBarChangeListener {
        void onStartedSeeking();

        void onStoppedSeeking();

        void onValueChanged(int minValue, int maxValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 12 * getResources().getDisplayMetrics().density;
    private int max = 100;
    private int minRange;
    private int minValue;
    private int maxValue = max;
    private boolean movingMin;
    private SeekBarChangeListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        minValue = 0;
        maxValue = max;
        invalidate();
    }

    public void setMinRange(int minRange) {
        this.minRange = minRange;
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - 2 * radius);
    }

    private float xOf(int value) {
        return radius + trackWidth() * value / max;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                float toMin = Math.abs(x - xOf(minValue)), toMax = Math.abs(x - xOf(maxValue));
                movingMin = toMin < toMax || (toMin == toMax && x < xOf(minValue));
                if (listener != null) listener.onStartedSeeking();
                return true;
            case MotionEvent.ACTION_MOVE:
                int value = Math.round((x - radius) / trackWidth() * max);
                value = Math.max(0, Math.min(max, value));
                int newMin = movingMin ? Math.min(value, maxValue - minRange) : minValue;
                int newMax = movingMin ? maxValue : Math.max(value, minValue + minRange);
                if (newMin != minValue || newMax != maxValue) {
                    minValue = newMin;
                    maxValue = newMax;
                    invalidate();
                    if (listener != null) listener.onValueChanged(minValue, maxValue);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStoppedSeeking();
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, paint);
        canvas.drawCircle(xOf(minValue), y, radius, paint);
        canvas.drawCircle(xOf(maxValue), y, radius, paint);
    }
}
