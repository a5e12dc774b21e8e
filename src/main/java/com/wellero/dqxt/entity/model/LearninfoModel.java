/*
 * Holds three learning totals as plain fields: time, exam count and points. Time and points are
 * floats, so fractional values are kept.
 */
package com.wellero.dqxt.entity.model;

public class LearninfoModel {

	private float addtime;//总学习时长
	private int examnum;//考试总次数
	private float point;//总积分

	public float getAddtime() {
		return addtime;
	}
	public void setAddtime(float addtime) {
		this.addtime = addtime;
	}
	public int getExamnum() {
		return examnum;
	}
	public void setExamnum(int examnum) {
		this.examnum = examnum;
	}
	public float getPoint() {
		return point;
	}
	public void setPoint(float point) {
		this.point = point;
	}
	
	
	
}
