// Stand-in for LitePal's org.litepal.LitePal: not the published library.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.ModelTable;

/**
 * Entry point to the model database, backed by SQLite. initialize(Context) must run before any
 * other call; the database file is opened (and created) on first use.
 */
public class LitePal {

    private static Context sContext;
    private static LitePalOpenHelper sHelper;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * The writable database, created or upgraded from assets/litepal.xml on the first call.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        // Without initialize, sContext is null, so LitePalOpenHelper.create fails inside its catch
        // and throws an IllegalStateException about litepal.xml. LitePal itself reports the
        // missing application context instead.
        if (sHelper == null) {
            sHelper = LitePalOpenHelper.create(sContext);
        }
        return sHelper.getWritableDatabase();
    }

    /**
     * Starts a query. conditions[0] is the selection and the remaining strings are its arguments.
     */
    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.setConditions(conditions);
        return query;
    }

    /**
     * Starts a query over all rows in the given order, e.g. "id desc".
     */
    public static FluentQuery order(String column) {
        FluentQuery query = new FluentQuery();
        query.mOrderBy = column;
        return query;
    }

    /**
     * The row with this id, or null when there is none.
     */
    public static <T> T find(Class<T> modelClass, long id) {
        return where(ModelTable.ID + " = ?", String.valueOf(id)).findFirst(modelClass);
    }

    /**
     * Deletes the rows matching the conditions (all rows when none are given) and returns how many
     * were deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        FluentQuery query = where(conditions);
        // SQLite reports the count of a whole-table delete only for a where clause, hence "1".
        String selection = query.mSelection == null ? "1" : query.mSelection;
        return getDatabase().delete(ModelTable.of(modelClass).getTableName(), selection, query.mSelectionArgs);
    }

    /**
     * Writes the values into the rows matching the conditions (all rows when none are given) and
     * returns how many rows changed.
     */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        FluentQuery query = where(conditions);
        return getDatabase().update(ModelTable.of(modelClass).getTableName(), values, query.mSelection, query.mSelectionArgs);
    }

    /**
     * Writes the values into the row with this id and returns how many rows changed (0 or 1).
     */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return updateAll(modelClass, values, ModelTable.ID + " = ?", String.valueOf(id));
    }
}
