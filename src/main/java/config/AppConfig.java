/*
 * Reads and writes the app's settings in one private SharedPreferences file through static
 * methods, and answers package and screen questions from the Application. The Application and the
 * preferences are static fields that init fills. Every accessor goes through app() or prefs(),
 * which run init lazily when it has not been called yet. Login info is kept as JSON through Gson.
 */
package config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.seltarel.android.app.AppApplication;
import com.seltarel.android.util.LanguageHelper;

/**
 * The app's settings, kept in SharedPreferences: login state and info, account, avatar and
 * language, plus what the package and the screen tell (versions, debug flag, screen size).
 */
public final class AppConfig {

    private static final String PREFS = "app_config";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_LOGIN_INFO = "login_info";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_STATUS_BAR_HEIGHT = "status_bar_height";
    private static final String KEY_NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    private static final String KEY_SAVED_VALUE = "saved_value";

    /**
     * Both fields are filled together by init and are read only through app() and prefs().
     */
    private static Application application;
    private static SharedPreferences prefs;

    private AppConfig() {
    }

    /**
     * May run more than once; a later call replaces both fields, including values set by the lazy
     * fallback.
     */
    public static void init(Application app) {
        application = app;
        prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The application; before init runs (ApiClient2.init reads isDebug first) it is taken from
     * AppApplication, which is set before its SDKs start.
     */
    private static Application app() {
        if (application == null) {
            init(AppApplication.getInstance());
        }
        return application;
    }

    private static SharedPreferences prefs() {
        // Called only for its side effect of running init when needed, which guarantees prefs is
        // set below.
        app();
        return prefs;
    }

    /**
     * Removes every setting, the language included.
     */
    public static void clear() {
        prefs().edit().clear().apply();
    }

    public static boolean isDebug() {
        // Reads the debuggable flag carried by the installed package, so the answer follows the
        // build that was installed.
        return (app().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            // Looks up the app's own package. NameNotFoundException becomes null, which the two
            // version getters turn into 0 and "".
            return app().getPackageManager().getPackageInfo(app().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void setLogin(boolean login) {
        // apply writes to disk in the background, but a read right after still sees the new value
        // from memory.
        prefs().edit().putBoolean(KEY_LOGIN, login).apply();
    }

    public static boolean isLogin() {
        // False until setLogin has stored a value, and false again after clear.
        return prefs().getBoolean(KEY_LOGIN, false);
    }

    /**
     * Stores the login answer (its token) as JSON; a string is stored as it is, so "" clears it.
     */
    public static void setLoginInfo(Object loginInfo) {
        // A String is stored unquoted rather than as a JSON string. A null argument becomes "null"
        // through Gson, and getBean turns that back into null.
        String value = loginInfo instanceof String ? (String) loginInfo : new Gson().toJson(loginInfo);
        prefs().edit().putString(KEY_LOGIN_INFO, value).apply();
    }

    /**
     * The stored login info read as the given class; null when none is stored.
     */
    public static <T> T getBean(Class<T> clazz) {
        String value = prefs().getString(KEY_LOGIN_INFO, "");
        // Gson fills fields by name, so reading with a class other than the one stored leaves
        // unmatched fields at their defaults.
        return TextUtils.isEmpty(value) ? null : new Gson().fromJson(value, clazz);
    }

    public static void setAccount(String account) {
        prefs().edit().putString(KEY_ACCOUNT, account).apply();
    }

    /**
     * The phone number or e-mail address the user logged in with; null when none.
     */
    public static String getAccount() {
        // Unlike getAvatar, which defaults to "", this returns null, so callers must check for
        // null.
        return prefs().getString(KEY_ACCOUNT, null);
    }

    public static void setAvatar(String avatar) {
        prefs().edit().putString(KEY_AVATAR, avatar).apply();
    }

    public static String getAvatar() {
        return prefs().getString(KEY_AVATAR, "");
    }

    /**
     * LanguageHelper.LANG_ZH (1), LANG_EN, LANG_JA or LANG_KO; -1 until a language is saved.
     */
    public static int getLanguage() {
        return prefs().getInt(KEY_LANGUAGE, -1);
    }

    public static void setLanguage(int language) {
        prefs().edit().putInt(KEY_LANGUAGE, language).apply();
    }

    /**
     * 1 when accounts are phone numbers (the Chinese app), 2 when they are e-mail addresses.
     */
    public static int getAccountType() {
        // With no saved language, -1 differs from LANG_ZH, so the account type is 2.
        return getLanguage() == LanguageHelper.LANG_ZH ? 1 : 2;
    }

    public static int getScreenWidth() {
        // Measured in pixels from the current resources, so the value follows the orientation at
        // the time of the call.
        return app().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return app().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Stored in the same file as the other settings, so clear removes these heights as well.
     */
    public static void setStatusBarHeight(int height) {
        prefs().edit().putInt(KEY_STATUS_BAR_HEIGHT, height).apply();
    }

    public static void setNavigationBarHeight(int height) {
        prefs().edit().putInt(KEY_NAVIGATION_BAR_HEIGHT, height).apply();
    }

    /**
     * The value an update check compares with; "" when none is saved.
     */
    public static String getSavedValue() {
        return prefs().getString(KEY_SAVED_VALUE, "");
    }
}
