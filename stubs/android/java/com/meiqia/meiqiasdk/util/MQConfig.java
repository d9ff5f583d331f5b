// Stand-in for the Meiqia customer-chat SDK's setup (com.meiqia.meiqiasdk.util.MQConfig). Nothing
// is contacted: init reports success with a client id computed from the app key and the package.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MQConfig {

    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (appKey == null || appKey.isEmpty()) {
            callback.onFailure(-1, "empty app key");
            return;
        }
        String seed = appKey + ":" + context.getPackageName();
        callback.onSuccess(UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
