/*
 * Binds the InvoiceDetailActivity passed to the constructor so that Dagger can inject it under
 * @PerActivity.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.InvoiceDetailActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceDetailModule {
    private InvoiceDetailActivity mView;

    public InvoiceDetailModule(InvoiceDetailActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public InvoiceDetailActivity provideview(){
        // The name provideview is the one the matching factory calls, so a rename must be made in
        // both places.
        return mView;
    }
}
