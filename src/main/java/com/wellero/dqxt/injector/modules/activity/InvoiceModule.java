/*
 * Exposes the InvoiceActivity handed to the constructor as an injectable binding under
 * @PerActivity.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.uplan.InvoiceActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceModule {
    /**
     * Final, so the provided activity cannot change after construction.
     */
    private final InvoiceActivity mView;

    public InvoiceModule(InvoiceActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public InvoiceActivity provideView(){
        return mView;
    }
}
