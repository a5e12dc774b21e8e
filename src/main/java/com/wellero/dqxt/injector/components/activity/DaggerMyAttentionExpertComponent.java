/*
 * Builds a MyAttentionExpertPresenter and stores it on a MyAttentionExpertActivity. The Builder
 * collects the two modules and the constructor copies them into fields. Each inject call then
 * builds a new presenter from two parts: the view returned by MyAttentionExpertModule, and an
 * ExpertModel built from the account service that ExpertHttpModule supplies. Nothing is cached, so
 * repeated inject calls on one component create a new presenter and a new model each time.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MyAttentionExpertModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.personal.MyAttentionExpertActivity;
import com.wellero.dqxt.ui.personal.presenter.MyAttentionExpertPresenter;

import dagger.internal.Preconditions;

public final class DaggerMyAttentionExpertComponent implements MyAttentionExpertComponent {
  /**
   * Set only in initialize. Both module fields are non-null once build has succeeded, because
   * build rejects a missing activity module and creates a default HTTP module.
   */
  private MyAttentionExpertModule myAttentionExpertModule;

  private ExpertHttpModule expertHttpModule;

  private DaggerMyAttentionExpertComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.myAttentionExpertModule = builder.myAttentionExpertModule;

    this.expertHttpModule = builder.expertHttpModule;
  }

  @Override
  public void inject(MyAttentionExpertActivity activity) {
    // Delegates to the private injector and discards the returned activity.
    injectMyAttentionExpertActivity(activity);
  }

  private ExpertModel getExpertModel() {
    // The account service is obtained first and passed into the model provider. If either provider
    // returns null, a NullPointerException with the message below is thrown instead of passing the
    // null on.
    return Preconditions.checkNotNull(ExpertHttpModule_ProvideModelFactory.proxyProvideModel(
        expertHttpModule,
        Preconditions.checkNotNull(ExpertHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(expertHttpModule),
            "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MyAttentionExpertPresenter getMyAttentionExpertPresenter() {
    // The view is requested from the module on every call, so each new presenter receives whatever
    // provideView returns at that moment.
    return new MyAttentionExpertPresenter(
        Preconditions.checkNotNull(myAttentionExpertModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getExpertModel());
  }

  private MyAttentionExpertActivity injectMyAttentionExpertActivity(MyAttentionExpertActivity instance) {
    // The presenter is written into the activity's mPresenter member through the base-activity
    // injector, so that member is set only after inject has run.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMyAttentionExpertPresenter());
    return instance;
  }

  public static final class Builder {
    private MyAttentionExpertModule myAttentionExpertModule;

    private ExpertHttpModule expertHttpModule;

    private Builder() {}

    public MyAttentionExpertComponent build() {
      // The activity module has no default, so build throws IllegalStateException naming its
      // canonical class if it was never supplied. The HTTP module is optional and is created with
      // its no-argument constructor when absent.
      if (myAttentionExpertModule == null) {
        throw new IllegalStateException(MyAttentionExpertModule.class.getCanonicalName() + " must be set");
      }
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      return new DaggerMyAttentionExpertComponent(this);
    }

    public Builder myAttentionExpertModule(MyAttentionExpertModule myAttentionExpertModule) {
      // Rejects null at once, so build never sees a null passed explicitly. Calling a setter twice
      // keeps the last module.
      this.myAttentionExpertModule = Preconditions.checkNotNull(myAttentionExpertModule);
      return this;
    }

    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
