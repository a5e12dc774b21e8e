/*
 * Binds the view of the screen shown during an exam into the Dagger graph as the contract's View
 * interface, unscoped.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.exam.contract.ExamingContract;

import dagger.Provides;

@dagger.Module
public class ExamingModule {

    ExamingContract.View mView;

    public ExamingModule(ExamingContract.View view) {
        mView = view;
    }

    @Provides
    public ExamingContract.View provideExamingActivity(){
        return mView;
    }
}
