// Stand-in for the Meiqia customer-chat SDK's conversation screen
// (com.meiqia.meiqiasdk.activity.MQConversationActivity). No chat service is reachable here: it
// shows that customer chat is offline and the client id that init gave.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MQConversationActivity extends Activity {

    public static final String EXTRA_CLIENT_ID = "mq_client_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        String clientId = getIntent().getStringExtra(EXTRA_CLIENT_ID);
        text.setText("Customer chat is offline" + (clientId == null ? "" : "\n" + clientId));
        setContentView(text);
    }
}
