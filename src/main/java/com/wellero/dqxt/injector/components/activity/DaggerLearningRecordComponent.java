/*
 * Gives a LearningRecordActivity a LearningRecordPrensenter, built from the view provided by
 * LearningRecordModule and a DatumModel from DatumHttpModule. The Builder requires a
 * LearningRecordModule and creates a default DatumHttpModule if none is set. build() then hands
 * both to initialize, which stores them on the component. The view is fetched through a caching
 * provider and reused for every presenter this component makes. The DatumModel and its service are
 * built anew on each inject.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.LearningRecordModule;
import com.wellero.dqxt.injector.modules.activity.LearningRecordModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.personal.LearningRecordActivity;
import com.wellero.dqxt.ui.personal.contract.LearningRecordContract;
import com.wellero.dqxt.ui.personal.presenter.LearningRecordPrensenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLearningRecordComponent implements LearningRecordComponent {
  /**
   * Wrapped in DoubleCheck, so the module's view method runs at most once per component and later
   * get() calls return that same object. For example, with two injections the first get() runs the
   * module method and the second reuses its result.
   */
  private Provider<LearningRecordContract.View> provideViewProvider;

  private DatumHttpModule datumHttpModule;

  private DaggerLearningRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the service from datumHttpModule first and passes it back to the module to build the
   * model. A null from either call throws a NullPointerException with the given message instead of
   * passing null on.
   */
  private DatumModel getDatumModel() {
    return Preconditions.checkNotNull(
        DatumHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            datumHttpModule,
            Preconditions.checkNotNull(
                DatumHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(
                    datumHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private LearningRecordPrensenter getLearningRecordPrensenter() {
    // The presenter itself is new on each call, but the view inside it is the cached one from
    // provideViewProvider.
    return new LearningRecordPrensenter(provideViewProvider.get(), getDatumModel());
  }

  private void initialize(final Builder builder) {
    // Creating the factory does not call the module yet. The view is first requested on the first
    // provideViewProvider.get(), inside getLearningRecordPrensenter.
    this.provideViewProvider =
        DoubleCheck.provider(
            LearningRecordModule_ProvideViewFactory.create(builder.learningRecordModule));
    this.datumHttpModule = builder.datumHttpModule;
  }

  @Override
  public void inject(LearningRecordActivity learningRecordActivity) {
    injectLearningRecordActivity(learningRecordActivity);
  }

  private LearningRecordActivity injectLearningRecordActivity(LearningRecordActivity instance) {
    // Fills mPresenter on the base activity. It must run before the activity touches its
    // presenter.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getLearningRecordPrensenter());
    return instance;
  }

  public static final class Builder {
    private LearningRecordModule learningRecordModule;

    private DatumHttpModule datumHttpModule;

    private Builder() {}

    public LearningRecordComponent build() {
      // Only this module is mandatory, because the view comes from it. A missing DatumHttpModule
      // is instead replaced by a new default instance.
      if (learningRecordModule == null) {
        throw new IllegalStateException(
            LearningRecordModule.class.getCanonicalName() + " must be set");
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      return new DaggerLearningRecordComponent(this);
    }

    public Builder learningRecordModule(LearningRecordModule learningRecordModule) {
      this.learningRecordModule = Preconditions.checkNotNull(learningRecordModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }
  }
}
