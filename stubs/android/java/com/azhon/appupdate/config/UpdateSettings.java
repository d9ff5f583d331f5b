// Stand-in for azhon AppUpdate's UpdateConfiguration (com.azhon.appupdate.config), under the
// class and member names the app uses: setFlag is one of its switches, setCallback its button
// listener.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.IntCallback;

public class UpdateSettings {

    public boolean flag;
    public IntCallback callback;

    public UpdateSettings setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public UpdateSettings setCallback(IntCallback callback) {
        this.callback = callback;
        return this;
    }
}
