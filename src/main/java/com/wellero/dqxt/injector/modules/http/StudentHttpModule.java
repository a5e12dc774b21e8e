/*
 * Dagger module that obtains a StudentService through Api.getApi with ApiType.DOMAIN and builds a
 * new StudentModel around the service the graph supplies, so the model depends on the service
 * binding.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.net.service.StudentService;

import dagger.Module;
import dagger.Provides;

@Module
public class StudentHttpModule {
    @Provides
    StudentService provideStudentService() {
        return Api.getApi(ApiType.DOMAIN, StudentService.class);
    }

    @Provides
    StudentModel provideStudentModel(StudentService service) {
        return new StudentModel(service);
    }
}
