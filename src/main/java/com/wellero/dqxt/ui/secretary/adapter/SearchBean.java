/*
 * Holds one search result for AdapterHomeSearch, which can be either a contact or a file resource.
 * itemetype tells the adapter which section the bean belongs to and which of its fields to read.
 * Contact data can be copied in at once from a ContactBean through addCpcotact, while file fields
 * have only single setters. Apart from defaults and accessors, the class has no logic.
 */
package com.wellero.dqxt.ui.secretary.adapter;

import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.entity.type.SexType;

public class SearchBean {
    private int ID;
    private int userid;
    /**
     * Defaults to the STUDENT value of RoleType, so a bean built without a role reads as a
     * student.
     */
    private Integer role = RoleType.STUDENT.getValue();
    /**
     * Starts at 0, so a bean whose type is never set binds as a contact row. AdapterHomeSearch
     * treats every value other than 0 and 1 the same way it treats 2.
     */
    private int itemetype;//0人，1私有，2公有
    private Integer type;
    /**
     * Defaults to the MAN value of SexType until a setter or addCpcotact replaces it.
     */
    private Integer sex = SexType.MAN.getValue();
    /**
     * Selection starts off and selectable starts on; nothing in this class links the two flags.
     */
    private boolean isSelected = false;
    private boolean isSelectable = true;

    private String name;

    private Integer readnum;//阅读量
    private Integer dcsid;
    private Integer ddid;
    private Integer filetype;//资源类型，1为课件文件
    private Integer documentsize;//资源大小
    private Integer cltnum;//收藏量
    /**
     * Used by the adapters as an index into their icon tables, where null is read as 0.
     */
    private Integer documenttype;//资源类型
    private String resourceimg;//资源缩略图
    private String documenturl;//资源链接
    private Integer cmmtnum;//评论数
    /**
     * A primitive, so it reads 0 when never set rather than null.
     */
    private long duration;//持续时间

    private String filetypestr;
    private Integer iscollection;
    private String tchname;
    private String lebusiness;

    private String imaccount;
    private String headimg;
    /**
     * Holds the avatar URL. addCpcotact fills it from the contact's getHeadimg, and the contact
     * row loads it into img_friend.
     */
    private String headimgurl;


    private String username;


    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getImaccount() {
        return imaccount;
    }

    public void setImaccount(String imaccount) {
        this.imaccount = imaccount;
    }


    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * This overload and the int one write the same boxed field; this one takes a boxed value,
     * while the int version autoboxes its argument.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelectable() {
        return isSelectable;
    }

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getItemetype() {
        return itemetype;
    }

    public void setItemetype(int itemetype) {
        this.itemetype = itemetype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getReadnum() {
        return readnum;
    }

    public void setReadnum(Integer readnum) {
        this.readnum = readnum;
    }

    public Integer getDcsid() {
        return dcsid;
    }

    public void setDcsid(Integer dcsid) {
        this.dcsid = dcsid;
    }

    public Integer getDdid() {
        return ddid;
    }

    public void setDdid(Integer ddid) {
        this.ddid = ddid;
    }

    public Integer getFiletype() {
        return filetype;
    }

    public void setFiletype(Integer filetype) {
        this.filetype = filetype;
    }

    public Integer getDocumentsize() {
        return documentsize;
    }

    public void setDocumentsize(Integer documentsize) {
        this.documentsize = documentsize;
    }

    public Integer getCltnum() {
        return cltnum;
    }

    public void setCltnum(Integer cltnum) {
        this.cltnum = cltnum;
    }

    public Integer getDocumenttype() {
        return documenttype;
    }

    public void setDocumenttype(Integer documenttype) {
        this.documenttype = documenttype;
    }

    public String getResourceimg() {
        return resourceimg;
    }

    public void setResourceimg(String resourceimg) {
        this.resourceimg = resourceimg;
    }

    public String getDocumenturl() {
        return documenturl;
    }

    public void setDocumenturl(String documenturl) {
        this.documenturl = documenturl;
    }

    public Integer getCmmtnum() {
        return cmmtnum;
    }

    public void setCmmtnum(Integer cmmtnum) {
        this.cmmtnum = cmmtnum;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getTchname() {
        return tchname;
    }

    public void setTchname(String tchname) {
        this.tchname = tchname;
    }

    public Integer getIscollection() {
        return iscollection;
    }

    public void setIscollection(Integer iscollection) {
        this.iscollection = iscollection;
    }

    public String getFiletypestr() {
        return filetypestr;
    }

    public void setFiletypestr(String filetypestr) {
        this.filetypestr = filetypestr;
    }

    public String getLebusiness() {
        return lebusiness;
    }

    public void setLebusiness(String lebusiness) {
        this.lebusiness = lebusiness;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int useid) {
        this.userid = useid;
    }

    /**
     * Copies a contact's id, names, avatar, IM account, type and sex into this bean, replacing any
     * earlier values. The contact's getHeadimg lands in headimgurl, not headimg, and itemetype,
     * role and the file fields are left unchanged.
     */
    public void addCpcotact(ContactBean data) {
        userid = data.getUserid();
        username = data.getUsername();
        headimgurl = data.getHeadimg();
        imaccount = data.getImaccount();
        type = data.getType();
        name = data.getName();
        sex = data.getSex();
    }
}
