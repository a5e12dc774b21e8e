/*
 * Wires a TrainGroupMemberActivity to a newly built TrainGroupMemberPresenter. The Builder
 * collects a required TrainGroupMemberModule and an optional StudentHttpModule, and the
 * constructor copies them into fields through initialize. Each inject call makes a presenter from
 * the view held by a caching provider and from a StudentModel built by the HTTP module, then
 * places it on the activity's mPresenter member.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.TrainGroupMemberModule;
import com.wellero.dqxt.injector.modules.activity.TrainGroupMemberModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule_ProvideStudentModelFactory;
import com.wellero.dqxt.injector.modules.http.StudentHttpModule_ProvideStudentServiceFactory;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainGroupMemberActivity;
import com.wellero.dqxt.ui.train.presenter.TrainGroupMemberPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTrainGroupMemberComponent implements TrainGroupMemberComponent {
  /**
   * Set once in initialize and non-null after build, because build supplies a default module when
   * none was given.
   */
  private StudentHttpModule studentHttpModule;

  /**
   * DoubleCheck wraps the module's view factory, so the first get() asks the module and every
   * later get() on this component returns that same cached view.
   */
  private Provider<TrainGroupMemberActivity> ProvideViewProvider;

  private DaggerTrainGroupMemberComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the service first and hands it to the model factory; a null from either step throws a
   * NullPointerException carrying the message below. Nothing here caches, so each call asks the
   * module again.
   */
  private StudentModel getStudentModel() {
    return Preconditions.checkNotNull(
            StudentHttpModule_ProvideStudentModelFactory.proxyProvideStudentModel(studentHttpModule, Preconditions.checkNotNull(StudentHttpModule_ProvideStudentServiceFactory.proxyProvideStudentService(studentHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new presenter on every call; only its view argument is shared between calls, through
   * ProvideViewProvider.
   */
  private TrainGroupMemberPresenter getTrainGroupMemberPresenter() {
    return new TrainGroupMemberPresenter(ProvideViewProvider.get(), getStudentModel());
  }

  private void initialize(final Builder builder) {
    // The provider must exist before any inject call, because getTrainGroupMemberPresenter reads
    // it without a null check.
    this.ProvideViewProvider = DoubleCheck.provider(TrainGroupMemberModule_ProvideViewFactory.create(builder.trainGroupMemberModule));
    this.studentHttpModule = builder.studentHttpModule;
  }

  @Override
  public void inject(TrainGroupMemberActivity activity) {
    injectTrainGroupMemberActivity(activity);
  }

  private TrainGroupMemberActivity injectTrainGroupMemberActivity(TrainGroupMemberActivity instance) {
    // Injecting the same activity twice replaces its presenter with a second new instance.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getTrainGroupMemberPresenter());
    return instance;
  }

  public static final class Builder {
    private TrainGroupMemberModule trainGroupMemberModule;
    private StudentHttpModule studentHttpModule;

    private Builder() {
      
    }

    /**
     * A missing view module fails fast with IllegalStateException. The default StudentHttpModule
     * is stored on the Builder itself, so a second build on the same Builder shares that module
     * instance.
     */
    public TrainGroupMemberComponent build() {
      if (trainGroupMemberModule == null) {
        throw new IllegalStateException(TrainGroupMemberModule.class.getCanonicalName() + " must be set");
      }
      if (studentHttpModule == null) {
        this.studentHttpModule = new StudentHttpModule();
      }
      return new DaggerTrainGroupMemberComponent(this);
    }

    public Builder trainGroupMemberModule(TrainGroupMemberModule trainGroupMemberModule) {
      // Null is rejected here with a NullPointerException instead of being left for build to
      // catch.
      this.trainGroupMemberModule = Preconditions.checkNotNull(trainGroupMemberModule);
      return this;
    }

    public Builder studentHttpModule(StudentHttpModule studentHttpModule) {
      this.studentHttpModule = Preconditions.checkNotNull(studentHttpModule);
      return this;
    }
  }
}
