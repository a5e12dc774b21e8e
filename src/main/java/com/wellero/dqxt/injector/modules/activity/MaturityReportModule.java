/*
 * Exposes the MaturityReportActivity handed to the constructor to Dagger, with @PerActivity on
 * both the module class and provideView.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityReportActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MaturityReportModule {

    private MaturityReportActivity mView;

    public MaturityReportModule(MaturityReportActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public MaturityReportActivity provideView(){
        // Returns the stored activity unchanged.
        return mView;
    }

}
