/*
 * Keeps SDK data on the device: key/value settings in a SecurePreferences file, and a cached
 * beverage catalogue with its version in the beverage_cache table of a BeverageDatabase. The
 * preferences, database and session store are static and are built by the first constructor call,
 * so all instances share them, and getInstance hands out one lazily built instance. Each operation
 * logs a request from FreestyleSDK to Storage and a reply from Storage to FreestyleSDK. Read
 * failures come back as null rather than as exceptions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

public class BeverageStorage {

    /**
     * Shared by all instances; markStorageReady sets it and clearStorage clears it.
     */
    public static boolean storageReady;
    public static BeverageStorage instance;
    public static BeverageDatabase database;
    public static SecurePreferences prefs;
    public static SessionStore session;

    public String cachedVersion;
    public String cachedBeverages;
    public void clearStorage() {
        FileLogger.INSTANCE.debug("clearStorageUtils called :: ");
        ApplicationFlowLogger.Companion.addMessage("FreestyleSDK", "Storage","Clear Storage Data", false);
        // Only the preferences and in-memory fields are reset here; rows in beverage_cache stay,
        // so getBeverages can still return the earlier catalogue afterwards.
        prefs.clear();
        storageReady = false;
        cachedVersion = null;
        cachedBeverages = null;
        ApplicationFlowLogger.Companion.addMessage("Storage", "FreestyleSDK","Storage Data Cleaned", false);
    }

    public final void logSetAccess(String key) {
        String message = String.format("Access Storage to Set key: %s", key);
        ApplicationFlowLogger.Companion.addMessage("FreestyleSDK", "Storage", message, false);
    }

    public JSONObject getBeverages() {
        ApplicationFlowLogger.Companion.addMessage("FreestyleSDK", "Storage",
                "Retrieve beverage", false);

        BeverageDatabase beverageDatabase = database;

        // The helper is opened on every call because the database is closed again before this
        // method returns.
        SQLiteDatabase db = beverageDatabase.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM beverage_cache", null);

        BeverageRecord beverageRecord = null;
        // Only the first row is read; an empty table leaves beverageRecord null.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String version = cursor.getString(cursor.getColumnIndex("version"));
            String beverages = cursor.getString(cursor.getColumnIndex("beverages"));
            beverageRecord = new BeverageRecord(version, beverages);
        }
        cursor.close();

        // Closed right after the cursor and before the JSON is parsed, so parsing does not hold
        // the database open.
        beverageDatabase.close();
        JSONObject beveragesFromJson = null;
        // A missing row and unparsable JSON both end in a null return, so callers cannot tell the
        // two apart by the result.
        if (beverageRecord == null) {
            ApplicationFlowLogger.Companion.addMessage("Storage", "FreestyleSDK",
                    "Beverages not found on storage", false);
        } else {
            try {
                beveragesFromJson = new JSONObject(beverageRecord.beveragesJson);
                ApplicationFlowLogger.Companion.addMessage("Storage", "FreestyleSDK",
                                 "Beverage Retrieved", false);
            } catch (JSONException e) {
                ApplicationFlowLogger.Companion.addMessage("Storage", "FreestyleSDK",
                        "Error parsing beverages from storage", false);
            }
        }
        return beveragesFromJson;
    }

    public String getBeverageVersion() {
        ApplicationFlowLogger.Companion.addMessage("FreestyleSDK", "Storage",
                "Retrieve beverage version", false);

        BeverageDatabase beverageDatabase = database;
        SQLiteDatabase db = beverageDatabase.dbHelper.getWritableDatabase();
        String version = null;
        Cursor cursor = db.rawQuery("SELECT version FROM beverage_cache", null);

        // moveToFirst is false on an empty table, so version stays null and is returned as is.
        if (cursor.moveToFirst()) {
            version = cursor.getString(cursor.getColumnIndex("version"));
        }
        cursor.close();
        beverageDatabase.close();

        String logMessage;
        if (version == null) {
            logMessage = "Beverage Version not found";
            FileLogger.INSTANCE.debug(logMessage);
            ApplicationFlowLogger.Companion.addMessage(
                    "Storage", "FreestyleSDK", "Beverage version not found", false);
        } else {
            logMessage = Intrinsics.stringPlus("Beverage Version: ", version);
            FileLogger.INSTANCE.debug(logMessage);
            ApplicationFlowLogger.Companion.addMessage(
                    "Storage", "FreestyleSDK", "Beverage version retrieved", false);
        }
        return version;
    }

    public final void logGetAccess(String key) {
        String message = String.format("Access Storage to Get key: %s", key);
        ApplicationFlowLogger.Companion.addMessage("Storage", "FreestyleSDK", message, false);
    }

    public void storeBeverages(String version, JSONObject beverages) {
        ApplicationFlowLogger.Companion.addMessage("FreestyleSDK", "Storage",
                "Store beverage", false);
        try {
            // A null beverages argument fails at toString with a NullPointerException, which the
            // catch logs like any failure of database.store; nothing is rethrown to the caller.
            database.store(version, beverages.toString());
            ApplicationFlowLogger.Companion.addMessage("Storage", "FreestyleSDK",
                    "Beverage stored", false);
        } catch (Exception e) {
            FileLogger.INSTANCE.error("Error storing beverages");
            FileLogger.INSTANCE.logException(e);
            ApplicationFlowLogger.Companion.addMessage("Storage", "FreestyleSDK",
                    "Error Storing beverages", false);
        }
    }

    public BeverageStorage(Context context) {
        // Each shared object is built only while still null, so later constructors, whatever
        // Context they get, reuse the ones made from the first Context.
        if (prefs == null) {
            prefs = new SecurePreferences(context, "com.sydenex.android.fssdk", 0);
        }
        if (database == null) {
            database = new BeverageDatabase(context);
        }
        if (session == null) {
            session = new SessionStore(context);
        }
    }

    public static BeverageStorage getInstance(Context context) {
        // Once the instance exists, the Context of later calls is ignored.
        if (instance == null) {
            instance = new BeverageStorage(context);
        }
        return instance;
    }

    public boolean isStorageReady() {
        return storageReady;
    }

    public void markStorageReady() {
        storageReady = true;
    }

    public void setDynamicLocationState(boolean state) {
        logSetAccess("dynamicLocationStateKey");
        prefs.putBoolean("dynamicLocationStateKey", state);
    }

    // Returns the given value, or the stored value for the key when it is null
    public final String getStringOr(String current, String key) {
        // The key is logged as a read even when current is non-null and the preferences are not
        // consulted.
        logGetAccess(key);
        return current != null ? current : prefs.getString(key);
    }

    public String getAppId() {
        // Passing null always falls through to the preferences, so these getters return whatever
        // SecurePreferences holds for the key.
        return getStringOr(null, "appID");
    }

    public String getAppSecret() {
        return getStringOr(null, "appSecret");
    }

    public String getExternalId() {
        return getStringOr(null, "externalId");
    }

    public String getPackageName() {
        return getStringOr(null, "packageName");
    }
}
