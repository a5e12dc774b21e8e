/*
 * Wires an ExpertAnswersActivity to a freshly built ExpertAnswersPresenter. The Builder collects
 * the two modules, and initialize turns them into a cached view provider and a kept
 * ExpertHttpModule. Each inject call builds a new presenter from that cached view and a newly
 * created ExpertModel, then hands it to the base-activity member injector. The view is shared by
 * every presenter made through one component instance, while the model is rebuilt on every call.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ExpertAnswerModule;
import com.wellero.dqxt.injector.modules.activity.ExpertAnswerModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertAnswersActivity;
import com.wellero.dqxt.ui.expert.presenter.ExpertAnswersPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExpertAnswerComponent implements ExpertAnswerComponent {
  /**
   * Typed to the activity class itself and wrapped in DoubleCheck, so the view factory runs only
   * on the first get() and later calls on this component return that same object.
   */
  private Provider<ExpertAnswersActivity> provideViewProvider;

  private ExpertHttpModule expertHttpModule;

  private DaggerExpertAnswerComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Builds the account service first, then passes it to the module to make the model; either step
   * returning null throws NullPointerException with the given message. Nothing is cached, so each
   * call yields new objects.
   */
  private ExpertModel getExpertModel() {  
    return Preconditions.checkNotNull(
        ExpertHttpModule_ProvideModelFactory.proxyProvideModel(expertHttpModule, Preconditions.checkNotNull(ExpertHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(expertHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Java evaluates arguments left to right, so the cached view is resolved before the model chain
   * runs.
   */
  private ExpertAnswersPresenter getExpertAnswersPresenter() {  
    return new ExpertAnswersPresenter(provideViewProvider.get(), getExpertModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.provideViewProvider = DoubleCheck.provider(ExpertAnswerModule_ProvideViewFactory.create(builder.expertAnswerModule));
    this.expertHttpModule = builder.expertHttpModule;
  }

  @Override
  public void inject(ExpertAnswersActivity expertAnswersActivity) {  
    injectExpertAnswersActivity(expertAnswersActivity);
  }

  private ExpertAnswersActivity injectExpertAnswersActivity(ExpertAnswersActivity instance) {  
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getExpertAnswersPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertAnswerModule expertAnswerModule;

    private ExpertHttpModule expertHttpModule;

    private Builder() {  
    }

    /**
     * ExpertAnswerModule has no default and must be set. A missing ExpertHttpModule is replaced by
     * a new one stored on this builder, so calling build() twice reuses that same default module.
     */
    public ExpertAnswerComponent build() {  
      if (expertAnswerModule == null) {
        throw new IllegalStateException(ExpertAnswerModule.class.getCanonicalName() + " must be set");
      }
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      return new DaggerExpertAnswerComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException rather than at build time.
     */
    public Builder expertAnswerModule(ExpertAnswerModule expertAnswerModule) {  
      this.expertAnswerModule = Preconditions.checkNotNull(expertAnswerModule);
      return this;
    }

    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {  
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
