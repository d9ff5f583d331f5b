// Stand-in for azhon AppUpdate's DownloadManager (com.azhon.appupdate.manager.DownloadManager,
// shrunk to a_2 with the member names the app calls: p = getInstance, y = setApkName,
// A = setApkUrl, H = setSmallIcon, B = setApkVersionCode, w = setApkDescription,
// C = setApkVersionName, F = forced upgrade, D = setConfiguration, e = download). No registry serves
// the library. e() shows the update dialog with the app's data when the offered version is newer
// than the installed one; its buttons only close it, as nothing is downloaded (so the apk name, the
// apk URL and the configuration are not kept).
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import com.azhon.appupdate.config.UpdateSettings;

public class a_2 {

    private final Activity activity;
    private int smallIcon;
    private int versionCode;
    private String description;
    private String versionName;
    private boolean forced;

    private a_2(Activity activity) {
        this.activity = activity;
    }

    public static a_2 p(Activity activity) {
        return new a_2(activity);
    }

    public a_2 y(String apkName) {
        return this;
    }

    public a_2 A(String apkUrl) {
        return this;
    }

    public a_2 H(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public a_2 B(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public a_2 w(String description) {
        this.description = description;
        return this;
    }

    public a_2 C(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public a_2 F(boolean forced) {
        this.forced = forced;
        return this;
    }

    public a_2 D(UpdateSettings settings) {
        return this;
    }

    public void e() {
        if (versionCode <= installedVersionCode() || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setIcon(smallIcon)
                .setTitle(versionName)
                .setMessage(description)
                .setCancelable(!forced)
                .setPositiveButton(android.R.string.ok, null);
        if (!forced) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }

    private long installedVersionCode() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
