/*
 * Sends a single cmd string to TestService.testApi and returns its Observable, whose payload is
 * typed only as Object.
 */
package com.wellero.dqxt.net.model;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.net.service.TestService;

import io.reactivex.Observable;

public class TestModel {

    private TestService testService;

    public TestModel(TestService testService) {
        this.testService = testService;
    }

    public Observable<ResponseInfo<Object>> testApi(String cmd) {
        return testService.testApi(cmd);
    }
}
