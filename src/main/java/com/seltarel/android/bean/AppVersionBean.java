/*
 * Holds one release entry: a numeric version_code, a display version, a download link, a
 * description and whether the update is forced.
 */
package com.seltarel.android.bean;

/**
 * One element of the GET v2/plus-appversion array.
 */
public class AppVersionBean {

    private int version_code;
    private String version;
    private String link;
    private String description;
    /**
     * A primitive, so an entry without this value reads as false.
     */
    private boolean is_forced;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion() {
        return version;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public boolean getIs_forced() {
        return is_forced;
    }
}
