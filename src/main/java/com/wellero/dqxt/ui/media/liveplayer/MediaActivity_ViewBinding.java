/*
 * Fills MediaActivity's view fields with views found by id under a source view, links the chapter
 * checkbox to displayChapterList, and undoes both in unbind. Each lookup is required, so a missing
 * id or a view of the wrong type fails while binding instead of later. The chapter checkbox is
 * also kept as a plain view so that unbind can remove its listener.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.video.media.IjkPlayerView;
import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;

public class MediaActivity_ViewBinding<T extends MediaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the checked-change listener from this view.
   */
  private View chkChapterView;

  @UiThread
  public MediaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.videoLive = Utils.findRequiredViewAsType(source, R.id.ijk_playerview, "field 'videoLive'", IjkPlayerView.class);
    target.flMedia = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'flMedia'", FrameLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvStatus'", TextView.class);
    target.chkLock = Utils.findRequiredViewAsType(source, R.id.chk_lock, "field 'chkLock'", CheckBox.class);
    target.lyUnvideo = Utils.findRequiredViewAsType(source, R.id.ly_unvideo, "field 'lyUnvideo'", LinearLayout.class);
    target.liveingBar = Utils.findRequiredViewAsType(source, R.id.ly_living_bar, "field 'liveingBar'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_live_start_time, "field 'tvStartTime'", TextView.class);
    target.tvWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_live_watch_count, "field 'tvWatchCount'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same view can be cast to CheckBox for the field and
    // also get the listener.
    view = Utils.findRequiredView(source, R.id.chk_video_chapter, "field 'chkChapter' and method 'displayChapterList'");
    target.chkChapter = Utils.castView(view, R.id.chk_video_chapter, "field 'chkChapter'", CheckBox.class);
    chkChapterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the new checked state on, so checking shows the chapter list and unchecking hides
        // it.
        target.displayChapterList(p1);
      }
    });
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.ry_video_chapter, "field 'rvChapter'", RecyclerView.class);
    target.videoBar = Utils.findRequiredViewAsType(source, R.id.ly_video_bar, "field 'videoBar'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.vpi_live, "field 'mIndicator'", ViewPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoLive = null;
    target.flMedia = null;
    target.tvStatus = null;
    target.chkLock = null;
    target.lyUnvideo = null;
    target.liveingBar = null;
    target.tvStartTime = null;
    target.tvWatchCount = null;
    target.chkChapter = null;
    target.rvChapter = null;
    target.videoBar = null;
    target.mViewPager = null;
    target.mIndicator = null;

    ((CompoundButton) chkChapterView).setOnCheckedChangeListener(null);
    chkChapterView = null;

    this.target = null;
  }
}
