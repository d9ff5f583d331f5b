package com.seltarel.android.util;

import com.seltarel.net.listener.ProgressRequestBody;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

import okhttp3.MediaType;

public class RequestBodyUtils {

    /**
     * The file at path as an upload body; throws when there is no such file.
     */
    public static ProgressRequestBody createRequestBody(String path, ProgressRequestBody.ProgressListener listener)
            throws FileNotFoundException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return new ProgressRequestBody(file, MediaType.parse(type == null ? "application/octet-stream" : type), listener);
    }
}
