/*
 * Process-wide helper that keeps the app locale in line with a saved language choice. Language ids
 * 1-4 are stored through config.AppConfig, with -1 meaning nothing has been saved. applyLanguage
 * resolves that value, falling back to the system language and saving it, then calls the matching
 * apply method. Each set method saves an id and updates the locale, while each apply method only
 * updates it. Both end in updateLocale, which changes the stored Context's resources and caches
 * the configuration that createLocalizedContext hands out.
 */
package com.seltarel.android.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.Locale;

/**
 * 应用语言设置助手
 */
public class LanguageHelper {

    public static final int LANG_ZH = 1;
    public static final int LANG_EN = 2;
    public static final int LANG_JA = 3;
    public static final int LANG_KO = 4;
    private static final String TAG = "LanguageSettings";
    /**
     * Created on the first getInstance call, and the Context from that call is kept for the life
     * of the process. Later arguments are ignored, and creation is not synchronized.
     */
    private static LanguageHelper instance;

    private String languageCode = "zh";
    private Context context;

    /**
     * Stays null until updateLocale runs or createLocalizedContext first copies the given
     * context's configuration. Once set, it is reused for every later context.
     */
    private Configuration configuration;

    /**
     * Only stored and read here; no other code in this class acts on it.
     */
    private int mode = 0;


    private LanguageHelper(Context context) {
        this.context = context;
    }

    public static LanguageHelper getInstance(Context context) {
        if (instance == null)
            instance = new LanguageHelper(context);
        return instance;
    }


    public Context createLocalizedContext(Context context) {
        if (configuration == null) {
            configuration = context.getResources().getConfiguration();
        }
        return context.createConfigurationContext(configuration);
    }

    public int getLanguageSetting() {

        // Returns the saved id, or the system-derived one without saving it, unlike applyLanguage.
        int lang = config.AppConfig.getLanguage();
        if (lang == -1) {
            return getSystemLanguage(context);
        }
        return lang;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public int getMode() {
        return mode;
    }

    public int getSavedLanguage() {
        return config.AppConfig.getLanguage();
    }


    public int getSystemLanguage(Context context) {
        String language = context.getResources().getConfiguration().locale.getLanguage();
        // Matches by substring on Locale.getDefault().toString(), for example zh_CN or ja_JP.
        // Anything containing zh or ZH counts as Chinese, then ja, then ko, and everything else is
        // English. For example, en_US gives LANG_EN.
        String local = Locale.getDefault().toString();

        String country = context.getResources().getConfiguration().locale.getCountry();
        Log.d(TAG, "getSystemLanguage: local= " + local);

        if (!TextUtils.isEmpty(local) && (local.contains("zh_CN") || local.contains("zh_TW") || local.contains("zh")) || local.contains("ZH")) {
            return LANG_ZH;
        }
        if (local.contains("ja")) {
            return LANG_JA;
        }
        if (local.contains("ko")) {
            return LANG_KO;
        }

        return LANG_EN;
    }

    /**
     * 根据持久化的内容设置语言环境，未保存过时使用系统语言
     */
    public void applyLanguage() {

        int language = getSavedLanguage();

        // Saving the system language here makes later starts reuse this choice even if the system
        // language changes.
        if (language == -1) {
            language = getSystemLanguage(context);
            config.AppConfig.setLanguage(language);
        }

        // An id outside 1-4 matches no branch and leaves the locale untouched.
        if (language == LANG_ZH) {
            applyChinese();
        } else if (language == LANG_EN) {
            applyEnglish();
        } else if (language == LANG_JA) {
            applyJapanese();
        } else if (language == LANG_KO) {
            applyKorean();
        }

    }

    /**
     * 设置为中文
     */
    public void setChinese() {
        int language = config.AppConfig.getLanguage();
        languageCode = "zh";
        // The id is saved before the locale is updated, so applyLanguage restores this language on
        // the next start. The other set methods follow the same pattern.
        config.AppConfig.setLanguage(LANG_ZH);
        updateLocale(languageCode, "CN");
    }

    /**
     * Changes the locale without persisting it. applyLanguage uses this after it has already read
     * or saved the id.
     */
    public void applyChinese() {
        languageCode = "zh";
        updateLocale(languageCode, "CN");
    }

    /**
     * 设置为英文
     */
    public void setEnglish() {
        int language = config.AppConfig.getLanguage();
        languageCode = "en";
        config.AppConfig.setLanguage(LANG_EN);
        updateLocale(languageCode, "US");
    }

    public void applyEnglish() {
        languageCode = "en";
        updateLocale(languageCode, "US");
    }

    /**
     * 设置为日文
     */
    public void setJapanese() {
        int language = config.AppConfig.getLanguage();
        languageCode = "ja";
        config.AppConfig.setLanguage(LANG_JA);
        updateLocale(languageCode, "JP");
    }

    public void applyJapanese() {
        languageCode = "ja";
        updateLocale(languageCode, "JP");
    }

    /**
     * 设置为韩文
     */
    public void setKorean() {
        int language = config.AppConfig.getLanguage();
        languageCode = "ko";
        config.AppConfig.setLanguage(LANG_KO);
        updateLocale(languageCode, "KR");
    }

    public void applyKorean() {
        languageCode = "ko";
        updateLocale(languageCode, "KR");
    }


    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 使用指定的语言更新locale
     */
    public void updateLocale(String language, String country) {
        // Each language code is paired with one region: zh-CN, en-US, ja-JP or ko-KR.
        Locale locale = new Locale(language, country);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configurationNew = resources.getConfiguration();
        // setLocales exists from API 24. Older versions set the locale field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            configurationNew.setLocales(new LocaleList(locale));

        } else {
            configurationNew.locale = locale;
        }

        // Updating these Resources changes the strings loaded through the stored context. The same
        // configuration is then cached for createLocalizedContext.
        resources.updateConfiguration(configurationNew, displayMetrics);
        this.configuration = configurationNew;

    }

}
