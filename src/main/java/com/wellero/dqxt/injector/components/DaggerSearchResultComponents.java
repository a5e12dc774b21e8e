/*
 * Gives SearchResultActivity its presenter. The presenter combines the view from a required
 * SearchResultModule with a datum model built from a DatumHttpModule, which defaults to a new
 * instance when unset. Each inject call creates a fresh service, model and SearchResultPresenter,
 * and stores the presenter on the activity through the base activity's member injector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SearchResultModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SearchResultActivity;
import com.wellero.dqxt.ui.secretary.presenter.SearchResultPresenter;

import dagger.internal.Preconditions;

public final class DaggerSearchResultComponents implements SearchResultComponents {
  /**
   * Held for the life of the component; provideView is called on it directly every time a
   * presenter is built.
   */
  private SearchResultModule searchResultModule;

  private DatumHttpModule datumHttpModule;

  private DaggerSearchResultComponents(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DatumModel getDatumModel() {
    // The datum service from the module is passed to the module's model method; if either returns
    // null, NullPointerException is thrown.
    return Preconditions.checkNotNull(
        DatumHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            datumHttpModule,
            Preconditions.checkNotNull(
                DatumHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(
                    datumHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SearchResultPresenter getSearchResultPresenter() {
    // Each call builds a new presenter from the module's view, which is checked first, and a newly
    // built DatumModel.
    return new SearchResultPresenter(
        Preconditions.checkNotNull(
            searchResultModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getDatumModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.searchResultModule = builder.searchResultModule;
    this.datumHttpModule = builder.datumHttpModule;
  }

  @Override
  public void inject(SearchResultActivity mView) {
    injectSearchResultActivity(mView);
  }

  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getSearchResultPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchResultModule searchResultModule;

    private DatumHttpModule datumHttpModule;

    private Builder() {}

    public SearchResultComponents build() {
      // Throws IllegalStateException when no SearchResultModule was set; the DatumHttpModule falls
      // back to a default instance.
      if (searchResultModule == null) {
        throw new IllegalStateException(SearchResultModule.class.getCanonicalName() + " must be set");
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      return new DaggerSearchResultComponents(this);
    }

    public Builder searchResultModule(SearchResultModule searchResultModule) {
      this.searchResultModule = Preconditions.checkNotNull(searchResultModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      // A null argument throws NullPointerException here rather than at build.
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }
  }
}
