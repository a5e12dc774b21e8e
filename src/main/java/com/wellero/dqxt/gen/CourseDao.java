/*
 * Maps Course objects to the COURSE table through greenDAO's AbstractDao. The schema methods
 * create and drop the table, bindValues writes id, ddid, name and imgUrl into parameters 1 to 4,
 * and readKey and readEntity read those columns back from a cursor at a given offset. The key is a
 * primitive long without AUTOINCREMENT, so the caller always supplies it and it is always bound.
 * Properties, the CREATE statement, the bind positions and the cursor offsets share one column
 * order.
 */
package com.wellero.dqxt.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellero.dqxt.entity.db.Course;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COURSE".
*/
public class CourseDao extends AbstractDao<Course, Long> {

    public static final String TABLENAME = "COURSE";

    /**
     * Properties of entity Course.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * long.class marks a key that can never be null; an id left unset is 0 and is written as
         * 0.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Ddid = new Property(1, int.class, "ddid", false, "DDID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ImgUrl = new Property(3, String.class, "imgUrl", false, "IMG_URL");
    }


    public CourseDao(DaoConfig config) {
        super(config);
    }
    
    public CourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is the rowid alias without AUTOINCREMENT, so inserting a row whose id already exists
        // fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"DDID\" INTEGER NOT NULL ," + // 1: ddid
                "\"NAME\" TEXT," + // 2: name
                "\"IMG_URL\" TEXT);"); // 3: imgUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Course entity) {
        stmt.clearBindings();
        // The id is bound unconditionally because a primitive long cannot be null. ddid is an int
        // in a NOT NULL column and is bound the same way.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getDdid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(4, imgUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Course entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getDdid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(4, imgUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no null check because the schema declares this column NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Course readEntity(Cursor cursor, int offset) {
        Course entity = new Course( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ddid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // imgUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Course entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setDdid(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImgUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override    
    protected final Long updateKeyAfterInsert(Course entity, long rowId) {
        // rowId equals the id that was bound, because _id is an INTEGER PRIMARY KEY and so aliases
        // SQLite's rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Course entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Course entity) {
        // A primitive key has no absent value to test for, so any call here throws instead of
        // answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
