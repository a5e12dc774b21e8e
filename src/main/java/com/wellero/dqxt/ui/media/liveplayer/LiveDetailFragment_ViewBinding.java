/*
 * Connects LiveDetailFragment to its inflated layout. The constructor assigns four TextViews and
 * the materials RecyclerView to the fragment by id, and it throws if any id is missing or the view
 * is of the wrong type. No click handlers are attached. unbind nulls those fields and then clears
 * target, so a second call throws IllegalStateException.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class LiveDetailFragment_ViewBinding<T extends LiveDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LiveDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the view, so an id bound to a different view class fails
    // here, not at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvTitle'", TextView.class);
    target.tvLiveDesc = Utils.findRequiredViewAsType(source, R.id.tv_live_desc, "field 'tvLiveDesc'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_live_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_live_teacher_intro, "field 'tvTeacherIntroduce'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_datum, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these references keeps the fragment from holding views after the binding is
    // released.
    target.tvTitle = null;
    target.tvLiveDesc = null;
    target.tvTeacherName = null;
    target.tvTeacherIntroduce = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
