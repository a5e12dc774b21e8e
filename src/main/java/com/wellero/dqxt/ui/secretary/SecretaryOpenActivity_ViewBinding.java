/*
 * Wires the views of SecretaryOpenActivity's layout into its fields through ButterKnife and
 * releases them again. The constructor looks up thirteen views by id under the given source view
 * and stores each one, typed, on the target. unbind sets those same fields to null and then drops
 * the target, so a binding can be cleared only once.
 */
package com.wellero.dqxt.ui.secretary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class SecretaryOpenActivity_ViewBinding<T extends SecretaryOpenActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  protected T target;

  @UiThread
  public SecretaryOpenActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type, so the layout must contain every id used below.
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
    target.imgFile = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'imgFile'", ImageView.class);
    target.tvFilename = Utils.findRequiredViewAsType(source, R.id.tv_filename, "field 'tvFilename'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_filesize, "field 'tvFileSize'", TextView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_file_download, "field 'btnDown'", Button.class);
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_file_open, "field 'btnOpen'", Button.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvLoading'", TextView.class);
    target.proLoading = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'proLoading'", ProgressBar.class);
    target.imgCancleDownload = Utils.findRequiredViewAsType(source, R.id.img_cancle_download, "field 'imgCancleDownload'", ImageView.class);
    target.imgDownloadReStart = Utils.findRequiredViewAsType(source, R.id.img_download_restart, "field 'imgDownloadReStart'", ImageView.class);
    target.lyLoading = Utils.findRequiredViewAsType(source, R.id.ly_downloading, "field 'lyLoading'", LinearLayout.class);
    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", WebView.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyContent = null;
    target.imgFile = null;
    target.tvFilename = null;
    target.tvFileSize = null;
    target.btnDown = null;
    target.btnOpen = null;
    target.tvLoading = null;
    target.proLoading = null;
    target.imgCancleDownload = null;
    target.imgDownloadReStart = null;
    target.lyLoading = null;
    target.wvDetail = null;
    target.imgDetail = null;

    // Target is cleared only after every field is reset, so the null check above catches any later
    // call.
    this.target = null;
  }
}
