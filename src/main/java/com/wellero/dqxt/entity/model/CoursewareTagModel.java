/*
 * Holds one subject record whose fields use upper-case names like CAT_ID, plus a boolean flag for
 * whether the subject is selected. Records refer to a parent through CAT_PARENTID and carry
 * CAT_LAYER and CAT_STRUCTCODE, but nothing here builds or checks any hierarchy. Accessors only
 * copy values in and out.
 */
package com.wellero.dqxt.entity.model;

public class CoursewareTagModel {

	private int CAT_ID;//学科ID
	private String CAT_NAME;//学科名称
	private String CAT_CODE;//学科编码
    private int CAT_DEPTID;//所属机构id
    private String CAT_DEPTNAME;//所属机构名称
    private int CAT_PARENTID;//父节点id
    private String CAT_PARENTNAME;//父节点名称
    private int CAT_POS;//排序号
    private int CAT_RSID;//状态id
    private String CAT_CREATETIME;//创建时间
    private int CAT_LAYER;//层级
    private int CAT_CLICKNUM;//点击量
    private String CAT_STRUCTCODE;//结构编码
    private String RS_MEMO;//状态描述
    private int CAT_TYPE;
	/**
	 * flag is the only lower-case field and defaults to false, so every record starts unselected
	 * until setFlag(true) is called.
	 */
	private boolean flag; //flag,true:选中学科

	public boolean isFlag() {
		return flag;
	}
	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	public int getCAT_ID() {
		return CAT_ID;
	}
	/**
	 * Setters assign to the bare field name without this because the parameter differs in case
	 * (cAT_ID versus CAT_ID); renaming a parameter to exactly match its field would turn the
	 * assignment into a self-assignment and silently drop the value.
	 */
	public void setCAT_ID(int cAT_ID) {
		CAT_ID = cAT_ID;
	}
	public String getCAT_NAME() {
		return CAT_NAME;
	}
	public void setCAT_NAME(String cAT_NAME) {
		CAT_NAME = cAT_NAME;
	}
	public String getCAT_CODE() {
		return CAT_CODE;
	}
	public void setCAT_CODE(String cAT_CODE) {
		CAT_CODE = cAT_CODE;
	}
	public int getCAT_DEPTID() {
		return CAT_DEPTID;
	}
	public void setCAT_DEPTID(int cAT_DEPTID) {
		CAT_DEPTID = cAT_DEPTID;
	}
	public String getCAT_DEPTNAME() {
		return CAT_DEPTNAME;
	}
	public void setCAT_DEPTNAME(String cAT_DEPTNAME) {
		CAT_DEPTNAME = cAT_DEPTNAME;
	}
	public int getCAT_PARENTID() {
		return CAT_PARENTID;
	}
	public void setCAT_PARENTID(int cAT_PARENTID) {
		CAT_PARENTID = cAT_PARENTID;
	}
	public String getCAT_PARENTNAME() {
		return CAT_PARENTNAME;
	}
	public void setCAT_PARENTNAME(String cAT_PARENTNAME) {
		CAT_PARENTNAME = cAT_PARENTNAME;
	}
	public int getCAT_POS() {
		return CAT_POS;
	}
	public void setCAT_POS(int cAT_POS) {
		CAT_POS = cAT_POS;
	}
	public int getCAT_RSID() {
		return CAT_RSID;
	}
	public void setCAT_RSID(int cAT_RSID) {
		CAT_RSID = cAT_RSID;
	}
	public String getCAT_CREATETIME() {
		return CAT_CREATETIME;
	}
	public void setCAT_CREATETIME(String cAT_CREATETIME) {
		CAT_CREATETIME = cAT_CREATETIME;
	}
	public int getCAT_LAYER() {
		return CAT_LAYER;
	}
	public void setCAT_LAYER(int cAT_LAYER) {
		CAT_LAYER = cAT_LAYER;
	}
	public int getCAT_CLICKNUM() {
		return CAT_CLICKNUM;
	}
	public void setCAT_CLICKNUM(int cAT_CLICKNUM) {
		CAT_CLICKNUM = cAT_CLICKNUM;
	}
	public String getCAT_STRUCTCODE() {
		return CAT_STRUCTCODE;
	}
	public void setCAT_STRUCTCODE(String cAT_STRUCTCODE) {
		CAT_STRUCTCODE = cAT_STRUCTCODE;
	}
	public int getCAT_TYPE() {
		return CAT_TYPE;
	}
	public void setCAT_TYPE(int cAT_TYPE) {
		CAT_TYPE = cAT_TYPE;
	}
	/**
	 * RS_MEMO breaks the CAT_ prefix pattern but is accessed the same way; GsRoomModel has a field
	 * with the same name.
	 */
	public String getRS_MEMO() {
		return RS_MEMO;
	}
	public void setRS_MEMO(String rS_MEMO) {
		RS_MEMO = rS_MEMO;
	}
	
	
	
}
