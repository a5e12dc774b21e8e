/*
 * Holds one live-room comment as parsed from JSON by Gson. The server's "userid" key is mapped
 * onto usrid. Besides plain accessors, it picks a display time from two fields, reads and flips a
 * vote flag, and tells whether a given user id wrote the comment.
 */
package com.wellero.dqxt.entity.model.liveroom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LiveCommentModel {

    /**
     * headimgfile : 7d8f642b521a4b8c85d13fcf5002064e.JPEG
     * name : string
     * userid : 0
     * id : 0
     * text : string
     * time : string
     * status : 0                        0-审核中， 1-通过
     */

    private String headimgfile;
    private String name;
    /**
     * Gson looks for the key "userid" because of this annotation. Without it, Gson would look for
     * "usrid" and the field would stay 0.
     */
    @SerializedName(value = "userid")
    private int usrid;
    private int id;
    private String text;
    private String time;
    private String date;
    private Integer status;
    private String headimgUrl;
    private Integer type;//0用户评论，1系统消息
    /**
     * Boxed so that a missing key stays null. Only the value 1 counts as voted, and
     * toggleVoteStatus writes 2 for un-voted.
     */
    private Integer isVote;
    private int voteNum;

    public String getHeadimgfile() {
        return headimgfile;
    }

    public void setHeadimgfile(String headimgfile) {
        this.headimgfile = headimgfile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boxes the primitive, so this getter never returns null. The matching setter unboxes its
     * Integer, so passing null throws NullPointerException, as setId does.
     */
    public Integer getUsrid() {
        return usrid;
    }

    public void setUsrid(Integer usrid) {
        this.usrid = usrid;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Falls back to date whenever time is null or empty. For example, a null time returns date,
     * and date may itself be null.
     */
    public String getTime() {
        return TextUtils.isEmpty(time) ? date : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public void setHeadimgUrl(String headimgUrl) {
        this.headimgUrl = headimgUrl;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Null and any value other than 1, such as 0 or 2, give false.
     */
    public boolean isVote() {
        return isVote!=null ? (isVote == 1) : false;
    }

    public void setVote(Integer vote) {
        isVote = vote;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    /**
     * 1 becomes 2 and returns false; anything else, null included, becomes 1 and returns true.
     * voteNum is left unchanged, so the caller adjusts the count.
     */
    public boolean toggleVoteStatus(){
        if (isVote != null && isVote == 1){
            isVote = 2;
        } else{
            isVote = 1;
        }
        return isVote();
    }

    /**
     * Compares against usrid, which is 0 when the JSON lacked "userid", so isOwner(0) is then
     * true.
     */
    public boolean isOwner(int id){
        return id==usrid;
    }
}
