// Stand-in for LitePal's database setup (org.litepal): not the published library.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.ModelTable;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opens the database that assets/litepal.xml describes: &lt;dbname value&gt; (".db" is appended
 * when missing), &lt;version value&gt; and one &lt;mapping class&gt; per model inside &lt;list&gt;.
 * Creation makes a table per mapped model; an upgrade creates tables for new models and adds the
 * columns that models have gained, keeping the stored rows.
 */
class LitePalOpenHelper extends SQLiteOpenHelper {

    private static final String CONFIG_FILE = "litepal.xml";

    private final List<String> mClassNames;

    private LitePalOpenHelper(Context context, String dbName, int version, List<String> classNames) {
        super(context, dbName, null, version);
        mClassNames = classNames;
    }

    static LitePalOpenHelper create(Context context) {
        String dbName = null;
        int version = 1;
        List<String> classNames = new ArrayList<>();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Only dbname, version and mapping are read. LitePal also honours the cases and
                // storage tags, which this stub skips.
                String tag = parser.getName();
                if ("dbname".equals(tag)) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(tag)) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                } else if ("mapping".equals(tag)) {
                    classNames.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read assets/" + CONFIG_FILE, e);
        }
        if (dbName == null || dbName.trim().isEmpty()) {
            throw new IllegalStateException("assets/" + CONFIG_FILE + " names no <dbname>");
        }
        dbName = dbName.trim();
        if (!dbName.endsWith(".db")) {
            dbName = dbName + ".db";
        }
        return new LitePalOpenHelper(context, dbName, version, classNames);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String className : mClassNames) {
            db.execSQL(table(className).getCreateSql());
        }
    }

    /**
     * This upgrade only adds tables and columns. LitePal also drops tables whose models left the
     * mapping list and columns removed from a model, and it rebuilds tables whose column types
     * changed; none of that happens here, so stale tables and columns stay in the file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String className : mClassNames) {
            ModelTable table = table(className);
            db.execSQL(table.getCreateSql());
            Set<String> existing = new HashSet<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(" + table.getTableName() + ")", null);
            try {
                int nameIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(nameIndex).toLowerCase());
                }
            } finally {
                cursor.close();
            }
            for (Map.Entry<String, String> column : table.getColumnTypes().entrySet()) {
                if (!existing.contains(column.getKey().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table.getTableName() + " ADD COLUMN "
                            + column.getKey() + " " + column.getValue());
                }
            }
        }
    }

    private static ModelTable table(String className) {
        try {
            return ModelTable.of(Class.forName(className.trim()));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("litepal.xml maps a missing class: " + className, e);
        }
    }
}
