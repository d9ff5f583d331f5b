// Stand-in for azhon AppUpdate's DownloadManager (com.azhon.appupdate.manager), which no registry
// serves: getInstance, setApkName, setApkUrl, setSmallIcon, setApkVersionCode, setApkDescription,
// setApkVersionName, setForcedUpgrade, setConfiguration and download. download() shows the update
// dialog with the app's data when the offered version is newer than the installed one; its buttons
// only close it, as nothing is downloaded (so the apk name, the apk URL and the configuration are
// not kept).
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import com.azhon.appupdate.config.UpdateConfiguration;

public class DownloadManager {

    private final Activity activity;
    private int smallIcon;
    private int versionCode;
    private String description;
    private String versionName;
    private boolean forced;

    private DownloadManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * A new manager on every call in this stub, while the library's getInstance hands back one
     * shared manager.
     */
    public static DownloadManager getInstance(Activity activity) {
        return new DownloadManager(activity);
    }

    public DownloadManager setApkName(String apkName) {
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setApkVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public DownloadManager setApkDescription(String description) {
        this.description = description;
        return this;
    }

    public DownloadManager setApkVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public DownloadManager setForcedUpgrade(boolean forced) {
        this.forced = forced;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        return this;
    }

    public void download() {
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
