/*
 * Supplies ModifyNameActivity with a presenter built from two modules. The Builder must receive a
 * ModifyNameModule and may receive a UserHttpModule. On inject, the view from the first module and
 * a UserModel made from the second module's user service are passed into a new
 * ModifyNamePresenter. The base activity's members injector stores that presenter on the activity,
 * and no instance is kept between inject calls.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ModifyNameModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule_ProvideUserModelFactory;
import com.wellero.dqxt.injector.modules.http.UserHttpModule_ProvideUserServiceFactory;
import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.ui.account.modify.ModifyNameActivity;
import com.wellero.dqxt.ui.account.presenter.ModifyNamePresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerModifyNameComponent implements ModifyNameComponent {
  private UserHttpModule userHttpModule;

  private ModifyNameModule modifyNameModule;

  private DaggerModifyNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two-step chain: the module's user service, null-checked, is the input to the module's model
   * factory, whose result is null-checked as well.
   */
  private UserModel getUserModel() {
    return Preconditions.checkNotNull(
        UserHttpModule_ProvideUserModelFactory.proxyProvideUserModel(
            userHttpModule,
            Preconditions.checkNotNull(
                UserHttpModule_ProvideUserServiceFactory.proxyProvideUserService(userHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ModifyNamePresenter getModifyNamePresenter() {
    return new ModifyNamePresenter(
        Preconditions.checkNotNull(
            modifyNameModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getUserModel());
  }

  /**
   * Runs only from build, after the required module has been checked and the HTTP default filled
   * in.
   */
  private void initialize(final Builder builder) {

    this.modifyNameModule = builder.modifyNameModule;
    this.userHttpModule = builder.userHttpModule;
  }

  @Override
  public void inject(ModifyNameActivity activity) {
    injectModifyNameActivity(activity);
  }

  /**
   * The presenter handed over is new on each call; the activity receives it through the base class
   * injector, not through a constructor.
   */
  private ModifyNameActivity injectModifyNameActivity(ModifyNameActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getModifyNamePresenter());
    return instance;
  }

  public static final class Builder {
    private ModifyNameModule modifyNameModule;

    private UserHttpModule userHttpModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing module class if modifyNameModule was
     * never set.
     */
    public ModifyNameComponent build() {
      if (modifyNameModule == null) {
        throw new IllegalStateException(ModifyNameModule.class.getCanonicalName() + " must be set");
      }
      if (userHttpModule == null) {
        this.userHttpModule = new UserHttpModule();
      }
      return new DaggerModifyNameComponent(this);
    }

    public Builder modifyNameModule(ModifyNameModule modifyNameModule) {
      this.modifyNameModule = Preconditions.checkNotNull(modifyNameModule);
      return this;
    }

    public Builder userHttpModule(UserHttpModule userHttpModule) {
      this.userHttpModule = Preconditions.checkNotNull(userHttpModule);
      return this;
    }
  }
}
