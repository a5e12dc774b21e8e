/*
 * Creates RewardModel instances: get draws a RewardService from the held provider, hands it to the
 * module's provideModel, and throws NullPointerException if the module returns null.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.RewardModel;
import com.wellero.dqxt.net.service.RewardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardHttpModule_ProvideModelFactory implements Factory<RewardModel> {
    private final RewardHttpModule module;
    /**
     * Asked once per get, so each model is built on the service the provider yields at that call.
     */
    private final Provider<RewardService> serviceProvider;

    public RewardHttpModule_ProvideModelFactory(
            RewardHttpModule module, Provider<RewardService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RewardModel get() {
        return Preconditions.checkNotNull(
                module.provideModel(serviceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores its arguments unchecked; a null provider fails only when get runs.
     */
    public static Factory<RewardModel> create(
            RewardHttpModule module, Provider<RewardService> serviceProvider) {
        return new RewardHttpModule_ProvideModelFactory(module, serviceProvider);
    }

    /** Proxies {@link RewardHttpModule#provideModel(RewardService)}. */
    public static RewardModel proxyProvideModel(
            RewardHttpModule instance, RewardService service) {
        // No provider and no null check; the caller supplies the service.
        return instance.provideModel(service);
    }
}
