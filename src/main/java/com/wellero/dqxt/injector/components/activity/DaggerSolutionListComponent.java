/*
 * Gives a SolutionListActivity a SolutionListPresenter. The Builder must receive a
 * SolutionListModule, while build() creates an ExpertHttpModule itself if none was passed. Each
 * inject() takes the view from the SolutionListModule and an ExpertModel from the
 * ExpertHttpModule's account service. It passes both to a new presenter and assigns that presenter
 * to the activity's mPresenter member via MVPBaseActivity_MembersInjector. Since only modules are
 * stored, repeated injection builds a separate presenter each time.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SolutionListModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.provider.SolutionListActivity;
import com.wellero.dqxt.ui.provider.presenter.SolutionListPresenter;

import dagger.internal.Preconditions;

public final class DaggerSolutionListComponent implements SolutionListComponent {
  private SolutionListModule solutionListModule;

  private ExpertHttpModule expertHttpModule;

  private DaggerSolutionListComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Service first, then model from that service; a null from either provider stops with
   * NullPointerException and the quoted message.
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
   * The view comes before the model among the arguments, so a null from provideView() fails before
   * any HTTP object is requested.
   */
  private SolutionListPresenter getSolutionListPresenter() {
    return new SolutionListPresenter(
        Preconditions.checkNotNull(
            solutionListModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"), 
        getExpertModel());
  }

  /**
   * Relies on build() having made sure that both modules are set.
   */
  private void initialize(final Builder builder) {
    this.solutionListModule = builder.solutionListModule;
    this.expertHttpModule = builder.expertHttpModule;
  }

  @Override
  public void inject(SolutionListActivity activity) {
    injectSolutionListActivity(activity);
  }

  /**
   * Sets the presenter on the activity and returns the same instance unchanged otherwise.
   */
  private SolutionListActivity injectSolutionListActivity(SolutionListActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getSolutionListPresenter());
    return instance;
  }

  public static final class Builder {
    private SolutionListModule solutionListModule;

    private ExpertHttpModule expertHttpModule;
    
    private Builder() {
    }
    
    /**
     * The list module is checked first; without it build() throws IllegalStateException whose
     * message is the module's canonical class name followed by " must be set".
     */
    public SolutionListComponent build() {
      if (solutionListModule == null) {
        throw new IllegalStateException(SolutionListModule.class.getCanonicalName() + " must be set");
      }
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      return new DaggerSolutionListComponent(this);
    }
    
    /**
     * Rejects null with NullPointerException right away and returns the builder for further calls.
     */
    public Builder solutionListModule(SolutionListModule solutionListModule) {
      this.solutionListModule = Preconditions.checkNotNull(solutionListModule);
      return this;
    }
    
    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
