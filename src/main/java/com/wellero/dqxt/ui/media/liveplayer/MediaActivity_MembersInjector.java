/*
 * Sets MediaActivity's presenter from a Dagger Provider. create wraps the provider, and each
 * injectMembers call takes one presenter from it and hands it to the base activity's injector,
 * which sets mPresenter.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.media.presenter.MediaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaActivity_MembersInjector
    implements MembersInjector<MediaActivity> {
  private final Provider<MediaPresenter> mPresenterProvider;

  public MediaActivity_MembersInjector(Provider<MediaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MediaActivity> create(Provider<MediaPresenter> mPresenterProvider) {
    return new MediaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MediaActivity instance) {
    // get() runs on every injection; whether this returns a new presenter each time depends on the
    // provider.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
