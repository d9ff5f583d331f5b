// Stand-in for azhon AppUpdate's download-progress listener (com.azhon.appupdate.listener), under the
// names the app uses; never called, as nothing downloads.
package com.azhon.appupdate.listener;

public interface IntCallback {
    void onCallback(int progress);
}
