/*
 * Single slide of a banner carousel that shows an image loaded from a URL with an optional title
 * overlay. The constructors chain down to the three-argument one, which inflates the banner layout
 * and caches the views. bindData stores a bean and immediately pushes its URL and name into those
 * views.
 */
package com.wellero.dqxt.ui.view.flashview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;

/**
 * 广告浏览视图View
 */
public class BannerView extends FrameLayout {
    private ImageView imgBackgroud;
    private TextView tvTitle;
    private ImageView imgVip;
    private Context context;

    private BannerBean data;


    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // attachToRoot is true, so the layout's views become children of this FrameLayout and
        // findViewById below can locate them.
        LayoutInflater.from(context).inflate(R.layout.widget_banner, this, true);
        imgBackgroud = (ImageView) findViewById(R.id.img_banner);
        tvTitle = (TextView) findViewById(R.id.tv_banner_title);
    }

    /**
     * Exposes the background image so callers can attach listeners or load into it directly.
     */
    public ImageView getImageView() {
        return imgBackgroud;
    }

    public void bindData(BannerBean data) {
        // A null bean is ignored, so the view keeps showing whatever was bound before.
        if (data == null) {
            return;
        }
        this.data = data;
        setUpView();
    }

    private void setUpView() {
        // The ic_banner_non drawable is passed as the placeholder while the URL loads.
        ImageLoaderUtils.display(context, imgBackgroud, data.getUrl(),
                ContextCompat.getDrawable(context, R.drawable.ic_banner_non));
        // An empty or null name leaves the title text unchanged rather than clearing it.
        if (!TextUtils.isEmpty(data.getName())) {
            tvTitle.setText(data.getName());
        }
    }
}
