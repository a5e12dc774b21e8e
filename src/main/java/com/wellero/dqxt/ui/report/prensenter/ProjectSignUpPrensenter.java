/*
 * Sends a sign-up for the activity's project item. apply shows a progress dialog, then passes the
 * view's id, name, sex and phone to the model in that order. Either outcome closes the dialog
 * before reporting, with applySuccess on success and a toast of the message on error. Construction
 * starts no request; the activity calls apply after its own checks.
 */
package com.wellero.dqxt.ui.report.prensenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.net.model.ProjectReportModel;
import com.wellero.dqxt.ui.report.ProjectSignUpActivity;

import javax.inject.Inject;

public class ProjectSignUpPrensenter implements BasePresenter {
    ProjectSignUpActivity mView;
    ProjectReportModel model;

    @Inject
    public ProjectSignUpPrensenter(ProjectSignUpActivity view, ProjectReportModel model) {
        this.mView = view;
        this.model = model;
    }

    public void apply() {
        mView.startProgressDialog();
        model.apply(mView.getPpid(),
                mView.getName(),
                mView.getSex(),
                mView.getPhone())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        // The dialog is closed first in both branches, so it never stays on screen
                        // after a result arrives.
                        mView.stopProgressDialog();
                        mView.applySuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        mView.showShortToast(message);
                    }
                });
    }

}
