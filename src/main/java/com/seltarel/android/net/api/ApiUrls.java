/*
 * Holds the release and development base URLs, the system property that overrides them, and the
 * upload header tag.
 */
package com.seltarel.android.net.api;

public class ApiUrls {
    public static final String RELEASE_BASE_URL = "https://www.api-host.example/api/";
    public static final String DEV_BASE_URL = "https://dev.api-host.example/api/";
    public static final String BASE_URL_PROPERTY = "seltarel.api.url";
    public static final String UPLOAD_TAG = "tsplus_upload";
}
