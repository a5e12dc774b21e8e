/*
 * Injects an ExpertScoresActivity with an ExpertScoresPresenter built from the view and an
 * ExpertModel. The Builder requires ExpertScoreModule and supplies an ExpertHttpModule when none
 * is set. initialize caches the view provider and keeps the HTTP module. Each inject builds a new
 * account service, model and presenter, while the view is the one cached on the first call.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ExpertScoreModule;
import com.wellero.dqxt.injector.modules.activity.ExpertScoreModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertScoresActivity;
import com.wellero.dqxt.ui.expert.presenter.ExpertScoresPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExpertScoreComponent implements ExpertScoreComponent {
  /**
   * The provider yields the ExpertScoresActivity type itself, and DoubleCheck keeps the first
   * instance for all later injections through this component.
   */
  private Provider<ExpertScoresActivity> provideViewProvider;

  private ExpertHttpModule expertHttpModule;

  private DaggerExpertScoreComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Account service first, then the model, both null-checked; nothing is reused between calls.
   */
  private ExpertModel getExpertModel() {  
    return Preconditions.checkNotNull(
        ExpertHttpModule_ProvideModelFactory.proxyProvideModel(expertHttpModule, Preconditions.checkNotNull(ExpertHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(expertHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ExpertScoresPresenter getExpertScoresPresenter() {  
    // The view argument comes first, so it is resolved before the model chain runs.
    return new ExpertScoresPresenter(provideViewProvider.get(), getExpertModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.provideViewProvider = DoubleCheck.provider(ExpertScoreModule_ProvideViewFactory.create(builder.expertScoreModule));
    this.expertHttpModule = builder.expertHttpModule;
  }

  @Override
  public void inject(ExpertScoresActivity expertScoresActivity) {  
    injectExpertScoresActivity(expertScoresActivity);
  }

  private ExpertScoresActivity injectExpertScoresActivity(ExpertScoresActivity instance) {  
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getExpertScoresPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertScoreModule expertScoreModule;

    private ExpertHttpModule expertHttpModule;

    private Builder() {  
    }

    /**
     * The required module is checked first, so a failed build leaves expertHttpModule unset. On
     * success a new default is stored on the builder and reused by later builds.
     */
    public ExpertScoreComponent build() {  
      if (expertScoreModule == null) {
        throw new IllegalStateException(ExpertScoreModule.class.getCanonicalName() + " must be set");
      }
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      return new DaggerExpertScoreComponent(this);
    }

    public Builder expertScoreModule(ExpertScoreModule expertScoreModule) {  
      this.expertScoreModule = Preconditions.checkNotNull(expertScoreModule);
      return this;
    }

    /**
     * Optional: replaces the default ExpertHttpModule that build() would otherwise create, and
     * rejects null at once.
     */
    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {  
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
