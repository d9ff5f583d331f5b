/*
 * Immutable upload request body; the file and visibility are fixed in the constructor, and only
 * the file can be read back.
 */
package com.seltarel.android.bean;

/**
 * Request body of POST v2/storage: the file to upload and its visibility.
 */
public class UploadTaskParams {

    private String file;
    private String visibility;

    public UploadTaskParams(String file, String visibility) {
        this.file = file;
        this.visibility = visibility;
    }

    public String getFile() {
        return file;
    }
}
