/*
 * Binds OAClandarFragment's weather, temperature and date texts, the add image, a SlidingTabLayout
 * and a ViewPager. Only the add image reacts to clicks, calling onViewClicked. unbind clears all
 * six fields, detaches that one listener and can run only once.
 */
package com.wellero.dqxt.ui.oa.fragment;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;
public class OAClandarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind.
   */
  private OAClandarFragment target;

  /**
   * The add image, kept here as well so its listener can be removed in unbind.
   */
  private View view_img_add;

  @UiThread
  public OAClandarFragment_ViewBinding(final OAClandarFragment target, View source) {
    this.target = target;

    View view;
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", android.widget.TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", android.widget.TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", android.widget.TextView.class);
    // One lookup serves both the imgAdd field and the click. castView throws unless img_add is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", android.widget.ImageView.class);
    view_img_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The tab strip and the pager are only looked up here. The binding does not link them to each
    // other.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", com.flyco.tablayout.SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", android.support.v4.view.ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAClandarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeather = null;
    target.tvTemperature = null;
    target.tvData = null;
    target.imgAdd = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener stops the image from calling onViewClicked on a fragment whose fields
    // are now null.
    view_img_add.setOnClickListener(null);
    view_img_add = null;
  }
}
