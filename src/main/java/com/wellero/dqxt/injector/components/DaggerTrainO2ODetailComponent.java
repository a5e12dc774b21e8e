/*
 * Supplies a TrainO2ODetailActivity with a new TrainO2ODetailPresenter on each inject call. The
 * Builder needs a TrainO2ODetailModule and falls back to a new StudentHttpModule, and initialize
 * copies both into the component. The presenter takes its view from the module's provideView and
 * its StudentModel from a service-then-model chain in the HTTP module, then lands in the
 * activity's mPresenter member.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.TrainO2ODetailModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule_ProvideStudentModelFactory;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule_ProvideStudentServiceFactory;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2ODetailActivity;
import com.wellero.dqxt.ui.train.presenter.TrainO2ODetailPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerTrainO2ODetailComponent implements TrainO2ODetailComponent {
  private TrainO2ODetailModule trainO2ODetailModule;

  private StudentHttpModule studentHttpModule;

  private DaggerTrainO2ODetailComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service is made first and passed to the model factory; a null from either step becomes a
   * NullPointerException with the message below. Both are requested again on every call.
   */
  private StudentModel getStudentModel() {
    return Preconditions.checkNotNull(
            StudentHttpModule_ProvideStudentModelFactory.proxyProvideStudentModel(studentHttpModule, Preconditions.checkNotNull(StudentHttpModule_ProvideStudentServiceFactory.proxyProvideStudentService(studentHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private TrainO2ODetailPresenter getTrainO2ODetailPresenter() {
    // provideView is called once per presenter with no caching in this component, so each
    // presenter gets whatever the module returns at that moment; null throws NullPointerException.
    return new TrainO2ODetailPresenter(Preconditions.checkNotNull(trainO2ODetailModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), getStudentModel());
  }

  private void initialize(final Builder builder) {
    this.trainO2ODetailModule = builder.trainO2ODetailModule;
    this.studentHttpModule = builder.studentHttpModule;
  }

  @Override
  public void inject(TrainO2ODetailActivity activity) {
    injectTrainO2ODetailActivity(activity);
  }

  private TrainO2ODetailActivity injectTrainO2ODetailActivity(TrainO2ODetailActivity instance) {
    // Each inject builds its own presenter, so injecting one activity twice swaps in a second
    // instance.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getTrainO2ODetailPresenter());
    return instance;
  }

  public static final class Builder {
    private TrainO2ODetailModule trainO2ODetailModule;
    private StudentHttpModule studentHttpModule;

    private Builder() {
      
    }

    /**
     * A missing view module throws IllegalStateException; the default HTTP module is written back
     * to the Builder, so building again from it reuses that instance.
     */
    public TrainO2ODetailComponent build() {
      if (trainO2ODetailModule == null) {
        throw new IllegalStateException(TrainO2ODetailModule.class.getCanonicalName() + " must be set");
      }
      if (studentHttpModule == null) {
        this.studentHttpModule = new StudentHttpModule();
      }
      return new DaggerTrainO2ODetailComponent(this);
    }

    public Builder trainO2ODetailModule(TrainO2ODetailModule trainO2ODetailModule) {
      // Rejects null immediately with a NullPointerException; calling again replaces the earlier
      // module.
      this.trainO2ODetailModule = Preconditions.checkNotNull(trainO2ODetailModule);
      return this;
    }

    public Builder studentHttpModule(StudentHttpModule studentHttpModule) {
      this.studentHttpModule = Preconditions.checkNotNull(studentHttpModule);
      return this;
    }
  }
}
