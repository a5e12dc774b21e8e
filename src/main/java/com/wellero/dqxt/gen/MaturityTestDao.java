/*
 * Maps MaturityTest objects, each an id with one int answer, to the MATURITY_TEST table through
 * greenDAO's AbstractDao. bindValues writes the id and answer into parameters 1 and 2, readKey and
 * readEntity read columns offset + 0 and offset + 1 back, and the schema methods create and drop
 * the table. A null id lets SQLite assign the key, which updateKeyAfterInsert writes back into the
 * entity.
 */
package com.wellero.dqxt.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellero.dqxt.entity.db.MaturityTest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MATURITY_TEST".
*/
public class MaturityTestDao extends AbstractDao<MaturityTest, Long> {

    public static final String TABLENAME = "MATURITY_TEST";

    /**
     * Properties of entity MaturityTest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * This is int.class with NOT NULL in the schema, so answer always has a value and is never
         * read as null.
         */
        public final static Property Answer = new Property(1, int.class, "answer", false, "ANSWER");
    }


    public MaturityTestDao(DaoConfig config) {
        super(config);
    }
    
    public MaturityTestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column _id uses AUTOINCREMENT, so a deleted row's id is not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"MATURITY_TEST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ANSWER\" INTEGER NOT NULL);"); // 1: answer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATURITY_TEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MaturityTest entity) {
        // Clearing first leaves an unbound id parameter NULL, which lets SQLite choose the key;
        // for example, the first insert into a never-used table gets 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAnswer());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MaturityTest entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAnswer());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MaturityTest readEntity(Cursor cursor, int offset) {
        // Column 0 may be NULL, so it is checked first. The answer column is read directly because
        // the schema forbids NULL there.
        MaturityTest entity = new MaturityTest( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1) // answer
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MaturityTest entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAnswer(cursor.getInt(offset + 1));
     }
    
    @Override    
    protected final Long updateKeyAfterInsert(MaturityTest entity, long rowId) {
        // Stores the assigned row id in the entity so that getKey returns it for later updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MaturityTest entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MaturityTest entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
