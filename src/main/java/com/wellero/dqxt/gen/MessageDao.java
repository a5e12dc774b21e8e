/*
 * Maps Message objects to the MESSAGE table through greenDAO's AbstractDao. bindValues writes id,
 * content, createtime, operationtype and a read flag into parameters 1 to 5, and readKey and the
 * readEntity pair read the same columns back from a cursor at a given offset. createtime is kept
 * as TEXT rather than a date type, and the boolean read flag is stored as an INTEGER 1 or 0. The
 * schema methods create and drop the table, and a null id is replaced after insert by the row id
 * SQLite assigns.
 */
package com.wellero.dqxt.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellero.dqxt.entity.db.Message;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE".
*/
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Createtime = new Property(2, String.class, "createtime", false, "CREATETIME");
        public final static Property Operationtype = new Property(3, int.class, "operationtype", false, "OPERATIONTYPE");
        /**
         * This is boolean.class, kept in an INTEGER NOT NULL column because SQLite has no boolean
         * type.
         */
        public final static Property Read = new Property(4, boolean.class, "read", false, "READ");
    }


    public MessageDao(DaoConfig config) {
        super(config);
    }
    
    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id, OPERATIONTYPE and READ are NOT NULL; CONTENT and CREATETIME may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT," + // 1: content
                "\"CREATETIME\" TEXT," + // 2: createtime
                "\"OPERATIONTYPE\" INTEGER NOT NULL ," + // 3: operationtype
                "\"READ\" INTEGER NOT NULL);"); // 4: read
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // Clearing first makes each skipped parameter NULL; for example, a message with no content
        // gets NULL in CONTENT rather than an earlier message's text.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(3, createtime);
        }
        stmt.bindLong(4, entity.getOperationtype());
        // true is written as 1 and false as 0.
        stmt.bindLong(5, (entity.getRead() ? 1L: 0L));
    }

    /**
     * Identical to the DatabaseStatement overload but for the plain Android statement; keep the
     * two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(3, createtime);
        }
        stmt.bindLong(4, entity.getOperationtype());
        stmt.bindLong(5, (entity.getRead() ? 1L: 0L));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        // The argument order must follow the Message constructor. The read flag is true for any
        // nonzero value, so a stored 2 also reads as true.
        Message entity = new Message( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createtime
            cursor.getInt(offset + 3), // operationtype
            cursor.getShort(offset + 4) != 0 // read
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatetime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOperationtype(cursor.getInt(offset + 3));
        // Same rule as the readEntity that constructs a Message: any nonzero READ value gives
        // true.
        entity.setRead(cursor.getShort(offset + 4) != 0);
     }
    
    @Override    
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity so that it now has a key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Message entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Message entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
