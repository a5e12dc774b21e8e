package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.MainModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.ui.main.MainActivity;

import dagger.internal.Preconditions;

/**
 * Dagger component that injects MainActivity. MainActivity has no presenter of its own, so
 * neither module's bindings are used and inject sets nothing.
 */
public final class DaggerMainComponent implements MainComponent {
  private DaggerMainComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(MainActivity activity) {}

  public static final class Builder {
    private Builder() {}

    /**
     * No module is required, so build succeeds even when no setter was called.
     */
    public MainComponent build() {
      return new DaggerMainComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      // This only rejects null. The module is neither stored nor read, so none of its bindings
      // reach MainActivity.
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder userHttpModule(UserHttpModule userHttpModule) {
      // As with mainModule, a null argument throws and any other value is dropped.
      Preconditions.checkNotNull(userHttpModule);
      return this;
    }
  }
}
