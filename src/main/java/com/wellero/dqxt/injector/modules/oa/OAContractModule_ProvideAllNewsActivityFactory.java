/*
 * Adapts OAContractModule.provideAllNewsActivity to Dagger's Factory interface, so a component can
 * obtain the OAContactFragment by calling get.
 */
package com.wellero.dqxt.injector.modules.oa;

import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OAContractModule_ProvideAllNewsActivityFactory implements Factory<OAContactFragment> {
  private final OAContractModule module;

  public OAContractModule_ProvideAllNewsActivityFactory(OAContractModule module) {
    this.module = module;
  }

  @Override
  public OAContactFragment get() {
    // The module's result is checked on every call, so a null fragment throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideAllNewsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OAContactFragment> create(OAContractModule module) {
    return new OAContractModule_ProvideAllNewsActivityFactory(module);
  }
}
