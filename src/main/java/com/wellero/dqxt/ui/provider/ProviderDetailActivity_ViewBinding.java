/*
 * Connects two views of the provider detail screen to the activity, one calling toMore and the
 * other toChat, each through a debouncing click listener. The constructor finds and stores both
 * views. unbind detaches the listeners through those stored references and clears target, so it
 * works once per binding.
 */
package com.wellero.dqxt.ui.provider;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class ProviderDetailActivity_ViewBinding implements Unbinder {
  private ProviderDetailActivity target;
  private View viewSolutionMore;
  private View viewChat;

  @UiThread
  public ProviderDetailActivity_ViewBinding(ProviderDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_solution_more, "method 'toMore'");
    viewSolutionMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'toChat'");
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChat();
      }
    });
  }

  @Override
  public void unbind() {
    // Stops a repeated unbind, where both view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewSolutionMore.setOnClickListener(null);
    viewSolutionMore = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    target = null;
  }
}
