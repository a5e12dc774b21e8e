/*
 * Draws the image, then, if the tag text is not empty, a coloured diagonal band across the
 * top-left corner with the text rotated along it. Both setters invalidate, so a change is redrawn
 * on the next frame.
 */
package com.alnora.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * An image with a slanted ribbon across its top-left corner carrying a short tag ("已发布").
 */
public class SimpleTagImageView extends AppCompatImageView {

    private String tagText;
    private int tagBackgroundColor = 0xFFFF6600;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SimpleTagImageView(Context context) {
        this(context, null);
    }

    public SimpleTagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the tag text follow the user's font-size setting.
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
        invalidate();
    }

    public void setTagBackgroundColor(int color) {
        this.tagBackgroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(tagText)) return;
        float density = getResources().getDisplayMetrics().density;
        // Example at density 2: offset 28 and width 40 give the band corners (0,28), (28,0),
        // (68,0) and (0,68).
        float offset = 14 * density;
        float width = 20 * density;
        // A band between two diagonals across the corner.
        path.reset();
        path.moveTo(0, offset);
        path.lineTo(offset, 0);
        path.lineTo(offset + width, 0);
        path.lineTo(0, offset + width);
        path.close();
        bgPaint.setColor(tagBackgroundColor);
        canvas.drawPath(path, bgPaint);
        canvas.save();
        // center is 48 at density 2. The band's middle line is x+y=48, whose midpoint is (24,24),
        // or center/2; rotating by -45° about that point lays the text along the band.
        float center = offset + width / 2;
        canvas.rotate(-45, center / 2, center / 2);
        // Subtracting half of descent plus ascent centres the text vertically on that point rather
        // than sitting it on the baseline.
        canvas.drawText(tagText, center / 2, center / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        canvas.restore();
    }
}
