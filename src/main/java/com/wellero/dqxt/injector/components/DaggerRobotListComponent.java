/*
 * Connects a RobotMsgListActivity to a RobotListPresenter. The Builder requires a RobotListModule
 * and defaults a PersonalHttpModule. initialize wraps the module's order-list view factory in
 * DoubleCheck and stores the HTTP module. Each inject creates a new presenter from the cached view
 * and a newly built PersonalModel, and sets it through MVPBaseActivity_MembersInjector. The model
 * comes from passing the personal service into the module's model provider.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.RobotListModule;
import com.wellero.dqxt.injector.modules.activity.RobotListModule_ProvideOrderListViewFactory;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule_ProvidePersonalModelFactory;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule_ProvidePersonalServiceFactory;
import com.wellero.dqxt.net.model.PersonalModel;
import com.wellero.dqxt.ui.message.RobotMsgListActivity;
import com.wellero.dqxt.ui.message.presenter.RobotListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRobotListComponent implements RobotListComponent {
  /**
   * The view type is RobotMsgListActivity even though the factory is named for an order list.
   * DoubleCheck makes it a single instance per component.
   */
  private Provider<RobotMsgListActivity> provideOrderListViewProvider;

  private PersonalHttpModule personalHttpModule;

  private DaggerRobotListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks personalHttpModule for a service and then a model built from it. A null at
   * either step throws NullPointerException.
   */
  private PersonalModel getPersonalModel() {
    return Preconditions.checkNotNull(
            PersonalHttpModule_ProvidePersonalModelFactory.proxyProvidePersonalModel(
                    personalHttpModule,
                    Preconditions.checkNotNull(
                            PersonalHttpModule_ProvidePersonalServiceFactory.proxyProvidePersonalService(
                                    personalHttpModule),
                            "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  private RobotListPresenter getRobotListPresenter() {
    // The argument order is view then model, and only the model is created anew on each call.
    return new RobotListPresenter(provideOrderListViewProvider.get(), getPersonalModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideOrderListViewProvider =
        DoubleCheck.provider(
            RobotListModule_ProvideOrderListViewFactory.create(builder.robotListModule));

    this.personalHttpModule = builder.personalHttpModule;
  }

  @Override
  public void inject(RobotMsgListActivity activity) {
    injectRobotMsgListActivity(activity);
  }

  private RobotMsgListActivity injectRobotMsgListActivity(RobotMsgListActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getRobotListPresenter());
    return instance;
  }

  public static final class Builder {
    private RobotListModule robotListModule;

    private PersonalHttpModule personalHttpModule;

    private Builder() {}

    public RobotListComponent build() {
      // Missing RobotListModule stops the build with IllegalStateException naming the class. The
      // HTTP module instead gets a default.
      if (robotListModule == null) {
        throw new IllegalStateException(RobotListModule.class.getCanonicalName() + " must be set");
      }
      if (personalHttpModule == null) {
        this.personalHttpModule = new PersonalHttpModule();
      }
      return new DaggerRobotListComponent(this);
    }

    public Builder robotListModule(RobotListModule robotListModule) {
      // Null arguments throw here, so the null check in build only catches a module that was never
      // set.
      this.robotListModule = Preconditions.checkNotNull(robotListModule);
      return this;
    }

    public Builder personalHttpModule(PersonalHttpModule personalHttpModule) {
      this.personalHttpModule = Preconditions.checkNotNull(personalHttpModule);
      return this;
    }
  }
}
