/*
 * Builds one row of a conversation list, either from a chat SDK conversation or from one of three
 * built-in notification channels. The EMConversation constructor reads the last message, its
 * unread count and its time. For single or expert chats it then looks up the peer UserBean through
 * UserUtil by the sender or receiver IM account. Any other chat type is treated as a group, and
 * the group id, nick and IM id come from message attributes. The int constructor fills role,
 * unread count, name, time and a synthetic text message from MessageUtil, MessageCompanyUtil or
 * MessageGovUtil.
 */
package com.wellero.dqxt.entity.bean;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.alnora.common.utils.TimeUtil;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.helper.chat.MessageCompanyUtil;
import com.wellero.dqxt.helper.chat.MessageGovUtil;
import com.wellero.dqxt.helper.chat.MessageUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.untils.Session;

import java.util.Objects;

public class ConversationBean {

    private String name;
    /**
     * Neither constructor sets sex or headUrl, so both stay null until their setters are called.
     */
    private Integer sex;
    private Integer role;
    private String headUrl;
    private EMMessage lastMessage;
    private int unread;
    private String time;
    /**
     * Read from the message's ChatType attribute. The int constructor never sets it, so it stays
     * null for notification rows.
     */
    private Integer type;


    private String imaccount;// IM账号
    /**
     * Set only for WITHEXPERT chats, to the last message's recipient from getTo(). It stays null
     * for every other row.
     */
    private String extraImaccount;
    /**
     * Holds the peer user's id for single and expert chats, or the ChatGroupId attribute for
     * groups (0 when that attribute is absent).
     */
    private int id;

    public String getUserCollege() {
        return userCollege;
    }

    public void setUserCollege(String userCollege) {
        this.userCollege = userCollege;
    }

    /**
     * Taken from the ChatUserCollegeName attribute, and an empty string when the message lacks it.
     */
    private String userCollege;

    /**
     * lastMessage is dereferenced right away, so the conversation must have a last message.
     */
    public ConversationBean(EMConversation conversation){
         lastMessage = conversation.getLastMessage();
        unread=conversation.getUnreadMsgCount();
        // Default role. Single and expert chats overwrite it with the peer's role, and group rows
        // keep it.
        role=RoleType.EXPT.getValue();
        // The message time is formatted with dateFormatYMDHM first. That string is then turned
        // into a descriptive form by formatDateStr2Desc with dateFormatYMD2.
        String timeStr=TimeUtil.formatData(TimeUtil.dateFormatYMDHM,lastMessage.getMsgTime());
        time= TimeUtil.formatDateStr2Desc(timeStr, TimeUtil.dateFormatYMD2);
        // A message without a ChatType attribute counts as a single chat.
        type=lastMessage.getIntAttribute("ChatType", ChatType.SINGLE.getValue());
        userCollege=lastMessage.getStringAttribute("ChatUserCollegeName","");
        // Runs before the getUserByIM lookups below, which read users back by IM account.
        UserUtil.getInstance().saveUserByMessage(lastMessage);
        UserBean entity;
        // Only single and expert chats resolve a peer user. Every other type value takes the group
        // branch.
        if(type.equals(ChatType.SINGLE.getValue())||type.equals(ChatType.WITHEXPERT.getValue())){
            if (lastMessage.direct()==EMMessage.Direct.RECEIVE){
                // When isSecretary is 1, the peer is whichever side is not the current user.
                // Example: if ChatUserIMSend equals my IM, the peer comes from ChatUserIMReceice;
                // otherwise it comes from ChatUserIMSend.
                if (lastMessage.getIntAttribute("isSecretary",0)==1){
                    String imSend  =lastMessage.getStringAttribute("ChatUserIMSend","");
                    // The current user's own IM account, read from the session.
                    String myIm= Session.initialize().userInfo.getIminfo().getIm();
                    if (imSend.equals(myIm)){
                        entity=UserUtil.getInstance().getUserByIM(lastMessage.getStringAttribute("ChatUserIMReceice",""));
                    }else{
                        entity=UserUtil.getInstance().getUserByIM(lastMessage.getStringAttribute("ChatUserIMSend",""));
                    }
                }else{
                    entity=UserUtil.getInstance().getUserByIM(lastMessage.getStringAttribute("ChatUserIMSend",""));
                }
            }else{
                   // For an outgoing message, the peer is the account in the receiver attribute.
                   String account =lastMessage.getStringAttribute("ChatUserIMReceice","");
                   entity=UserUtil.getInstance().getUserByIM(account);
            }
            if(Objects.equals(type, ChatType.WITHEXPERT.getValue())){
                extraImaccount=lastMessage.getTo();
            }
            // The peer's fields replace the default EXPT role and fill the account, name and id.
            role = entity.getRole();
            imaccount = entity.getImaccount();
            name = entity.getName();
            id=entity.getId();
        }else {
            // Group rows keep the default role and leave extraImaccount null. Missing attributes
            // give empty strings and an id of 0.
            GroupUtil.getInstance().saveGroupByMessage(lastMessage);
            imaccount=lastMessage.getStringAttribute("ChatGroupIMId","");
            name = lastMessage.getStringAttribute("ChatGroupNick", "");
            id = lastMessage.getIntAttribute("ChatGroupId", 0);
        }
    }

    /**
     * kind 1, 2 or 3 selects a channel. Any other value matches no case, so every field keeps its
     * default (null or 0).
     */
    public ConversationBean(int kind){
        switch (kind){
            case 1:
                role=RoleType.ROBOT.getValue();
                unread=MessageUtil.getInstance().getUnreadCountQu();
                name="企U小秘书";
                String timeStr=TimeUtil.formatData(TimeUtil.dateFormatYMDHM,MessageUtil.getInstance().getLastMsgTime());
                time= TimeUtil.formatDateStr2Desc(timeStr, TimeUtil.dateFormatYMD2);
                // Wraps the channel's last content in a new text message with an empty receiver,
                // so getLastMessage returns a message for these rows too.
                lastMessage = EMMessage.createTxtSendMessage(MessageUtil.getInstance().getLastMsgContent(), "");
                break;
            case 2:
                role=RoleType.COMPANY_NOTIFY.getValue();
                unread=MessageCompanyUtil.getInstance().getUnreadCountCom();
                name="企业通知";
                String timeStr2=TimeUtil.formatData(TimeUtil.dateFormatYMDHM,MessageCompanyUtil.getInstance().getLastMsgTime());
                time= TimeUtil.formatDateStr2Desc(timeStr2, TimeUtil.dateFormatYMD2);
                lastMessage = EMMessage.createTxtSendMessage(MessageCompanyUtil.getInstance().getLastMsgContent(), "");
                break;
            case 3:
                role=RoleType.GOV_NOTIFY.getValue();
                unread=MessageGovUtil.getInstance().getUnreadCountGov();
                name="政府通知";
                String timeStr3=TimeUtil.formatData(TimeUtil.dateFormatYMDHM,MessageGovUtil.getInstance().getLastMsgTime());
                time= TimeUtil.formatDateStr2Desc(timeStr3, TimeUtil.dateFormatYMD2);
                lastMessage = EMMessage.createTxtSendMessage(MessageGovUtil.getInstance().getLastMsgContent(), "");
                break;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public EMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(EMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getImaccount() {
        return imaccount;
    }

    public void setImaccount(String imaccount) {
        this.imaccount = imaccount;
    }

    public String getExtraImaccount() {
        return extraImaccount;
    }

    public void setExtraImaccount(String extraImaccount) {
        this.extraImaccount = extraImaccount;
    }
}
