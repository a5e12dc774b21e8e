/*
 * Builds the NotificationCompanyPresenter that a NotificationCompanyFragment receives. The Builder
 * demands a NotificationCompanyModule and creates a PersonalHttpModule if none is given.
 * initialize() keeps the view behind a DoubleCheck provider and holds the HTTP module for later.
 * On each inject(), a PersonalModel is assembled from the module's personal service and combined
 * with the cached view into a new presenter. That presenter is written into the fragment by the
 * base fragment's members injector.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.NotificationCompanyModule;
import com.wellero.dqxt.injector.modules.fragment.NotificationCompanyModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule_ProvidePersonalModelFactory;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule_ProvidePersonalServiceFactory;
import com.wellero.dqxt.net.model.PersonalModel;
import com.wellero.dqxt.ui.personal.notification.newversion.fragment.NotificationCompanyFragment;
import com.wellero.dqxt.ui.personal.presenter.newversion.NotificationCompanyPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotificationCompanyComponent implements NotificationCompanyComponent {
  /**
   * DoubleCheck runs the view factory at most once for this component: the first get() creates the
   * view from NotificationCompanyModule, and later calls return it unchanged.
   */
  private Provider<NotificationCompanyFragment> provideViewProvider;

  private PersonalHttpModule personalHttpModule;

  private DaggerNotificationCompanyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both steps go through the factories' static proxy methods with the stored module. The service
   * is obtained first and must be non-null before it reaches the model provider, whose result is
   * also null-checked. A null at either point throws a NullPointerException.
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

  private NotificationCompanyPresenter getNotificationCompanyPresenter() {
    return new NotificationCompanyPresenter(provideViewProvider.get(), getPersonalModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(
            NotificationCompanyModule_ProvideViewFactory.create(builder.notificationCompanyModule));

    this.personalHttpModule = builder.personalHttpModule;
  }

  @Override
  public void inject(NotificationCompanyFragment fragment) {
    injectNotificationCompanyFragment(fragment);
  }

  private NotificationCompanyFragment injectNotificationCompanyFragment(
      NotificationCompanyFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(
        instance, getNotificationCompanyPresenter());
    return instance;
  }

  public static final class Builder {
    private NotificationCompanyModule notificationCompanyModule;

    private PersonalHttpModule personalHttpModule;

    private Builder() {}

    public NotificationCompanyComponent build() {
      // Only the view module is mandatory. The check happens before PersonalHttpModule is
      // defaulted, so a failed build leaves that field untouched.
      if (notificationCompanyModule == null) {
        throw new IllegalStateException(
            NotificationCompanyModule.class.getCanonicalName() + " must be set");
      }
      if (personalHttpModule == null) {
        this.personalHttpModule = new PersonalHttpModule();
      }
      return new DaggerNotificationCompanyComponent(this);
    }

    public Builder notificationCompanyModule(NotificationCompanyModule notificationCompanyModule) {
      this.notificationCompanyModule = Preconditions.checkNotNull(notificationCompanyModule);
      return this;
    }

    public Builder personalHttpModule(PersonalHttpModule personalHttpModule) {
      this.personalHttpModule = Preconditions.checkNotNull(personalHttpModule);
      return this;
    }
  }
}
