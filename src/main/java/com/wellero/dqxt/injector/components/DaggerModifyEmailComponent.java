/*
 * Wires ModifyEmailActivity to its presenter. The Builder takes a required ModifyEmailModule and
 * an optional UserHttpModule. On inject, the view comes from the first module and a UserModel is
 * made from the second module's user service. Both go into a new ModifyEmailPresenter, which is
 * set on the activity through the base activity's members injector. Every inject call builds a
 * fresh service, model and presenter.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ModifyEmailModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule_ProvideUserModelFactory;
import com.wellero.dqxt.injector.modules.http.UserHttpModule_ProvideUserServiceFactory;
import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.ui.account.modify.ModifyEmailActivity;
import com.wellero.dqxt.ui.account.presenter.ModifyEmailPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerModifyEmailComponent implements ModifyEmailComponent {
  private UserHttpModule userHttpModule;

  private ModifyEmailModule modifyEmailModule;

  private DaggerModifyEmailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the service first and passes it back into the same module to build the model; a null from
   * either provider throws NullPointerException with the given message.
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

  /**
   * The view goes first and the model second, matching the presenter constructor; the view is
   * requested from the module anew on each call.
   */
  private ModifyEmailPresenter getModifyEmailPresenter() {
    return new ModifyEmailPresenter(
        Preconditions.checkNotNull(
            modifyEmailModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getUserModel());
  }

  private void initialize(final Builder builder) {

    this.modifyEmailModule = builder.modifyEmailModule;
    this.userHttpModule = builder.userHttpModule;
  }

  @Override
  public void inject(ModifyEmailActivity activity) {
    injectModifyEmailActivity(activity);
  }

  private ModifyEmailActivity injectModifyEmailActivity(ModifyEmailActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getModifyEmailPresenter());
    return instance;
  }

  public static final class Builder {
    private ModifyEmailModule modifyEmailModule;

    private UserHttpModule userHttpModule;

    private Builder() {}

    /**
     * Only the activity module is required; without it this throws IllegalStateException, while a
     * missing HTTP module falls back to a default instance, so userHttpModule is never null
     * afterward.
     */
    public ModifyEmailComponent build() {
      if (modifyEmailModule == null) {
        throw new IllegalStateException(ModifyEmailModule.class.getCanonicalName() + " must be set");
      }
      if (userHttpModule == null) {
        this.userHttpModule = new UserHttpModule();
      }
      return new DaggerModifyEmailComponent(this);
    }

    /**
     * Null is rejected here, so the failure shows at this call rather than at build.
     */
    public Builder modifyEmailModule(ModifyEmailModule modifyEmailModule) {
      this.modifyEmailModule = Preconditions.checkNotNull(modifyEmailModule);
      return this;
    }

    public Builder userHttpModule(UserHttpModule userHttpModule) {
      this.userHttpModule = Preconditions.checkNotNull(userHttpModule);
      return this;
    }
  }
}
