/*
 * Binds the exam detail screen's view into the Dagger graph as the contract's View interface,
 * through provideViewExamDetail, for that screen's dependencies to receive.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.exam.contract.ExamDetailContract;

import dagger.Provides;

@dagger.Module
public class ExamDetailModule {

    private ExamDetailContract.View mView;

    public ExamDetailModule(ExamDetailContract.View view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public ExamDetailContract.View provideViewExamDetail() {
        return this.mView;
    }

}
