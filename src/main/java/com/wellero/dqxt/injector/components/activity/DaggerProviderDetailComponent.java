/*
 * Connects a ProviderDetailActivity to its presenter. The Builder takes a required
 * ProviderDetailModule and an optional ExpertHttpModule, which build() creates with its
 * no-argument constructor when none is given, and the component keeps both. inject() then puts
 * together a ProviderDetailPresenter from an ExpertModel and the view the ProviderDetailModule
 * provides, and stores it in the activity's mPresenter member through
 * MVPBaseActivity_MembersInjector. Nothing is cached here, so every inject call asks the modules
 * again for service, model and view.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProviderDetailModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.ProviderDetailActivity;
import com.wellero.dqxt.ui.provider.presenter.ProviderDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerProviderDetailComponent implements ProviderDetailComponent {
  private ProviderDetailModule providerDetailModule;

  private ExpertHttpModule expertHttpModule;

  private DaggerProviderDetailComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Gets the account service from expertHttpModule first and hands it to the same module's model
   * provider. A null from either provider throws NullPointerException with the quoted message
   * instead of reaching the presenter.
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
   * Java evaluates constructor arguments left to right, so the model is built before provideView()
   * is asked for the view. A null view fails with NullPointerException.
   */
  private ProviderDetailPresenter getProviderDetailPresenter() {
    return new ProviderDetailPresenter(
        getExpertModel(), Preconditions.checkNotNull(
            providerDetailModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * build() has already made sure neither builder field is null, so neither field here is null.
   */
  private void initialize(final Builder builder) {
    this.expertHttpModule = builder.expertHttpModule;
    this.providerDetailModule = builder.providerDetailModule;
  }

  @Override
  public void inject(ProviderDetailActivity activity) {
    injectProviderDetailActivity(activity);
  }

  /**
   * Returns the activity it was given; inject() ignores that return value.
   */
  private ProviderDetailActivity injectProviderDetailActivity(ProviderDetailActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProviderDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ProviderDetailModule providerDetailModule;

    private ExpertHttpModule expertHttpModule;
    
    private Builder() {
    }
    
    /**
     * The HTTP module is defaulted before the required check. If ProviderDetailModule was never
     * set, build() throws IllegalStateException with the module's canonical class name followed by
     * " must be set".
     */
    public ProviderDetailComponent build() {
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      if (providerDetailModule == null) {
        throw new IllegalStateException(ProviderDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProviderDetailComponent(this);
    }
    
    /**
     * Both setters reject null at once with NullPointerException and return this builder for
     * chaining; a second call replaces the earlier module.
     */
    public Builder providerDetailModule(ProviderDetailModule providerDetailModule) {
      this.providerDetailModule = Preconditions.checkNotNull(providerDetailModule);
      return this;
    }
    
    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
