package com.wellero.dqxt.helper.chat;

import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.wellero.dqxt.entity.bean.GroupDetailBean;
import com.wellero.dqxt.entity.type.RoleType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mentions in group chats. The members picked to @ are kept until the message goes out; a message
 * names the accounts it mentions in its "em_at_list" attribute (comma separated), and groups where
 * this user was mentioned are marked until their chat is opened.
 */
public class AtMemberUtil {

    /**
     * Value is the mentioned IM accounts joined by commas, e.g. "a1,a2".
     */
    public static final String ATTR_AT_LIST = "em_at_list";

    private static AtMemberUtil instance;

    /**
     * Names as written after @, by the IM account they stand for.
     */
    private final Map<String, String> atMembers = new LinkedHashMap<>();
    /**
     * Kept only in memory, so the marks are gone once the process ends.
     */
    private final Set<String> atMeGroups = new HashSet<>();

    private AtMemberUtil() {
    }

    public static synchronized AtMemberUtil getInstance() {
        if (instance == null) {
            instance = new AtMemberUtil();
        }
        return instance;
    }

    /**
     * Keeps the picked members and gives the text to put in the message, "@name " for each.
     */
    public String setMembers(List<GroupDetailBean.MembersBean> members) {
        StringBuilder content = new StringBuilder();
        for (GroupDetailBean.MembersBean member : members) {
            // Experts are shown by their real name, everyone else by their member name.
            String name = RoleType.EXPT.getValue() == member.getUSR_TYPE() ? member.getRE_NAME() : member.getName();
            // Members with no name or no account are left out of both the text and the kept map.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(member.getImaccount())) {
                continue;
            }
            atMembers.put(name, member.getImaccount());
            content.append('@').append(name).append(' ');
        }
        return content.toString();
    }

    /**
     * The accounts of the kept members whose "@name" is still in the text being sent; the kept
     * members are then forgotten.
     */
    public List<String> getAtList(String content) {
        List<String> list = new ArrayList<>();
        if (content != null) {
            for (Map.Entry<String, String> entry : atMembers.entrySet()) {
                // An account reached under two names is listed once.
                if (content.contains("@" + entry.getKey()) && !list.contains(entry.getValue())) {
                    list.add(entry.getValue());
                }
            }
        }
        // Cleared even for null text, so picks never carry over to the next message.
        atMembers.clear();
        return list;
    }

    /**
     * Marks the message's group when the message mentions this user.
     */
    public void parseMessage(EMMessage message) {
        // The "" default makes a message with no list return early.
        String atList = message.getStringAttribute(ATTR_AT_LIST, "");
        String me = ChatHelper.getInstance().getCurrentUserName();
        if (TextUtils.isEmpty(atList) || TextUtils.isEmpty(me)) {
            return;
        }
        // Trimmed, so "a1, a2" matches as well as "a1,a2".
        for (String account : atList.split(",")) {
            if (me.equals(account.trim())) {
                // Falls back to the message's target when the group attribute is absent.
                atMeGroups.add(message.getStringAttribute("ChatGroupIMId", message.getTo()));
                return;
            }
        }
    }

    public boolean hasAtMe(String groupImaccount) {
        return atMeGroups.contains(groupImaccount);
    }

    public void removeAtMe(String groupImaccount) {
        atMeGroups.remove(groupImaccount);
    }
}
