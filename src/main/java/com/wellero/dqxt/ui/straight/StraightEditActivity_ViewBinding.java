/*
 * ButterKnife binding for the edit screen: it fills the horizontal scroll, the recycler view and
 * the draft and submit texts, and routes taps on the two texts to onClickDraft and onClickSubmit.
 * Each clickable view is found once, cast into its field with castView, and kept in a private
 * field so unbind can remove its listener. unbind nulls target, clears the four fields through its
 * local copy, and then detaches both listeners; a second call throws IllegalStateException.
 */
package com.wellero.dqxt.ui.straight;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;
public class StraightEditActivity_ViewBinding implements Unbinder {
  private StraightEditActivity target;

  private View view_tv_draft;

  private View view_tv_submit;

  @UiThread
  public StraightEditActivity_ViewBinding(final StraightEditActivity target, View source) {
    this.target = target;

    View view;
    target.horizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll, "field 'horizontalScroll'", android.widget.HorizontalScrollView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", android.support.v7.widget.RecyclerView.class);
    // The description names both the field and the method, so the exception thrown for a missing
    // tv_draft names both uses.
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onClickDraft'");
    target.tvDraft = Utils.castView(view, R.id.tv_draft, "field 'tvDraft'", android.widget.TextView.class);
    view_tv_draft = view;
    // Debounced: a tap that comes before the previous one has been posted is dropped, so a quick
    // double tap runs onClickDraft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDraft();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClickSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", android.widget.TextView.class);
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StraightEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalScroll = null;
    target.recyclerview = null;
    target.tvDraft = null;
    target.tvSubmit = null;

    // The listeners hold target, so they are removed to release the activity, and the saved views
    // are nulled as well.
    view_tv_draft.setOnClickListener(null);
    view_tv_draft = null;

    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
  }
}
