/*
 * Binds the MaturityReportListActivity given at construction so Dagger can inject it, with
 * @PerActivity on both the module and its provider.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityReportListActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MaturityReportListModule {

    private MaturityReportListActivity mView;

    public MaturityReportListModule(MaturityReportListActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public MaturityReportListActivity provideView(){
        // Returns the same stored reference on every call.
        return mView;
    }

}
