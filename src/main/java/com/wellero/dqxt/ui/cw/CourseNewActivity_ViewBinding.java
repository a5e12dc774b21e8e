/*
 * Binds the course screen's layout views onto the activity's fields and connects five clickable
 * views to its handler methods. The constructor looks up each view by resource id in `source`.
 * Clicks go through Butter Knife's debouncing listener, which drops repeat clicks that arrive in
 * quick succession. `unbind` reverses all of this: it nulls the activity's fields, detaches the
 * listeners and clears `target`. It may be called only once.
 */
package com.wellero.dqxt.ui.cw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.video.media.IjkPlayerView;
import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;

public class CourseNewActivity_ViewBinding<T extends CourseNewActivity> implements Unbinder {
  /**
   * Holds the bound activity until `unbind`; null afterwards, which is how a second `unbind` is
   * detected.
   */
  protected T target;

  /**
   * This field and the four below keep the views that carry click listeners, so `unbind` can
   * detach them; the activity has no field for two of them.
   */
  private View audioBackView;

  private View audioNextView;

  private View collectView;

  private View goDetailView;

  private View goCacheView;

  @UiThread
  public CourseNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the quoted description only feeds that error message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.nevv_short, "field 'mVideoView'", IjkPlayerView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.tvCwTitle = Utils.findRequiredViewAsType(source, R.id.tv_cw_title, "field 'tvCwTitle'", TextView.class);
    target.vpiShort = Utils.findRequiredViewAsType(source, R.id.vpi_short, "field 'vpiShort'", ViewPagerIndicator.class);
    target.vpProfile = Utils.findRequiredViewAsType(source, R.id.vp_short_Profile, "field 'vpProfile'", ViewPager.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_tool_back, "field 'imgBack'", ImageView.class);
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvCwContent = Utils.findRequiredViewAsType(source, R.id.tv_cw_content, "field 'tvCwContent'", TextView.class);
    target.imgAudioBg = Utils.findRequiredViewAsType(source, R.id.img_audio_bg, "field 'imgAudioBg'", ImageView.class);
    // A view that is both a field and a click target is looked up once, then cast for the field,
    // so the field and the listener share the same view instance.
    view = Utils.findRequiredView(source, R.id.img_audio_back, "field 'imgAudioBack' and method 'onClickBack'");
    target.imgAudioBack = Utils.castView(view, R.id.img_audio_back, "field 'imgAudioBack'", ImageView.class);
    audioBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures `target`, so the view keeps the activity reachable until `unbind`
        // removes the listener.
        target.onClickBack();
      }
    });
    target.imgAudioStop = Utils.findRequiredViewAsType(source, R.id.img_audio_stop, "field 'imgAudioStop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_audio_next, "field 'imgAudioNext' and method 'onClickNext'");
    target.imgAudioNext = Utils.castView(view, R.id.img_audio_next, "field 'imgAudioNext'", ImageView.class);
    audioNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    target.flAudio = Utils.findRequiredViewAsType(source, R.id.fl_audio, "field 'flAudio'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_collect, "field 'lyCollect' and method 'collect'");
    target.lyCollect = Utils.castView(view, R.id.ly_collect, "field 'lyCollect'", LinearLayout.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect(p0);
      }
    });
    // This view has a click handler but no field on the activity, so the reference kept here is
    // the only one.
    view = Utils.findRequiredView(source, R.id.tv_go_detail, "method 'goToDetail'");
    goDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cache, "method 'goToCache'");
    goCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCache();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling `unbind` twice fails here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoView = null;
    target.imgShare = null;
    target.imgCollect = null;
    target.tvCwTitle = null;
    target.vpiShort = null;
    target.vpProfile = null;
    target.imgBack = null;
    target.tvToolTitle = null;
    target.lyContent = null;
    target.tvLike = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.tvCwContent = null;
    target.imgAudioBg = null;
    target.imgAudioBack = null;
    target.imgAudioStop = null;
    target.imgAudioNext = null;
    target.flAudio = null;
    target.lyCollect = null;

    // Removing the listeners drops the anonymous listeners that capture `target`, so the views no
    // longer point back at the activity.
    audioBackView.setOnClickListener(null);
    audioBackView = null;
    audioNextView.setOnClickListener(null);
    audioNextView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    goDetailView.setOnClickListener(null);
    goDetailView = null;
    goCacheView.setOnClickListener(null);
    goCacheView = null;

    // Clearing `target` last lets the guard at the top reject a repeated call.
    this.target = null;
  }
}
