/*
 * Butter Knife binding for ExpertMediaActivity. The constructor looks up R.id.ijk_video in the
 * source view and assigns it to videoLive, failing if that view is absent or of another type.
 * unbind clears the field and the target, and a second unbind throws IllegalStateException.
 */
package com.wellero.dqxt.ui.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.video.media.IjkPlayerView;
import com.wellero.dqxt.R;

public class ExpertMediaActivity_ViewBinding<T extends ExpertMediaActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertMediaActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.videoLive = Utils.findRequiredViewAsType(source, R.id.ijk_video, "field 'videoLive'", IjkPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoLive = null;
  }
}
