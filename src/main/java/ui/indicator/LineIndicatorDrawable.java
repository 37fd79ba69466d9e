/*
 * Draws one short horizontal line, centred across the canvas and sitting near its bottom edge, for
 * use as an indicator. The constructor fixes the colour and sets the line's length and thickness
 * through DensityUtil, and draw and getIntrinsicHeight read those sizes back.
 */
package ui.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.DensityUtil;

/**
 * 线条指示器
 */
public final class LineIndicatorDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * These are static, so each new instance overwrites the sizes that every existing instance
     * then draws with.
     */
    public static int lineLength;
    public static int lineThickness;

    public LineIndicatorDrawable(Context context) {
        int pageIndicatorColor = 0xFF14B9C8;
        paint.setColor(pageIndicatorColor);

        lineLength = DensityUtil.dp2px(10, context);
        lineThickness = DensityUtil.dp2px(3, context);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(lineThickness);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A canvas that reports zero size falls back to twice the line's own size, so the centring
        // below never produces a negative start.
        int canvasWidth = canvas.getWidth() > 0 ? canvas.getWidth() : lineLength * 2;
        int canvasHeight = canvas.getHeight() > 0 ? canvas.getHeight() : lineThickness * 2;

        // This centres the line: on a 100 px canvas with a 30 px line, the line runs from x 35 to
        // x 65.
        int startX = (canvasWidth - lineLength) / 2;
        // The line is drawn one thickness above the bottom edge, so the round-capped stroke stays
        // inside the canvas.
        float y = canvasHeight - lineThickness;
        canvas.drawLine(startX, y, startX + lineLength, y, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return lineThickness;
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
