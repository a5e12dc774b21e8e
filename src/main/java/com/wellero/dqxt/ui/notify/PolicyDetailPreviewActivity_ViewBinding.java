/*
 * Butter Knife binding for PolicyDetailPreviewActivity: the constructor finds three views in
 * source and wires each one to an activity method (download, open, ReStart) through a debouncing
 * click listener. It keeps the views so that unbind can detach them, and unbind may run only once,
 * since a second call throws.
 */
package com.wellero.dqxt.ui.notify;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class PolicyDetailPreviewActivity_ViewBinding implements Unbinder {
  private PolicyDetailPreviewActivity target;

  private View btnFileDownload;

  private View btnFileOpen;

  private View imgDownloadRestart;

  @UiThread
  public PolicyDetailPreviewActivity_ViewBinding(PolicyDetailPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_file_download, "method 'download'");
    btnFileDownload = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so rapid taps run
    // download once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_file_open, "method 'open'");
    btnFileOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_download_restart, "method 'ReStart'");
    imgDownloadRestart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReStart();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means the bindings are already cleared, since unbind sets it to null last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity after unbinding.
    btnFileDownload.setOnClickListener(null);
    btnFileDownload = null;
    btnFileOpen.setOnClickListener(null);
    btnFileOpen = null;
    imgDownloadRestart.setOnClickListener(null);
    imgDownloadRestart = null;
    target = null;
  }
}
