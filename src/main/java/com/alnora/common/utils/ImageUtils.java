/*
 * Loads a drawable resource as a bitmap through the application context, either decoding it
 * directly or drawing it onto a new canvas. It also makes a greyscale copy of a bitmap by drawing
 * it through a zero-saturation colour filter.
 */
package com.alnora.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.alnora.common.base.CommonApplication;

/**
 * Bitmaps from resources, and their grey version.
 */
public class ImageUtils {

    /**
     * The bitmap of a drawable resource (a picture or any other drawable, drawn at its size).
     */
    public static Bitmap getBitmap(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(CommonApplication.getAppContext().getResources(), resId);
        // decodeResource returns null when the resource is not a decodable picture, so such
        // drawables are drawn instead.
        if (bitmap != null) return bitmap;
        Drawable drawable = ContextCompat.getDrawable(CommonApplication.getAppContext(), resId);
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        // A drawable with no intrinsic size reports -1, and the floor of 1 keeps createBitmap from
        // getting a zero or negative size.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap toGray(Bitmap src) {
        Bitmap gray = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // The copy has the source's size and is drawn at the origin, so each pixel maps one to
        // one.
        new Canvas(gray).drawBitmap(src, 0, 0, paint);
        return gray;
    }
}
