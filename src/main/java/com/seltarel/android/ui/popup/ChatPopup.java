/*
 * Builder that configures a BasePopup with the chat_popup layout as its content view.
 */
package com.seltarel.android.ui.popup;

import android.content.Context;

import com.seltarel.android.R;
import com.seltarel.android.base.BasePopup;

public final class ChatPopup {
    public static final class ChatPopupBuilder extends BasePopup.BasePopupBuilder<ChatPopupBuilder> {
        public ChatPopupBuilder(Context context) {
            super(context);

            setContentView(R.layout.chat_popup);
        }
    }
}
