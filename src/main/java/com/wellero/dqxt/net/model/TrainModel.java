/*
 * Fetches a training preview by its int trainId through TrainService and returns the JsonObject
 * response Observable unchanged.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.net.service.TrainService;

import io.reactivex.Observable;

public class TrainModel {
    /**
     * Assigned once by the constructor and used by the single forwarding method.
     */
    private TrainService trainService;

    public TrainModel(TrainService trainService) {
        this.trainService = trainService;
    }

    public Observable<ResponseInfo<JsonObject>> getPreviewDetail(int trainId) {
        return trainService.getPreviewDetail(trainId);
    }
}
