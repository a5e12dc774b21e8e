/*
 * Factory that obtains a PageListHelper by calling providePageListHelper on its module, so each
 * get() yields a freshly constructed helper.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.helper.recyclerview.PageListHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderListModule_ProvidePageListHelperFactory implements Factory<PageListHelper> {
    private final ProviderListModule module;

    public ProviderListModule_ProvidePageListHelperFactory(ProviderListModule module) {
        this.module = module;
    }

    @Override
    public PageListHelper get() {
        // The check guards against a null return from the module and throws NullPointerException
        // with this message if one occurs.
        return Preconditions.checkNotNull(this.module.providePageListHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PageListHelper> create(ProviderListModule module) {
        return new ProviderListModule_ProvidePageListHelperFactory(module);
    }
}
