/*
 * Equips a ProviderFragment with a ProviderFragmentPresenter built from an ExpertModel, a view and
 * a page-list helper. The Builder defaults ExpertHttpModule and requires ProviderFragmentModule,
 * and initialize() copies both. Each inject() call obtains the account service and turns it into
 * the model. It then asks ProviderFragmentModule for the view and the helper, creates a new
 * presenter, and stores it through the base fragment's members injector.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.ProviderFragmentModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.ProviderFragment;
import com.wellero.dqxt.ui.provider.presenter.ProviderFragmentPresenter;

import dagger.internal.Preconditions;

public final class DaggerProviderFragmentComponent implements ProviderFragmentComponent {
  private ProviderFragmentModule providerFragmentModule;

  private ExpertHttpModule expertHttpModule;

  private DaggerProviderFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The account service is taken from the module through the factory's proxy and null-checked
   * before the model proxy receives it. A null from either step throws a NullPointerException.
   */
  private ExpertModel getExpertModel() {
    return Preconditions.checkNotNull(
        ExpertHttpModule_ProvideModelFactory.proxyProvideModel(
            expertHttpModule,
            Preconditions.checkNotNull(
                ExpertHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(
                    expertHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ProviderFragmentPresenter getProviderFragmentPresenter() {
    // The constructor takes the model first, then the view, then the helper. The model is
    // therefore built before the module is asked for the view or the helper, and each of these is
    // null-checked in turn.
    return new ProviderFragmentPresenter(
        getExpertModel(),
        Preconditions.checkNotNull(
            providerFragmentModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            providerFragmentModule.providePageListHelper(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.expertHttpModule = builder.expertHttpModule;
    this.providerFragmentModule = builder.providerFragmentModule;
  }

  @Override
  public void inject(ProviderFragment fragment) {
    injectProviderFragment(fragment);
  }

  private ProviderFragment injectProviderFragment(ProviderFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getProviderFragmentPresenter());
    return instance;
  }

  public static final class Builder {
    private ProviderFragmentModule providerFragmentModule;

    private ExpertHttpModule expertHttpModule;

    private Builder() {}

    public ProviderFragmentComponent build() {
      // Unlike the other builders here, the default HTTP module is filled in before the
      // required-module check. A builder missing ProviderFragmentModule therefore already has its
      // expertHttpModule field set when the IllegalStateException is thrown.
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      if (providerFragmentModule == null) {
        throw new IllegalStateException(
            ProviderFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProviderFragmentComponent(this);
    }

    public Builder providerFragmentModule(ProviderFragmentModule providerFragmentModule) {
      this.providerFragmentModule = Preconditions.checkNotNull(providerFragmentModule);
      return this;
    }

    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
