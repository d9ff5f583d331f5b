/*
 * Streams a file into an OkHttp request body chunk by chunk. After each chunk it calls the
 * listener with the bytes written so far and the file length.
 */
package com.seltarel.net.listener;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file body that reports how many bytes have been written while it is sent.
 */
public class ProgressRequestBody extends RequestBody {

    public interface ProgressListener {
        void onProgress(long currentBytes, long contentLength, boolean done);
    }

    private final File file;
    private final MediaType contentType;
    private final ProgressListener listener;

    public ProgressRequestBody(File file, MediaType contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        // Read from the file on each call; writeTo takes it once as the total for all of its
        // progress calls.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            Buffer buffer = new Buffer();
            // Each read moves up to 8192 bytes into the buffer, and writing them to the sink
            // empties the buffer again.
            for (long read; (read = source.read(buffer, 8192)) != -1; ) {
                sink.write(buffer, read);
                written += read;
                if (listener != null) {
                    // A 20000-byte file usually reports 8192, 16384 and then 20000, the last with
                    // done true. An empty file reports nothing.
                    listener.onProgress(written, total, written == total);
                }
            }
        }
    }
}
