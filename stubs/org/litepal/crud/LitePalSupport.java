// Stand-in for LitePal's org.litepal.crud.LitePalSupport: not the published library.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.LitePal;

/**
 * Base class of the persisted models. A model that has not been saved yet is inserted by save();
 * a saved one (loaded from the table or saved before) has its row rewritten.
 */
public class LitePalSupport {

    private static final String TAG = "LitePalSupport";

    /** Row id of this model, 0 while unsaved. */
    transient long baseObjId;

    /**
     * Inserts or updates the row. Returns false, and logs the cause, when the write fails.
     */
    public boolean save() {
        try {
            ModelTable table = ModelTable.of(getClass());
            ContentValues values = table.toContentValues(this);
            SQLiteDatabase db = LitePal.getDatabase();
            if (baseObjId > 0) {
                int rows = db.update(table.getTableName(), values, ModelTable.ID + " = ?",
                        new String[]{String.valueOf(baseObjId)});
                if (rows > 0) {
                    return true;
                }
            }
            long id = db.insertOrThrow(table.getTableName(), null, values);
            table.assignId(this, id);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "save failed for " + getClass().getName(), e);
            return false;
        }
    }

    /**
     * Deletes this model's row. Returns the number of rows deleted, 0 for an unsaved model.
     */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        ModelTable table = ModelTable.of(getClass());
        int rows = LitePal.getDatabase().delete(table.getTableName(), ModelTable.ID + " = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
