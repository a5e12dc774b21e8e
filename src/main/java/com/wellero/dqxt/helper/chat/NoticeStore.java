package com.wellero.dqxt.helper.chat;

import com.alnora.common.utils.TimeUtil;
import com.wellero.dqxt.entity.db.Message;
import com.wellero.dqxt.gen.MessageDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Date;
import java.util.List;

/**
 * One notice channel of the message list, kept in the Message table: a message is unread until its
 * channel is opened. The channels are told apart by operationtype.
 */
public abstract class NoticeStore {

    /**
     * This is looked up on each call and never kept, so it always uses the session ChatDBManager
     * holds at that moment.
     */
    private MessageDao dao() {
        return ChatDBManager.getInstance().getDaoSession().getMessageDao();
    }

    /**
     * Limits a query to this channel's messages.
     */
    protected abstract QueryBuilder<Message> where(QueryBuilder<Message> builder);

    private QueryBuilder<Message> query() {
        return where(dao().queryBuilder());
    }

    private Message last() {
        // Id breaks ties between messages with the same createtime, so the same message counts as
        // newest on every call.
        List<Message> list = query().orderDesc(MessageDao.Properties.Createtime, MessageDao.Properties.Id).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public boolean isEmpty() {
        return query().count() == 0;
    }

    public int getUnreadCount() {
        // The long count is cast to int.
        return (int) query().where(MessageDao.Properties.Read.eq(false)).count();
    }

    public void clearUnreadCount() {
        // Only unread rows are loaded and written back, in one transaction; with none unread
        // nothing changes.
        List<Message> unread = query().where(MessageDao.Properties.Read.eq(false)).list();
        for (Message message : unread) {
            message.setRead(true);
        }
        dao().updateInTx(unread);
    }

    public void clearMsg() {
        // This deletes only the rows this channel's filter matches.
        dao().deleteInTx(query().list());
    }

    public String getLastMsgContent() {
        Message message = last();
        return message == null ? "" : message.getContent();
    }

    /**
     * @return the time of the newest message in milliseconds, 0 when there is none
     */
    public long getLastMsgTime() {
        Message message = last();
        if (message == null) {
            return 0;
        }
        Date date = TimeUtil.parse(message.getCreatetime());
        // A createtime that TimeUtil.parse can't read gives 0, the same as an empty channel.
        return date == null ? 0 : date.getTime();
    }
}
