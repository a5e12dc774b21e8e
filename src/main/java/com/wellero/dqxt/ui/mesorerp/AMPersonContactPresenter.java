/*
 * Submits the contact form. save marks a save in progress, reads the field values and type from
 * the activity and sends them to PersonalModel. It then reports the outcome back on the activity.
 * The activity checks isSaving to ignore repeat taps.
 */
package com.wellero.dqxt.ui.mesorerp;

import android.os.Handler;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.net.model.PersonalModel;

import javax.inject.Inject;

public class AMPersonContactPresenter implements BasePresenter {
    PersonalModel mModel;
    AMPersonContactActivity mView;
    Handler mHandler = new Handler();
    /**
     * Delay before the success view appears, so the submitting dialog stays up at least one second
     * after the response.
     */
    private static final long DELAY_TIME = 1000L;

    public boolean isSaving = false;

    @Inject
    public AMPersonContactPresenter(AMPersonContactActivity mView,PersonalModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }


    public void save(){
        isSaving = true;
        mModel.save(mView.getName(),mView.getCpName(),mView.getphone(),mView.gettel(),mView.getType())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber(){
                    @Override
                    protected void _onNext(String message) {
                        isSaving = false;
                        mHandler.postDelayed(()->{
                            // The activity may have closed during the delay; skipping avoids
                            // showing a dialog on a finishing activity.
                            if (!mView.isFinishing()) {
                                mView.showSuccessOrFail(true);
                            }
                        },DELAY_TIME);

                    }

                    @Override
                    protected void _onError(String message) {
                        isSaving = false;
                        // Failure skips the delay: the submitting dialog is dismissed and the
                        // failure view shown at once.
                        mView.dialog.dismiss();
                        mView.showSuccessOrFail(false);
                    }
                });

    }
}
