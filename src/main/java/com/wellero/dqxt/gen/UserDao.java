/*
 * Maps User objects to the USER table through greenDAO's AbstractDao. bindValues writes seven
 * fields into parameters 1 to 7, readKey and the readEntity pair read them back from a cursor at a
 * given offset, and the schema methods create and drop the table. The local _id key is separate
 * from the userid column, and imaccount is UNIQUE across rows. Properties ordinals, the column
 * order in the CREATE statement, bind positions minus one and cursor offsets all follow one order,
 * so a new column has to be added in each.
 */
package com.wellero.dqxt.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellero.dqxt.entity.db.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Imaccount = new Property(1, String.class, "imaccount", false, "IMACCOUNT");
        /**
         * userid is its own int column, distinct from the _id key at ordinal 0.
         */
        public final static Property Userid = new Property(2, int.class, "userid", false, "USERID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Headimg = new Property(4, String.class, "headimg", false, "HEADIMG");
        public final static Property Role = new Property(5, int.class, "role", false, "ROLE");
        public final static Property Sex = new Property(6, int.class, "sex", false, "SEX");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IMACCOUNT is UNIQUE, so a second plain insert with the same non-null account fails with
        // a constraint error. USERID has no such constraint, so one userid can appear in several
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMACCOUNT\" TEXT UNIQUE," + // 1: imaccount
                "\"USERID\" INTEGER NOT NULL ," + // 2: userid
                "\"NAME\" TEXT," + // 3: name
                "\"HEADIMG\" TEXT," + // 4: headimg
                "\"ROLE\" INTEGER NOT NULL ," + // 5: role
                "\"SEX\" INTEGER NOT NULL);"); // 6: sex
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first turns every skipped nullable field (id, imaccount, name, headimg) into
        // NULL instead of a value left over from an earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imaccount = entity.getImaccount();
        if (imaccount != null) {
            stmt.bindString(2, imaccount);
        }
        // userid, role and sex are primitives in NOT NULL columns, so they are always bound.
        stmt.bindLong(3, entity.getUserid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String headimg = entity.getHeadimg();
        if (headimg != null) {
            stmt.bindString(5, headimg);
        }
        stmt.bindLong(6, entity.getRole());
        stmt.bindLong(7, entity.getSex());
    }

    /**
     * This must stay identical to the DatabaseStatement overload; only the statement type differs.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imaccount = entity.getImaccount();
        if (imaccount != null) {
            stmt.bindString(2, imaccount);
        }
        stmt.bindLong(3, entity.getUserid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String headimg = entity.getHeadimg();
        if (headimg != null) {
            stmt.bindString(5, headimg);
        }
        stmt.bindLong(6, entity.getRole());
        stmt.bindLong(7, entity.getSex());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // The argument order must follow the User constructor; for example, headimg is column
        // offset + 4 and is read as null when the column is NULL.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imaccount
            cursor.getInt(offset + 2), // userid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headimg
            cursor.getInt(offset + 5), // role
            cursor.getInt(offset + 6) // sex
        );
        return entity;
    }
     
    /**
     * Refills an existing User in place, using the same column mapping as the readEntity that
     * constructs one.
     */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImaccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserid(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadimg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRole(cursor.getInt(offset + 5));
        entity.setSex(cursor.getInt(offset + 6));
     }
    
    @Override    
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // rowId is what SQLite assigned to _id; storing it gives the entity the key that getKey
        // and hasKey then report.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // A User with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
