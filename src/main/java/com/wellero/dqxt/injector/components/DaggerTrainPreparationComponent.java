/*
 * Connects a TrainPreparationActivity to a new TrainPreparationPresenter on each inject call,
 * backed by a TrainModel instead of a StudentModel. The Builder requires a TrainPreparationModule
 * and creates a TrainHttpModule if none was set, and initialize stores both. The presenter
 * combines the module's provideView result with a TrainModel built from a TrainHttpModule service,
 * and is written to the activity's mPresenter member.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.TrainPreparationModule;
import com.wellero.dqxt.injector.modules.http.TrainHttpModule;
import com.wellero.dqxt.injector.modules.http.TrainHttpModule_ProvideTrainModelFactory;
import com.wellero.dqxt.injector.modules.http.TrainHttpModule_ProvideTrainServiceFactory;
import com.wellero.dqxt.net.model.TrainModel;
import com.wellero.dqxt.ui.train.TrainPreparationActivity;
import com.wellero.dqxt.ui.train.presenter.TrainPreparationPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerTrainPreparationComponent implements TrainPreparationComponent {
  /**
   * Non-null after build, which substitutes a new TrainHttpModule when the caller set none.
   */
  private TrainHttpModule trainHttpModule;

  private TrainPreparationModule trainPreparationModule;

  private DaggerTrainPreparationComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service is built first and passed into the model factory; a null from either step throws
   * NullPointerException with the message below. Both are requested again on every call.
   */
  private TrainModel getTrainModel() {
    return Preconditions.checkNotNull(
            TrainHttpModule_ProvideTrainModelFactory.proxyProvideTrainModel(trainHttpModule, Preconditions.checkNotNull(TrainHttpModule_ProvideTrainServiceFactory.proxyProvideTrainService(trainHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private TrainPreparationPresenter getTrainPreparationPresenter() {
    // provideView runs once per presenter and nothing is cached, so each inject gets a new view
    // request and a new TrainModel.
    return new TrainPreparationPresenter(Preconditions.checkNotNull(trainPreparationModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), getTrainModel());
  }

  private void initialize(final Builder builder) {
    this.trainPreparationModule = builder.trainPreparationModule;
    this.trainHttpModule = builder.trainHttpModule;
  }

  @Override
  public void inject(TrainPreparationActivity activity) {
    injectTrainPreparationActivity(activity);
  }

  private TrainPreparationActivity injectTrainPreparationActivity(TrainPreparationActivity instance) {
    // A second inject on the same activity replaces its presenter with another new instance.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getTrainPreparationPresenter());
    return instance;
  }

  public static final class Builder {
    private TrainHttpModule trainHttpModule;
    private TrainPreparationModule trainPreparationModule;

    private Builder() {
      
    }

    /**
     * A missing preparation module throws IllegalStateException. The default TrainHttpModule stays
     * on the Builder, so later builds from it share that instance.
     */
    public TrainPreparationComponent build() {
      if (trainPreparationModule == null) {
        throw new IllegalStateException(TrainPreparationModule.class.getCanonicalName() + " must be set");
      }
      if (trainHttpModule == null) {
        this.trainHttpModule = new TrainHttpModule();
      }
      return new DaggerTrainPreparationComponent(this);
    }

    public Builder trainPreparationModule(TrainPreparationModule trainPreparationModule) {
      // Rejects null immediately with NullPointerException; a later call replaces the stored
      // module.
      this.trainPreparationModule = Preconditions.checkNotNull(trainPreparationModule);
      return this;
    }

    public Builder trainHttpModule(TrainHttpModule trainHttpModule) {
      this.trainHttpModule = Preconditions.checkNotNull(trainHttpModule);
      return this;
    }
  }
}
