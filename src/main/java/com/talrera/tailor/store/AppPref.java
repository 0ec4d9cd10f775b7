/*
 * Keeps one process-wide wrapper around a private SharedPreferences file and offers typed put and
 * get calls on it. Every write passes through doEdit and doCommit. Normally each put, remove or
 * clear opens its own editor and commits it at once. After edit(), writes collect in one shared
 * editor until commit() flushes them together. getInstance(Context) must run once before the
 * no-argument getInstance works, and doubles are kept as text and parsed back.
 */
package com.talrera.tailor.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

public class AppPref {

    private static final String SETTINGS_NAME = "TalreRa_Tailor";
    /**
     * Created on the first getInstance(Context) call and reused afterwards; the no-argument
     * getInstance only reads it.
     */
    private static AppPref sSharedPrefs;
    /**
     * Null whenever no edit is in progress; in bulk mode it is the editor opened by edit(), shared
     * by every write until commit().
     */
    private SharedPreferences.Editor mEditor;
    /**
     * True between edit() and commit(); while true, doEdit keeps the existing editor and doCommit
     * writes nothing.
     */
    private boolean mBulkUpdate = false;
    private SharedPreferences mPref;

    private AppPref(Context context) {
        mPref = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
    }

    public static AppPref getInstance(Context context) {
        if (sSharedPrefs == null) {
            // The application context is stored so the singleton does not keep a reference to the
            // Activity or Service that first asked for it.
            sSharedPrefs = new AppPref(context.getApplicationContext());
        }
        return sSharedPrefs;
    }

    public static AppPref getInstance() {
        if (sSharedPrefs == null) {
            throw new IllegalArgumentException("Should use getInstance(Context) at least " +
                    "once before using this method.");
        }
        return sSharedPrefs;
    }

    public void put(String key, String val) {
        doEdit();
        mEditor.putString(key, val);
        doCommit();
    }

    public void put(String key, int val) {
        doEdit();
        mEditor.putInt(key, val);
        doCommit();
    }

    public void put(String key, boolean val) {
        doEdit();
        mEditor.putBoolean(key, val);
        doCommit();
    }

    public void put(String key, float val) {
        doEdit();
        mEditor.putFloat(key, val);
        doCommit();
    }

    public void put(String key, double val) {
        doEdit();
        // Doubles are stored as their String.valueOf text, e.g. 2.5 is saved as "2.5", so they
        // must be read with getDouble or getString, not getFloat or getLong.
        mEditor.putString(key, String.valueOf(val));
        doCommit();
    }

    public void put(String key, long val) {
        doEdit();
        mEditor.putLong(key, val);
        doCommit();
    }

    public void put(String key, Set<String> val) {
        doEdit();
        mEditor.putStringSet(key, val);
        doCommit();
    }

    public String getString(String key, String defaultValue) {
        return mPref.getString(key, defaultValue);
    }

    public String getUserID() {
        // Returns an empty string, not null, when no user id has been stored under Key.KEY_ID.
        return mPref.getString(Key.KEY_ID, "");
    }

    public boolean getUserSesson() {
        return mPref.getBoolean(Key.SESSION, false);
    }

    public String getString(String key) {
        return mPref.getString(key, null);
    }

    public int getInt(String key) {
        return mPref.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return mPref.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return mPref.getLong(key, 0);
    }

    public long getLong(String key, long defaultValue) {
        return mPref.getLong(key, defaultValue);
    }

    public float getFloat(String key) {
        return mPref.getFloat(key, 0);
    }

    public float getFloat(String key, float defaultValue) {
        return mPref.getFloat(key, defaultValue);
    }

    public double getDouble(String key) {
        return getDouble(key, 0.00);
    }

    public double getDouble(String key, double defaultValue) {
        try {
            // When the key is absent, the default's own text is parsed back, e.g. 0.0 becomes
            // "0.0" and then 0.0; stored text that is not a number falls back to the default
            // instead.
            return Double.valueOf(mPref.getString(key, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPref.getBoolean(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return mPref.getBoolean(key, false);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return mPref.getStringSet(key, defaultValue);
    }

    public Set<String> getStringSet(String key) {
        return mPref.getStringSet(key, null);
    }

    /**
     * Removes the mapping from the preferences for the supplied key(s)
     */
    public void remove(String... keys) {
        // All keys are removed through one editor and one commit, or joined to the pending bulk
        // edit if edit() is active.
        doEdit();
        for (String key : keys) {
            mEditor.remove(key);
        }
        doCommit();
    }

    /**
     * Removes all existing mappings from the SharedPreferences object.
     */
    public void clear() {
        doEdit();
        mEditor.clear();
        doCommit();
    }

    /**
     * This method allows to write several entries into SharedPreferences.
     * After calling edit(), be sure to call commit() to leave edit mode.
     */
    public void edit() {
        // Any editor already opened by an earlier edit() call is replaced, so its uncommitted
        // changes are dropped.
        mBulkUpdate = true;
        mEditor = mPref.edit();
    }

    /**
     * Commits changes in edit mode to SharedPreferences.
     */
    public void commit() {
        mBulkUpdate = false;
        // Must follow edit(), since mEditor is null otherwise; commit() writes to disk
        // synchronously on the calling thread.
        mEditor.commit();
        mEditor = null;
    }

    private void doEdit() {
        if (!mBulkUpdate && mEditor == null) {
            mEditor = mPref.edit();
        }
    }

    private void doCommit() {
        // In bulk mode nothing is written here, leaving the flush to commit().
        if (!mBulkUpdate && mEditor != null) {
            mEditor.commit();
            mEditor = null;
        }
    }

    public static String getsha256(String dataTotal) {
        String returnStr = "";
        String key = "YOUR_HASH_SALT";

        // A fixed suffix is appended before hashing, so the result differs from a plain SHA-256 of
        // the input.
        dataTotal = dataTotal + key;

        String result = null;
        MessageDigest messagedigest = null;
        try {
            messagedigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If SHA-256 is unavailable the digest stays null and an empty string is returned.
        if (null != messagedigest) {
            byte[] bytes = messagedigest.digest(dataTotal.getBytes());
            // Signum 1 makes the digest a non-negative number, so toString(16) adds no minus sign;
            // it does drop leading zero digits, e.g. a digest whose first byte is 0x0A gives 63
            // hex characters before padding.
            BigInteger bi = new BigInteger(1, bytes);
            result = bi.toString(16);
            // Left-pads with '0' to the full 64 hex digits of a SHA-256 digest.
            while (result.length() < 64) {
                result = "0" + result;
            }
            returnStr = result;
        }
        return returnStr;
    }


    /**
     * Preference key names used across the app; getUserID reads KEY_ID, getUserSesson reads
     * SESSION, and AppUtils reads LANGUAGETYPE and compares it with ARABIC ignoring case.
     */
    public static class Key {
        public static final String KEY_ID = "USER_ID";
        public static final String KEY_UNIQUE_ID = "unique_id";

        public static final String ID = "ID";
        public static final String TYPE = "Types";
        public static final String LAT = "Latitude";
        public static final String LONG = "Longitude";
        public static final String HOMEVISIT = "Home Visit";
        public static final String SHOPVISIT = "Shop Visit";
        public static final String LANGUAGETYPE = "LANGUAGETYPE";
        public static final String ENGLISH = "ENGlISH";
        public static final String ARABIC = "ARAbIC";
        public static final String SESSION = "SESSION";
        public static final String FIRST_TIME = "first_time";
        public static final String STATUS = "status";
        public static final String CODE = "code";
        public static final String SUBSTATUS = "SUbSTATUs";
    }
}
