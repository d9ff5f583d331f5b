package com.seltarel.android.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.seltarel.android.R;
import com.seltarel.android.bean.AppVersionBean;

import com.azhon.appupdate.config.UpdateSettings;
import com.azhon.appupdate.listener.IntCallback;
import config.AppConfig;

public class UpdateChecker {
    // true when either value is missing, otherwise whether they are equal
    public static boolean matchesSavedValue(Context context, String value) {
        if (TextUtils.isEmpty(value)) return true;
        String savedValue = AppConfig.getSavedValue();
        if (TextUtils.isEmpty(savedValue)) return true;
        return savedValue.equals(value);
    }

    /**
     * data must be non-null, because its link, version code, description, version and forced flag
     * are read without checks. The download file name is always "appupdate.apk".
     */
    public static void showUpdateDialog(Activity activity, AppVersionBean data){
        UpdateSettings builder = new UpdateSettings();
        builder.setFlag(true);
        // The progress callback is empty, so this class shows no download progress.
        builder.setCallback(new IntCallback() {
            @Override
            public void onCallback(int progress) {
            }
        });
        com.azhon.appupdate.manager.a_2.p(activity)
                .y("appupdate.apk")
                .A(data.getLink())
                .H(R.mipmap.logo)
                .B(data.getVersion_code())
                .w(data.getDescription())
                .C(data.getVersion())
                .F(data.getIs_forced())
                .D(builder)
                .e();
    }
}
