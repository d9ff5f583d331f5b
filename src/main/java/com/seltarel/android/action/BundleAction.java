/*
 * Each static helper fetches the bundle from getIntentExtras and reads one key from it, so an
 * implementer can delegate every declared getter. The primitive getters return the caller's
 * default when the bundle is missing, and Bundle also returns that default when the key is absent
 * or holds another type. The Value forms fix the default at zero or false. Reference getters give
 * null when the bundle is missing.
 */
package com.seltarel.android.action;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Typed getters over the screen's extras (intent extras or fragment arguments). A missing
 * bundle gives the default value, or null.
 */
public interface BundleAction {

    Bundle getIntentExtras();

    int getInt(String key, int defaultValue);

    long getLong(String key, int defaultValue);

    float getFloat(String key, int defaultValue);

    double getDouble(String key, int defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    int getIntValue(String key);

    long getLongValue(String key);

    float getFloatValue(String key);

    double getDoubleValue(String key);

    boolean getBooleanValue(String key);

    String getStringValue(String key);

    Serializable getSerializable(String key);

    Parcelable getParcelable(String key);

    ArrayList getParcelableList(String key);

    ArrayList getStringList(String key);

    /**
     * Bundle.getInt returns the default for an absent key or for a value of another type, so a
     * stored long under this key reads as the default.
     */
    static int getInt(BundleAction self, String key, int defaultValue) {
        Bundle bundle = self.getIntentExtras();
        return bundle == null ? defaultValue : bundle.getInt(key, defaultValue);
    }

    /**
     * defaultValue is an int that Java widens to long, both for Bundle.getLong and for the return
     * when there is no bundle; for example, 5 becomes 5L.
     */
    static long getLong(BundleAction self, String key, int defaultValue) {
        Bundle bundle = self.getIntentExtras();
        return bundle == null ? defaultValue : bundle.getLong(key, defaultValue);
    }

    /**
     * The int default widens to float, so passing 3 returns 3.0f when the bundle or the key is
     * missing.
     */
    static float getFloat(BundleAction self, String key, int defaultValue) {
        Bundle bundle = self.getIntentExtras();
        return bundle == null ? defaultValue : bundle.getFloat(key, defaultValue);
    }

    static double getDouble(BundleAction self, String key, int defaultValue) {
        Bundle bundle = self.getIntentExtras();
        return bundle == null ? defaultValue : bundle.getDouble(key, defaultValue);
    }

    static boolean getBoolean(BundleAction self, String key, boolean defaultValue) {
        Bundle bundle = self.getIntentExtras();
        return bundle == null ? defaultValue : bundle.getBoolean(key, defaultValue);
    }

    /**
     * With a default of 0, a missing key and a stored 0 both return 0, so callers can't tell them
     * apart.
     */
    static int getIntValue(BundleAction self, String key) {
        return getInt(self, key, 0);
    }

    static long getLongValue(BundleAction self, String key) {
        return getLong(self, key, 0);
    }

    static float getFloatValue(BundleAction self, String key) {
        return getFloat(self, key, 0);
    }

    static double getDoubleValue(BundleAction self, String key) {
        return getDouble(self, key, 0);
    }

    /**
     * With a default of false, an absent key and a stored false give the same result.
     */
    static boolean getBooleanValue(BundleAction self, String key) {
        return getBoolean(self, key, false);
    }

    /**
     * The reference getters have no default: null means either that there is no bundle or that
     * there is no entry under the key.
     */
    static String getStringValue(BundleAction self, String key) {
        Bundle bundle = self.getIntentExtras();
        return bundle == null ? null : bundle.getString(key);
    }

    static Serializable getSerializable(BundleAction self, String key) {
        Bundle bundle = self.getIntentExtras();
        return bundle == null ? null : bundle.getSerializable(key);
    }

    static Parcelable getParcelable(BundleAction self, String key) {
        Bundle bundle = self.getIntentExtras();
        return bundle == null ? null : bundle.getParcelable(key);
    }

    /**
     * The raw ArrayList leaves element types unchecked, so callers cast each element themselves.
     */
    static ArrayList getParcelableList(BundleAction self, String key) {
        Bundle bundle = self.getIntentExtras();
        return bundle == null ? null : bundle.getParcelableArrayList(key);
    }

    static ArrayList getStringList(BundleAction self, String key) {
        Bundle bundle = self.getIntentExtras();
        return bundle == null ? null : bundle.getStringArrayList(key);
    }
}
