/*
 * Read-only holder of one evaluation: picture, department, post name, evaluation time and text,
 * all kept as strings.
 */
package com.wellero.dqxt.entity.bean;

public class ExpertCommentBean {
    private String characterPicture;
    private String deptName;
    private String postname;
    private String evaluationTime;
    private String evaluation;

    public String getCharacterPicture() {
        return characterPicture;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPostname() {
        return postname;
    }

    public String getEvaluationTime() {
        return evaluationTime;
    }

    public String getEvaluation() {
        return evaluation;
    }
}
