/*
 * Maps Conversation objects to rows of the CONVERSATION table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the two bindValues methods write an entity's fields
 * into statement parameters 1 to 3, and readKey and the readEntity pair read the same three
 * columns back from a cursor starting at a given offset. Properties, the CREATE statement, the
 * bind positions and the cursor offsets all share one column order, so changing one means changing
 * all. A null id lets SQLite assign one, which updateKeyAfterInsert then stores in the entity.
 */
package com.wellero.dqxt.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellero.dqxt.entity.db.Conversation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CONVERSATION".
*/
public class ConversationDao extends AbstractDao<Conversation, Long> {

    public static final String TABLENAME = "CONVERSATION";

    /**
     * Properties of entity Conversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column index used by readEntity (offset + ordinal) and, plus one, the
         * bind position. The last argument must match the column name in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Imaccount = new Property(1, String.class, "imaccount", false, "IMACCOUNT");
        public final static Property Mask = new Property(2, int.class, "mask", false, "MASK");
    }


    public ConversationDao(DaoConfig config) {
        super(config);
    }
    
    public ConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeat call does nothing when the table already exists; with
        // false, it raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IMACCOUNT is UNIQUE, so inserting a second row with the same non-null account fails,
        // while any number of rows may hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMACCOUNT\" TEXT UNIQUE," + // 1: imaccount
                "\"MASK\" INTEGER NOT NULL);"); // 2: mask
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Conversation entity) {
        // Clearing first resets every parameter to NULL, so a skipped null field is written as
        // NULL rather than keeping a value from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imaccount = entity.getImaccount();
        if (imaccount != null) {
            stmt.bindString(2, imaccount);
        }
        stmt.bindLong(3, entity.getMask());
    }

    /**
     * These are the same bindings as the DatabaseStatement overload, for the plain Android
     * statement; the two must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Conversation entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imaccount = entity.getImaccount();
        if (imaccount != null) {
            stmt.bindString(2, imaccount);
        }
        stmt.bindLong(3, entity.getMask());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Conversation readEntity(Cursor cursor, int offset) {
        Conversation entity = new Conversation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imaccount
            cursor.getInt(offset + 2) // mask
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Conversation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImaccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMask(cursor.getInt(offset + 2));
     }
    
    @Override    
    protected final Long updateKeyAfterInsert(Conversation entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Conversation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Conversation entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
