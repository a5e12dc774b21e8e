/*
 * Holds one live room record: two teacher id fields, the join URL, the start date as a String, the
 * title, status text and room id, all passed through unchanged by the accessors.
 */
package com.wellero.dqxt.entity.model;

public class GsRoomModel {

	/**
	 * GS_TEACHERID has no description and is kept apart from CR_TEACHERID; setting one never
	 * changes the other.
	 */
	private int GS_TEACHERID;
	private int CR_TEACHERID;// 创建人id
	private String GS_STUDENTJOINURL;// 直播地址
	private String GS_STARTDATE;// 直播开始时间
	private String CR_TITLE;// 会议主题
	/**
	 * Status is free text, so code comparing it must match the exact strings; no enum or check
	 * applies.
	 */
	private String RS_MEMO;// 会议室状态(未开始、正在直播、已关闭)
	private int CR_ID;// 会议室id

	public int getGS_TEACHERID() {
		return GS_TEACHERID;
	}
	public void setGS_TEACHERID(int gS_TEACHERID) {
		GS_TEACHERID = gS_TEACHERID;
	}


	public int getCR_TEACHERID() {
		return CR_TEACHERID;
	}

	public void setCR_TEACHERID(int cR_TEACHERID) {
		CR_TEACHERID = cR_TEACHERID;
	}

	public String getGS_STUDENTJOINURL() {
		return GS_STUDENTJOINURL;
	}

	public void setGS_STUDENTJOINURL(String gS_STUDENTJOINURL) {
		GS_STUDENTJOINURL = gS_STUDENTJOINURL;
	}

	public String getGS_STARTDATE() {
		return GS_STARTDATE;
	}

	public void setGS_STARTDATE(String gS_STARTDATE) {
		GS_STARTDATE = gS_STARTDATE;
	}

	public String getCR_TITLE() {
		return CR_TITLE;
	}

	public void setCR_TITLE(String cR_TITLE) {
		CR_TITLE = cR_TITLE;
	}

	public String getRS_MEMO() {
		return RS_MEMO;
	}

	public void setRS_MEMO(String rS_MEMO) {
		RS_MEMO = rS_MEMO;
	}

	public int getCR_ID() {
		return CR_ID;
	}

	public void setCR_ID(int cR_ID) {
		CR_ID = cR_ID;
	}

}
