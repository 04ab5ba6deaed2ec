/*
 * Stand-in for es.dmoral:prefs (not served by the registry in any version tried): the members the code
 * calls, over the app's default SharedPreferences.
 */
package es.dmoral.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class Prefs {
    private static Prefs singleton;
    private final Context context;
    private final SharedPreferences preferences;

    private Prefs(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized Prefs with(Context context) {
        if (singleton == null || singleton.context != context.getApplicationContext()) {
            singleton = new Prefs(context.getApplicationContext());
        }
        return singleton;
    }

    public boolean contains(String what) {
        return preferences.contains(what);
    }

    public void remove(String what) {
        preferences.edit().remove(what).apply();
    }

    public void writeBoolean(String what, boolean value) {
        preferences.edit().putBoolean(what, value).apply();
    }

    public boolean readBoolean(String what) {
        return preferences.getBoolean(what, false);
    }

    public void writeInt(String what, int value) {
        preferences.edit().putInt(what, value).apply();
    }

    public int readInt(String what) {
        return preferences.getInt(what, 0);
    }

    public void writeLong(String what, long value) {
        preferences.edit().putLong(what, value).apply();
    }

    public long readLong(String what) {
        return preferences.getLong(what, 0L);
    }

    public long readLong(String what, long defaultLong) {
        return preferences.getLong(what, defaultLong);
    }

    public void writeString(String what, String value) {
        preferences.edit().putString(what, value).apply();
    }

    public String readString(String what) {
        return preferences.getString(what, null);
    }

    public void putStringSet(String key, Set<String> value) {
        preferences.edit().putStringSet(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return preferences.getStringSet(key, defValue);
    }
}
