/*
 * Sets up HomeFragment with a HomePresenter. The Builder needs a NewsModule and creates
 * NewsHttpModule and BannerModule if they are missing. On inject, the fragment view comes from
 * NewsModule, and HomeNewsModel is built from two services, one from each of the other two
 * modules. The presenter reaches the fragment through the base fragment's members injector, and
 * every inject repeats the whole chain without caching.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.NewsModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.home.HomeFragment;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;
import com.wellero.dqxt.ui.home.presenter.HomePresenter;

import dagger.internal.Preconditions;

/**
 * 按照 dagger  来建立我们的依赖，
 * 在dagger module 里面，已经有注入了 presenter层的依赖（view,model）,这个只负责注入，add view依赖
 *
 */
@SuppressWarnings("unused")
public final class DaggerNewsComponents implements NewsComponents {
  /**
   * Source of the HomeFragment handed to the presenter; required by build.
   */
  private NewsModule newsModule;

  private NewsHttpModule newsHttpModule;

  private BannerModule bannerModule;

  private DaggerNewsComponents(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unused")
  private HomeNewsModel getHomeNewsModel() {
    // Calls module methods directly instead of generated factory proxies; the news service is
    // obtained before the banner service, and each of them plus the resulting model must be
    // non-null or NullPointerException is thrown.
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
   * 注入我对应的 presenter  ，即presenter 用到到的 view ，和Model
   */
  @SuppressWarnings("unused")
  private HomePresenter getHomePresenter() {
    // The fragment argument is checked for null before the model is built, so a null view fails
    // before any service is created.
    return new HomePresenter(
        Preconditions.checkNotNull(
            newsModule.provideHomeFragment(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getHomeNewsModel());
  }

  private void initialize(final Builder builder) {

    this.newsModule = builder.newsModule;
    this.newsHttpModule = builder.newsHttpModule;
    this.bannerModule = builder.bannerModule;
  }

  /**
   * 重点 !
   * 注入该 activy 或fragment .(即UI 层面的view,如fragment,	activity 与Dagger2 的连接)
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
      /**此处让presenter和Fragment关联起来(在dagger2框架下)***/
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  public static final class Builder {
    private NewsModule newsModule;

    private NewsHttpModule newsHttpModule;

    private BannerModule bannerModule;

    private Builder() {}

    /**
     * Only NewsModule is mandatory; the two other modules fall back to no-argument instances, so
     * none of the three fields is null after construction.
     */
    public NewsComponents build() {
      if (newsModule == null) {
        throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
      }
      if (newsHttpModule == null) {
        this.newsHttpModule = new NewsHttpModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      return new DaggerNewsComponents(this);
    }

    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder newsHttpModule(NewsHttpModule newsHttpModule) {
      this.newsHttpModule = Preconditions.checkNotNull(newsHttpModule);
      return this;
    }

    /**
     * Passing a module here stops build from creating its default BannerModule.
     */
    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }
  }
}
