/*
 * Gives a StraightEditActivity its StraightEditPresenter. It shares the StraightHttpModule
 * service-and-model path used for StraightModel, but takes the view from a required
 * StraightEditModule. build() creates a StraightHttpModule when none is set. Each inject()
 * requests the model first and then the view, builds a new presenter, and sets it into the
 * activity's mPresenter member through MVPBaseActivity_MembersInjector. Nothing besides the two
 * modules is stored between injections.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.StraightEditModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideModelFactory;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideServiceFactory;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightEditActivity;
import com.wellero.dqxt.ui.straight.presenter.StraightEditPresenter;

import dagger.internal.Preconditions;

public final class DaggerStraightEditComponent implements StraightEditComponent {
  private StraightEditModule straightEditModule;

  private StraightHttpModule straightHttpModule;

  private DaggerStraightEditComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The service from straightHttpModule is passed straight into the model provider; either
   * returning null throws NullPointerException with the quoted message.
   */
  private StraightModel getStraightModel() {
    return Preconditions.checkNotNull(
        StraightHttpModule_ProvideModelFactory.proxyProvideModel(
            straightHttpModule,
            Preconditions.checkNotNull(
                StraightHttpModule_ProvideServiceFactory.proxyProvideService(straightHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Argument order means getStraightModel() runs before provideView(), so the model is created
   * even when the view then turns out to be null.
   */
  private StraightEditPresenter getStraightEditPresenter() {
    return new StraightEditPresenter(
        getStraightModel(), 
        Preconditions.checkNotNull(
            straightEditModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Copies the modules that build() has checked or defaulted, so neither field is null afterwards.
   */
  private void initialize(final Builder builder) {
    this.straightHttpModule = builder.straightHttpModule;
    this.straightEditModule = builder.straightEditModule;
  }

  @Override
  public void inject(StraightEditActivity activity) {
    injectStraightEditActivity(activity);
  }

  /**
   * Sets the activity's presenter member and returns the activity it was given.
   */
  private StraightEditActivity injectStraightEditActivity(StraightEditActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getStraightEditPresenter());
    return instance;
  }

  public static final class Builder {
    private StraightEditModule straightEditModule;

    private StraightHttpModule straightHttpModule;
    
    private Builder() {
    }
    
    /**
     * Defaults the HTTP module first. Then, if no StraightEditModule was set, it throws
     * IllegalStateException with that class's canonical name plus " must be set".
     */
    public StraightEditComponent build() {
      if (straightHttpModule == null) {
        this.straightHttpModule = new StraightHttpModule();
      }
      if (straightEditModule == null) {
        throw new IllegalStateException(StraightEditModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStraightEditComponent(this);
    }
    
    /**
     * Throws NullPointerException for null and returns this builder so that calls can be chained.
     */
    public Builder straightEditModule(StraightEditModule straightEditModule) {
      this.straightEditModule = Preconditions.checkNotNull(straightEditModule);
      return this;
    }
    
    public Builder straightHttpModule(StraightHttpModule straightHttpModule) {
      this.straightHttpModule = Preconditions.checkNotNull(straightHttpModule);
      return this;
    }
  }
}
