/*
 * Gives a StraightListFragment a StraightListPresenter made from the view StraightListModule
 * supplies and a StraightModel built on StraightHttpModule's service. The Builder requires the
 * list module and makes a StraightHttpModule when none is given, and initialize() copies both.
 * Each inject() call runs the provider methods again, builds a new presenter, and stores it via
 * the base fragment's members injector. No value is cached on the component, so repeated
 * injections do not share objects through it.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.StraightListModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideModelFactory;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule_ProvideServiceFactory;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightListFragment;
import com.wellero.dqxt.ui.straight.presenter.StraightListPresenter;

import dagger.internal.Preconditions;

public final class DaggerStraightListComponent implements StraightListComponent {
  private StraightHttpModule straightHttpModule;

  private StraightListModule straightListModule;

  private DaggerStraightListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both factory proxies are handed the stored module. The service is produced and null-checked
   * first, then the model. A null at either point throws a NullPointerException with the message
   * shown.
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

  private StraightListPresenter getStraightListPresenter() {
    // The view is requested before the model is built, because Java evaluates constructor
    // arguments left to right.
    return new StraightListPresenter(
        Preconditions.checkNotNull(
            straightListModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getStraightModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.straightListModule = builder.straightListModule;
    this.straightHttpModule = builder.straightHttpModule;
  }

  @Override
  public void inject(StraightListFragment fragment) {
    injectStraightListFragment(fragment);
  }

  private StraightListFragment injectStraightListFragment(StraightListFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getStraightListPresenter());
    return instance;
  }

  public static final class Builder {
    private StraightListModule straightListModule;

    private StraightHttpModule straightHttpModule;

    private Builder() {}

    /**
     * A missing StraightListModule throws an IllegalStateException naming its canonical class,
     * while a missing StraightHttpModule is replaced by a no-argument instance.
     */
    public StraightListComponent build() {
      if (straightListModule == null) {
        throw new IllegalStateException(
            StraightListModule.class.getCanonicalName() + " must be set");
      }
      if (straightHttpModule == null) {
        this.straightHttpModule = new StraightHttpModule();
      }
      return new DaggerStraightListComponent(this);
    }

    public Builder straightListModule(StraightListModule straightListModule) {
      this.straightListModule = Preconditions.checkNotNull(straightListModule);
      return this;
    }

    public Builder straightHttpModule(StraightHttpModule straightHttpModule) {
      this.straightHttpModule = Preconditions.checkNotNull(straightHttpModule);
      return this;
    }
  }
}
