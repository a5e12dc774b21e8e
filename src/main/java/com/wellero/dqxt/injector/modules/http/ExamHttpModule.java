/*
 * Supplies ExamsService from Api.getApi under the DOMAIN API type. provideDatumsModel then builds
 * a new ExamModel around that service on each request.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.net.service.ExamsService;

import dagger.Provides;

@dagger.Module
public class ExamHttpModule {
    @Provides
    ExamsService provideDatumsService() {
        return Api.getApi(ApiType.DOMAIN, ExamsService.class);
    }

    @Provides
    ExamModel provideDatumsModel(ExamsService examsService) {
        return new ExamModel(examsService);
    }
}
