/*
 * Summarises one question type in an exam, holding the question count, the type code and their
 * combined points, all stored without checks.
 */
package com.wellero.dqxt.entity.model;

public class ExamTypeModel {

	private int ALLNUM;//试题总数
	private int QST_TYPE;//试题类型(1-单选,2-多选,3-判断,4-填空,5-主观)
	private float ALLPOINT;//试题总分
	public int getQST_TYPE() {
		return QST_TYPE;
	}
	public void setQST_TYPE(int qST_TYPE) {
		QST_TYPE = qST_TYPE;
	}
	public int getALLNUM() {
		return ALLNUM;
	}
	public void setALLNUM(int aLLNUM) {
		ALLNUM = aLLNUM;
	}
	public float getALLPOINT() {
		return ALLPOINT;
	}
	public void setALLPOINT(float aLLPOINT) {
		ALLPOINT = aLLPOINT;
	}
	
	
}
