/*
 * Gives a TrainO2ODetailSubGradeActivity its TrainO2ODetailSubGradePresenter. The Builder demands
 * a TrainO2ODetailSubGradeModule and creates a StudentHttpModule if none was set, and initialize
 * stores both. On each inject, a presenter is assembled from the module's provideView result and a
 * StudentModel built from a StudentHttpModule service, then written to the activity's mPresenter
 * member.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.TrainO2ODetailSubGradeModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule_ProvideStudentModelFactory;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule_ProvideStudentServiceFactory;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2ODetailSubGradeActivity;
import com.wellero.dqxt.ui.train.presenter.TrainO2ODetailSubGradePresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerTrainO2ODetailSubGradeComponent implements TrainO2ODetailSubGradeComponent {
  /**
   * Read on every presenter build without a null check; build guarantees it is set by refusing to
   * continue otherwise.
   */
  private TrainO2ODetailSubGradeModule trainO2ODetailSubGradeModule;

  private StudentHttpModule studentHttpModule;

  private DaggerTrainO2ODetailSubGradeComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two-step chain: the service comes first because the model factory takes it as an argument.
   * Either step returning null throws a NullPointerException with the message shown.
   */
  private StudentModel getStudentModel() {
    return Preconditions.checkNotNull(
            StudentHttpModule_ProvideStudentModelFactory.proxyProvideStudentModel(studentHttpModule, Preconditions.checkNotNull(StudentHttpModule_ProvideStudentServiceFactory.proxyProvideStudentService(studentHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private TrainO2ODetailSubGradePresenter getTrainO2ODetailSubGradePresenter() {
    // A fresh presenter and a fresh provideView call each time; no instance is kept between inject
    // calls.
    return new TrainO2ODetailSubGradePresenter(Preconditions.checkNotNull(trainO2ODetailSubGradeModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), getStudentModel());
  }

  private void initialize(final Builder builder) {
    this.trainO2ODetailSubGradeModule = builder.trainO2ODetailSubGradeModule;
    this.studentHttpModule = builder.studentHttpModule;
  }

  @Override
  public void inject(TrainO2ODetailSubGradeActivity activity) {
    injectTrainO2ODetailSubGradeActivity(activity);
  }

  private TrainO2ODetailSubGradeActivity injectTrainO2ODetailSubGradeActivity(TrainO2ODetailSubGradeActivity instance) {
    // Repeated inject on one activity overwrites the earlier presenter with a new one.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getTrainO2ODetailSubGradePresenter());
    return instance;
  }

  public static final class Builder {
    private TrainO2ODetailSubGradeModule trainO2ODetailSubGradeModule;
    private StudentHttpModule studentHttpModule;

    private Builder() {
      
    }

    /**
     * Throws IllegalStateException without the view module. The default HTTP module is saved on
     * the Builder, so any later build from the same Builder shares it.
     */
    public TrainO2ODetailSubGradeComponent build() {
      if (trainO2ODetailSubGradeModule == null) {
        throw new IllegalStateException(TrainO2ODetailSubGradeModule.class.getCanonicalName() + " must be set");
      }
      if (studentHttpModule == null) {
        this.studentHttpModule = new StudentHttpModule();
      }
      return new DaggerTrainO2ODetailSubGradeComponent(this);
    }

    public Builder trainO2ODetailSubGradeModule(TrainO2ODetailSubGradeModule trainO2ODetailSubGradeModule) {
      // Null fails here with a NullPointerException rather than at build; a second call overwrites
      // the first.
      this.trainO2ODetailSubGradeModule = Preconditions.checkNotNull(trainO2ODetailSubGradeModule);
      return this;
    }

    public Builder studentHttpModule(StudentHttpModule studentHttpModule) {
      this.studentHttpModule = Preconditions.checkNotNull(studentHttpModule);
      return this;
    }
  }
}
