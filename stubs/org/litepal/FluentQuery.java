// Stand-in for LitePal's org.litepal.FluentQuery: not the published library.
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.ModelTable;
import org.litepal.crud.async.FindExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A query under construction: a where clause with its arguments and an order. The first string
 * of the conditions is the selection ("name = ? AND age = ?"), the rest are its bound arguments.
 */
public class FluentQuery {

    String mSelection;
    String[] mSelectionArgs;
    String mOrderBy;

    FluentQuery() {
    }

    /**
     * LitePal throws when the count of ? placeholders differs from the count of arguments. This
     * stub hands both to SQLite unchecked.
     */
    void setConditions(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            mSelection = null;
            mSelectionArgs = null;
            return;
        }
        mSelection = conditions[0];
        mSelectionArgs = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    /**
     * All matching rows in the query's order; an empty list when none match.
     */
    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, null);
    }

    /**
     * The first matching row, or null when none match.
     */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> FindExecutor<T> findFirstAsync(Class<T> modelClass) {
        return new FindExecutor<>(() -> findFirst(modelClass));
    }

    private <T> List<T> query(Class<T> modelClass, String limit) {
        ModelTable table = ModelTable.of(modelClass);
        List<T> result = new ArrayList<>();
        Cursor cursor = LitePal.getDatabase().query(table.getTableName(), null, mSelection, mSelectionArgs,
                null, null, mOrderBy, limit);
        try {
            while (cursor.moveToNext()) {
                T model = table.fromCursor(cursor);
                result.add(model);
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
