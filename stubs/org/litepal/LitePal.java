// A small stand-in for the LitePal library, backed by Android's SQLite, with only the members
// this app calls.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.Xml;

import org.litepal.crud.TableMapper;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Entry point: opens the database described by assets/litepal.xml and queries model tables. */
public final class LitePal {
    private static final String TAG = "LitePal";

    /** The open helper of the current database; replaced on every initialize call. */
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    /** Reads assets/litepal.xml, opens (or creates) the database and creates missing tables. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String dbName = "litepal";
        int version = 1;
        List<String> classNames = new ArrayList<>();
        try (InputStream in = app.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String value = parser.getAttributeValue(null, "value");
                if (parser.getName().equals("dbname")) {
                    dbName = value.trim();
                } else if (parser.getName().equals("version")) {
                    version = Integer.parseInt(value.trim());
                } else if (parser.getName().equals("mapping")) {
                    classNames.add(parser.getAttributeValue(null, "class").trim());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read assets/litepal.xml", e);
        }
        if (!dbName.endsWith(".db")) {
            dbName += ".db";
        }

        // Close the previous database (for example one from an earlier Robolectric test).
        if (helper != null) {
            try {
                helper.close();
            } catch (RuntimeException e) {
                Log.w(TAG, "Closing the previous database failed", e);
            }
        }
        TableMapper.reset();
        helper = new SQLiteOpenHelper(app, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created below, and lazily on first use, by TableMapper.ensureTable.
            }

            // Columns of removed fields stay in the table here; LitePal drops them when the
            // version is raised.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Missing tables and columns are added by TableMapper.ensureTable.
            }
        };

        // Opens the database and creates the mapped tables at once; LitePal's own initialize only
        // stores the context and opens the database on first use.
        SQLiteDatabase db = helper.getWritableDatabase();
        for (String name : classNames) {
            try {
                TableMapper.ensureTable(db, Class.forName(name, true, LitePal.class.getClassLoader()));
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "Mapped class not found: " + name);
            }
        }
    }

    /** Returns the open database; initialize must have been called first. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    /** Returns all rows of the model's table in id order, or only the rows with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        SQLiteDatabase db = getDatabase();
        TableMapper.ensureTable(db, modelClass);
        String selection = null;
        String[] args = null;
        if (ids != null && ids.length > 0) {
            String[] marks = new String[ids.length];
            Arrays.fill(marks, "?");
            selection = "id IN (" + String.join(",", marks) + ")";
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                args[i] = String.valueOf(ids[i]);
            }
        }
        return TableMapper.query(db, modelClass, selection, args);
    }

    /**
     * Deletes the rows of the model's table and returns how many were deleted: all rows without
     * conditions, otherwise conditions[0] is the where clause and the rest are its arguments.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = getDatabase();
        TableMapper.ensureTable(db, modelClass);
        String table = TableMapper.tableName(modelClass);
        if (conditions == null || conditions.length == 0) {
            return db.delete(table, "1", null);
        }
        return db.delete(table, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }
}
