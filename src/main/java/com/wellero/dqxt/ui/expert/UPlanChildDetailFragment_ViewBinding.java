/*
 * Binds the U-plan detail fragment's title, task and four numbered content text views, and nulls
 * them on unbind. The ids tv_content_1 to tv_content_4 map in order onto tvContent1 to tvContent4,
 * so a layout that renumbers them changes which field gets which view. Any of the six missing from
 * the layout makes construction throw.
 */
package com.wellero.dqxt.ui.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

public class UPlanChildDetailFragment_ViewBinding<T extends UPlanChildDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UPlanChildDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content_3, "field 'tvContent3'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content_4, "field 'tvContent4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is only nulled after all six fields, so a repeated unbind still fails fast.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTask = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvContent4 = null;

    this.target = null;
  }
}
