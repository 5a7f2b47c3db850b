/*
 * Maps DictBean to the DICT_BEAN table, with the columns _id, LABEL, VALUE and TYPE at positions 0
 * to 3. The Properties, CREATE TABLE, bind indexes and cursor offsets all share that order. The
 * key is a Long held in an INTEGER PRIMARY KEY column, so an entity inserted with a null id has
 * SQLite choose the key, and updateKeyAfterInsert then writes it back into the entity. Null fields
 * are stored as SQL NULL and read back as null.
 */
package com.tortavo.common.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DICT_BEAN".
 */
public class DictBeanDao extends AbstractDao<DictBean, Long> {

    public static final String TABLENAME = "DICT_BEAN";

    /**
     * Properties of entity DictBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, not ID as in AREA_BEAN, so raw SQL against this table must
         * use that name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Label = new Property(1, String.class, "label", false, "LABEL");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        /**
         * The category column; filter on it to get the items of one type.
         */
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
    }


    public DictBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id an alias of the SQLite rowid, so an insert that leaves it
        // NULL gets the next rowid automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"DICT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LABEL\" TEXT," + // 1: label
                "\"VALUE\" TEXT," + // 2: value
                "\"TYPE\" TEXT);"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictBean entity) {
        // The statement is reused, so without clearing, a null field would keep the previous
        // entity's bound value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // bindLong only runs after the null check, so unboxing the Long here never meets null.
            stmt.bindLong(1, id);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    /**
     * This overload must bind the same columns at the same indexes as the DatabaseStatement one
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at offset + 0, for callers that need the id without building the
        // entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DictBean readEntity(Cursor cursor, int offset) {
        // The cursor positions offset + 0 to offset + 3 must follow the column order of
        // createTable.
        DictBean entity = new DictBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // label
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DictBean entity, int offset) {
        // Refills an existing object in place, keeping its identity, and uses the same offsets as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(DictBean entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity; if the insert got rowid 5, getId()
        // then returns 5 and 5 becomes the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DictBean entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictBean entity) {
        // This requires a non-null entity, and a new entity with no id yet reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh entities of this type.
        return true;
    }

}
