/*
 * Binds WatchSroceActicity's annotated fields to a layout. The constructor looks up each required
 * view in source, stores it on the target, and reads the title string from resources. unbind
 * clears the view fields and drops the target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.wellero.dqxt.ui.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class WatchSroceActicity_ViewBinding<T extends WatchSroceActicity> implements Unbinder {
  protected T target;

  @UiThread
  public WatchSroceActicity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is of another type, so the layout must contain all seven views.
    target.imgScore = Utils.findRequiredViewAsType(source, R.id.img_score, "field 'imgScore'", ImageView.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.tvSroce = Utils.findRequiredViewAsType(source, R.id.tv_sroce, "field 'tvSroce'", TextView.class);
    target.lySrocePass = Utils.findRequiredViewAsType(source, R.id.ly_sroce_pass, "field 'lySrocePass'", LinearLayout.class);
    target.imgSroceNg = Utils.findRequiredViewAsType(source, R.id.img_sroce_ng, "field 'imgSroceNg'", ImageView.class);
    target.tvSroceNum = Utils.findRequiredViewAsType(source, R.id.tv_sroce_num, "field 'tvSroceNum'", TextView.class);
    target.lySroceNum = Utils.findRequiredViewAsType(source, R.id.ly_sroce_num, "field 'lySroceNum'", LinearLayout.class);
    // The title is a plain string, resolved once here and left in place by unbind.
    target.title = source.getResources().getString(R.string.show_teacher_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgScore = null;
    target.tvEvaluation = null;
    target.tvSroce = null;
    target.lySrocePass = null;
    target.imgSroceNg = null;
    target.tvSroceNum = null;
    target.lySroceNum = null;

    this.target = null;
  }
}
