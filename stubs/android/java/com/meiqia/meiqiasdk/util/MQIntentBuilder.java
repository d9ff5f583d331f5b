// Stand-in for the Meiqia customer-chat SDK's intent builder (com.meiqia.meiqiasdk.util.MQIntentBuilder):
// build() opens the stand-in conversation screen, MQConversationActivity.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQIntentBuilder {

    private final Context context;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        return new Intent(context, MQConversationActivity.class);
    }
}
