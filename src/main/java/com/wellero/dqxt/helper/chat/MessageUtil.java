/*
 * Robot-message channel over NoticeStore. It holds the messages whose operationtype is neither
 * notice value, and getUnreadCountQu forwards to getUnreadCount.
 */
package com.wellero.dqxt.helper.chat;

import com.wellero.dqxt.entity.db.Message;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.gen.MessageDao;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Messages of the message robot (企U小秘书): every operationtype but those of the notices.
 */
public class MessageUtil extends NoticeStore {

    private static MessageUtil instance;

    private MessageUtil() {
    }

    public static synchronized MessageUtil getInstance() {
        if (instance == null) {
            instance = new MessageUtil();
        }
        return instance;
    }

    @Override
    protected QueryBuilder<Message> where(QueryBuilder<Message> builder) {
        // notIn lists both notice values. A new notice channel's operationtype must be added here
        // too, or its messages would also show in this channel.
        return builder.where(MessageDao.Properties.Operationtype.notIn(
                RoleType.COMPANY_NOTIFY.getValue(), RoleType.GOV_NOTIFY.getValue()));
    }

    public int getUnreadCountQu() {
        return getUnreadCount();
    }
}
