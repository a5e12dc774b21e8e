/*
 * Puts a case list presenter into each case list fragment passed to inject. The builder requires a
 * case list module, creates an all-news HTTP module when none is given, and hands both to the
 * private constructor. The constructor keeps a cached view provider and the HTTP module. Each
 * inject call builds a new presenter from the cached view and a newly built news model, then sets
 * it on the fragment through the base fragment's member injector.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.CaseListModule;
import com.wellero.dqxt.injector.modules.fragment.CaseListModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.AllNewsHttpModule;
import com.wellero.dqxt.ui.ncase.CaseListFragment;
import com.wellero.dqxt.ui.ncase.CaseListPresenter;
import com.wellero.dqxt.ui.news.AllNewsModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCaseListComponent implements CaseListComponent {
  /**
   * The module's view factory is wrapped in DoubleCheck, so the view is created at most once per
   * component and every presenter it builds shares that view.
   */
  private Provider<CaseListFragment> provideViewProvider;

  private AllNewsHttpModule allNewsHttpModule;

  private DaggerCaseListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for a news service and then for a model built on it, anew on every call; a
   * null from either step throws NullPointerException with this message.
   */
  private AllNewsModel getAllNewsModel() {
    return Preconditions.checkNotNull(
        allNewsHttpModule.provideNewsModel(
            Preconditions.checkNotNull(
                allNewsHttpModule.provideNewsService(),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private CaseListPresenter getCaseListPresenter() {
    return new CaseListPresenter(provideViewProvider.get(), getAllNewsModel());
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(CaseListModule_ProvideViewFactory.create(builder.caseListModule));

    this.allNewsHttpModule = builder.allNewsHttpModule;
  }

  @Override
  public void inject(CaseListFragment fragment) {
    injectCaseListFragment(fragment);
  }

  private CaseListFragment injectCaseListFragment(CaseListFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getCaseListPresenter());
    return instance;
  }

  public static final class Builder {
    private CaseListModule caseListModule;

    private AllNewsHttpModule allNewsHttpModule;

    private Builder() {}

    public CaseListComponent build() {
      // Only the case list module is mandatory; build fails here without it, while the HTTP module
      // falls back to a default instance.
      if (caseListModule == null) {
        throw new IllegalStateException(CaseListModule.class.getCanonicalName() + " must be set");
      }
      if (allNewsHttpModule == null) {
        this.allNewsHttpModule = new AllNewsHttpModule();
      }
      return new DaggerCaseListComponent(this);
    }

    public Builder caseListModule(CaseListModule caseListModule) {
      // A null module is rejected when it is passed in rather than later in build.
      this.caseListModule = Preconditions.checkNotNull(caseListModule);
      return this;
    }

    public Builder allNewsHttpModule(AllNewsHttpModule allNewsHttpModule) {
      this.allNewsHttpModule = Preconditions.checkNotNull(allNewsHttpModule);
      return this;
    }
  }
}
