/*
 * Supplies the MaturityItemTestActivity passed to the constructor as an injectable binding, with
 * @PerActivity on both the class and the provider.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityItemTestActivity;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MaturityItemTestModule {

    private MaturityItemTestActivity mView;

    public MaturityItemTestModule(MaturityItemTestActivity view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public MaturityItemTestActivity provideView(){
        // Returns the stored activity each time.
        return mView;
    }
}
