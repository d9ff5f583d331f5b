/*
 * Holds a null-tolerant close that swallows the IOException a close may throw, so cleanup code
 * needs no try block of its own.
 */
package com.seltarel.android.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    /**
     * Closes without throwing; null is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to do with a stream that failed to close
        }
    }
}
