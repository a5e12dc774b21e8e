/*
 * Connects a settings screen's layout to its activity. The constructor fills three text fields on
 * the target and gives eight clickable views a debounced listener, and every listener calls the
 * same target.onViewClicked. unbind undoes both steps in the same order and then drops the target,
 * so each binding can be cleared only once. The constructor has to run on the UI thread while the
 * target's layout is attached to source.
 */
package com.wellero.dqxt.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class SettingActivtiy_ViewBinding<T extends SettingActivtiy> implements Unbinder {
  /**
   * Set by the constructor and cleared last by unbind; a null value here is how unbind tells that
   * the bindings are already gone.
   */
  protected T target;

  /**
   * Each click view is kept only so that unbind can remove its listener again; nothing else reads
   * these eight fields.
   */
  private View viewUpdatapassword;

  private View viewEmail;

  private View viewPhone;

  private View viewUpdate;

  private View viewLoginout;

  private View viewAboutUs;

  private View viewCleanCache;

  private View viewOther;

  @UiThread
  public SettingActivtiy_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for all eight lookups, and each result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_setting_email, "field 'tvEmail'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_setting_updatapassword, "method 'onViewClicked'");
    viewUpdatapassword = view;
    // The debouncing listener turns rapid repeated taps into one doClick, which matters because
    // the handler can open a screen or log the user out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight rows reach the same method, so onViewClicked has to tell them apart by the id
        // of p0; a new row needs a new lookup here and a matching case there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_setting_email, "method 'onViewClicked'");
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_setting_phone, "method 'onViewClicked'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_update, "method 'onViewClicked'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_loginout, "method 'onViewClicked'");
    viewLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_about_us, "method 'onViewClicked'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_clean_cache, "method 'onViewClicked'");
    viewCleanCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_setting_other, "method 'onViewClicked'");
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after a failed constructor, stops here before it touches any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.tvEmail = null;
    target.tvCache = null;

    // The listeners are removed before the references are dropped, so a view that outlives the
    // activity cannot call back into it.
    viewUpdatapassword.setOnClickListener(null);
    viewUpdatapassword = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewLoginout.setOnClickListener(null);
    viewLoginout = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewCleanCache.setOnClickListener(null);
    viewCleanCache = null;
    viewOther.setOnClickListener(null);
    viewOther = null;

    // Clearing the target last means a later call to unbind takes the exception branch above.
    this.target = null;
  }
}
