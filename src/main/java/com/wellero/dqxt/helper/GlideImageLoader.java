/*
 * Banner image loader that fills each ImageView from a drawable resource id, a BannerBean's url or
 * a plain url string. Depending on the radius given at construction, the image gets square or
 * rounded corners, and it is stretched to the view with FIT_XY.
 */
package com.wellero.dqxt.helper;

import android.content.Context;
import android.widget.ImageView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.view.flashview.BannerBean;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    /**
     * Corner radius handed to ImageLoaderUtils.displayRound; 0 selects the square-corner path.
     */
    private final int radio;

    /**
     * 自定义圆角弧度  0:方角
     *
     * @param radio 自定义圆角弧度
     */
    public GlideImageLoader(int radio) {
        this.radio = radio;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The square-corner path accepts drawable resource ids, BannerBean items and String urls.
        if (radio == 0) {
            if (path instanceof Integer) {
                imageView.setImageResource((Integer) path);
            } else {
                String url = path instanceof BannerBean ? ((BannerBean) path).getUrl() : (String) path;
                // ic_empty_picture serves as both placeholders passed to display.
                ImageLoaderUtils.display(context, imageView, url, R.drawable.ic_empty_picture, R.drawable
                        .ic_empty_picture);
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return;
        }
        // Resource ids are shown without rounding even when a radius is set.
        if (path instanceof Integer) {
            imageView.setImageResource((Integer) path);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return;
        }
        if (path instanceof String) {
            ImageLoaderUtils.displayRound(context, imageView, (String) path, R.drawable.ic_empty_picture, radio);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return;
        }
        // In this branch, a path of any type other than Integer, String or BannerBean falls
        // through and leaves the view unchanged.
        if (path instanceof BannerBean) {
            ImageLoaderUtils.displayRound(context, imageView, ((BannerBean) path).getUrl(), R.drawable.ic_empty_picture,
                    radio);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return;
        }
    }
}
