/*
 * Draws five equal square cells in a row, each holding a star: a light grey star first, then the
 * same star in the fill colour clipped to the filled share of the cell. setStarMark is the only
 * writer of starMark; it rounds the mark up when integer mode is on, clamps it to 0..5 and asks
 * for a redraw. setIntegerMark alone changes nothing on screen, because it only takes effect at
 * the next setStarMark call.
 */
package com.wellero.dqxt.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five stars showing a mark out of five: whole stars filled, the next one filled in part
 * (or, in integer mode, the mark rounded up to whole stars).
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    private float starMark = 0;
    private boolean integerMark = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public StarBar(Context context) {
        super(context);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    /**
     * Kept between 0 and five stars.
     */
    public void setStarMark(float mark) {
        // In integer mode 2.1 becomes 3.0 and 3.0 stays 3.0.
        float m = integerMark ? (float) Math.ceil(mark) : mark;
        // Clamped, so 7 draws five full stars and -1 draws none.
        this.starMark = Math.max(0, Math.min(STAR_COUNT, m));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star is 16dp, so wrap_content asks for 80dp by 16dp and resolveSize keeps that
        // within the parent's limits.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The star size is the smaller of the height and a fifth of the width, so stars stay
        // round: 200x30 px gives min(30, 40) = 30.
        float size = Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
        // Size is 0 before layout, and there is nothing to draw then.
        if (size <= 0) return;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(i * size + size / 2, getHeight() / 2f, size / 2);
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            // Filled share of star i: with a mark of 3.4, star 0 gives 1, star 3 gives 0.4, and
            // star 4 gives -0.6, which becomes 0.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                // save/restore keeps this clip from cutting the stars that follow.
                canvas.save();
                canvas.clipRect(i * size, 0, i * size + size * fill, getHeight());
                paint.setColor(Color.rgb(0xFF, 0xB4, 0x00));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float r) {
        star.reset();
        for (int k = 0; k < 10; k++) {
            // Ten points 36° apart, starting straight up; outer points (radius r) alternate with
            // inner points (0.4r) to make five tips.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float rad = k % 2 == 0 ? r : r * 0.4f;
            float x = (float) (cx + rad * Math.cos(angle));
            float y = (float) (cy + rad * Math.sin(angle));
            if (k == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }
}
