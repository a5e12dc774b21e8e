/*
 * Marked @PerFragment, this Dagger component pairs IotDetailModule with MaturityHttpModule to fill
 * the injected members of an IotDetailFragment when inject runs.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.IotDetailModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.maturity.fragment.IotDetailFragment;

import dagger.Component;

@PerFragment
@Component(modules = {IotDetailModule.class, MaturityHttpModule.class})
public interface IotDetailComponent {
    void inject(IotDetailFragment fragment);
}
