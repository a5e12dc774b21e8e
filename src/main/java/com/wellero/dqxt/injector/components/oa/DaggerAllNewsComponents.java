/*
 * Fills an AllNewsActivity's presenter. build needs an AllNewsModule, and initialize wraps each
 * module factory in a caching provider, chaining the model provider to the news-service provider.
 * Every inject call creates a new AllNewsPresenter from the cached activity, model and recycler
 * view, and sets it through the MVP base activity's member injector.
 */
package com.wellero.dqxt.injector.components.oa;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.oa.AllNewsModule;
import com.wellero.dqxt.injector.modules.oa.AllNewsModule_ProvideAllNewsActivityFactory;
import com.wellero.dqxt.injector.modules.oa.AllNewsModule_ProvideNewsModelFactory;
import com.wellero.dqxt.injector.modules.oa.AllNewsModule_ProvideNewsServiceFactory;
import com.wellero.dqxt.injector.modules.oa.AllNewsModule_ProvideRecyclerViewFactory;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.oa.module.news.AllNewsActivity;
import com.wellero.dqxt.ui.oa.module.news.AllNewsModel;
import com.wellero.dqxt.ui.oa.module.news.AllNewsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllNewsComponents implements AllNewsComponents {
  /**
   * Each of these cached providers calls its AllNewsModule factory on the first get and returns
   * that same object on every later get from this component.
   */
  private Provider<AllNewsActivity> provideAllNewsActivityProvider;

  private Provider<NewsService> provideNewsServiceProvider;

  private Provider<AllNewsModel> provideNewsModelProvider;

  private Provider<IRecyclerView> provideRecyclerViewProvider;

  private DaggerAllNewsComponents(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made per call, but its three arguments come from cached providers, so two
   * injections through one component share the same activity, model and recycler view.
   */
  private AllNewsPresenter getAllNewsPresenter() {
    return new AllNewsPresenter(
        provideAllNewsActivityProvider.get(),
        provideNewsModelProvider.get(),
        provideRecyclerViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideAllNewsActivityProvider =
        DoubleCheck.provider(
            AllNewsModule_ProvideAllNewsActivityFactory.create(builder.allNewsModule));
    this.provideNewsServiceProvider =
        DoubleCheck.provider(AllNewsModule_ProvideNewsServiceFactory.create(builder.allNewsModule));
    // This is set after the service provider because the model factory takes it, so the model's
    // service is the single cached NewsService.
    this.provideNewsModelProvider =
        DoubleCheck.provider(
            AllNewsModule_ProvideNewsModelFactory.create(
                builder.allNewsModule, provideNewsServiceProvider));
    this.provideRecyclerViewProvider =
        DoubleCheck.provider(
            AllNewsModule_ProvideRecyclerViewFactory.create(builder.allNewsModule));
  }

  @Override
  public void inject(AllNewsActivity newsActivity) {
    injectAllNewsActivity(newsActivity);
  }

  private AllNewsActivity injectAllNewsActivity(AllNewsActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getAllNewsPresenter());
    return instance;
  }

  public static final class Builder {
    private AllNewsModule allNewsModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when allNewsModule was never set; the setter already rejects
     * null with NullPointerException, so a built component always has a module.
     */
    public AllNewsComponents build() {
      if (allNewsModule == null) {
        throw new IllegalStateException(
            AllNewsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllNewsComponents(this);
    }

    public Builder allNewsModule(AllNewsModule allNewsModule) {
      this.allNewsModule = Preconditions.checkNotNull(allNewsModule);
      return this;
    }
  }
}
