/*
 * Hands a TrainO2OSubSummarizeActivity a new TrainO2OSubSummarizePresenter on each inject call.
 * The Builder requires a TrainO2OSubSummarizeModule and defaults the StudentHttpModule, and
 * initialize copies both into fields. The presenter's view comes from the module's provide method,
 * which is named differently from the provideView used by sibling modules, and its StudentModel
 * comes from a service-then-model chain in the HTTP module.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.TrainO2OSubSummarizeModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule_ProvideStudentModelFactory;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule_ProvideStudentServiceFactory;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2OSubSummarizeActivity;
import com.wellero.dqxt.ui.train.presenter.TrainO2OSubSummarizePresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerTrainO2OSubSummarizeComponent implements TrainO2OSubSummarizeComponent {
  /**
   * Never null once built, since build refuses to run without it; read afresh for every presenter.
   */
  private TrainO2OSubSummarizeModule trainO2OSubSummarizeModule;

  private StudentHttpModule studentHttpModule;

  private DaggerTrainO2OSubSummarizeComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the service before the model, because the model factory needs it; a null at either step
   * throws a NullPointerException with the message below. Each call asks again.
   */
  private StudentModel getStudentModel() {
    return Preconditions.checkNotNull(
            StudentHttpModule_ProvideStudentModelFactory.proxyProvideStudentModel(studentHttpModule, Preconditions.checkNotNull(StudentHttpModule_ProvideStudentServiceFactory.proxyProvideStudentService(studentHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private TrainO2OSubSummarizePresenter getTrainO2OSubSummarizePresenter() {
    // Calls the module's provide method once per presenter; its result is not cached, and null
    // throws NullPointerException.
    return new TrainO2OSubSummarizePresenter(Preconditions.checkNotNull(trainO2OSubSummarizeModule.provide(), "Cannot return null from a non-@Nullable @Provides method"), getStudentModel());
  }

  private void initialize(final Builder builder) {
    this.trainO2OSubSummarizeModule = builder.trainO2OSubSummarizeModule;
    this.studentHttpModule = builder.studentHttpModule;
  }

  @Override
  public void inject(TrainO2OSubSummarizeActivity activity) {
    injectTrainO2OSubSummarizeActivity(activity);
  }

  private TrainO2OSubSummarizeActivity injectTrainO2OSubSummarizeActivity(TrainO2OSubSummarizeActivity instance) {
    // Assigns the activity's mPresenter member; injecting the same activity again replaces the
    // presenter with a fresh one.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getTrainO2OSubSummarizePresenter());
    return instance;
  }

  public static final class Builder {
    private TrainO2OSubSummarizeModule trainO2OSubSummarizeModule;
    private StudentHttpModule studentHttpModule;

    private Builder() {
      
    }

    /**
     * Throws IllegalStateException if the view module is absent. The default StudentHttpModule is
     * written to the Builder's field, so a second build shares that instance.
     */
    public TrainO2OSubSummarizeComponent build() {
      if (trainO2OSubSummarizeModule == null) {
        throw new IllegalStateException(TrainO2OSubSummarizeModule.class.getCanonicalName() + " must be set");
      }
      if (studentHttpModule == null) {
        this.studentHttpModule = new StudentHttpModule();
      }
      return new DaggerTrainO2OSubSummarizeComponent(this);
    }

    public Builder trainO2OSubSummarizeModule(TrainO2OSubSummarizeModule trainO2OSubSummarizeModule) {
      // A null argument throws NullPointerException right away; repeating the call overwrites the
      // earlier module.
      this.trainO2OSubSummarizeModule = Preconditions.checkNotNull(trainO2OSubSummarizeModule);
      return this;
    }

    public Builder studentHttpModule(StudentHttpModule studentHttpModule) {
      this.studentHttpModule = Preconditions.checkNotNull(studentHttpModule);
      return this;
    }
  }
}
