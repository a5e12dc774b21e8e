/*
 * Dagger module binding the ExamListContract.View passed at construction, unscoped, so consumers
 * depend on the contract interface rather than a concrete fragment.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.exam.contract.ExamListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExamListModule {
    private ExamListContract.View view;

    public ExamListModule(ExamListContract.View view) {
        this.view = view;
    }

    @Provides
    public ExamListContract.View provideView(){
        return view;
    }
}
