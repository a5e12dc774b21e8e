/*
 * Groups the eight entity DAOs of one database connection into a session. The constructor copies
 * each shared DaoConfig, gives the copy an identity scope of the requested type, builds the DAO on
 * that copy and registers it under its entity class, so the entity-typed methods inherited from
 * AbstractDaoSession reach the right DAO. The config fields are kept so that clear() can empty
 * every scope later. Callers otherwise reach each DAO through its getter.
 */
package com.wellero.dqxt.gen;

import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.entity.db.Course;
import com.wellero.dqxt.entity.db.Group;
import com.wellero.dqxt.entity.db.MaturityTest;
import com.wellero.dqxt.entity.db.Message;
import com.wellero.dqxt.entity.db.User;
import com.wellero.dqxt.entity.db.Video;
import com.wellero.dqxt.entity.db.VideoCache;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies; each holds this session's identity scope, which caches the
     * entities loaded or saved through the matching DAO.
     */
    private final DaoConfig messageDaoConfig;
    private final DaoConfig videoCacheDaoConfig;
    private final DaoConfig groupDaoConfig;
    private final DaoConfig videoDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig maturityTestDaoConfig;
    private final DaoConfig conversationDaoConfig;
    private final DaoConfig courseDaoConfig;

    private final MessageDao messageDao;
    private final VideoCacheDao videoCacheDao;
    private final GroupDao groupDao;
    private final VideoDao videoDao;
    private final UserDao userDao;
    private final MaturityTestDao maturityTestDao;
    private final ConversationDao conversationDao;
    private final CourseDao courseDao;

    /**
     * daoConfigMap needs an entry for each of the eight DAO classes; a missing entry makes get
     * return null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope attaches the scope to this session's own copy rather
        // than to the entry in the shared map.
        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        videoCacheDaoConfig = daoConfigMap.get(VideoCacheDao.class).clone();
        videoCacheDaoConfig.initIdentityScope(type);

        groupDaoConfig = daoConfigMap.get(GroupDao.class).clone();
        groupDaoConfig.initIdentityScope(type);

        videoDaoConfig = daoConfigMap.get(VideoDao.class).clone();
        videoDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        maturityTestDaoConfig = daoConfigMap.get(MaturityTestDao.class).clone();
        maturityTestDaoConfig.initIdentityScope(type);

        conversationDaoConfig = daoConfigMap.get(ConversationDao.class).clone();
        conversationDaoConfig.initIdentityScope(type);

        courseDaoConfig = daoConfigMap.get(CourseDao.class).clone();
        courseDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config has a scope, because the DAO takes its identity
        // scope from the config it receives; passing this links the DAO back to the session.
        messageDao = new MessageDao(messageDaoConfig, this);
        videoCacheDao = new VideoCacheDao(videoCacheDaoConfig, this);
        groupDao = new GroupDao(groupDaoConfig, this);
        videoDao = new VideoDao(videoDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        maturityTestDao = new MaturityTestDao(maturityTestDaoConfig, this);
        conversationDao = new ConversationDao(conversationDaoConfig, this);
        courseDao = new CourseDao(courseDaoConfig, this);

        // Registration maps each entity class to its DAO for the inherited methods such as
        // insert(entity) and load(Class, key); an entity class left out here cannot go through
        // those methods.
        registerDao(Message.class, messageDao);
        registerDao(VideoCache.class, videoCacheDao);
        registerDao(Group.class, groupDao);
        registerDao(Video.class, videoDao);
        registerDao(User.class, userDao);
        registerDao(MaturityTest.class, maturityTestDao);
        registerDao(Conversation.class, conversationDao);
        registerDao(Course.class, courseDao);
    }
    
    /**
     * Empties every identity scope so later queries build fresh objects from the database; objects
     * already handed out are left as they are.
     */
    public void clear() {
        messageDaoConfig.clearIdentityScope();
        videoCacheDaoConfig.clearIdentityScope();
        groupDaoConfig.clearIdentityScope();
        videoDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        maturityTestDaoConfig.clearIdentityScope();
        conversationDaoConfig.clearIdentityScope();
        courseDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO built in the constructor, the same instance for the whole
     * life of the session.
     */
    public MessageDao getMessageDao() {
        return messageDao;
    }

    public VideoCacheDao getVideoCacheDao() {
        return videoCacheDao;
    }

    public GroupDao getGroupDao() {
        return groupDao;
    }

    public VideoDao getVideoDao() {
        return videoDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public MaturityTestDao getMaturityTestDao() {
        return maturityTestDao;
    }

    public ConversationDao getConversationDao() {
        return conversationDao;
    }

    public CourseDao getCourseDao() {
        return courseDao;
    }

}
