/*
 * Helpers for HTTP error handling and byte encoding: reading a Retrofit error body without
 * consuming it, pulling out its JSON message, and turning bytes into lowercase hex.
 */
package com.seltarel.net.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class HexUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Reads a copy of the error body, so the body can be read again by the next reader.
     */
    public static String readErrorBody(Response response) throws IOException {
        ResponseBody body = response.errorBody();
        if (body == null) {
            return null;
        }
        BufferedSource source = body.source();
        // Asks the source to buffer the whole body, since only bytes already in the buffer are
        // copied below.
        source.request(Long.MAX_VALUE);
        return source.buffer().clone().readString(StandardCharsets.UTF_8);
    }

    /**
     * The "message" of a JSON error body, or "" when there is none.
     */
    public static String parseErrorMessage(String json) {
        if (json == null) {
            return "";
        }
        try {
            // optString returns "" when the key is missing, so an absent message, an empty one and
            // malformed JSON all give "".
            return new JSONObject(json).optString("message");
        } catch (JSONException e) {
            return "";
        }
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops sign extension. Byte 0xA3 is -93, yet (-93 >> 4) & 0xf is 10, giving
            // "a", and -93 & 0xf is 3, giving "a3".
            chars[2 * i] = HEX[(bytes[i] >> 4) & 0xf];
            chars[2 * i + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(chars);
    }
}
