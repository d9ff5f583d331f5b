/*
 * Version-update helpers: one compares a value with the value AppConfig has saved, and the other
 * copies an AppVersionBean's link, version code, name, description and forced flag into the
 * appupdate library's DownloadManager and starts it with download().
 */
package com.seltarel.android.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.seltarel.android.R;
import com.seltarel.android.bean.AppVersionBean;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import config.AppConfig;

public class UpdateChecker {
    // true when either value is missing, otherwise whether they are equal
    public static boolean matchesSavedValue(Context context, String value) {
        if (TextUtils.isEmpty(value)) return true;
        String savedValue = AppConfig.getSavedValue();
        if (TextUtils.isEmpty(savedValue)) return true;
        return savedValue.equals(value);
    }

    public static void showUpdateDialog(Activity activity, AppVersionBean data){
        // The configuration is built first and attached through setConfiguration before download()
        // runs.
        UpdateConfiguration builder = new UpdateConfiguration();
        builder.setFlag(true);
        // The button-click callback is empty.
        builder.setButtonClickListener(new OnButtonClickListener() {
            @Override
            public void onButtonClick(int id) {
            }
        });
        // Every setting after the name and icon is read from data, so data must not be null; the
        // file name is always appupdate.apk.
        com.azhon.appupdate.manager.DownloadManager.getInstance(activity)
                .setApkName("appupdate.apk")
                .setApkUrl(data.getLink())
                .setSmallIcon(R.mipmap.logo)
                .setApkVersionCode(data.getVersion_code())
                .setApkDescription(data.getDescription())
                .setApkVersionName(data.getVersion())
                .setForcedUpgrade(data.getIs_forced())
                .setConfiguration(builder)
                .download();
    }
}
