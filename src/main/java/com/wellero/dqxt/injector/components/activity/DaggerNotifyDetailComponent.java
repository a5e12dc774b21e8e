/*
 * Builds a NotifyDetailPresenter and stores it on a NotifyDetailActivity. The Builder gathers
 * three modules: NotifyDetailModule is required, while NewsHttpModule and BannerModule fall back
 * to new instances. On each inject call, a HomeNewsModel is assembled from a news service and a
 * banner service and paired with the view from NotifyDetailModule. The resulting presenter is then
 * handed to the activity, and no object is kept between calls.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.NotifyDetailModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;
import com.wellero.dqxt.ui.notify.NotifyDetailActivity;
import com.wellero.dqxt.ui.notify.presenter.NotifyDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerNotifyDetailComponent implements NotifyDetailComponent {
  /**
   * Copied from the builder in initialize and never reassigned. Build ensures all three are
   * non-null.
   */
  private NotifyDetailModule notifyDetailModule;

  private NewsHttpModule newsHttpModule;

  private BannerModule bannerModule;

  private DaggerNotifyDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.notifyDetailModule = builder.notifyDetailModule;

    this.newsHttpModule = builder.newsHttpModule;

    this.bannerModule = builder.bannerModule;
  }

  @Override
  public void inject(NotifyDetailActivity activity) {
    injectNotifyDetailActivity(activity);
  }

  private HomeNewsModel getHomeNewsModel() {
    // Java evaluates arguments left to right, so the news service is obtained before the banner
    // service, and both before provideNewsModel runs. A null from any of these three methods ends
    // in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(newsHttpModule.provideNewsModel(
        Preconditions.checkNotNull(newsHttpModule.provideNewsService(),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(bannerModule.provideBannerService(),
            "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private NotifyDetailPresenter getNotifyDetailPresenter() {
    // Each call creates a new presenter with a freshly built HomeNewsModel, so two inject calls
    // never share a model.
    return new NotifyDetailPresenter(
        Preconditions.checkNotNull(notifyDetailModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getHomeNewsModel());
  }

  private NotifyDetailActivity injectNotifyDetailActivity(NotifyDetailActivity instance) {
    // The presenter becomes the activity's mPresenter through the shared base-activity injector.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getNotifyDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private NotifyDetailModule notifyDetailModule;

    private NewsHttpModule newsHttpModule;

    private BannerModule bannerModule;

    private Builder() {}

    public NotifyDetailComponent build() {
      // Only NotifyDetailModule is mandatory; building without it throws IllegalStateException
      // naming that class.
      if (notifyDetailModule == null) {
        throw new IllegalStateException(NotifyDetailModule.class.getCanonicalName() + " must be set");
      }
      // A default is created only when the matching setter was never called, so a module passed in
      // through a setter is kept.
      if (newsHttpModule == null) {
        this.newsHttpModule = new NewsHttpModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      return new DaggerNotifyDetailComponent(this);
    }

    public Builder notifyDetailModule(NotifyDetailModule notifyDetailModule) {
      this.notifyDetailModule = Preconditions.checkNotNull(notifyDetailModule);
      return this;
    }

    public Builder newsHttpModule(NewsHttpModule newsHttpModule) {
      this.newsHttpModule = Preconditions.checkNotNull(newsHttpModule);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      // The null check here means an explicit null fails immediately with NullPointerException,
      // rather than silently falling back to a default at build time.
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }
  }
}
