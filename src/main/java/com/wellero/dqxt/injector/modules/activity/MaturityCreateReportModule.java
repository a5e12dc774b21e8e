/*
 * Makes the MaturityCreateReportActivity given to the constructor injectable, with @PerActivity
 * placed on both the module class and its provider.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityCreateReportActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MaturityCreateReportModule {

    private MaturityCreateReportActivity mView;

    public MaturityCreateReportModule(MaturityCreateReportActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public MaturityCreateReportActivity provideView(){
        // Returns the stored activity unchanged.
        return mView;
    }
}
