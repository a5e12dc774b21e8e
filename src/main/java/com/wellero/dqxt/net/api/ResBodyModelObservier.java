/*
 * Turns each ResponseBodyModel into one of two outcomes. successDo runs for a non-null model whose
 * getSuccess is true. The overridable onErr hook runs for null models, failed responses and stream
 * errors, and the last two also show a short toast.
 */
package com.wellero.dqxt.net.api;

import com.alnora.common.utils.ToastUtil;
import com.wellero.dqxt.entity.model.ResponseBodyModel;

import rx.Observer;

public abstract class ResBodyModelObservier implements Observer<ResponseBodyModel> {


    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // onErr runs first, and then the toast shows the exception's message.
        onErr();
        ToastUtil.showShort(e.getMessage());
    }

    @Override
    public void onNext(ResponseBodyModel responseBodyModel) {
        // A null model calls only onErr and shows no toast.
        if(responseBodyModel == null){
            onErr();
        }else {
            if(!responseBodyModel.getSuccess()){
                onErr();
                ToastUtil.showShort(responseBodyModel.getMsg());
            }else {
                successDo(responseBodyModel);
            }
        }
    }


    public abstract void successDo(ResponseBodyModel responseBodyModel);

    public void onErr(){}
}
