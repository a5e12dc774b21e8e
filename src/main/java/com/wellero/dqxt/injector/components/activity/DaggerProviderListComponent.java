/*
 * Connects a ProviderListActivity to a ProviderListPresenter. The Builder requires a
 * ProviderListModule, and build() creates an ExpertHttpModule if none was given. On inject(), the
 * HTTP module supplies an ExpertModel through its account service, and the list module supplies
 * both the view and a page list helper. The three go into a new presenter, which is set into the
 * activity's mPresenter member through MVPBaseActivity_MembersInjector. Every call repeats this
 * whole chain, because the component keeps only the two modules and no built objects.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProviderListModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.ProviderListActivity;
import com.wellero.dqxt.ui.provider.presenter.ProviderListPresenter;

import dagger.internal.Preconditions;

public final class DaggerProviderListComponent implements ProviderListComponent {
  private ProviderListModule providerListModule;

  private ExpertHttpModule expertHttpModule;

  private DaggerProviderListComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The account service is fetched first and passed into the model provider; a null from either
   * throws NullPointerException with the quoted message.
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
   * Arguments are evaluated in order, so model, then view, then page list helper are requested. A
   * null view or helper stops construction with NullPointerException before the presenter exists.
   */
  private ProviderListPresenter getProviderListPresenter() {
    return new ProviderListPresenter(
        getExpertModel(), 
        Preconditions.checkNotNull(
            providerListModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"), 
        Preconditions.checkNotNull(
            providerListModule.providePageListHelper(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Copies the builder's modules, which build() has already made sure are not null.
   */
  private void initialize(final Builder builder) {
    this.expertHttpModule = builder.expertHttpModule;
    this.providerListModule = builder.providerListModule;
  }

  @Override
  public void inject(ProviderListActivity activity) {
    injectProviderListActivity(activity);
  }

  /**
   * Assigns the freshly built presenter to the activity's presenter member and returns the same
   * activity instance.
   */
  private ProviderListActivity injectProviderListActivity(ProviderListActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProviderListPresenter());
    return instance;
  }

  public static final class Builder {
    private ProviderListModule providerListModule;

    private ExpertHttpModule expertHttpModule;
    
    private Builder() {
    }
    
    /**
     * The HTTP module gets its default before the list module is checked. A missing
     * ProviderListModule throws IllegalStateException naming its canonical class, with " must be
     * set" appended.
     */
    public ProviderListComponent build() {
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      if (providerListModule == null) {
        throw new IllegalStateException(ProviderListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProviderListComponent(this);
    }
    
    /**
     * A null argument fails immediately with NullPointerException, so build() never sees a null
     * that was set explicitly. The builder is returned for chaining.
     */
    public Builder providerListModule(ProviderListModule providerListModule) {
      this.providerListModule = Preconditions.checkNotNull(providerListModule);
      return this;
    }
    
    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
