/*
 * Wires OAContactFragment's annotated fields and click handlers to a view hierarchy, and later
 * undoes that wiring. The constructor looks each view up by id in source and assigns it to the
 * fragment. For the five clickable views it also keeps the view in a field and installs a listener
 * that calls the matching fragment method. unbind clears the fragment fields, detaches those
 * listeners and drops target. The constructor runs on the UI thread, and unbind may run only once.
 */
package com.wellero.dqxt.ui.oa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class OAContactFragment_ViewBinding<T extends OAContactFragment> implements Unbinder {
  protected T target;

  private View view2131820846;

  private View view2131821709;

  private View view2131821710;

  private View view2131821711;

  private View view2131821712;

  @UiThread
  public OAContactFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent from source. castView throws if the view is not a FrameLayout. Either way, a layout
    // mismatch fails at binding rather than at click time.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClickSearch'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", FrameLayout.class);
    view2131820846 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one is processed, so a rapid double tap runs onClickSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClickCollect'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view2131821709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group, "field 'llGroup' and method 'onClickGroup'");
    target.llGroup = Utils.castView(view, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    view2131821710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onClickAllGroup'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    view2131821711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_group, "field 'tvCurrentGroup' and method 'onClickCurrentGroup'");
    target.tvCurrentGroup = Utils.castView(view, R.id.tv_current_group, "field 'tvCurrentGroup'", TextView.class);
    view2131821712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCurrentGroup();
      }
    });
    // These four views take no click listener, so only the fragment field is set and nothing is
    // kept for unbind.
    target.llCompanyHome = Utils.findRequiredViewAsType(source, R.id.ll_company_home, "field 'llCompanyHome'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.icLocal = Utils.findRequiredView(source, R.id.ic_local, "field 'icLocal'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSearch = null;
    target.llCollect = null;
    target.llGroup = null;
    target.tvGroup = null;
    target.tvCurrentGroup = null;
    target.llCompanyHome = null;
    target.tvCompanyName = null;
    target.tvPercent = null;
    target.icLocal = null;

    // Listeners are removed from the kept views so those views no longer reference target after
    // unbinding.
    view2131820846.setOnClickListener(null);
    view2131820846 = null;
    view2131821709.setOnClickListener(null);
    view2131821709 = null;
    view2131821710.setOnClickListener(null);
    view2131821710 = null;
    view2131821711.setOnClickListener(null);
    view2131821711 = null;
    view2131821712.setOnClickListener(null);
    view2131821712 = null;

    this.target = null;
  }
}
