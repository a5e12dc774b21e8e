/*
 * Maps VideoCache objects to rows of the VIDEO_CACHE table for greenDAO. Column positions are
 * fixed by the Properties ordinals: createTable lists the columns in that order, the bindValues
 * methods write field n to statement parameter n + 1, and the readEntity methods read field n from
 * cursor column offset + n. The base class AbstractDao calls these methods when inserting,
 * updating and loading, and calls updateKeyAfterInsert so that a new row's id is written back to
 * the entity.
 */
package com.wellero.dqxt.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellero.dqxt.entity.db.VideoCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VIDEO_CACHE".
*/
public class VideoCacheDao extends AbstractDao<VideoCache, Long> {

    public static final String TABLENAME = "VIDEO_CACHE";

    /**
     * Properties of entity VideoCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 must match the column order in createTable and the positions used when
         * binding and reading; Id is the primary key and maps to the _id column.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property LocalFileUrl = new Property(1, String.class, "localFileUrl", false, "LOCAL_FILE_URL");
        public final static Property Progress = new Property(2, int.class, "progress", false, "PROGRESS");
        public final static Property Filetype = new Property(3, int.class, "filetype", false, "FILETYPE");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property Cid = new Property(5, long.class, "cid", false, "CID");
        public final static Property Vid = new Property(6, long.class, "vid", false, "VID");
        public final static Property VName = new Property(7, String.class, "vName", false, "V_NAME");
        public final static Property VSize = new Property(8, String.class, "vSize", false, "V_SIZE");
        public final static Property Speed = new Property(9, String.class, "speed", false, "SPEED");
    }


    /**
     * Built this way, the DAO is not attached to a DaoSession.
     */
    public VideoCacheDao(DaoConfig config) {
        super(config);
    }
    
    public VideoCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_CACHE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"LOCAL_FILE_URL\" TEXT," + // 1: localFileUrl
                "\"PROGRESS\" INTEGER NOT NULL ," + // 2: progress
                "\"FILETYPE\" INTEGER NOT NULL ," + // 3: filetype
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"CID\" INTEGER NOT NULL ," + // 5: cid
                "\"VID\" INTEGER NOT NULL ," + // 6: vid
                "\"V_NAME\" TEXT," + // 7: vName
                "\"V_SIZE\" TEXT," + // 8: vSize
                "\"SPEED\" TEXT);"); // 9: speed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_CACHE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoCache entity) {
        // Statements are reused across rows, so old bindings are cleared first; without this, a
        // null string field would keep the previous row's value instead of being written as NULL.
        stmt.clearBindings();
        // Parameters are 1-based, one above the property ordinal: id (ordinal 0) goes to parameter
        // 1 and speed (ordinal 9) goes to parameter 10.
        stmt.bindLong(1, entity.getId());
 
        String localFileUrl = entity.getLocalFileUrl();
        // A null string is left unbound, which after clearBindings writes NULL into the nullable
        // TEXT column.
        if (localFileUrl != null) {
            stmt.bindString(2, localFileUrl);
        }
        stmt.bindLong(3, entity.getProgress());
        stmt.bindLong(4, entity.getFiletype());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getCid());
        stmt.bindLong(7, entity.getVid());
 
        String vName = entity.getVName();
        if (vName != null) {
            stmt.bindString(8, vName);
        }
 
        String vSize = entity.getVSize();
        if (vSize != null) {
            stmt.bindString(9, vSize);
        }
 
        String speed = entity.getSpeed();
        if (speed != null) {
            stmt.bindString(10, speed);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoCache entity) {
        // Same bindings as the DatabaseStatement overload, applied to a plain Android
        // SQLiteStatement; the two must be changed together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String localFileUrl = entity.getLocalFileUrl();
        if (localFileUrl != null) {
            stmt.bindString(2, localFileUrl);
        }
        stmt.bindLong(3, entity.getProgress());
        stmt.bindLong(4, entity.getFiletype());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getCid());
        stmt.bindLong(7, entity.getVid());
 
        String vName = entity.getVName();
        if (vName != null) {
            stmt.bindString(8, vName);
        }
 
        String vSize = entity.getVSize();
        if (vSize != null) {
            stmt.bindString(9, vSize);
        }
 
        String speed = entity.getSpeed();
        if (speed != null) {
            stmt.bindString(10, speed);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, read as a long.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoCache readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row, so the same code works
        // when they follow other columns. The TEXT columns are checked with isNull so that NULL
        // becomes a Java null, while the NOT NULL integer columns are read directly.
        VideoCache entity = new VideoCache( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // localFileUrl
            cursor.getInt(offset + 2), // progress
            cursor.getInt(offset + 3), // filetype
            cursor.getInt(offset + 4), // type
            cursor.getLong(offset + 5), // cid
            cursor.getLong(offset + 6), // vid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // vName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // vSize
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // speed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoCache entity, int offset) {
        // Overwrites every field of an existing object in place, using the same column positions
        // and null handling as the constructor-based readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setLocalFileUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProgress(cursor.getInt(offset + 2));
        entity.setFiletype(cursor.getInt(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setCid(cursor.getLong(offset + 5));
        entity.setVid(cursor.getLong(offset + 6));
        entity.setVName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVSize(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSpeed(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VideoCache entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the SQLite row id returned by the insert is the new
        // key; storing it on the entity lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoCache entity) {
        // A null entity yields a null key; otherwise the primitive id is boxed into a Long.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VideoCache entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on existing rows.
        return true;
    }
    
}
