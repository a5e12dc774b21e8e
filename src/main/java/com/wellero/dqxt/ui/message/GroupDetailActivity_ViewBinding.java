/*
 * Connects the group detail screen to its layout. The constructor finds each required view by id,
 * assigns nine view fields on the activity, loads the title string from resources, and routes
 * clicks on the name row, the exit button and the more row to setGroupName, doExitGroup and
 * lookMoreMember. Those three clickable views are also kept in this binder's fields so unbind can
 * detach their listeners. unbind then clears every field and may run only once.
 */
package com.wellero.dqxt.ui.message;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class GroupDetailActivity_ViewBinding<T extends GroupDetailActivity> implements Unbinder {
  protected T target;

  private View view2131820859;

  private View view2131820978;

  private View view2131820975;

  @UiThread
  public GroupDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_detail_member, "field 'mRecyclerView'", IRecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_detail_count, "field 'tvCount'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_detail_avatar, "field 'imgAvatar'", ImageView.class);
    // vSetName is a plain View field, so no cast is needed.
    target.vSetName = Utils.findRequiredView(source, R.id.view_set_name, "field 'vSetName'");
    View view;
    view = Utils.findRequiredView(source, R.id.ly_detail_name, "field 'lySetName' and method 'setGroupName'");
    target.lySetName = Utils.castView(view, R.id.ly_detail_name, "field 'lySetName'", LinearLayout.class);
    view2131820859 = view;
    // Debouncing drops quick repeat clicks, so a double tap does not open the rename screen twice
    // or call remove twice through doExitGroup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGroupName();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_group, "field 'btnExit' and method 'doExitGroup'");
    target.btnExit = Utils.castView(view, R.id.btn_exit_group, "field 'btnExit'", TextView.class);
    view2131820978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doExitGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_detail_more, "field 'lyMore' and method 'lookMoreMember'");
    target.lyMore = Utils.castView(view, R.id.ly_detail_more, "field 'lyMore'", LinearLayout.class);
    view2131820975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMoreMember();
      }
    });
    target.chkMask = Utils.findRequiredViewAsType(source, R.id.chk_chat_mask, "field 'chkMask'", CheckBox.class);
    Resources res = source.getResources();
    // The title comes from the source view's resources, the same string named by the activity's
    // @BindString field.
    target.strTitle = res.getString(R.string.title_group_detail);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared last, a repeated call can be detected and rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvName = null;
    target.tvCount = null;
    target.imgAvatar = null;
    target.vSetName = null;
    target.lySetName = null;
    target.btnExit = null;
    target.lyMore = null;
    target.chkMask = null;

    view2131820859.setOnClickListener(null);
    view2131820859 = null;
    view2131820978.setOnClickListener(null);
    view2131820978 = null;
    view2131820975.setOnClickListener(null);
    view2131820975 = null;

    this.target = null;
  }
}
