/*
 * Gives each expert list fragment passed to inject an ExpertListNewPresenter. The builder requires
 * the expert list fragment module and defaults the expert HTTP module; the constructor stores
 * both. Each inject call asks the list module for the view and the HTTP module for an account
 * service and then an expert model, all newly obtained. It builds a new presenter from them and
 * sets it on the fragment through the base fragment's member injector.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.ExpertListFragmentModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertListFragment;
import com.wellero.dqxt.ui.expert.presenter.ExpertListNewPresenter;

import dagger.internal.Preconditions;

public final class DaggerExpertListFragmentComponent implements ExpertListFragmentComponent {
  /**
   * No caching wraps this module, so provideView is called once for every presenter built.
   */
  private ExpertListFragmentModule expertListFragmentModule;

  private ExpertHttpModule expertHttpModule;

  private DaggerExpertListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Service before model: the model provider takes the service as its argument, and a null from
   * either throws NullPointerException with this message.
   */
  private ExpertModel getExpertModel() {
    return Preconditions.checkNotNull(
        ExpertHttpModule_ProvideModelFactory.proxyProvideModel(
            expertHttpModule,
            Preconditions.checkNotNull(
                ExpertHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(expertHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only the view and the model are passed in; nothing else about the fragment reaches the
   * presenter here.
   */
  private ExpertListNewPresenter getExpertListNewPresenter() {
    return new ExpertListNewPresenter(
        Preconditions.checkNotNull(
            expertListFragmentModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getExpertModel());
  }

  private void initialize(final Builder builder) {

    this.expertListFragmentModule = builder.expertListFragmentModule;

    this.expertHttpModule = builder.expertHttpModule;
  }

  @Override
  public void inject(ExpertListFragment expertListFragment) {
    injectExpertListFragment(expertListFragment);
  }

  private ExpertListFragment injectExpertListFragment(ExpertListFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getExpertListNewPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertListFragmentModule expertListFragmentModule;

    private ExpertHttpModule expertHttpModule;

    private Builder() {}

    public ExpertListFragmentComponent build() {
      // Build refuses to continue without the list module, while the HTTP module is created on
      // demand.
      if (expertListFragmentModule == null) {
        throw new IllegalStateException(ExpertListFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      return new DaggerExpertListFragmentComponent(this);
    }

    public Builder expertListFragmentModule(ExpertListFragmentModule expertListFragmentModule) {
      // Checks for null at the call, so mistakes surface where the module is supplied, not at
      // build.
      this.expertListFragmentModule = Preconditions.checkNotNull(expertListFragmentModule);
      return this;
    }

    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
