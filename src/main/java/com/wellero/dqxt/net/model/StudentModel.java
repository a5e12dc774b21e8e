/*
 * Forwards training, score, summary and member requests to a StudentService using maps built by
 * the caller, and returns ResponseBodyModel, ResponseDataArrayModel or ResponseDataModel rather
 * than ResponseInfo. Map value types differ by method, so callers must build the matching map
 * type.
 */
package com.wellero.dqxt.net.model;

import com.wellero.dqxt.entity.model.ResponseBodyModel;
import com.wellero.dqxt.entity.model.ResponseDataArrayModel;
import com.wellero.dqxt.entity.model.ResponseDataModel;
import com.wellero.dqxt.net.service.StudentService;

import io.reactivex.Observable;

import java.util.Map;

public class StudentModel {

    private StudentService studentService;

    public StudentModel(StudentService studentService) {
        this.studentService = studentService;
    }

    /**
     * getMyTrain and subTrainConfirm are the only methods here that take Map<String,String>; all
     * the others take Map<String,Object>.
     */
    public Observable<ResponseDataArrayModel> getMyTrain(Map<String,String> fields) {
        return studentService.getMyTrain(fields);
    }

    public Observable<ResponseBodyModel> getTrainDetail(Map<String, Object> parmas) {
        return studentService.getTrainDetail(parmas);
    }

    public Observable<ResponseBodyModel> submitScore(Map<String,Object> fields){
        return studentService.submitScore(fields);
    }

    public Observable<ResponseBodyModel> getScore(Map<String,Object> fields){
        return studentService.getScore(fields);
    }
    public Observable<ResponseDataArrayModel> getAllTrain(Map<String, Object> parmas) {
        return studentService.getAllTrain(parmas);
    }
    /**
     * This is the only method that yields ResponseDataModel; getMyTrain, getAllTrain and both
     * member-list methods yield ResponseDataArrayModel, and the rest yield ResponseBodyModel.
     */
    public Observable<ResponseDataModel> subTrainConfirm(Map<String,String> fields) {
        return studentService.subTrainConfirm(fields);
    }

    public Observable<ResponseBodyModel> getSummary(Map<String, Object> parmas) {
        return studentService.getSummary(parmas);
    }

    public Observable<ResponseBodyModel> submitSummary(Map<String,Object> fields) {
        return studentService.submitSummary(fields);
    }

    public Observable<ResponseDataArrayModel> searchMemberList(Map<String,Object> fields) {
        return studentService.searchMemberList(fields);
    }

    public Observable<ResponseDataArrayModel> getMemberList(Map<String,Object> fields){
        return  studentService.getMemberList(fields);
    }
}
