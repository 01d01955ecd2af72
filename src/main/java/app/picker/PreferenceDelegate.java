/*
 * Reads and writes one SharedPreferences entry, choosing the typed getter or putter from the Java
 * type of a value. getValue goes by the type of the default, so the default decides what type the
 * key is read as; setValue goes by the type of the new value. Only Long, String, Integer, Boolean
 * and Float are handled, and any other type throws IllegalArgumentException. Both methods go
 * through the preferences object from preferenceStore.
 */
package app.picker;

import android.content.SharedPreferences;

import androidx.fragment.app.SharedCompanion;

import java.util.Objects;

import kotlin.reflect.KProperty;

public final class PreferenceDelegate {
  public static SharedPreferences sharedPreferences;
  public static final SharedCompanion preferenceStore = new SharedCompanion(null, 5);

  public final String key;

  public final Object defaultValue;

  public Object getValue(KProperty property) {
    String key = this.key;
    Object defaultValue = this.defaultValue;
    SharedPreferences preferences = preferenceStore.preferences();
    Object value;

    if (defaultValue instanceof Long) {
      value = preferences.getLong(key, ((Number) defaultValue).longValue());
    } else if (defaultValue instanceof String) {
      value = preferences.getString(key, (String) defaultValue);
      // Fails with NullPointerException if the store hands back null instead of a string.
      Objects.requireNonNull(value);
    } else if (defaultValue instanceof Integer) {
      value = preferences.getInt(key, ((Number) defaultValue).intValue());
    } else if (defaultValue instanceof Boolean) {
      value = preferences.getBoolean(key, (Boolean) defaultValue);
    } else {
      if (!(defaultValue instanceof Float)) {
        throw new IllegalArgumentException("This type can be get from Preferences");
      }

      value = preferences.getFloat(key, ((Number) defaultValue).floatValue());
    }

    return value;
  }

  public void setValue(KProperty property, Object value) {
    String key = this.key;
    SharedPreferences.Editor editor = preferenceStore.preferences().edit();
    SharedPreferences.Editor result;

    if (value instanceof Long) {
      result = editor.putLong(key, ((Number) value).longValue());
    } else if (value instanceof String) {
      result = editor.putString(key, (String) value);
    } else if (value instanceof Integer) {
      result = editor.putInt(key, ((Number) value).intValue());
    } else if (value instanceof Boolean) {
      result = editor.putBoolean(key, (Boolean) value);
    } else {
      if (!(value instanceof Float)) {
        throw new IllegalArgumentException("This type can be saved into Preferences");
      }

      result = editor.putFloat(key, ((Number) value).floatValue());
    }

    // apply() updates the in-memory value at once and writes it to disk in the background, so a
    // getValue that follows already sees the new value.
    result.apply();
  }

  public PreferenceDelegate(String key,  Object defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }
}
