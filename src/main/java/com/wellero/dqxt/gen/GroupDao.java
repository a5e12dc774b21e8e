/*
 * Maps Group objects to the GROUP table through greenDAO's AbstractDao. The schema methods create
 * and drop the table, the two bindValues methods write seven fields into parameters 1 to 7, and
 * readKey and the readEntity pair read them back from a cursor at a given offset. Properties
 * ordinals, the CREATE column order, bind positions minus one and cursor offsets all follow one
 * shared order. The nullable fields id, imaccount, name and owner are bound only when set and
 * checked with isNull when read, while the int fields are always bound. A null id is filled from
 * SQLite's row id after insert.
 */
package com.wellero.dqxt.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellero.dqxt.entity.db.Group;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GROUP".
*/
public class GroupDao extends AbstractDao<Group, Long> {

    /**
     * The CREATE and DROP statements spell the name out themselves rather than using this
     * constant, so a rename must change all three.
     */
    public static final String TABLENAME = "GROUP";

    /**
     * Properties of entity Group.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Imaccount = new Property(1, String.class, "imaccount", false, "IMACCOUNT");
        public final static Property Groupid = new Property(2, int.class, "groupid", false, "GROUPID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property Number = new Property(5, int.class, "number", false, "NUMBER");
        /**
         * This is Integer.class rather than int.class because OWNER has no NOT NULL in the schema
         * and the entity can hold null.
         */
        public final static Property Owner = new Property(6, Integer.class, "owner", false, "OWNER");
    }


    public GroupDao(DaoConfig config) {
        super(config);
    }
    
    public GroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GROUP is an SQL keyword, so the table name has to stay double-quoted here and in
        // dropTable.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMACCOUNT\" TEXT UNIQUE," + // 1: imaccount
                "\"GROUPID\" INTEGER NOT NULL ," + // 2: groupid
                "\"NAME\" TEXT," + // 3: name
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"NUMBER\" INTEGER NOT NULL ," + // 5: number
                "\"OWNER\" INTEGER);"); // 6: owner
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Group entity) {
        // Clearing first leaves every skipped parameter NULL, so a null imaccount, name or owner
        // is stored as NULL instead of a leftover value from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imaccount = entity.getImaccount();
        if (imaccount != null) {
            stmt.bindString(2, imaccount);
        }
        stmt.bindLong(3, entity.getGroupid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getNumber());
 
        Integer owner = entity.getOwner();
        if (owner != null) {
            // The Integer is unboxed to int and widened to long for binding.
            stmt.bindLong(7, owner);
        }
    }

    /**
     * This must bind exactly as the DatabaseStatement overload does, only on the plain Android
     * statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Group entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imaccount = entity.getImaccount();
        if (imaccount != null) {
            stmt.bindString(2, imaccount);
        }
        stmt.bindLong(3, entity.getGroupid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getNumber());
 
        Integer owner = entity.getOwner();
        if (owner != null) {
            stmt.bindLong(7, owner);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Group readEntity(Cursor cursor, int offset) {
        // The argument order must match the Group constructor's parameter order. Each cursor
        // column is offset plus the Properties ordinal; for example, owner is read at offset + 6.
        Group entity = new Group( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imaccount
            cursor.getInt(offset + 2), // groupid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getInt(offset + 4), // type
            cursor.getInt(offset + 5), // number
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // owner
        );
        return entity;
    }
     
    /**
     * Refills an existing Group in place, using the same column mapping as the readEntity that
     * constructs one.
     */
    @Override
    public void readEntity(Cursor cursor, Group entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImaccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupid(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setNumber(cursor.getInt(offset + 5));
        entity.setOwner(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override    
    protected final Long updateKeyAfterInsert(Group entity, long rowId) {
        // rowId is the value SQLite assigned to _id; with an AUTOINCREMENT key, it is never one
        // used before in this table.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Group entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity carries an id; a null id counts as having no key.
     */
    @Override
    public boolean hasKey(Group entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
