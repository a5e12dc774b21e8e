/*
 * Binds OAWorkFragment's banner and two LinearLayouts, llNews and llPan. Clicks on either layout
 * go to onViewClicked together with the clicked view. Because one method serves both, that view
 * argument is what tells a click on ll_news from one on ll_pan. unbind nulls the three fields and
 * removes both listeners, and runs once.
 */
package com.wellero.dqxt.ui.oa.fragment;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;
public class OAWorkFragment_ViewBinding implements Unbinder {
  private OAWorkFragment target;

  private View view_ll_news;

  private View view_ll_pan;

  @UiThread
  public OAWorkFragment_ViewBinding(final OAWorkFragment target, View source) {
    this.target = target;

    View view;
    // The banner must be a com.youth.banner.Banner; otherwise this call throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", com.youth.banner.Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onViewClicked'");
    target.llNews = Utils.castView(view, R.id.ll_news, "field 'llNews'", android.widget.LinearLayout.class);
    view_ll_news = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped layout on, so onViewClicked can switch on it.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as ll_news: one lookup gives both the field and the click target.
    view = Utils.findRequiredView(source, R.id.ll_pan, "field 'llPan' and method 'onViewClicked'");
    target.llPan = Utils.castView(view, R.id.ll_pan, "field 'llPan'", android.widget.LinearLayout.class);
    view_ll_pan = view;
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
    OAWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first; the local copy finishes the cleanup, and a second call fails the check above.
    this.target = null;

    target.banner = null;
    target.llNews = null;
    target.llPan = null;

    // Detaches each listener so neither layout calls back into the fragment after unbind.
    view_ll_news.setOnClickListener(null);
    view_ll_news = null;

    view_ll_pan.setOnClickListener(null);
    view_ll_pan = null;
  }
}
