// Stand-in for azhon AppUpdate's UpdateConfiguration (com.azhon.appupdate.config), under the
// class and member names the app uses: setFlag is one of its switches, setCallback takes the
// download-progress listener. Nothing downloads, so neither is kept.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.IntCallback;

public class UpdateSettings {

    public UpdateSettings setFlag(boolean flag) {
        return this;
    }

    public UpdateSettings setCallback(IntCallback callback) {
        return this;
    }
}
