/*
 * Company-notice channel over NoticeStore. Its where() limits each inherited query to messages
 * whose operationtype equals RoleType.COMPANY_NOTIFY, and getUnreadCountCom forwards to
 * getUnreadCount.
 */
package com.wellero.dqxt.helper.chat;

import com.wellero.dqxt.entity.db.Message;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.gen.MessageDao;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 企业通知: the messages whose operationtype is RoleType.COMPANY_NOTIFY.
 */
public class MessageCompanyUtil extends NoticeStore {

    private static MessageCompanyUtil instance;

    private MessageCompanyUtil() {
    }

    public static synchronized MessageCompanyUtil getInstance() {
        if (instance == null) {
            instance = new MessageCompanyUtil();
        }
        return instance;
    }

    @Override
    protected QueryBuilder<Message> where(QueryBuilder<Message> builder) {
        // Every NoticeStore count, read-marking, delete and last-message query passes through
        // here, so this filter alone decides the channel.
        return builder.where(MessageDao.Properties.Operationtype.eq(RoleType.COMPANY_NOTIFY.getValue()));
    }

    public int getUnreadCountCom() {
        return getUnreadCount();
    }
}
