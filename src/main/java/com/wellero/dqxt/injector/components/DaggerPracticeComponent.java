/*
 * Gives PracticeActicity a Practicepresenter taken from a PracticeModule. build() requires that
 * module. initialize() wraps the module's presenter factory in DoubleCheck.provider, and inject()
 * stores provider.get() on the activity through MVPBaseActivity_MembersInjector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.PracticeModule;
import com.wellero.dqxt.injector.modules.activity.PracticeModule_ProvidePracticePresenterFactory;
import com.wellero.dqxt.ui.train.PracticeActicity;
import com.wellero.dqxt.ui.train.Practicepresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPracticeComponent implements PracticeComponent {
  /**
   * DoubleCheck creates the presenter on the first get() and returns that same instance for each
   * later inject() on this component. Re-injecting an activity therefore reuses the presenter and
   * does not build a new one.
   */
  private Provider<Practicepresenter> providePracticePresenterProvider;

  private DaggerPracticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePracticePresenterProvider =
        DoubleCheck.provider(
            PracticeModule_ProvidePracticePresenterFactory.create(builder.practiceModule));
  }

  @Override
  public void inject(PracticeActicity acaticity) {
    injectPracticeActicity(acaticity);
  }

  private PracticeActicity injectPracticeActicity(PracticeActicity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, providePracticePresenterProvider.get());
    return instance;

  }

  public static final class Builder {
    private PracticeModule practiceModule;

    private Builder() {}

    /**
     * There is no default for PracticeModule: leaving it unset throws IllegalStateException naming
     * the module class.
     */
    public PracticeComponent build() {
      if (practiceModule == null) {
        throw new IllegalStateException(PracticeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPracticeComponent(this);
    }

    public Builder practiceModule(PracticeModule practiceModule) {
      this.practiceModule = Preconditions.checkNotNull(practiceModule);
      return this;
    }
  }
}
