/*
 * Puts a StraightPresenter into a StraightActivity. The Builder requires a StraightModule and
 * creates a StraightHttpModule when none is supplied. On inject(), the StraightHttpModule provides
 * a service and then a StraightModel built from it, and the StraightModule provides the view. The
 * presenter made from these is written into the activity's mPresenter member by
 * MVPBaseActivity_MembersInjector. The component stores only its two modules, so every inject call
 * builds these objects again.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.StraightModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideModelFactory;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideServiceFactory;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightActivity;
import com.wellero.dqxt.ui.straight.presenter.StraightPresenter;

import dagger.internal.Preconditions;

public final class DaggerStraightComponent implements StraightComponent {
  private StraightHttpModule straightHttpModule;

  private StraightModule straightModule;

  private DaggerStraightComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Fetches the service from straightHttpModule and passes it to the same module's model provider;
   * a null at either step throws NullPointerException with the quoted message.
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
   * The model is the first argument, so the network service and model are built before
   * provideView() is called and null-checked.
   */
  private StraightPresenter getStraightPresenter() {
    return new StraightPresenter(
        getStraightModel(), 
        Preconditions.checkNotNull(
            straightModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Both modules arrive non-null, because build() either supplied a default or threw.
   */
  private void initialize(final Builder builder) {
    this.straightHttpModule = builder.straightHttpModule;
    this.straightModule = builder.straightModule;
  }

  @Override
  public void inject(StraightActivity activity) {
    injectStraightActivity(activity);
  }

  /**
   * Writes the presenter into the activity and returns that same activity.
   */
  private StraightActivity injectStraightActivity(StraightActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getStraightPresenter());
    return instance;
  }

  public static final class Builder {
    private StraightHttpModule straightHttpModule;

    private StraightModule straightModule;
    
    private Builder() {
    }
    
    /**
     * A default StraightHttpModule is assigned before the StraightModule check. Without a
     * StraightModule, build() throws IllegalStateException ending in " must be set".
     */
    public StraightComponent build() {
      if (straightHttpModule == null) {
        this.straightHttpModule = new StraightHttpModule();
      }
      if (straightModule == null) {
        throw new IllegalStateException(StraightModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStraightComponent(this);
    }
    
    /**
     * Null is refused with NullPointerException; on success the builder is returned for chaining.
     */
    public Builder straightModule(StraightModule straightModule) {
      this.straightModule = Preconditions.checkNotNull(straightModule);
      return this;
    }
    
    public Builder straightHttpModule(StraightHttpModule straightHttpModule) {
      this.straightHttpModule = Preconditions.checkNotNull(straightHttpModule);
      return this;
    }
  }
}
