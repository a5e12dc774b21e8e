/*
 * Connects a HomeFragment to its inflated layout with ButterKnife. The constructor finds the swipe
 * layout and the list by id, assigns them to the fragment's fields, and loads the home title
 * string. It also wires the search box to onClickSearch through a debouncing listener, which drops
 * rapid repeated taps. unbind clears the view fields and the click listener and then forgets the
 * target, so a second call throws IllegalStateException.
 */
package com.wellero.dqxt.ui.home;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  private View flSearchView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is missing from the layout or the view has another type, so
    // the layout must contain both views.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listview_home, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onClickSearch'");
    flSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    Resources res = source.getResources();
    target.strTitle = res.getString(R.string.title_home);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    flSearchView.setOnClickListener(null);
    flSearchView = null;

    this.target = null;
  }
}
