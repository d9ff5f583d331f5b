// Stand-in for azhon AppUpdate's OnButtonClickListener (com.azhon.appupdate.listener), the update
// dialog's button-click listener; never called, as nothing downloads.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
