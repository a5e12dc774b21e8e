/*
 * Builds a new PersonalPresenter for each PersonalFragment it injects. The presenter pairs the
 * memoized view from PersonalModule with a freshly made PublicModel. The builder requires
 * PersonalModule and creates a PublicHttpModule when none was given. On inject the chain runs
 * service, then model, then presenter, and ends by setting the fragment's mPresenter member
 * through MVPBaseFragment's members injector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.PersonalModule;
import com.wellero.dqxt.injector.modules.fragment.PersonalModule_ProvideMyselfViewFactory;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicModelFactory;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicServiceFactory;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.personal.PersonalFragment;
import com.wellero.dqxt.ui.personal.contract.PersonalContract;
import com.wellero.dqxt.ui.personal.presenter.PersonalPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The view is cached by DoubleCheck per component instance; the PublicModel and its service are
 * rebuilt for every presenter.
 */
public final class DaggerPersonalComponent implements PersonalComponent {
  /**
   * Memoized: the view from PersonalModule is created on first use and then reused by every
   * presenter this component makes.
   */
  private Provider<PersonalContract.View> provideMyselfViewProvider;

  /**
   * Stored as a plain module rather than behind a provider, because its service and model are
   * produced anew on each getPublicModel call.
   */
  private PublicHttpModule publicHttpModule;

  private DaggerPersonalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PublicModel getPublicModel() {
    // The inner call builds the service, which is null-checked and passed to the model factory;
    // the model is null-checked too. A provides method returning null therefore fails here with
    // NullPointerException and the given message.
    return Preconditions.checkNotNull(
        PublicHttpModule_ProvidePublicModelFactory.proxyProvidePublicModel(
            publicHttpModule,
            Preconditions.checkNotNull(
                PublicHttpModule_ProvidePublicServiceFactory.proxyProvidePublicService(
                    publicHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private PersonalPresenter getPersonalPresenter() {
    // Each call makes a new presenter and model, so injecting the same fragment again replaces its
    // presenter while the view stays the same object.
    return new PersonalPresenter(provideMyselfViewProvider.get(), getPublicModel());
  }

  private void initialize(final Builder builder) {
    this.provideMyselfViewProvider =
        DoubleCheck.provider(PersonalModule_ProvideMyselfViewFactory.create(builder.personalModule));
    // Read after build() has filled in a default, so this is never null here.
    this.publicHttpModule = builder.publicHttpModule;
  }

  @Override
  public void inject(PersonalFragment personalFragment) {
    injectPersonalFragment(personalFragment);
  }

  private PersonalFragment injectPersonalFragment(PersonalFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getPersonalPresenter());
    return instance;
  }

  public static final class Builder {
    private PersonalModule personalModule;

    private PublicHttpModule publicHttpModule;

    private Builder() {}

    public PersonalComponent build() {
      if (personalModule == null) {
        throw new IllegalStateException(PersonalModule.class.getCanonicalName() + " must be set");
      }
      // PublicHttpModule is optional: a new default instance is made when it was not set.
      if (publicHttpModule == null) {
        this.publicHttpModule = new PublicHttpModule();
      }
      return new DaggerPersonalComponent(this);
    }

    public Builder personalModule(PersonalModule personalModule) {
      this.personalModule = Preconditions.checkNotNull(personalModule);
      return this;
    }

    public Builder publicHttpModule(PublicHttpModule publicHttpModule) {
      this.publicHttpModule = Preconditions.checkNotNull(publicHttpModule);
      return this;
    }
  }
}
