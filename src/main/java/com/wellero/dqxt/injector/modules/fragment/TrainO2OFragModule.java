/*
 * Dagger module exposing the TrainO2OFragment given at construction as an unscoped binding that
 * always returns that stored instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.train.TrainO2OFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class TrainO2OFragModule {

    private final TrainO2OFragment view;


    public TrainO2OFragModule(TrainO2OFragment view) {
        this.view = view;
    }


    @Provides
    public TrainO2OFragment provideView(){
        return view;
    }




}
