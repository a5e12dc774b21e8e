/*
 * Groups an unread message count with three nested models (ImInfoModel, LearninfoModel,
 * UserInfoModel). Each nested reference is null until set, so callers must check before
 * dereferencing, while msgursize reads 0 when unset.
 */
package com.wellero.dqxt.entity.model;

public class InfoModel {
    private int msgursize;//未读消息
    private ImInfoModel iminfo;
    private LearninfoModel learninfo;
    private UserInfoModel userinfo;

	public ImInfoModel getIminfo() {
		return iminfo;
	}

	public void setIminfo(ImInfoModel iminfo) {
		this.iminfo = iminfo;
	}

	public LearninfoModel getLearninfo() {
		return learninfo;
	}

	public void setLearninfo(LearninfoModel learninfo) {
		this.learninfo = learninfo;
	}

	public int getMsgursize() {
		return msgursize;
	}

	public void setMsgursize(int msgursize) {
		this.msgursize = msgursize;
	}

	public UserInfoModel getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(UserInfoModel userinfo) {
		this.userinfo = userinfo;
	}
}
