/*
 * Dagger members injector for the followed-experts screen: it keeps a provider of
 * MyAttentionExpertPresenter and, on each injection, passes a presenter from it to the activity
 * through the shared base-activity injector.
 */
package com.wellero.dqxt.ui.personal;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.personal.presenter.MyAttentionExpertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAttentionExpertActivity_MembersInjector
    implements MembersInjector<MyAttentionExpertActivity> {
  private final Provider<MyAttentionExpertPresenter> mPresenterProvider;

  public MyAttentionExpertActivity_MembersInjector(
      Provider<MyAttentionExpertPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAttentionExpertActivity> create(
      Provider<MyAttentionExpertPresenter> mPresenterProvider) {
    return new MyAttentionExpertActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAttentionExpertActivity instance) {
    // A new provider call is made on each injection.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
