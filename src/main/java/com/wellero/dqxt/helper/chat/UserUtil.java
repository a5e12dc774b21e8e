/*
 * Stores chat users in the local database, keyed by IM account, and turns them back into UserBean
 * for the chat screens. Every source (server beans, expert and employee details, the login session
 * and the attributes of incoming messages) goes through save, which reuses the id of the row
 * already stored for that account. The DAO is fetched from ChatDBManager on every call, so reads
 * and writes go to the signed-in user's database. setUserAvatar reads the same rows to pick the
 * picture.
 */
package com.wellero.dqxt.helper.chat;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.hyphenate.chat.EMMessage;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.EmployeeDetailBean;
import com.wellero.dqxt.entity.bean.ExpertDetailBean;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.db.User;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.entity.type.SexType;
import com.wellero.dqxt.gen.UserDao;
import com.wellero.dqxt.untils.Session;

/**
 * Chat users by IM account, kept locally for the names and avatars of chats. Every save replaces
 * the user of that account.
 */
public class UserUtil {

    private static UserUtil instance;

    private UserUtil() {
    }

    public static synchronized UserUtil getInstance() {
        if (instance == null) {
            instance = new UserUtil();
        }
        return instance;
    }

    private UserDao dao() {
        return ChatDBManager.getInstance().getDaoSession().getUserDao();
    }

    /**
     * An empty account returns null without a query. unique() expects at most one row per account,
     * and save keeps it that way by reusing the row id.
     */
    private User find(String imaccount) {
        if (TextUtils.isEmpty(imaccount)) {
            return null;
        }
        return dao().queryBuilder().where(UserDao.Properties.Imaccount.eq(imaccount)).unique();
    }

    /**
     * Looking up the existing row first lets insertOrReplace overwrite it under the same id; with
     * no row the id is null and the database assigns one.
     */
    private void save(String imaccount, int userid, String name, String headimg, int role, int sex) {
        if (TextUtils.isEmpty(imaccount)) {
            return;
        }
        User user = find(imaccount);
        Long id = user == null ? null : user.getId();
        dao().insertOrReplace(new User(id, imaccount, userid, name, headimg, role, sex));
    }

    /**
     * @return the user of this IM account, or null when none is known
     */
    public UserBean getUserByIM(String imaccount) {
        User user = find(imaccount);
        if (user == null) {
            return null;
        }
        UserBean bean = new UserBean();
        bean.setId(user.getUserid());
        bean.setName(user.getName());
        bean.setImaccount(user.getImaccount());
        bean.setRole(user.getRole());
        bean.setHeadImageUrl(user.getHeadimg());
        return bean;
    }

    public void saveUser(UserBean user) {
        User old = find(user.getImaccount());
        // UserBean carries no sex, so the stored sex is kept, and 0 is used for a new account.
        save(user.getImaccount(), user.getId(), user.getName(), user.getHeadImageUrl(), user.getRole(),
                old == null ? 0 : old.getSex());
    }

    /**
     * The contact's name is its user name where it has one, as the contact lists show it.
     */
    public void saveUser(ContactBean contact) {
        // Takes the first nonzero of userid, ID and id; for example, userid 0, ID 15 and id 7 give
        // 15.
        int userid = contact.getUserid() != 0 ? contact.getUserid() : contact.getID() != 0 ? contact.getID() : contact.getId();
        String name = TextUtils.isEmpty(contact.getUsername()) ? contact.getName() : contact.getUsername();
        save(contact.getImaccount(), userid, name, contact.getHeadimg(), contact.getRole(), contact.getSex());
    }

    public void saveEmployee(EmployeeDetailBean employee) {
        // Sex is written as 0 here, replacing any sex stored before for this account.
        save(employee.getImaccount(), employee.getId(), employee.getName(), employee.getHeadimg(), employee.getRole(), 0);
    }

    public void saveExpter(ExpertDetailBean expert) {
        // Prefers expteruserid over id and the compressed image over headimg. The role is always
        // stored as EXPT, and a null sex as 0.
        int userid = expert.getExpteruserid() != 0 ? expert.getExpteruserid() : expert.getId();
        String head = TextUtils.isEmpty(expert.getCompressimg()) ? expert.getHeadimg() : expert.getCompressimg();
        save(expert.getImaccount(), userid, expert.getName(), head, RoleType.EXPT.getValue(),
                expert.getSex() == null ? 0 : expert.getSex());
    }

    /**
     * The signed-in user, as the login answer gave it.
     */
    public void saveCurrentUser() {
        Session session = Session.initialize();
        int sex = 0;
        // Integer.parseInt throws NumberFormatException for a null or non-numeric sex string, so
        // either case stores 0.
        try {
            sex = Integer.parseInt(session.userInfo.getUserinfo().getSex());
        } catch (NumberFormatException e) {
            sex = 0;
        }
        save(session.userInfo.getIminfo().getIm(), session.user.getUserid(), session.userInfo.getUserinfo().getUsrname(),
                session.userInfo.getUserinfo().getFname(), session.user.getRole(), sex);
    }

    /**
     * The sender of a message, from the attributes the sender wrote; what a message leaves out is
     * kept from before.
     */
    public void saveUserByMessage(EMMessage message) {
        String imaccount = message.getStringAttribute("ChatUserIMSend", "");
        if (TextUtils.isEmpty(imaccount)) {
            return;
        }
        User old = find(imaccount);
        // Each attribute defaults to the stored value, so a message that omits one keeps the old
        // value; an unknown sender gets "" or 0.
        String name = message.getStringAttribute("ChatUserNick", old == null ? "" : old.getName());
        String head = message.getStringAttribute("ChatUserHeadImg", old == null ? "" : old.getHeadimg());
        int userid = message.getIntAttribute("ChatUserId", old == null ? 0 : old.getUserid());
        int role = message.getIntAttribute("ChatUserRole", old == null ? 0 : old.getRole());
        int sex = message.getIntAttribute("ChatUserSex", old == null ? 0 : old.getSex());
        save(imaccount, userid, name, head, role, sex);
    }

    /**
     * Round avatar of the user of this account; the default picture of the role and sex until it
     * loads, or when the user is unknown.
     */
    public void setUserAvatar(Context context, String imaccount, ImageView imageView) {
        User user = find(imaccount);
        int def;
        // The expert check comes first, so an expert gets the expert picture whatever the sex; an
        // unknown user, or any sex other than woman, gets the man picture.
        if (user != null && user.getRole() == RoleType.EXPT.getValue()) {
            def = R.mipmap.ic_avatar_expert;
        } else if (user != null && user.getSex() == SexType.WOMAN.getValue()) {
            def = R.mipmap.ic_avatar_woman;
        } else {
            def = R.mipmap.ic_avatar_man;
        }
        ImageLoaderUtils.displayCircleAvatar(context, imageView, user == null ? null : user.getHeadimg(),
                ContextCompat.getDrawable(context, def));
    }
}
