/*
 * Assembles a NotificationListPresenter for NotificationListActivity. The Builder must be given a
 * NotifyListModule and creates a PersonalHttpModule if none was set. On inject, the view is read
 * through the notify module's factory proxy and a PersonalModel is built from the personal
 * service. The new presenter is stored in the activity via the base activity's members injector,
 * and service, model and presenter are all rebuilt on every inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.NotifyListModule;
import com.wellero.dqxt.injector.modules.activity.NotifyListModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule_ProvidePersonalModelFactory;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule_ProvidePersonalServiceFactory;
import com.wellero.dqxt.net.model.PersonalModel;
import com.wellero.dqxt.ui.personal.notification.NotificationListActivity;
import com.wellero.dqxt.ui.personal.presenter.NotificationListPresenter;

import dagger.internal.Preconditions;

/**
 * 创建对应该actiity /fragmnet 的component，
 */
public final class DaggerNotifyListcomponent implements NotifyListcomponent {
  private NotifyListModule notifyListModule;

  /**
   * Never null after build, since a default PersonalHttpModule is created when the Builder has
   * none.
   */
  private PersonalHttpModule personalHttpModule;

  private DaggerNotifyListcomponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PersonalModel getPersonalModel() {
    // Nested calls run inside out: the personal service is built and null-checked, then passed
    // with the module to the model factory, whose result is null-checked last.
    return Preconditions.checkNotNull(
        PersonalHttpModule_ProvidePersonalModelFactory.proxyProvidePersonalModel(
            personalHttpModule,
            Preconditions.checkNotNull(
                PersonalHttpModule_ProvidePersonalServiceFactory.proxyProvidePersonalService(
                    personalHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * 注入我对应的 presenter ，即presenter 用到到的 view ，和Model
   */
  private NotificationListPresenter getNotificationListPresenter() {
    // The presenter constructor takes the null-checked view followed by the model; the view check
    // runs before the model chain starts.
    return new NotificationListPresenter(
        Preconditions.checkNotNull(
            NotifyListModule_ProvideViewFactory.proxyProvideView(notifyListModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        getPersonalModel());
  }

  private void initialize(final Builder builder) {

    this.notifyListModule = builder.notifyListModule;
    this.personalHttpModule = builder.personalHttpModule;
  }
/**
 * 重点 !
 * 注入该 activy 或fragment .
 */
  @Override
  public void inject(NotificationListActivity activity) {
    injectNotificationListActivity(activity);
  }
  /**
   * 把 presenter 注入到 activity 中。
   */
  private NotificationListActivity injectNotificationListActivity(NotificationListActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getNotificationListPresenter());
    return instance;
  }

  public static final class Builder {
    private NotifyListModule notifyListModule;

    private PersonalHttpModule personalHttpModule;

    private Builder() {}

    /**
     * Order of checks: a missing notify module throws IllegalStateException before any default is
     * made for the HTTP module.
     */
    public NotifyListcomponent build() {
      if (notifyListModule == null) {
        throw new IllegalStateException(NotifyListModule.class.getCanonicalName() + " must be set");
      }
      if (personalHttpModule == null) {
        this.personalHttpModule = new PersonalHttpModule();
      }
      return new DaggerNotifyListcomponent(this);
    }

    public Builder notifyListModule(NotifyListModule notifyListModule) {
      this.notifyListModule = Preconditions.checkNotNull(notifyListModule);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException instead of letting build replace it with
     * a default.
     */
    public Builder personalHttpModule(PersonalHttpModule personalHttpModule) {
      this.personalHttpModule = Preconditions.checkNotNull(personalHttpModule);
      return this;
    }
  }
}
