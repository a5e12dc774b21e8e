/*
 * Builds Glide requests that load server pictures into image views with a chosen crop, placeholder
 * and corner shape. Each display method first returns silently if the context or view is null. It
 * then passes the address through urlFormat, builds RequestOptions (often with fallback for the
 * placeholder and error pictures), and loads into the view. The rounded variants convert dp to
 * pixels before building the corner transformation. TopRoundedCorners keys its equality, hash and
 * disk cache entry on its radius, so Glide never reuses a picture rounded with another radius.
 */
package com.alnora.common.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alnora.common.net.Api;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * Loads images into views through Glide. Addresses the server gives without a host are taken on
 * the server's base url.
 */
public class ImageLoaderUtils {

    /**
     * A full address for a server path: relative paths go on the base url.
     */
    public static String urlFormat(String url) {
        // Null or empty input gives an empty string rather than the base url on its own.
        if (TextUtils.isEmpty(url)) return "";
        // Addresses that carry a scheme, or that point at local storage, pass through unchanged.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:")
                || url.startsWith("content:") || url.startsWith("/storage") || url.startsWith("/data")) {
            return url;
        }
        // One leading slash is dropped before appending, so "/img/a.png" and "img/a.png" give the
        // same address.
        return Api.baseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }

    /** The picture shown while loading and on failure; 0 for none. */
    private static RequestOptions fallback(int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        // Zero means none, so the option is left unset and Glide's default applies.
        if (placeholder != 0) options = options.placeholder(placeholder);
        if (error != 0) options = options.error(error);
        return options;
    }

    /**
     * When this is true the callers return without starting a load.
     */
    private static boolean gone(Context context, ImageView imageView) {
        return context == null || imageView == null;
    }

    public static void display(Context context, ImageView imageView, String url) {
        if (gone(context, imageView)) return;
        Glide.with(context).load(urlFormat(url))
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    public static void display(Context context, ImageView imageView, int resId) {
        if (gone(context, imageView)) return;
        // A resource id needs no urlFormat, and no crop is set here.
        Glide.with(context).load(resId).into(imageView);
    }

    public static void display(Context context, ImageView imageView, String url, int placeholder) {
        // The same picture serves as both the placeholder and the error image.
        display(context, imageView, url, placeholder, placeholder);
    }

    public static void display(Context context, ImageView imageView, String url, int placeholder, int error) {
        if (gone(context, imageView)) return;
        Glide.with(context).load(urlFormat(url))
                .apply(new RequestOptions().centerCrop().apply(fallback(placeholder, error)))
                .into(imageView);
    }

    public static void display(Context context, ImageView imageView, String url, Drawable placeholder) {
        if (gone(context, imageView)) return;
        Glide.with(context).load(urlFormat(url))
                .apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Loads at the given size (pixels).
     */
    public static void display(Context context, ImageView imageView, String url, int placeholder, int width, int height) {
        // override fixes the decode size, and centerCrop then fills exactly width by height
        // pixels.
        if (gone(context, imageView)) return;
        Glide.with(context).load(urlFormat(url))
                .apply(new RequestOptions().centerCrop().apply(fallback(placeholder, placeholder))
                        .override(width, height))
                .into(imageView);
    }

    public static void displayRound(Context context, ImageView imageView, String url) {
        // The default is a 4 dp radius with no placeholder.
        displayRound(context, imageView, url, 0, 4);
    }

    public static void displayRound(Context context, ImageView imageView, String url, int placeholder) {
        displayRound(context, imageView, url, placeholder, 4);
    }

    /**
     * Overload resolution sends an int literal to the placeholder version, so a radius must be
     * passed as a float, for example 8f.
     */
    public static void displayRound(Context context, ImageView imageView, String url, float radiusDp) {
        displayRound(context, imageView, url, 0, radiusDp);
    }

    /**
     * Rounds the corners by the given radius in dp.
     */
    public static void displayRound(Context context, ImageView imageView, String url, int placeholder, float radiusDp) {
        if (gone(context, imageView)) return;
        // Converts dp to pixels, rounded to nearest, with a floor of 1 so RoundedCorners never
        // gets 0. For example, 4 dp at density 2.75 gives 11 + 0.5, which truncates to 11.
        int radius = Math.max(1, (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f));
        // CenterCrop runs before RoundedCorners, so the corners are cut on the picture as it fills
        // the view and are not cropped away afterwards.
        Glide.with(context).load(urlFormat(url))
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius))
                        .apply(fallback(placeholder, placeholder)))
                .into(imageView);
    }

    /**
     * Rounds only the top corners (cards with text below the picture).
     */
    public static void displayHalfRound(Context context, ImageView imageView, String url) {
        if (gone(context, imageView)) return;
        // There is no floor of 1 here. At density 3 this gives 12.5, which truncates to 12.
        int radius = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
        Glide.with(context).load(urlFormat(url))
                .apply(new RequestOptions().transforms(new CenterCrop(), new TopRoundedCorners(radius)))
                .into(imageView);
    }

    public static void displayCircleAvatar(Context context, ImageView imageView, String url, Drawable placeholder) {
        if (gone(context, imageView)) return;
        // CircleCrop crops to the centred circle on its own, so no CenterCrop is added.
        Glide.with(context).load(urlFormat(url))
                .apply(new RequestOptions().transform(new CircleCrop()).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * A slide: shown whole, not cropped.
     */
    public static void displayPPT(Context context, ImageView imageView, String url, int placeholder) {
        if (gone(context, imageView)) return;
        // fitCenter scales the whole slide to fit inside the view, leaving bands where the aspect
        // ratios differ.
        Glide.with(context).load(urlFormat(url))
                .apply(new RequestOptions().fitCenter().apply(fallback(placeholder, placeholder)))
                .into(imageView);
    }

    /**
     * Rounds the top two corners and keeps the bottom ones square. It paints a rounded rectangle
     * over the whole area, then a plain rectangle over everything below the radius.
     */
    static class TopRoundedCorners extends BitmapTransformation {
        /**
         * The ID is mixed into the hash and the disk cache key, so these results never collide
         * with those of another transformation.
         */
        private static final String ID = "com.alnora.common.TopRoundedCorners";
        private final int radius;

        TopRoundedCorners(int radius) {
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The output keeps the incoming size rather than outWidth and outHeight. In this file
            // the transformation follows CenterCrop, so the bitmap is already cropped.
            int w = toTransform.getWidth();
            int h = toTransform.getHeight();
            // pool.get, unlike getDirty, returns a cleared bitmap, so the pixels outside the
            // rounded corners stay transparent.
            Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Example: w=300, h=200, radius=12. The round rectangle covers the whole bitmap, and
            // the rectangle from y=12 to 200 repaints the bottom corners square. Math.min keeps
            // that rectangle's top within the bitmap when the radius exceeds h.
            canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
            // Square the bottom corners again.
            canvas.drawRect(new RectF(0, Math.min(radius, h), w, h), paint);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transformations for its memory cache, so two instances with the same
            // radius must be equal.
            return o instanceof TopRoundedCorners && ((TopRoundedCorners) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + radius;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // CHARSET is inherited from Glide's Key. Because the radius is part of the key,
            // changing it creates a new disk cache entry.
            messageDigest.update((ID + radius).getBytes(CHARSET));
        }
    }
}
