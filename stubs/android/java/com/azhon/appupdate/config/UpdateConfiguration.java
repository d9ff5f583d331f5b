// Stand-in for azhon AppUpdate's UpdateConfiguration (com.azhon.appupdate.config): setFlag is one
// of its switches, setButtonClickListener takes the dialog's button-click listener. Nothing downloads, so
// neither is kept.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnButtonClickListener;

public class UpdateConfiguration {

    public UpdateConfiguration setFlag(boolean flag) {
        return this;
    }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener listener) {
        return this;
    }
}
