package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.SecretaryModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;

import dagger.internal.Preconditions;

/**
 * Keeps no state; the builder takes module instances only to null-check them and then discards
 * them.
 */
public final class DaggerSecretaryComponent implements SecretaryComponent {
  private DaggerSecretaryComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  /** Returns a new instance of this component. */
  public static SecretaryComponent create() {
    // Needs no modules, so this equals builder().build().
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {}

    public SecretaryComponent build() {
      return new DaggerSecretaryComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder secretaryModule(SecretaryModule secretaryModule) {
      // The module is checked for null but never stored, so passing it has no other effect.
      Preconditions.checkNotNull(secretaryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      // Same as above: validated, then discarded.
      Preconditions.checkNotNull(datumHttpModule);
      return this;
    }
  }
}
