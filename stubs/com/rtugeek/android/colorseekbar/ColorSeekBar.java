// Small stand-in for the ColorSeekBar library, which is not served here.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

/**
 * A bar of colours from black through the hues to white; touching or dragging on it picks the
 * colour under the finger.
 */
public class ColorSeekBar extends View {

    private static final int[] COLORS = {
            0xFF000000, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00,
            0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFFFFFF
    };

    private final Paint paint = new Paint();
    private OnColorChangeListener listener;

    public ColorSeekBar(Context context) {
        super(context);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.paint.setShader(new LinearGradient(0, 0, getWidth(), 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), this.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Before layout the width is 0: the bar then counts as 1 px wide.
            int width = Math.max(getWidth(), 1);
            float fraction = Math.min(Math.max(event.getX(), 0f), width) / width;
            float scaled = fraction * (COLORS.length - 1);
            int index = Math.min((int) scaled, COLORS.length - 2);
            int color = ColorUtils.blendARGB(COLORS[index], COLORS[index + 1], scaled - index);
            // colorBarPosition is the touch position along the bar: 0 (left end) to 100 (right end).
            if (this.listener != null) {
                // The alpha position is always 0 and no custom layout attributes are read, unlike
                // the library, which can also show an alpha bar.
                this.listener.onColorChangeListener(Math.round(fraction * 100), 0, color);
            }
        }
        return true;
    }

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }
}
