package com.wellero.dqxt.helper.chat;

import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.db.Group;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.gen.GroupDao;

/**
 * Chat groups by IM id, kept locally for the names and member counts of group chats.
 */
public class GroupUtil {

    /**
     * The server's code of a U-plan group; the app's own code is ChatType.UPLAN.
     */
    private static final int SERVER_UPLAN = 2;

    private static GroupUtil instance;

    private GroupUtil() {
    }

    public static synchronized GroupUtil getInstance() {
        if (instance == null) {
            instance = new GroupUtil();
        }
        return instance;
    }

    private GroupDao dao() {
        return ChatDBManager.getInstance().getDaoSession().getGroupDao();
    }

    private Group find(String imaccount) {
        if (TextUtils.isEmpty(imaccount)) {
            return null;
        }
        return dao().queryBuilder().where(GroupDao.Properties.Imaccount.eq(imaccount)).unique();
    }

    private void save(String imaccount, int groupid, String name, int type, int number, Integer owner) {
        if (TextUtils.isEmpty(imaccount)) {
            return;
        }
        // The existing id is reused so insertOrReplace rewrites that row instead of adding a
        // second row for the same account.
        Group group = find(imaccount);
        Long id = group == null ? null : group.getId();
        dao().insertOrReplace(new Group(id, imaccount, groupid, name, type, number, owner));
    }

    /**
     * The app's chat type of a group type the server sends.
     */
    public int getGroupType(Integer type) {
        if (type == null) {
            return ChatType.DISCUSS.getValue();
        }
        // Null maps to DISCUSS. SERVER_UPLAN (2) maps to ChatType.UPLAN, and every other code
        // passes through unchanged.
        return type == SERVER_UPLAN ? ChatType.UPLAN.getValue() : type;
    }

    /**
     * @return the group of this IM id, or null when none is known
     */
    public GroupBean getGroupByIM(String imaccount) {
        Group group = find(imaccount);
        if (group == null) {
            return null;
        }
        GroupBean bean = new GroupBean();
        bean.setExtraRid(group.getImaccount());
        bean.setId(group.getGroupid());
        bean.setName(group.getName());
        bean.setType(group.getType());
        bean.setGroupNumber(group.getNumber());
        bean.setExtraOwner(group.getOwner());
        return bean;
    }

    /**
     * Saved under its IM id (extraRid, else extraGid); a count of 0 keeps the count known before.
     */
    public void saveGroup(GroupBean group) {
        // An empty extraRid finds nothing, and save then stores nothing.
        String imaccount = group.getExtraRid();
        Group old = find(imaccount);
        // Old 12 with new 0 keeps 12, and new 5 gives 5. With no old row, 0 is stored.
        int number = group.getGroupNumber() == 0 && old != null ? old.getNumber() : group.getGroupNumber();
        // A null type keeps the old type, or DISCUSS for a new group. Non-null types are stored as
        // given.
        int type = group.getType() == null ? (old == null ? ChatType.DISCUSS.getValue() : old.getType()) : group.getType();
        save(imaccount, group.getId(), group.getName(), type, number, group.getExtraOwner());
    }

    public void saveGroupByContact(ContactBean contact) {
        Group old = find(contact.getImaccount());
        // ID is used when non-zero, else id.
        int groupid = contact.getID() != 0 ? contact.getID() : contact.getId();
        // A contact carries no member count or owner, so both come from the old row: 0 and null
        // for a new group.
        save(contact.getImaccount(), groupid, contact.getName(), contact.getType(),
                old == null ? 0 : old.getNumber(), old == null ? null : old.getOwner());
    }

    /**
     * The group a message was sent in, from the attributes its sender wrote; what a message leaves
     * out is kept from before.
     */
    public void saveGroupByMessage(EMMessage message) {
        // Messages without a group IM id are not filed.
        String imaccount = message.getStringAttribute("ChatGroupIMId", "");
        if (TextUtils.isEmpty(imaccount)) {
            return;
        }
        Group old = find(imaccount);
        // Each attribute the message lacks falls back to the stored value, or to "", 0 or DISCUSS
        // for a new group. The owner never comes from a message.
        String name = message.getStringAttribute("ChatGroupNick", old == null ? "" : old.getName());
        int groupid = message.getIntAttribute("ChatGroupId", old == null ? 0 : old.getGroupid());
        int number = message.getIntAttribute("ChatGroupNumber", old == null ? 0 : old.getNumber());
        int type = message.getIntAttribute("ChatType", old == null ? ChatType.DISCUSS.getValue() : old.getType());
        save(imaccount, groupid, name, type, number, old == null ? null : old.getOwner());
    }
}
