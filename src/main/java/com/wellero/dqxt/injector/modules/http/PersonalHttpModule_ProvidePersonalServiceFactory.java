/*
 * Hands out PersonalService by calling the held module's providePersonalService on each get and
 * throwing NullPointerException if it returns null; the static proxy makes the same call without
 * that check.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.PersonalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalHttpModule_ProvidePersonalServiceFactory implements Factory<PersonalService> {
    private final PersonalHttpModule module;

    public PersonalHttpModule_ProvidePersonalServiceFactory(PersonalHttpModule module) {
        this.module = module;
    }

    @Override
    public PersonalService get() {
        // No caching: two get calls invoke the module, and so Api.getApi, twice.
        return Preconditions.checkNotNull(
                module.providePersonalService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalService> create(PersonalHttpModule module) {
        return new PersonalHttpModule_ProvidePersonalServiceFactory(module);
    }

    /** Proxies {@link PersonalHttpModule#providePersonalService()}. */
    public static PersonalService proxyProvidePersonalService(PersonalHttpModule instance) {
        // Returns whatever the module returns, null included.
        return instance.providePersonalService();
    }
}
