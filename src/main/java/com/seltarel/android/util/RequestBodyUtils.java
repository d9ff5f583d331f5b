/*
 * Builds a progress-reporting upload body from a file path. FileUtils checks the file and supplies
 * its MIME type before the file is wrapped.
 */
package com.seltarel.android.util;

import com.seltarel.net.listener.ProgressRequestBody;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.MediaType;

public class RequestBodyUtils {

    /**
     * The file at path as an upload body; throws when there is no such file.
     */
    public static ProgressRequestBody createRequestBody(String path, ProgressRequestBody.ProgressListener listener)
            throws FileNotFoundException {
        File file = new File(path);
        // Throwing here means the body is never built for a path that FileUtils rejects.
        if (!FileUtils.isValidFile(file)) {
            throw new FileNotFoundException(path);
        }
        return new ProgressRequestBody(file, MediaType.parse(FileUtils.getMimeType(file)), listener);
    }
}
