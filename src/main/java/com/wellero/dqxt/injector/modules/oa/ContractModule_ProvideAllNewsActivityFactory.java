/*
 * Adapts ContractModule.provideAllNewsActivity to Dagger's Factory interface, so a component can
 * obtain the ContractActivity by calling get.
 */
package com.wellero.dqxt.injector.modules.oa;

import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractModule_ProvideAllNewsActivityFactory implements Factory<ContractActivity> {
  private final ContractModule module;

  public ContractModule_ProvideAllNewsActivityFactory(ContractModule module) {
    this.module = module;
  }

  @Override
  public ContractActivity get() {
    // The module's result is checked on every call, so a null activity throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideAllNewsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractActivity> create(ContractModule module) {
    return new ContractModule_ProvideAllNewsActivityFactory(module);
  }
}
