/*
 * Gives a SolutionDetailActivity its SolutionDetailPresenter. The Builder requires a
 * SolutionDetailModule and creates a default ExpertHttpModule in build() when none was set. Each
 * inject() asks the SolutionDetailModule for the view and builds an ExpertModel from the
 * ExpertHttpModule's account service. Both go into a new presenter, which
 * MVPBaseActivity_MembersInjector writes into the activity's mPresenter member. Only the two
 * modules live in the component, so the view, service, model and presenter are requested again on
 * every injection.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SolutionDetailModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.SolutionDetailActivity;
import com.wellero.dqxt.ui.provider.presenter.SolutionDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerSolutionDetailComponent implements SolutionDetailComponent {
  private SolutionDetailModule solutionDetailModule;

  private ExpertHttpModule expertHttpModule;

  private DaggerSolutionDetailComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The account service comes first and is fed to the model provider; a null from either throws
   * NullPointerException carrying the quoted message.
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
   * The view argument comes first, so provideView() is called and checked for null before the HTTP
   * module builds the model.
   */
  private SolutionDetailPresenter getSolutionDetailPresenter() {
    return new SolutionDetailPresenter(
        Preconditions.checkNotNull(
            solutionDetailModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"), 
        getExpertModel());
  }

  /**
   * Takes the builder's modules as they are; build() has made sure that both are set.
   */
  private void initialize(final Builder builder) {
    this.solutionDetailModule = builder.solutionDetailModule;
    this.expertHttpModule = builder.expertHttpModule;
  }

  @Override
  public void inject(SolutionDetailActivity activity) {
    injectSolutionDetailActivity(activity);
  }

  /**
   * Replaces the activity's presenter member with the new presenter and hands back the same
   * activity.
   */
  private SolutionDetailActivity injectSolutionDetailActivity(SolutionDetailActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getSolutionDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private SolutionDetailModule solutionDetailModule;

    private ExpertHttpModule expertHttpModule;
    
    private Builder() {
    }
    
    /**
     * A missing SolutionDetailModule throws IllegalStateException with its canonical class name
     * plus " must be set". This check runs before the default ExpertHttpModule is created.
     */
    public SolutionDetailComponent build() {
      if (solutionDetailModule == null) {
        throw new IllegalStateException(SolutionDetailModule.class.getCanonicalName() + " must be set");
      }
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      return new DaggerSolutionDetailComponent(this);
    }
    
    /**
     * A null module is rejected with NullPointerException at once. The builder is returned so
     * calls can be chained, and the last value set wins.
     */
    public Builder solutionDetailModule(SolutionDetailModule solutionDetailModule) {
      this.solutionDetailModule = Preconditions.checkNotNull(solutionDetailModule);
      return this;
    }
    
    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
