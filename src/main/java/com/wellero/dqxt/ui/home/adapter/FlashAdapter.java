/*
 * Single-row vlayout section showing an image carousel built from the adapter's BannerBean list,
 * plus three fixed menu tiles. onBindViewHolder feeds mData to the Banner, starts it, and wires
 * the tiles to OnClickMenuListener and banner taps to BackCallBannerLisenter. It then adjusts the
 * Banner's inner pager through reflection. The pager layout depends on the list size, so rebinding
 * after the data changes re-applies it. Both listeners are read at click time, so they may be set
 * after binding and may stay null.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alnora.common.utils.DisplayUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.helper.GlideImageLoader;
import com.wellero.dqxt.ui.view.flashview.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.view.BannerViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 类描述：广告轮播
 */
public class FlashAdapter extends CommonDelegateAdapter<BannerBean, FlashAdapter.BannerHolder> {
    /**
     * Receives taps on the courseware, live and exam tiles; while it is null, those taps do
     * nothing.
     */
    private OnClickMenuListener onClickMenuListener;

    public FlashAdapter(Context context, LayoutHelper helper, int type, ArrayList<BannerBean> data) {
        super(context, helper, type, data);
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.irv_flash, parent, false);
        return new BannerHolder(view);
    }


    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        holder.fvHome.setVisibility(View.VISIBLE);
        holder.fvHome.setImages(mData);
        holder.fvHome.setImageLoader(new GlideImageLoader(3));
        holder.fvHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner's position is checked against mData because the shared list can
                // change after the images were set. The id of the tapped bean is passed back.
                if (position < mData.size() && FlashAdapter.this.lisenter != null) {
                    FlashAdapter.this.lisenter.toBannerDetail(mData.get(position).getId());
                }
            }
        });
        // Called only after setImages and setImageLoader, so the banner starts with both images
        // and loader in place.
        holder.fvHome.start();
        //功能
        holder.flCourseware.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickMenuListener != null) {
                    onClickMenuListener.onClickCourseware();
                }
            }
        });
        holder.flLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickMenuListener != null) {
                    onClickMenuListener.onClickLive();
                }
            }
        });
        holder.flExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickMenuListener != null) {
                    onClickMenuListener.onClickExam();
                }
            }
        });

        // The pager tweaks run last and read mData.size() as it stands at bind time.
        setCardStyle(holder);
    }

    private void setCardStyle(BannerHolder holder) {

        // Banner keeps its pager in a private field, so the field is located by name among the
        // declared fields of the runtime class. If no field is named viewPager, the loop changes
        // nothing.
        Class bannerClass = holder.fvHome.getClass();
        Field[] fields = bannerClass.getDeclaredFields();
        for (Field field : fields) {
            if (field.getName().equals("viewPager")) {
                field.setAccessible(true);
                try {
                    //设置属性可见,访问私有变量
                    BannerViewPager viewPager = (BannerViewPager) field.get(holder.fvHome);
                    //ViewPager的父布局是RelativeLayout,所以设置的布局参数也是RelativeLayout.LayoutParams
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                    //设置布局边距
                    layoutParams.setMargins(DisplayUtil.dip2px(15), DisplayUtil.dip2px(10),
                            DisplayUtil.dip2px(15), 0);
                    viewPager.setLayoutParams(layoutParams);
                    // The offscreen page limit is 1 for a single image and 3 otherwise, so that
                    // with several images the neighbours shown in the side margins are already
                    // laid out. An empty list also takes the else branch.
                    if (mData.size() == 1) {
                        //只有一张轮播图的时候裁切子view,多张时不裁切以显示相邻的页面
                        viewPager.setClipChildren(true);
                        ((ViewGroup) viewPager.getParent()).setClipChildren(true);
                        viewPager.setOffscreenPageLimit(1);
                    } else {
                        viewPager.setClipChildren(false);
                        ((ViewGroup) viewPager.getParent()).setClipChildren(false);
                        viewPager.setOffscreenPageLimit(3);
                    }
                    //设置Viewpager 两两之间的距离
                    viewPager.setPageMargin(DisplayUtil.dip2px(10));

                } catch (IllegalAccessException e) {
                    // A failed read only logs the stack trace, and the banner keeps its default
                    // layout.
                    e.printStackTrace();

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always one row: the whole carousel and the menu sit in a single holder, however many
        // banners mData holds.
        return 1;
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fv_home)
        Banner fvHome;
        @BindView(R.id.fl_courseware)
        FrameLayout flCourseware;
        @BindView(R.id.fl_live)
        FrameLayout flLive;
        @BindView(R.id.fl_exam)
        FrameLayout flExam;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the id of a tapped banner; it is set through setBackCallBanner.
     */
    BackCallBannerLisenter lisenter;

    public void setBackCallBanner(BackCallBannerLisenter lisenter) {
        this.lisenter = lisenter;
    }

    public interface BackCallBannerLisenter {
        void toBannerDetail(int id);
    }

    public interface OnClickMenuListener {
        void onClickCourseware();

        void onClickLive();

        void onClickExam();

    }

    public void setOnClickMenuListener(OnClickMenuListener listener) {
        this.onClickMenuListener = listener;
    }
}
