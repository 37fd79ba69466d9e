// A small stand-in for the LitePal library, backed by Android's SQLite, with only the members
// this app calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

/** Base class of persisted models: save() inserts or updates the row, delete() removes it. */
public abstract class LitePalSupport {
    /** Row id of this object; 0 while unsaved. Set by save() and by LitePal.findAll. */
    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts this object when unsaved (storing the new row id), otherwise updates its row. */
    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        TableMapper.ensureTable(db, getClass());
        String table = TableMapper.tableName(getClass());
        // Only this object's own simple fields are written; LitePal also saves associated models.
        ContentValues values = TableMapper.toValues(this);
        if (isSaved()) {
            if (values.size() == 0) {
                return true; // nothing to update
            }
            return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(table, "id", values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /** Deletes this object's row; returns the number of rows deleted (0 when never saved). */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        SQLiteDatabase db = LitePal.getDatabase();
        TableMapper.ensureTable(db, getClass());
        int count = db.delete(TableMapper.tableName(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return count;
    }
}
