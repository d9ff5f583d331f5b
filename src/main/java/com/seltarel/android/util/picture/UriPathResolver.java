/*
 * Resolves an image Uri to a path. File Uris return their own path, and other Uris query the media
 * store's DATA column; null comes back when nothing is found.
 */
package com.seltarel.android.util.picture;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a picked image's Uri into a file path: a file Uri gives its path, a content Uri the
 * media store's file.
 */
public class UriPathResolver {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // try-with-resources accepts a null cursor. Either a null cursor or a query with no
            // rows gives null.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
