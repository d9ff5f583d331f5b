// Stand-in for the Meiqia customer-chat SDK's conversation screen
// (com.meiqia.meiqiasdk.activity.MQConversationActivity). No chat service is reachable here: it
// shows that customer chat is offline.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MQConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Customer chat is offline");
        setContentView(text);
    }
}
