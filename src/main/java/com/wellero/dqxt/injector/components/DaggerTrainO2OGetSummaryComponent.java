/*
 * Attaches a new TrainO2OGetSummaryPresenter to a TrainO2OGetSummaryActivity on each inject call.
 * The Builder must be given a TrainO2OGetSummaryModule and creates a StudentHttpModule when none
 * is supplied; initialize copies both into the component. The presenter combines the view from
 * provideView with a StudentModel obtained by first building a service and then passing it to the
 * model factory.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.TrainO2OGetSummaryModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule_ProvideStudentModelFactory;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule_ProvideStudentServiceFactory;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2OGetSummaryActivity;
import com.wellero.dqxt.ui.train.presenter.TrainO2OGetSummaryPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerTrainO2OGetSummaryComponent implements TrainO2OGetSummaryComponent {
  /**
   * Required: build stops with IllegalStateException if it was never set, so presenter
   * construction can use it without checking.
   */
  private TrainO2OGetSummaryModule trainO2OGetSummaryModule;

  private StudentHttpModule studentHttpModule;

  private DaggerTrainO2OGetSummaryComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model factory takes the service as input, so the service is built first; a null from
   * either step throws NullPointerException with the message below. Nothing is cached between
   * calls.
   */
  private StudentModel getStudentModel() {
    return Preconditions.checkNotNull(
            StudentHttpModule_ProvideStudentModelFactory.proxyProvideStudentModel(studentHttpModule, Preconditions.checkNotNull(StudentHttpModule_ProvideStudentServiceFactory.proxyProvideStudentService(studentHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private TrainO2OGetSummaryPresenter getTrainO2OGetSummaryPresenter() {
    // Each presenter triggers its own provideView call, so this component holds no view between
    // inject calls.
    return new TrainO2OGetSummaryPresenter(Preconditions.checkNotNull(trainO2OGetSummaryModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), getStudentModel());
  }

  private void initialize(final Builder builder) {
    this.trainO2OGetSummaryModule = builder.trainO2OGetSummaryModule;
    this.studentHttpModule = builder.studentHttpModule;
  }

  @Override
  public void inject(TrainO2OGetSummaryActivity activity) {
    injectTrainO2OGetSummaryActivity(activity);
  }

  private TrainO2OGetSummaryActivity injectTrainO2OGetSummaryActivity(TrainO2OGetSummaryActivity instance) {
    // Overwrites the activity's mPresenter member; a second inject on the same activity installs a
    // different presenter.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getTrainO2OGetSummaryPresenter());
    return instance;
  }

  public static final class Builder {
    private TrainO2OGetSummaryModule trainO2OGetSummaryModule;
    private StudentHttpModule studentHttpModule;

    private Builder() {
      
    }

    /**
     * The view module check comes first; the fallback HTTP module is stored on the Builder, so
     * repeated build calls share one StudentHttpModule.
     */
    public TrainO2OGetSummaryComponent build() {
      if (trainO2OGetSummaryModule == null) {
        throw new IllegalStateException(TrainO2OGetSummaryModule.class.getCanonicalName() + " must be set");
      }
      if (studentHttpModule == null) {
        this.studentHttpModule = new StudentHttpModule();
      }
      return new DaggerTrainO2OGetSummaryComponent(this);
    }

    public Builder trainO2OGetSummaryModule(TrainO2OGetSummaryModule trainO2OGetSummaryModule) {
      // Null throws NullPointerException at once; setting again replaces the previous module.
      this.trainO2OGetSummaryModule = Preconditions.checkNotNull(trainO2OGetSummaryModule);
      return this;
    }

    public Builder studentHttpModule(StudentHttpModule studentHttpModule) {
      this.studentHttpModule = Preconditions.checkNotNull(studentHttpModule);
      return this;
    }
  }
}
