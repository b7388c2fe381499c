/*
 * Wraps an SQLiteOpenHelper for the file fssdk_beverages.db at schema version 1. onUpgrade drops
 * the table and rebuilds it, so a schema change loses the cached list. store swaps the row in one
 * transaction and closes the helper afterwards; the next store reopens it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The beverage cache: a single-row table beverage_cache(version, beverages) holding the last list
 * the server returned.
 */
public final class BeverageDatabase {

    public final SQLiteOpenHelper dbHelper;

    public BeverageDatabase(Context context) {
        dbHelper = new SQLiteOpenHelper(context, "fssdk_beverages.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE beverage_cache (version TEXT, beverages TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE IF EXISTS beverage_cache");
                onCreate(db);
            }
        };
    }

    /** Replaces the cached list. */
    public void store(String version, String beveragesJson) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // Delete and insert share one transaction. If either throws, endTransaction rolls back
            // and the previous row stays, so readers never see two rows.
            db.delete("beverage_cache", null, null);
            ContentValues values = new ContentValues();
            values.put("version", version);
            values.put("beverages", beveragesJson);
            db.insert("beverage_cache", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        close();
    }

    public void close() {
        dbHelper.close();
    }
}
