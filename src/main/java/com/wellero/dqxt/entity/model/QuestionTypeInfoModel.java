/*
 * Pairs a list of ExamTypeModel entries with a Boolean flag, each read and replaced through a
 * plain getter and setter.
 */
package com.wellero.dqxt.entity.model;

import java.util.List;

public class QuestionTypeInfoModel {
        private List<ExamTypeModel> paperQuestionTypeInfo;
        private Boolean success;

        public List<ExamTypeModel> getPaperQuestionTypeInfo() {
                return paperQuestionTypeInfo;
        }

        /**
         * Keeps the caller's list reference itself, so later changes to that list show through the
         * getter; passing null stores null.
         */
        public void setPaperQuestionTypeInfo(List<ExamTypeModel> paperQuestionTypeInfo) {
                this.paperQuestionTypeInfo = paperQuestionTypeInfo;
        }

        public Boolean getSuccess() {
                return success;
        }

        public void setSuccess(Boolean success) {
                this.success = success;
        }
}
