package com.alnora.common.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;

/**
 * Shows pictures full screen, one a page, starting at the one tapped; a tap closes it.
 */
public class ViewPagerActivity extends CommonActivity {

    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    /**
     * A null urls is sent as an empty array. The position is clamped on arrival.
     */
    public static void startAction(Activity activity, String[] urls, int position) {
        Intent intent = new Intent(activity, ViewPagerActivity.class);
        intent.putExtra(EXTRA_URLS, urls == null ? new String[0] : urls);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_viewpager_common);
        String[] urls = getIntent().getStringArrayExtra(EXTRA_URLS);
        // An intent without the array gives an empty one, and the pager then has zero pages.
        final String[] pictures = urls == null ? new String[0] : urls;
        // Clamped into 0..length-1, and 0 when empty. With 3 pictures, 7 becomes 2 and -1 becomes
        // 0.
        int position = Math.min(Math.max(0, getIntent().getIntExtra(EXTRA_POSITION, 0)),
                Math.max(0, pictures.length - 1));

        ViewPager viewPager = findViewById(R.id.vp_photo);
        final TextView tvIndex = findViewById(R.id.tv_photo_index);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's object is the ImageView that instantiateItem returned.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping any picture closes the screen.
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // A page is loaded only when the pager creates it. destroyItem takes dropped pages
                // out of the container.
                ImageLoaderUtils.displayPPT(ViewPagerActivity.this, imageView, pictures[position], 0);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The index is 1-based: page 0 of 5 shows "1/5".
                tvIndex.setText((position + 1) + "/" + pictures.length);
            }
        });
        // Moving to item 0 selects nothing new, so onPageSelected does not fire for it. The text
        // is therefore also set by hand below.
        viewPager.setCurrentItem(position);
        // With no pictures the position is 0, but the text is "0/0", not "1/0".
        tvIndex.setText(pictures.length == 0 ? "0/0" : (position + 1) + "/" + pictures.length);
    }
}
