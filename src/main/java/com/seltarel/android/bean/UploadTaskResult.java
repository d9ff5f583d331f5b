/*
 * Serves two steps of an upload: the storage reply fills uri, method and headers for the upload
 * request, and the one-argument constructor records only the stored file's node.
 */
package com.seltarel.android.bean;

import java.util.Map;

/**
 * POST v2/storage (where and how to upload) and the upload itself (node = the stored file).
 */
public class UploadTaskResult {

    private String uri;
    private String method;
    /**
     * Null when the reply sends no headers.
     */
    private Map<String, String> headers;
    private String node;

    public UploadTaskResult() {
    }

    public UploadTaskResult(String node) {
        this.node = node;
    }

    public String getUri() {
        return uri;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getNode() {
        return node;
    }
}
