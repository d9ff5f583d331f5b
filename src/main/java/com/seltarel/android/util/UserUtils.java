/*
 * Stores login state in config.AppConfig and clears it again on logout, keeping the language
 * choice.
 */
package com.seltarel.android.util;

import android.text.TextUtils;

import com.seltarel.android.bean.LoginBean;

public class UserUtils {

    public static void saveLoginInfo(LoginBean loginBean, String loginString) {
        config.AppConfig.setLogin(true);
        config.AppConfig.setLoginInfo(loginBean == null ? "" : loginBean);
        // The account is saved only when none is stored yet, so an earlier account is kept.
        if (TextUtils.isEmpty(config.AppConfig.getAccount())) {
            config.AppConfig.setAccount(loginString);
        }
    }

    public static void clearLoginCache() {
        // The language is read before clear and written back afterwards, so logout keeps the
        // chosen language.
        int lang = config.AppConfig.getLanguage();
        config.AppConfig.clear();
        config.AppConfig.setLanguage(lang);
    }



}
