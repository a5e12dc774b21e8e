/*
 * Injects a TrainO2OFragment with a TrainO2OFragPresenter, going through the fragment base class's
 * members injector rather than an activity one. The Builder requires a TrainO2OFragModule and
 * defaults the StudentHttpModule, and initialize copies both into fields. Each inject combines the
 * module's provideView result with a StudentModel made from a StudentHttpModule service.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.TrainO2OFragModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule_ProvideStudentModelFactory;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule_ProvideStudentServiceFactory;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2OFragment;
import com.wellero.dqxt.ui.train.presenter.TrainO2OFragPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerTrainO2OFragComponent implements TrainO2OFragComponent {
  private TrainO2OFragModule trainO2OFragModule;

  private StudentHttpModule studentHttpModule;

  private DaggerTrainO2OFragComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Service is produced first and fed to the model factory; a null result at either step raises a
   * NullPointerException carrying the message below. Both are rebuilt on each call.
   */
  private StudentModel getStudentModel() {
    return Preconditions.checkNotNull(
            StudentHttpModule_ProvideStudentModelFactory.proxyProvideStudentModel(studentHttpModule, Preconditions.checkNotNull(StudentHttpModule_ProvideStudentServiceFactory.proxyProvideStudentService(studentHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private TrainO2OFragPresenter getTrainO2OFragPresenter() {
    // provideView is invoked anew for each presenter, with no caching here; a null view throws
    // NullPointerException.
    return new TrainO2OFragPresenter(Preconditions.checkNotNull(trainO2OFragModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), getStudentModel());
  }

  private void initialize(final Builder builder) {
    this.trainO2OFragModule = builder.trainO2OFragModule;
    this.studentHttpModule = builder.studentHttpModule;
  }

  @Override
  public void inject(TrainO2OFragment fragment) {
    injectTrainO2OFragment(fragment);
  }

  private TrainO2OFragment injectTrainO2OFragment(TrainO2OFragment instance) {
    // Sets the fragment's mPresenter member; injecting the same fragment again replaces it with a
    // new presenter.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getTrainO2OFragPresenter());
    return instance;
  }

  public static final class Builder {
    private TrainO2OFragModule trainO2OFragModule;
    private StudentHttpModule studentHttpModule;

    private Builder() {
      
    }

    /**
     * No view module means IllegalStateException. The default StudentHttpModule is kept on the
     * Builder, so rebuilding from it reuses that instance.
     */
    public TrainO2OFragComponent build() {
      if (trainO2OFragModule == null) {
        throw new IllegalStateException(TrainO2OFragModule.class.getCanonicalName() + " must be set");
      }
      if (studentHttpModule == null) {
        this.studentHttpModule = new StudentHttpModule();
      }
      return new DaggerTrainO2OFragComponent(this);
    }

    public Builder trainO2OFragModule(TrainO2OFragModule trainO2OFragModule) {
      // Fails fast on null with a NullPointerException; a later call replaces the stored module.
      this.trainO2OFragModule = Preconditions.checkNotNull(trainO2OFragModule);
      return this;
    }

    public Builder studentHttpModule(StudentHttpModule studentHttpModule) {
      this.studentHttpModule = Preconditions.checkNotNull(studentHttpModule);
      return this;
    }
  }
}
