/*
 * A custom view that paints a white disc as wide as the view and draws a bitmap decoded from a
 * drawable resource on top of it. Each constructor decodes the bitmap once, and onDraw only reuses
 * it.
 */
package com.wellero.dqxt.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.wellero.dqxt.R;

public class AlipayView extends View {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    Bitmap mBitmap;

    public AlipayView(Context context) {
        super(context);
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_alipay);
        paint.setAntiAlias(true);
    }

    public AlipayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_alipay);
        paint.setAntiAlias(true);
    }

    public AlipayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_alipay);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint2.setColor(Color.WHITE);
        // The radius is half the width, so in a non-square view the disc fits the width, not the
        // height.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint2);
        // Both offsets use width / 6, e.g. 12 px each in a 72 px wide view, so the bitmap's left
        // and top sit at the same inset.
        canvas.drawBitmap(mBitmap, getWidth() / 6, getWidth() / 6, paint);
    }
}
