/*
 * Connects CommentFragment to its inflated layout. The constructor looks up the recycler view and
 * the input bar root by id and assigns them to the fragment's fields. It also attaches a debounced
 * click listener on ly_comment_input that calls displayInputbox. unbind reverses all of this and
 * may run only once: a second call throws IllegalStateException because target is already null.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class CommentFragment_ViewBinding<T extends CommentFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View lyCommentInput;

  @UiThread
  public CommentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing from source, so a layout without these views
    // fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_comment, "field 'mRecyclerView'", IRecyclerView.class);
    target.ll_comment_root = Utils.findRequiredView(source, R.id.ll_comment_root, "field 'll_comment_root'");
    View view;
    view = Utils.findRequiredView(source, R.id.ly_comment_input, "method 'displayInputbox'");
    lyCommentInput = view;
    // DebouncingOnClickListener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayInputbox();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.ll_comment_root = null;

    lyCommentInput.setOnClickListener(null);
    lyCommentInput = null;

    this.target = null;
  }
}
