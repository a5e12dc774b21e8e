/*
 * Builds a PolicyListPresenter for a PolicyListFragment from a view and a HomeNewsModel that needs
 * two services from two modules. The Builder requires a PolicyListModule and creates
 * NewsHttpModule and BannerModule itself when they are not set, and initialize() copies all three.
 * Each inject() call asks the modules for the services, the model and the view, builds a new
 * presenter, and stores it in the fragment through the base fragment's members injector. Nothing
 * is shared between injections.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.PolicyListModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;
import com.wellero.dqxt.ui.notify.PolicyListFragment;
import com.wellero.dqxt.ui.notify.presenter.PolicyListPresenter;

import dagger.internal.Preconditions;

public final class DaggerPolicyListComponent implements PolicyListComponent {
  private PolicyListModule policyListModule;

  private NewsHttpModule newsHttpModule;

  private BannerModule bannerModule;

  private DaggerPolicyListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The news service comes from NewsHttpModule and the banner service from BannerModule, and both
   * are passed to NewsHttpModule's provideNewsModel. Arguments are evaluated left to right, so the
   * news service is requested first. Any null service or model throws a NullPointerException.
   */
  private HomeNewsModel getHomeNewsModel() {
    return Preconditions.checkNotNull(
        newsHttpModule.provideNewsModel(
            Preconditions.checkNotNull(
                newsHttpModule.provideNewsService(),
                "Cannot return null from a non-@Nullable @Provides method"),
            Preconditions.checkNotNull(
                bannerModule.provideBannerService(),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The view is requested from PolicyListModule afresh on each call, before the model is
   * assembled.
   */
  private PolicyListPresenter getPolicyListPresenter() {
    return new PolicyListPresenter(
        Preconditions.checkNotNull(
            policyListModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getHomeNewsModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.policyListModule = builder.policyListModule;
    this.newsHttpModule = builder.newsHttpModule;
    this.bannerModule = builder.bannerModule;
  }

  @Override
  public void inject(PolicyListFragment fragment) {
    injectPolicyListFragment(fragment);
  }

  private PolicyListFragment injectPolicyListFragment(PolicyListFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getPolicyListPresenter());
    return instance;
  }

  public static final class Builder {
    private PolicyListModule policyListModule;

    private NewsHttpModule newsHttpModule;

    private BannerModule bannerModule;

    private Builder() {}

    /**
     * Only PolicyListModule is required. The other two modules default independently, so a caller
     * may supply either, both or neither.
     */
    public PolicyListComponent build() {
      if (policyListModule == null) {
        throw new IllegalStateException(
            PolicyListModule.class.getCanonicalName() + " must be set");
      }
      if (newsHttpModule == null) {
        this.newsHttpModule = new NewsHttpModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      return new DaggerPolicyListComponent(this);
    }

    public Builder policyListModule(PolicyListModule policyListModule) {
      this.policyListModule = Preconditions.checkNotNull(policyListModule);
      return this;
    }

    public Builder newsHttpModule(NewsHttpModule newsHttpModule) {
      this.newsHttpModule = Preconditions.checkNotNull(newsHttpModule);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }
  }
}
