/*
 * Produces PersonalModel instances for injection: get pulls a PersonalService from the held
 * provider, hands it to the module's providePersonalModel, and refuses a null result; create wraps
 * the same pieces, and the static proxy calls the module method directly without the null check.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.PersonalModel;
import com.wellero.dqxt.net.service.PersonalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalHttpModule_ProvidePersonalModelFactory implements Factory<PersonalModel> {
    private final PersonalHttpModule module;
    /**
     * Consulted once per get call, so each model is built on whatever service this provider yields
     * at that moment.
     */
    private final Provider<PersonalService> personalServiceProvider;

    public PersonalHttpModule_ProvidePersonalModelFactory(
            PersonalHttpModule module, Provider<PersonalService> personalServiceProvider) {
        this.module = module;
        this.personalServiceProvider = personalServiceProvider;
    }

    @Override
    public PersonalModel get() {
        return Preconditions.checkNotNull(
                module.providePersonalModel(personalServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalModel> create(
            PersonalHttpModule module, Provider<PersonalService> personalServiceProvider) {
        return new PersonalHttpModule_ProvidePersonalModelFactory(module, personalServiceProvider);
    }

    /** Proxies {@link PersonalHttpModule#providePersonalModel(PersonalService)}. */
    public static PersonalModel proxyProvidePersonalModel(
            PersonalHttpModule instance, PersonalService personalService) {
        // Skips the provider and the null check; the caller supplies both the module and the
        // service.
        return instance.providePersonalModel(personalService);
    }
}
