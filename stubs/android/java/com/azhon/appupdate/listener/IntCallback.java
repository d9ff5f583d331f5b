// Stand-in for azhon AppUpdate's OnButtonClickListener (com.azhon.appupdate.listener), under the
// names the app uses: onCallback gets the pressed button (0 update, 1 cancel).
package com.azhon.appupdate.listener;

public interface IntCallback {
    void onCallback(int button);
}
