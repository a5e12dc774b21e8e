/*
 * ButterKnife binding for HomeHistoryListAdapter.LiveRoomHolder. The constructor finds the header
 * row, cover image, duration, title, tag, progress bar and progress text in the item view and
 * stores each on the holder. unbind clears them all and drops the target.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class HomeHistoryListAdapter$LiveRoomHolder_ViewBinding<T extends HomeHistoryListAdapter.LiveRoomHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeHistoryListAdapter$LiveRoomHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws
    // IllegalStateException naming the field, so the layout must contain all seven views with
    // matching types.
    target.llHeadRoot = Utils.findRequiredViewAsType(source, R.id.ll_head_root, "field 'llHeadRoot'", LinearLayout.class);
    target.img_video_bg = Utils.findRequiredViewAsType(source, R.id.img_video_bg, "field 'img_video_bg'", ImageView.class);
    target.tv_video_time = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tv_video_time'", TextView.class);
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    target.tv_video_tag = Utils.findRequiredViewAsType(source, R.id.tv_video_tag, "field 'tv_video_tag'", TextView.class);
    target.pb_video = Utils.findRequiredViewAsType(source, R.id.pb_video, "field 'pb_video'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHeadRoot = null;
    target.img_video_bg = null;
    target.tv_video_time = null;
    target.tv_video_title = null;
    target.tv_video_tag = null;
    target.pb_video = null;
    target.tv_progress = null;

    this.target = null;
  }
}
