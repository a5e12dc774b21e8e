/*
 * Factory for PersonalContract.View that calls PersonalModule.provideMyselfView on every get and
 * returns the view the module holds; create wraps a given module.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.personal.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvideMyselfViewFactory implements Factory<PersonalContract.View> {
  private final PersonalModule module;

  public PersonalModule_ProvideMyselfViewFactory(PersonalModule module) {  
    this.module = module;
  }

  @Override
  public PersonalContract.View get() {  
    // A null view makes checkNotNull throw NullPointerException with this message rather than
    // handing null to the graph.
    return Preconditions.checkNotNull(module.provideMyselfView(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<PersonalContract.View> create(PersonalModule module) {
    return new PersonalModule_ProvideMyselfViewFactory(module);
  }
}
