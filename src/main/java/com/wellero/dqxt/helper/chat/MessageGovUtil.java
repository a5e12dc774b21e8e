/*
 * Government-notice channel over NoticeStore. Its where() limits each inherited query to messages
 * whose operationtype equals RoleType.GOV_NOTIFY, and getUnreadCountGov forwards to
 * getUnreadCount.
 */
package com.wellero.dqxt.helper.chat;

import com.wellero.dqxt.entity.db.Message;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.gen.MessageDao;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 政府通知: the messages whose operationtype is RoleType.GOV_NOTIFY.
 */
public class MessageGovUtil extends NoticeStore {

    private static MessageGovUtil instance;

    private MessageGovUtil() {
    }

    public static synchronized MessageGovUtil getInstance() {
        if (instance == null) {
            instance = new MessageGovUtil();
        }
        return instance;
    }

    @Override
    protected QueryBuilder<Message> where(QueryBuilder<Message> builder) {
        // MessageUtil excludes this same value, which keeps these notices out of the robot
        // channel's counts and lists.
        return builder.where(MessageDao.Properties.Operationtype.eq(RoleType.GOV_NOTIFY.getValue()));
    }

    public int getUnreadCountGov() {
        return getUnreadCount();
    }
}
