/*
 * Builds the presenter for ExpertUplanActivity and hands it to the activity. The Builder gathers a
 * required ExpertUplanModule and an optional ExpertHttpModule, then the constructor stores a
 * cached view provider and the HTTP module. Each inject call creates a new ExpertUplanPresenter
 * from the cached view and a newly requested ExpertModel, then passes it to the base activity's
 * members injector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ExpertUplanModule;
import com.wellero.dqxt.injector.modules.activity.ExpertUplanModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertUplanActivity;
import com.wellero.dqxt.ui.expert.presenter.ExpertUplanPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExpertUplanComponent implements ExpertUplanComponent {
  private ExpertHttpModule expertHttpModule;

  /**
   * Wrapped in DoubleCheck, so the module's view is produced on the first get and the same object
   * comes back on later gets. For example, two inject calls on one component give two presenters
   * that share one view.
   */
  private Provider<ExpertUplanActivity> provideViewProvider;

  private DaggerExpertUplanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ExpertModel getExpertModel() {
    // The account service is requested first because it is the model's second argument. Each
    // result is null-checked, so a null from either module method throws NullPointerException with
    // the message below. Nothing here caches the model, so every call asks the module again.
    return Preconditions.checkNotNull(
        ExpertHttpModule_ProvideModelFactory.proxyProvideModel(
            expertHttpModule,
            Preconditions.checkNotNull(
                ExpertHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(
                    expertHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ExpertUplanPresenter getExpertUplanPresenter() {
    return new ExpertUplanPresenter(provideViewProvider.get(), getExpertModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(ExpertUplanModule_ProvideViewFactory.create(builder.expertUplanModule));
    this.expertHttpModule = builder.expertHttpModule;
  }

  @Override
  public void inject(ExpertUplanActivity activity) {
    injectExpertUplanActivity(activity);
  }

  private ExpertUplanActivity injectExpertUplanActivity(ExpertUplanActivity instance) {
    // The presenter is built first and then passed with the activity to injectMPresenter. The
    // returned instance is ignored by inject.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getExpertUplanPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertUplanModule expertUplanModule;
    private ExpertHttpModule expertHttpModule;

    private Builder() {}

    /**
     * For example, builder().build() throws IllegalStateException naming ExpertUplanModule's
     * canonical name, because the view provider cannot exist without it.
     * builder().expertUplanModule(m).build() succeeds and uses a default ExpertHttpModule.
     */
    public ExpertUplanComponent build() {
      if (expertUplanModule == null) {
        throw new IllegalStateException(ExpertUplanModule.class.getCanonicalName() + " must be set");
      }
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      return new DaggerExpertUplanComponent(this);
    }

    public Builder expertUplanModule(ExpertUplanModule expertUplanModule) {
      this.expertUplanModule = Preconditions.checkNotNull(expertUplanModule);
      return this;
    }

    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
