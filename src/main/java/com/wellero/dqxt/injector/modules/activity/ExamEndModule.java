/*
 * Binds the exam end screen's view into the Dagger graph as the contract's View interface,
 * unscoped, through provideExamEndActivity.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.exam.contract.ExamEndContract;

import dagger.Provides;

@dagger.Module
public class ExamEndModule {

    ExamEndContract.View mView;

    public ExamEndModule(ExamEndContract.View view) {
        this.mView = view;
    }

    @Provides
    public ExamEndContract.View provideExamEndActivity(){
        return this.mView;
    }
}
