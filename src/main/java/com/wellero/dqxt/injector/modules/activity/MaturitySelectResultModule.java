/*
 * Supplies the MaturitySelectResultActivity given to the constructor as an injectable binding,
 * with @PerActivity on both class and method.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturitySelectResultActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MaturitySelectResultModule {
    private MaturitySelectResultActivity mView;

    public MaturitySelectResultModule(MaturitySelectResultActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public MaturitySelectResultActivity provideView(){
        // Returns the same stored reference every time.
        return mView;
    }
}
