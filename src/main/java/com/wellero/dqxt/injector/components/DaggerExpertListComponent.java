/*
 * Gives an ExportListActivity an ExpertListPresenter made from an ExpertListModel, the list view
 * and a page list helper. The Builder requires ExpertListActivityModule and fills in an
 * ExpertListHttpModule if absent. initialize keeps both modules and caches the view factory behind
 * DoubleCheck. On each inject the model is rebuilt from a new service, a new page list helper is
 * requested, and the resulting presenter is set on the activity through the base-activity member
 * injector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ExpertListActivityModule;
import com.wellero.dqxt.injector.modules.activity.ExpertListActivityModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ExpertListHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertListHttpModule_ProvideModelFactory;
import com.wellero.dqxt.injector.modules.http.ExpertListHttpModule_ProvidesServiceFactory;
import com.wellero.dqxt.net.model.ExpertListModel;
import com.wellero.dqxt.ui.expert.ExportListActivity;
import com.wellero.dqxt.ui.expert.contract.ExpertListActivityContract;
import com.wellero.dqxt.ui.expert.presenter.ExpertListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExpertListComponent implements ExpertListComponent {
  /**
   * Cached per component: only the first get() calls the module's view factory.
   */
  private Provider<ExpertListActivityContract.View> provideViewProvider;

  /**
   * Used by getExpertListModel on every call to build both the service and the model.
   */
  private ExpertListHttpModule expertListHttpModule;

  private ExpertListActivityModule expertListActivityModule;

  private DaggerExpertListComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The service comes from the factory that calls providesService on the module. Both the service
   * and the model are null-checked and throw NullPointerException with the message on null.
   */
  private ExpertListModel getExpertListModel() {  
    return Preconditions.checkNotNull(
        ExpertListHttpModule_ProvideModelFactory.proxyProvideModel(expertListHttpModule, Preconditions.checkNotNull(ExpertListHttpModule_ProvidesServiceFactory.proxyProvidesService(expertListHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ExpertListPresenter getExpertListPresenter() {  
    // Built left to right in the presenter's constructor order: new model, cached view, then a
    // fresh helper from the activity module.
    return new ExpertListPresenter(getExpertListModel(), provideViewProvider.get(), Preconditions.checkNotNull(expertListActivityModule.providePageListHelper(), "Cannot return null from a non-@Nullable @Provides method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.expertListHttpModule = builder.expertListHttpModule;
    this.provideViewProvider = DoubleCheck.provider(ExpertListActivityModule_ProvideViewFactory.create(builder.expertListActivityModule));
    this.expertListActivityModule = builder.expertListActivityModule;
  }

  @Override
  public void inject(ExportListActivity exportListActivity) {  
    injectExportListActivity(exportListActivity);
  }

  private ExportListActivity injectExportListActivity(ExportListActivity instance) {  
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getExpertListPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertListActivityModule expertListActivityModule;

    private ExpertListHttpModule expertListHttpModule;

    private Builder() {  
    }

    /**
     * ExpertListActivityModule is required. A missing ExpertListHttpModule is replaced by a new
     * one kept on the builder, so repeated build() calls share it.
     */
    public ExpertListComponent build() {  
      if (expertListHttpModule == null) {
        this.expertListHttpModule = new ExpertListHttpModule();
      }
      if (expertListActivityModule == null) {
        throw new IllegalStateException(ExpertListActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpertListComponent(this);
    }

    public Builder expertListHttpModule(ExpertListHttpModule expertListHttpModule) {  
      this.expertListHttpModule = Preconditions.checkNotNull(expertListHttpModule);
      return this;
    }

    /**
     * checkNotNull rejects null immediately, so build() only sees a missing module when this
     * setter was never called.
     */
    public Builder expertListActivityModule(ExpertListActivityModule expertListActivityModule) {  
      this.expertListActivityModule = Preconditions.checkNotNull(expertListActivityModule);
      return this;
    }
  }
}
