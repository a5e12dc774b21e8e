/*
 * Compound view that inflates one of two tag layouts into itself and exposes the inner container,
 * title and image as public fields. The int given to init picks the layout. 0 loads the image
 * layout with text size 14, and 1 loads the clickable layout with text size 12 and no image. The
 * setters forward to those inner views, so they need a layout to have been inflated first.
 */
package com.wellero.dqxt.ui.view.SlidingSelector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;

@SuppressLint("NewApi")
public class ViewTag extends LinearLayout {

    /**
     * These are public so callers can style the inner views directly; imgTag stays null when the
     * clickable layout is used.
     */
    public TextView tvTag;
    public LinearLayout ly;
    public ImageView imgTag;
    public boolean beSelected = false;
    private Context context;
    /* 父节点的id，默认为-1 */
    public int fatherID = -1;
    /* id，默认为-1 */
    public int id = -1;

    public int type =1;

    public ViewTag(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ViewTag(final Context context, int type) {
        super(context);
        init(context, null, type);
    }

    public ViewTag(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ViewTag(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Here defStyle doubles as the layout type, so any value other than 0 or 1 inflates
        // nothing and leaves tvTag and ly null.
        init(context, attrs, defStyle);
    }

    // type 为 0 时加载带图片的布局，为 1 时加载可点击的布局
    private void init(final Context context, AttributeSet attrs, int type) {

        this.context = context;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (type == 0) {
            li.inflate(R.layout.layout_viewtag, this, true);
            ly = (LinearLayout) this.findViewById(R.id.ly_viewtag);
            imgTag = (ImageView) findViewById(R.id.img_layout_tag);
            tvTag = (TextView) this.findViewById(R.id.tv_layout_tag);

            tvTag.setTextSize(14);

            tvTag.setOnClickListener(null);
        } else if (type == 1) {
            li.inflate(R.layout.layout_viewtag_click, this, true);
            ly = (LinearLayout) this.findViewById(R.id.ly_viewtag);

            tvTag = (TextView) this.findViewById(R.id.tv_layout_tag);

            tvTag.setTextSize(12);

        }
    }

    public void setBackgroundResource(int resid) {

        // The background is applied to the inner container, not to this outer layout.
        ly.setBackgroundResource(resid);
    }

    public void setImagGone() {
        // The null check is needed because the clickable layout never looks up an image view.
        if (imgTag != null)
            imgTag.setVisibility(View.GONE);
    }

    /**
     * 设置title
     */
    public void setTitle(String text) {
        tvTag.setText(text);
    }


    /**
     * 设置title颜文字颜色
     */
    public void setTitleColor(int color) {
        tvTag.setTextColor(color);

    }

    public void setLayout2() {
        ly.setVisibility(View.GONE);
    }
}
