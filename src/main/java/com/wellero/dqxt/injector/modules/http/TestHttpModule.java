/*
 * Dagger module that binds a TestService, obtained through Api.getApi with ApiType.DOMAIN, and a
 * new TestModel wrapping the TestService the graph provides.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.TestModel;
import com.wellero.dqxt.net.service.TestService;

import dagger.Module;
import dagger.Provides;

@Module
public class TestHttpModule {
    @Provides
    TestService provideStudentService() {
        return Api.getApi(ApiType.DOMAIN, TestService.class);
    }

    @Provides
    TestModel provideStudentModel(TestService service) {
        return new TestModel(service);
    }
}
