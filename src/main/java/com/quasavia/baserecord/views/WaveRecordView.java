/*
 * Bars are laid out left to right every barStep (4 dp) across the view's width. setSamples swaps
 * in a new buffer and requests a redraw, and onDraw draws one bar per slice, centred vertically.
 */
package com.quasavia.baserecord.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Live waveform of the latest sample buffer: one bar per slice of the buffer, as tall as the
 * loudest sample in it. An empty buffer draws nothing.
 */
public class WaveRecordView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barStep;
    private short[] samples = new short[0];

    public WaveRecordView(Context context) {
        this(context, null);
    }

    public WaveRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barStep = 4 * density;
        paint.setColor(Color.parseColor("#4643d3"));
        paint.setStrokeWidth(2 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setSamples(short[] samples) {
        this.samples = samples;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a 1080 px width at density 3 gives a barStep of 12 and 90 bars.
        int bars = (int) (getWidth() / barStep);
        if (samples.length == 0 || bars == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        for (int bar = 0; bar < bars; bar++) {
            // Slices split the buffer evenly, and long math keeps length times bar from
            // overflowing int. For example, 2205 samples over 90 bars puts indices 0 to 23 in bar
            // 0. When there are more bars than samples, `to` is at least from+1, so each bar still
            // reads one sample.
            int from = (int) ((long) samples.length * bar / bars);
            int to = Math.max(from + 1, (int) ((long) samples.length * (bar + 1) / bars));
            int peak = 0;
            for (int i = from; i < to && i < samples.length; i++) {
                peak = Math.max(peak, Math.abs(samples[i]));
            }
            // Full scale reaches the top and bottom edges, and half is at least 1 px, so silence
            // still draws a dot.
            float half = Math.max(1f, peak / 32768f * centerY);
            float x = bar * barStep + barStep / 2;
            canvas.drawLine(x, centerY - half, x, centerY + half, paint);
        }
    }
}
