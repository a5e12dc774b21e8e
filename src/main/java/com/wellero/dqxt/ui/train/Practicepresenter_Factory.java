/*
 * Dagger factory that builds a new Practicepresenter on each get from the provided activity; since
 * that constructor starts the task request, each get also starts a fetch.
 */
package com.wellero.dqxt.ui.train;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Practicepresenter_Factory implements Factory<Practicepresenter> {
  private final Provider<PracticeActicity> viewProvider;

  public Practicepresenter_Factory(Provider<PracticeActicity> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Practicepresenter get() {
    return new Practicepresenter(viewProvider.get());  }

  public static Factory<Practicepresenter> create(Provider<PracticeActicity> viewProvider) {
    return new Practicepresenter_Factory(viewProvider);
  }
}
