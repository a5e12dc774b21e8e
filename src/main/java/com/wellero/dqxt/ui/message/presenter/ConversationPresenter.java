/*
 * Builds the conversation list that a fragment shows. It collects each chat SDK conversation that
 * has messages, keyed by its last message time, and adds a placeholder for each of up to three
 * system message sources that are not empty. It then sorts the entries newest first and rebuilds
 * the fragment's data list before refreshing its adapter. The fragment's mDatas, mRecyclerView and
 * mAdapter fields are written directly, so getConversationList has to run on Android's main
 * thread.
 */
package com.wellero.dqxt.ui.message.presenter;

import android.util.Pair;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.alnora.common.base.BasePresenter;
import com.wellero.dqxt.entity.bean.ConversationBean;
import com.wellero.dqxt.helper.chat.MessageCompanyUtil;
import com.wellero.dqxt.helper.chat.MessageGovUtil;
import com.wellero.dqxt.helper.chat.MessageUtil;
import com.wellero.dqxt.ui.message.ConversationFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ConversationPresenter implements BasePresenter {
    protected List<EMConversation> conversationList = new ArrayList<>();
    ConversationFragment mView;

    @Inject
    public ConversationPresenter(ConversationFragment view) {
        mView = view;

    }

    /**
     * A sort failure is only printed, so the list is still shown in whatever order the list holds
     * at that point.
     */
    public void getConversationList() {
        conversationList.clear();
        List<Pair<Long, EMConversation>> sortList = loadConversationList();

        if (!MessageUtil.getInstance().isEmpty()) {      //获取消息机器人
            // Placeholder pairs carry no conversation, and their first value holds the id 1, 2 or
            // 3 instead of a time. The loop below uses the null second value to recognise them and
            // builds a ConversationBean from that id.
            Pair<Long, EMConversation> robot = new Pair<Long, EMConversation>(1L, null);
            sortList.add(robot);

        }

        if (!MessageCompanyUtil.getInstance().isEmpty()) {      //获取专家互动
            Pair<Long, EMConversation> robot = new Pair<Long, EMConversation>(2L, null);
            sortList.add(robot);

        }
        if (!MessageGovUtil.getInstance().isEmpty()) {      //获取工信部
            Pair<Long, EMConversation> robot = new Pair<Long, EMConversation>(3L, null);
            sortList.add(robot);

        }


        try {
            // The descending sort compares the placeholder ids as if they were times. With
            // conversations last active at 5000 and 4000 and placeholders 1 and 3, the order
            // becomes 5000, 4000, 3, 1.
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // mDatas is cleared only after sorting, so the previous contents stay in place until the
        // new order is ready.
        mView.mDatas.clear();

        // A pair with a null conversation and an id other than 1, 2 or 3 would be skipped, but
        // only those three ids are ever added above.
        for (Pair<Long, EMConversation> sortItem : sortList) {
            if (sortItem.second != null) {
                mView.mDatas.add(new ConversationBean(sortItem.second));
            } else {
                if (sortItem.first == 1L) {
                    mView.mDatas.add(new ConversationBean(1));
                } else if (sortItem.first == 2L) {
                    mView.mDatas.add(new ConversationBean(2));
                } else if (sortItem.first == 3L) {
                    mView.mDatas.add(new ConversationBean(3));
                }


            }
        }
        mView.mRecyclerView.setRefreshing(false);
        mView.mAdapter.notifyDataSetChanged();


    }

    /**
     * Only conversations with at least one message are kept, since each one's last message time is
     * read. A new mutable list is returned, so the caller can append placeholders to it.
     */
    public List<Pair<Long, EMConversation>> loadConversationList() {
        // get all conversations
        Map<String, EMConversation> conversations = EMClient.getInstance()
                .chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        /**
         * lastMsgTime will change if there is new message during sorting
         * so use synchronized to make sure timestamp of last message won't change.
         */
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation
                            .getLastMessage().getMsgTime(), conversation));
                }
            }
        }

        return sortList;

    }


    /**
     * sort conversations according time stamp of last message
     *
     * @param conversationList
     */
    private void sortConversationByLastChatTime(
            List<Pair<Long, EMConversation>> conversationList) {
        // Larger times come first. Boxed Longs are compared with equals, so equal times return 0
        // instead of depending on object identity. For example, times 300, 100 and 200 sort to
        // 300, 200, 100.
        Collections.sort(conversationList,
                new Comparator<Pair<Long, EMConversation>>() {
                    @Override
                    public int compare(final Pair<Long, EMConversation> con1,
                                       final Pair<Long, EMConversation> con2) {

                        if (con1.first.equals(con2.first)) {
                            return 0;
                        } else if (con2.first > con1.first) {
                            return 1;
                        } else {
                            return -1;
                        }
                    }
                });
    }

}
