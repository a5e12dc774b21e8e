/*
 * Implemented by DaggerValveComponent. Its inject gives a ValveFragment a presenter built from
 * ValveModule's view and MaturityHttpModule's model.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.ValveModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.maturity.fragment.ValveFragment;

import dagger.Component;

@PerFragment
@Component(modules = { ValveModule.class, MaturityHttpModule.class })
public interface ValveComponent {
  void inject(ValveFragment fragment);
}
