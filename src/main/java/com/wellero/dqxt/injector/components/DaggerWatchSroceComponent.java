/*
 * Wires the score-watching activity. The builder requires a WatchSroceModule, and initialize wraps
 * that module's presenter factory in a memoizing provider. inject then assigns the presenter to
 * the activity's base presenter field. Because of the DoubleCheck wrapper, every activity injected
 * through one component instance receives the same presenter.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.WatchSroceModule;
import com.wellero.dqxt.injector.modules.activity.WatchSroceModule_ProvideWatchSrocePresenterFactory;
import com.wellero.dqxt.ui.train.WatchSroceActicity;
import com.wellero.dqxt.ui.train.WatchSrocePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerWatchSroceComponent implements WatchSroceComponent {
  /**
   * Holds the module factory behind DoubleCheck, so the factory runs at most once for each
   * component instance.
   */
  private Provider<WatchSrocePresenter> ProvideWatchSrocePresenterProvider;

  private DaggerWatchSroceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.ProvideWatchSrocePresenterProvider =
        DoubleCheck.provider(
            WatchSroceModule_ProvideWatchSrocePresenterFactory.create(
                builder.watchSroceModule));
  }

  @Override
  public void inject(WatchSroceActicity acticity) {
    injectWatchSroceActicity(acticity);
  }

  private WatchSroceActicity injectWatchSroceActicity(WatchSroceActicity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, ProvideWatchSrocePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WatchSroceModule watchSroceModule;

    private Builder() {}

    public WatchSroceComponent build() {
      // This module has no default, so build throws IllegalStateException if the setter was never
      // called; passing null to the setter fails earlier with a NullPointerException.
      if (watchSroceModule == null) {
        throw new IllegalStateException(
            WatchSroceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWatchSroceComponent(this);
    }

    public Builder watchSroceModule(WatchSroceModule watchSroceModule) {
      this.watchSroceModule = Preconditions.checkNotNull(watchSroceModule);
      return this;
    }
  }
}
