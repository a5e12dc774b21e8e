/*
 * Supplies a NewsListFragment with a NewsListPresenter built from a view and an AllNewsModel. The
 * Builder needs a NewsListModule and falls back to a new AllNewsHttpModule. initialize() wraps the
 * module's view factory in a DoubleCheck provider, while the model is requested again from
 * AllNewsHttpModule's providers on every inject() call. inject() then stores the new presenter
 * through the base fragment's members injector.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.NewsListModule;
import com.wellero.dqxt.injector.modules.fragment.NewsListModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.AllNewsHttpModule;
import com.wellero.dqxt.ui.news.AllNewsModel;
import com.wellero.dqxt.ui.news.NewsListFragment;
import com.wellero.dqxt.ui.news.NewsListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsListComponent implements NewsListComponent {
  /**
   * Memoised by DoubleCheck: the first get() asks NewsListModule for the view, and every later
   * get() on this component returns that same object, even across several inject() calls.
   */
  private Provider<NewsListFragment> provideViewProvider;

  private AllNewsHttpModule allNewsHttpModule;

  private DaggerNewsListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service is requested and null-checked before provideNewsModel runs. A null service or
   * model throws a NullPointerException with the message shown.
   */
  private AllNewsModel getAllNewsModel() {
    return Preconditions.checkNotNull(
        allNewsHttpModule.provideNewsModel(
            Preconditions.checkNotNull(
                allNewsHttpModule.provideNewsService(),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private NewsListPresenter getNewsListPresenter() {
    // Each call yields a new presenter and a model from a fresh round of module calls, but the
    // same memoised view.
    return new NewsListPresenter(provideViewProvider.get(), getAllNewsModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(NewsListModule_ProvideViewFactory.create(builder.newsListModule));

    this.allNewsHttpModule = builder.allNewsHttpModule;
  }

  @Override
  public void inject(NewsListFragment fragment) {
    injectNewsListFragment(fragment);
  }

  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getNewsListPresenter());
    return instance;
  }

  public static final class Builder {
    private NewsListModule newsListModule;

    private AllNewsHttpModule allNewsHttpModule;

    private Builder() {}

    public NewsListComponent build() {
      if (newsListModule == null) {
        throw new IllegalStateException(NewsListModule.class.getCanonicalName() + " must be set");
      }
      if (allNewsHttpModule == null) {
        this.allNewsHttpModule = new AllNewsHttpModule();
      }
      return new DaggerNewsListComponent(this);
    }

    public Builder newsListModule(NewsListModule newsListModule) {
      this.newsListModule = Preconditions.checkNotNull(newsListModule);
      return this;
    }

    public Builder allNewsHttpModule(AllNewsHttpModule allNewsHttpModule) {
      this.allNewsHttpModule = Preconditions.checkNotNull(allNewsHttpModule);
      return this;
    }
  }
}
