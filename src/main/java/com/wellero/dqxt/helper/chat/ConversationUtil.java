package com.wellero.dqxt.helper.chat;

import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.gen.ConversationDao;

/**
 * Local settings of a chat by its IM account; a chat never set is unmasked.
 */
public class ConversationUtil {

    private static ConversationUtil instance;

    private ConversationUtil() {
    }

    public static synchronized ConversationUtil getInstance() {
        if (instance == null) {
            instance = new ConversationUtil();
        }
        return instance;
    }

    private ConversationDao dao() {
        return ChatDBManager.getInstance().getDaoSession().getConversationDao();
    }

    public Conversation getConversationByIM(String imaccount) {
        if (imaccount == null) {
            // A null account gets an unsaved, unmasked default with no account.
            return new Conversation(null, null, 0);
        }
        Conversation conversation = dao().queryBuilder()
                .where(ConversationDao.Properties.Imaccount.eq(imaccount)).unique();
        if (conversation == null) {
            // Not saved: a chat with no row reads as unmasked.
            conversation = new Conversation(null, imaccount, 0);
        }
        return conversation;
    }

    /**
     * Masked chats keep their messages but show no unread badge (do not disturb).
     */
    public void maskConversationByIM(String imaccount, boolean mask) {
        if (imaccount == null) {
            return;
        }
        // Reuses the stored row and its id, so insertOrReplace updates that row. A chat with no
        // row gets a new one.
        Conversation conversation = getConversationByIM(imaccount);
        conversation.setMask(mask ? 1 : 0);
        dao().insertOrReplace(conversation);
    }
}
