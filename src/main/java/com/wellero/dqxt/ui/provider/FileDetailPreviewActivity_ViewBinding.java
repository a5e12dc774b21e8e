/*
 * Connects three clickable views of the file preview screen to the activity's download, open and
 * ReStart methods, and removes those listeners again on unbind. The constructor finds each view by
 * id in source, keeps it in a field and installs a debouncing listener on it. unbind reaches the
 * views only through those fields and then nulls target, so it can run once per binding.
 */
package com.wellero.dqxt.ui.provider;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class FileDetailPreviewActivity_ViewBinding implements Unbinder {
  private FileDetailPreviewActivity target;
  private View viewFileDownload;
  private View viewFileOpen;
  private View viewDownloadRestart;

  @UiThread
  public FileDetailPreviewActivity_ViewBinding(FileDetailPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so the layout must contain all
    // three views; the string only labels that failure.
    view = Utils.findRequiredView(source, R.id.btn_file_download, "method 'download'");
    viewFileDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_file_open, "method 'open'");
    viewFileOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_download_restart, "method 'ReStart'");
    viewDownloadRestart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReStart();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran and the view fields are gone, so a second call fails
    // here instead of hitting a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewFileDownload.setOnClickListener(null);
    viewFileDownload = null;
    viewFileOpen.setOnClickListener(null);
    viewFileOpen = null;
    viewDownloadRestart.setOnClickListener(null);
    viewDownloadRestart = null;
    target = null;
  }
}
