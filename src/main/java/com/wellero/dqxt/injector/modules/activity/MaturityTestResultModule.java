/*
 * Exposes the MaturityTestResultActivity given at construction to Dagger, with @PerActivity on
 * both the module class and its provider.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityTestResultActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MaturityTestResultModule {

    private MaturityTestResultActivity mView;

    public MaturityTestResultModule(MaturityTestResultActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public MaturityTestResultActivity provideView(){
        // Returns the same stored reference on each call.
        return mView;
    }
}
